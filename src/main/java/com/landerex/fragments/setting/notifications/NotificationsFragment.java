/*
 * Shows one notification switch, push or email, chosen by the "notification" argument, and sends
 * each change to the server through the settings presenter. The switches start from the cached
 * user data, and their listeners are attached only afterwards so that setting the starting state
 * sends no request. A confirmed change is copied back into the cached user data, and then the host
 * activity's hitFirebaseToken is called. The account deletion and logout callbacks belong to the
 * shared view contract and do nothing here.
 */
package com.landerex.fragments.setting.notifications;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.api.requests.EmailNotificationsRequest;
import com.landerex.api.requests.PushNotificationRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.databinding.NotificationsLayoutBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.setting.ISettings;
import com.landerex.fragments.setting.SettingsPresenterImp;
import com.landerex.singleton.UserData;
import com.landerex.utility.Utilities;

import java.util.Objects;

public class NotificationsFragment extends BaseFragment implements ISettings.View {
    NotificationsLayoutBinding mNotificationsLayoutBinding;
    private SettingsPresenterImp mSettingsPresenterImp;
    /**
     * Holds the "notification" argument and stays null when the fragment was created without
     * arguments.
     */
    String notificationType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mNotificationsLayoutBinding = DataBindingUtil.bind(inflater.inflate(R.layout.notifications_layout, container, false));
        // Must exist before the listeners are attached, because every switch change is sent
        // through it.
        mSettingsPresenterImp = new SettingsPresenterImp(this);

        mNotificationsLayoutBinding.setClickHandler(new EventHandler());

        Bundle bundle = getArguments();

        if (bundle != null) {
            notificationType = bundle.getString("notification");

            // Any value containing "push" shows only the push row, and every other value shows
            // only the email row; without arguments both rows keep their layout visibility.
            if (notificationType.contains("push")) {
                mNotificationsLayoutBinding.toggleBtnPush.setVisibility(View.VISIBLE);
                mNotificationsLayoutBinding.txtPushNotification.setVisibility(View.VISIBLE);
                mNotificationsLayoutBinding.toggleBtnEmail.setVisibility(View.GONE);
                mNotificationsLayoutBinding.txtEmailNotification.setVisibility(View.GONE);
            } else {
                mNotificationsLayoutBinding.toggleBtnPush.setVisibility(View.GONE);
                mNotificationsLayoutBinding.txtPushNotification.setVisibility(View.GONE);
                mNotificationsLayoutBinding.toggleBtnEmail.setVisibility(View.VISIBLE);
                mNotificationsLayoutBinding.txtEmailNotification.setVisibility(View.VISIBLE);
            }
        }

        // Must run before toggleButtonHandling: with no listener attached yet, these setChecked
        // calls only set what is displayed and send nothing to the server.
        mNotificationsLayoutBinding.toggleBtnPush.setChecked(UserData.getInstance().getUserData().getPushNotify());
        mNotificationsLayoutBinding.toggleBtnEmail.setChecked(UserData.getInstance().getUserData().getEmailNotify());

        toggleButtonHandling();
        return mNotificationsLayoutBinding.getRoot();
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
        // Used both for a transport failure and for a reply with no body; the presenter hides the
        // loader right after this.
        Utilities.getInstance().showSnackbar(mNotificationsLayoutBinding.constraints, getString(R.string.failed_toconnnect_server), getActivity());
    }

    public class EventHandler {

        public void backPressed(View view) {
            // Leaves this screen by popping the top entry of the activity's back stack.
            getActivity().getSupportFragmentManager().popBackStack();
        }

        public void notification(View view) {
            // Replaces both checked-change listeners with fresh ones and leaves the switch states
            // as they are.
            toggleButtonHandling();
        }
    }


    @Override
    public void onApiError(String message) {
        Utilities.getInstance().showSnackbar(mNotificationsLayoutBinding.constraints, message, getActivity());
    }

    @Override
    public void onNotificationsSuccess(Status responseModel) {
        hideProgressDialog();
        // Both flags are copied from the switches, not just the one that changed, so a hidden
        // switch writes back the value it was given at creation.
        UserData.getInstance().getUserData().setEmailNotify(mNotificationsLayoutBinding.toggleBtnEmail.isChecked());
        UserData.getInstance().getUserData().setPushNotify(mNotificationsLayoutBinding.toggleBtnPush.isChecked());
        // The cache update above still happens when the fragment has already lost its activity;
        // only the token steps below are skipped.
        if (getActivity() == null) {
            return;
        }
        // Written before hitFirebaseToken is called on the activity.
        Utilities.getInstance().saveValue("firebase_token", "1", getActivity());
        // This throws if the host activity is not a DashboardActivtiy.
        Objects.requireNonNull((DashboardActivtiy) getActivity()).hitFirebaseToken();
    }




    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void onLogoutSuccess() {
    }

    private void toggleButtonHandling() {
        mNotificationsLayoutBinding.toggleBtnPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The online check comes before any request; when it passes, the loader is shown
                // here and shown again by the presenter.
                if (Utilities.getInstance().isOnline(getActivity())) {
                    showProgressDialog();
                    // Carries only the new checked state; the cached user data is updated later by
                    // the success callback, not by this listener.
                    PushNotificationRequest notificationRequest = new PushNotificationRequest(isChecked);
                    mSettingsPresenterImp.onPushNotifications(notificationRequest);
                } else {
                    // Offline: revert the toggle to its previous state
                    if (isChecked) {
                        mNotificationsLayoutBinding.toggleBtnPush.setChecked(false);
                    } else {
                        mNotificationsLayoutBinding.toggleBtnPush.setChecked(true);
                    }
                    Utilities.getInstance().showSnackbar(mNotificationsLayoutBinding.constraints, getResources().getString(R.string.no_internet), getActivity());
                }
            }
        });

        mNotificationsLayoutBinding.toggleBtnEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same flow as the push listener, using the email request and the presenter's
                // email entry point.
                if (Utilities.getInstance().isOnline(getActivity())) {
                    showProgressDialog();
                    EmailNotificationsRequest notificationRequest = new EmailNotificationsRequest(isChecked);
                    mSettingsPresenterImp.onEmailNotifications(notificationRequest);
                } else {
                    // Offline: revert the toggle to its previous state
                    if (isChecked) {
                        mNotificationsLayoutBinding.toggleBtnEmail.setChecked(false);
                    } else {
                        mNotificationsLayoutBinding.toggleBtnEmail.setChecked(true);
                    }
                    Utilities.getInstance().showSnackbar(mNotificationsLayoutBinding.constraints, getResources().getString(R.string.no_internet), getActivity());
                }
            }
        });
    }


}
