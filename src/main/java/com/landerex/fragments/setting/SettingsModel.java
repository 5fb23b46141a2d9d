/*
 * Sends the settings screen's account and notification requests to the server and reports each
 * outcome back to the presenter it was built with. Each of the four public methods reads the
 * stored "api_token", enqueues one asynchronous Retrofit call and returns at once. The result
 * arrives later in a callback that applies the same mapping every time. A 401 reply, a status code
 * other than 1, a missing body and a transport failure all end in one of the presenter's two error
 * callbacks, and only status code 1 reaches a success callback.
 */
package com.landerex.fragments.setting;

import com.landerex.api.APIHelper;
import com.landerex.api.requests.EmailNotificationsRequest;
import com.landerex.api.requests.PushNotificationRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.application.LandeRex;
import com.landerex.utility.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsModel {
    /**
     * Receives every result; it is set once by the constructor and never cleared, so callbacks can
     * still arrive after the screen is gone and the presenter must ignore them.
     */
    private ISettings.Presenter mPresenter;

    SettingsModel(ISettings.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void deleteUser() {

        // Falls back to an empty string when no token is stored, and the call is still made with
        // it.
        final String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        Call<Status> call = APIHelper.getInstance().createService().deleteUser(token,"2.6");
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // Checked before the body because Retrofit leaves body() null for non-2xx replies,
                // so the reason text has to be read from the error body instead.
                if (response.code() == 401) {
                    String errorMsg = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMsg);
                } else if (response.body() != null) {
                    // A parsed body with status code 1 is the only success; any other code, such
                    // as 0, is shown to the user using the server's own message.
                    if (response.body().getStatusCode() == 1) {
                        mPresenter.onDeleteSuccess();
                    } else {
                        mPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    // Reached for any non-401 reply without a parsed body, such as a 500 or an
                    // empty 2xx, so the user sees a generic server error.
                    mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // Network errors, timeouts and body conversion failures all land here and are
                // reported the same way as a missing body.
                mPresenter.onServerError();
            }
        });

    }

    public void logout() {

        final String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        // Same token lookup and reply mapping as deleteUser; only the endpoint and the success
        // callback differ.
        Call<Status> call = APIHelper.getInstance().createService().logout(token,"2.6");
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String errorMsg = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMsg);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() == 1) {
                        mPresenter.onLogoutSuccess();
                    } else {
                        mPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mPresenter.onServerError();
            }
        });

    }


    public void emailNotificatins(EmailNotificationsRequest settingsNotificationsRequest) {

        final String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        Call<Status> call = APIHelper.getInstance().createService().setEmailNotificationsSetting(token,"2.6",settingsNotificationsRequest);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String errorMsg = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMsg);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() == 1) {
                        // Hands the whole Status body on; the email and push paths share this
                        // success callback, so the receiver cannot tell from the call alone which
                        // one finished.
                        mPresenter.onNotificationsSuccess(response.body());
                    } else {
                        mPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mPresenter.onServerError();
            }
        });

    }

    public void pushNotificatins(PushNotificationRequest settingsNotificationsRequest) {

        final String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());

        // Differs from the email path only in its endpoint and request type.
        Call<Status> call = APIHelper.getInstance().createService().setPushNotificationsSetting(token,"2.6",settingsNotificationsRequest);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String errorMsg = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(errorMsg);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() == 1) {
                        mPresenter.onNotificationsSuccess(response.body());
                    } else {
                        mPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                mPresenter.onServerError();
            }
        });

    }

}
