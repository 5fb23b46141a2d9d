/*
 * Screen that shows the FAQ list in a vertical RecyclerView, acting as the view side of IFaq.
 * onCreateView inflates the data-bound layout and creates the presenter. onViewCreated starts the
 * request only when the device is online and otherwise shows a no-internet snackbar. The
 * presenter's callbacks toggle the loader, show snackbars for errors, or fill the list and attach
 * a FaqAdapter. onDestroy detaches the presenter so that late network replies are ignored.
 */
package com.landerex.fragments.faq;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.adapters.FaqAdapter;
import com.landerex.api.responseModel.faq.FAQResponse;
import com.landerex.api.responseModel.faq.FaqData;
import com.landerex.databinding.FragmentFaqBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

public class FragmentFAQ extends BaseFragment implements IFaq.View {

    private FaqPresenterImp mFaqPresenterImp;
    private FragmentFaqBinding mFragmentFaqBinding;
    private List<FaqData> faqList;
    private FaqAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentFaqBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_faq, container, false));
        // Recreated with each view, so items from an earlier view do not carry over.
        faqList = new ArrayList<>();
        mFragmentFaqBinding.recycleViewFaq.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mFaqPresenterImp = new FaqPresenterImp(this);
        mFragmentFaqBinding.setClickHandler(new EventHandler());
        return mFragmentFaqBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Utilities.getInstance().isOnline(getActivity())) {
            // faq() shows the loader before the request, and each presenter outcome hides it
            // again.
            mFaqPresenterImp.faq();
        } else
            Utilities.getInstance().showSnackbar(mFragmentFaqBinding.getRoot(), getResources().getString(R.string.no_internet), getActivity());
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
        Utilities.getInstance().showSnackbar(mFragmentFaqBinding.constraints, getString(R.string.failed_toconnnect_server), getActivity());

    }

    @Override
    public void onApiError(String message) {
        Utilities.getInstance().showSnackbar(mFragmentFaqBinding.constraints, message, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       // Clears the presenter's view and model, turning any reply that arrives after destroy into
       // a no-op.
       mFaqPresenterImp.onDestroyView();
    }

    @Override
    public void onFaqSuccess(FAQResponse faqResponse) {
        // Each item of the response is appended to faqList in order, and then a fresh adapter over
        // that list is attached.
        for (int i = 0; i < faqResponse.getFaqData().size(); i++) {
            faqList.add(faqResponse.getFaqData().get(i));
        }
        mAdapter = new FaqAdapter(getActivity(), faqList);
        mFragmentFaqBinding.recycleViewFaq.setAdapter(mAdapter);
    }


    /**
     * Passed to the layout through setClickHandler; backPressed forwards the back action to the
     * host activity.
     */
    public class EventHandler {

        public void backPressed(View view) {
            getActivity().onBackPressed();
        }

    }

}
