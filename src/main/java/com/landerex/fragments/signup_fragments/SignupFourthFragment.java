/*
 * Lets a user choose the month and year they can start on two wheels, stores the choice and moves
 * to SignupFifthFragment. onCreateView reads the user type, email and gender from Utilities
 * storage. setListData then fills the wheels from the cached master data, manageBottomPregressBar
 * sizes the step bar, and setDefaultMonthYear preselects a month. setDefaultMonthYear runs after
 * setListData, so the wheels already hold their data and year range when it positions them. The
 * wheel listeners keep mMonthValue, mSelectedYear and the two labels in step, and
 * EventHandler.next reads all of these to decide whether to store the date and go on.
 */
package com.landerex.fragments.signup_fragments;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.api.responseModel.master_data.MasterData;
import com.landerex.databinding.FragmentSignupFourthBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SignupFourthFragment extends BaseFragment implements CustomClickListener {
    private FragmentSignupFourthBinding mFragmentSignupFourthBinding;
    private String mUserType, mEmail, mGender;
    private Activity mActivity;
    /**
     * Holds the twelve English month names in calendar order, so a wheel position equals
     * Calendar.MONTH (0-based).
     */
    private ArrayList<String> monthList;
    /**
     * Month name chosen by setDefaultMonthYear through getMonthName; next compares it with the
     * month label.
     */
    private String mMonthName;
    /**
     * 1-based month last picked on the month wheel; it stays 0 until that wheel's listener first
     * fires.
     */
    private int mMonthValue;
    /**
     * Year taken from the master data, not from the device clock; it stays 0 when no master data
     * is cached.
     */
    private int currentYear;
    /**
     * Device month, 1-based, so January is 1.
     */
    private int currentMonth;
    /**
     * Year last picked on the year wheel; it stays 0 until that wheel's listener first fires.
     */
    private int mSelectedYear;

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

        mFragmentSignupFourthBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_signup_fourth, container, false));
        // Records in Utilities storage that the signup flow is at step 4.
        Utilities.getInstance().saveValue("screen", 4, getActivity());
        mUserType = Utilities.getInstance().getValue("user_type", "", getActivity());
        mEmail = Utilities.getInstance().getValue("email", "", getActivity());
        mGender = Utilities.getInstance().getValue("gender", "", getActivity());
        // User types are matched with contains, so a type holding both strings takes the landerex
        // branch, and a type holding neither leaves the label as inflated.
        if (mUserType.contains(getResources().getString(R.string.landerex))) {
            mFragmentSignupFourthBinding.txtCanStart.setText(getResources().getString(R.string.i_can_start));
        } else {
            if (mUserType.contains(getResources().getString(R.string.host_family))) {
                mFragmentSignupFourthBinding.txtCanStart.setText(getResources().getString(R.string.when_start));
                // Only host families get the fifth progress segment turned grey here.
                mFragmentSignupFourthBinding.viewProgressFifth.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey));
            }
        }
        setListData();
        manageBottomPregressBar();
        mFragmentSignupFourthBinding.setClickHandler(new EventHandler());
        setDefaultMonthYear();
        return mFragmentSignupFourthBinding.getRoot();
    }



    /**
     * Preselects the start month: from day 24 on it jumps to the next month, otherwise it keeps
     * the current one. Calendar.MONTH is 0-based, so adding 1 gives the 1-based number for
     * getMonthName, while the bare value is the wheel index. Example: on 25 March, 25 > 23 and the
     * month is not 12, so getMonthName(4) gives April and wheel position 3 is selected. On 25
     * December the year becomes next year, with January at position 0.
     */
    public void setDefaultMonthYear() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM", Locale.getDefault());
        String date = dateFormat.format(new Date());
        Calendar cal = Calendar.getInstance();

        // dateStr[0] is the two-digit day and dateStr[1] the two-digit month; parseInt turns "03"
        // into 3.
        String[] dateStr = date.split("-");
        Log.e("DATE IS", ":" + dateStr[0]);
        Log.e("MONTH IS", ":" + dateStr[1]);

        if (Integer.parseInt(dateStr[0]) > 23) {
            if (Integer.parseInt(dateStr[1]) == 12) {
                int value = cal.get(Calendar.YEAR) + 1;
                mFragmentSignupFourthBinding.txtSelectedYear.setText("" + value);
                getMonthName(1);
                mFragmentSignupFourthBinding.wheelMonth.setSelectedItemPosition(0);
                mFragmentSignupFourthBinding.wheelYear.setSelectedYear(value);
            } else {
                getMonthName(cal.get(Calendar.MONTH) + 2);
                mFragmentSignupFourthBinding.wheelMonth.setSelectedItemPosition(cal.get(Calendar.MONTH) + 1);
                mFragmentSignupFourthBinding.txtSelectedYear.setText("" + cal.get(Calendar.YEAR));
                mFragmentSignupFourthBinding.wheelYear.setSelectedYear(cal.get(Calendar.YEAR));
            }
        } else {
            mFragmentSignupFourthBinding.txtSelectedYear.setText("" + cal.get(Calendar.YEAR));
            getMonthName(cal.get(Calendar.MONTH) + 1);
            mFragmentSignupFourthBinding.wheelMonth.setSelectedItemPosition(cal.get(Calendar.MONTH));
            mFragmentSignupFourthBinding.wheelYear.setSelectedYear(cal.get(Calendar.YEAR));
        }
        // Only the month label comes from mMonthName here; mMonthValue is not touched and stays 0
        // until the month wheel fires.
        mFragmentSignupFourthBinding.txtSelectedMonth.setText(mMonthName);

    }


    /**
     * Set on the binding in onCreateView; each method receives the clicked View from the layout's
     * click binding.
     */
    public class EventHandler {
        /**
         * Shows both wheels so the user can change the preselected month and year.
         */
        public void datePicker(View view) {
            mFragmentSignupFourthBinding.wheelMonth.setVisibility(View.VISIBLE);
            mFragmentSignupFourthBinding.wheelYear.setVisibility(View.VISIBLE);
        }

        public void next(View view) {
            if (Utilities.getInstance().isOnline(getActivity())) {
                // The Utilities month value of the label text, as a string; both save paths store
                // it under month_year.
                String month = "" + Utilities.getInstance().getMonthValue(mFragmentSignupFourthBinding.txtSelectedMonth.getText().toString());
                // Treated as a later year when the wheel's year differs from currentYear and the
                // year label does not contain currentYear. Because mSelectedYear is 0 before the
                // year wheel fires, only the label decides until then. Such a year is saved
                // without any month check.
                if (mSelectedYear != currentYear && !mFragmentSignupFourthBinding.txtSelectedYear.getText().toString().contains("" + currentYear)) {
                    Log.e("month", "else");
                    Utilities.getInstance().saveValue("month_year", month, getActivity());
                    Utilities.getInstance().saveValue("select_year", mFragmentSignupFourthBinding.txtSelectedYear.getText().toString(), getActivity());
                        gotoFragment(new SignupFifthFragment(), false);
                } else {
                    String monthTxt=mFragmentSignupFourthBinding.txtSelectedMonth.getText().toString();
                    int  selectedMonthValue=  Utilities.getInstance().getMonthValue(monthTxt);
                    // Compared below against the 1-based currentMonth after this plus one.
                    selectedMonthValue+=1;

                    Log.e("mSelectedYear", "" + mSelectedYear);
                    Log.e("currentYear", "" + currentYear);
                    Log.e("mMonthValue", "" + mMonthValue);
                    Log.e("currentMonth", "" + currentMonth);
                    Log.e("mMonthName", "" + mMonthName);
                    Log.e("selectedMonthValue", "" + selectedMonthValue);

                    // In the current year, a month before the current one is rejected as a past date
                    if (mMonthValue < currentMonth && (!(monthTxt.contains(mMonthName))|| (selectedMonthValue < currentMonth))) {
                        Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.past_date), getContext());
                    } else {
                        Utilities.getInstance().saveValue("month_year", month, getActivity());
                        Utilities.getInstance().saveValue("select_year", mFragmentSignupFourthBinding.txtSelectedYear.getText().toString(), getActivity());
                        gotoFragment(new SignupFifthFragment(), false);
                    }
                }
            } else {
                // Offline, nothing is saved and the screen stays.
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }
        }
    }

    /**
     * Sets the step bar's weight sum and hides segments by user type and by whether an email and a
     * gender are stored. Without an email, a host family gets 6 and a landerex gets 7 or 8 through
     * checkGender. With an email, a landerex gets 6 when a gender is stored and 7 otherwise, and
     * the first segment is hidden; a host family gets 5.
     */
    private void manageBottomPregressBar() {
        if (mEmail == null || (mEmail != null && mEmail.length() == 0)) {
            if (mUserType.contains(getResources().getString(R.string.host_family))) {
                mFragmentSignupFourthBinding.layoutProgress.setWeightSum(6);
                mFragmentSignupFourthBinding.viewProgressSixth.setVisibility(View.GONE);
                mFragmentSignupFourthBinding.viewGender.setVisibility(View.GONE);

            } else if (mUserType.contains(getResources().getString(R.string.landerex))) {
                mFragmentSignupFourthBinding.layoutProgress.setWeightSum(7);
                checkGender(7);
            }

        } else {
            if (mUserType.contains(getResources().getString(R.string.landerex))) {
                int weightSum = 7;
                if (!mGender.isEmpty()) {
                    weightSum = 6;
                }
                checkGender(weightSum);
                // This replaces the sum checkGender set, so with no gender the bar ends at 7
                // rather than 8; only the gender view's visibility survives from checkGender here.
                mFragmentSignupFourthBinding.layoutProgress.setWeightSum(weightSum);
                mFragmentSignupFourthBinding.viewProgressFirst.setVisibility(View.GONE);
            } else {
                if (mUserType.contains(getResources().getString(R.string.host_family))) {
                    mFragmentSignupFourthBinding.layoutProgress.setWeightSum(5);
                    mFragmentSignupFourthBinding.viewProgressSixth.setVisibility(View.GONE);
                    mFragmentSignupFourthBinding.viewProgressFirst.setVisibility(View.GONE);
                    mFragmentSignupFourthBinding.viewGender.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A stored gender hides the gender segment and keeps weightSum. An empty one shows the segment
     * and adds one weight for it, so 7 becomes 8.
     */
    private void checkGender(int weightSum) {
        if (!mGender.isEmpty()) {
            mFragmentSignupFourthBinding.layoutProgress.setWeightSum(weightSum);
            mFragmentSignupFourthBinding.viewGender.setVisibility(View.GONE);
        } else {
            mFragmentSignupFourthBinding.layoutProgress.setWeightSum(weightSum + 1);
            mFragmentSignupFourthBinding.viewGender.setVisibility(View.VISIBLE);
        }
    }


    private void setListData() {
        final Calendar cal = Calendar.getInstance();
        currentMonth = cal.get(Calendar.MONTH) + 1;


        String masterData = Utilities.getInstance().getValue("master_data", "", getActivity());
        // With no cached master data the wheels get no data, no year range and no listeners, and
        // currentYear stays 0.
        if (masterData != null && masterData.length() > 0) {
            Type type = new TypeToken<List<MasterData>>() {
            }.getType();
            Gson gson = new Gson();
            List<MasterData> masterList = gson.fromJson(masterData, type);
            // Only the first list entry is read; a null current year there has the same effect as
            // no cached data.
            if (masterList.get(0).getCurrentYear() != null) {
                currentYear = masterList.get(0).getCurrentYear();
                monthList = new ArrayList<>();
                monthList.add("January");
                monthList.add("February");
                monthList.add("March");
                monthList.add("April");
                monthList.add("May");
                monthList.add("June");
                monthList.add("July");
                monthList.add("August");
                monthList.add("September");
                monthList.add("October");
                monthList.add("November");
                monthList.add("December");

                // The year wheel offers three years, currentYear through currentYear + 2.
                mFragmentSignupFourthBinding.wheelYear.setYearStart(currentYear);
                mFragmentSignupFourthBinding.wheelYear.setYearEnd(currentYear + 2);


                mFragmentSignupFourthBinding.wheelMonth.setData(monthList);
                // Starts on the device's current month; setDefaultMonthYear may move it
                // afterwards.
                mFragmentSignupFourthBinding.wheelMonth.setSelectedItemPosition(cal.get(Calendar.MONTH));


                mFragmentSignupFourthBinding.wheelMonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Turns the picked name into the 1-based mMonthValue. It also fills an
                        // empty year label with currentYear, so a month pick never leaves the year
                        // label blank.
                        getMonthValue(data.toString());
                        if (mFragmentSignupFourthBinding.txtSelectedYear.getText().length() == 0) {
                            mFragmentSignupFourthBinding.txtSelectedYear.setText("" + currentYear);
                        }
                        mFragmentSignupFourthBinding.txtSelectedMonth.setText(data.toString());
                    }
                });

                mFragmentSignupFourthBinding.wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // The cast from Object needs data to be an Integer at runtime; next
                        // compares the unboxed year with currentYear.
                        mSelectedYear=(int)data;

                        if (mFragmentSignupFourthBinding.txtSelectedMonth.getText().length() == 0) {

                        }
                        mFragmentSignupFourthBinding.txtSelectedYear.setText(data.toString());
                    }
                });
            }
        }
    }


    /**
     * Maps a 1-based month number to its English name in mMonthName; values outside 1 to 12 leave
     * the field unchanged.
     */
    private void getMonthName(int value) {
        if (value == 1) {
            mMonthName = "January";
        } else if (value == 2) {
            mMonthName = "February";
        } else if (value == 3) {
            mMonthName = "March";
        } else if (value == 4) {
            mMonthName = "April";
        } else if (value == 5) {
            mMonthName = "May";
        } else if (value == 6) {
            mMonthName = "June";
        } else if (value == 7) {
            mMonthName = "July";
        } else if (value == 8) {
            mMonthName = "August";
        } else if (value == 9) {
            mMonthName = "September";
        } else if (value == 10) {
            mMonthName = "October";
        } else if (value == 11) {
            mMonthName = "November";
        } else if (value == 12) {
            mMonthName = "December";
        }

    }

    /**
     * Sets mMonthValue to the 1-based number of the first name the text contains, checked from
     * January to December; text matching no name leaves the field unchanged.
     */
    private void getMonthValue(String name) {
        if (name.contains("January")) {
            mMonthValue = 1;
        } else if (name.contains("February")) {
            mMonthValue = 2;
        } else if (name.contains("March")) {
            mMonthValue = 3;
        } else if (name.contains("April")) {
            mMonthValue = 4;
        } else if (name.contains("May")) {
            mMonthValue = 5;
        } else if (name.contains("June")) {
            mMonthValue = 6;
        } else if (name.contains("July")) {
            mMonthValue = 7;
        } else if (name.contains("August")) {
            mMonthValue = 8;
        } else if (name.contains("September")) {
            mMonthValue = 9;
        } else if (name.contains("October")) {
            mMonthValue = 10;
        } else if (name.contains("November")) {
            mMonthValue = 11;
        } else if (name.contains("December")) {
            mMonthValue = 12;
        }

    }

    /**
     * Empty bodies, so this fragment does nothing on any of the three callbacks.
     */
    @Override
    public void clickListener(View view, int postion, String value) {

    }

    @Override
    public void clickListener(View view, int postion, String value, ArrayList<String> preferedCountries) {

    }

    @Override
    public void clickListener(View view, int postion, int value) {

    }
}
