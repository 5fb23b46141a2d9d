/*
 * Makes the network calls behind the filter screen and returns every outcome to the presenter
 * passed in at construction. Each request method reads the stored api_token (empty if absent),
 * builds a Retrofit call with it and the fixed value 2.6, and enqueues it, so the method returns
 * at once and the result arrives later in a callback. All four callbacks sort replies the same
 * way. A 401 goes to onApiError with text from the error body. A body with status 1 goes to the
 * matching success method. Any other or missing status goes to onApiError with the body message. A
 * missing body or a transport failure goes to onServerError. parseData builds the same FilterResp
 * shape from raw JSON.
 */
package com.landerex.activities.filters;

import android.util.Log;

import com.landerex.api.APIHelper;
import com.landerex.api.requests.FilterRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.edit_profile.Language;
import com.landerex.api.responseModel.filter_response.Data;
import com.landerex.api.responseModel.filter_response.FilterResp;
import com.landerex.application.LandeRex;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterModel {
    /**
     * Target of every callback. The presenter passes itself in, so the presenter and the model
     * refer to each other.
     */
    private IFilter.Presenter mPresenter;

    FilterModel(IFilter.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * to get filter
     */
    void getFilterLister() {
        // The token is read on every call, so a token stored after this object was built is still
        // used.
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<FilterResp> call = APIHelper.getInstance().createService().getFilterList(token, "2.6");
        call.enqueue(new Callback<FilterResp>() {
            @Override
            public void onResponse(Call<FilterResp> call, Response<FilterResp> response) {
                // 401 is tested before the body because Retrofit gives a null body for non-success
                // codes. The error body is read instead, and handleApiError turns it into a
                // message.
                if (response.code() == 401) {
                    String value = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(value);
                } else if (response.body() != null) {
                    // The status is checked for null before the == 1 comparison, which would
                    // otherwise throw while unboxing. A null status still passes the body message
                    // on as an API error.
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus() == 1) {
                            mPresenter.onSuccess(response.body());
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        mPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    // A null body here means some other non-success code or an empty reply. It is
                    // reported as a server error, not an API error.
                    mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<FilterResp> call, Throwable t) {
                // Network and conversion failures end here. The presenter is told first, and then
                // the message is logged.
                mPresenter.onServerError();
                Log.e("ERROR", "::" + t.getMessage());
            }
        });

    }

    /**
     * to get user detail
     */
    void getUserDetail() {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Call<UserInfoResponse> call = APIHelper.getInstance().createService().getUserInfo(token, "2.6");
        // Same classification as getFilterLister, but a status of 1 is routed to onSuccessUserIno
        // with the user info body.
        call.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                if (response.code() == 401) {
                    String value = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(value);
                } else if (response.body() != null) {
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus() == 1) {
                            mPresenter.onSuccessUserIno(response.body());
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
                    } else {
                        mPresenter.onApiError(response.body().getMessage());
                    }
                } else {
                    mPresenter.onServerError();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                Log.e("OnFailure", ":" + t.getMessage());
                mPresenter.onServerError();
            }
        });

    }

    /**
     * Builds a FilterResp from a flat JSON object and delivers it through onSuccess, the same path
     * a successful getFilterLister reply takes. The three array keys must be present, because each
     * loop calls length on the result of optJSONArray.
     */
    private void parseData(JSONObject jsonObject) {

        FilterResp response = new FilterResp();
        Data data = new Data();
        JSONArray mPrefferedCountry = jsonObject.optJSONArray("filter_preferred_country");
        JSONArray mPrefferedCity = jsonObject.optJSONArray("filter_preferred_city");
        JSONArray mLanguage = jsonObject.optJSONArray("filter_language");
        ArrayList<String> mPrefferedCountryList = new ArrayList<>();
        ArrayList<String> mPrefferedCityList = new ArrayList<>();
        ArrayList<Language> mAllLanguageList = new ArrayList<>();

        for (int i = 0; i < mLanguage.length(); i++) {
            String lang_name = mLanguage.optJSONObject(i).optString("lang_name");
            int level = mLanguage.optJSONObject(i).optInt("lang_name");
            Language language = new Language(lang_name, level);
            mAllLanguageList.add(language);
        }

        // Countries and cities are copied in array order. optString gives the text form of each
        // entry, so a number becomes its digits.
        for (int i = 0; i < mPrefferedCountry.length(); i++) {
            mPrefferedCountryList.add(mPrefferedCountry.optString(i));
        }
        for (int i = 0; i < mPrefferedCity.length(); i++) {
            mPrefferedCityList.add(mPrefferedCity.optString(i));
        }


        // optInt returns 0 for a missing key or for a value that cannot be read as a number, so an
        // absent filter arrives as 0.
        int firstTimeLanderex = jsonObject.optInt("filter_first_time_landerex");
        int hasVisa = jsonObject.optInt("filter_has_visa");
        int hasEnableVisa = jsonObject.optInt("filter_eligible_for_visa");
        String filterDuration = jsonObject.optString("filter_duration");
        int completeProfile = jsonObject.optInt("is_complete_profile");
        int maxAge = jsonObject.optInt("max_age");
        int minAge = jsonObject.optInt("min_age");
        int gender = jsonObject.optInt("filter_gender");
        int countryLiveIn = jsonObject.optInt("country_live_in");
        int cityLiveIn = jsonObject.optInt("city_live_in");
        int kide_under_two = jsonObject.optInt("filter_is_kids_under_two");
        int preferredArea;
        // filter_preferred_area may be an array or a single value. An array maps to -1, a number
        // maps to itself, and a missing key makes get throw JSONException, which gives 0.
        // Examples: [3,5] gives -1, 4 gives 4, and no key gives 0.
        try {
            if (jsonObject.get("filter_preferred_area") instanceof JSONArray) {
                preferredArea = -1;
            } else {
                preferredArea = jsonObject.optInt("filter_preferred_area");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            preferredArea = 0;
        }

        data.setFilterPreferredCountry(mPrefferedCountryList);
        data.setFilterPreferredCity(mPrefferedCityList);
        data.setFilterLanguage(mAllLanguageList);
        data.setFilterGender(gender);
        data.setCityLiveIn(cityLiveIn);
        data.setCompleteProfile(completeProfile);
        data.setFilterIsKidsUnderTwo(kide_under_two);
        data.setCountryLiveIn(countryLiveIn);
        data.setMinAge(minAge);
        data.setMaxAge(maxAge);
        data.setIsFirstTimeLanderex(firstTimeLanderex);
        data.setIsVisaPreffered(hasVisa);
        data.setIsFilterEligibleForVisa(hasEnableVisa);
        data.setIsFilterDuration(filterDuration);
        data.setFilterPreferredArea(preferredArea);
        response.setData(data);


        // The parsed result goes straight to onSuccess without the status check that the network
        // replies get.
        mPresenter.onSuccess(response);

    }

    /**
     * to set filter
     *
     * @param filters filter request
     */
    void setFilters(FilterRequest filters) {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        // The reply is a plain Status read through getStatusCode, not getStatus. On success,
        // onSuccessFilterd is called with no data.
        Call<Status> call = APIHelper.getInstance().createService().setFilter(token, "2.6", filters);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String value = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(value);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() != null) {
                        if (response.body().getStatusCode() == 1) {
                            mPresenter.onSuccessFilterd();
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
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
                Log.e("ERROR", "::" + t.getMessage());
            }
        });


    }

    void resetFilter() {
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        // Handled exactly like setFilters, so the presenter receives the same onSuccessFilterd for
        // a reset and for a save and cannot tell them apart by callback.
        Call<Status> call = APIHelper.getInstance().createService().resetFilter(token, "2.6");
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.code() == 401) {
                    String value = APIHelper.getInstance().handleApiError(response.errorBody());
                    mPresenter.onApiError(value);
                } else if (response.body() != null) {
                    if (response.body().getStatusCode() != null) {
                        if (response.body().getStatusCode() == 1) {
                            mPresenter.onSuccessFilterd();
                        } else {
                            mPresenter.onApiError(response.body().getMessage());
                        }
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
                Log.e("ERROR", "::" + t.getMessage());
            }
        });

    }


}
