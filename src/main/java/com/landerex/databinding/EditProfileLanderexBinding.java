/*
 * Wraps an inflated edit_profile_landerex tree and exposes typed references to its mapped views
 * and to three nested bindings created for its include tags. Each static bind or inflate path ends
 * in the constructor. The constructor reads the 26-slot array from mapBindings, registers the
 * nested bindings with setContainedBinding, tags the root and marks everything dirty. One dirty
 * flag word, guarded by the instance lock, records either a full invalidation or a change report
 * that a nested binding sends through onFieldChange. invalidateAll, hasPendingBindings and
 * executeBindings each handle that word first and then pass through to the three nested bindings.
 */
package com.landerex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.landerex.BR;
import com.landerex.R;
import com.landerex.utility.GoEditText;

/**
 * Binding for the edit_profile_landerex layout. It holds the view references and three nested
 * bindings, and it cascades invalidation, pending checks and execution into those nested bindings.
 */
public class EditProfileLanderexBinding extends ViewDataBinding  {

    /**
     * Sized 26 to match the slot count passed to mapBindings; each setIncludes call names the
     * parent slot that holds the include, the include's layout name and the slot where its binding
     * lands.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final GoEditText editTextYouTubeLink;
    @NonNull
    public final ImageView imageButtonBack;
    @Nullable
    public final ItemLanderexBinding layoutLanderex;
    @NonNull
    public final LinearLayout layoutBirthdayCal;
    @Nullable
    public final EditProfileCommonAttributeBinding layoutCommon;
    @Nullable
    public final ItemHostFamilyBinding layoutHostFamily;
    @NonNull
    public final LinearLayout linearLanderexLayout;
    @NonNull
    public final LinearLayout linearHostFamilyLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeYoutube;
    @NonNull
    public final RelativeLayout rlayoutPicker;
    @NonNull
    public final RelativeLayout rlayoutPickerTitle;
    @NonNull
    public final RelativeLayout rlayoutToolbar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textViewSave;
    @NonNull
    public final TextView textViewYoutubeValid;
    @NonNull
    public final TextView textYoutubeLink;
    @NonNull
    public final Button txtPickerCancle;
    @NonNull
    public final Button txtPickerDone;
    @NonNull
    public final Button txtPickerTitle;
    @NonNull
    public final WheelPicker wheelDuration;
    @NonNull
    public final WheelPicker wheelMonth;
    @NonNull
    public final WheelYearPicker wheelYear;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include under mboundView1 in slot 1 becomes layoutCommon in slot 4; the one under
        // linearHostFamilyLayout in slot 3 becomes layoutHostFamily in slot 6.
        sIncludes.setIncludes(1, new String[]{"edit_profile_common_attribute"}, new int[]{4}, new int[]{R.layout.edit_profile_common_attribute});
        sIncludes.setIncludes(3, new String[]{"item_host_family"}, new int[]{6}, new int[]{R.layout.item_host_family});
        // The include inside slot 2 (linearLanderexLayout) lands in slot 5.
        sIncludes.setIncludes(2, new String[]{"item_landerex"}, new int[]{5}, new int[]{R.layout.item_landerex});
        // Views found by id fill slots 7 to 25. The root takes slot 0, the three parents of
        // includes take 1 to 3 and the three nested bindings take 4 to 6, so each slot below 26 is
        // used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.rlayout_toolbar, 8);
        sViewsWithIds.put(R.id.imageButtonBack, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textViewSave, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.relativeYoutube, 13);
        sViewsWithIds.put(R.id.textViewYoutubeValid, 14);
        sViewsWithIds.put(R.id.textYoutubeLink, 15);
        sViewsWithIds.put(R.id.editTextYouTubeLink, 16);
        sViewsWithIds.put(R.id.rlayout_picker, 17);
        sViewsWithIds.put(R.id.rlayout_picker_title, 18);
        sViewsWithIds.put(R.id.txt_picker_cancle, 19);
        sViewsWithIds.put(R.id.txt_picker_title, 20);
        sViewsWithIds.put(R.id.txt_picker_done, 21);
        sViewsWithIds.put(R.id.layout_birthday_cal, 22);
        sViewsWithIds.put(R.id.wheel_month, 23);
        sViewsWithIds.put(R.id.wheel_Year, 24);
        sViewsWithIds.put(R.id.wheel_duration, 25);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 record a change report from each include and 0x8 a full invalidation;
     * starting at -1 sets them all.
     */
    private long mDirtyFlags = -1;

    public EditProfileLanderexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local field ids this binding observes, one per include, numbered
        // 0 to 2 as onFieldChange expects.
        super(bindingComponent, root, 3);
        // Slots 4 to 6 hold binding objects rather than views; a layout whose types differ from
        // the casts below throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.container = ((RelativeLayout) bindings[0]);
        this.container.setTag(null);
        this.editTextYouTubeLink = ((GoEditText) bindings[16]);
        this.imageButtonBack = ((ImageView) bindings[9]);
        this.layoutLanderex = ((ItemLanderexBinding) bindings[5]);
        // Records this binding as the container of the nested one, which the library uses to route
        // the nested binding's rebind requests here.
        setContainedBinding(this.layoutLanderex);
        this.layoutBirthdayCal = ((LinearLayout) bindings[22]);
        this.layoutCommon = ((EditProfileCommonAttributeBinding) bindings[4]);
        setContainedBinding(this.layoutCommon);
        this.layoutHostFamily = ((ItemHostFamilyBinding) bindings[6]);
        setContainedBinding(this.layoutHostFamily);
        this.linearLanderexLayout = ((LinearLayout) bindings[2]);
        // The tags on the root and on the three parents of includes are cleared once those views
        // are mapped.
        this.linearLanderexLayout.setTag(null);
        this.linearHostFamilyLayout = ((LinearLayout) bindings[3]);
        this.linearHostFamilyLayout.setTag(null);
        this.linearLayout = ((LinearLayout) bindings[7]);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.relativeYoutube = ((RelativeLayout) bindings[13]);
        this.rlayoutPicker = ((RelativeLayout) bindings[17]);
        this.rlayoutPickerTitle = ((RelativeLayout) bindings[18]);
        this.rlayoutToolbar = ((RelativeLayout) bindings[8]);
        this.scrollView = ((ScrollView) bindings[12]);
        this.textView = ((TextView) bindings[10]);
        this.textViewSave = ((TextView) bindings[11]);
        this.textViewYoutubeValid = ((TextView) bindings[14]);
        this.textYoutubeLink = ((TextView) bindings[15]);
        this.txtPickerCancle = ((Button) bindings[19]);
        this.txtPickerDone = ((Button) bindings[21]);
        this.txtPickerTitle = ((Button) bindings[20]);
        this.wheelDuration = ((WheelPicker) bindings[25]);
        this.wheelMonth = ((WheelPicker) bindings[23]);
        this.wheelYear = ((WheelYearPicker) bindings[24]);
        setRootTag(root);
        // invalidateAll calls into layoutCommon, layoutLanderex and layoutHostFamily, so it must
        // run after all three are assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces the include bits rather than adding to them, since every include is
            // invalidated just below anyway.
            mDirtyFlags = 0x8L;
        }
        // The includes are invalidated before requestRebind, so they are already dirty when the
        // rebind pass reaches executeBindingsOn.
        layoutCommon.invalidateAll();
        layoutLanderex.invalidateAll();
        layoutHostFamily.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then the includes in the order common,
        // landerex, host family, and the first true ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommon.hasPendingBindings()) {
            return true;
        }
        if (layoutLanderex.hasPendingBindings()) {
            return true;
        }
        if (layoutHostFamily.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id and value are accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the landerex include, 1 the common include and 2 the host family
        // include. This order differs from their slot order of 5, 4 and 6.
        switch(localFieldId) {
            case 0 :
                return onChangeLayoutLanderex((ItemLanderexBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommon((EditProfileCommonAttributeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHostFamily((ItemHostFamilyBinding) object, fieldId);
        }
        // Any localFieldId above 2 is not observed and reports no change.
        return false;
    }
    private boolean onChangeLayoutLanderex(ItemLanderexBinding LayoutLanderex, int fieldId) {
        // Only BR._all counts; any other fieldId returns false and leaves the flags as they were.
        // For example, a report here with flags at 0x8 gives 0x9.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Each include owns one bit: landerex 0x1, common 0x2, host family 0x4. The bit
                    // must match its localFieldId position.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommon(EditProfileCommonAttributeBinding LayoutCommon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // With flags at 0 a common report gives 0x2, and a later landerex report then
                    // gives 0x3.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutHostFamily(ItemHostFamilyBinding LayoutHostFamily, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Host family sets the highest include bit, just below the 0x8 that
                    // invalidateAll uses.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed before the nested bindings run below, so a change reported
            // during that work sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Nested bindings run after this binding's flags are cleared, in the order common, landerex,
        // host family.
        executeBindingsOn(layoutCommon);
        executeBindingsOn(layoutLanderex);
        executeBindingsOn(layoutHostFamily);
    }

    @NonNull
    public static EditProfileLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates edit_profile_landerex under root and attaches it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<EditProfileLanderexBinding>inflate(inflater, R.layout.edit_profile_landerex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditProfileLanderexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the root goes straight through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.edit_profile_landerex, null, false), bindingComponent);
    }
    @NonNull
    public static EditProfileLanderexBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileLanderexBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of edit_profile_landerex carries this tag. Any other view, or a root
        // already bound, throws.
        if (!"layout/edit_profile_landerex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The three nested bindings come out of the constructor's mapBindings call, so callers
        // find them ready in layoutCommon, layoutLanderex and layoutHostFamily.
        return new com.landerex.databinding.EditProfileLanderexBinding(bindingComponent, view);
    }
}
