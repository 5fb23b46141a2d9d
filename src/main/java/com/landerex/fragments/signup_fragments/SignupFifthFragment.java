/*
 * Runs the fifth signup step, where the user picks a stay duration from a five-entry wheel and
 * sees the choice in a label. On creation it reads the stored "user_type", "email" and "gender"
 * values and records 5 under "screen". It then sets the heading text and shapes the bottom
 * progress bar from those values. The wheel listener and EventHandler share mSelectedItem and the
 * binding. On "next", when online, it saves the label text under "duration_period" and opens
 * SignupSixthFragment.
 */
package com.landerex.fragments.signup_fragments;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.landerex.R;
import com.landerex.databinding.FragmentSignupFifthBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.signup_fragments.registration_process.SignupSixthFragment;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SignupFifthFragment extends BaseFragment {

    private FragmentSignupFifthBinding mFragmentSignupFifthBinding;
    private Activity mActivity;
    private String mUserType;
    /**
     * Holds the last wheel entry. It starts at index 3 ("6–12 months") and changes only in the
     * wheel listener. selectPeriod copies it back onto the label.
     */
    private String mSelectedItem;
    private String mEmail;
    private String mGender;
    /**
     * Created by setDurationItem, so it stays null until onCreateView has called that method.
     */
    private List<String> durationItemsList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because onCreateView uses mActivity directly to set the fullscreen window
        // flag.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFragmentSignupFifthBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_signup_fifth, container, false));
        // These three values default to "", and the contains and isEmpty checks below call methods
        // on them.
        mUserType =Utilities.getInstance().getValue("user_type", "", getActivity());
        mEmail =Utilities.getInstance().getValue("email", "", getActivity());
        mGender =Utilities.getInstance().getValue("gender", "", getActivity());
        Utilities.getInstance().saveValue("screen", 5, getActivity());

        // Matching uses contains, so any stored type that includes the resource text matches, and
        // the landerex test wins when both would match. If neither matches, the label keeps the
        // text from the layout.
        if (mUserType.contains(getResources().getString(R.string.landerex))){
            mFragmentSignupFifthBinding.txtCanStay.setText(getResources().getString(R.string.i_can_stay));
        }else if (mUserType.contains(getResources().getString(R.string.host_family))){
            mFragmentSignupFifthBinding.txtCanStay.setText(getResources().getString(R.string.how_long_stay));
            mFragmentSignupFifthBinding.viewProgressSixth.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey));
        }

        // This must run before the next line, because it creates durationItemsList and the label
        // reads index 3 from it.
        setDurationItem();
        // The label starts on index 3, the same entry the wheel preselects and mSelectedItem holds,
        // so label and wheel agree before any scroll.
        mFragmentSignupFifthBinding.txtFromCountry.setText(durationItemsList.get(3));

        manageBottomPregressBar();

        mFragmentSignupFifthBinding.setClickHandler(new EventHandler());

        return mFragmentSignupFifthBinding.getRoot();
    }

    /**
     * Sets the weight sum and hides segments from email, user type and gender. Example with email
     * set and a landerex user: a known gender gives checkGender(6), so the sum is 6. An empty
     * gender gives checkGender(7), which sets 8, but the line that follows overwrites it to 7 and
     * the gender segment stays visible.
     */
    private void manageBottomPregressBar() {
        int landerex = 7;
        if (mEmail !=null && mEmail.length()!=0){
            if (mUserType.contains(getResources().getString(R.string.landerex))){
                if (!mGender.isEmpty()){
                    landerex = 6;
                }
                checkGender(landerex);
                mFragmentSignupFifthBinding.layoutProgress.setWeightSum(landerex);
                mFragmentSignupFifthBinding.viewProgressFirst.setVisibility(View.GONE);
            }else if (mUserType.contains(getResources().getString(R.string.host_family))){
                // A host family with an email uses 5 weights and hides the sixth, first and gender
                // segments.
                mFragmentSignupFifthBinding.layoutProgress.setWeightSum(5);
                mFragmentSignupFifthBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupFifthBinding.viewProgressFirst.setVisibility(View.GONE);
                mFragmentSignupFifthBinding.viewGender.setVisibility(View.GONE);
            }

        }else {
            // With no email the first segment stays visible. A host family gets 6 weights, and a
            // landerex user gets 7 or 8 through checkGender, whose value is not overwritten here.
            if (mUserType.contains(getResources().getString(R.string.host_family))){
                mFragmentSignupFifthBinding.layoutProgress.setWeightSum(6);
                mFragmentSignupFifthBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupFifthBinding.viewGender.setVisibility(View.GONE);
            }else if (mUserType.contains(getResources().getString(R.string.landerex))){
                mFragmentSignupFifthBinding.layoutProgress.setWeightSum(7);
                checkGender(7);
            }
        }
    }

    /**
     * With a known gender, the weight sum equals the argument and the gender segment is hidden.
     * With an empty gender, it is the argument plus 1 and the segment is shown.
     */
    private void checkGender(int landerex) {
        if (!mGender.isEmpty()){
            mFragmentSignupFifthBinding.layoutProgress.setWeightSum(landerex);
            mFragmentSignupFifthBinding.viewGender.setVisibility(View.GONE);
        }else {
            mFragmentSignupFifthBinding.layoutProgress.setWeightSum(landerex+1);
            mFragmentSignupFifthBinding.viewGender.setVisibility(View.VISIBLE);
        }
    }

    private void setDurationItem(){
        durationItemsList = new ArrayList<>();
        durationItemsList.add("0–1 month");
        durationItemsList.add("1–3 months");
        durationItemsList.add("3–6 months");
        durationItemsList.add("6–12 months");
        durationItemsList.add("12–24 months");

        mSelectedItem = durationItemsList.get(3);
        // Preselects the same index that mSelectedItem was just given, so the wheel, the field and
        // the label start on one entry.
        mFragmentSignupFifthBinding.wheelDuration.setSelectedItemPosition(3);
        mFragmentSignupFifthBinding.wheelDuration.setData(durationItemsList);
        mFragmentSignupFifthBinding.wheelDuration.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String hour = data.toString();
                // Each scroll updates both the shared field and the label, which "next" later
                // reads.
                mSelectedItem = data.toString();
                mFragmentSignupFifthBinding.txtFromCountry.setText(data.toString());
            }
        });


    }

    /**
     * click handler
     */
    public class EventHandler {

        /**
         * Each tap shows the wheel, puts the label back to the wheel's current entry and enables
         * the next button.
         */
        public void selectPeriod(View view){
            mFragmentSignupFifthBinding.wheelDuration.setVisibility(View.VISIBLE);
            if (mSelectedItem != null) {
                mFragmentSignupFifthBinding.txtFromCountry.setText(mSelectedItem);
            }
            mFragmentSignupFifthBinding.btnNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
            mFragmentSignupFifthBinding.btnNext.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
            mFragmentSignupFifthBinding.btnNext.setEnabled(true);
        }

        public void next(View view){
            if (Utilities.getInstance().isOnline(getActivity())) {
                // Saves the label text rather than mSelectedItem, and the two hold the same entry
                // after init or any scroll. Nothing is saved while offline.
                Utilities.getInstance().saveValue("duration_period",mFragmentSignupFifthBinding.txtFromCountry.getText().toString(),getActivity());
                gotoFragment(new SignupSixthFragment(), false);
            }else {
                // When offline, a snackbar is shown and the screen stays as it is.
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }

        }
    }
}
