/*
 * Shows the privacy policy page in a WebView, loading the app's web base URL with "policy"
 * appended when a connection is available and showing a no-internet snackbar otherwise. The back
 * arrow hands control to the activity's back handling.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.databinding.FragmentPrivacyPolicyBinding;
import com.landerex.utility.AuthWebViewClient;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

public class PrivacyPolicyFragment extends BaseFragment {

    FragmentPrivacyPolicyBinding mFragmentPrivacyPolicyBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentPrivacyPolicyBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_privacy_policy, container, false));
        // AuthWebViewClient handles page navigation inside this WebView.
        mFragmentPrivacyPolicyBinding.webviewPolicy.setWebViewClient(new AuthWebViewClient());
        mFragmentPrivacyPolicyBinding.webviewPolicy.getSettings().setLoadsImagesAutomatically(true);
        mFragmentPrivacyPolicyBinding.webviewPolicy.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mFragmentPrivacyPolicyBinding.setClickHandler(new EventHandler());
        return mFragmentPrivacyPolicyBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Utilities.getInstance().isOnline(getActivity())) {
            // The page is requested only when online. Offline, the WebView stays empty.
            mFragmentPrivacyPolicyBinding.webviewPolicy.loadUrl(Constant.getWebUrl(getActivity()) + "policy");
        } else {
            Utilities.getInstance().showSnackbar(mFragmentPrivacyPolicyBinding.constraint, getResources().getString(R.string.no_internet), getContext());
        }
    }

    public class EventHandler {
        public void onBackArrowPressed(View view) {
            // Called from the layout's back arrow binding and delegated to the activity's back
            // handling.
            getActivity().onBackPressed();
        }
    }
}
