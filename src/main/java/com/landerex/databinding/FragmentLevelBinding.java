/*
 * Connects the views of the fragment_level layout to typed fields with no variables or
 * expressions. A binding pass does nothing beyond clearing its dirty bits. The constructor fills
 * nine slots: the root LinearLayout at 0 and eight views found by ID at 1 to 8. The static inflate
 * and bind methods are the entry points, and bind rejects a root without the expected layout tag.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;

public class FragmentLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root. These IDs fill slots 1 to 8, and the constructor's casts
        // rely on each index holding the matching widget type.
        sViewsWithIds.put(R.id.imageButtonBack, 1);
        sViewsWithIds.put(R.id.textViewSave, 2);
        sViewsWithIds.put(R.id.btnBeginner, 3);
        sViewsWithIds.put(R.id.imageBtnBeginner, 4);
        sViewsWithIds.put(R.id.btnIntermediate, 5);
        sViewsWithIds.put(R.id.imageBtnIntermediate, 6);
        sViewsWithIds.put(R.id.btnFluent, 7);
        sViewsWithIds.put(R.id.imageBtnFluent, 8);
    }

    public final Button btnBeginner;
    public final Button btnFluent;
    public final Button btnIntermediate;
    public final ImageButton imageBtnBeginner;
    public final ImageButton imageBtnFluent;
    public final ImageButton imageBtnIntermediate;
    public final TextView imageButtonBack;
    public final Button textViewSave;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBeginner = ((Button) bindings[3]);
        this.btnFluent = ((Button) bindings[7]);
        this.btnIntermediate = ((Button) bindings[5]);
        this.imageBtnBeginner = ((ImageButton) bindings[4]);
        this.imageBtnFluent = ((ImageButton) bindings[8]);
        this.imageBtnIntermediate = ((ImageButton) bindings[6]);
        this.imageButtonBack = ((TextView) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Only the root's tag is cleared. The other views were located by ID and keep their tags.
        this.mboundView0.setTag(null);
        this.textViewSave = ((Button) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, is the only dirty state this binding has.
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
        // Returns true for every id without storing the value, because this binding declares no
        // variables.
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
        synchronized (this) {
            // Clearing the bits is the whole pass, so hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_level under root and returns the binding for
        // its root view.
        return (FragmentLevelBinding) DataBindingUtil.<FragmentLevelBinding>inflate(inflater, R.layout.fragment_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_level, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root's tag is not "layout/fragment_level_0", including when it is null.
        if (!"layout/fragment_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLevelBinding(bindingComponent, view);
    }
}
