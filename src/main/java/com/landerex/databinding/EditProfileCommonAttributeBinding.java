/*
 * Wraps one inflated edit_profile_common_attribute view tree and hands out typed references to its
 * 23 mapped views, with no data bound to any of them. Every static bind and inflate path ends in
 * the constructor. The constructor pulls each view out of the array that mapBindings fills, using
 * the id-to-slot table built in the static block. It then tags the root with this binding and
 * marks it dirty. The dirty flag word is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.landerex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerex.R;

/**
 * Binding for the edit_profile_common_attribute layout. It is used on its own or as the include at
 * slot 4 of EditProfileLanderexBinding. It exposes view references only and binds no variables.
 */
public class EditProfileCommonAttributeBinding extends ViewDataBinding  {

    /**
     * Null because this layout has no include tags of its own, so mapBindings places no nested
     * bindings in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns; slot 0 is kept
     * for the root, so the table starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final TextView editTextDuration;
    @NonNull
    public final EditText editTextEmail;
    @NonNull
    public final EditText editTextFirst;
    @NonNull
    public final EditText editTextLast;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final RelativeLayout relativeBirthday;
    @NonNull
    public final RelativeLayout relativeEmail;
    @NonNull
    public final LinearLayout relativeStartdate;
    @NonNull
    public final TextView textCountryFrom;
    @NonNull
    public final TextView textViewBithdayRequired;
    @NonNull
    public final TextView textViewDuration;
    @NonNull
    public final TextView textViewPhoneNumber;
    @NonNull
    public final TextView textViewPhoneNumberVerfied;
    @NonNull
    public final TextView textViewStartDate;
    @NonNull
    public final TextView textViewUpdate;
    @NonNull
    public final TextView textViewVerfied;
    @NonNull
    public final TextView textViewVerfiedEmailText;
    @NonNull
    public final TextView textViewVerfiedPhoneNumber;
    @NonNull
    public final TextView textviewBirthday;
    @NonNull
    public final TextView textviewSelectCountry;
    @NonNull
    public final TextView txtStartDate;
    @NonNull
    public final View viewBirthday;

    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 23 passed to mapBindings; for example
        // R.id.editTextEmail goes to slot 4, which the constructor casts to EditText for
        // editTextEmail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_email, 1);
        sViewsWithIds.put(R.id.emailText, 2);
        sViewsWithIds.put(R.id.textViewVerfied, 3);
        sViewsWithIds.put(R.id.editTextEmail, 4);
        sViewsWithIds.put(R.id.textViewVerfiedEmailText, 5);
        sViewsWithIds.put(R.id.textViewPhoneNumberVerfied, 6);
        sViewsWithIds.put(R.id.textViewVerfiedPhoneNumber, 7);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 8);
        sViewsWithIds.put(R.id.editTextFirst, 9);
        sViewsWithIds.put(R.id.editTextLast, 10);
        sViewsWithIds.put(R.id.relative_birthday, 11);
        sViewsWithIds.put(R.id.textViewBithdayRequired, 12);
        sViewsWithIds.put(R.id.textviewBirthday, 13);
        sViewsWithIds.put(R.id.view_birthday, 14);
        sViewsWithIds.put(R.id.relative_startdate, 15);
        sViewsWithIds.put(R.id.txt_startDate, 16);
        sViewsWithIds.put(R.id.textViewUpdate, 17);
        sViewsWithIds.put(R.id.textViewStartDate, 18);
        sViewsWithIds.put(R.id.textViewDuration, 19);
        sViewsWithIds.put(R.id.editTextDuration, 20);
        sViewsWithIds.put(R.id.textCountryFrom, 21);
        sViewsWithIds.put(R.id.textviewSelectCountry, 22);
    }
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public EditProfileCommonAttributeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 23 slots, slot 0 for the root plus slots 1 to 22 from sViewsWithIds; a
        // view whose layout type differs from the cast below throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.editTextDuration = ((TextView) bindings[20]);
        this.editTextEmail = ((EditText) bindings[4]);
        this.editTextFirst = ((EditText) bindings[9]);
        this.editTextLast = ((EditText) bindings[10]);
        this.emailText = ((TextView) bindings[2]);
        this.layoutRoot = ((LinearLayout) bindings[0]);
        // Clears the layout tag on the root in slot 0, so the tag check in bind no longer matches
        // this view afterwards.
        this.layoutRoot.setTag(null);
        this.relativeBirthday = ((RelativeLayout) bindings[11]);
        this.relativeEmail = ((RelativeLayout) bindings[1]);
        this.relativeStartdate = ((LinearLayout) bindings[15]);
        this.textCountryFrom = ((TextView) bindings[21]);
        this.textViewBithdayRequired = ((TextView) bindings[12]);
        this.textViewDuration = ((TextView) bindings[19]);
        this.textViewPhoneNumber = ((TextView) bindings[8]);
        this.textViewPhoneNumberVerfied = ((TextView) bindings[6]);
        this.textViewStartDate = ((TextView) bindings[18]);
        this.textViewUpdate = ((TextView) bindings[17]);
        this.textViewVerfied = ((TextView) bindings[3]);
        this.textViewVerfiedEmailText = ((TextView) bindings[5]);
        this.textViewVerfiedPhoneNumber = ((TextView) bindings[7]);
        this.textviewBirthday = ((TextView) bindings[13]);
        this.textviewSelectCountry = ((TextView) bindings[22]);
        this.txtStartDate = ((TextView) bindings[16]);
        this.viewBirthday = ((View) bindings[14]);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind; with no variables that pass only
        // clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit set after construction; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id and value are accepted, nothing is stored and the
        // result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields with super, so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock is the whole pass: no views are written,
            // and hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EditProfileCommonAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileCommonAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EditProfileCommonAttributeBinding>inflate(inflater, R.layout.edit_profile_common_attribute, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditProfileCommonAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileCommonAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned tree is detached and its
        // root goes straight through the tag check in bind.
        return bind(inflater.inflate(R.layout.edit_profile_common_attribute, null, false), bindingComponent);
    }
    @NonNull
    public static EditProfileCommonAttributeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileCommonAttributeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals layout/edit_profile_common_attribute_0 passes; a null tag
        // or any other value throws, and the message echoes the tag found.
        if (!"layout/edit_profile_common_attribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.landerex.databinding.EditProfileCommonAttributeBinding(bindingComponent, view);
    }
}
