/*
 * Holds direct references to the views of the edit_profile_new_common_attribute layout: the email,
 * verification, phone, first and last name, birthday, start date, duration and country widgets.
 * The static factories inflate or accept a view, check its layout tag, then run the constructor.
 * The constructor resolves every view in one pass of mapBindings, using the id-to-slot table built
 * in the static block. No variables or expressions are bound, so the dirty-flag cycle only tracks
 * state: invalidateAll marks the binding dirty and executeBindings clears the flags without
 * touching any view.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerex.R;

public class EditProfileNewCommonAttributeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the slots here run 1 to 22 and the constructor asks for 23 slots. A view added here
     * needs a new slot number, and that count must grow with it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    /**
     * The 0 given to super means no observable fields are tracked, which is why onFieldChange has
     * no cases.
     */
    public EditProfileNewCommonAttributeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root once and fills 23 slots. Each cast below must match the
        // widget type actually found at that slot in the layout, or a ClassCastException is thrown
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.editTextDuration = (TextView) bindings[20];
        this.editTextEmail = (EditText) bindings[4];
        this.editTextFirst = (EditText) bindings[9];
        this.editTextLast = (EditText) bindings[10];
        this.emailText = (TextView) bindings[2];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Slot 0 is the root, so this clears the root's layout tag after mapping. Calling the
        // static bind again on this same view then fails its tag check.
        this.layoutRoot.setTag(null);
        this.relativeBirthday = (RelativeLayout) bindings[11];
        this.relativeEmail = (RelativeLayout) bindings[1];
        this.relativeStartdate = (LinearLayout) bindings[15];
        this.textCountryFrom = (TextView) bindings[21];
        this.textViewBithdayRequired = (TextView) bindings[12];
        this.textViewDuration = (TextView) bindings[19];
        this.textViewPhoneNumber = (TextView) bindings[8];
        this.textViewPhoneNumberVerfied = (TextView) bindings[6];
        this.textViewStartDate = (TextView) bindings[18];
        this.textViewUpdate = (TextView) bindings[17];
        this.textViewVerfied = (TextView) bindings[3];
        this.textViewVerfiedEmailText = (TextView) bindings[5];
        this.textViewVerfiedPhoneNumber = (TextView) bindings[7];
        this.textviewBirthday = (TextView) bindings[13];
        this.textviewSelectCountry = (TextView) bindings[22];
        this.txtStartDate = (TextView) bindings[16];
        this.viewBirthday = (View) bindings[14];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1 is the only flag and means invalidate everything.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // answer reflects their latest change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no id can match, and returning false means no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EditProfileNewCommonAttributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditProfileNewCommonAttributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root supplies layout parameters; attachToRoot decides whether the inflated view is
        // also added to it.
        return (EditProfileNewCommonAttributeBinding) DataBindingUtil.inflate(inflater,
                R.layout.edit_profile_new_common_attribute, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditProfileNewCommonAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditProfileNewCommonAttributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.edit_profile_new_common_attribute, null, false), bindingComponent);
    }

    @NonNull
    public static EditProfileNewCommonAttributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditProfileNewCommonAttributeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry exactly this tag. A view from another layout, or one whose
        // tag is already cleared, throws with its tag in the message; a null tag gives "view tag
        // isn't correct on view:null".
        if (!"layout/edit_profile_new_common_attribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditProfileNewCommonAttributeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
