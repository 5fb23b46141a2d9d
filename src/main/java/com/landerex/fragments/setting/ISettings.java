/*
 * Defines the settings screen's contract. View receives results such as notification updates,
 * logout, deletion and API errors. Presenter takes the notification, logout and delete requests
 * and also declares the matching result methods.
 */
package com.landerex.fragments.setting;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.requests.EmailNotificationsRequest;
import com.landerex.api.requests.PushNotificationRequest;
import com.landerex.api.responseModel.Status;

public interface ISettings {
    interface View extends BaseView{
        void onNotificationsSuccess(Status status);
        void onLogoutSuccess();
        void onDeleteSuccess();
        void onApiError(String message);
    }

    interface Presenter extends BasePresenter{
        void onApiError(String message);
        void onPushNotifications(PushNotificationRequest pushNotificationRequest);
        void onNotificationsSuccess(Status status);
        void onEmailNotifications(EmailNotificationsRequest emailNotifications);
        void logout();
        void deleteUser();
        void onLogoutSuccess();
        void onDeleteSuccess();
    }
}
