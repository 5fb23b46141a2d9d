/*
 * Wraps one inflated item_host_family layout and exposes each of its sixty id-carrying views as a
 * typed public field, so callers reach them without repeated findViewById lookups. The static
 * factories either inflate the layout through DataBindingUtil or check the tag on an existing
 * view, and then construct the binding. The constructor has mapBindings walk the view tree once,
 * filling a slot array whose indices come from the viewsWithIds table, and then casts each slot
 * into its field. No variables or observable fields are bound, so the dirty-flag methods only mark
 * the binding as pending and clear that mark when bindings execute.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerex.R;

/**
 * Each public field is final and assigned once in the constructor, so it stays tied to the view
 * found at construction time; pointing the fields at a different view tree needs a new binding
 * instance.
 */
public class ItemHostFamilyBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as its includes argument; null means no nested layout gets a binding
     * object of its own here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view's resource id to the slot mapBindings fills in the bindings array; it is filled
     * once in the static block and only read afterwards. The root has no entry because it is
     * located by its tag and lands in slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final EditText editTextAboutUs;
    @NonNull
    public final EditText editTextLandeRexAccomodation;
    @NonNull
    public final EditText editTextExpectationHostFamily;
    @NonNull
    public final EditText editTextHomeAccomdation;
    @NonNull
    public final EditText editTextHourPerWeek;
    @NonNull
    public final EditText editTextHours;
    @NonNull
    public final EditText editTextNumberOfKids;
    @NonNull
    public final EditText editTextPocketMoney;
    @NonNull
    public final LinearLayout linearHoursRate;
    @NonNull
    public final LinearLayout linearLayoutLanguageView;
    @NonNull
    public final LinearLayout linearPocketMoney;
    @NonNull
    public final LinearLayout linearTaggedLayoutLanguage;
    @NonNull
    public final RadioButton radioButtonNoDrivingRequired;
    @NonNull
    public final RadioButton radioButtonNoKidsUnderTwo;
    @NonNull
    public final RadioButton radioButtonNoPets;
    /**
     * Typed as AppCompatRadioButton, unlike most of the other radio buttons, so the layout must
     * produce this view as that class or the constructor's cast throws ClassCastException.
     */
    @NonNull
    public final AppCompatRadioButton radioButtonNoSingleParent;
    @NonNull
    public final RadioButton radioButtonNoSmoker;
    @NonNull
    public final RadioButton radioButtonNoSpecialNeed;
    @NonNull
    public final RadioButton radioButtonYesDrivingRequired;
    @NonNull
    public final RadioButton radioButtonYesKidsUnderTwo;
    @NonNull
    public final RadioButton radioButtonYesPets;
    /**
     * Carries the same AppCompatRadioButton requirement as radioButtonNoSingleParent.
     */
    @NonNull
    public final AppCompatRadioButton radioButtonYesSingleParent;
    @NonNull
    public final RadioButton radioButtonYesSmoker;
    @NonNull
    public final RadioButton radioButtonYesSpecialNeed;
    @NonNull
    public final RelativeLayout relativeAboutFamily;
    @NonNull
    public final RelativeLayout relativeLanderexAccom;
    @NonNull
    public final RelativeLayout relativeCity;
    @NonNull
    public final RelativeLayout relativeCityTown;
    @NonNull
    public final RelativeLayout relativeExpect;
    @NonNull
    public final RelativeLayout relativeGenderprefe;
    @NonNull
    public final RelativeLayout relativeHome;
    @NonNull
    public final RelativeLayout relativeLookingFor;
    @NonNull
    public final RelativeLayout relativeNumberOfKids;
    @NonNull
    public final TextView textDiertyFamily;
    @NonNull
    public final TextView textHoursPerWeek;
    @NonNull
    public final TextView textViewCity;
    @NonNull
    public final TextView textViewCityTownCountry;
    @NonNull
    public final TextView textViewCurrencySymbolHourlyRate;
    @NonNull
    public final TextView textViewCurrencySymbolPocketMoney;
    @NonNull
    public final TextView textViewDietaryRequirement;
    @NonNull
    public final TextView textViewGender;
    @NonNull
    public final TextView textViewHostRequiredAboutUs;
    @NonNull
    public final TextView textViewHostRequiredLanderexAccomdation;
    @NonNull
    public final TextView textViewHostRequiredCity;
    @NonNull
    public final TextView textViewHostRequiredCityTownCountry;
    @NonNull
    public final TextView textViewHostRequiredDrivingRequired;
    @NonNull
    public final TextView textViewHostRequiredGenderPreference;
    @NonNull
    public final TextView textViewHostRequiredHomeAcc;
    @NonNull
    public final TextView textViewHostRequiredKidsUnder;
    @NonNull
    public final TextView textViewHostRequiredLanguage;
    @NonNull
    public final TextView textViewHostRequiredLookingFor;
    @NonNull
    public final TextView textViewHostRequiredNumberOfKids;
    @NonNull
    public final TextView textViewHostRequiredPets;
    @NonNull
    public final TextView textViewHostRequiredSingleParent;
    @NonNull
    public final TextView textViewHostRequiredSmoker;
    @NonNull
    public final TextView textViewHostRequiredSpecialNeeds;
    @NonNull
    public final TextView textViewLookingForHostFamily;
    @NonNull
    public final TextView textViewRequiredHostExpectations;
    @NonNull
    public final TextView textViewSmoker;
    @NonNull
    public final TextView textViewTempLanguage;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1, executeBindings resets it to
     * 0 and hasPendingBindings tests it, each under this object's lock.
     */
    private long dirtyFlags;

    /**
     * Slot 0 of the bindings array, the outer LinearLayout whose tag bind() checks; kept private
     * because the base class already exposes the root view.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots run from 1 to 60 with no gaps, one per id, which is why the constructor asks
        // mapBindings for an array of 61: sixty id slots plus slot 0 for the root.
        viewsWithIds = new SparseIntArray();
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relative_city, 1);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredCity, 2);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewCity, 3);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relative_city_town, 4);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredCityTownCountry, 5);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewCityTownCountry, 6);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relative_looking_for, 7);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredLookingFor, 8);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewLookingForHostFamily, 9);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.linearPocketMoney, 10);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewCurrencySymbolPocketMoney, 11);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextPocketMoney, 12);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.linearHoursRate, 13);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewCurrencySymbolHourlyRate, 14);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextHours, 15);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textHoursPerWeek, 16);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextHourPerWeek, 17);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relative_genderprefe, 18);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredGenderPreference, 19);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewGender, 20);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.linearTaggedLayoutLanguage, 21);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredLanguage, 22);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.linearLayoutLanguageView, 23);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewTempLanguage, 24);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.text_DiertyFamily, 25);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewDietaryRequirement, 26);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relative_number_of_kids, 27);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredNumberOfKids, 28);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextNumberOfKids, 29);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredKidsUnder, 30);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonYesKidsUnderTwo, 31);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonNoKidsUnderTwo, 32);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredSpecialNeeds, 33);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonYesSpecialNeed, 34);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonNoSpecialNeed, 35);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredDrivingRequired, 36);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonYesDrivingRequired, 37);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonNoDrivingRequired, 38);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredSingleParent, 39);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonYesSingleParent, 40);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonNoSingleParent, 41);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredPets, 42);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonYesPets, 43);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonNoPets, 44);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewSmoker, 45);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredSmoker, 46);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonYesSmoker, 47);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.radioButtonNoSmoker, 48);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relativeAboutFamily, 49);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredAboutUs, 50);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextAboutUs, 51);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relativeHome, 52);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredHomeAcc, 53);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextHomeAccomdation, 54);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relativeExpect, 55);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewRequiredHostExpectations, 56);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextExpectationHostFamily, 57);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.relativeLanderexAccom, 58);
        ItemHostFamilyBinding.viewsWithIds.put(R.id.textViewHostRequiredLanderexAccomdation, 59);
        // Index 60 is the highest here and must stay below the array size passed in the
        // constructor; adding an id means using slot 61 and raising that size to 62, or the index
        // is out of range.
        ItemHostFamilyBinding.viewsWithIds.put(R.id.editTextLandeRexAccomodation, 60);
    }

    /**
     * Expects a tree built from item_host_family: the root must carry the tag mapBindings reads,
     * and each id in viewsWithIds must resolve to a view of its field's type, otherwise that slot
     * stays null or its cast throws.
     */
    public ItemHostFamilyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields are registered with the base class, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Starts with every bit set so the binding counts as pending until invalidateAll, at the
        // end of this constructor, replaces the value with 1.
        this.dirtyFlags = -1L;
        // One walk of the tree fills the array: each view whose id appears in viewsWithIds goes
        // into its mapped slot, for example R.id.editTextAboutUs into slot 51, and the tagged root
        // goes into slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 61, ItemHostFamilyBinding.includes, ItemHostFamilyBinding.viewsWithIds);
        // The order of these assignments does not matter, but each field must read the same index
        // its id is given in the static block, or it receives a different view and the cast may
        // fail.
        this.editTextAboutUs = (EditText) bindings[51];
        this.editTextLandeRexAccomodation = (EditText) bindings[60];
        this.editTextExpectationHostFamily = (EditText) bindings[57];
        this.editTextHomeAccomdation = (EditText) bindings[54];
        this.editTextHourPerWeek = (EditText) bindings[17];
        this.editTextHours = (EditText) bindings[15];
        this.editTextNumberOfKids = (EditText) bindings[29];
        this.editTextPocketMoney = (EditText) bindings[12];
        this.linearHoursRate = (LinearLayout) bindings[13];
        this.linearLayoutLanguageView = (LinearLayout) bindings[23];
        this.linearPocketMoney = (LinearLayout) bindings[10];
        this.linearTaggedLayoutLanguage = (LinearLayout) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag has to follow mapBindings, which reads it; once cleared, a
        // second bind() on this same view fails the tag check and throws.
        this.rootLayout.setTag((Object) null);
        this.radioButtonNoDrivingRequired = (RadioButton) bindings[38];
        this.radioButtonNoKidsUnderTwo = (RadioButton) bindings[32];
        this.radioButtonNoPets = (RadioButton) bindings[44];
        this.radioButtonNoSingleParent = (AppCompatRadioButton) bindings[41];
        this.radioButtonNoSmoker = (RadioButton) bindings[48];
        this.radioButtonNoSpecialNeed = (RadioButton) bindings[35];
        this.radioButtonYesDrivingRequired = (RadioButton) bindings[37];
        this.radioButtonYesKidsUnderTwo = (RadioButton) bindings[31];
        this.radioButtonYesPets = (RadioButton) bindings[43];
        this.radioButtonYesSingleParent = (AppCompatRadioButton) bindings[40];
        this.radioButtonYesSmoker = (RadioButton) bindings[47];
        this.radioButtonYesSpecialNeed = (RadioButton) bindings[34];
        this.relativeAboutFamily = (RelativeLayout) bindings[49];
        this.relativeLanderexAccom = (RelativeLayout) bindings[58];
        this.relativeCity = (RelativeLayout) bindings[1];
        this.relativeCityTown = (RelativeLayout) bindings[4];
        this.relativeExpect = (RelativeLayout) bindings[55];
        this.relativeGenderprefe = (RelativeLayout) bindings[18];
        this.relativeHome = (RelativeLayout) bindings[52];
        this.relativeLookingFor = (RelativeLayout) bindings[7];
        this.relativeNumberOfKids = (RelativeLayout) bindings[27];
        this.textDiertyFamily = (TextView) bindings[25];
        this.textHoursPerWeek = (TextView) bindings[16];
        this.textViewCity = (TextView) bindings[3];
        this.textViewCityTownCountry = (TextView) bindings[6];
        this.textViewCurrencySymbolHourlyRate = (TextView) bindings[14];
        this.textViewCurrencySymbolPocketMoney = (TextView) bindings[11];
        this.textViewDietaryRequirement = (TextView) bindings[26];
        this.textViewGender = (TextView) bindings[20];
        this.textViewHostRequiredAboutUs = (TextView) bindings[50];
        this.textViewHostRequiredLanderexAccomdation = (TextView) bindings[59];
        this.textViewHostRequiredCity = (TextView) bindings[2];
        this.textViewHostRequiredCityTownCountry = (TextView) bindings[5];
        this.textViewHostRequiredDrivingRequired = (TextView) bindings[36];
        this.textViewHostRequiredGenderPreference = (TextView) bindings[19];
        this.textViewHostRequiredHomeAcc = (TextView) bindings[53];
        this.textViewHostRequiredKidsUnder = (TextView) bindings[30];
        this.textViewHostRequiredLanguage = (TextView) bindings[22];
        this.textViewHostRequiredLookingFor = (TextView) bindings[8];
        this.textViewHostRequiredNumberOfKids = (TextView) bindings[28];
        this.textViewHostRequiredPets = (TextView) bindings[42];
        this.textViewHostRequiredSingleParent = (TextView) bindings[39];
        this.textViewHostRequiredSmoker = (TextView) bindings[46];
        this.textViewHostRequiredSpecialNeeds = (TextView) bindings[33];
        this.textViewLookingForHostFamily = (TextView) bindings[9];
        this.textViewRequiredHostExpectations = (TextView) bindings[56];
        this.textViewSmoker = (TextView) bindings[45];
        this.textViewTempLanguage = (TextView) bindings[24];
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        // Marks the binding pending and schedules the first executeBindings pass through
        // requestRebind.
        this.invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock, then calls requestRebind after leaving it, so
     * scheduling does not run while this object's monitor is held.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Accepts any variable id and returns true without storing the value, so setting a variable
     * changes nothing in the views.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * The binding observes no fields, so no change notification can trigger a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flags under the lock; there are no expressions to evaluate, so the
     * views keep whatever state callers give them.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ItemHostFamilyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.item_host_family and creates the binding for it; the cast
     * holds only while that layout maps to this class.
     */
    @NonNull
    public static ItemHostFamilyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemHostFamilyBinding) DataBindingUtil.<ItemHostFamilyBinding>inflate(inflater, R.layout.item_host_family, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the overload below with the default component, so the view is inflated without
     * a parent.
     */
    @NonNull
    public static ItemHostFamilyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_* attributes yield no
     * LayoutParams yet; the view then goes through the same tag check as bind().
     */
    @NonNull
    public static ItemHostFamilyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_host_family, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHostFamilyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view can be passed, but only one inflated from item_host_family and not yet bound passes
     * the check below.
     */
    @NonNull
    public static ItemHostFamilyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with no tag simply fails the test and the message
        // reads "view tag isn't correct on view:null"; a view tagged layout/item_recent_chat_0 is
        // rejected the same way.
        if (!"layout/item_host_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHostFamilyBinding(bindingComponent, view);
    }
}
