/*
 * Runs the settings screen, where data-bound click handlers open the legal, notification,
 * hidden-profile, FAQ and subscription screens and ask the user to confirm account deletion or
 * logout. Confirmed actions go to SettingsPresenterImp, which reports back through the
 * ISettings.View callbacks in this class. A GoogleApiClient is connected when the view is created
 * so that the Google sign-out after deletion has a client, and it is disconnected in
 * onDestroyView. Logout and deletion both reset stored preferences and shared static flags, sign
 * out of Facebook, start LauncherActivity and finish the current activity.
 */
package com.landerex.fragments.setting;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.activities.LauncherActivity;
import com.landerex.api.responseModel.Status;
import com.landerex.application.LandeRex;
import com.landerex.databinding.SettingsFragmentsBinding;
import com.landerex.fragments.App_Purchase.AppPurchaseSetting;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.PrivacyPolicyFragment;
import com.landerex.fragments.TermsOfServiceFragment;
import com.landerex.fragments.faq.FragmentFAQ;
import com.landerex.fragments.hideen_profiles.FragmentHiddenProfiles;
import com.landerex.fragments.setting.notifications.NotificationsFragment;
import com.landerex.singleton.UserData;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class FragmentSettings extends BaseFragment implements ISettings.View {
    /**
     * Built and connected in GoogleSignInRegister. signout() uses it after account deletion, so
     * onViewCreated must have run first.
     */
    private GoogleApiClient mGoogleApiClient;
    private SettingsPresenterImp mSettingsPresenterImp;
    private SettingsFragmentsBinding mSettingsFragmentsBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is bound so the generated binding gives typed access to its views
        // and to the click handler variable.
        mSettingsFragmentsBinding = DataBindingUtil.bind(inflater.inflate(R.layout.settings_fragments, container, false));
        // Initializes the Facebook SDK before any Facebook logout on this screen can run.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        mSettingsPresenterImp = new SettingsPresenterImp(this);
        String versionName = "5.1";
        mSettingsFragmentsBinding.txtAppVersion.setText("Build Version: " +versionName);
        // The layout's click attributes call the methods of this EventHandler.
        mSettingsFragmentsBinding.setClickHandler(new EventHandler());
        return mSettingsFragmentsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInAppPurchase();

        // Free access hides the subscription row. Otherwise the row is hidden only for users whose
        // type is 1.
        Boolean isFreeAccess = Utilities.getInstance().getValue(Constant.IS_FREE_ACCESS, false, com.landerex.application.LandeRex.getContext());
        Utilities.getInstance().getValue("subscription", 0, com.landerex.application.LandeRex.getContext());

        GoogleSignInRegister();

        if (!isFreeAccess) {
            // With no user data loaded, the row keeps the visibility set in the layout.
            if (UserData.getInstance().getUserData() != null) {
                if (UserData.getInstance().getUserData().getUserType() == 1) {
                    mSettingsFragmentsBinding.txtSubscription.setVisibility(View.GONE);
                    mSettingsFragmentsBinding.viewDividerSubscription.setVisibility(View.GONE);
                } else {
                    mSettingsFragmentsBinding.txtSubscription.setVisibility(View.VISIBLE);
                    mSettingsFragmentsBinding.viewDividerSubscription.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mSettingsFragmentsBinding.txtSubscription.setVisibility(View.GONE);
            mSettingsFragmentsBinding.viewDividerSubscription.setVisibility(View.GONE);
        }


    }

    @Override
    public void showProgressDialog() {
        Utilities.getInstance().showLoader(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        Utilities.getInstance().hideLoader();
    }

    @Override
    public void onServerError() {
        Utilities.getInstance().showSnackbar(mSettingsFragmentsBinding.constraints, getString(R.string.failed_toconnnect_server), getActivity());
    }

    @Override
    public void onApiError(String message) {
        Utilities.getInstance().showSnackbar(mSettingsFragmentsBinding.constraints, message, getActivity());
    }

    @Override
    public void onNotificationsSuccess(Status status) {
    }

    /**
     * Disconnects the Google client made in onViewCreated; the presenter is told here and again in
     * onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSettingsPresenterImp.onDestroyView();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Preferences are cleared, but the access token is read first and written back, so it survives
     * logout. The first-run, from-app and both position flags are also set again, with positions
     * set to 1.
     */
    @Override
    public void onLogoutSuccess() {

        try {
            // Deleting the Firebase instance id drops this install's push identity. An IOException
            // is only printed, and logout goes on.
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String token = Utilities.getInstance().getValue("getAccessToken", "", getActivity());
        Utilities.getInstance().clearPrefrences(getActivity());
        Utilities.getInstance().saveValue("getAccessToken", token, getActivity());
        Utilities.getInstance().saveValue("is_first_time", true, getActivity());
        Utilities.getInstance().saveValue("from_app", true, getActivity());
        Utilities.getInstance().saveValue("positionSearch", 1, getActivity());
        Utilities.getInstance().saveValue("position", 1, getActivity());
        // The launcher is started and this activity finished before the static Constant flags are
        // reset; the rest of the method still runs after finish().
        startActivity(new Intent(getActivity(), LauncherActivity.class));
        getActivity().finish();
        Constant.FB_IMAGE_DOWNLOADED = "";
        Constant.IS_INCOMPLETE_PROFILE_MESSAGE_SHOWN = false;
        Constant.IS_UPDATE_START_DATE_MESSAGE_SHOWN = false;
        Utilities.getInstance().logout(getActivity());
        // The token and first-run flag are saved again after Utilities.logout, so they are in
        // place after that call whatever it did to stored values.
        Utilities.getInstance().saveValue("getAccessToken", token, getActivity());
        Utilities.getInstance().saveValue("is_first_time", true, getActivity());

        logoutFromFacebook();
    }

    public void logoutFromFacebook() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Unlike logout, deletion clears preferences without keeping the access token, and it also
     * signs out of Google.
     */
    @Override
    public void onDeleteSuccess() {

        Utilities.getInstance().clearPrefrences(getActivity());
        Constant.FB_IMAGE_DOWNLOADED = "";
        Constant.IS_INCOMPLETE_PROFILE_MESSAGE_SHOWN = false;
        Constant.IS_UPDATE_START_DATE_MESSAGE_SHOWN = false;
        signout();

        Utilities.getInstance().saveValue("positionSearch", 1, getActivity());
        Utilities.getInstance().saveValue("position", 1, getActivity());

        Utilities.getInstance().saveValue("from_app", true, getActivity());

        // Removing from the last index down keeps every remaining index valid. With three images
        // it removes 2, then 1, then 0.
        if (UserData.getInstance().getUserImages() != null && UserData.getInstance().getUserImages().size() > 0) {
            for (int i = UserData.getInstance().getUserImages().size() - 1; i >= 0; i--) {
                UserData.getInstance().getUserImages().remove(i);
            }
        }
        logoutFromFacebook();
        // If the fragment is detached when this callback arrives, getActivity() is null; the
        // NullPointerException is logged instead of ending the app.
        try {
            startActivity(new Intent(getActivity(), LauncherActivity.class));
            getActivity().finish();
        } catch (NullPointerException e) {
            Log.e("NullPointerException", ":" + e.getMessage());
        }
    }


    /**
     * Builds a Google sign-in client that requests the email, and connects it at once. It runs
     * from onViewCreated on every view creation.
     */
    public void GoogleSignInRegister() {
        GoogleSignInOptions gso = new com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * The sign-out result is not used; the callback body is empty.
     */
    private void signout() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<com.google.android.gms.common.api.Status>() {
            @Override
            public void onResult(@NonNull com.google.android.gms.common.api.Status status) {

            }
        });
    }

    /**
     * One dialog serves both confirmations, with title, message and button labels passed in and
     * status choosing the action. The positive button is colored red and the single OK button is
     * hidden.
     */
    private void showAlertForDeleteLogout(String title, String msg, String posBtn, String NagBtn, int status) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.like_alert_dialog_, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);
        TextView txtNagBtn = (TextView) dialog.findViewById(R.id.btn_later);
        TextView txtPosBtn = (TextView) dialog.findViewById(R.id.btn_edit_profile);
        TextView txtOkBtn = (TextView) dialog.findViewById(R.id.btn_ok);
        txtOkBtn.setVisibility(View.GONE);
        txtTitle.setText(title);
        txtMsg.setText(msg);
        txtNagBtn.setText(NagBtn);
        txtPosBtn.setText(posBtn);
        txtPosBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        txtNagBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        txtPosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the online check, so when offline the user sees only
                // the snackbar and must open the dialog again.
                dialog.dismiss();
                Log.e("status", "" + status);
                if (Utilities.getInstance().isOnline(getActivity())) {
                    // 1 = delete account, 2 = logout
                    if (status == 1) {
                        mSettingsPresenterImp.deleteUser();

                    } else if (status == 2) {
                        // Facebook logout runs here before the server call and runs again in
                        // onLogoutSuccess.
                        logoutFromFacebook();
                        mSettingsPresenterImp.logout();
                    }

                } else {
                    Utilities.getInstance().showSnackbar(mSettingsFragmentsBinding.constraints, getResources().getString(R.string.no_internet), getActivity());
                }
            }
        });


        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSettingsPresenterImp.onDestroyView();
    }

    /**
     * Click targets named in the bound layout. Each takes the clicked View, the signature data
     * binding uses for listener method references.
     */
    public class EventHandler {
        public void termOfServices(View view) {
            gotoFragment(new TermsOfServiceFragment(), true);
        }

        public void privacyPolicy(View view) {
            gotoFragment(new PrivacyPolicyFragment(), true);
        }

        /**
         * Push and email both open NotificationsFragment; the "notification" argument, "push" or
         * "email", is all that differs.
         */
        public void pushNotifications(View view) {
            Fragment fragment = new NotificationsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("notification", "push");
            fragment.setArguments(bundle);
            gotoFragment(fragment, true);
        }

        public void emailNotifications(View view) {
            Fragment fragment = new NotificationsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("notification", "email");
            fragment.setArguments(bundle);
            gotoFragment(fragment, true);
        }

        public void hiddenProfile(View view) {
            gotoFragment(new FragmentHiddenProfiles(), true);
        }

        public void faq(View view) {
            gotoFragment(new FragmentFAQ(), true);
        }

        /**
         * Opens the confirmation with status 1. Nothing is sent until the user confirms and the
         * device is online.
         */
        public void deleteAccount(View view) {
            showAlertForDeleteLogout("Delete Account", getResources().getString(R.string.delete_account_alert), "Delete", "Cancel", 1);
        }

        public void logout(View view) {
            showAlertForDeleteLogout("Logout?", getResources().getString(R.string.logout_alert), "Logout", "Cancel", 2);
        }

        public void subscription(View view) {
            gotoFragment(new AppPurchaseSetting(), true);
        }

        /**
         * Hands the tap to the activity's own back handling.
         */
        public void backPressed(View view) {
            getActivity().onBackPressed();
        }

    }
}
