/*
 * Wraps an inflated item_landerex view tree so callers reach its 55 id-tagged views through typed
 * final fields instead of repeated lookups. The inflate factories either hand the work to
 * DataBindingUtil or inflate the layout themselves and pass the root to bind. bind checks the
 * root's tag before calling the constructor. The constructor has mapBindings walk the tree once,
 * filling an array indexed by the numbers in viewsWithIds, then casts each slot into its field and
 * clears the root tag. A single dirtyFlags value, guarded by the binding's own monitor, records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landerex.R;

/**
 * Binding for R.layout.item_landerex that only holds references to its views. It has no variables
 * and no observed fields, so executeBindings never writes anything into the views.
 */
public class ItemLanderexBinding extends ViewDataBinding {
    /**
     * No include layouts are declared, so mapBindings receives null here and no slot in its result
     * holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so indexes run from 1 to 55 and the count passed at construction is 56. For example,
     * R.id.editTextAboutMe maps to 49, mapBindings stores that EditText at bindings[49], and the
     * constructor reads it back into editTextAboutMe.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Built once when the class loads and only read afterwards, so every instance shares the
        // same table.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.landerex_type, 1);
        viewsWithIds.put(R.id.textViewLanderexRequiredLookingFor, 2);
        viewsWithIds.put(R.id.textViewLookingForHostFamily, 3);
        viewsWithIds.put(R.id.linearLayoutForLanderexPreferedCountires, 4);
        viewsWithIds.put(R.id.linearTaggedLayoutCountries, 5);
        viewsWithIds.put(R.id.textView3, 6);
        viewsWithIds.put(R.id.textViewHintCountires, 7);
        viewsWithIds.put(R.id.textViewPreferedCountries, 8);
        viewsWithIds.put(R.id.textViewTempPreferedCountries, 9);
        viewsWithIds.put(R.id.visa_status, 10);
        viewsWithIds.put(R.id.textViewLanderexRequiredVisa, 11);
        viewsWithIds.put(R.id.textViewVisaStatusForHostFamily, 12);
        viewsWithIds.put(R.id.linearTaggedLayoutPreferedCities, 13);
        viewsWithIds.put(R.id.textViewHint, 14);
        viewsWithIds.put(R.id.textViewHintCities, 15);
        viewsWithIds.put(R.id.textViewPreferedCities, 16);
        viewsWithIds.put(R.id.textViewTempPreferedCities, 17);
        viewsWithIds.put(R.id.preferedAreaLayout, 18);
        viewsWithIds.put(R.id.textViewLanderexRequiredPreferedArea, 19);
        viewsWithIds.put(R.id.textViewPreferedAreaLayout, 20);
        viewsWithIds.put(R.id.textViewPreferedArea, 21);
        viewsWithIds.put(R.id.linearTaggedLayoutLanguage, 22);
        viewsWithIds.put(R.id.textViewLanderexRequiredLanguage, 23);
        viewsWithIds.put(R.id.linearLayoutLanguageView, 24);
        viewsWithIds.put(R.id.textViewTempLanguage, 25);
        viewsWithIds.put(R.id.relative_current_livein, 26);
        viewsWithIds.put(R.id.textViewLanderexRequiredCurrentlyLivingCountry, 27);
        viewsWithIds.put(R.id.textViewCountryLiveNow, 28);
        viewsWithIds.put(R.id.linearCurrentlyLiveInCity, 29);
        viewsWithIds.put(R.id.textViewLanderexRequiredCurrentlyLivingCity, 30);
        viewsWithIds.put(R.id.textViewCurrentlyCityNow, 31);
        viewsWithIds.put(R.id.textHeaderDietaryRequirement, 32);
        viewsWithIds.put(R.id.textViewDietaryRequirement, 33);
        viewsWithIds.put(R.id.textViewLanderexRequiredFirstTimeLanderex, 34);
        viewsWithIds.put(R.id.radioButtonYesFirstTimeLanderex, 35);
        viewsWithIds.put(R.id.radioButtonNoFirstTimeLanderex, 36);
        viewsWithIds.put(R.id.textViewLanderexRequiredChildcareExp, 37);
        viewsWithIds.put(R.id.radioButtonYesChildCareExp, 38);
        viewsWithIds.put(R.id.radioButtonNoChildCareExp, 39);
        viewsWithIds.put(R.id.textViewLanderexRequiredDriverLicenece, 40);
        viewsWithIds.put(R.id.radioButtonYesDrivingRequired, 41);
        viewsWithIds.put(R.id.radioButtonNoDrivingRequired, 42);
        viewsWithIds.put(R.id.textViewSmoker, 43);
        viewsWithIds.put(R.id.textViewLanderexRequiredSmoker, 44);
        viewsWithIds.put(R.id.radioButtonYesSmoker, 45);
        viewsWithIds.put(R.id.radioButtonNoSmoker, 46);
        viewsWithIds.put(R.id.relative_aboutme, 47);
        viewsWithIds.put(R.id.textViewLanderexRequiredAboutMe, 48);
        viewsWithIds.put(R.id.editTextAboutMe, 49);
        viewsWithIds.put(R.id.relative_childrenexp, 50);
        viewsWithIds.put(R.id.textViewLanderexRequiredMyChildcareExp, 51);
        viewsWithIds.put(R.id.editTextMyChildExpLanderex, 52);
        viewsWithIds.put(R.id.relative_whybe, 53);
        viewsWithIds.put(R.id.textViewLanderexRequiredWhyBeAnLanderex, 54);
        // Adding a view with an id needs a new index here, a matching field and cast, and a larger
        // count at the mapBindings call. An index of 56 or more would not fit the array.
        viewsWithIds.put(R.id.editTextWhyBeAnLanderex, 55);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout landerexType;
    @NonNull
    public final android.widget.EditText editTextAboutMe;
    @NonNull
    public final android.widget.EditText editTextMyChildExpLanderex;
    @NonNull
    public final android.widget.EditText editTextWhyBeAnLanderex;
    @NonNull
    public final LinearLayout linearCurrentlyLiveInCity;
    @NonNull
    public final android.widget.LinearLayout linearLayoutForLanderexPreferedCountires;
    @NonNull
    public final android.widget.LinearLayout linearLayoutLanguageView;
    /**
     * Typed as ConstraintLayout, unlike most of the layout fields. The constructor's cast throws
     * ClassCastException if the layout puts a different view class under this id.
     */
    @NonNull
    public final ConstraintLayout linearTaggedLayoutCountries;
    @NonNull
    public final android.widget.LinearLayout linearTaggedLayoutLanguage;
    @NonNull
    public final ConstraintLayout linearTaggedLayoutPreferedCities;
    @NonNull
    public final android.widget.LinearLayout preferedAreaLayout;
    @NonNull
    public final android.widget.RadioButton radioButtonNoChildCareExp;
    @NonNull
    public final android.widget.RadioButton radioButtonNoDrivingRequired;
    @NonNull
    public final android.widget.RadioButton radioButtonNoFirstTimeLanderex;
    @NonNull
    public final android.widget.RadioButton radioButtonNoSmoker;
    @NonNull
    public final android.widget.RadioButton radioButtonYesChildCareExp;
    @NonNull
    public final android.widget.RadioButton radioButtonYesDrivingRequired;
    @NonNull
    public final android.widget.RadioButton radioButtonYesFirstTimeLanderex;
    @NonNull
    public final android.widget.RadioButton radioButtonYesSmoker;
    @NonNull
    public final android.widget.RelativeLayout relativeAboutme;
    @NonNull
    public final android.widget.RelativeLayout relativeChildrenexp;
    @NonNull
    public final android.widget.RelativeLayout relativeCurrentLivein;
    @NonNull
    public final android.widget.RelativeLayout relativeWhybe;
    @NonNull
    public final android.widget.TextView textHeaderDietaryRequirement;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredAboutMe;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredChildcareExp;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredCurrentlyLivingCity;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredCurrentlyLivingCountry;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredDriverLicenece;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredFirstTimeLanderex;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredLanguage;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredLookingFor;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredMyChildcareExp;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredPreferedArea;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredSmoker;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredVisa;
    @NonNull
    public final android.widget.TextView textViewLanderexRequiredWhyBeAnLanderex;
    @NonNull
    public final android.widget.TextView textViewCountryLiveNow;
    @NonNull
    public final android.widget.TextView textViewCurrentlyCityNow;
    @NonNull
    public final android.widget.TextView textViewDietaryRequirement;
    @NonNull
    public final android.widget.TextView textViewHint;
    @NonNull
    public final android.widget.TextView textViewHintCities;
    @NonNull
    public final android.widget.TextView textViewHintCountires;
    @NonNull
    public final android.widget.TextView textViewLookingForHostFamily;
    @NonNull
    public final android.widget.TextView textViewPreferedArea;
    /**
     * Despite the TextView-style name this is a LinearLayout, as are textViewPreferedCities and
     * textViewPreferedCountries, so callers must treat these three as containers rather than as
     * text views.
     */
    @NonNull
    public final android.widget.LinearLayout textViewPreferedAreaLayout;
    @NonNull
    public final android.widget.LinearLayout textViewPreferedCities;
    @NonNull
    public final android.widget.LinearLayout textViewPreferedCountries;
    @NonNull
    public final android.widget.TextView textViewSmoker;
    @NonNull
    public final android.widget.TextView textViewTempLanguage;
    @NonNull
    public final android.widget.TextView textViewTempPreferedCities;
    @NonNull
    public final android.widget.TextView textViewTempPreferedCountries;
    @NonNull
    public final android.widget.TextView textViewVisaStatusForHostFamily;
    @NonNull
    public final android.widget.RelativeLayout visaStatus;

    /**
     * Pending-rebind state, where nonzero means executeBindings has not run since the last
     * invalidation. It starts at -1 and invalidateAll sets it to 1, so only zero versus nonzero
     * matters to hasPendingBindings.
     */
    private long dirtyFlags = -1;

    /**
     * Root of the item, read from slot 0 of the mapped array rather than through viewsWithIds.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ItemLanderexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0);
        // Walks the view tree under root once and returns 56 slots. A mapped id that is absent
        // from the inflated layout leaves its slot null, and the cast below passes that null
        // straight into the field.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, includes, viewsWithIds);
        // Each cast must match the view class the layout declares for that id. A mismatch throws
        // ClassCastException here, during construction, before any field is usable.
        this.landerexType = (android.widget.RelativeLayout) bindings[1];
        this.editTextAboutMe = (android.widget.EditText) bindings[49];
        this.editTextMyChildExpLanderex = (android.widget.EditText) bindings[52];
        this.editTextWhyBeAnLanderex = (android.widget.EditText) bindings[55];
        this.linearCurrentlyLiveInCity = (android.widget.LinearLayout) bindings[29];
        this.linearLayoutForLanderexPreferedCountires = (android.widget.LinearLayout) bindings[4];
        this.linearLayoutLanguageView = (android.widget.LinearLayout) bindings[24];
        this.linearTaggedLayoutCountries = (ConstraintLayout) bindings[5];
        this.linearTaggedLayoutLanguage = (android.widget.LinearLayout) bindings[22];
        this.linearTaggedLayoutPreferedCities = (ConstraintLayout) bindings[13];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/item_landerex_0" tag that bind checks. Calling bind again on this same
        // root fails that check and throws.
        this.rootLayout.setTag(null);
        this.preferedAreaLayout = (android.widget.LinearLayout) bindings[18];
        this.radioButtonNoChildCareExp = (android.widget.RadioButton) bindings[39];
        this.radioButtonNoDrivingRequired = (android.widget.RadioButton) bindings[42];
        this.radioButtonNoFirstTimeLanderex = (android.widget.RadioButton) bindings[36];
        this.radioButtonNoSmoker = (android.widget.RadioButton) bindings[46];
        this.radioButtonYesChildCareExp = (android.widget.RadioButton) bindings[38];
        this.radioButtonYesDrivingRequired = (android.widget.RadioButton) bindings[41];
        this.radioButtonYesFirstTimeLanderex = (android.widget.RadioButton) bindings[35];
        this.radioButtonYesSmoker = (android.widget.RadioButton) bindings[45];
        this.relativeAboutme = (android.widget.RelativeLayout) bindings[47];
        this.relativeChildrenexp = (android.widget.RelativeLayout) bindings[50];
        this.relativeCurrentLivein = (android.widget.RelativeLayout) bindings[26];
        this.relativeWhybe = (android.widget.RelativeLayout) bindings[53];
        this.textHeaderDietaryRequirement = (android.widget.TextView) bindings[32];
        this.textView3 = (android.widget.TextView) bindings[6];
        this.textViewLanderexRequiredAboutMe = (android.widget.TextView) bindings[48];
        this.textViewLanderexRequiredChildcareExp = (android.widget.TextView) bindings[37];
        this.textViewLanderexRequiredCurrentlyLivingCity = (android.widget.TextView) bindings[30];
        this.textViewLanderexRequiredCurrentlyLivingCountry = (android.widget.TextView) bindings[27];
        this.textViewLanderexRequiredDriverLicenece = (android.widget.TextView) bindings[40];
        this.textViewLanderexRequiredFirstTimeLanderex = (android.widget.TextView) bindings[34];
        this.textViewLanderexRequiredLanguage = (android.widget.TextView) bindings[23];
        this.textViewLanderexRequiredLookingFor = (android.widget.TextView) bindings[2];
        this.textViewLanderexRequiredMyChildcareExp = (android.widget.TextView) bindings[51];
        this.textViewLanderexRequiredPreferedArea = (android.widget.TextView) bindings[19];
        this.textViewLanderexRequiredSmoker = (android.widget.TextView) bindings[44];
        this.textViewLanderexRequiredVisa = (android.widget.TextView) bindings[11];
        this.textViewLanderexRequiredWhyBeAnLanderex = (android.widget.TextView) bindings[54];
        this.textViewCountryLiveNow = (android.widget.TextView) bindings[28];
        this.textViewCurrentlyCityNow = (android.widget.TextView) bindings[31];
        this.textViewDietaryRequirement = (android.widget.TextView) bindings[33];
        this.textViewHint = (android.widget.TextView) bindings[14];
        this.textViewHintCities = (android.widget.TextView) bindings[15];
        this.textViewHintCountires = (android.widget.TextView) bindings[7];
        this.textViewLookingForHostFamily = (android.widget.TextView) bindings[3];
        this.textViewPreferedArea = (android.widget.TextView) bindings[21];
        this.textViewPreferedAreaLayout = (android.widget.LinearLayout) bindings[20];
        this.textViewPreferedCities = (android.widget.LinearLayout) bindings[16];
        this.textViewPreferedCountries = (android.widget.LinearLayout) bindings[8];
        this.textViewSmoker = (android.widget.TextView) bindings[43];
        this.textViewTempLanguage = (android.widget.TextView) bindings[25];
        this.textViewTempPreferedCities = (android.widget.TextView) bindings[17];
        this.textViewTempPreferedCountries = (android.widget.TextView) bindings[9];
        this.textViewVisaStatusForHostFamily = (android.widget.TextView) bindings[12];
        this.visaStatus = (android.widget.RelativeLayout) bindings[10];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read-and-clear in executeBindings from interleaving
        // when invalidation happens on another thread.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock. requestRebind schedules executePendingBindings instead of
        // running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, and false only once executeBindings has
            // reset the flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and any value, including null, and stores nothing, so
        // nothing a caller passes here reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change that could mark the binding dirty, so every
        // call answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the pending flags under the same lock as invalidateAll, so a later
        // hasPendingBindings returns false until the next invalidation.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
     */
    @NonNull
    public static ItemLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil chooses the binding class from the layout. The cast holds as long as
     * R.layout.item_landerex maps to this class.
     */
    @NonNull
    public static ItemLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Even with attachToRoot false, a non-null root supplies the layout params for the item's
        // top view.
        return (ItemLanderexBinding)DataBindingUtil.<ItemLanderexBinding>inflate(inflater, R.layout.item_landerex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLanderexBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent at hand, so the item's top view gets no parent-derived layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes through bind, so the tag check
        // there guards this path too.
        return bind(inflater.inflate(R.layout.item_landerex, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLanderexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view. The view must be the untouched root of item_landerex.
     */
    @NonNull
    public static ItemLanderexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing against the literal first makes a null tag fail the check instead of throwing
        // NullPointerException. For example, a root already passed through the constructor has had
        // its tag cleared to null, so binding it a second time throws with a message ending in
        // null.
        if (!"layout/item_landerex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Passes the component through unchanged. The constructor maps the views, clears the tag
        // and schedules the first rebind.
        return new ItemLanderexBinding(bindingComponent, view);
    }
}
