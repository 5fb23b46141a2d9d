/*
 * Shows the subscription settings menu and routes each row to the screen that handles it. When the
 * view is created, the upgrade row and its divider are shown or hidden from the saved subscription
 * flag. The EventHandler bound into the layout pushes the next fragment or pops back.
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
import com.landerex.application.LandeRex;
import com.landerex.databinding.FragmentAppPurchaseSettingBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.Utilities;

public class AppPurchaseSetting extends BaseFragment {

    FragmentAppPurchaseSettingBinding mBinding;
    /**
     * Saved subscription flag; 1 hides the upgrade option, and any other value shows it.
     */
    int mSubscription = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_app_purchase_setting, container, false));
        mBinding.setClickHandler(new EventHandler());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so mBinding is already set; a missing key reads as 0,
        // which shows the upgrade row.
        mSubscription = Utilities.getInstance().getValue("subscription", 0, LandeRex.getContext());

        if (mSubscription == 1) {
            mBinding.txtUpgradeToPremium.setVisibility(View.GONE);
            mBinding.viewDivider7.setVisibility(View.GONE);
        } else {
            mBinding.txtUpgradeToPremium.setVisibility(View.VISIBLE);
            mBinding.viewDivider7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bound to the layout as its click handler; each public method takes the clicked View,
     * matching the layout's click bindings.
     */
    public class EventHandler {

        public void backPressed(View view) {
            getActivity().getSupportFragmentManager().popBackStack();
        }

        public void upgradePremium(View view) {
            AppPurchaseFragment appPurchaseFragment = new AppPurchaseFragment();

            Bundle bundle = new Bundle();
            // The arguments must be set before gotoFragment shows the new fragment.
            bundle.putInt("type", 1);
            appPurchaseFragment.setArguments(bundle);

            gotoFragment(appPurchaseFragment, true);

        }

        public void purchase(View view) {
            gotoFragment(new FragmentRestorePurchases(), true);

        }

        public void cancelSubscription(View view) {

            gotoFragment(new FragmentCancelSubscription(), true);

        }

    }
}
