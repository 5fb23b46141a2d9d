/*
 * Holds typed references to the views of a picker dialog: a title bar with cancel, title and done
 * texts, and wheel pickers for month, day, year and a duration. The constructor maps the view tree
 * into a ten-slot array and copies each slot into a public field. No variables or listeners are
 * bound, so callers wire behavior themselves through these fields. The static inflate and bind
 * methods create instances, and bind only accepts a root view tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.landerex.R;

public class CommonDialogPickerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout layoutBirthdayCal;
    @NonNull
    public final RelativeLayout rlayoutPicker;
    @NonNull
    public final RelativeLayout rlayoutPickerTitle;
    @NonNull
    public final TextView txtPickerCancle;
    @NonNull
    public final TextView txtPickerDone;
    @NonNull
    public final TextView txtPickerTitle;
    @NonNull
    public final WheelDayPicker wheelDay;
    @NonNull
    public final WheelPicker wheelDuration;
    @NonNull
    public final WheelPicker wheelMonth;
    @NonNull
    public final WheelYearPicker wheelYear;


    /**
     * Only bit 0x1 is used, and the constructor's invalidateAll replaces the initial -1 with it;
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rlayout_picker_title, 1);
        sViewsWithIds.put(R.id.txt_picker_cancle, 2);
        sViewsWithIds.put(R.id.txt_picker_title, 3);
        sViewsWithIds.put(R.id.txt_picker_done, 4);
        sViewsWithIds.put(R.id.layout_birthday_cal, 5);
        sViewsWithIds.put(R.id.wheel_month, 6);
        sViewsWithIds.put(R.id.wheel_day, 7);
        sViewsWithIds.put(R.id.wheel_Year, 8);
        sViewsWithIds.put(R.id.wheel_duration, 9);
    }
    public CommonDialogPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 sizes the array for indices 0 through 9, which the assignments below read.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutBirthdayCal = (LinearLayout) bindings[5];
        this.rlayoutPicker = (RelativeLayout) bindings[0];
        this.rlayoutPicker.setTag(null);
        this.rlayoutPickerTitle = (RelativeLayout) bindings[1];
        this.txtPickerCancle = (TextView) bindings[2];
        this.txtPickerDone = (TextView) bindings[4];
        this.txtPickerTitle = (TextView) bindings[3];
        this.wheelDay = (WheelDayPicker) bindings[7];
        this.wheelDuration = (WheelPicker) bindings[9];
        this.wheelMonth = (WheelPicker) bindings[6];
        this.wheelYear = (WheelYearPicker) bindings[8];
        setRootTag(root);
        // Schedules one executeBindings pass, which only clears the flags because nothing is bound
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, so hasPendingBindings returns false afterwards; there
        // is nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static CommonDialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonDialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonDialogPickerBinding>inflate(inflater, R.layout.common_dialog_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonDialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check below also guards this
        // path.
        return bind(inflater.inflate(R.layout.common_dialog_picker, null, false), bindingComponent);
    }
    @NonNull
    public static CommonDialogPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonDialogPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/common_dialog_picker_0, such as one inflated from
        // another layout, with a RuntimeException naming the tag it found.
        if (!"layout/common_dialog_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonDialogPickerBinding(bindingComponent, view);
    }
}
