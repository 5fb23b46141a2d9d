/*
 * Connects the fragment_write_review layout to Java. The constructor locates its ten views once,
 * from the root ConstraintLayout to the rating bar and the two text inputs, and exposes them as
 * public fields. A click handler can be stored through setClickHandler or setVariable, but
 * executeBindings only clears the dirty flags and sets nothing on any view, so every view is left
 * as inflated. The static inflate and bind methods create instances, and bind accepts only a root
 * tagged for this layout.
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
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.App_Purchase.FragmentRestorePurchases;

public class FragmentWriteReviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout constraints;

    @NonNull
    public final EditText editTextReviewDetails;

    @NonNull
    public final EditText editTextTitle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textSend;

    @NonNull
    public final TextView textTapAStar;

    @NonNull
    public final View viewRatings;

    @NonNull
    public final View viewToolbar;

    @NonNull
    public final View viewTotalCount;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private FragmentRestorePurchases.EventHandler mClickHandler;

    static {
        sIncludes = null;
        // Every view except the root is listed, so slot 0 is the only one found through a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 1);
        sViewsWithIds.put(R.id.text_cancel, 2);
        sViewsWithIds.put(R.id.text_send, 3);
        sViewsWithIds.put(R.id.view_ratings, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.text_tap_a_star, 6);
        sViewsWithIds.put(R.id.view_total_count, 7);
        sViewsWithIds.put(R.id.edit_text_title, 8);
        sViewsWithIds.put(R.id.edit_text_review_details, 9);
    }
    public FragmentWriteReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, indexes 0 through 9, matching the highest index 9 above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.constraints = (ConstraintLayout) bindings[0];
        // Clears the binding tag the root was located by.
        this.constraints.setTag(null);
        this.editTextReviewDetails = (EditText) bindings[9];
        this.editTextTitle = (EditText) bindings[8];
        this.ratingBar = (RatingBar) bindings[5];
        this.textCancel = (TextView) bindings[2];
        this.textSend = (TextView) bindings[3];
        this.textTapAStar = (TextView) bindings[6];
        this.viewRatings = (View) bindings[4];
        this.viewToolbar = (View) bindings[1];
        this.viewTotalCount = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending flag so hasPendingBindings turns true, and requestRebind
                // schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 2 is the click handler variable; other IDs return false, and a value of another type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickHandler((FragmentRestorePurchases.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable FragmentRestorePurchases.EventHandler ClickHandler) {
        // Only stores the reference, with no dirty bit set and no rebind requested;
        // getClickHandler returns what was stored here.
        this.mClickHandler = ClickHandler;
    }
    @Nullable
    public FragmentRestorePurchases.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset under the lock so hasPendingBindings reports false afterwards;
            // the snapshot is not read further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWriteReviewBinding)android.databinding.DataBindingUtil.<FragmentWriteReviewBinding>inflate(inflater, R.layout.fragment_write_review, root, attachToRoot, bindingComponent);    }

    @NonNull
    public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root.
        return bind(inflater.inflate(R.layout.fragment_write_review, null, false), bindingComponent);    }

    @NonNull
    public static FragmentWriteReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentWriteReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or names another layout raises a RuntimeException instead of
        // being bound.
        if (!"layout/fragment_write_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWriteReviewBinding(bindingComponent, view);
    }
}
