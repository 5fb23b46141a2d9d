/*
 * Sits between the settings view and the model. Each view action shows the progress dialog and
 * starts a model request, and each model callback hides the dialog and forwards the result to the
 * view. onDestroyView clears the view and model references together. After that, new actions are
 * ignored by the model checks and late results are dropped by the view checks.
 */
package com.landerex.fragments.setting;

import com.landerex.api.requests.EmailNotificationsRequest;
import com.landerex.api.requests.PushNotificationRequest;
import com.landerex.api.responseModel.Status;

public class SettingsPresenterImp implements ISettings.Presenter {
    private ISettings.View view;
    private SettingsModel model;


    public SettingsPresenterImp(ISettings.View view) {
        this.view = view;
        // Passing this makes the presenter the target of every model callback.
        model = new SettingsModel(this);
    }

    @Override
    public void onServerError() {
        if (view != null) {
            view.onServerError();
            view.hideProgressDialog();
        }
    }

    @Override
    public void onApiError(String message) {
        if (view != null) {
            view.onApiError(message);
            view.hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // Requests already enqueued still finish after this, but their callbacks then reach the
        // null checks and do nothing.
        view = null;
        model = null;
    }

    @Override
    public void deleteUser() {
        if (model != null) {
            // The model check also guards the view here, since both fields are cleared at the same
            // time.
            view.showProgressDialog();
            model.deleteUser();
        }
    }

    @Override
    public void logout() {
        if (model != null) {
            view.showProgressDialog();
            model.logout();
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (view != null) {
            view.hideProgressDialog();
            view.onLogoutSuccess();
        }
    }

    @Override
    public void onDeleteSuccess() {
        if (view != null) {
            view.hideProgressDialog();
            view.onDeleteSuccess();
        }
    }

    @Override
    public void onEmailNotifications(EmailNotificationsRequest settingsNotificationsRequest) {
        if (model != null) {
            view.showProgressDialog();
            model.emailNotificatins(settingsNotificationsRequest);
        }
    }

    @Override
    public void onPushNotifications(PushNotificationRequest settingsNotificationsRequest) {
        if (model != null) {
            view.showProgressDialog();
            model.pushNotificatins(settingsNotificationsRequest);
        }
   }

    @Override
    public void onNotificationsSuccess(Status responseModel) {
        if (view != null) {
            view.hideProgressDialog();
            view.onNotificationsSuccess(responseModel);
        }
    }

}
