/*
 * Gives typed access to the views of the item_view_connections layout so callers avoid id lookups.
 * A static table assigns each view id a slot. The constructor has mapBindings fill a ten-slot
 * array and casts each slot into its field. The inflate and bind factories are the only ways the
 * code reaches that constructor. The layout has no variables or observed fields, so the dirty
 * flags just move between pending after construction and clean after executeBindings.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;

public class ItemViewConnectionsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slots here run 1 to 9
     * because slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ConstraintLayout constraintCountry;
    @NonNull
    public final ImageView imageViewIsSeen;
    @NonNull
    public final ImageView imageViewUser;
    @NonNull
    public final ImageView imgDot;
    @NonNull
    public final ImageView imgOnlineStatus;
    @NonNull
    public final TextView textViewCountry;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView txtAge;
    @NonNull
    public final View view9;
    /**
     * Pending-work bits: any nonzero value makes hasPendingBindings return true; invalidateAll
     * sets 1 and executeBindings resets to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view9, 1);
        sViewsWithIds.put(R.id.imageViewUser, 2);
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.constraint_country, 4);
        sViewsWithIds.put(R.id.txt_age, 5);
        sViewsWithIds.put(R.id.img_dot, 6);
        sViewsWithIds.put(R.id.textViewCountry, 7);
        sViewsWithIds.put(R.id.imageViewIsSeen, 8);
        sViewsWithIds.put(R.id.img_online_status, 9);
    }

    public ItemViewConnectionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots, the root at 0 plus the nine ids in sViewsWithIds; adding an id to the table
        // without raising this size would put its slot outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.constraint = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, the same tag that bind() checks for.
        this.constraint.setTag(null);
        this.constraintCountry = (ConstraintLayout) bindings[4];
        this.imageViewIsSeen = (ImageView) bindings[8];
        this.imageViewUser = (ImageView) bindings[2];
        this.imgDot = (ImageView) bindings[6];
        this.imgOnlineStatus = (ImageView) bindings[9];
        this.textViewCountry = (TextView) bindings[7];
        this.textViewName = (TextView) bindings[3];
        this.txtAge = (TextView) bindings[5];
        this.view9 = (View) bindings[1];
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind, so a fresh binding reports
        // pending work until executeBindings runs.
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
        // Reports every variable id as handled, but stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Snapshots and clears the flags under the lock; no view updates follow, so a rebind
            // only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemViewConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemViewConnectionsBinding) DataBindingUtil.inflate(inflater, R.layout.item_view_connections, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means no parent supplies layout params for
        // the root; the view is then checked by bind like any other.
        return bind(inflater.inflate(R.layout.item_view_connections, null, false), bindingComponent);
    }

    @NonNull
    public static ItemViewConnectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewConnectionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; a view with any other
        // tag, or none, falls through to the exception.
        if ("layout/item_view_connections_0".equals(view.getTag())) {
            return new ItemViewConnectionsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
