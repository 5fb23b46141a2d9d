/*
 * Collects and checks the email for the last sign-up step, then sends the stored social-login
 * profile to the server for authentication. onCreateView reads the earlier steps' answers from
 * saved preferences, prefills the email from "fb_email" and keeps the finish button enabled only
 * while the field is non-blank. A tap on finish validates the email, checks connectivity and calls
 * hitLoginApi, which passes a LoginRequestEmail to RegistrationPresenterImp. The presenter answers
 * through the IRegistrationView callbacks, which save the token, move on to the dashboard or back
 * to the first sign-up screen, or show errors. mFromAnotherEmail is set by those callbacks and
 * read in onStop to decide whether the saved "screen" step is cleared.
 */
package com.landerex.fragments.signup_fragments.registration_process;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.responseModel.LoginWithGooleResponse.LoginWithGoogleResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.landerex.databinding.FragmentSignupEmailBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.login_fragment.IntroLoginFragment;
import com.landerex.fragments.signup_fragments.SignupFirstFragment;
import com.landerex.model.ImagePathModel;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignupHostFamilyFragment extends BaseFragment implements Registration.IRegistrationView {
    /**
     * Sign-in type, gender code, name, id, birth date and picture are filled in onCreateView from
     * values saved by earlier steps; mEmail is only filled from the field when finish is tapped.
     */
    private int mSnsType = 0;
    private String mUserType;
    private String mImageUri = "";
    private String mUserName = "";
    private String mId = "";
    private String mEmail = "";
    private String mDob = "";
    private String mGender;
    private int mGenderType;
    private Activity mActivity;
    private StringBuilder stringBuilder;
    /**
     * True after an API error or a Google-login demand, so onStop drops the saved "screen" step; a
     * server error or successful authentication sets it back to false.
     */
    private boolean mFromAnotherEmail = false;

    private FragmentSignupEmailBinding mFragmentSignupEmailBinding;
    private RegistrationPresenterImp mRegistrationPresenterImp;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so mActivity is already set when its window flags are
        // changed there.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFragmentSignupEmailBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_signup_email, container, false));
        mRegistrationPresenterImp = new RegistrationPresenterImp(this);
        mUserType = Utilities.getInstance().getValue("user_type", "", getActivity());
        // Records step 7 as the current screen; onStop removes this key again when
        // mFromAnotherEmail is true.
        Utilities.getInstance().saveValue("screen", 7, getActivity());
        Utilities.getInstance().hideKeyBoard(getActivity());
        // Hides the shared loader so none is left showing when this screen opens.
        hideProgressDialog();

        mImageUri = Utilities.getInstance().getValue("mProfilePic", "", getActivity());
        mGenderType = Utilities.getInstance().getValue("mGender", 0, getActivity());
        mUserName = Utilities.getInstance().getValue("mName", "", getActivity());
        mSnsType = Utilities.getInstance().getValue("mSnsType", 0, getActivity());
        mId = Utilities.getInstance().getValue("mId", "", getActivity());
        mDob = Utilities.getInstance().getValue("date_of_birth", "", getActivity());
        mGender = Utilities.getInstance().getValue("gender", "", getActivity());


        String email = Utilities.getInstance().getValue("fb_email", "", getActivity());

        mFragmentSignupEmailBinding.edtEmail.setText(email);

        // A prefilled email enables the button straight away, because the watcher below only
        // reacts to later edits.
        if (email != null && email.length() > 0) {
            mFragmentSignupEmailBinding.btnFinish.setEnabled(true);
            mFragmentSignupEmailBinding.btnFinish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
            mFragmentSignupEmailBinding.btnFinish.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        } else
            mFragmentSignupEmailBinding.btnFinish.setEnabled(false);

        mFragmentSignupEmailBinding.edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only input counts as empty: "  " trims to length 0, so the button
                // turns grey and is disabled.
                if (charSequence.toString() != null && charSequence.toString().trim().length() > 0) {
                    mFragmentSignupEmailBinding.btnFinish.setEnabled(true);
                    mFragmentSignupEmailBinding.btnFinish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
                    mFragmentSignupEmailBinding.btnFinish.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));

                } else {

                    mFragmentSignupEmailBinding.btnFinish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_grey_button));
                    mFragmentSignupEmailBinding.btnFinish.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.black));
                    mFragmentSignupEmailBinding.btnFinish.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Click handling from the layout goes through EventHandler, so rootClick and finish run in
        // this fragment.
        mFragmentSignupEmailBinding.setClickEvent(new EventHandler());
        // Runs after mUserType is loaded, since it picks the progress-bar layout from that value.
        manageBottomPregressBar();
        return mFragmentSignupEmailBinding.getRoot();
    }

    /**
     * The weight sum sets how many segments the bottom bar is split into. A host-family user gets
     * 6 with the seventh and gender segments hidden, while a landerex user gets 7 or 8 depending
     * on checkGender. If the type contains neither string, the layout's own weights stay; if it
     * contains both, both blocks run and the second wins.
     */
    private void manageBottomPregressBar() {
        if (mUserType.contains(getResources().getString(R.string.host_family))) {
            //sixth
            mFragmentSignupEmailBinding.layoutProgress.setWeightSum(6);
            mFragmentSignupEmailBinding.viewProgressSeventh.setVisibility(View.GONE);
            mFragmentSignupEmailBinding.viewGender.setVisibility(View.GONE);
        }
        if (mUserType.contains(getResources().getString(R.string.landerex))) {
            //seventh
            mFragmentSignupEmailBinding.layoutProgress.setWeightSum(7);
            checkGender(7);
        }
    }

    /**
     * Adds a gender segment only when no gender was saved. With weightSum 7 and an empty gender
     * the bar becomes 8 parts with viewGender shown; with a saved gender it stays 7 and viewGender
     * is hidden.
     */
    private void checkGender(int weightSum) {
        if (!mGender.isEmpty()) {
            mFragmentSignupEmailBinding.layoutProgress.setWeightSum(weightSum);
            mFragmentSignupEmailBinding.viewGender.setVisibility(View.GONE);
        } else {
            mFragmentSignupEmailBinding.layoutProgress.setWeightSum(weightSum + 1);
            mFragmentSignupEmailBinding.viewGender.setVisibility(View.VISIBLE);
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
        hideProgressDialog();
        mFromAnotherEmail = false;
        showSnackBar(getResources().getString(R.string.failed_toconnnect_server));
    }


    @Override
    public void onApiError(String msg) {
        hideProgressDialog();
        // A rejected request marks this screen to be forgotten on stop and also ends any Facebook
        // session, so the next attempt starts from a fresh social login.
        mFromAnotherEmail = true;
        showSnackBar(msg);

        if (isLoggedIn()) {
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mFromAnotherEmail) {
            Utilities.getInstance().clearValueOfKey(getActivity(), "screen");
        }
    }

    public boolean isLoggedIn() {
        // The Facebook SDK returns null here when no user is logged in with Facebook.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    @Override
    public void onRegistrationSuccess(Status status) {
        Intent intent = new Intent(getActivity(), DashboardActivtiy.class);
        intent.putExtra("is_from_signup", true);
        // The extra and the saved flag both tell the dashboard the user arrives from sign-up;
        // finishing the activity keeps back navigation from returning here.
        Utilities.getInstance().saveValue(Constant.IS_COMING_FROM_SIGNUP, true, getActivity());
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onPushNotificationSuccess(Status status) {

    }

    @Override
    public void onAuthenticationSuccess(AuthenticationResponse accessTokenResponse) {
        mFromAnotherEmail = false;
        Utilities.getInstance().saveValue("from_app", false, getActivity());
        String mMessage = accessTokenResponse.getMessage();
        String mAuthToken = accessTokenResponse.getToken();

        // The token is stored before any navigation so the next screen can use it.
        Utilities.getInstance().saveValue("api_token", mAuthToken, getActivity());
        if (accessTokenResponse.getData() != null) {
            Log.e("Email", ":onAthenticationSuccess:" + accessTokenResponse.getData().getEmail());
            // The server's email replaces the stored social-login email and is also kept as the
            // chat email; the token and id saved here are what later requests rely on.
            Utilities.getInstance().saveValue("fb_email", accessTokenResponse.getData().getEmail(), getActivity());
            Utilities.getInstance().saveValue("firebase_email", accessTokenResponse.getData().getEmail(), getActivity());
            Utilities.getInstance().saveValue("my_id", accessTokenResponse.getData().getId(), getActivity());
        }

        // A non-null, non-zero user type means the account is already set up and goes to the
        // dashboard, e.g. type 2; null data, a null type or 0 sends the user to
        // SignupFirstFragment instead.
        if (accessTokenResponse.getData() != null && accessTokenResponse.getData().getUserType() != null && accessTokenResponse.getData().getUserType() != 0) {
            Intent intent = new Intent(getActivity(), DashboardActivtiy.class);
            startActivity(intent);
            getActivity().finish();
        } else {
            if (accessTokenResponse.getData() != null)
                Log.e("Email", ":onAthenticationSuccess:" + accessTokenResponse.getData().getEmail());
            gotoFragment(new SignupFirstFragment(), false);
        }
    }

    @Override
    public void LoginWithGoogle(LoginWithGoogleResponse loginWithGoogleResponse) {
        String title = "Google Login Required";
        String description = "You must login with Google to access this profile as you have not shared your Facebook email. This is a security measure to protect your profile.";
        // Marks this screen to be forgotten on stop, and the dialog's OK button returns to the
        // intro login screen.
        mFromAnotherEmail = true;
        showAlertForChatError(getActivity(), title, description, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the teardown on to the presenter once this fragment is destroyed.
        mRegistrationPresenterImp.onDestroyView();
    }

    private void hitRegistrationAPI() {
        List<String> countriesList = new ArrayList<>();
        String preferedCountries = Utilities.getInstance().getValue("countries", "", getActivity());
        if (preferedCountries != null && preferedCountries.length() != 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            countriesList = gson.fromJson(preferedCountries, type);
            String[] countries = new String[countriesList.size()];
            countries = countriesList.toArray(countries);
        }

        String api_token = Utilities.getInstance().getValue("api_token", "", getActivity());
        String my_country = Utilities.getInstance().getValue("my_country", "", getActivity());
        String age_in_member = Utilities.getInstance().getValue("month_year", "", getActivity());
        String select_year = Utilities.getInstance().getValue("select_year", "", getActivity());
        String duration_Period = Utilities.getInstance().getValue("duration_period", "", getActivity());
        Boolean licence = Utilities.getInstance().getValue("licence", false, getActivity());
        String user_email = mFragmentSignupEmailBinding.edtEmail.getText().toString().trim();



        Log.e("user_email",":"+user_email);
        String email = Utilities.getInstance().getValue("fb_email", "", getActivity());
        boolean emailVerify = false;

        if (TextUtils.equals(email, mFragmentSignupEmailBinding.edtEmail.getText().toString())) {
            emailVerify = true;
        }
        Utilities.getInstance().saveValue("firebase_email", user_email, getActivity());
    }

    private void hitLoginApi() {

        // The request always carries a one-item image list holding the saved profile-picture URI,
        // which is "" when none was stored.
        ArrayList<ImagePathModel> images = new ArrayList<>();
        ImagePathModel imagePathModel = new ImagePathModel();
        imagePathModel.setFIRimageUrl(mImageUri);
        images.add(imagePathModel);
        boolean emailVerify = false;
        String  email = Utilities.getInstance().getValue("fb_email", "", getActivity());

        // the email counts as verified only when it is the one the social login supplied
        if (TextUtils.equals(email, mFragmentSignupEmailBinding.edtEmail.getText().toString())) {
            emailVerify = true;
        }

         if (mSnsType == 3) {// no gender is sent for this sign-in type
                    // mEmail must already be set by EventHandler.finish; called any other way,
                    // this sends the value from the last finish tap, or "" if there was none.
                    LoginRequestEmail loginRequestEmail = new LoginRequestEmail(mSnsType, images, mId, null, mUserName, mEmail, mDob, emailVerify);
                    mRegistrationPresenterImp.authenticate(loginRequestEmail);

                } else {
                    // Every other sign-in type sends the gender code read from the "mGender"
                    // preference, which is 0 when none was saved.
                    LoginRequestEmail loginRequestEmail = new LoginRequestEmail(mSnsType, images, mId, mGenderType, mUserName, mEmail, mDob, emailVerify);
                    mRegistrationPresenterImp.authenticate(loginRequestEmail);

                }


    }


    @Override
    public void showSnackBar(String msg) {
        // Snackbars are anchored to the binding's constraint view, so this needs onCreateView to
        // have run.
        Utilities.getInstance().showSnackbar(mFragmentSignupEmailBinding.constraint, msg, getContext());
    }


    public class EventHandler {


        public void rootClick(View view) {
            Utilities.getInstance().hideKeyBoard(getActivity());
        }

        public void finish(View view) {

            // Both an empty and a malformed address show the same invalid-email message, and no
            // request is made until the format check and the connectivity check pass.
            mEmail = mFragmentSignupEmailBinding.edtEmail.getText().toString().trim();
            if (mEmail.length() == 0) {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.invalid_email), getContext());

            } else if (!Utilities.getInstance().isEmailValid(mEmail)) {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.invalid_email), getActivity());

            } else {
                if (Utilities.getInstance().isOnline(getActivity())) {
                    hitLoginApi();
                } else {
                    Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
                }
            }
        }
    }

    public void showAlertForChatError(Context mContext, String title, String msg, int type) {
        // The dialog cannot be cancelled, so pressing OK is the only way to close it.
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(mContext).inflate(R.layout.like_alert_dialog_, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        TextView txtLater = dialog.findViewById(R.id.btn_later);
        TextView txtEditProfile = dialog.findViewById(R.id.btn_edit_profile);
        TextView txtOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout twoBtnLayout = dialog.findViewById(R.id.linear);

        // The later, edit-profile and two-button controls are hidden, leaving just the title,
        // message and OK button.
        txtLater.setVisibility(View.GONE);
        txtEditProfile.setVisibility(View.GONE);
        twoBtnLayout.setVisibility(View.GONE);
        txtOk.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        txtMsg.setText(msg);
        txtLater.setText("");
        txtEditProfile.setText("");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After dismissing, the user is sent back to IntroLoginFragment to sign in again.
                gotoFragment(new IntroLoginFragment(), false);
            }
        });


        dialog.show();
    }
}
