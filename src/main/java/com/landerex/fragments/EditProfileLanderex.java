/*
 * Loads the user's profile from the server and fills the common section plus either the au pair or
 * the host family section. The user edits it through dialogs, wheel pickers and child list
 * screens, and the result is uploaded. The presenter answers getUserInfo through onSuccessUserIno
 * and onUploadProfile through onSuccessProfileUploaded. Child screens answer either through
 * languagesSelected or through EventBus events caught by the @Subscribe methods. Lists picked on
 * child screens live in fields, not views, and save builds a whole request from the views, those
 * fields and the loaded mData, so nothing can be saved before the profile has loaded.
 */
package com.landerex.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garmedor.library.fragment.FragmentLanguageLib;
import com.garmedor.library.interfacecallback.LanguagesCallBackLib;
import com.garmedor.library.itemtype.NotSelectedItem;
import com.garmedor.library.itemtype.SelectedItem;
import com.google.gson.Gson;
import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.api.requests.EditProfileRequest;
import com.landerex.api.responseModel.CitiesResponse;
import com.landerex.api.responseModel.edit_profile.Language;
import com.landerex.callbacks.onBackPressHandler;
import com.landerex.databinding.EditProfileCommonAttributeBinding;
import com.landerex.databinding.EditProfileLanderexBinding;
import com.landerex.databinding.ItemHostFamilyBinding;
import com.landerex.databinding.ItemLanderexBinding;
import com.landerex.fragments.edit_profile.EditProfilePresenterImp;
import com.landerex.fragments.edit_profile.IEditProfile;
import com.landerex.model.CityModel;
import com.landerex.model.CountryModel;
import com.landerex.model.CurrentlyLivingCity;
import com.landerex.model.CurrentlyLivingCountry;
import com.landerex.model.MultipleItemModel;
import com.landerex.response.userinfo.Data;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.singleton.CommonMethods;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits the user's own profile: the common fields, then the au pair fields ("is_landerex") or the
 * host family fields. "from_filter" means it was opened from the au pair filter's country picker,
 * which gets the saved preferred countries back; "no_match" means it was opened from an empty
 * match list, which is reloaded after saving.
 */
public class EditProfileLanderex extends BaseFragment implements IEditProfile.View, onBackPressHandler,
        View.OnClickListener, LanguagesCallBackLib, WheelPicker.OnItemSelectedListener {

    private EditProfileLanderexBinding mBinding;
    /**
     * Bindings of the three included sections; all are inflated and reachable, only one of the two
     * role sections is visible.
     */
    private EditProfileCommonAttributeBinding mCommon;
    private ItemLanderexBinding mLanderex;
    private ItemHostFamilyBinding mHost;
    private EditProfilePresenterImp mEditProfilePresenterImp;
    /**
     * Read from the arguments; with no arguments all stay false, which shows the host family form.
     */
    private boolean mIsLanderex, mFromFilter, mNoMatch;
    /**
     * The profile as loaded; fields this screen does not show are sent back from it unchanged.
     */
    private Data mData;
    /**
     * The address as loaded, later the one last sent for verification; onSuccessProfileUploaded
     * compares the field with it to decide whether to verify.
     */
    private String mEmail;
    /**
     * The start date: month is 0-based as in Calendar.MONTH. The picked values follow the wheels
     * until Done.
     */
    private int mMonth, mYear, mPickedMonth, mPickedYear;
    /**
     * Items from the library list screen: getValue is the name, and for languages getLangLevel
     * holds the level's display name.
     */
    private List<SelectedItem> mLanguages = new ArrayList<>(), mPreferredCountries = new ArrayList<>(), mPreferredCities = new ArrayList<>();
    /**
     * Area names as shown; save turns each into its number. An ArrayList so it can go into a
     * Bundle as Serializable.
     */
    private ArrayList<String> mPreferredAreas = new ArrayList<>();
    private String uri = "^(https?\\:\\/\\/)?((www\\.)?youtube\\.com|m\\.youtube\\.com|m\\.youtu\\.?be|youtu\\.?be)\\/.+$";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.edit_profile_landerex, container, false));
        mCommon = mBinding.layoutCommon;
        mLanderex = mBinding.layoutLanderex;
        mHost = mBinding.layoutHostFamily;
        // Created here so it already exists when onViewCreated asks it for the profile.
        mEditProfilePresenterImp = new EditProfilePresenterImp(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when an object registers twice, so a view recreated on the same fragment
        // instance checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            mIsLanderex = getArguments().getBoolean("is_landerex");
            mFromFilter = getArguments().getBoolean("from_filter");
            mNoMatch = getArguments().getBoolean("no_match");
        }
        // Only the section for the user's role shows; writes to the hidden section's views are
        // harmless.
        mBinding.linearLanderexLayout.setVisibility(mIsLanderex ? View.VISIBLE : View.GONE);
        mBinding.linearHostFamilyLayout.setVisibility(mIsLanderex ? View.GONE : View.VISIBLE);

        // The year wheel offers this year through two years ahead.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        mBinding.wheelMonth.setData(Utilities.getInstance().monthList());
        mBinding.wheelYear.setYearStart(year);
        mBinding.wheelYear.setYearEnd(year + 2);
        mBinding.wheelMonth.setOnItemSelectedListener(this);
        mBinding.wheelYear.setOnItemSelectedListener(this);

        // One listener for every tappable view; onClick tells them apart by identity.
        for (View v : new View[]{mBinding.imageButtonBack, mBinding.textViewSave, mBinding.txtPickerDone, mBinding.txtPickerCancle,
                mCommon.textviewBirthday, mCommon.textViewStartDate, mCommon.textViewUpdate, mCommon.editTextDuration, mCommon.textviewSelectCountry,
                mLanderex.textViewLookingForHostFamily, mLanderex.textViewPreferedCountries, mLanderex.textViewVisaStatusForHostFamily,
                mLanderex.textViewPreferedCities, mLanderex.textViewPreferedAreaLayout, mLanderex.linearLayoutLanguageView,
                mLanderex.textViewCountryLiveNow, mLanderex.textViewCurrentlyCityNow, mLanderex.textViewDietaryRequirement,
                mHost.textViewCity, mHost.textViewCityTownCountry, mHost.textViewLookingForHostFamily, mHost.textViewGender,
                mHost.linearLayoutLanguageView, mHost.textViewDietaryRequirement}) {
            v.setOnClickListener(this);
        }

        // The loader stays up until the presenter answers.
        showProgressDialog();
        mEditProfilePresenterImp.getUserInfo();
    }

    @Override
    public void onSuccessUserIno(UserInfoResponse response) {
        mData = response.getData();
        mEmail = mData.getEmail();
        mCommon.editTextEmail.setText(mEmail);
        // Boolean.TRUE.equals treats a missing flag as not verified.
        mCommon.textViewVerfied.setVisibility(Boolean.TRUE.equals(mData.getEmailVerify()) ? View.VISIBLE : View.GONE);
        mCommon.textViewPhoneNumber.setText(mData.getPhone());
        String name = mData.getName() == null ? "" : mData.getName();
        // Split at the first space: "A B C" fills first name "A" and last name "B C"; a name with
        // no space fills only the first name.
        int space = name.indexOf(' ');
        mCommon.editTextFirst.setText(space < 0 ? name : name.substring(0, space));
        mCommon.editTextLast.setText(space < 0 ? "" : name.substring(space + 1));
        mCommon.textviewBirthday.setText(mData.getDob());
        mMonth = mData.getMonth();
        mYear = mData.getYear();
        // A year of 0 or less means no start date is stored, so the field stays empty.
        if (mYear > 0) {
            mCommon.textViewStartDate.setText(Utilities.getInstance().getMonth(mMonth) + " " + mYear);
        }
        // Shown as the duration dialog lists it: "0–1 month", "3–6 months".
        if (!TextUtils.isEmpty(mData.getDuration())) {
            // Only the part before the first whitespace is kept and the unit is added back: "0–1"
            // becomes "0–1 month", "3–6 whatever" becomes "3–6 months".
            String duration = mData.getDuration().trim().split("\\s+")[0];
            mCommon.editTextDuration.setText(duration + (duration.equals("0\u20131") ? " month" : " months"));
        }
        mCommon.textviewSelectCountry.setText(mData.getCountry());
        mBinding.editTextYouTubeLink.setText(mData.getmYoutubeLink());

        // Replaced rather than appended to, so a second load does not duplicate languages; the
        // level number becomes its display name.
        mLanguages = new ArrayList<>();
        if (mData.getLanguage() != null) {
            for (Language language : mData.getLanguage()) {
                mLanguages.add(new SelectedItem(language.getLang_name(), Utilities.getInstance().langLevelName(language.getLevel())));
            }
        }
        showLanguages();

        if (mIsLanderex) {
            ItemLanderexBinding l = mLanderex;
            // Only types 0 to 2 are looked up in landerexTypes; any other value leaves the field
            // empty.
            if (mData.getLanderexType() >= 0 && mData.getLanderexType() <= 2) {
                l.textViewLookingForHostFamily.setText(landerexTypes()[mData.getLanderexType()]);
            }
            // The server sends plain names, so selected uses each name as both value and level.
            mPreferredCountries = selected(mData.getPreferredCountry());
            mPreferredCities = selected(mData.getPreferredCity());
            showPreferred();
            l.textViewVisaStatusForHostFamily.setText(CommonMethods.getInstance().getVisaTypeString(getActivity(), mData.getVisaStatus()));
            // Copied into an ArrayList, the type mPreferredAreas needs for the area screen's
            // Bundle.
            mPreferredAreas = new ArrayList<>(Utilities.getInstance().getAreaList(mData.getPreferredArea()));
            l.textViewPreferedArea.setText(TextUtils.join(", ", mPreferredAreas));
            l.textViewCountryLiveNow.setText(mData.getCountryLiveIn());
            l.textViewCurrentlyCityNow.setText(mData.getCityLiveIn());
            l.textViewDietaryRequirement.setText(mData.getDietaryRequirements());
            // setRadio leaves both buttons unchecked for 2, so isComplete later asks for an
            // answer.
            setRadio(mData.getFirstTimeLanderex(), l.radioButtonYesFirstTimeLanderex, l.radioButtonNoFirstTimeLanderex);
            setRadio(mData.getChildcareExperience(), l.radioButtonYesChildCareExp, l.radioButtonNoChildCareExp);
            setRadio(mData.getIsDrivingLicense(), l.radioButtonYesDrivingRequired, l.radioButtonNoDrivingRequired);
            setRadio(mData.getIsSmoker(), l.radioButtonYesSmoker, l.radioButtonNoSmoker);
            l.editTextAboutMe.setText(mData.getAboutMe());
            l.editTextMyChildExpLanderex.setText(mData.getMyChildcareExperience());
            l.editTextWhyBeAnLanderex.setText(mData.getWhyIWantToBeanLandeRex());
        } else {
            ItemHostFamilyBinding h = mHost;
            h.textViewCity.setText(mData.getCity());
            h.textViewCityTownCountry.setText(mData.getHomeAddress());
            // Also shows the pocket money or the hourly rate row, as the type asks.
            h.textViewLookingForHostFamily.setText(CommonMethods.getInstance().getLanderexTypeString(getActivity(), mData.getLookingFor(), h.linearPocketMoney, h.linearHoursRate));
            // With no currency the layout's own symbols stay.
            if (!TextUtils.isEmpty(mData.getCurrency())) {
                h.textViewCurrencySymbolPocketMoney.setText(mData.getCurrency());
                h.textViewCurrencySymbolHourlyRate.setText(mData.getCurrency());
            }
            h.editTextPocketMoney.setText(mData.getPocketMoney());
            h.editTextHours.setText(mData.getHourlyRate());
            h.editTextHourPerWeek.setText(mData.getHoursPerWeek());
            h.textViewGender.setText(Utilities.getInstance().getGenderString(getActivity(), mData.getGenderPreference()));
            h.textViewDietaryRequirement.setText(mData.getDietaryRequirements());
            h.editTextNumberOfKids.setText(mData.getNoOfKids());
            setRadio(mData.getIsKidsUnderTwo(), h.radioButtonYesKidsUnderTwo, h.radioButtonNoKidsUnderTwo);
            setRadio(mData.getSpecialNeeds(), h.radioButtonYesSpecialNeed, h.radioButtonNoSpecialNeed);
            setRadio(mData.getIsDrivingLicense(), h.radioButtonYesDrivingRequired, h.radioButtonNoDrivingRequired);
            setRadio(mData.getSingleParent(), h.radioButtonYesSingleParent, h.radioButtonNoSingleParent);
            setRadio(mData.getIsPets(), h.radioButtonYesPets, h.radioButtonNoPets);
            setRadio(mData.getIsSmoker(), h.radioButtonYesSmoker, h.radioButtonNoSmoker);
            h.editTextAboutUs.setText(mData.getAboutMe());
            h.editTextHomeAccomdation.setText(mData.getHomeAccommodation());
            h.editTextExpectationHostFamily.setText(mData.getExpectations());
            h.editTextLandeRexAccomodation.setText(mData.getLandeRexAccommodation());
        }
    }

    @Override
    public void onClick(View v) {
        Utilities.getInstance().stopMultiClick(v, 500);
        if (v == mBinding.imageButtonBack) {
            onBackPressHandler();
        } else if (v == mBinding.textViewSave) {
            save();
        } else if (v == mBinding.txtPickerDone) {
            // Done refuses only a month earlier in the current year. For example, in month index 3
            // picking month 1 of this year shows the toast and keeps the old date, while any later
            // year passes. The picker closes either way.
            Calendar now = Calendar.getInstance();
            if (mPickedYear == now.get(Calendar.YEAR) && mPickedMonth < now.get(Calendar.MONTH)) {
                Toast.makeText(getActivity(), "You cannot select a start date before the current month.", Toast.LENGTH_SHORT).show();
            } else {
                mMonth = mPickedMonth;
                mYear = mPickedYear;
                mCommon.textViewStartDate.setText(Utilities.getInstance().getMonth(mMonth) + " " + mYear);
            }
            mBinding.rlayoutPicker.setVisibility(View.GONE);
        } else if (v == mBinding.txtPickerCancle) {
            mBinding.rlayoutPicker.setVisibility(View.GONE);
        } else if (v == mCommon.textviewBirthday) {
            selectBirthday();
        } else if (v == mCommon.textViewStartDate || v == mCommon.textViewUpdate) {
            // The wheels start at the stored date, and the picked values are seeded from them so
            // that Done without moving a wheel keeps the shown date.
            mBinding.wheelMonth.setSelectedItemPosition(mMonth);
            mBinding.wheelYear.setSelectedYear(mYear);
            mPickedMonth = mBinding.wheelMonth.getSelectedItemPosition();
            mPickedYear = mBinding.wheelYear.getCurrentYear();
            mBinding.rlayoutPicker.setVisibility(View.VISIBLE);
        } else if (v == mCommon.editTextDuration) {
            // The duration dialog writes its choice straight into the field.
            CommonMethods.getInstance().getDuration(getActivity(), text(mCommon.editTextDuration), mCommon.editTextDuration);
        } else if (v == mCommon.textviewSelectCountry) {
            // Codes used with goFurther here: 1 home country, 2 host family city, 3 country lived
            // in, 4 city lived in; each answer lands in the matching subscriber below.
            goFurther(1, text(mCommon.textviewSelectCountry));
        } else if (v == mLanderex.textViewLookingForHostFamily) {
            // The label is passed so the dialog title names the field.
            choose(landerexTypes(), mLanderex.textViewLookingForHostFamily, mLanderex.textViewLanderexRequiredLookingFor);
        } else if (v == mLanderex.textViewPreferedCountries) {
            proceedForListing(1, mPreferredCountries);
        } else if (v == mLanderex.textViewVisaStatusForHostFamily) {
            CommonMethods.getInstance().getVisa(getActivity(), text(mLanderex.textViewVisaStatusForHostFamily), mLanderex.textViewVisaStatusForHostFamily);
        } else if (v == mLanderex.textViewPreferedCities) {
            // The city picker opens once the cities of the preferred countries arrive.
            CommonMethods.getInstance().getCities(values(mPreferredCountries), getActivity(), mEditProfilePresenterImp, mBinding.container);
        } else if (v == mLanderex.textViewPreferedAreaLayout) {
            // The area screen gets the current names; onAreasSelected takes the new list.
            FragmentMultipleItemsList fragment = new FragmentMultipleItemsList();
            Bundle bundle = new Bundle();
            bundle.putSerializable("area_list", mPreferredAreas);
            fragment.setArguments(bundle);
            addFragment(fragment, true);
        } else if (v == mLanderex.linearLayoutLanguageView || v == mHost.linearLayoutLanguageView) {
            // Both language rows open the same list, and both feed mLanguages.
            proceedForListing(5, mLanguages);
        } else if (v == mLanderex.textViewCountryLiveNow) {
            goFurther(3, text(mLanderex.textViewCountryLiveNow));
        } else if (v == mLanderex.textViewCurrentlyCityNow) {
            goFurther(4, text(mLanderex.textViewCurrentlyCityNow));
        } else if (v == mLanderex.textViewDietaryRequirement || v == mHost.textViewDietaryRequirement) {
            // Both dietary fields share this branch; the tapped view gives the current value and
            // receives the new one.
            CommonMethods.getInstance().getDeitaryList(getActivity(), text((TextView) v), (TextView) v);
        } else if (v == mHost.textViewCity) {
            goFurther(2, text(mHost.textViewCity));
        } else if (v == mHost.textViewCityTownCountry) {
            choose(new String[]{getString(R.string.big_city), getString(R.string.small_town), getString(R.string.countryside)},
                    mHost.textViewCityTownCountry, mHost.textViewHostRequiredCityTownCountry);
        } else if (v == mHost.textViewLookingForHostFamily) {
            choose(landerexTypes(), mHost.textViewLookingForHostFamily, mHost.textViewHostRequiredLookingFor);
        } else if (v == mHost.textViewGender) {
            // In the order of CommonMethods.getGenderNumber.
            choose(new String[]{getString(R.string.female_only), getString(R.string.male_and_female), getString(R.string.male_only)},
                    mHost.textViewGender, mHost.textViewHostRequiredGenderPreference);
        }
    }

    private void selectBirthday() {
        final Calendar calendar = Calendar.getInstance();
        String dob = text(mCommon.textviewBirthday);
        // With an empty field, or no date parsed back, the picker opens at today.
        Date date = dob.isEmpty() ? null : Utilities.getInstance().convertStringDateToDate(dob, "dd/MM/yyyy");
        if (date != null) {
            calendar.setTime(date);
        }
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Written as dd/MM/yyyy, the format read back above; DatePicker months are
                // 0-based, so day 5, month index 2 and year Y become "05/03/Y".
                mCommon.textviewBirthday.setText(String.format(Locale.ENGLISH, "%02d/%02d/%d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A single-choice dialog titled by the field's label that writes the chosen item into the
     * field. For the host's "looking for" it also swaps the pocket money and hourly rate rows.
     */
    private void choose(final String[] items, final TextView textView, TextView label) {
        new AlertDialog.Builder(getActivity())
                .setTitle(label(label))
                .setSingleChoiceItems(items, Arrays.asList(items).indexOf(text(textView)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(items[which]);
                        if (textView == mHost.textViewLookingForHostFamily) {
                            // which is the index in landerexTypes, the same order the host's type
                            // is sent in.
                            CommonMethods.getInstance().getLanderexTypeString(getActivity(), which, mHost.linearPocketMoney, mHost.linearHoursRate);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Opens the library list: 1 countries, 4 cities, 5 languages with levels. The choice comes back
     * through languagesSelected.
     */
    public void proceedForListing(int value, List<SelectedItem> selectedList) {
        FragmentLanguageLib selectionFragment = new FragmentLanguageLib();
        selectionFragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        // Copied into an ArrayList so the Serializable cast holds for any List and the list screen
        // gets its own copy.
        bundle.putSerializable("selected_list", (Serializable) new ArrayList<>(selectedList));
        selectionFragment.setArguments(bundle);
        addFragment(selectionFragment, true);
    }

    /**
     * Opens the single-choice list; its choice comes back as an EventBus event (see the
     * subscribers below).
     */
    public void goFurther(int action, String selected) {
        FragmentCountryList fragmentCountryList = new FragmentCountryList();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("country_name", selected);
        fragmentCountryList.setArguments(bundle);
        addFragment(fragmentCountryList, true);
    }

    @Override
    public void languagesSelected(List<SelectedItem> items, int from) {
        // from repeats the value passed to proceedForListing.
        if (from == 1) {
            // New countries make the chosen cities stale.
            mPreferredCountries = items;
            mPreferredCities = new ArrayList<>();
            showPreferred();
        } else if (from == 4) {
            // Cities alone change; the countries stay.
            mPreferredCities = items;
            showPreferred();
        } else if (from == 5) {
            mLanguages = items;
            showLanguages();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountrySelected(CountryModel countryModel) {
        // Delivered on the main thread by ThreadMode.MAIN, so the views can be set directly.
        mCommon.textviewSelectCountry.setText(countryModel.getCountry());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(CityModel cityModel) {
        mHost.textViewCity.setText(cityModel.getCity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLivingCountrySelected(CurrentlyLivingCountry currentlyLivingCountry) {
        mLanderex.textViewCountryLiveNow.setText(currentlyLivingCountry.getCountry());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLivingCitySelected(CurrentlyLivingCity currentlyLivingCity) {
        mLanderex.textViewCurrentlyCityNow.setText(currentlyLivingCity.getCity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreasSelected(MultipleItemModel multipleItemModel) {
        // Kept as the event's list; save maps each name to its number.
        mPreferredAreas = multipleItemModel.getList();
        mLanderex.textViewPreferedArea.setText(TextUtils.join(", ", mPreferredAreas));
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == mBinding.wheelMonth) {
            // The 0-based position matches Calendar.MONTH and mMonth.
            mPickedMonth = position;
        } else {
            // Each year wheel item is the year itself.
            mPickedYear = Integer.parseInt(data.toString());
        }
    }

    private void showLanguages() {
        List<String> languages = new ArrayList<>();
        for (SelectedItem item : mLanguages) {
            // e.g. an item named English with a level name Fluent shows "English (Fluent)".
            languages.add(item.getValue() + " (" + item.getLangLevel() + ")");
        }
        (mIsLanderex ? mLanderex.textViewTempLanguage : mHost.textViewTempLanguage).setText(TextUtils.join(", ", languages));
    }

    /**
     * Cities are shown up to their first comma, as on the profile, and sent whole.
     */
    private void showPreferred() {
        mLanderex.textViewTempPreferedCountries.setText(TextUtils.join(", ", values(mPreferredCountries)));
        List<String> cities = new ArrayList<>();
        for (String city : values(mPreferredCities)) {
            // Only the part before the first comma is shown: "Sydney, NSW, Australia" shows
            // "Sydney".
            cities.add(city.split(",")[0]);
        }
        mLanderex.textViewTempPreferedCities.setText(TextUtils.join(", ", cities));
    }

    private void save() {
        Utilities.getInstance().hideKeyBoard(getActivity());
        // Stops before the profile has loaded; isComplete has already named the first missing
        // field.
        if (mData == null || !isComplete()) {
            return;
        }
        String youtube = text(mBinding.editTextYouTubeLink);
        // An empty link is allowed; text() has already trimmed it.
        if (youtube.length() > 0 && !youtube.matches(uri)) {
            mBinding.textViewYoutubeValid.setText("Please enter a valid YouTube link");
            return;
        }
        mBinding.textViewYoutubeValid.setText("");
        String country = text(mCommon.textviewSelectCountry);
        // An au pair's home country may not also be preferred; the case goes to CommonMethods and
        // nothing is sent.
        if (mIsLanderex && values(mPreferredCountries).contains(country)) {
            CommonMethods.getInstance().checkIfCountryFromAndPreferedCountrySame(getActivity(), country, values(mPreferredCountries));
            return;
        }
        // Checked after validation, so form errors show even offline.
        if (!Utilities.getInstance().isOnline(getActivity())) {
            Utilities.getInstance().showSnackbar(mBinding.container, getString(R.string.no_internet), getActivity());
            return;
        }

        // trim drops the joining space when the last name is empty: "A" and "" give "A".
        String name = (text(mCommon.editTextFirst) + " " + text(mCommon.editTextLast)).trim();
        // Back to the range the server uses: "3–6 months" gives "3–6", and an empty field gives
        // "".
        String duration = text(mCommon.editTextDuration).split("\\s+")[0];
        List<Language> languages = new ArrayList<>();
        for (SelectedItem item : mLanguages) {
            // The level name goes back to its number, the reverse of langLevelName on load.
            languages.add(new Language(item.getValue(), CommonMethods.getInstance().getLevel(item.getLangLevel(), getActivity())));
        }
        EditProfileRequest request;
        if (mIsLanderex) {
            ItemLanderexBinding l = mLanderex;
            List<Integer> areas = new ArrayList<>();
            for (String area : mPreferredAreas) {
                areas.add(CommonMethods.getInstance().getCityTownNumber(getActivity(), area));
            }
            // The type goes out as its index in landerexTypes, and the home address goes back
            // unchanged from mData since this form has no field for it.
            request = new EditProfileRequest(areas, Arrays.asList(landerexTypes()).indexOf(text(l.textViewLookingForHostFamily)),
                    radio(l.radioButtonYesChildCareExp, l.radioButtonNoChildCareExp), text(l.editTextMyChildExpLanderex),
                    radio(l.radioButtonYesFirstTimeLanderex, l.radioButtonNoFirstTimeLanderex),
                    CommonMethods.getInstance().getVisaNumber(getActivity(), text(l.textViewVisaStatusForHostFamily)),
                    text(mCommon.editTextEmail), name, text(mCommon.textviewBirthday), country,
                    text(l.textViewCountryLiveNow), text(l.textViewCurrentlyCityNow), mData.getHomeAddress(),
                    values(mPreferredCountries), values(mPreferredCities), languages, mMonth, String.valueOf(mYear), duration,
                    radio(l.radioButtonYesDrivingRequired, l.radioButtonNoDrivingRequired), text(l.textViewDietaryRequirement),
                    radio(l.radioButtonYesSmoker, l.radioButtonNoSmoker), text(l.editTextAboutMe), text(l.editTextWhyBeAnLanderex), youtube);
        } else {
            ItemHostFamilyBinding h = mHost;
            // Currency and phone are not editable here, so they come from mData unchanged.
            request = new EditProfileRequest(mData.getCurrency(), mData.getPhone(), Arrays.asList(landerexTypes()).indexOf(text(h.textViewLookingForHostFamily)),
                    text(h.editTextPocketMoney), text(h.editTextHours), text(h.editTextHourPerWeek),
                    CommonMethods.getInstance().getGenderNumber(text(h.textViewGender), getActivity()),
                    radio(h.radioButtonYesSpecialNeed, h.radioButtonNoSpecialNeed), text(h.textViewDietaryRequirement),
                    text(h.editTextExpectationHostFamily), text(mCommon.editTextEmail), name, text(mCommon.textviewBirthday), country,
                    text(h.textViewCity), radio(h.radioButtonYesSingleParent, h.radioButtonNoSingleParent), text(h.textViewCityTownCountry),
                    languages, mMonth, String.valueOf(mYear), duration, radio(h.radioButtonYesDrivingRequired, h.radioButtonNoDrivingRequired),
                    text(h.editTextNumberOfKids), radio(h.radioButtonYesKidsUnderTwo, h.radioButtonNoKidsUnderTwo),
                    radio(h.radioButtonYesPets, h.radioButtonNoPets), radio(h.radioButtonYesSmoker, h.radioButtonNoSmoker),
                    text(h.editTextAboutUs), text(h.editTextHomeAccomdation), text(h.editTextLandeRexAccomodation), youtube);
        }
        // The answer comes back through onSuccessProfileUploaded, onError or onServerError.
        mEditProfilePresenterImp.onUploadProfile(request);
    }

    /**
     * The fields the layout marks required, in screen order; the first one missing is named in a
     * snackbar.
     */
    private boolean isComplete() {
        // The birthday is the only common field that is required.
        if (missing(text(mCommon.textviewBirthday).isEmpty(), mCommon.textviewBirthday)) {
            return false;
        }
        if (mIsLanderex) {
            ItemLanderexBinding l = mLanderex;
            // The || chain stops at the first missing field, so only one snackbar shows at a time.
            return !(missing(text(l.textViewLookingForHostFamily).isEmpty(), l.textViewLanderexRequiredLookingFor)
                    || missing(text(l.textViewVisaStatusForHostFamily).isEmpty(), l.textViewLanderexRequiredVisa)
                    || missing(mPreferredAreas.isEmpty(), l.textViewLanderexRequiredPreferedArea)
                    || missing(mLanguages.isEmpty(), l.textViewLanderexRequiredLanguage)
                    || missing(text(l.textViewCountryLiveNow).isEmpty(), l.textViewLanderexRequiredCurrentlyLivingCountry)
                    || missing(text(l.textViewCurrentlyCityNow).isEmpty(), l.textViewLanderexRequiredCurrentlyLivingCity)
                    || missing(radio(l.radioButtonYesFirstTimeLanderex, l.radioButtonNoFirstTimeLanderex) == 2, l.textViewLanderexRequiredFirstTimeLanderex)
                    || missing(radio(l.radioButtonYesChildCareExp, l.radioButtonNoChildCareExp) == 2, l.textViewLanderexRequiredChildcareExp)
                    || missing(radio(l.radioButtonYesDrivingRequired, l.radioButtonNoDrivingRequired) == 2, l.textViewLanderexRequiredDriverLicenece)
                    || missing(radio(l.radioButtonYesSmoker, l.radioButtonNoSmoker) == 2, l.textViewSmoker)
                    || missing(text(l.editTextAboutMe).isEmpty(), l.textViewLanderexRequiredAboutMe)
                    || missing(text(l.editTextMyChildExpLanderex).isEmpty(), l.textViewLanderexRequiredMyChildcareExp)
                    || missing(text(l.editTextWhyBeAnLanderex).isEmpty(), l.textViewLanderexRequiredWhyBeAnLanderex));
        }
        ItemHostFamilyBinding h = mHost;
        // Same rule for the host form: fields in screen order, first gap reported.
        return !(missing(text(h.textViewCity).isEmpty(), h.textViewHostRequiredCity)
                || missing(text(h.textViewCityTownCountry).isEmpty(), h.textViewHostRequiredCityTownCountry)
                || missing(text(h.textViewLookingForHostFamily).isEmpty(), h.textViewHostRequiredLookingFor)
                || missing(text(h.textViewGender).isEmpty(), h.textViewHostRequiredGenderPreference)
                || missing(mLanguages.isEmpty(), h.textViewHostRequiredLanguage)
                || missing(text(h.editTextNumberOfKids).isEmpty(), h.textViewHostRequiredNumberOfKids)
                || missing(radio(h.radioButtonYesKidsUnderTwo, h.radioButtonNoKidsUnderTwo) == 2, h.textViewHostRequiredKidsUnder)
                || missing(radio(h.radioButtonYesSpecialNeed, h.radioButtonNoSpecialNeed) == 2, h.textViewHostRequiredSpecialNeeds)
                || missing(radio(h.radioButtonYesDrivingRequired, h.radioButtonNoDrivingRequired) == 2, h.textViewHostRequiredDrivingRequired)
                || missing(radio(h.radioButtonYesSingleParent, h.radioButtonNoSingleParent) == 2, h.textViewHostRequiredSingleParent)
                || missing(radio(h.radioButtonYesPets, h.radioButtonNoPets) == 2, h.textViewHostRequiredPets)
                || missing(radio(h.radioButtonYesSmoker, h.radioButtonNoSmoker) == 2, h.textViewSmoker)
                || missing(text(h.editTextAboutUs).isEmpty(), h.textViewHostRequiredAboutUs)
                || missing(text(h.editTextHomeAccomdation).isEmpty(), h.textViewHostRequiredHomeAcc)
                || missing(text(h.editTextExpectationHostFamily).isEmpty(), h.textViewRequiredHostExpectations)
                || missing(text(h.editTextLandeRexAccomodation).isEmpty(), h.textViewHostRequiredLanderexAccomdation));
    }

    private boolean missing(boolean isMissing, TextView label) {
        if (isMissing) {
            // The field is named by label(), so the message follows the layout's own wording.
            Utilities.getInstance().showSnackbar(mBinding.container, getString(R.string.required) + ": " + label(label), getActivity());
        }
        return isMissing;
    }

    /**
     * The label's text, or its hint while empty, without the "*" mark.
     */
    private String label(TextView label) {
        // Reads the label's text, falling back to its hint when the text is empty.
        CharSequence value = label.getText().length() > 0 ? label.getText() : label.getHint();
        return String.valueOf(value).replace("*", "").trim();
    }

    private String text(TextView textView) {
        return textView.getText().toString().trim();
    }

    private String[] landerexTypes() {
        return Utilities.getInstance().getLanderexTypes(getActivity());
    }

    private List<SelectedItem> selected(List<String> list) {
        List<SelectedItem> items = new ArrayList<>();
        if (list != null) {
            for (String value : list) {
                items.add(new SelectedItem(value, value));
            }
        }
        return items;
    }

    private ArrayList<String> values(List<SelectedItem> items) {
        ArrayList<String> list = new ArrayList<>();
        for (SelectedItem item : items) {
            list.add(item.getValue());
        }
        return list;
    }

    /**
     * 1 yes, 0 no, 2 not answered; the profile reads 0 as no, 2 as not answered and any other
     * value as yes.
     */
    private int radio(RadioButton yes, RadioButton no) {
        // 2 when neither button is checked, which isComplete treats as missing.
        return yes.isChecked() ? 1 : no.isChecked() ? 0 : 2;
    }

    private void setRadio(int value, RadioButton yes, RadioButton no) {
        // No button is cleared here, so a value of 2 leaves whatever the layout had checked.
        if (value == 0) {
            no.setChecked(true);
        } else if (value != 2) {
            yes.setChecked(true);
        }
    }

    /**
     * Stores the saved profile where the other screens read it (pref user_data and UserData, and
     * for an au pair the preferred countries the filter lists). A changed e-mail address is then
     * sent for verification before going back.
     */
    @Override
    public void onSuccessProfileUploaded(UserInfoResponse response) {
        List<Data> datas = new ArrayList<>();
        datas.add(response.getData());
        // Stored as a one-element JSON array under USERDATA.
        Utilities.getInstance().saveValue(Constant.USERDATA, new Gson().toJson(datas), getActivity());
        CommonMethods.getInstance().setUserData(getActivity());
        // The library list screens read preferred countries from its singleton and the saved
        // "landerex_country" list.
        if (mIsLanderex && response.getData().getPreferredCountry() != null) {
            com.garmedor.library.singleton.MasterDataSingleton.getInstance().setPreferedCountryList(response.getData().getPreferredCountry());
            com.garmedor.library.Utils.Utilities.getInstance(getActivity()).saveArrayList(response.getData().getPreferredCountry(), "landerex_country", getActivity());
        }
        String email = text(mCommon.editTextEmail);
        // An empty field or an unchanged address skips verification; mEmail is updated first, so
        // saving the same address again does not re-verify.
        if (email.length() > 0 && !email.equals(mEmail)) {
            mEmail = email;
            showProgressDialog();
            // The loader stays until onSuccessEmailVerifiedResponse or an error hides it.
            mEditProfilePresenterImp.verifyEmail(email);
        } else {
            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
            goBack();
        }
    }

    @Override
    public void onSuccessEmailVerifiedResponse(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        goBack();
    }

    /**
     * The filter's country list underneath takes the new preferred countries; an empty match list
     * is reloaded along with the profile.
     */
    private void goBack() {
        if (mFromFilter) {
            // Posted as an ArrayList<NotSelectedItem> event built from the saved countries.
            ArrayList<NotSelectedItem> countries = new ArrayList<>();
            for (String country : values(mPreferredCountries)) {
                countries.add(new NotSelectedItem(country));
            }
            EventBus.getDefault().post(countries);
        }
        // The activity is read before onBackPressHandler pops this screen.
        DashboardActivtiy activity = getActivity() instanceof DashboardActivtiy ? (DashboardActivtiy) getActivity() : null;
        onBackPressHandler();
        if (mNoMatch && activity != null) {
            // Reloads the match list on the dashboard.
            activity.getList();
        }
    }

    @Override
    public void onBackPressHandler() {
        Utilities.getInstance().hideKeyBoard(getActivity());
        // Pops the top back stack entry, which is this screen when it was added with
        // addToBackStack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onSuccessCities(CitiesResponse response) {
        // The cities go to the library singleton for its list screen, which then opens with the
        // current picks.
        com.garmedor.library.singleton.MasterDataSingleton.getInstance().setPreferedCities(response.getCities());
        proceedForListing(4, mPreferredCities);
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
        // Hides the loader shown for whichever request failed.
        hideProgressDialog();
        Utilities.getInstance().showSnackbar(mBinding.container, getString(R.string.failed_toconnnect_server), getActivity());
    }

    @Override
    public void onError(String message) {
        hideProgressDialog();
        Utilities.getInstance().showSnackbar(mBinding.container, String.valueOf(message), getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, and tells the presenter the view is gone.
        EventBus.getDefault().unregister(this);
        mEditProfilePresenterImp.onDestroyView();
    }
}
