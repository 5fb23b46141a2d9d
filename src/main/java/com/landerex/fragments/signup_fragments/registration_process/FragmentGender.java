/*
 * Shows a yes/no choice step of registration and sizes the bottom progress bar. The stored gender
 * is read in onCreateView, and the user type and email are read in onViewCreated. For that reason
 * manageBottomPregressBar, which needs all three, runs only after both. Choosing yes saves 0 and
 * choosing no saves 1 under "gender_selected"; either choice restyles the two options and enables
 * Finish. The next handler opens SignupSecondFragment.
 */
package com.landerex.fragments.signup_fragments.registration_process;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.landerex.R;
import com.landerex.databinding.FragmentGenderScreenBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.signup_fragments.SignupSecondFragment;
import com.landerex.utility.Utilities;

public class FragmentGender extends BaseFragment {

    FragmentGenderScreenBinding mBinding;

    private Activity mActivity;
    private String mUserType;
    private String mEmail;
    private Button button;
    /**
     * Read once from the "gender" key. Picking yes or no writes "gender_selected" instead, so
     * checkGender keeps using the value read at creation.
     */
    private String mGender;

    public FragmentGender() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_gender_screen, container, false));
        mBinding.setClickEvent(new EventHandler());
        mGender=Utilities.getInstance().getValue("gender","",getActivity());
        return mBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks this step as 10 under "screen" each time its view is created.
        Utilities.getInstance().saveValue("screen", 10, getActivity());
        mUserType=Utilities.getInstance().getValue("user_type","",getActivity());
        mEmail=Utilities.getInstance().getValue("email","",getActivity());
        // Finish stays off until yes or no is picked.
        mBinding.btnFinish.setEnabled(false);

        manageBottomPregressBar();
    }

    /**
     * Every branch ends in checkGender, and its sum replaces the one set just before. Landerex with
     * an email ends at 6 or 7, host family with an email at 5 or 6, host family without one at 6
     * or 7, and landerex without one at 7 or 8. The higher value applies when no gender is stored.
     */
    private void manageBottomPregressBar(){
        // A null or empty email takes the else branch; a user type containing neither string
        // leaves the bar as inflated.
        if (mEmail!=null&&mEmail.length()!=0){
            // With an email, landerex is tested first, so a type containing both strings is
            // treated as landerex here.
            if (mUserType.contains(getResources().getString(R.string.landerex))){
                int weight=6;
                mBinding.layoutProgress.setWeightSum(7);
                mBinding.viewProgressSeventh.setVisibility(View.GONE);
                checkGender(weight);
            }else if (mUserType.contains(getResources().getString(R.string.host_family))){
                int weight=5;
                mBinding.layoutProgress.setWeightSum(6);
                // Host family with an email hides both the sixth and the seventh segments.
                mBinding.viewProgressSixth.setVisibility(View.GONE);
                mBinding.viewProgressSeventh.setVisibility(View.GONE);
                checkGender(weight);
            }
        }else {
            // Without an email the order flips and host family is tested first, so a type
            // containing both strings takes this path.
            if (mUserType.contains(getResources().getString(R.string.host_family))){
                mBinding.layoutProgress.setWeightSum(7);
                mBinding.viewProgressSixth.setVisibility(View.GONE);
                checkGender(6);
            }
            else if (mUserType.contains(getResources().getString(R.string.landerex))){
                mBinding.layoutProgress.setWeightSum(8);
                // Only the landerex path without an email colours the second segment red.
                mBinding.viewProgressSecond.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.red));
                checkGender(7);
            }
        }
    }

    /**
     * With a stored gender it uses weight as given and hides viewGender; with none it adds one
     * unit and shows it, so checkGender(7) gives 8 for landerex without an email.
     */
    private void checkGender(int weight){
        if (!mGender.isEmpty()){
            mBinding.layoutProgress.setWeightSum(weight);
            mBinding.viewGender.setVisibility(View.GONE);
        }else {

            mBinding.layoutProgress.setWeightSum(weight+1);
            mBinding.viewGender.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set on the binding as its click event handler in onCreateView.
     */
    public class EventHandler {


        public void btnYes(View view) {

            setYesBtnSelection();
            // Yes is stored as 0 and no as 1; a later tap overwrites the earlier choice.
            Utilities.getInstance().saveValue("gender_selected", 0, getActivity());
            mBinding.btnFinish.setEnabled(true);
        }

        public void btnNo(View view) {
            setNoBtnSelection();
            mBinding.btnFinish.setEnabled(true);
            Utilities.getInstance().saveValue("gender_selected", 1, getActivity());
        }

        /**
         * Moves to SignupSecondFragment without checking connectivity.
         */
        public void next(View view) {
            gotoFragment(new SignupSecondFragment(), false);
        }


    }

    /**
     * Fills the yes option, outlines the no option and gives Finish the active blue style;
     * setNoBtnSelection mirrors this with the two options swapped.
     */
    private void setYesBtnSelection() {
        mBinding.txtYes.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mBinding.txtYes.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        mBinding.txtNo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_border));
        mBinding.txtNo.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.blue_txt_selector));
        mBinding.btnFinish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mBinding.btnFinish.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
    }

    private void setNoBtnSelection() {
        mBinding.txtNo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mBinding.txtNo.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        mBinding.txtYes.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_border));
        mBinding.txtYes.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.blue_txt_selector));
        mBinding.btnFinish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mBinding.btnFinish.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
    }
}
