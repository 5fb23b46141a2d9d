package com.landerex.fragments.App_Purchase;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.adapters.AppPurchaseSliderAdapter;
import com.landerex.api.requests.AppPurchaseRequest;
import com.landerex.api.responseModel.googleAppResponse.GoogleSubsResponse;
import com.landerex.databinding.FragmentInAppPurchaseBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

import java.util.Calendar;

/**
 * The paywall: slides of what the subscription gives and a buy button. Arguments: "type" (1 from
 * the subscription settings, 4 from opening a chat) and "fromNoti" (opened from a notification).
 * A purchase the store reports is saved on the server, then the dashboard reloads the profile.
 */
public class AppPurchaseFragment extends BaseFragment implements AppPurchaseInteract.View {

    FragmentInAppPurchaseBinding mBinding;
    private AppPurchasePresentar mAppPurchasePresentar;
    private int mType;

    /**
     * The chat paywall for an unsubscribed host family without free access, as the dashboard puts
     * it before a chat opened from a notification; null when the chat may open.
     */
    public static AppPurchaseFragment chatPaywall(Context context) {
        int userType = Utilities.getInstance().getValue("usertype", 0, context);
        int subscription = Utilities.getInstance().getValue("subscription", 0, context);
        boolean isFreeAccess = Utilities.getInstance().getValue(Constant.IS_FREE_ACCESS, false, context);
        if (isFreeAccess || userType == 1 || subscription != 0) {
            return null;
        }
        AppPurchaseFragment fragment = new AppPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putBoolean("fromNoti", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_in_app_purchase, container, false));
        mBinding.setClickHandler(new EventHandler());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean fromNoti = false;
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            fromNoti = getArguments().getBoolean("fromNoti");
        }
        // DashboardActivtiy.onBackPressed reads it to go back to the recent chats.
        Utilities.getInstance().saveValue("fromNoti", fromNoti, getActivity());
        mBinding.viewPagerPurchase.setAdapter(new AppPurchaseSliderAdapter(getActivity(), 3));
        mAppPurchasePresentar = new AppPurchasePresentar(this);
        setupInAppPurchase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAppPurchasePresentar.onDestroyView();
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
        Utilities.getInstance().showSnackbar(mBinding.constraints, getString(R.string.failed_toconnnect_server), getActivity());
    }

    @Override
    public void onApiError(String message) {
        Utilities.getInstance().showSnackbar(mBinding.constraints, message, getActivity());
    }

    @Override
    public void onGoogleDataResponse(GoogleSubsResponse googleSubsResponse) {
        showProgressDialog();
        mAppPurchasePresentar.onPurchaseData(new AppPurchaseRequest(1, googleSubsResponse.getStartTimeMillis(), googleSubsResponse.getExpiryTimeMillis()));
    }

    @Override
    public void onPurchaseDataSuccess(UserInfoResponse userResponse) {
        hideProgressDialog();
        Utilities.getInstance().showSnackbar(mBinding.constraints, userResponse.getMessage(), getActivity());
        if (getActivity() instanceof DashboardActivtiy) {
            ((DashboardActivtiy) getActivity()).callChatView(mType);
        }
    }

    /**
     * Bound from the layout through setClickHandler.
     */
    public class EventHandler {

        public void backPressed(View view) {
            getActivity().onBackPressed();
        }

        public void buy(View view) {
            if (!Utilities.getInstance().isOnline(getActivity())) {
                Utilities.getInstance().showSnackbar(mBinding.constraints, getString(R.string.no_internet), getActivity());
                return;
            }
            // When nothing was bought the user has been told so and nothing is sent.
            if (purchaseSubscription()) {
                // A monthly subscription from now, in milliseconds like the store's times.
                Calendar calendar = Calendar.getInstance();
                String startDate = String.valueOf(calendar.getTimeInMillis());
                calendar.add(Calendar.MONTH, 1);
                showProgressDialog();
                mAppPurchasePresentar.onPurchaseData(new AppPurchaseRequest(1, startDate, String.valueOf(calendar.getTimeInMillis())));
            }
        }
    }
}
