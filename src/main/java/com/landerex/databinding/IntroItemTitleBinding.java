/*
 * Gives code a typed handle on the TextView that is the whole intro_item_title layout. The inflate
 * methods either let DataBindingUtil inflate the layout or inflate it directly and pass the view
 * to bind. bind accepts only a root carrying this layout's tag and then calls the constructor. The
 * constructor takes the root from the mapped slots, clears its tag and marks the binding dirty.
 * executeBindings then just resets that mark, since the layout has no variables.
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
import android.widget.TextView;

import com.landerex.R;

/**
 * Binding for one intro_item_title page, whose root is the title text itself. No variables.
 */
public class IntroItemTitleBinding extends ViewDataBinding {
    /**
     * Null tables: no included layouts and no views looked up by id, so the only mapped view is
     * the tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView txtIntroTitle;
    /**
     * Starting at -1 means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * Expects a root that bind() has checked; it ends by marking the binding dirty so a first pass
     * is scheduled.
     */
    public IntroItemTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot; index 0 holds the root TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.txtIntroTitle = ((TextView) bindings[0]);
        // Removes the layout tag that bind() tests; setRootTag then records this binding on the
        // root.
        this.txtIntroTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, which read this field.
        synchronized (this) {
            // The single flag bit; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; it does not run it here.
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
        // With no variables declared, every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IntroItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the DataBindingUtil default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a root is given its layout params apply to the text, and attachToRoot true also
        // adds the text to root.
        return (IntroItemTitleBinding) DataBindingUtil.<IntroItemTitleBinding>inflate(inflater, R.layout.intro_item_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IntroItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params, and goes through bind so the tag
        // is checked.
        return bind(inflater.inflate(R.layout.intro_item_title, null, false), bindingComponent);
    }

    @NonNull
    public static IntroItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroItemTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag this layout's root has after inflation; a view from another layout throws here.
        if (!"layout/intro_item_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntroItemTitleBinding(bindingComponent, view);
    }
}
