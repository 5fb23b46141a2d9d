/*
 * Shows how to cancel a subscription, with a tappable store link inside the description text.
 * After the view is created, createSpannabel builds the text from a plain prefix and a coloured,
 * clickable span. Tapping the span opens the store page in a browser when the device is online, or
 * shows a no-internet snackbar otherwise. The EventHandler bound into the layout only handles
 * going back.
 */
package com.landerex.fragments.App_Purchase;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.databinding.FragmentCancelSubscriptionBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.Utilities;

public class FragmentCancelSubscription extends BaseFragment {

    FragmentCancelSubscriptionBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_cancel_subscription, container, false));
        mBinding.setClickHandler(new EventHandler());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createSpannabel();
    }

    private void createSpannabel() {
        SpannableString strTerms = new SpannableString("Go to ");
        SpannableString strPrivacy = new SpannableString("play.google.com/store/account.");
        strPrivacy.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimary)), 0, strPrivacy.length(), 0);

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (Utilities.getInstance().isOnline(getActivity())) {
                    Utilities.getInstance().multiClickHandler(mBinding.textFirstDesc);
                    openLinkInBrowser("https://play.google.com/store?hl=en");
                } else {
                    Utilities.getInstance().showSnackbar(mBinding.textFirstDesc, getResources().getString(R.string.no_internet), getContext());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link drawing but turns off the underline, so the link shows
                // only as coloured text.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the span from becoming
        // part of the link.
        strPrivacy.setSpan(clickableSpanPrivacy, 0, strPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        mBinding.textFirstDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // Calling setText and then append keeps the spans of both parts, so the text reads "Go to
        // " followed by the coloured, tappable store text.
        mBinding.textFirstDesc.setText(strTerms);
        mBinding.textFirstDesc.append(strPrivacy);
        // A transparent highlight stops a coloured box from flashing over the link when it is
        // tapped.
        mBinding.textFirstDesc.setHighlightColor(Color.TRANSPARENT);
    }

    private void openLinkInBrowser(String strUrl) {
        // ACTION_VIEW lets the system pick an app for the address; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
        startActivity(browserIntent);
    }

    public class EventHandler {

        public void backPressed(View view) {  getActivity().getSupportFragmentManager().popBackStack(); }
    }
}
