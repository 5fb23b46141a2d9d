/*
 * Ties the activity_filters layout to typed view fields and routes taps on ten of its views to a
 * single FragmentFilters.EventHandler. A factory method (inflate or bind) checks the root's layout
 * tag and calls the constructor. The constructor has mapBindings fill a 98-slot array, casts each
 * slot into a final field, then calls invalidateAll so a first binding pass runs. setClickEvent
 * stores the handler and sets dirty bit 0x1; executeBindings later takes and clears mDirtyFlags
 * under the object lock and, when bit 0x1 or 0x2 is set, points each cached listener wrapper at
 * the handler and installs it on its view, or installs null on all ten views when the handler is
 * null. mDirtyFlags is the state shared between setters and the binding pass, and each read and
 * write of it after its initial value holds the lock on this instance.
 */
package com.landerex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.landerex.R;

/**
 * Holds one reference per layout view that has an id or a binding, plus one variable, clickEvent,
 * reached through variable id 1; ViewDataBinding supplies the rebind scheduling that ends in
 * executeBindings.
 */
public class ActivityFiltersBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array mapBindings returns; slots 0 to 10 do
     * not appear here because those views are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values run from 11 through 97 with no gaps or repeats, so with the eleven tagged slots
        // the array needs 98 entries, the count the constructor passes to mapBindings; a new entry
        // needs a fresh index, a raised count and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is the first id-only slot; the constructor casts bindings[11] to viewToolbar, so
        // the index here and the cast there must stay in step.
        sViewsWithIds.put(R.id.view_toolbar, 11);
        sViewsWithIds.put(R.id.textViewTitle, 12);
        sViewsWithIds.put(R.id.constraintLayoutAppRange, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.view8, 17);
        sViewsWithIds.put(R.id.constraintLanderex, 18);
        sViewsWithIds.put(R.id.constraintLayoutCountries, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.textViewHintCountires, 21);
        sViewsWithIds.put(R.id.tagListViewCountires, 22);
        sViewsWithIds.put(R.id.view11, 23);
        sViewsWithIds.put(R.id.constraintLayoutDates, 24);
        sViewsWithIds.put(R.id.textViewStartDate, 25);
        sViewsWithIds.put(R.id.textViewHintStartDate, 26);
        sViewsWithIds.put(R.id.tagListViewStartDate, 27);
        sViewsWithIds.put(R.id.viewDates, 28);
        sViewsWithIds.put(R.id.constraintLayoutDuration, 29);
        sViewsWithIds.put(R.id.textViewDuration, 30);
        sViewsWithIds.put(R.id.textViewHintDuration, 31);
        sViewsWithIds.put(R.id.tagListViewDuration, 32);
        sViewsWithIds.put(R.id.viewDuration, 33);
        sViewsWithIds.put(R.id.constraintLayoutCities, 34);
        sViewsWithIds.put(R.id.textView4, 35);
        sViewsWithIds.put(R.id.textViewHintCities, 36);
        sViewsWithIds.put(R.id.tagListViewCities, 37);
        sViewsWithIds.put(R.id.view_city_divider, 38);
        sViewsWithIds.put(R.id.textViewRadioButtonsTitle, 39);
        sViewsWithIds.put(R.id.radioGroup, 40);
        sViewsWithIds.put(R.id.radioButtonYesKidsUnderTwo, 41);
        sViewsWithIds.put(R.id.radioButtonNoUnderTwo, 42);
        sViewsWithIds.put(R.id.constraintLayoutLanguages, 43);
        sViewsWithIds.put(R.id.textView6, 44);
        sViewsWithIds.put(R.id.textViewHintLanguages, 45);
        sViewsWithIds.put(R.id.tagListViewLanguages, 46);
        sViewsWithIds.put(R.id.viewLanguages, 47);
        sViewsWithIds.put(R.id.viewCompletProfile, 48);
        sViewsWithIds.put(R.id.text_Complete_Profile, 49);
        sViewsWithIds.put(R.id.text_Only_show, 50);
        sViewsWithIds.put(R.id.viewCompleteBottom, 51);
        sViewsWithIds.put(R.id.toggleButtonCompleteProfile, 52);
        sViewsWithIds.put(R.id.constraintCityAndCountry, 53);
        sViewsWithIds.put(R.id.view13, 54);
        sViewsWithIds.put(R.id.textView9, 55);
        sViewsWithIds.put(R.id.textViewCurrentlyLivingCountry, 56);
        sViewsWithIds.put(R.id.view10, 57);
        sViewsWithIds.put(R.id.textViewCityLabel, 58);
        sViewsWithIds.put(R.id.textViewCurrentlyLivingCity, 59);
        sViewsWithIds.put(R.id.viewCity, 60);
        sViewsWithIds.put(R.id.toggleButtonCountry, 61);
        sViewsWithIds.put(R.id.toggleButtonCity, 62);
        sViewsWithIds.put(R.id.constaintVisaStatus, 63);
        sViewsWithIds.put(R.id.textVisaStatus, 64);
        sViewsWithIds.put(R.id.textLanderexHasVisa, 65);
        sViewsWithIds.put(R.id.toggleButtonLanderexHasVisa, 66);
        sViewsWithIds.put(R.id.textLanderexIsEligible, 67);
        sViewsWithIds.put(R.id.toggleButtonLanderexEligible, 68);
        sViewsWithIds.put(R.id.viewCompleteVisaStatus, 69);
        sViewsWithIds.put(R.id.constaintPrefeeredCity, 70);
        sViewsWithIds.put(R.id.textPrefferedCity, 71);
        sViewsWithIds.put(R.id.textLanderexPreferredCity, 72);
        sViewsWithIds.put(R.id.toggleButtonPrefferedCity, 73);
        sViewsWithIds.put(R.id.viewPreferredCity, 74);
        sViewsWithIds.put(R.id.constaintPrefeeredArea, 75);
        sViewsWithIds.put(R.id.textPrefferedArea, 76);
        sViewsWithIds.put(R.id.textLanderexPreferredArea, 77);
        sViewsWithIds.put(R.id.toggleButtonPrefferedArea, 78);
        sViewsWithIds.put(R.id.viewPreferredArea, 79);
        sViewsWithIds.put(R.id.constaintExperienced, 80);
        sViewsWithIds.put(R.id.textSpecialExperienced, 81);
        sViewsWithIds.put(R.id.textLanderexHasSpecialNeedsExperience, 82);
        sViewsWithIds.put(R.id.toggleButtonExperience, 83);
        sViewsWithIds.put(R.id.viewExperience, 84);
        sViewsWithIds.put(R.id.textViewFirstTimeRadioButtonsTitle, 85);
        sViewsWithIds.put(R.id.viewFirstTimeLanderex, 86);
        sViewsWithIds.put(R.id.view_bottom, 87);
        // Slots 88 to 97 hold container, the picker layouts, its three buttons and the wheel
        // pickers; none of them gets a listener from this class.
        sViewsWithIds.put(R.id.container, 88);
        sViewsWithIds.put(R.id.rlayout_picker, 89);
        sViewsWithIds.put(R.id.rlayout_picker_title, 90);
        sViewsWithIds.put(R.id.txt_picker_cancle, 91);
        sViewsWithIds.put(R.id.txt_picker_title, 92);
        sViewsWithIds.put(R.id.txt_picker_done, 93);
        sViewsWithIds.put(R.id.layout_birthday_cal, 94);
        sViewsWithIds.put(R.id.wheel_month, 95);
        sViewsWithIds.put(R.id.wheel_Year, 96);
        // The highest slot, 97, becomes wheelDuration in the constructor and is the reason the
        // array length is 98.
        sViewsWithIds.put(R.id.wheel_duration, 97);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout constaintExperienced;
    @NonNull
    public final android.support.constraint.ConstraintLayout constaintPrefeeredArea;
    @NonNull
    public final android.support.constraint.ConstraintLayout constaintPrefeeredCity;
    @NonNull
    public final android.support.constraint.ConstraintLayout constaintVisaStatus;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLanderex;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintCityAndCountry;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayoutAppRange;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayoutCities;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayoutCountries;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayoutDates;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayoutDuration;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayoutLanguages;
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Taken from tagged slot 1; the binding pass installs the listener that calls the handler's
     * backPressed.
     */
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.LinearLayout layoutBirthdayCal;
    /**
     * Slot 0, the layout root whose tag bind checks before the constructor runs.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout mainConstraintLayout;
    /**
     * The two first-time radio buttons (slots 9 and 8) receive click listeners, while
     * radioButtonYesKidsUnderTwo and radioButtonNoUnderTwo are reference-only.
     */
    @NonNull
    public final android.widget.RadioButton radioButtonNoFirstTimeLanderex;
    @NonNull
    public final android.widget.RadioButton radioButtonNoUnderTwo;
    @NonNull
    public final android.widget.RadioButton radioButtonYesFirstTimeLanderex;
    @NonNull
    public final android.widget.RadioButton radioButtonYesKidsUnderTwo;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RelativeLayout rlayoutPicker;
    @NonNull
    public final android.widget.RelativeLayout rlayoutPickerTitle;
    /**
     * Range seek bar from slot 16; no binding expression reads or writes it.
     */
    @NonNull
    public final com.landerex.utility.view.rangebar.rangeseekbar.RangeSeekBar seekBar;
    // variables
    @Nullable
    private com.landerex.fragments.FragmentFilters.EventHandler mClickEvent;
    @NonNull
    public final com.landerex.utility.view.TagListView tagListViewCities;
    @NonNull
    public final com.landerex.utility.view.TagListView tagListViewCountires;
    @NonNull
    public final com.landerex.utility.view.TagListView tagListViewDuration;
    @NonNull
    public final com.landerex.utility.view.TagListView tagListViewLanguages;
    @NonNull
    public final com.landerex.utility.view.TagListView tagListViewStartDate;
    @NonNull
    public final android.widget.TextView textLanderexHasSpecialNeedsExperience;
    @NonNull
    public final android.widget.TextView textLanderexHasVisa;
    @NonNull
    public final android.widget.TextView textLanderexIsEligible;
    @NonNull
    public final android.widget.TextView textLanderexPreferredArea;
    @NonNull
    public final android.widget.TextView textLanderexPreferredCity;
    @NonNull
    public final android.widget.TextView textCompleteProfile;
    @NonNull
    public final android.widget.TextView textOnlyShow;
    @NonNull
    public final android.widget.TextView textPrefferedArea;
    @NonNull
    public final android.widget.TextView textPrefferedCity;
    @NonNull
    public final android.widget.TextView textSpecialExperienced;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView9;
    /**
     * Tagged slot 6; its clicks go to the handler's selectCity.
     */
    @NonNull
    public final android.widget.TextView textViewCitiessListner;
    @NonNull
    public final android.widget.TextView textViewCityLabel;
    /**
     * Tagged slot 3; its clicks go to selectCountry.
     */
    @NonNull
    public final android.widget.TextView textViewCountiresListner;
    @NonNull
    public final android.widget.TextView textViewCurrentlyLivingCity;
    @NonNull
    public final android.widget.TextView textViewCurrentlyLivingCountry;
    /**
     * Tagged slot 4; its clicks go to selectDate.
     */
    @NonNull
    public final android.widget.TextView textViewDateListener;
    @NonNull
    public final android.widget.TextView textViewDuration;
    @NonNull
    public final android.widget.TextView textViewDurationListener;
    @NonNull
    public final android.widget.TextView textViewFirstTimeRadioButtonsTitle;
    @NonNull
    public final android.widget.TextView textViewHintCities;
    @NonNull
    public final android.widget.TextView textViewHintCountires;
    @NonNull
    public final android.widget.TextView textViewHintDuration;
    @NonNull
    public final android.widget.TextView textViewHintLanguages;
    @NonNull
    public final android.widget.TextView textViewHintStartDate;
    @NonNull
    public final android.widget.TextView textViewLanguagesListner;
    @NonNull
    public final android.widget.TextView textViewRadioButtonsTitle;
    @NonNull
    public final android.widget.TextView textViewStartDate;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textVisaStatus;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonLanderexEligible;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonLanderexHasVisa;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonCity;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonCompleteProfile;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonCountry;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonExperience;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonPrefferedArea;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButtonPrefferedCity;
    /**
     * Tagged slot 10; its clicks go to the handler's filters method.
     */
    @NonNull
    public final android.widget.TextView txtApplyFilter;
    @NonNull
    public final android.widget.Button txtPickerCancle;
    @NonNull
    public final android.widget.Button txtPickerDone;
    @NonNull
    public final android.widget.Button txtPickerTitle;
    /**
     * Tagged slot 2; its clicks go to resetFilter.
     */
    @NonNull
    public final android.widget.TextView txtReset;
    @NonNull
    public final android.view.View view10;
    @NonNull
    public final android.view.View view11;
    @NonNull
    public final android.view.View view13;
    @NonNull
    public final android.view.View view8;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewCity;
    @NonNull
    public final android.view.View viewCityDivider;
    @NonNull
    public final android.view.View viewCompletProfile;
    @NonNull
    public final android.view.View viewCompleteBottom;
    @NonNull
    public final android.view.View viewCompleteVisaStatus;
    @NonNull
    public final android.view.View viewDates;
    @NonNull
    public final android.view.View viewDuration;
    @NonNull
    public final android.view.View viewExperience;
    @NonNull
    public final android.view.View viewFirstTimeLanderex;
    @NonNull
    public final android.view.View viewLanguages;
    @NonNull
    public final android.view.View viewPreferredArea;
    @NonNull
    public final android.view.View viewPreferredCity;
    @NonNull
    public final android.view.View viewToolbar;
    /**
     * The wheel pickers come from slots 97, 95 and 96; wheelYear is the year-specific picker type
     * and the other two are plain WheelPicker.
     */
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelDuration;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelMonth;
    @NonNull
    public final com.aigestudio.wheelpicker.widgets.WheelYearPicker wheelYear;
    // runtime variables
    private long mDirtyFlags = -1L;

    /**
     * Listener wrappers, one per handler method, created the first time executeBindings runs with
     * a non-null handler and reused afterwards, so a new handler only replaces the value inside
     * each wrapper; this class never resets them to null.
     */
    private OnClickListenerImpl6 mFirstTimeLanderexYesClickListener;
    private OnClickListenerImpl4 mSelectDurationClickListener;
    private OnClickListenerImpl8 mResetFilterClickListener;
    private OnClickListenerImpl2 mFirstTimeLanderexNoClickListener;
    private OnClickListenerImpl7 mSelectCountryClickListener;
    private OnClickListenerImpl1 mSelectCityClickListener;
    private OnClickListenerImpl9 mSelectDateClickListener;
    private OnClickListenerImpl mFiltersClickListener;
    private OnClickListenerImpl5 mBackPressedClickListener;
    private OnClickListenerImpl3 mSelectLanguageClickListener;


    /**
     * Must run on a view tree inflated from activity_filters; the factory methods below enforce
     * that through the root tag before calling here.
     */
    public ActivityFiltersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields this binding registers; with none
        // registered, onFieldChange has nothing to handle and can return false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 98 entries, placed by binding tag for slots 0 to 10
        // and by sViewsWithIds for slots 11 to 97; each cast below reads one of these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds);
        this.constaintExperienced = (android.support.constraint.ConstraintLayout) bindings[80];
        this.constaintPrefeeredArea = (android.support.constraint.ConstraintLayout) bindings[75];
        this.constaintPrefeeredCity = (android.support.constraint.ConstraintLayout) bindings[70];
        this.constaintVisaStatus = (android.support.constraint.ConstraintLayout) bindings[63];
        this.constraintLanderex = (android.support.constraint.ConstraintLayout) bindings[18];
        this.constraintCityAndCountry = (android.support.constraint.ConstraintLayout) bindings[53];
        this.constraintLayoutAppRange = (android.support.constraint.ConstraintLayout) bindings[13];
        this.constraintLayoutCities = (android.support.constraint.ConstraintLayout) bindings[34];
        this.constraintLayoutCountries = (android.support.constraint.ConstraintLayout) bindings[19];
        this.constraintLayoutDates = (android.support.constraint.ConstraintLayout) bindings[24];
        this.constraintLayoutDuration = (android.support.constraint.ConstraintLayout) bindings[29];
        this.constraintLayoutLanguages = (android.support.constraint.ConstraintLayout) bindings[43];
        this.container = (android.widget.FrameLayout) bindings[88];
        this.imgBack = (android.widget.ImageView) bindings[1];
        // Views in slots 0 to 10 were located through tags placed on them by the layout; once the
        // reference is stored, each of those tags is set back to null.
        this.imgBack.setTag(null);
        this.layoutBirthdayCal = (android.widget.LinearLayout) bindings[94];
        // Slot 0 is the root that bind checked; its plain tag is cleared here, and the binding
        // itself is attached to it by setRootTag below.
        this.mainConstraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mainConstraintLayout.setTag(null);
        this.radioButtonNoFirstTimeLanderex = (android.widget.RadioButton) bindings[9];
        this.radioButtonNoFirstTimeLanderex.setTag(null);
        this.radioButtonNoUnderTwo = (android.widget.RadioButton) bindings[42];
        this.radioButtonYesFirstTimeLanderex = (android.widget.RadioButton) bindings[8];
        this.radioButtonYesFirstTimeLanderex.setTag(null);
        this.radioButtonYesKidsUnderTwo = (android.widget.RadioButton) bindings[41];
        this.radioGroup = (android.widget.RadioGroup) bindings[40];
        this.rlayoutPicker = (android.widget.RelativeLayout) bindings[89];
        this.rlayoutPickerTitle = (android.widget.RelativeLayout) bindings[90];
        this.seekBar = (com.landerex.utility.view.rangebar.rangeseekbar.RangeSeekBar) bindings[16];
        this.tagListViewCities = (com.landerex.utility.view.TagListView) bindings[37];
        this.tagListViewCountires = (com.landerex.utility.view.TagListView) bindings[22];
        this.tagListViewDuration = (com.landerex.utility.view.TagListView) bindings[32];
        this.tagListViewLanguages = (com.landerex.utility.view.TagListView) bindings[46];
        this.tagListViewStartDate = (com.landerex.utility.view.TagListView) bindings[27];
        this.textLanderexHasSpecialNeedsExperience = (android.widget.TextView) bindings[82];
        this.textLanderexHasVisa = (android.widget.TextView) bindings[65];
        this.textLanderexIsEligible = (android.widget.TextView) bindings[67];
        this.textLanderexPreferredArea = (android.widget.TextView) bindings[77];
        this.textLanderexPreferredCity = (android.widget.TextView) bindings[72];
        this.textCompleteProfile = (android.widget.TextView) bindings[49];
        this.textOnlyShow = (android.widget.TextView) bindings[50];
        this.textPrefferedArea = (android.widget.TextView) bindings[76];
        this.textPrefferedCity = (android.widget.TextView) bindings[71];
        this.textSpecialExperienced = (android.widget.TextView) bindings[81];
        this.textView3 = (android.widget.TextView) bindings[20];
        this.textView4 = (android.widget.TextView) bindings[35];
        this.textView5 = (android.widget.TextView) bindings[14];
        this.textView6 = (android.widget.TextView) bindings[44];
        this.textView7 = (android.widget.TextView) bindings[15];
        this.textView9 = (android.widget.TextView) bindings[55];
        this.textViewCitiessListner = (android.widget.TextView) bindings[6];
        this.textViewCitiessListner.setTag(null);
        this.textViewCityLabel = (android.widget.TextView) bindings[58];
        this.textViewCountiresListner = (android.widget.TextView) bindings[3];
        this.textViewCountiresListner.setTag(null);
        this.textViewCurrentlyLivingCity = (android.widget.TextView) bindings[59];
        this.textViewCurrentlyLivingCountry = (android.widget.TextView) bindings[56];
        this.textViewDateListener = (android.widget.TextView) bindings[4];
        this.textViewDateListener.setTag(null);
        this.textViewDuration = (android.widget.TextView) bindings[30];
        this.textViewDurationListener = (android.widget.TextView) bindings[5];
        this.textViewDurationListener.setTag(null);
        this.textViewFirstTimeRadioButtonsTitle = (android.widget.TextView) bindings[85];
        this.textViewHintCities = (android.widget.TextView) bindings[36];
        this.textViewHintCountires = (android.widget.TextView) bindings[21];
        this.textViewHintDuration = (android.widget.TextView) bindings[31];
        this.textViewHintLanguages = (android.widget.TextView) bindings[45];
        this.textViewHintStartDate = (android.widget.TextView) bindings[26];
        this.textViewLanguagesListner = (android.widget.TextView) bindings[7];
        this.textViewLanguagesListner.setTag(null);
        this.textViewRadioButtonsTitle = (android.widget.TextView) bindings[39];
        this.textViewStartDate = (android.widget.TextView) bindings[25];
        this.textViewTitle = (android.widget.TextView) bindings[12];
        this.textVisaStatus = (android.widget.TextView) bindings[64];
        this.toggleButtonLanderexEligible = (com.landerex.utility.view.switcher.SwitchButton) bindings[68];
        this.toggleButtonLanderexHasVisa = (com.landerex.utility.view.switcher.SwitchButton) bindings[66];
        this.toggleButtonCity = (com.landerex.utility.view.switcher.SwitchButton) bindings[62];
        this.toggleButtonCompleteProfile = (com.landerex.utility.view.switcher.SwitchButton) bindings[52];
        this.toggleButtonCountry = (com.landerex.utility.view.switcher.SwitchButton) bindings[61];
        this.toggleButtonExperience = (com.landerex.utility.view.switcher.SwitchButton) bindings[83];
        this.toggleButtonPrefferedArea = (com.landerex.utility.view.switcher.SwitchButton) bindings[78];
        this.toggleButtonPrefferedCity = (com.landerex.utility.view.switcher.SwitchButton) bindings[73];
        this.txtApplyFilter = (android.widget.TextView) bindings[10];
        this.txtApplyFilter.setTag(null);
        this.txtPickerCancle = (android.widget.Button) bindings[91];
        this.txtPickerDone = (android.widget.Button) bindings[93];
        this.txtPickerTitle = (android.widget.Button) bindings[92];
        this.txtReset = (android.widget.TextView) bindings[2];
        this.txtReset.setTag(null);
        this.view10 = (android.view.View) bindings[57];
        this.view11 = (android.view.View) bindings[23];
        this.view13 = (android.view.View) bindings[54];
        this.view8 = (android.view.View) bindings[17];
        this.viewBottom = (android.view.View) bindings[87];
        this.viewCity = (android.view.View) bindings[60];
        this.viewCityDivider = (android.view.View) bindings[38];
        this.viewCompletProfile = (android.view.View) bindings[48];
        this.viewCompleteBottom = (android.view.View) bindings[51];
        this.viewCompleteVisaStatus = (android.view.View) bindings[69];
        this.viewDates = (android.view.View) bindings[28];
        this.viewDuration = (android.view.View) bindings[33];
        this.viewExperience = (android.view.View) bindings[84];
        this.viewFirstTimeLanderex = (android.view.View) bindings[86];
        this.viewLanguages = (android.view.View) bindings[47];
        this.viewPreferredArea = (android.view.View) bindings[79];
        this.viewPreferredCity = (android.view.View) bindings[74];
        this.viewToolbar = (android.view.View) bindings[11];
        this.wheelDuration = (com.aigestudio.wheelpicker.WheelPicker) bindings[97];
        this.wheelMonth = (com.aigestudio.wheelpicker.WheelPicker) bindings[95];
        this.wheelYear = (com.aigestudio.wheelpicker.widgets.WheelYearPicker) bindings[96];
        // Stores this binding on root, which is how DataBindingUtil.getBinding on that view finds
        // it later.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 2 and requests a rebind, so the first
        // executeBindings installs listeners, null ones until setClickEvent supplies a handler.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: if setClickEvent left the flags at 0x1, this call makes them 0x2
     * and bit 0x1 is dropped. That loses nothing, because executeBindings tests 0x3 and 2 & 3 = 2
     * still triggers a full rewire of every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including the 0x2 left by invalidateAll; there are no child
     * bindings to consult, so the flags alone decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is clickEvent. The value is cast to FragmentFilters.EventHandler, so another
     * type throws ClassCastException while null is accepted. Any other id returns false and leaves
     * the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickEvent((com.landerex.fragments.FragmentFilters.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set under the lock, so a pass that picks up the bit
     * reads the new handler. Passing null still sets the bit, and the next pass installs null
     * listeners on all ten views. notifyPropertyChanged(1) tells observers of this binding that
     * clickEvent changed before the rebind is requested.
     */
    public void setClickEvent(@Nullable com.landerex.fragments.FragmentFilters.EventHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.landerex.fragments.FragmentFilters.EventHandler getClickEvent() {
        return mClickEvent;
    }

    /**
     * The constructor registered no observable fields, so there is no change to react to, and
     * returning false reports that nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind comes due and turns the dirty bits into listener updates on the
     * ten clickable views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setter that runs during the rest of
        // this pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener local starts null, so when the handler is null and the creation block
        // below is skipped, null is what gets installed.
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventFiltersAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventSelectCityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventFirstTimeLanderexNoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventSelectLanguageAndroidViewViewOnClickListener = null;
        // The handler is read once into a local so all ten listeners are built from the same
        // value.
        com.landerex.fragments.FragmentFilters.EventHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventSelectDurationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventBackPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventFirstTimeLanderexYesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventSelectCountryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventResetFilterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickEventSelectDateAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers bit 0x1 (clickEvent) and bit 0x2 (invalidateAll). For example, flags 0x1
        // or 0x2 both enter, while 0 skips this block and the wiring block, leaving the installed
        // listeners as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler this block is skipped, all ten locals stay null and the
                // block below clears each view's listener. The cached wrappers are not updated in
                // that case, so they still hold the previous handler but are no longer attached to
                // any view.
                if (clickEvent != null) {
                    // read clickEvent::filters
                    androidViewViewOnClickListenerClickEventFiltersAndroidViewViewOnClickListener = (((mFiltersClickListener == null) ? (mFiltersClickListener = new OnClickListenerImpl()) : mFiltersClickListener).setValue(clickEvent));
                    // read clickEvent::selectCity
                    androidViewViewOnClickListenerClickEventSelectCityAndroidViewViewOnClickListener = (((mSelectCityClickListener == null) ? (mSelectCityClickListener = new OnClickListenerImpl1()) : mSelectCityClickListener).setValue(clickEvent));
                    // read clickEvent::firstTimeLanderexNo
                    androidViewViewOnClickListenerClickEventFirstTimeLanderexNoAndroidViewViewOnClickListener = (((mFirstTimeLanderexNoClickListener == null) ? (mFirstTimeLanderexNoClickListener = new OnClickListenerImpl2()) : mFirstTimeLanderexNoClickListener).setValue(clickEvent));
                    // read clickEvent::selectLanguage
                    androidViewViewOnClickListenerClickEventSelectLanguageAndroidViewViewOnClickListener = (((mSelectLanguageClickListener == null) ? (mSelectLanguageClickListener = new OnClickListenerImpl3()) : mSelectLanguageClickListener).setValue(clickEvent));
                    // read clickEvent::selectDuration
                    androidViewViewOnClickListenerClickEventSelectDurationAndroidViewViewOnClickListener = (((mSelectDurationClickListener == null) ? (mSelectDurationClickListener = new OnClickListenerImpl4()) : mSelectDurationClickListener).setValue(clickEvent));
                    // read clickEvent::backPressed
                    androidViewViewOnClickListenerClickEventBackPressedAndroidViewViewOnClickListener = (((mBackPressedClickListener == null) ? (mBackPressedClickListener = new OnClickListenerImpl5()) : mBackPressedClickListener).setValue(clickEvent));
                    // read clickEvent::firstTimeLanderexYes
                    androidViewViewOnClickListenerClickEventFirstTimeLanderexYesAndroidViewViewOnClickListener = (((mFirstTimeLanderexYesClickListener == null) ? (mFirstTimeLanderexYesClickListener = new OnClickListenerImpl6()) : mFirstTimeLanderexYesClickListener).setValue(clickEvent));
                    // read clickEvent::selectCountry
                    androidViewViewOnClickListenerClickEventSelectCountryAndroidViewViewOnClickListener = (((mSelectCountryClickListener == null) ? (mSelectCountryClickListener = new OnClickListenerImpl7()) : mSelectCountryClickListener).setValue(clickEvent));
                    // read clickEvent::resetFilter
                    androidViewViewOnClickListenerClickEventResetFilterAndroidViewViewOnClickListener = (((mResetFilterClickListener == null) ? (mResetFilterClickListener = new OnClickListenerImpl8()) : mResetFilterClickListener).setValue(clickEvent));
                    // read clickEvent::selectDate
                    androidViewViewOnClickListenerClickEventSelectDateAndroidViewViewOnClickListener = (((mSelectDateClickListener == null) ? (mSelectDateClickListener = new OnClickListenerImpl9()) : mSelectDateClickListener).setValue(clickEvent));
                }
        }
        // Uses the same mask as the block above, so listeners are installed whenever they were
        // recomputed. Wiring: imgBack to backPressed, the first-time radio buttons to
        // firstTimeLanderexNo and firstTimeLanderexYes, the city, country, date, duration and language
        // text views to their select methods, txtApplyFilter to filters, and txtReset to
        // resetFilter.
        if ((dirtyFlags & 0x3L) != 0) {

            // A non-null listener makes each view clickable as a side effect of
            // setOnClickListener; a later null listener removes the callback but leaves the view
            // clickable.
            this.imgBack.setOnClickListener(androidViewViewOnClickListenerClickEventBackPressedAndroidViewViewOnClickListener);
            this.radioButtonNoFirstTimeLanderex.setOnClickListener(androidViewViewOnClickListenerClickEventFirstTimeLanderexNoAndroidViewViewOnClickListener);
            this.radioButtonYesFirstTimeLanderex.setOnClickListener(androidViewViewOnClickListenerClickEventFirstTimeLanderexYesAndroidViewViewOnClickListener);
            this.textViewCitiessListner.setOnClickListener(androidViewViewOnClickListenerClickEventSelectCityAndroidViewViewOnClickListener);
            this.textViewCountiresListner.setOnClickListener(androidViewViewOnClickListenerClickEventSelectCountryAndroidViewViewOnClickListener);
            this.textViewDateListener.setOnClickListener(androidViewViewOnClickListenerClickEventSelectDateAndroidViewViewOnClickListener);
            this.textViewDurationListener.setOnClickListener(androidViewViewOnClickListenerClickEventSelectDurationAndroidViewViewOnClickListener);
            this.textViewLanguagesListner.setOnClickListener(androidViewViewOnClickListenerClickEventSelectLanguageAndroidViewViewOnClickListener);
            this.txtApplyFilter.setOnClickListener(androidViewViewOnClickListenerClickEventFiltersAndroidViewViewOnClickListener);
            this.txtReset.setOnClickListener(androidViewViewOnClickListenerClickEventResetFilterAndroidViewViewOnClickListener);
        }
    }
    /**
     * Inflates into root using the default binding component; with attachToRoot true the new view
     * is added to root.
     */
    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, the one set app-wide or null when
        // none is set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_filters and returns the binding for it, cast
        // to this type.
        return android.databinding.DataBindingUtil.<ActivityFiltersBinding>inflate(inflater, R.layout.activity_filters, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the parentless variant below, but with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_filters, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFiltersBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFiltersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout fails here. The
        // constructor clears the root's plain tag, so calling bind a second time on a root it has
        // already bound also fails, with the message showing null.
        if (!"layout/activity_filters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag check passed, so the slot layout the constructor expects is the one in this view
        // tree.
        return new ActivityFiltersBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): clickEvent
    flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * The handler each click is forwarded to; executeBindings overwrites it whenever it runs
         * with a non-null handler.
         */
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        /**
         * Returns null rather than this for a null handler, so setOnClickListener receives null
         * and a wrapper holding null is never installed. Because the same instance is reused on
         * every pass, switching handlers only changes this value.
         */
        public OnClickListenerImpl6 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on radioButtonYesFirstTimeLanderex; the tapped view is passed straight
            // through to the handler.
            this.value.firstTimeLanderexYes(arg0);
        }
    }
    /**
     * Forwards clicks to selectDuration and is installed on textViewDurationListener; setValue
     * follows the same null rule as the other wrappers.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl4 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the tapped duration text view.
            this.value.selectDuration(arg0);
        }
    }
    /**
     * Forwards clicks to resetFilter and is installed on txtReset.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl8 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the reset text view.
            this.value.resetFilter(arg0);
        }
    }
    /**
     * Forwards clicks to firstTimeLanderexNo and is installed on radioButtonNoFirstTimeLanderex.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl2 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the tapped radio button.
            this.value.firstTimeLanderexNo(arg0);
        }
    }
    /**
     * Forwards clicks to selectCountry and is installed on textViewCountiresListner.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl7 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the tapped country text view.
            this.value.selectCountry(arg0);
        }
    }
    /**
     * Forwards clicks to selectCity and is installed on textViewCitiessListner.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl1 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the tapped city text view.
            this.value.selectCity(arg0);
        }
    }
    /**
     * Forwards clicks to selectDate and is installed on textViewDateListener.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl9 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the tapped date text view.
            this.value.selectDate(arg0);
        }
    }
    /**
     * Forwards clicks to filters and is installed on txtApplyFilter; it is cached in
     * mFiltersClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the apply text view that was tapped.
            this.value.filters(arg0);
        }
    }
    /**
     * Forwards clicks to backPressed and is installed on imgBack.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl5 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the tapped back image view.
            this.value.backPressed(arg0);
        }
    }
    /**
     * Forwards clicks to selectLanguage and is installed on textViewLanguagesListner.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.landerex.fragments.FragmentFilters.EventHandler value;
        public OnClickListenerImpl3 setValue(com.landerex.fragments.FragmentFilters.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the tapped language text view.
            this.value.selectLanguage(arg0);
        }
    }
}
