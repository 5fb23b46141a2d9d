/*
 * Shows the terms page in a WebView, loaded from the configured web base URL plus "terms" when the
 * device is online; otherwise a no-internet snackbar is shown. The layout's back arrow calls into
 * EventHandler through data binding.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.databinding.FragmentTermsBinding;
import com.landerex.utility.AuthWebViewClient;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

/**
 * Its Terms class Fragment
 */
public class TermsOfServiceFragment extends BaseFragment {
    private FragmentTermsBinding mFragmentTermsBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentTermsBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_terms, container, false));
        // AuthWebViewClient handles the page's navigation inside the WebView.
        mFragmentTermsBinding.webviewTerms.setWebViewClient(new AuthWebViewClient());
        mFragmentTermsBinding.webviewTerms.getSettings().setLoadsImagesAutomatically(true);
        mFragmentTermsBinding.webviewTerms.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mFragmentTermsBinding.setClickHandler(new EventHandler());

        return mFragmentTermsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Utilities.getInstance().isOnline(getActivity())) {
            // The URL is the configured base URL with "terms" appended, so the base must end in a
            // separator.
            mFragmentTermsBinding.webviewTerms.loadUrl(Constant.getWebUrl(getActivity()) + "terms");
        } else {
            Utilities.getInstance().showSnackbar(mFragmentTermsBinding.constraint, getResources().getString(R.string.no_internet), getContext());
        }
    }

    /**
     * Bound to the layout through setClickHandler; its method forwards the back arrow to the host
     * activity.
     */
    public class EventHandler {
        public void onBackArrowPressed(View view) {
            getActivity().onBackPressed();
        }
    }

}
