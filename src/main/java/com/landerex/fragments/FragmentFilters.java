/*
 * Drives a filter screen whose sections depend on the signed-in user's type from UserData: type 1
 * gets languages, countries, cities and a kids-under-two choice, and any other type gets age
 * range, country and city of residence, visa, preferred city and area, duration, start date,
 * first-time and experience options. On view creation it binds the layout, preloads profile values
 * and asks FilterPresenterImp for the saved filter, which onSuccess copies into fields, toggles
 * and tag rows. User edits reach the same fields through toggle listeners, the month/year wheel
 * picker, EventBus events and the LanguagesCallBackLib selection callback. Applying counts active
 * filters into a badge number, builds a FilterRequest for the user type and, once the presenter
 * reports success, opens the dashboard and finishes the activity.
 */
package com.landerex.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.activities.filters.FilterPresenterImp;
import com.landerex.activities.filters.IFilter;
import com.landerex.api.requests.CitiesRequest;
import com.landerex.api.requests.FilterRequest;
import com.landerex.api.responseModel.CitiesResponse;
import com.landerex.api.responseModel.edit_profile.Language;
import com.landerex.api.responseModel.filter_response.FilterResp;
import com.landerex.databinding.ActivityFiltersBinding;
import com.landerex.fragments.edit_profile.EditProfilePresenterImp;
import com.landerex.fragments.edit_profile.IEditProfile;
import com.landerex.model.LanguageModel;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.singleton.CommonMethods;
import com.landerex.singleton.MasterDataSingleton;
import com.landerex.singleton.UserData;
import com.landerex.utility.Utilities;
import com.landerex.utility.view.TagListView;
import com.garmedor.library.fragment.FragmentLanguageLib;
import com.garmedor.library.interfacecallback.LanguagesCallBackLib;
import com.garmedor.library.itemtype.SelectedItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentFilters extends BaseFragment implements IFilter.View, CompoundButton.OnCheckedChangeListener,
        IEditProfile.View {

    /**
     * 1 when the duration text is non-empty, 0 otherwise; written only by setFilterCount and added
     * straight into the badge total.
     */
    private int mDuration = 0;

    private Button mButtonDone, mButtonClear;
    private RelativeLayout rlayout_picker;
    private WheelPicker mWheelMonth;
    private WheelYearPicker mWheelYear;
    /**
     * mFirstTimeLanderex holds 1 for yes, 0 for no and 2 for no answer; mIsFirstTime is 1 whenever
     * either answer is chosen and counts once toward the badge. mCityLiveIn and mCountryLiveIn
     * start at 2 and only become 1 or 0 when the toggle listeners in setlistner run, so a host
     * whose toggles never change sends 2.
     */
    private int mFirstTimeLanderex = 0, mCityLiveIn = 2, mCountryLiveIn = 2, mIsFirstTime = 0;
    private ActivityFiltersBinding mActivityFiltersBinding;
    private FilterPresenterImp mFilterPresenterImp;
    private List<String> mMonthList;
    /**
     * mCountryList and mCityList hold the full strings sent in requests; mPreferShowCity holds the
     * city labels shown as tags, each cut at its first comma.
     */
    private ArrayList<String> mCountryList, mCityList, mLanguage, mPreferedCity, mPreferShowCity = new ArrayList<>(), mSplitList = new ArrayList<>();
    private String mMonthStr, mYearStr, mLanguageForHost = "";
    private Calendar mCalendar;
    /**
     * yearCheck and monthCheck are today's year and zero-based month from Calendar;
     * monthCheckItem, yearCheckItem, selectedMonth and selectedYear follow the wheel picker and
     * are compared against them when Done is tapped.
     */
    private int yearCheck, monthCheck, monthCheckItem = 0, yearCheckItem, selectedYear, selectedMonth;
    private boolean mIsLanderex;
    /**
     * True while a wheel still shows a value preloaded from the profile or the saved filter; each
     * wheel's listener clears its own flag, and the Done handler chooses its validation path from
     * both flags.
     */
    private Boolean mFirstTime = false, mFirstTimeYear = false;
    /**
     * 0 or 1 when a gender filter is set and 2 when none; for hosts it is filled only from the
     * saved filter, and the badge counts it when it is not 2.
     */
    private int mGender;
    private int mIsCompleteProfile;
    private int mKideUnderTwoValue;
    private String mPreferredCityValue;
    /**
     * Recomputed from scratch by setFilterCount just before each request and passed inside both
     * FilterRequest variants.
     */
    private int mFilterBadgeCount;
    private int mIsLanderexHasVisa;
    private int mIsLanderexEligible;
    private int mIsPrefferedCity;
    private int mIsPrefferedArea;
    private EditProfilePresenterImp mEditProfilePresenterImp;
    private ArrayList<String> mNewLanguage;
    /**
     * mSpecialNeeds comes from the profile and stays 2 until a host profile is read;
     * mSpecialNeedsRequest is the experience toggle's value that is sent and, when the profile
     * value is not 2, counted.
     */
    private int mSpecialNeeds = 2;
    private int mSpecialNeedsRequest = 0;

    /**
     * Current choices handed to the selection fragment as "selected_list" so it can show them as
     * picked; the callback at the end of the class replaces their contents.
     */
    private List<SelectedItem> mSelectedLanguages = new ArrayList<>(), mSelectedCountries = new ArrayList<>(), mSelectedCities = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        mActivityFiltersBinding = DataBindingUtil.bind(inflater.inflate(R.layout.activity_filters, container, false));
        // Here this presenter serves the city lookup in getCities, whose result comes back through
        // onSuccessCities.
        mEditProfilePresenterImp = new EditProfilePresenterImp(this);
        return mActivityFiltersBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second register call for the same subscriber, and onViewCreated can
        // run again for the same fragment instance when its view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rlayout_picker = (RelativeLayout) view.findViewById(R.id.rlayout_picker);
        mWheelMonth = (WheelPicker) view.findViewById(R.id.wheel_month);
        mWheelYear = (WheelYearPicker) view.findViewById(R.id.wheel_Year);
        mButtonDone = (Button) view.findViewById(R.id.txt_picker_done);
        mButtonClear = (Button) view.findViewById(R.id.txt_picker_cancle);

        // Listeners are attached after setData, so toggles that onSuccess later sets from the
        // saved filter fire them, and that is how the int fields take the saved values.
        setData();
        setlistner();

    }

    /**
     * Creates the presenter and working lists, requests the saved filter, records today's month
     * and year, then shapes the layout for the user type and, for hosts, preloads the start date,
     * special-needs row and residence texts from the profile.
     */
    public void setData() {
        mActivityFiltersBinding.setClickEvent(new EventHandler());
        mFilterPresenterImp = new FilterPresenterImp(this);
        mActivityFiltersBinding.radioButtonNoUnderTwo.setOnCheckedChangeListener(this);
        mActivityFiltersBinding.radioButtonYesKidsUnderTwo.setOnCheckedChangeListener(this);
        // The saved filter arrives in onSuccess; the reload from hitApiLanguage passes false
        // instead of true.
        mFilterPresenterImp.getFilterList(true);
        mCountryList = new ArrayList<>();
        mCityList = new ArrayList<>();
        mLanguage = new ArrayList<>();
        mPreferedCity = new ArrayList<>();
        mNewLanguage = new ArrayList<>();
        mCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January is 0 and December is 11; the wheel positions
        // compared with it are zero-based too.
        monthCheck = mCalendar.get(Calendar.MONTH);
        yearCheck = mCalendar.get(Calendar.YEAR);
        // Seeded with the master data's current year so a Done tap with the year wheel untouched
        // still has a year to compare.
        yearCheckItem = MasterDataSingleton.getInstance().getCurrentYear();
        Log.e("month", "" + monthCheck);
        Log.e("YEAR", "" + yearCheck);

        mYearStr = String.valueOf(MasterDataSingleton.getInstance().getCurrentYear());
        // Default month label, used in the start-date text if the month wheel never reports a
        // selection.
        mMonthStr = "January";
        mMonthList = Utilities.getInstance().monthList();

        // With no user data or no user type neither branch runs, so mIsLanderex stays false and
        // every section keeps its layout visibility.
        if (UserData.getInstance().getUserData() != null && UserData.getInstance().getUserData().getUserType() != null) {
            if (UserData.getInstance().getUserData().getUserType() == 1) {
                mIsLanderex = true;
                // Type 1 hides every host-only section and reuses the two radio buttons to ask
                // about kids under two.
                mActivityFiltersBinding.constraintLayoutAppRange.setVisibility(View.GONE);
                mActivityFiltersBinding.textViewLanguagesListner.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.viewLanguages.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.constraintLayoutLanguages.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.textViewRadioButtonsTitle.setText(getString(R.string.kids_under_2));
                mActivityFiltersBinding.radioButtonNoUnderTwo.setText(getString(R.string.no));
                mActivityFiltersBinding.radioButtonYesKidsUnderTwo.setText(getString(R.string.yes));
                mActivityFiltersBinding.constraintCityAndCountry.setVisibility(View.GONE);
                mActivityFiltersBinding.textViewFirstTimeRadioButtonsTitle.setVisibility(View.GONE);
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setVisibility(View.GONE);
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setVisibility(View.GONE);
                mActivityFiltersBinding.viewFirstTimeLanderex.setVisibility(View.GONE);
                mActivityFiltersBinding.constaintPrefeeredArea.setVisibility(View.GONE);
                mActivityFiltersBinding.constaintPrefeeredCity.setVisibility(View.GONE);
                mActivityFiltersBinding.constaintVisaStatus.setVisibility(View.GONE);
                mActivityFiltersBinding.constraintLayoutDuration.setVisibility(View.GONE);
                mActivityFiltersBinding.viewDuration.setVisibility(View.GONE);
                mActivityFiltersBinding.constraintLayoutDates.setVisibility(View.GONE);
                mActivityFiltersBinding.viewDates.setVisibility(View.GONE);
                mActivityFiltersBinding.constaintExperienced.setVisibility(View.GONE);
            }
            // Host FAmily
            else {
                mIsLanderex = false;
                // Hosts hide the kids-under-two radios and show residence, visa, preferred city
                // and area, duration and start-date sections.
                mActivityFiltersBinding.constraintLayoutAppRange.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.textViewLanguagesListner.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.constraintLayoutLanguages.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.viewLanguages.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.textViewRadioButtonsTitle.setVisibility(View.GONE);
                mActivityFiltersBinding.radioButtonNoUnderTwo.setVisibility(View.GONE);
                mActivityFiltersBinding.constraintCityAndCountry.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.radioButtonYesKidsUnderTwo.setVisibility(View.GONE);
                mActivityFiltersBinding.view13.setVisibility(View.GONE);
                mActivityFiltersBinding.viewCompletProfile.setVisibility(View.GONE);
                mActivityFiltersBinding.textViewFirstTimeRadioButtonsTitle.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.viewFirstTimeLanderex.setVisibility(View.INVISIBLE);
                mActivityFiltersBinding.constaintPrefeeredArea.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.constaintPrefeeredCity.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.constaintVisaStatus.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.constraintLayoutDuration.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.viewDuration.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.constraintLayoutDates.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.viewDates.setVisibility(View.VISIBLE);
                // The profile's month and year preload the wheels and the start-date strings, and
                // the flags set below keep the Done handler on its second validation path until a
                // wheel is moved.
                selectedMonth = UserData.getInstance().getUserData().getMonth();
                selectedYear = UserData.getInstance().getUserData().getYear();
                mSpecialNeeds = UserData.getInstance().getUserData().getSpecialNeeds();
                // The experience row appears only when the profile's special-needs value is 1.
                if (mSpecialNeeds == 1) {
                    mActivityFiltersBinding.constaintExperienced.setVisibility(View.VISIBLE);
                } else {
                    mActivityFiltersBinding.constaintExperienced.setVisibility(View.GONE);
                }
                Log.e("month", "" + selectedMonth);
                Log.e("year", "" + selectedYear);
                mWheelYear.setSelectedYear(selectedYear);
                mWheelMonth.setSelectedItemPosition(selectedMonth);
                mYearStr = String.valueOf(selectedYear);
                mMonthStr = Utilities.getInstance().getMonthName(selectedMonth);
                mFirstTime = true;
                mFirstTimeYear = true;

                String countryLiveIn = UserData.getInstance().getUserData().getCountry();
                String cityLiveIn = UserData.getInstance().getUserData().getCity();
                // Kept as the value the preferred-city toggle puts back into mPreferedCity when
                // switched on.
                mPreferredCityValue = cityLiveIn;
                String cityArea = UserData.getInstance().getUserData().getHomeAddress();
                // mPreferedCity starts holding the full profile city, so it is sent unless
                // onSuccess or the toggle clears it.
                mPreferedCity.add(cityLiveIn);

                mActivityFiltersBinding.textLanderexPreferredCity.setText(cityLiveIn);
                String[] mSplitList;
                // Shows only the part before the first comma, e.g. "Lyon, France" becomes "Lyon";
                // the full string was set just above and is replaced here.
                if (cityLiveIn != null && cityLiveIn.length() > 0) {
                    mSplitList = cityLiveIn.split(",");
                    mActivityFiltersBinding.textLanderexPreferredCity.setText(mSplitList[0]);
                }
                mActivityFiltersBinding.textLanderexPreferredArea.setText(cityArea);

                // Country and city texts are set only when present, so empty profile values leave
                // the layout's own text in place.
                if (countryLiveIn != null && countryLiveIn.length() > 0) {
                    mActivityFiltersBinding.textViewCurrentlyLivingCountry.setText(countryLiveIn);
                }
                if (cityLiveIn != null && cityLiveIn.length() > 0) {
                    mActivityFiltersBinding.textViewCurrentlyLivingCity.setText(cityLiveIn);
                }

            }

        }
    }

    /**
     * Receives every String posted on the default bus, on the main thread, but reloads the saved
     * filter only for the exact value "hitApi".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hitApiLanguage(String hitApi) {
        if (hitApi.equals("hitApi")) {
            mFilterPresenterImp.getFilterList(false);
        }
    }

    /**
     * Replaces the language selection with the given items, rebuilding mLanguage from each item's
     * value in order and redrawing the tags; a null or empty list clears both and leaves only the
     * hint.
     */
    public void setLanguage(List<SelectedItem> list) {
        if (list != null && list.size() > 0) {
            if (mSelectedLanguages != null && mSelectedLanguages.size() > 0) {
                mSelectedLanguages.clear();
            }
            // mSelectedLanguages is created at declaration and never reassigned, so this addAll
            // always has a list to add to.
            mSelectedLanguages.addAll(list);
            if (mSelectedLanguages != null && mSelectedLanguages.size() > 0) {
                setListNull(mLanguage);
                for (int i = 0; i < mSelectedLanguages.size(); i++) {
                    mLanguage.add(mSelectedLanguages.get(i).getValue());
                }
                if (mLanguage != null && mLanguage.size() > 0) {
                    setTaggedView(mActivityFiltersBinding.tagListViewLanguages, mLanguage, 1);
                } else {
                    mActivityFiltersBinding.tagListViewLanguages.setVisibility(View.GONE);
                    mActivityFiltersBinding.textViewHintLanguages.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mLanguage != null && mLanguage.size() > 0) {
                mLanguage.clear();
            }
            if (mSelectedLanguages != null && mSelectedLanguages.size() > 0) {
                mSelectedLanguages.clear();
            }

            // The tag row is emptied and passed through enableDisableView before being hidden, so
            // the hint is all that remains.
            mActivityFiltersBinding.tagListViewLanguages.setVisibility(View.VISIBLE);
            mActivityFiltersBinding.tagListViewLanguages.removeAllViews();
            Utilities.getInstance().enableDisableView(mActivityFiltersBinding.tagListViewLanguages, false);
            mActivityFiltersBinding.tagListViewLanguages.setVisibility(View.GONE);
            mActivityFiltersBinding.textViewHintLanguages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures both wheels and rewires the picker buttons each time the picker opens; the year
     * wheel spans the master data's current year Y through Y + 2, three years in all.
     */
    public void startDate() {
        mWheelMonth.setData(mMonthList);
        mWheelYear.setYearStart(MasterDataSingleton.getInstance().getCurrentYear());
        mWheelYear.setYearEnd(MasterDataSingleton.getInstance().getCurrentYear() + 2);
        rlayout_picker.setVisibility(View.VISIBLE);
        // A new listener replaces the previous one on every call, so repeated openings do not
        // stack handlers.
        mWheelMonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Moving the month wheel clears mFirstTime; the first validation path in Done
                // needs both wheels to have moved.
                mFirstTime = false;
                mMonthStr = data.toString();
                monthCheckItem = position;
                selectedMonth = position;
                Log.e("mMonth", mMonthStr);
                Log.e("mMonthPos", "" + position);
            }
        });
        mWheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                mFirstTimeYear = false;
                mYearStr = data.toString();
                // The wheel reports its year as data whose text is parsed, e.g. "Y+1" as shown
                // becomes the integer Y + 1 in both yearCheckItem and selectedYear.
                yearCheckItem = Integer.parseInt(mYearStr);
                selectedYear = Integer.parseInt(mYearStr);
                Log.e("mYearStr", mYearStr);
            }
        });

        mButtonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both wheels moved: a year before Y + 2 is accepted, except in the current year,
                // where the month must not be earlier than this month; a later year is accepted
                // only if its month is not after this month. With this month at position 5, Y+2 at
                // position 3 passes and Y+2 at position 7 shows the two-year toast.
                if (!mFirstTime && !mFirstTimeYear) {
                    if (yearCheckItem < (yearCheck + 2)) {

                        if (yearCheckItem == yearCheck) {

                            if (monthCheckItem >= monthCheck) {
                                mActivityFiltersBinding.textViewHintStartDate.setText(mMonthStr + " " + mYearStr);

                            } else {
                                Toast.makeText(getActivity(), "You cannot select a start date before the current month.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mActivityFiltersBinding.textViewHintStartDate.setText(mMonthStr + " " + mYearStr);
                        }

                    } else if (monthCheckItem <= monthCheck) {
                        mActivityFiltersBinding.textViewHintStartDate.setText(mMonthStr + " " + mYearStr);
                    } else {
                        Log.e("yearCheckItem", "" + yearCheckItem);
                        Log.e("yearCheck", "" + yearCheck);

                        Toast.makeText(getActivity(), "Date should not be more than 2 years from current date.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // At least one wheel still preloaded: the current year needs a month no
                    // earlier than this one, the next year always passes, and any other year
                    // passes only with a month not after this one.
                    if (selectedYear == yearCheck) {

                        if (selectedMonth >= monthCheck) {
                            mActivityFiltersBinding.textViewHintStartDate.setText(mMonthStr + " " + mYearStr);

                        } else {
                            Toast.makeText(getActivity(), "You cannot select a start date before the current month.", Toast.LENGTH_SHORT).show();
                        }


                    } else if (selectedYear == (yearCheck + 1)) {
                        mActivityFiltersBinding.textViewHintStartDate.setText(mMonthStr + " " + mYearStr);
                    } else if (selectedMonth <= monthCheck) {
                        mActivityFiltersBinding.textViewHintStartDate.setText(mMonthStr + " " + mYearStr);
                    } else {
                        Log.e("yearCheckItem", "" + yearCheckItem);
                        Log.e("yearCheck", "" + yearCheck);

                        Toast.makeText(getActivity(), "Date should not be more than 2 years from current date.", Toast.LENGTH_SHORT).show();
                    }
                }


                // The picker closes on every Done tap; a rejected choice leaves the previous
                // start-date text unchanged.
                rlayout_picker.setVisibility(View.GONE);

            }
        });

        // Cancel empties the start date, so hostFamilyFilter sends no month and year 0 and
        // setFilterCount does not count it.
        mButtonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlayout_picker.setVisibility(View.GONE);
                mActivityFiltersBinding.textViewHintStartDate.setText("");
                mActivityFiltersBinding.textViewHintStartDate.setHint("Select start date...");
            }
        });

    }

    /**
     * whichList 1, 2 and 3 hide the language, country and city hints; any other value hides none,
     * which is why showCities hides the city hint itself after passing 4.
     */
    public void setTaggedView(TagListView mTagsView, List<String> list, int whichList) {
        if (whichList == 1) {
            mActivityFiltersBinding.textViewHintLanguages.setVisibility(View.GONE);
        } else if (whichList == 2) {
            mActivityFiltersBinding.textViewHintCountires.setVisibility(View.GONE);
        } else if (whichList == 3) {
            mActivityFiltersBinding.textViewHintCities.setVisibility(View.GONE);
        }
        mTagsView.setVisibility(View.VISIBLE);
        // Tags are rebuilt from scratch on each call, so redrawing with the same list does not
        // duplicate them.
        mTagsView.removeAllViews();
        Utilities.getInstance().enableDisableView(mTagsView, false);
        for (int i = 0; i < list.size(); i++) {
            mTagsView.addTag(list.get(i));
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

    /**
     * Hides the loader before showing the connection-failure snackbar on the main layout.
     */
    @Override
    public void onServerError() {
        hideProgressDialog();
        Utilities.getInstance().showSnackbar(mActivityFiltersBinding.mainConstraintLayout, getString(R.string.failed_toconnnect_server), getActivity());
    }

    @Override
    public void onError(String message) {
        Utilities.getInstance().hideLoader();
        Utilities.getInstance().showSnackbar(mActivityFiltersBinding.mainConstraintLayout, message, getActivity());
    }

    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {

    }

    /**
     * Sorts the returned cities case-insensitively in place, e.g. "berlin" before "Munich", stores
     * them and opens the city picker with the current city choices.
     */
    @Override
    public void onSuccessCities(CitiesResponse citiesResponse) {
        Collections.sort(citiesResponse.getCities(), new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.toLowerCase().compareTo(rhs.toLowerCase());
            }
        });
        Log.e("onSuccessCities", "::" + citiesResponse.getCities());
        MasterDataSingleton.getInstance().setPreferedCities(citiesResponse.getCities());
        // The library keeps its own master-data singleton, so the picker reads the same sorted
        // list as the app's singleton.
        com.garmedor.library.singleton.MasterDataSingleton.getInstance().setPreferedCities(citiesResponse.getCities());

        // The city picker opens only after this lookup returns, so each opening reflects the
        // countries chosen at that moment.
        proceedForListing(4, mSelectedCities);
    }

    @Override
    public void onSuccessProfileUploaded(UserInfoResponse editProfileResponse) {

    }


    @Override
    public void onSuccessEmailVerifiedResponse(String message) {

    }


    /**
     * Empties the list in place, keeping the same list object, despite the name; a null list is
     * left alone.
     */
    public void setListNull(List<String> list) {
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }

    /**
     * For type 1, shows the cities section when countries are chosen, loads saved cities as tags
     * cut at their first comma while mCityList keeps the full strings, and rebuilds
     * mSelectedCities to match.
     */
    public void showCities(FilterResp filterResp) {
        if (mCountryList != null && mCountryList.size() > 0) {
            mActivityFiltersBinding.constraintLayoutCities.setVisibility(View.VISIBLE);
            mActivityFiltersBinding.viewCityDivider.setVisibility(View.VISIBLE);
        } else {
            mActivityFiltersBinding.constraintLayoutCities.setVisibility(View.GONE);
            mActivityFiltersBinding.viewCityDivider.setVisibility(View.GONE);
        }
        if (filterResp.getData().getFilterPreferredCity() != null && filterResp.getData().getFilterPreferredCountry().size() > 0) {
            setListNull(mCityList);
            mPreferShowCity.clear();
            mCityList = filterResp.getData().getFilterPreferredCity();
            ArrayList<String> newShowCity = new ArrayList<>();
            String[] mSplitList;
            for (int i = 0; i < mCityList.size(); i++) {
                // e.g. "Lyon, France" is split on commas and only "Lyon" becomes a tag.
                mSplitList = mCityList.get(i).split(",");
                newShowCity.add(mSplitList[0]);
            }
            setTaggedView(mActivityFiltersBinding.tagListViewCities, newShowCity, 4);
            mActivityFiltersBinding.textViewHintCities.setVisibility(View.GONE);
        } else if (filterResp.getData().isCompleteProfile() == 1) {
            mActivityFiltersBinding.toggleButtonCompleteProfile.setChecked(true);
        }

        if (mSelectedCities != null && mSelectedCities.size() > 0) {
            mSelectedCities.clear();
        }

        // Each city becomes a SelectedItem whose two strings are both the full city, so the picker
        // sees the saved cities as chosen.
        if (mCityList != null && mCityList.size() > 0) {
            for (int i = 0; i < (mCityList.size()); i++) {
                SelectedItem selectedItem = new SelectedItem(mCityList.get(i), "" + mCityList.get(i));
                mSelectedCities.add(selectedItem);
            }
        } else {
            mActivityFiltersBinding.textViewHintCities.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Copies a saved filter into the screen: languages, countries and the matching selection lists
     * first, then the fields for the user type, then the complete-profile toggle and the age range
     * for both types.
     */
    @Override
    public void onSuccess(FilterResp filterResp) {
        // Only the response is checked for null; getData() is used without a check throughout.
        if (filterResp != null) {

            // The first saved language name is kept for hosts, who pass it to FragmentCountryList
            // when choosing a language.
            if (filterResp.getData().getFilterLanguage() != null && filterResp.getData().getFilterLanguage().size() > 0 && filterResp.getData().getFilterLanguage().get(0).getLang_name() != null) {
                mLanguageForHost = filterResp.getData().getFilterLanguage().get(0).getLang_name();
            }
            if (filterResp.getData().getFilterPreferredCountry() != null && filterResp.getData().getFilterPreferredCountry().size() > 0) {
                setListNull(mCountryList);
                // mCountryList now refers to the response's own list, and later country picks
                // clear and refill that object in place.
                mCountryList = filterResp.getData().getFilterPreferredCountry();
                setTaggedView(mActivityFiltersBinding.tagListViewCountires, mCountryList, 2);

                // Only type 1 loads cities; hosts have the cities section hidden.
                if (mIsLanderex) {
                    showCities(filterResp);
                } else {
                    mActivityFiltersBinding.constraintLayoutCities.setVisibility(View.GONE);
                    mActivityFiltersBinding.viewCityDivider.setVisibility(View.GONE);
                }
            } else {
                mActivityFiltersBinding.tagListViewCountires.setVisibility(View.GONE);
                mActivityFiltersBinding.textViewHintCountires.setVisibility(View.VISIBLE);

            }

            if (filterResp.getData().getFilterLanguage() != null && filterResp.getData().getFilterLanguage().size() > 0) {
                setListNull(mLanguage);

                if (mSelectedLanguages != null && mSelectedLanguages.size() > 0) {
                    mSelectedLanguages.clear();
                }
                for (int i = 0; i < (filterResp.getData().getFilterLanguage().size()); i++) {
                    mLanguage.add(filterResp.getData().getFilterLanguage().get(i).getLang_name());
                    // The second string of each language item is its level as text, though both
                    // filter builders send every language with level 0.
                    SelectedItem selectedItem = new SelectedItem(filterResp.getData().getFilterLanguage().get(i).getLang_name(), "" + filterResp.getData().getFilterLanguage().get(i).getLevel());
                    mSelectedLanguages.add(selectedItem);
                }
                if (mSelectedCountries != null && mSelectedCountries.size() > 0) {
                    mSelectedCountries.clear();
                }

                if (filterResp.getData().getFilterPreferredCountry() != null) {
                    for (int i = 0; i < (filterResp.getData().getFilterPreferredCountry().size()); i++) {
                        SelectedItem selectedItem = new SelectedItem(filterResp.getData().getFilterPreferredCountry().get(i), "" + filterResp.getData().getFilterPreferredCountry().get(i));
                        mSelectedCountries.add(selectedItem);
                    }
                }
                setTaggedView(mActivityFiltersBinding.tagListViewLanguages, mLanguage, 1);
            } else {
                mActivityFiltersBinding.tagListViewLanguages.setVisibility(View.GONE);
                mActivityFiltersBinding.textViewHintLanguages.setVisibility(View.VISIBLE);
            }

            // The country selection is rebuilt here whether or not languages came back, so it
            // always mirrors the saved countries, or is empty when there are none.
            if (mSelectedCountries != null && mSelectedCountries.size() > 0) {
                mSelectedCountries.clear();
            }

            if (filterResp.getData().getFilterPreferredCountry() != null) {
                for (int i = 0; i < (filterResp.getData().getFilterPreferredCountry().size()); i++) {
                    SelectedItem selectedItem = new SelectedItem(filterResp.getData().getFilterPreferredCountry().get(i), "" + filterResp.getData().getFilterPreferredCountry().get(i));
                    mSelectedCountries.add(selectedItem);
                }
            }
            Log.e("SIZE", "::" + mSelectedCountries.size());

            // Saved kids-under-two value 1 checks yes and 0 checks no; anything else is stored as
            // 2, meaning unset. These setChecked calls do not change fields, because
            // onCheckedChanged reacts only to pressed buttons.
            if (mIsLanderex) {
                mKideUnderTwoValue = filterResp.getData().getFilterIsKidsUnderTwo();
                if (mKideUnderTwoValue == 1) {
                    mKideUnderTwoValue = 1;
                    mActivityFiltersBinding.radioButtonYesKidsUnderTwo.setChecked(true);
                } else if (mKideUnderTwoValue == 0) {
                    mKideUnderTwoValue = 0;
                    mActivityFiltersBinding.radioButtonNoUnderTwo.setChecked(true);
                } else {
                    mKideUnderTwoValue = 2;
                }
            } else {
                // For hosts the same two radio buttons carry gender: the yes button stands for 0
                // and the no button for 1, anything else is stored as 2.
                mGender = filterResp.getData().getFilterGender();
                // Checking the country toggle here fires its listener, which stores mCountryLiveIn
                // and calls setCountryCity again with the same value.
                setCountryCity(filterResp.getData().getCountryLiveIn());
                // Setting the city toggle fires its listener, which stores mCityLiveIn and
                // switches the toggle back off when no city text is shown.
                if (filterResp.getData().getCityLiveIn() == 1) {
                    mActivityFiltersBinding.toggleButtonCity.setChecked(true);
                } else {
                    mActivityFiltersBinding.toggleButtonCity.setChecked(false);
                }

                if (filterResp.getData().getFilterGender() == 0) {
                    mGender = 0;
                    mActivityFiltersBinding.radioButtonYesKidsUnderTwo.setChecked(true);
                } else if (filterResp.getData().getFilterGender() == 1) {
                    mGender = 1;
                    mActivityFiltersBinding.radioButtonNoUnderTwo.setChecked(true);
                } else {
                    mGender = 2;
                }

                String mmonth = filterResp.getData().getmMonth();
                if (mmonth != null && !mmonth.isEmpty()) {
                    // The saved month is a numeric string used as both the CommonMethods month
                    // label and the wheel position; the preload flags are set so Done validates
                    // with selectedYear and selectedMonth.
                    int month = Integer.parseInt(mmonth);
                    int year = filterResp.getData().getmYear();

                    String startDate = CommonMethods.getInstance().getMonth(month) + " " + year;
                    mActivityFiltersBinding.textViewHintStartDate.setText(startDate);
                    mWheelYear.setSelectedYear(year);
                    mWheelMonth.setSelectedItemPosition(month);
                    selectedYear = year;
                    selectedMonth = month;
                    mYearStr = String.valueOf(year);
                    mMonthStr = Utilities.getInstance().getMonthName(month);
                    mFirstTime = true;
                    mFirstTimeYear = true;
                }
                setHasVisaStatus(filterResp.getData().getIsVisaPreffered());
                setEligibleVisaStatus(filterResp.getData().getIsFilterEligibleForVisa());
                setSpeicalNeeds(filterResp.getData().getmSpeicalNeeds());


                if (!filterResp.getData().getIsFilterDuration().isEmpty()) {
                    String months = " months";
                    String duration = filterResp.getData().getIsFilterDuration();
                    Log.e("duration", duration);
                    if (duration.equals("0\u20131")) {
                        months = " month";
                    }
                    mActivityFiltersBinding.textViewHintDuration.setText(duration + months);
                }

                // A non-empty saved city list checks the toggle, whose listener resets
                // mPreferedCity to the profile city; otherwise mPreferedCity is emptied so no city
                // is sent.
                if (filterResp.getData().getFilterPreferredCity() != null && filterResp.getData().getFilterPreferredCity().size() > 0) {
                    mActivityFiltersBinding.toggleButtonPrefferedCity.setChecked(true);

                } else {
                    mActivityFiltersBinding.toggleButtonPrefferedCity.setChecked(false);
                    mPreferedCity.clear();
                }

                // The area flag may arrive as a Double or an Integer, and equals compares the type
                // as well as the value, so 1.0 and 1 are each tested.
                if (filterResp.getData().getFilterPreferredArea().equals(1.0) || filterResp.getData().getFilterPreferredArea().equals(1)) {
                    mActivityFiltersBinding.toggleButtonPrefferedArea.setChecked(true);
                } else {
                    mActivityFiltersBinding.toggleButtonPrefferedArea.setChecked(false);
                }

                // The preferred-city row stays visible only when the profile gave a city to show.
                if (!mActivityFiltersBinding.textLanderexPreferredCity.getText().toString().isEmpty()) {
                    mActivityFiltersBinding.constaintPrefeeredCity.setVisibility(View.VISIBLE);
                }else
                {
                    mActivityFiltersBinding.constaintPrefeeredCity.setVisibility(View.GONE);

                }

                // setSelected mirrors setChecked because firstTimeLanderexYes and
                // firstTimeLanderexNo read isSelected to recognise a second tap on the chosen
                // answer.
                if (filterResp.getData().getIsFirstTimeLanderex() == 1) {
                    mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setChecked(true);
                    mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setSelected(true);
                    mFirstTimeLanderex = 1;
                    mIsFirstTime = 1;
                } else if (filterResp.getData().getIsFirstTimeLanderex() == 0) {
                    mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setChecked(true);
                    mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setSelected(true);
                    mFirstTimeLanderex = 0;
                    mIsFirstTime = 1;
                } else {
                    mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setChecked(false);
                    mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setChecked(false);
                    mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setSelected(false);
                    mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setSelected(false);
                    mFirstTimeLanderex = 2;
                    mIsFirstTime = 0;
                }

                if (!mActivityFiltersBinding.textLanderexPreferredArea.getText().toString().isEmpty())
                {
                    mActivityFiltersBinding.constaintPrefeeredArea.setVisibility(View.VISIBLE);

                }else
                {
                    mActivityFiltersBinding.constaintPrefeeredArea.setVisibility(View.GONE);

                }

            }

            // Applies the complete-profile flag for both user types; the toggle's listener copies
            // it into mIsCompleteProfile.
            setProfile(filterResp.getData().isCompleteProfile());

            // Each age bound is applied only when present, so a missing value leaves the seek
            // bar's current bound.
            if (filterResp.getData().getMinAge() != null) {
                mActivityFiltersBinding.seekBar.setSelectedMinValue(filterResp.getData().getMinAge());
            }
            if (filterResp.getData().getMaxAge() != null) {
                mActivityFiltersBinding.seekBar.setSelectedMaxValue(filterResp.getData().getMaxAge());
            }

        }
    }

    /**
     * A host's single language choice arrives as an event; it becomes the only selected language
     * with level "0" and also becomes mLanguageForHost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void languageModel(LanguageModel languageModel) {
        mLanguageForHost = languageModel.getLanguage();
        List<SelectedItem> langlist = new ArrayList<>();
        SelectedItem selectedItem = new SelectedItem(languageModel.getLanguage(), "" + 0);
        langlist.add(selectedItem);
        setLanguage(langlist);
    }

    /**
     * With 1, the country toggle is checked and, when the profile has a city, the city text and
     * toggle are shown; any other value hides them and unchecks both toggles.
     */
    public void setCountryCity(int v) {
        if (v == 1) {
            if (UserData.getInstance().getUserData().getCity() != null && UserData.getInstance().getUserData().getCity().length() > 0) {
                mActivityFiltersBinding.textViewCurrentlyLivingCity.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.textViewCityLabel.setVisibility(View.GONE);
                mActivityFiltersBinding.viewCity.setVisibility(View.VISIBLE);
                mActivityFiltersBinding.toggleButtonCity.setVisibility(View.VISIBLE);
            }

            // When called from the country toggle's own listener the toggle already has this
            // state, so setChecked fires no further event.
            mActivityFiltersBinding.toggleButtonCountry.setChecked(true);


        } else {
            mActivityFiltersBinding.textViewCurrentlyLivingCity.setVisibility(View.GONE);
            mActivityFiltersBinding.textViewCityLabel.setVisibility(View.GONE);
            mActivityFiltersBinding.viewCity.setVisibility(View.VISIBLE);
            mActivityFiltersBinding.toggleButtonCountry.setChecked(false);
            mActivityFiltersBinding.toggleButtonCity.setVisibility(View.GONE);

            mActivityFiltersBinding.toggleButtonCity.setChecked(false);


        }
        // The city toggle cannot stay on without visible city text; switching it off fires its
        // listener, which sets mCityLiveIn to 0.
        String city = mActivityFiltersBinding.textViewCurrentlyLivingCity.getText().toString().trim();
        if (city == null || city.length() <= 0) {
            mActivityFiltersBinding.toggleButtonCity.setChecked(false);
        }

    }


    /**
     * A saved filter closes this screen by starting the dashboard.
     */
    @Override
    public void onSuccessFilterd() {
        launchDashboardActivity();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed separates user taps from setChecked calls made in code, so preloading in
        // onSuccess leaves these fields unchanged.
        if (buttonView.isPressed()) {
            // One tap sets both fields because the same buttons mean kids under two for type 1 and
            // gender for hosts.
            if (buttonView == mActivityFiltersBinding.radioButtonYesKidsUnderTwo) {
                mKideUnderTwoValue = 1;
                mGender = 0;
            } else if (buttonView == mActivityFiltersBinding.radioButtonNoUnderTwo) {
                mKideUnderTwoValue = 0;
                mGender = 1;
            }
        }

    }

    /**
     * Sends the type 1 filter: languages all with level 0, countries, cities, kids-under-two
     * value, badge count and complete-profile flag.
     */
    public void landerexFilter() {
        List<Language> languages = new ArrayList<>();

        if (mLanguage != null && mLanguage.size() > 0) {
            for (int i = 0; i < mLanguage.size(); i++) {
                Language language = new Language(mLanguage.get(i), 0);
                languages.add(language);
            }

        }

        FilterRequest filterRequest = new FilterRequest(mCountryList, mCityList, languages, mKideUnderTwoValue, mFilterBadgeCount, mIsCompleteProfile);
        mFilterPresenterImp.setFilter(filterRequest);


    }

    /**
     * Gathers the host filter from the seek bar, languages, the duration and start-date texts and
     * the toggle-backed int fields, then sends it.
     */
    public void hostFamilyFilter() {

        // The seek bar returns its bounds as objects, cast here to Integer before unboxing.
        int minValue = (Integer) mActivityFiltersBinding.seekBar.getSelectedMinValue();
        int maxValue = (Integer) mActivityFiltersBinding.seekBar.getSelectedMaxValue();

        List<Language> languages = new ArrayList<>();

        if (mLanguage != null && mLanguage.size() > 0) {
            for (int i = 0; i < mLanguage.size(); i++) {
                Language language = new Language(mLanguage.get(i), 0);
                languages.add(language);
            }

        }

        String month1 = null;
        String duration = mActivityFiltersBinding.textViewHintDuration.getText().toString();
        // The request takes the first whitespace-separated token, e.g. "0–1 month" sends "0–1";
        // empty text splits to one empty string, which is sent as is.
        String[] splitStr = duration.split("\\s+");

        int year = 0;
        String value = mActivityFiltersBinding.textViewHintStartDate.getText().toString().trim();
        // The start date is shown as "<month name> <year>", so splitting on the space gives the
        // name and the year; with no space the month stays null and year stays 0.
        if (value != null && value.contains(" ")) {
            String[] monthDat = value.split(" ");
            month1 = monthDat[0];
            year = Integer.parseInt(monthDat[1]);
        }

        String varMonth = "";
        if (month1 != null) {
            // The month name is turned into its number by getMonthValue and sent as text; without
            // a start date an empty string is sent.
            varMonth = String.valueOf(Utilities.getInstance().getMonthValue(month1));
        }
        FilterRequest filterRequest = new FilterRequest(maxValue, minValue, mCountryLiveIn, splitStr[0], mCityLiveIn, mCountryList, languages, mFilterBadgeCount, mIsCompleteProfile, mIsLanderexHasVisa, mIsLanderexEligible, mPreferedCity, mIsPrefferedArea, mFirstTimeLanderex, varMonth, year, mSpecialNeedsRequest);
        mFilterPresenterImp.setFilter(filterRequest);
    }

    /**
     * Wires each toggle to its int field; each listener ends by calling the matching setter, which
     * sets the toggle to the state it already has and so raises no further event.
     */
    public void setlistner() {
        mActivityFiltersBinding.toggleButtonCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCityLiveIn = 1;

                } else {
                    mCityLiveIn = 0;
                }


                String city = mActivityFiltersBinding.textViewCurrentlyLivingCity.getText().toString().trim();
                // Unchecking here re-enters this listener with isChecked false, so mCityLiveIn
                // ends at 0 whenever no city text is shown.
                if (city == null || city.length() <= 0) {
                    mActivityFiltersBinding.toggleButtonCity.setChecked(false);
                }
            }
        });

        mActivityFiltersBinding.toggleButtonCountry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCountryLiveIn = 1;

                } else {
                    mCountryLiveIn = 0;
                    // Turning country off also clears mCityLiveIn, and setCountryCity(0) hides and
                    // unchecks the city toggle.
                    mCityLiveIn = 0;
                }
                setCountryCity(mCountryLiveIn);
            }
        });

        mActivityFiltersBinding.toggleButtonCompleteProfile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mIsCompleteProfile = 1;
                } else {
                    mIsCompleteProfile = 0;
                }
                setProfile(mIsCompleteProfile);
            }
        });


        mActivityFiltersBinding.toggleButtonLanderexHasVisa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mIsLanderexHasVisa = 1;
                } else {
                    mIsLanderexHasVisa = 0;
                }

                setHasVisaStatus(mIsLanderexHasVisa);
            }
        });

        mActivityFiltersBinding.toggleButtonLanderexEligible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mIsLanderexEligible = 1;
                } else {
                    mIsLanderexEligible = 0;
                }
                setEligibleVisaStatus(mIsLanderexEligible);
            }
        });

        mActivityFiltersBinding.toggleButtonPrefferedCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Switching on builds a new list holding only the profile city; switching off
                    // empties it, so no preferred city is sent.
                    mPreferedCity = new ArrayList<>();
                    mPreferedCity.add(mPreferredCityValue);
                    mIsPrefferedCity = 1;
                } else {
                    mIsPrefferedCity = 0;
                    mPreferedCity.clear();
                }
                setPrefferedCity(mIsPrefferedCity);
            }
        });

        mActivityFiltersBinding.toggleButtonPrefferedArea.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mIsPrefferedArea = 1;
                } else {
                    mIsPrefferedArea = 0;
                }
                setPrefferedArea(mIsPrefferedArea);
            }
        });

        mActivityFiltersBinding.toggleButtonExperience.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSpecialNeedsRequest = 1;
                } else {
                    mSpecialNeedsRequest = 0;
                }
                setSpeicalNeeds(mSpecialNeedsRequest);

            }
        });
    }

    /**
     * Finishing the host activity after starting the dashboard keeps back navigation from
     * returning to the filters.
     */
    public void launchDashboardActivity() {
        startActivity(new Intent(getActivity(), DashboardActivtiy.class));
        getActivity().overridePendingTransition(R.anim.anim_in_reverse, R.anim.anim_out_reverse);
        getActivity().finish();
    }

    /**
     * Each of these setters treats 1 as on and any other value, including 2, as off.
     */
    public void setProfile(int v) {
        if (v == 1) {
            mActivityFiltersBinding.toggleButtonCompleteProfile.setChecked(true);
        } else {
            mActivityFiltersBinding.toggleButtonCompleteProfile.setChecked(false);

        }
    }

    public void setHasVisaStatus(int v) {
        if (v == 1) {
            mActivityFiltersBinding.toggleButtonLanderexHasVisa.setChecked(true);
        } else {
            mActivityFiltersBinding.toggleButtonLanderexHasVisa.setChecked(false);

        }
    }

    public void setEligibleVisaStatus(int v) {
        if (v == 1) {
            mActivityFiltersBinding.toggleButtonLanderexEligible.setChecked(true);
        } else {
            mActivityFiltersBinding.toggleButtonLanderexEligible.setChecked(false);

        }
    }

    public void setPrefferedCity(int v) {
        if (v == 1) {

            mActivityFiltersBinding.toggleButtonPrefferedCity.setChecked(true);

        } else {
            mActivityFiltersBinding.toggleButtonPrefferedCity.setChecked(false);


        }
    }

    public void setPrefferedArea(int v) {
        if (v == 1) {

            mActivityFiltersBinding.toggleButtonPrefferedArea.setChecked(true);

        } else {
            mActivityFiltersBinding.toggleButtonPrefferedArea.setChecked(false);

        }
    }

    public void setSpeicalNeeds(int v) {
        if (v == 1) {

            mActivityFiltersBinding.toggleButtonExperience.setChecked(true);

        } else {
            mActivityFiltersBinding.toggleButtonExperience.setChecked(false);

        }
    }

    /**
     * Counts active filters into mFilterBadgeCount. Host example: country toggle on, two
     * languages, gender 2, age 20–65, duration set and every flag 0 gives 1 for country, 1 for
     * languages, 1 for age since 20 > 18, and 1 for duration, so 4.
     */
    public void setFilterCount() {
        int mStartDate, specialNeedCount;
        mFilterBadgeCount = 0;
        // Type 1 counts languages, a kids-under-two answer other than 2 and chosen cities, one
        // each however many items are picked.
        if (mIsLanderex) {
            if (mLanguage != null && mLanguage.size() > 0) {
                mFilterBadgeCount++;
            }
            if (mKideUnderTwoValue != 2) {
                mFilterBadgeCount++;
            }
            if (mCityList != null && mCityList.size() > 0) {
                mFilterBadgeCount++;
            }

        } else {
            String cityLiveIn = UserData.getInstance().getUserData().getCity();
            // Residence city counts only when its toggle is 1 and the profile actually has a city.
            if (mCityLiveIn == 1 && cityLiveIn != null && cityLiveIn.length() > 0) {
                mFilterBadgeCount++;
            }
            if (mCountryLiveIn == 1) {
                mFilterBadgeCount++;
            }
            if (mLanguage != null && mLanguage.size() > 0) {
                mFilterBadgeCount++;
            }
            if (mGender != 2) {
                mFilterBadgeCount++;
            }
            int minValue = (Integer) mActivityFiltersBinding.seekBar.getSelectedMinValue();
            int maxValue = (Integer) mActivityFiltersBinding.seekBar.getSelectedMaxValue();
            // The age range counts once when narrowed from either end of 18–65, e.g. 18–60 counts
            // and 18–65 does not.
            if (maxValue < 65 || minValue > 18) {
                mFilterBadgeCount++;
            }
        }

        // The rest is counted for both user types: countries, duration, start date and the 0-or-1
        // flag fields added directly.
        if (mCountryList != null && mCountryList.size() > 0) {
            mFilterBadgeCount++;
        }
        if (!mActivityFiltersBinding.textViewHintDuration.getText().toString().isEmpty()) {
            mDuration = 1;
        } else {
            mDuration = 0;
        }

        if (!mActivityFiltersBinding.textViewHintStartDate.getText().toString().isEmpty()) {
            mStartDate = 1;
        } else {
            mStartDate = 0;
        }

        Log.e("mIsCompleteProfile", "" + mIsCompleteProfile);
        Log.e("mIsCompleteProfile2", "" + mIsLanderexEligible);
        Log.e("mIsCompleteProfile3", "" + mIsLanderexHasVisa);
        Log.e("mIsCompleteProfile4", "" + mIsFirstTime);
        Log.e("mIsCompleteProfile5", "" + mIsPrefferedArea);
        Log.e("mIsCompleteProfile6", "" + mIsPrefferedCity);
        Log.e("mIsCompleteProfile7", "" + mDuration);
        // Special needs counts only when the profile value is not 2 and the experience toggle is
        // on.
        if (mSpecialNeeds == 2) {
            specialNeedCount = 0;
        } else {
            if (mSpecialNeedsRequest == 1) {
                specialNeedCount = 1;
            } else {
                specialNeedCount = 0;
            }
        }


        Log.e("mSpecialNeedsRequest", "" + mSpecialNeedsRequest);
        mFilterBadgeCount = mFilterBadgeCount + mIsCompleteProfile + mIsLanderexEligible + mIsLanderexHasVisa + mIsFirstTime + mIsPrefferedArea + mIsPrefferedCity + mDuration + mStartDate + specialNeedCount;
    }

    /**
     * Opens a new library selection fragment over this one, with languagesCallBack as its
     * listener; mFrom tells it which list to show and comes back as the callback's from value.
     */
    public void proceedForListing(int mFrom, List<SelectedItem> selectedList) {
        String tag = "";
        FragmentLanguageLib selectionFragment = new FragmentLanguageLib();
        selectionFragment.setListener(languagesCallBack);
        if (selectionFragment.getClass() != null && selectionFragment.getClass().getSimpleName() != null) {
            tag = selectionFragment.getClass().getSimpleName();
        }
        // requireNonNull throws if the fragment is no longer attached to an activity.
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding rather than replacing, with a back-stack entry, keeps this screen's state
        // underneath and lets back return to it.
        transaction.addToBackStack(tag);
        transaction.setCustomAnimations(R.anim.anim_in, R.anim.anim_out, R.anim.anim_in_reverse, R.anim.anim_out_reverse);

        Bundle bundle = new Bundle();
        // The "is_landerex" and "is_filter" flags are put only for au pairs. A host gets neither
        // key.
        if (mIsLanderex) {
            bundle.putBoolean("is_landerex", true);
            bundle.putBoolean("is_filter", true);

        }
        bundle.putInt("value", mFrom);
        // Both lists are cast to Serializable for the bundle, so they must be serializable list
        // types such as ArrayList.
        bundle.putSerializable("country_list", (Serializable) MasterDataSingleton.getInstance().getCountryList());
        bundle.putSerializable("selected_list", (Serializable) selectedList);
        selectionFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even when a late network
        // callback such as onSuccessCities arrives after state was saved.
        transaction.add(R.id.container, selectionFragment, tag).commitAllowingStateLoss();
    }

    /**
     * Hosts choose languages in FragmentCountryList instead, opened with action 5 and the current
     * language name.
     */
    public void goFurther(int value, String lang) {
        FragmentCountryList fragmentCountryList = new FragmentCountryList();
        Bundle bundle = new Bundle();
        bundle.putInt("action", value);
        bundle.putString("country_name", lang);
        fragmentCountryList.setArguments(bundle);
        addFragment(fragmentCountryList, true);
    }

    public void getCities(List<String> mStringList) {

        // A null country list sends no request; an empty list is still sent.
        if (mStringList != null) {
            CitiesRequest citiesRequest = new CitiesRequest(mStringList);
            mEditProfilePresenterImp.getCities(citiesRequest);
        }

    }

    /**
     * Set on the binding in setData; the layout's click bindings call these methods.
     */
    public class EventHandler {
        public void filters(View view) {
            Utilities.getInstance().stopMultiClick(view, 500);
            if (Utilities.getInstance().isOnline(getActivity())) {
                // Counting comes first because both request builders read mFilterBadgeCount.
                setFilterCount();
                if (mIsLanderex) {
                    landerexFilter();
                } else {
                    hostFamilyFilter();
                }
            } else {
                Utilities.getInstance().showSnackbar(mActivityFiltersBinding.mainConstraintLayout, getResources().getString(R.string.no_internet), getActivity());

            }


        }

        public void resetFilter(View view) {
            Utilities.getInstance().stopMultiClick(view, 500);
            if (Utilities.getInstance().isOnline(getActivity())) {
                mFilterPresenterImp.resetFilter();
            } else {
                Utilities.getInstance().showSnackbar(mActivityFiltersBinding.mainConstraintLayout, getResources().getString(R.string.no_internet), getActivity());

            }
        }

        public void selectDuration(View view) {
            // Passes the current duration text along with the text view it is read from.
            CommonMethods.getInstance().getDuration(getActivity(), mActivityFiltersBinding.textViewHintDuration.getText().toString(), mActivityFiltersBinding.textViewHintDuration);

        }

        /**
         * A checked RadioButton stays checked when tapped again, so isSelected is used to spot
         * that second tap, which clears the answer to 2; a first tap picks yes and clears no.
         */
        public void firstTimeLanderexYes(View v) {
            if (mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.isSelected()) {
                mFirstTimeLanderex = 2;
                mIsFirstTime = 0;
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setChecked(false);
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setSelected(false);

            } else {
                mFirstTimeLanderex = 1;
                mIsFirstTime = 1;
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setChecked(true);
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setSelected(true);
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setChecked(false);
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setSelected(false);
            }


        }

        /**
         * This mirrors firstTimeLanderexYes. "No" stores 0, and tapping it again clears the choice
         * to 2.
         */
        public void firstTimeLanderexNo(View v) {

            if (mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.isSelected()) {
                mFirstTimeLanderex = 2;
                mIsFirstTime = 0;
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setChecked(false);
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setSelected(false);
            } else {
                mFirstTimeLanderex = 0;
                mIsFirstTime = 1;
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setChecked(true);
                mActivityFiltersBinding.radioButtonNoFirstTimeLanderex.setSelected(true);
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setChecked(false);
                mActivityFiltersBinding.radioButtonYesFirstTimeLanderex.setSelected(false);
            }


        }


        public void selectDate(View view) {
            Utilities.getInstance().stopMultiClick(view, 500);
            rlayout_picker.setVisibility(View.VISIBLE);
            // The picker is configured and its listeners reattached on every opening.
            startDate();
        }

        public void backPressed(View view) {
            Utilities.getInstance().stopMultiClick(view, 500);
            getActivity().getSupportFragmentManager().popBackStack();
        }

        public void selectCountry(View view) {
            // All three listener labels, not only the tapped view, are passed to stopMultiClick
            // before opening the picker.
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewLanguagesListner, 1000);
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewCitiessListner, 1000);
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewCountiresListner, 1000);
            proceedForListing(3, mSelectedCountries);
        }

        public void selectCity(View view) {
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewLanguagesListner, 2000);
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewCitiessListner, 2000);
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewCountiresListner, 2000);
            // Cities are fetched for the current countries first; the picker opens from
            // onSuccessCities.
            getCities(mCountryList);
        }

        public void selectLanguage(View view) {
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewLanguagesListner, 1000);
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewCitiessListner, 1000);
            Utilities.getInstance().stopMultiClick(mActivityFiltersBinding.textViewCountiresListner, 1000);
            // Type 1 opens the library picker with value 2; hosts go to FragmentCountryList with
            // the saved language.
            if (mIsLanderex) {
                proceedForListing(2, mSelectedLanguages);
            } else {
                goFurther(5, mLanguageForHost);
            }


        }


    }

    // from: 2 = languages, 3 = countries, 4 = cities
    LanguagesCallBackLib languagesCallBack = new LanguagesCallBackLib() {
        // Applies a picker result to the list named by from; an empty result clears that list and
        // shows its hint.
        @Override
        public void languagesSelected(List<SelectedItem> listOfLanguage, int from) {
            switch (from) {
                case 2:
                    setLanguage(listOfLanguage);
                    break;
                case 3:

                    // A new country choice drops all chosen cities, tags and city values, because
                    // cities are looked up from the chosen countries.
                    if (listOfLanguage != null && listOfLanguage.size() > 0) {
                        mActivityFiltersBinding.tagListViewCities.removeAllViews();
                        mActivityFiltersBinding.textViewHintCities.setVisibility(View.VISIBLE);
                        mCityList.clear();

                        if (mSelectedCountries != null && mSelectedCountries.size() > 0) {
                            mSelectedCountries.clear();
                        }
                        mSelectedCountries.addAll(listOfLanguage);

                        if (mSelectedCountries != null && mSelectedCountries.size() > 0) {
                            if (mSelectedCities != null && mSelectedCities.size() > 0) {
                                mSelectedCities.clear();
                            }
                            // mCountryList is refilled in place from each item's value, keeping
                            // the same list object.
                            setListNull(mCountryList);
                            for (int i = 0; i < mSelectedCountries.size(); i++) {
                                mCountryList.add(mSelectedCountries.get(i).getValue());
                            }

                            if (mCountryList != null && mCountryList.size() > 0) {
                                setTaggedView(mActivityFiltersBinding.tagListViewCountires, mCountryList, 2);

                                // Only type 1 shows the cities section once countries exist.
                                if (mIsLanderex) {
                                    mActivityFiltersBinding.constraintLayoutCities.setVisibility(View.VISIBLE);
                                    mActivityFiltersBinding.viewCityDivider.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mActivityFiltersBinding.constraintLayoutCities.setVisibility(View.GONE);
                                mActivityFiltersBinding.viewCityDivider.setVisibility(View.GONE);
                                mActivityFiltersBinding.tagListViewCountires.setVisibility(View.GONE);
                                mActivityFiltersBinding.textViewHintCountires.setVisibility(View.VISIBLE);

                            }
                        }


                    } else {
                        if (mSelectedCountries != null && mSelectedCountries.size() > 0) {
                            mSelectedCountries.clear();
                        }
                        setListNull(mCountryList);
                        mActivityFiltersBinding.constraintLayoutCities.setVisibility(View.GONE);
                        mActivityFiltersBinding.viewCityDivider.setVisibility(View.GONE);

                        mActivityFiltersBinding.tagListViewCountires.setVisibility(View.GONE);
                        mActivityFiltersBinding.textViewHintCountires.setVisibility(View.VISIBLE);

                    }
                    break;

                case 4:

                    if (listOfLanguage != null && listOfLanguage.size() > 0) {
                        if (mSelectedCities != null && mSelectedCities.size() > 0) {
                            mSelectedCities.clear();
                            mPreferShowCity.clear();
                        }
                        mSelectedCities.addAll(listOfLanguage);
                        if (mSelectedCities != null && mSelectedCities.size() > 0) {
                            setListNull(mCityList);
                            mPreferShowCity.clear();
                            String[] mSplitList;
                            for (int i = 0; i < mSelectedCities.size(); i++) {
                                // mCityList keeps the full values in selection order, while
                                // mPreferShowCity gets the part before the first comma for
                                // display.
                                mSplitList = mSelectedCities.get(i).getValue().split(",");
                                mCityList.add(mSelectedCities.get(i).getValue());
                                mPreferShowCity.add(mSplitList[0]);
                            }

                            if (mCityList != null && mCityList.size() > 0) {
                                // Only the display labels are sorted case-insensitively; mCityList
                                // stays in the order received.
                                Collections.sort(mPreferShowCity, new Comparator<String>() {
                                    @Override
                                    public int compare(String lhs, String rhs) {
                                        return lhs.toLowerCase().compareTo(rhs.toLowerCase());
                                    }
                                });
                                setTaggedView(mActivityFiltersBinding.tagListViewCities, mPreferShowCity, 2);
                                mActivityFiltersBinding.textViewHintCities.setVisibility(View.GONE);
                            } else {
                                mActivityFiltersBinding.tagListViewCities.setVisibility(View.GONE);
                                mActivityFiltersBinding.textViewHintCities.setVisibility(View.VISIBLE);

                            }

                        }
                    } else {
                        // An empty city result clears the selection, values and labels and shows
                        // the hint.
                        if (mSelectedCities != null && mSelectedCities.size() > 0) {
                            mSelectedCities.clear();
                        }
                        setListNull(mCityList);
                        mPreferShowCity.clear();
                        mActivityFiltersBinding.tagListViewCities.setVisibility(View.GONE);
                        mActivityFiltersBinding.textViewHintCities.setVisibility(View.VISIBLE);

                    }
                    break;
            }


        }
    };

    /**
     * Unregistering pairs with the guarded registration in onViewCreated; the presenter is told
     * its view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mFilterPresenterImp != null) {
            mFilterPresenterImp.onDestroyView();
        }
    }
}
