/*
 * Loads one user's rating review from the API and shows it in a vertical RecyclerView, with a back
 * button bound through the layout. onCreateView inflates the binding, creates the row list and
 * hands it to a ReviewAdapter. onViewCreated then works out the user id and, when online, starts
 * the request. The Retrofit callback hides the loader, checks the fragment is still attached, and
 * then either shows an error snackbar or adds the returned item to the list and toggles the
 * empty-state text.
 */
package com.landerex.fragments.review_rating.FragmentRatingReviewList;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.adapters.ReviewAdapter;
import com.landerex.api.APIHelper;
import com.landerex.api.requests.add_rating_review.GetRatingReviewResponse;
import com.landerex.api.requests.add_rating_review.RatingReviewData;
import com.landerex.application.LandeRex;
import com.landerex.databinding.FragmentRatingReviewListBinding;
import com.landerex.singleton.UserData;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the reviews of the user in the "userId" argument, or of the signed-in user when there is
 * none. Each row is a RatingReviewData, which ReviewAdapter shows with its stars.
 */
public class FragmentRatingReviewList extends Fragment {

    private FragmentRatingReviewListBinding mBinding;
    /**
     * Rows handed to the adapter in onCreateView; getReviews adds to it and then calls
     * notifyDataSetChanged.
     */
    private List<Object> mReviewList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is used by onViewCreated and by the callbacks, which all run after this
        // method has returned.
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_rating_review_list, container, false));
        mReviewList = new ArrayList<>();
        mBinding.recycleViewReview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recycleViewReview.setAdapter(new ReviewAdapter(getActivity(), mReviewList));
        mBinding.setClickHandler(new EventHandler());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument takes priority. With no argument and no signed-in user data, userId stays
        // null and the request is still sent with it.
        String userId = getArguments() != null ? getArguments().getString("userId") : null;
        if (userId == null && UserData.getInstance().getUserData() != null) {
            userId = UserData.getInstance().getUserData().getId();
        }
        // Offline, no request is made, so the list and the no-review text stay as the layout sets
        // them.
        if (Utilities.getInstance().isOnline(getActivity())) {
            getReviews(userId);
        } else
            Utilities.getInstance().showSnackbar(mBinding.constraints, getString(R.string.no_internet), getActivity());
    }

    private void getReviews(String userId) {
        // The stored API token, or "" when none is saved.
        String token = Utilities.getInstance().getValue("api_token", "", LandeRex.getContext());
        Utilities.getInstance().showLoader(getActivity());
        APIHelper.getInstance().createService().getRatingReview(token, "2.6", userId).enqueue(new Callback<GetRatingReviewResponse>() {
            @Override
            public void onResponse(Call<GetRatingReviewResponse> call, Response<GetRatingReviewResponse> response) {
                // The loader is hidden before the attachment check, so it is closed even when the
                // reply arrives after the fragment has left.
                Utilities.getInstance().hideLoader();
                // getString and the binding need an attached fragment; a late reply is dropped
                // here.
                if (!isAdded()) {
                    return;
                }
                // Retrofit gives a null body for non-2xx replies. A 401 is read from the error
                // body, and any other failing code falls to the null-body branch below.
                if (response.code() == 401) {
                    showMessage(APIHelper.getInstance().handleApiError(response.errorBody()));
                } else if (response.body() == null) {
                    showMessage(getString(R.string.failed_toconnnect_server));
                } else if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                    RatingReviewData data = response.body().getData();
                    if (data != null) {
                        // The reply carries a single RatingReviewData, so each successful load
                        // adds at most one row.
                        mReviewList.add(data);
                        mBinding.recycleViewReview.getAdapter().notifyDataSetChanged();
                    }
                    // Shown after a success whose data is null, because the list is then still
                    // empty.
                    mBinding.txtNoReview.setVisibility(mReviewList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showMessage(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<GetRatingReviewResponse> call, Throwable t) {
                Utilities.getInstance().hideLoader();
                // No message if the fragment was detached while the call was in flight.
                if (isAdded()) {
                    showMessage(getString(R.string.failed_toconnnect_server));
                }
            }
        });
    }

    private void showMessage(String message) {
        Utilities.getInstance().showSnackbar(mBinding.constraints, message, getActivity());
    }

    /**
     * Set on the binding as its click handler; backPressed passes the press to the host activity.
     */
    public class EventHandler {

        public void backPressed(View view) {
            getActivity().onBackPressed();
        }

    }
}
