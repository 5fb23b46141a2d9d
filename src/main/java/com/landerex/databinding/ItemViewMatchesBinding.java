/*
 * Gives typed access to the views of the item_view_matches layout, one field per view. The field
 * set includes a guideline, a profile-completed image and a matches label. A static id table gives
 * each view a slot from 1 to 11. The constructor has mapBindings fill a twelve-slot array and
 * casts each slot into its field. The inflate and bind overloads all end in that constructor. The
 * layout has no variables or observed fields, so the binding's work is limited to this view lookup
 * plus a dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;

public class ItemViewMatchesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is left out because it holds the root
     * ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ConstraintLayout constraintCountry;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final ImageView imageIsProfileCompleted;
    @NonNull
    public final ImageView imageViewUser;
    @NonNull
    public final ImageView imgDot;
    @NonNull
    public final ImageView imgOnlineStatus;
    @NonNull
    public final TextView textViewCountry;
    @NonNull
    public final TextView textViewMatches;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView txtAge;
    @NonNull
    public final View view9;
    /**
     * Zero means nothing is pending; invalidateAll sets 1 and executeBindings resets to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view9, 1);
        sViewsWithIds.put(R.id.imageViewUser, 2);
        sViewsWithIds.put(R.id.img_online_status, 3);
        sViewsWithIds.put(R.id.image_is_profile_completed, 4);
        sViewsWithIds.put(R.id.textViewName, 5);
        sViewsWithIds.put(R.id.constraint_country, 6);
        sViewsWithIds.put(R.id.txt_age, 7);
        sViewsWithIds.put(R.id.img_dot, 8);
        sViewsWithIds.put(R.id.textViewCountry, 9);
        sViewsWithIds.put(R.id.textViewMatches, 10);
        sViewsWithIds.put(R.id.guideline9, 11);
    }

    public ItemViewMatchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are registered, so onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Twelve slots: index 0 for the root plus indexes 1 to 11 from sViewsWithIds, so the
        // largest slot (11, guideline9) still fits.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.constraint = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, the same tag that bind() matches.
        this.constraint.setTag(null);
        this.constraintCountry = (ConstraintLayout) bindings[6];
        // A Guideline is a constraint helper view, so this field exists for its position in the
        // layout.
        this.guideline9 = (Guideline) bindings[11];
        this.imageIsProfileCompleted = (ImageView) bindings[4];
        this.imageViewUser = (ImageView) bindings[2];
        this.imgDot = (ImageView) bindings[8];
        this.imgOnlineStatus = (ImageView) bindings[3];
        this.textViewCountry = (TextView) bindings[9];
        this.textViewMatches = (TextView) bindings[10];
        this.textViewName = (TextView) bindings[5];
        this.txtAge = (TextView) bindings[7];
        this.view9 = (View) bindings[1];
        setRootTag(root);
        // Sets the flags from -1 to 1 and requests a rebind, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled without being stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and zeroes the flags under the lock; no views are written afterwards, so
            // executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemViewMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil does the inflating and casts the binding it returns to
        // this type.
        return (ItemViewMatchesBinding) DataBindingUtil.inflate(inflater, R.layout.item_view_matches, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the root gets no layout params from a parent. The view then
        // goes through the same tag check as an external bind.
        return bind(inflater.inflate(R.layout.item_view_matches, null, false), bindingComponent);
    }

    @NonNull
    public static ItemViewMatchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewMatchesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string passes. Any other tag, including null,
        // reaches the exception, whose message shows the tag that was found.
        if ("layout/item_view_matches_0".equals(view.getTag())) {
            return new ItemViewMatchesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
