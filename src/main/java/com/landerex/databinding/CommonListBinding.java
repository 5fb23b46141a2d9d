/*
 * Binds the common_list layout by mapping its root and six id-bearing children into one array and
 * exposing them as final fields. The static id table, the slot count passed to mapBindings and the
 * casts in the constructor all use the same slot numbers, so they have to change together. The
 * dirty flags only ever track the one invalidate bit, and executeBindings just clears it. The
 * inflate overloads either inflate through DataBindingUtil with the layout id or inflate the
 * layout plainly and pass it to bind, which checks the root's layout tag first.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;

/**
 * Holds references to the common_list views (the searchable country, city and language list) and
 * binds no variables.
 */
public class CommonListBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBack, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.buttonDone, 3);
        sViewsWithIds.put(R.id.editTextSearch, 4);
        sViewsWithIds.put(R.id.img_cross, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
    }

    @NonNull
    public final Button buttonDone;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText editTextSearch;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imgCross;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Starting at -1 means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public CommonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonDone = ((Button) bindings[3]);
        this.container = ((LinearLayout) bindings[0]);
        // Clears the layout tag that bind checked, before setRootTag records this binding on the
        // root.
        this.container.setTag(null);
        this.editTextSearch = ((EditText) bindings[4]);
        this.imageViewBack = ((ImageView) bindings[1]);
        this.imgCross = ((ImageView) bindings[5]);
        this.recycleView = ((RecyclerView) bindings[6]);
        this.textViewTitle = ((TextView) bindings[2]);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there are no variables to track.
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
        // With no variables declared, every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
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
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks the binding class for the layout id; the
        // cast expects it to be this class.
        return (CommonListBinding) DataBindingUtil.<CommonListBinding>inflate(inflater, R.layout.common_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.common_list, null, false), bindingComponent);
    }

    @NonNull
    public static CommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without the tag, fails here instead of failing on a
        // cast in the constructor.
        if (!"layout/common_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListBinding(bindingComponent, view);
    }
}
