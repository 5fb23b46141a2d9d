/*
 * Binds the edit-profile screen, exposing its views as typed fields and holding the bindings of
 * three included layouts: landerex, common attributes and host family. Static tables place every
 * view and every include in one of 23 slots. The constructor casts those slots into fields and
 * links each child binding to this one. The inflate and bind factories all end in that
 * constructor. Dirty bits from onFieldChange or invalidateAll make hasPendingBindings true, and
 * executeBindings clears them before driving the three children in turn.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.landerex.R;

public class NewLayoutEditprofileBinding extends ViewDataBinding {
    /**
     * Include table sized to the same 23 slots as mapBindings, so that the include indexes 4 to 6
     * land inside the array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    /**
     * Id-to-slot table covering slots 7 to 22; slots 0 to 6 are the root, the three views holding
     * includes, and the three include bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final EditText editTextYouTubeLink;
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
    /**
     * The bound view at slot 1 that hosts the common-attributes include; it is kept private
     * because only its tag needs clearing.
     */
    @NonNull
    private final LinearLayout mboundView1;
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
    /**
     * Bit set of pending work: 1, 2 and 4 for the three children, 8 for a full invalidation; zero
     * means no work of its own.
     */
    private long mDirtyFlags;

    static {
        // Each entry gives the parent slot, the include name, the slot where the included binding
        // is stored, and its layout. item_landerex sits inside slot 2 (linearLanderexLayout) and is
        // stored at 5. edit_profile_common_attribute sits inside slot 1 and is stored at 4.
        // item_host_family sits inside slot 3 and is stored at 6.
        sIncludes.setIncludes(2, new String[]{"item_landerex"}, new int[]{5}, new int[]{R.layout.item_landerex});
        sIncludes.setIncludes(1, new String[]{"edit_profile_common_attribute"}, new int[]{4}, new int[]{R.layout.edit_profile_common_attribute});
        sIncludes.setIncludes(3, new String[]{"item_host_family"}, new int[]{6}, new int[]{R.layout.item_host_family});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.rlayout_toolbar, 8);
        sViewsWithIds.put(R.id.imageButtonBack, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textViewSave, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.editTextYouTubeLink, 13);
        sViewsWithIds.put(R.id.rlayout_picker, 14);
        sViewsWithIds.put(R.id.rlayout_picker_title, 15);
        sViewsWithIds.put(R.id.txt_picker_cancle, 16);
        sViewsWithIds.put(R.id.txt_picker_title, 17);
        sViewsWithIds.put(R.id.txt_picker_done, 18);
        sViewsWithIds.put(R.id.layout_birthday_cal, 19);
        sViewsWithIds.put(R.id.wheel_month, 20);
        sViewsWithIds.put(R.id.wheel_Year, 21);
        sViewsWithIds.put(R.id.wheel_duration, 22);
    }

    public NewLayoutEditprofileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 local fields, one per included binding. Their ids match onFieldChange: 0 is
        // landerex, 1 is common, 2 is host family.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Twenty-three slots: root 0, include hosts 1 to 3, include bindings 4 to 6, and the
        // sixteen ids at 7 to 22.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.editTextYouTubeLink = (EditText) bindings[13];
        this.imageButtonBack = (ImageView) bindings[9];
        this.layoutLanderex = (ItemLanderexBinding) bindings[5];
        // Links the included binding to this one so its rebind requests are routed through this
        // binding, which runs it from executeBindings.
        setContainedBinding(this.layoutLanderex);
        this.layoutBirthdayCal = (LinearLayout) bindings[19];
        this.layoutCommon = (EditProfileCommonAttributeBinding) bindings[4];
        setContainedBinding(this.layoutCommon);
        this.layoutHostFamily = (ItemHostFamilyBinding) bindings[6];
        setContainedBinding(this.layoutHostFamily);
        this.linearLanderexLayout = (LinearLayout) bindings[2];
        // The include hosts carry layout tags of their own, which are cleared here just as the
        // root's is.
        this.linearLanderexLayout.setTag(null);
        this.linearHostFamilyLayout = (LinearLayout) bindings[3];
        this.linearHostFamilyLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlayoutPicker = (RelativeLayout) bindings[14];
        this.rlayoutPickerTitle = (RelativeLayout) bindings[15];
        this.rlayoutToolbar = (RelativeLayout) bindings[8];
        this.scrollView = (ScrollView) bindings[12];
        this.textView = (TextView) bindings[10];
        this.textViewSave = (TextView) bindings[11];
        this.txtPickerCancle = (Button) bindings[16];
        this.txtPickerDone = (Button) bindings[18];
        this.txtPickerTitle = (Button) bindings[17];
        this.wheelDuration = (WheelPicker) bindings[22];
        this.wheelMonth = (WheelPicker) bindings[20];
        this.wheelYear = (WheelYearPicker) bindings[21];
        setRootTag(root);
        // Moves the flags from -1 to the invalidate-all bit and requests a rebind, so the screen
        // starts with pending work.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, dropping any child bits. It then invalidates all
            // three children directly, so each included binding must be present when this runs.
            this.mDirtyFlags = 8;
        }
        this.layoutCommon.invalidateAll();
        this.layoutLanderex.invalidateAll();
        this.layoutHostFamily.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, checks the children in the order common, landerex, host family and
        // returns at the first one with pending work.
        if (this.layoutCommon.hasPendingBindings()) {
            return true;
        }
        if (this.layoutLanderex.hasPendingBindings()) {
            return true;
        } else if (this.layoutHostFamily.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the super(…, 3) registration: 0 is landerex, 1 is common, 2 is
        // host family. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutLanderex((ItemLanderexBinding) object, fieldId);
            case 1:
                return onChangeLayoutCommon((EditProfileCommonAttributeBinding) object, fieldId);
            case 2:
                return onChangeLayoutHostFamily((ItemHostFamilyBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutLanderex(ItemLanderexBinding layoutLanderex, int fieldId) {
        // Only field id 0 marks the landerex child dirty; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Flag bits are 1 for landerex, 2 for common, 4 for host family and 8 for
            // invalidate-all.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLayoutCommon(EditProfileCommonAttributeBinding layoutCommon, int fieldId) {
        // Same rule as the landerex handler, setting the common bit instead.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLayoutHostFamily(ItemHostFamilyBinding layoutHostFamily, int fieldId) {
        // Same rule again, setting the host-family bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Example: after landerex and host-family changes the flags are 1 | 4 = 5. That value
            // is read and reset to 0 under the lock before the children run. A change arriving
            // during their execution then sets a fresh bit, and the binding stays pending instead
            // of the change being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The children run in the order common, landerex, host family, each executing only its own
        // pending bindings.
        executeBindingsOn(this.layoutCommon);
        executeBindingsOn(this.layoutLanderex);
        executeBindingsOn(this.layoutHostFamily);
    }

    @NonNull
    public static NewLayoutEditprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLayoutEditprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and its includes, and the binding it
        // returns is cast to this type.
        return (NewLayoutEditprofileBinding) DataBindingUtil.inflate(inflater, R.layout.new_layout_editprofile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewLayoutEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLayoutEditprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no parent layout params, then
        // goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.new_layout_editprofile, null, false), bindingComponent);
    }

    @NonNull
    public static NewLayoutEditprofileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLayoutEditprofileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string is accepted; any other tag, including
        // none, throws with the tag that was found.
        if ("layout/new_layout_editprofile_0".equals(view.getTag())) {
            return new NewLayoutEditprofileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
