/*
 * Lets the user pick a country, stores it and moves on in the signup flow. The choice comes either
 * from an AllCountryAdapter list of popular and all countries or, for non-landerex users, from the
 * SIM's country as a default. onCreateView reads the user type, email and gender from Utilities
 * storage, sets isLanderex and the labels, then builds the list and sizes the step bar. A row tap
 * arrives at clickListener, and setValue stores the name, shows it and enables the next button.
 * EventHandler.next then sends landerex users to SignupThirdFragment and host families to
 * SignupFourthFragment.
 */
package com.landerex.fragments.signup_fragments;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.adapters.AllCountryAdapter;
import com.landerex.api.responseModel.master_data.MasterData;
import com.landerex.databinding.FragmentSignupSecondBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SignupSecondFragment extends BaseFragment implements CustomClickListener {
    private FragmentSignupSecondBinding mFragmentSignupSecondBinding;
    private String mUserType, mEmail, mGender;
    private Activity mActivity;
    /**
     * Stays false unless the user type matches the landerex string, so any other type follows the
     * host-family path in setPopularCountryData.
     */
    private boolean isLanderex;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onCreateView can set window flags on the host activity.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mFragmentSignupSecondBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_signup_second, container, false));
        // Records in Utilities storage that the signup flow is at step 2.
        Utilities.getInstance().saveValue("screen", 2, getActivity());
        mUserType = Utilities.getInstance().getValue("user_type", "", getActivity());
        mEmail = Utilities.getInstance().getValue("email", "", getActivity());
        mGender = Utilities.getInstance().getValue("gender", "", getActivity());
        // Matching uses contains, so a type holding both strings counts as landerex.
        if (mUserType.contains(getResources().getString(R.string.landerex))) {
            isLanderex = true;
            mFragmentSignupSecondBinding.txtIamFrom.setText(getResources().getString(R.string.iam_from));
            // Only landerex users see the passport text.
            mFragmentSignupSecondBinding.textViewPassport.setVisibility(View.VISIBLE);
        } else {
            if (mUserType.contains(getResources().getString(R.string.host_family))) {
                isLanderex = false;
                mFragmentSignupSecondBinding.textViewPassport.setVisibility(View.GONE);
                mFragmentSignupSecondBinding.txtIamFrom.setText(getResources().getString(R.string.where_u_live));
            }
        }
        // Must come after isLanderex is set, because it reads that flag. Passing this makes row taps
        // arrive at clickListener(View, int, String).
        setPopularCountryData(this);
        manageBottomPregressBar();
        mFragmentSignupSecondBinding.setClickHandler(new EventHandler());
        return mFragmentSignupSecondBinding.getRoot();
    }

    public class EventHandler {
        /**
         * Reveals the country list and the view around it.
         */
        public void selectCountry(View view) {
            mFragmentSignupSecondBinding.viewCountry.setVisibility(View.VISIBLE);
            mFragmentSignupSecondBinding.recycleView.setVisibility(View.VISIBLE);
        }

        public void next(View view) {
            if (Utilities.getInstance().isOnline(getActivity())) {
                // Next does nothing while the country label still contains "Country"; setValue
                // replaces the label with the chosen name.
                if (!(mFragmentSignupSecondBinding.txtFromCountry.getText().toString()).contains("Country")) {
                    // A user type matching neither string stays on this screen even after a valid
                    // pick.
                    if (mUserType.contains(getResources().getString(R.string.landerex))) {
                        gotoFragment(new SignupThirdFragment(), false);
                    } else {
                        if (mUserType.contains(getResources().getString(R.string.host_family))) {
                            gotoFragment(new SignupFourthFragment(), false);
                        }
                    }
                }
            } else {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }
        }
    }

    /**
     * Same weights as in SignupFourthFragment: host family 6 without email and 5 with. Landerex 7 or
     * 8 without email, and 7 or 6 with email depending on whether a gender is stored.
     */
    private void manageBottomPregressBar() {
        if (mEmail == null || (mEmail != null && mEmail.length() == 0)) {
            if (mUserType.contains(getResources().getString(R.string.host_family))) {
                mFragmentSignupSecondBinding.layoutProgress.setWeightSum(6);
                mFragmentSignupSecondBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupSecondBinding.viewGender.setVisibility(View.GONE);

            } else if (mUserType.contains(getResources().getString(R.string.landerex))) {
                mFragmentSignupSecondBinding.layoutProgress.setWeightSum(7);
                checkGender(7);
            }

        } else {
            if (mUserType.contains(getResources().getString(R.string.landerex))) {
                int weightSum = 7;
                if (!mGender.isEmpty()) {
                    weightSum = 6;
                }
                checkGender(weightSum);
                mFragmentSignupSecondBinding.layoutProgress.setWeightSum(weightSum);
                mFragmentSignupSecondBinding.viewProgressFirst.setVisibility(View.GONE);
            } else {
                if (mUserType.contains(getResources().getString(R.string.host_family))) {
                    mFragmentSignupSecondBinding.layoutProgress.setWeightSum(5);
                    mFragmentSignupSecondBinding.viewProgressSixth.setVisibility(View.GONE);
                    mFragmentSignupSecondBinding.viewProgressFirst.setVisibility(View.GONE);
                    mFragmentSignupSecondBinding.viewGender.setVisibility(View.GONE);
                }
            }
        }
    }

    private void checkGender(int weightSum) {
        if (!mGender.isEmpty()) {
            mFragmentSignupSecondBinding.layoutProgress.setWeightSum(weightSum);
            mFragmentSignupSecondBinding.viewGender.setVisibility(View.GONE);
        } else {
            mFragmentSignupSecondBinding.layoutProgress.setWeightSum(weightSum + 1);
            mFragmentSignupSecondBinding.viewGender.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the cached master data, tries the SIM country for non-landerex users, and builds the
     * list only if the first entry has at least one popular country. With no cached data neither
     * step runs and the RecyclerView gets no adapter.
     */
    private void setPopularCountryData(CustomClickListener listener) {
        String masterData = Utilities.getInstance().getValue("master_data", "", getActivity());
        if (masterData != null && masterData.length() > 0) {
            Type type = new TypeToken<List<MasterData>>() {
            }.getType();
            Gson gson = new Gson();
            List<MasterData> masterList = gson.fromJson(masterData, type);

            if (!isLanderex) {
                // Runs before the adapter is built, so a SIM default can enable next even when no
                // list is shown.
                setDefaultCountry();
            }


            AllCountryAdapter allCountryAdapter;
            // The adapter receives the full list and the popular list of the first master entry,
            // plus isLanderex to tell the two user types apart.
            if (masterList.get(0).getPopularCountries().size() > 0) {
                allCountryAdapter = new AllCountryAdapter(isLanderex, getActivity(), masterList.get(0).getAllCountries(), masterList.get(0).getPopularCountries(), listener);
                mFragmentSignupSecondBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mFragmentSignupSecondBinding.recycleView.setItemAnimator(new DefaultItemAnimator());
                mFragmentSignupSecondBinding.recycleView.setAdapter(allCountryAdapter);
            }
        }
    }


    /**
     * Turns the SIM's ISO country code into a display name in the device's default locale; for
     * example, "fr" becomes "France" under an English locale. The name is used only if
     * Utilities.isCountryExist accepts it, and an empty code sets nothing.
     */
    public void setDefaultCountry() {
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = tm.getSimCountryIso();
        Locale loc = new Locale("", countryCode);
        if (countryCode != null && countryCode.length() > 0) {
            if (Utilities.getInstance().isCountryExist(loc.getDisplayCountry())) {
                setValue(loc.getDisplayCountry());
            }

        }
    }

    @Override
    public void clickListener(View view, int postion, String value) {
        // The value from the adapter goes straight to setValue as the country to store.
        setValue(value);
    }

    /**
     * Both the SIM default and a row tap go through here, so the later one wins. The same name is
     * stored under two keys, Constant.COUNTRY_NAME and my_country.
     */
    public void setValue(String value) {
        Utilities.getInstance().saveValue(Constant.COUNTRY_NAME, value, getActivity());
        // Read back only so it can be logged.
        String ss = Utilities.getInstance().getValue(Constant.COUNTRY_NAME, "", getActivity());
        Log.e("Country_name ss", ":" + ss);
        // Restyles the next button as active before it is enabled below.
        mFragmentSignupSecondBinding.btnNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupSecondBinding.btnNext.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        mFragmentSignupSecondBinding.txtFromCountry.setText(value);
        Utilities.getInstance().saveValue("my_country", value, getContext());
        mFragmentSignupSecondBinding.btnNext.setEnabled(true);
    }

    /**
     * Empty bodies, so these two callbacks have no effect in this fragment.
     */
    @Override
    public void clickListener(View view, int postion, String value, ArrayList<String> preferedCountries) {

    }

    @Override
    public void clickListener(View view, int postion, int value) {

    }
}
