/*
 * Runs the last signup step, which asks whether the user has a driving licence, then sends the
 * stored signup answers to the server through the registration presenter and opens the dashboard
 * on success. onCreateView records screen index 6 and reports the app version through the
 * presenter. It also reads user type, email and gender from preferences, and these pick the
 * licence prompt and the layout of the bottom progress bar. The Yes and No handlers store the
 * licence answer and enable Finish, and Finish builds a RegistrationRequest from preference
 * values. The presenter reports back through the IRegistrationView callbacks here for loaders,
 * errors and success.
 */
package com.landerex.fragments.signup_fragments.registration_process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.requests.RegistrationRequest;
import com.landerex.api.responseModel.LoginWithGooleResponse.LoginWithGoogleResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.landerex.databinding.FragmentSignupSixthBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.login_fragment.IntroLoginFragment;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SignupSixthFragment extends BaseFragment implements Registration.IRegistrationView {

    /**
     * Set in onCreateView and read by every method that touches views, so none of them may run
     * before onCreateView.
     */
    private FragmentSignupSixthBinding mFragmentSignupSixthBinding;
    /**
     * Captured in onAttach, which runs before onCreateView, so the window flags can be set there.
     */
    private Activity mActivity;
    private RegistrationPresenterImp mRegistrationPresenterImp;
    /**
     * Read from the "fb_email" preference; null or empty selects the no-email progress layout.
     */
    private String mEmail;
    private String mUserType;
    /**
     * Empty means no gender is stored yet, which adds a gender segment to the progress bar.
     */
    private String mGender;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // attachToRoot is false because the fragment's view is attached to the container by the
        // fragment manager, not by the inflater.
        mFragmentSignupSixthBinding = DataBindingUtil.bind(inflater.inflate(R.layout
                .fragment_signup_sixth, container, false));

        // Must be created before hitDeviceVersion, which calls into the presenter straight away.
        mRegistrationPresenterImp=new RegistrationPresenterImp(this);

        Utilities.getInstance().saveValue("screen",6,getActivity());
        // Finish stays disabled until Yes or No is tapped, so a licence answer is always stored
        // before registration.
        mFragmentSignupSixthBinding.btnFinish.setEnabled(false);

        hitDeviceVersion();

        mFragmentSignupSixthBinding.setClickEvent(new EventHandler());

        mUserType=Utilities.getInstance().getValue("user_type","",getActivity());

        mEmail = Utilities.getInstance().getValue("fb_email", "", getActivity());

        mGender = Utilities.getInstance().getValue("gender", "", getActivity());


        // Matching uses contains, so any stored user type that includes the resource text matches.
        // If neither branch matches, the label keeps its layout default.
        if(mUserType.contains(getResources().getString(R.string.landerex))){
            mFragmentSignupSixthBinding.txtDriverLicence.setText(getResources().getString(R.string.licence));

        }
        else if(mUserType.contains(getResources().getString(R.string.host_family))){
            mFragmentSignupSixthBinding.txtDriverLicence.setText(getResources().getString(R.string.licence_required));

            mFragmentSignupSixthBinding.viewProgressSixth.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey));
        }

        // Runs after mUserType, mEmail and mGender are read, because the progress layout depends
        // on all three.
        manageBottomPregressBar();



        return mFragmentSignupSixthBinding.getRoot();
    }

    private void hitDeviceVersion() {
        // Concatenating with an empty string turns the version value into a String for the
        // request.
        String appVersion = "" + Utilities.getInstance().getCurrentVersion();
        String mAuthToken=Utilities.getInstance().getValue("api_token","",getActivity());
        FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest("", appVersion);
        mRegistrationPresenterImp.onPushNotificationRequest(mAuthToken, firebaseTokenRequest);
    }

    /**
     * Each hidden segment lowers the weight sum by one so the visible segments keep equal widths.
     * For example, with no email, host family hides two segments and uses 6, and with an email it
     * hides three and uses 5.
     */
    private void manageBottomPregressBar() {
        if (mEmail == null || mEmail.length() == 0) {
            if(mUserType.contains(getResources().getString(R.string.host_family))){


                // Host family without an email: the sixth and gender segments are hidden, leaving
                // 6 weights.
                mFragmentSignupSixthBinding.layoutProgress.setWeightSum(6);
                mFragmentSignupSixthBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupSixthBinding.viewGender.setVisibility(View.GONE);

            }else  if(mUserType.contains(getResources().getString(R.string.landerex))){

                mFragmentSignupSixthBinding.layoutProgress.setWeightSum(7);
                checkGender(7);
            }
        } else {

            if (mUserType.contains(getResources().getString(R.string.landerex)))

            {
                int countLanderex = 7;
                // A known gender removes one segment. With an email and a gender the count is 6,
                // and without a gender it stays 7.
                if (!mGender.isEmpty())

                    countLanderex = 6;



                checkGender(countLanderex);

                // This call runs after checkGender, so its value is the one that stays. With an
                // email and no gender, checkGender sets 8 and this resets it to 7.
                mFragmentSignupSixthBinding.layoutProgress.setWeightSum(countLanderex);
                mFragmentSignupSixthBinding.viewProgressFirst.setVisibility(View.GONE);
            }else  if(mUserType.contains(getResources().getString(R.string.host_family))) {


                mFragmentSignupSixthBinding.layoutProgress.setWeightSum(5);

                mFragmentSignupSixthBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupSixthBinding.viewProgressFirst.setVisibility(View.GONE);
                mFragmentSignupSixthBinding.viewGender.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With a gender stored, the weight is the given count and the gender segment hides. Otherwise
     * it is count+1 and the segment shows, so 7 becomes 8.
     */
    private void checkGender(int countLanderex) {
        if (!mGender.isEmpty()) {
            mFragmentSignupSixthBinding.layoutProgress.setWeightSum(countLanderex);
            mFragmentSignupSixthBinding.viewGender.setVisibility(View.GONE);
        } else{
            mFragmentSignupSixthBinding.layoutProgress.setWeightSum(countLanderex+1);
            mFragmentSignupSixthBinding.viewGender.setVisibility(View.VISIBLE);
        }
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
        showSnackBar(getResources().getString(R.string.failed_toconnnect_server));
    }

    /**
     * The snackbar shows every message. Only messages containing the email_belong_error text also
     * send the user to IntroLoginFragment and wipe all stored preferences, including the signup
     * answers.
     */
    @Override
    public void onApiError(String msg) {
        showSnackBar(msg);
        if (msg.contains(getResources().getString(R.string.email_belong_error))) {
            gotoFragment(new IntroLoginFragment(),false);
            Utilities.getInstance().clearPrefrences(getContext());
        }

    }

    @Override
    public void onPushNotificationSuccess(Status pushNotificationResponse) {

    }

    @Override
    public void onAuthenticationSuccess(AuthenticationResponse accessTokenResponse) {

    }

    @Override
    public void onRegistrationSuccess(Status accessTokenResponse) {
        // The signup origin is passed both as an intent extra and as a saved preference.
        Intent intent=new Intent(getActivity(), DashboardActivtiy.class);
        intent.putExtra("is_from_signup",true);
        Utilities.getInstance().saveValue(Constant.IS_COMING_FROM_SIGNUP,true,getActivity());
        startActivity(intent);
        // Finishing the host activity means Back from the dashboard does not return to the signup
        // screens.
        getActivity().finish();
    }

    @Override
    public void LoginWithGoogle(LoginWithGoogleResponse loginWithGoogleResponse) {

    }


    @Override
    public void showSnackBar(String msg) {
        // The snackbar is anchored to the binding's root constraint view, so it needs the binding
        // from onCreateView.
        Utilities.getInstance().showSnackbar(mFragmentSignupSixthBinding.constraint,msg,getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRegistrationPresenterImp.onDestroyView();
    }

    /**
     * Set on the binding in onCreateView, so the layout's click bindings call these public
     * methods.
     */
    public class EventHandler {
        public void btnYes(View view) {
            // Yes becomes the filled button and No the outlined one before the answer is saved and
            // Finish enabled.
            setYesBtnSelection();
            Utilities.getInstance().saveValue("licence",true,getActivity());
            mFragmentSignupSixthBinding.btnFinish.setEnabled(true);

        }

        public void btnNo(View view) {
            setNoBtnSelection();
            mFragmentSignupSixthBinding.btnFinish.setEnabled(true);
            Utilities.getInstance().saveValue("licence",false,getActivity());
        }

        public void finish(View view) {
            // Registration is attempted only when online. Offline, a snackbar is anchored to the
            // tapped view and nothing is sent.
            if (Utilities.getInstance().isOnline(getActivity())) {
                if (mEmail == null || mEmail.length() == 0) {
                    hitRegistrationAPI();
                } else {
                    hitRegistrationAPI();
                }
            } else {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }
        }
    }

    /**
     * Also restyles Finish as an active filled button to match its newly enabled state.
     */
    private void setYesBtnSelection() {
        mFragmentSignupSixthBinding.txtYes.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupSixthBinding.txtYes.setTextColor(ContextCompat.
                getColorStateList(getActivity(), R.color.white_txt_selector));
        mFragmentSignupSixthBinding.txtNo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_border));
        mFragmentSignupSixthBinding.txtNo.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.blue_txt_selector));
        mFragmentSignupSixthBinding.btnFinish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupSixthBinding.btnFinish.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));

    }

    /**
     * Mirror of setYesBtnSelection with the Yes and No styles swapped. Finish gets the same active
     * style either way.
     */
    private void setNoBtnSelection() {
        mFragmentSignupSixthBinding.txtNo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupSixthBinding.txtNo.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        mFragmentSignupSixthBinding.txtYes.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_border));
        mFragmentSignupSixthBinding.txtYes.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.blue_txt_selector));
        mFragmentSignupSixthBinding.btnFinish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupSixthBinding.btnFinish.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));

    }

    private void hitRegistrationAPI() {
        // Stays an empty array when no countries are stored, so the request never gets a null
        // list.
        String[] countries = new String[0];
        String preferedCountries = Utilities.getInstance().getValue("countries", "", getActivity());
        if (preferedCountries == null || preferedCountries.length() == 0) {
        } else {

            Type type = new TypeToken<List<String>>() {
            }.getType();
            Gson gson = new Gson();
            // The "countries" preference holds a JSON string array. For example, ["A","B"] parses
            // to a two-item list and becomes a length-2 array.
            List<String> preferedCountryList = gson.fromJson(preferedCountries, type);

             countries =new String[(preferedCountryList.size())];
            countries= preferedCountryList.toArray(countries);
        }

        String authToken=Utilities.getInstance().getValue("api_token", "", getActivity());

        String country = Utilities.getInstance().getValue("my_country", "", getActivity());
        String month = Utilities.getInstance().getValue("month_year", "", getActivity());
        String year = Utilities.getInstance().getValue("select_year", "", getActivity());
        String duration = Utilities.getInstance().getValue("duration_period", "", getActivity());
        // Defaults to false, but Finish can only be tapped after Yes or No has saved this value.
        boolean licence = Utilities.getInstance().getValue("licence", false, getActivity());
        String email = Utilities.getInstance().getValue("fb_email", "", getActivity());

        // Read as an int with default 0, separate from the "gender" string preference used for the
        // progress bar.
        int gender=Utilities.getInstance().getValue("gender_selected",0,getActivity());

            // The registration email is copied to "firebase_email" before the request is sent.
            Utilities.getInstance().saveValue("firebase_email",email,getActivity());



        // The user type picks the request form. Type 1 includes the email before the countries
        // array, and type 2 omits countries and puts the email after duration. A user type
        // matching neither sends nothing.
        if(mUserType.contains(getResources().getString(R.string.landerex))){

                RegistrationRequest registrationRequest = new RegistrationRequest(1, country, email, countries,
                        month, year, duration, licence,gender);
            mRegistrationPresenterImp.registration(authToken, registrationRequest);

        }
        else if(mUserType.contains(getResources().getString(R.string.host_family))){


                RegistrationRequest registrationRequest = new RegistrationRequest(2, country,month,
                        year, duration, email, licence,gender);



            mRegistrationPresenterImp.registration(authToken, registrationRequest);
        }
    }
}
