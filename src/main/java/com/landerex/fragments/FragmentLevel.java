/*
 * Lets the user choose one of three levels and returns it as a CommonEvent through EventBus. Each
 * level button hides all three check images, shows its own and stores that level's string in
 * mLevel. Save posts mLevel and closes the screen, or shows a snackbar when nothing has been
 * chosen yet.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.databinding.FragmentLevelBinding;
import com.landerex.model.CommonEvent;
import com.landerex.utility.Utilities;

import org.greenrobot.eventbus.EventBus;

public class FragmentLevel extends BaseFragment implements View.OnClickListener {
    private FragmentLevelBinding mFragmentLevelBinding;
    /**
     * Localized text of the chosen level. It stays empty until a level button is tapped, and while
     * it is empty Save is blocked.
     */
    private String mLevel = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentLevelBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_level, container, false));
        mFragmentLevelBinding.textViewSave.setOnClickListener(this);
        // Starts with no check image shown, which matches the empty mLevel.
        hide();
        setListner();
        return mFragmentLevelBinding.getRoot();
    }

    public void setListner() {
        mFragmentLevelBinding.btnIntermediate.setOnClickListener(this);
        mFragmentLevelBinding.btnBeginner.setOnClickListener(this);
        mFragmentLevelBinding.btnFluent.setOnClickListener(this);
        mFragmentLevelBinding.imageButtonBack.setOnClickListener(this);
    }

    /**
     * Hiding all three first keeps at most one check image visible after each button tap.
     */
    public void hide() {
        mFragmentLevelBinding.imageBtnBeginner.setVisibility(View.GONE);
        mFragmentLevelBinding.imageBtnFluent.setVisibility(View.GONE);
        mFragmentLevelBinding.imageBtnIntermediate.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Utilities.getInstance().stopMultiClick(v, 500);

        if (v == mFragmentLevelBinding.textViewSave) {
            // An empty mLevel means no level was picked, so the screen stays open and asks for
            // one.
            if (mLevel != null && mLevel.length() > 0) {
                CommonEvent commonEvent2 = new CommonEvent(mLevel);
                EventBus.getDefault().post(commonEvent2);
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                Utilities.getInstance().showSnackbar(v, getResources().getString(R.string.select_level), getContext());
            }
        } else if (v == mFragmentLevelBinding.btnFluent) {
            hide();
            mLevel = getString(R.string.fluent);
            mFragmentLevelBinding.imageBtnFluent.setVisibility(View.VISIBLE);
        } else if (v == mFragmentLevelBinding.btnBeginner) {
            hide();
            mLevel = getString(R.string.beginner);
            mFragmentLevelBinding.imageBtnBeginner.setVisibility(View.VISIBLE);
        } else if (v == mFragmentLevelBinding.btnIntermediate) {
            hide();
            mLevel = getString(R.string.intermediate);
            mFragmentLevelBinding.imageBtnIntermediate.setVisibility(View.VISIBLE);
        } else if (v == mFragmentLevelBinding.imageButtonBack) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
