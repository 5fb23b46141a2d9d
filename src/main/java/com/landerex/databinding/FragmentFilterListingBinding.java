/*
 * Binds the fragment_filter_listing layout to ten view fields. It holds no variables and sets no
 * values or listeners on any view. Views come through inflate or bind, which checks the root tag
 * before the constructor places each view in its slot, and callers then use the public fields
 * directly. The dirty-flag cycle still runs: invalidateAll sets a bit, requestRebind schedules a
 * pass, and executeBindings only clears the flags.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerex.R;

public class FragmentFilterListingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists every non-root view, since none of them has a binding expression. The numbers are slot
     * positions 1 through 9; the root holds slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_button_back, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewSave, 3);
        sViewsWithIds.put(R.id.listviewSelectedItem, 4);
        sViewsWithIds.put(R.id.editTextsearch, 5);
        sViewsWithIds.put(R.id.cross, 6);
        sViewsWithIds.put(R.id.imageBtnCross, 7);
        sViewsWithIds.put(R.id.textViewSelectedItems, 8);
        sViewsWithIds.put(R.id.listviewAllItems, 9);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout cross;
    @NonNull
    public final EditText editTextsearch;
    @NonNull
    public final ImageButton imageBtnCross;
    @NonNull
    public final ImageView imageButtonBack;
    @NonNull
    public final ListView listviewAllItems;
    @NonNull
    public final ListView listviewSelectedItem;
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView textViewSave;
    @NonNull
    public final TextView textViewSelectedItems;
    @NonNull
    public final TextView textViewTitle;

    public FragmentFilterListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 10 covers slots 0 through 9 from the table above; a new id entry needs a
        // matching higher count.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, and setRootTag below then records the binding on it;
        // the other views keep their layout tags.
        this.container.setTag(null);
        this.cross = (RelativeLayout) bindings[6];
        this.editTextsearch = (EditText) bindings[5];
        this.imageBtnCross = (ImageButton) bindings[7];
        this.imageButtonBack = (ImageView) bindings[1];
        this.listviewAllItems = (ListView) bindings[9];
        this.listviewSelectedItem = (ListView) bindings[4];
        this.textViewSave = (TextView) bindings[3];
        this.textViewSelectedItems = (TextView) bindings[8];
        this.textViewTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag bit this class uses, and hasPendingBindings is the only
            // place that reads it.
            mDirtyFlags = 1;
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
        // The method stores nothing and returns true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so each change report is ignored by returning
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The whole pass is this snapshot-and-clear under the lock; afterwards hasPendingBindings
        // returns false until something invalidates again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentFilterListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent; attachToRoot decides whether the new
     * view is added to that parent.
     */
    @NonNull
    public static FragmentFilterListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFilterListingBinding)DataBindingUtil.<FragmentFilterListingBinding>inflate(inflater, R.layout.fragment_filter_listing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFilterListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes the view to bind, which checks its root tag.
     */
    @NonNull
    public static FragmentFilterListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_filter_listing, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFilterListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFilterListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a view from any other layout
        // throws a RuntimeException that shows the tag it actually has.
        if (!"layout/fragment_filter_listing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFilterListingBinding(bindingComponent, view);
    }
}
