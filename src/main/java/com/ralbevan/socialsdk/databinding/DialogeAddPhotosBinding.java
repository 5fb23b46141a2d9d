/*
 * Wraps an inflated dialoge_add_photos layout so callers reach its root and three text views as
 * fields instead of looking them up. The static inflate methods produce a root view and route it
 * to bind, which checks the root's tag and then runs the constructor. The constructor maps the
 * views into an array in one pass and copies them out. No variables or observables are bound, so
 * the dirty flag is the only state and a binding pass only clears it.
 */
package com.ralbevan.socialsdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbevan.socialsdk.R;

/**
 * Holds references to the dialoge_add_photos views (the take-picture / gallery / cancel sheet) and
 * binds no variables.
 */
public class DialogeAddPhotosBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so the
        // three text views take 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTakePicture, 1);
        sViewsWithIds.put(R.id.textViewSelectFromGallery, 2);
        sViewsWithIds.put(R.id.textViewCancel, 3);
    }

    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView textViewCancel;
    @NonNull
    public final TextView textViewSelectFromGallery;
    @NonNull
    public final TextView textViewTakePicture;
    /**
     * Starting at -1 means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public DialogeAddPhotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the array by those slots, e.g. the view
        // with id textViewCancel lands at index 3, which is why textViewCancel reads bindings[3].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainLayout = ((RelativeLayout) bindings[0]);
        // The root's layout tag has served its purpose in the mapping and is cleared; setRootTag
        // then attaches this binding to the root view.
        this.mainLayout.setTag(null);
        this.textViewCancel = ((TextView) bindings[3]);
        this.textViewSelectFromGallery = ((TextView) bindings[2]);
        this.textViewTakePicture = ((TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public static DialogeAddPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogeAddPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogeAddPhotosBinding) DataBindingUtil.<DialogeAddPhotosBinding>inflate(inflater, R.layout.dialoge_add_photos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogeAddPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogeAddPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so bind sees only the layout's own root and
        // checks its tag.
        return bind(inflater.inflate(R.layout.dialoge_add_photos, null, false), bindingComponent);
    }

    @NonNull
    public static DialogeAddPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogeAddPhotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, such as one from a different
        // layout or one already bound whose tag was cleared, fails here with its actual tag in the
        // message.
        if (!"layout/dialoge_add_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogeAddPhotosBinding(bindingComponent, view);
    }
}
