/*
 * Runs the signup step where the user picks countries. On creation it builds a country list from
 * the JSON stored under "master_data". It reads the stored user type, email and gender to size the
 * bottom progress bar, and it leaves Next disabled. This fragment is handed to the list adapter as
 * its listener. The four-argument clickListener updates the count label, switches Next on or off
 * and saves the chosen countries as JSON under "countries". Next moves to SignupFourthFragment
 * only when the device is online.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.adapters.MultiCountryAdapter;
import com.landerex.api.responseModel.master_data.MasterData;
import com.landerex.databinding.FragmentSignupThirdBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignupThirdFragment extends BaseFragment implements CustomClickListener {
    private FragmentSignupThirdBinding mFragmentSignupThirdBinding;
    /**
     * These three are loaded once in onCreateView from stored values and are not refreshed later;
     * manageBottomPregressBar and checkGender read them.
     */
    private String mUserType;
    private String mEmail;
    private String mGender;

    /**
     * Cached in onAttach, which the fragment lifecycle runs before onCreateView, so the window
     * flags below can be set through it.
     */
    private Activity mActivity;

    public SignupThirdFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Makes the host window fullscreen through the activity cached in onAttach.
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflate the layout for this fragment
        mFragmentSignupThirdBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_signup_third, container, false));
        // This must follow the bind above, because it writes to the binding's recycler view;
        // passing this makes the fragment the adapter's click listener.
        setPopularCountryData(this);
        mUserType=Utilities.getInstance().getValue("user_type","",getActivity());
        mEmail=Utilities.getInstance().getValue("email","",getActivity());
        mGender=Utilities.getInstance().getValue("gender","",getActivity());
        // Records 3 under "screen" as this step's marker each time the view is created.
        Utilities.getInstance().saveValue("screen",3,getActivity());
        mFragmentSignupThirdBinding.setClickHandler(new EventHandler());
        // Next stays off until clickListener reports at least one country.
        mFragmentSignupThirdBinding.btnNext.setEnabled(false);

        // Runs after the three values above are loaded, because the bar depends on all of them.
        manageBottomPregressBar();
        return mFragmentSignupThirdBinding.getRoot();
    }

    /**
     * Sizes the bottom progress bar by user type and by whether an email is stored. Host family
     * ends at a sum of 5 with an email and 6 without. Landerex values are noted in each branch.
     */
    private void manageBottomPregressBar(){
        // A null or empty email takes the else branch; a user type containing neither string
        // leaves the bar as inflated.
        if (mEmail!=null&&mEmail.length()!=0){
            // Landerex is tested before host family, so a type containing both strings is treated
            // as landerex.
            if (mUserType.contains(getResources().getString(R.string.landerex))){
                int weight=7;
                if (!mGender.isEmpty()){
                    weight=6;
                }
                checkGender(weight);

                // This replaces the sum checkGender just set, so only its gender view change
                // remains. With an email, the landerex sum is 7 when no gender is stored and 6 when
                // one is.
                mFragmentSignupThirdBinding.layoutProgress.setWeightSum(weight);
                mFragmentSignupThirdBinding.viewProgressFirst.setVisibility(View.GONE);

            }else if (mUserType.contains(getResources().getString(R.string.host_family))){
                mFragmentSignupThirdBinding.layoutProgress.setWeightSum(5);
                mFragmentSignupThirdBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupThirdBinding.viewProgressFirst.setVisibility(View.GONE);
                mFragmentSignupThirdBinding.viewGender.setVisibility(View.GONE);
            }
        }else {
            if (mUserType.contains(getResources().getString(R.string.landerex))){
                // checkGender right below overrides this 7: the sum stays 7 when a gender is
                // stored, and becomes 8 with viewGender shown when none is.
                mFragmentSignupThirdBinding.layoutProgress.setWeightSum(7);

                checkGender(7);
            }
            else if (mUserType.contains(getResources().getString(R.string.host_family))){
                // Host family without an email ends at 6 in every case and, unlike the email
                // branch, keeps viewProgressFirst visible.
                mFragmentSignupThirdBinding.layoutProgress.setWeightSum(6);
                mFragmentSignupThirdBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupThirdBinding.viewGender.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first MasterData entry of the stored JSON is used; an empty stored string, or an
     * entry with no popular countries, leaves the recycler without an adapter.
     */
    private void setPopularCountryData(CustomClickListener listener) {
        String savedData = Utilities.getInstance().getValue("master_data", "", getActivity());
        if (savedData != null && savedData.length() > 0) {
            // The anonymous TypeToken keeps the List<MasterData> element type, which erasure would
            // otherwise drop, so Gson builds MasterData objects instead of generic maps.
            Type type = new TypeToken<List<MasterData>>() {
            }.getType();
            Gson gson = new Gson();
            List<MasterData> data = gson.fromJson(savedData, type);
            if (data.get(0).getPopularCountries().size() > 0) {

                MultiCountryAdapter multiCountryAdapter = new MultiCountryAdapter(getActivity(), data.get(0).getAllCountries(),data.get(0).getPopularCountries(),listener);
                mFragmentSignupThirdBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mFragmentSignupThirdBinding.recycleView.setItemAnimator(new DefaultItemAnimator());
                mFragmentSignupThirdBinding.recycleView.setAdapter(multiCountryAdapter);
            }
        }

    }

    /**
     * Set on the binding as its click handler in onCreateView.
     */
    public class EventHandler {
        /**
         * Reveals the country section and its list; nothing in this class hides them again.
         */
        public void selectCountry(View view) {
            mFragmentSignupThirdBinding.viewCountry.setVisibility(View.VISIBLE);
            mFragmentSignupThirdBinding.recycleView.setVisibility(View.VISIBLE);
        }

        public void next(View view) {
            // Navigation happens only when online; when offline the user gets the no-internet
            // snackbar and stays on this step.
            if (Utilities.getInstance().isOnline(getActivity())){
                gotoFragment(new SignupFourthFragment(),false);
            }else {
                Utilities.getInstance().showSnackbar(view,getResources().getString(R.string.no_internet),getContext());
            }

        }
    }

    /**
     * interface method
     */
    @Override
    public void clickListener(View view, int selectionCount, String countryList) {

    }

    /**
     * Next is first styled as active, then reverted to the grey disabled look when countryCount is
     * 0 or less. For 1 the label reads "1 Country Selected" and for 3 it reads "3 Countries
     * Selected"; for 0 it is set to "0 Countries Selected" but then hidden.
     */
    @Override
    public void clickListener(View view, int countryCount, String countriesSelected, ArrayList<String> selectedCountries) {
        mFragmentSignupThirdBinding.btnNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupThirdBinding.btnNext.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        if (countryCount == 1) {
            mFragmentSignupThirdBinding.txtSelectionCount.setText(countryCount + " Country Selected");
        } else {
            mFragmentSignupThirdBinding.txtSelectionCount.setText(countryCount + " Countries Selected");
        }

        mFragmentSignupThirdBinding.btnNext.setEnabled(true);
        mFragmentSignupThirdBinding.txtSelectionCount.setVisibility(View.VISIBLE);
        if (countryCount <= 0) {
            mFragmentSignupThirdBinding.btnNext.setEnabled(false);
            mFragmentSignupThirdBinding.txtSelectionCount.setVisibility(View.GONE);
            mFragmentSignupThirdBinding.btnNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_grey_button));
            mFragmentSignupThirdBinding.btnNext.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        }
        // The selection is saved on every call, so clearing every country stores an empty JSON
        // array and replaces the earlier list.
        Gson gson = new Gson();
        String cList = gson.toJson(selectedCountries);
        Utilities.getInstance().saveValue("countries", cList, getActivity());
    }

    /**
     * Left empty, so this overload has no effect on this screen.
     */
    @Override
    public void clickListener(View view, int position, int value) {

    }

    /**
     * With a stored gender it uses weight as given and hides the gender segment; with none it adds
     * one unit for that segment and shows it, so 7 becomes 8.
     */
    private void checkGender(int weight){
        if (!mGender.isEmpty()){
            mFragmentSignupThirdBinding.layoutProgress.setWeightSum(weight);
            mFragmentSignupThirdBinding.viewGender.setVisibility(View.GONE);
        }else {

            mFragmentSignupThirdBinding.layoutProgress.setWeightSum(weight+1);
            mFragmentSignupThirdBinding.viewGender.setVisibility(View.VISIBLE);
        }
    }
}
