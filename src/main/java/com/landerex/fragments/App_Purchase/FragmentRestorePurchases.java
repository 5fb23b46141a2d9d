/*
 * Backs the restore-purchase screen through the EventHandler bound into its layout. Once the view
 * exists, it calls setupInAppPurchase. The restore action runs purchaseSubscription only while the
 * device is online; otherwise it shows a no-internet snackbar on the root constraint layout.
 */
package com.landerex.fragments.App_Purchase;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.api.responseModel.googleAppResponse.GoogleSubsResponse;
import com.landerex.application.LandeRex;
import com.landerex.databinding.FragmentRestorePurchaseBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

public class FragmentRestorePurchases extends BaseFragment implements AppPurchaseInteract.View {

    FragmentRestorePurchaseBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_restore_purchase, container, false));
        mBinding.setClickHandler(new EventHandler());
        return mBinding.getRoot();
    }
    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called here so that the binding created in onCreateView is already available.
        setupInAppPurchase();


    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onApiError(String message) {

    }

    @Override
    public void onGoogleDataResponse(GoogleSubsResponse googleSubsResponse) {

    }

    @Override
    public void onPurchaseDataSuccess(UserInfoResponse userResponse) {

    }

    public class EventHandler {

        /**
         * Pops this fragment off the back stack, returning to the previous screen.
         */
        public void backPressed(View view) {
            getActivity().getSupportFragmentManager().popBackStack();
        }

        public void restorePurchase(View view) {

            int subscription = Utilities.getInstance().getValue("subscription", 0, LandeRex.getContext());

            // When offline, a tap starts nothing and only shows the snackbar.
            if (Utilities.getInstance().isOnline(getActivity())) {

               purchaseSubscription();

            } else {
                Utilities.getInstance().showSnackbar(mBinding.constraints, getResources().getString(R.string.no_internet), getActivity());
            }


        }
    }


}
