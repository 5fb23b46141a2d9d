/*
 * Wraps an inflated photo_place_holder layout and exposes its twelve ImageViews as public fields,
 * six photo views each followed in the id table by a cross view. Inflation goes through the static
 * inflate methods to bind, which rejects a view lacking this layout's tag, and the constructor
 * pulls all thirteen views, root included, out of one mapBindings pass. No variables or
 * observables are bound, so the dirty flag is the only state and a binding pass only clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbevan.socialsdk.R;

/**
 * Holds references to the six photo slots of photo_place_holder and their delete crosses, and binds
 * no variables.
 */
public class PhotoPlaceHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run in photo and cross pairs, 1 and 2 for the main photo up to 11 and 12 for the
        // fifth, with slot 0 kept for the root, so 12 ids need an array of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageMainPhoto, 1);
        sViewsWithIds.put(R.id.imageCross, 2);
        sViewsWithIds.put(R.id.imageFirstImage, 3);
        sViewsWithIds.put(R.id.imageCrossFirstImage, 4);
        sViewsWithIds.put(R.id.imageSecond, 5);
        sViewsWithIds.put(R.id.imageCrossSecondImage, 6);
        sViewsWithIds.put(R.id.imageThird, 7);
        sViewsWithIds.put(R.id.imageCrossThirdImage, 8);
        sViewsWithIds.put(R.id.imageFourth, 9);
        sViewsWithIds.put(R.id.imageCrossFourthImage, 10);
        sViewsWithIds.put(R.id.imageFifth, 11);
        sViewsWithIds.put(R.id.imageCrossFifthtImage, 12);
    }

    @NonNull
    public final ImageView imageCross;
    @NonNull
    public final ImageView imageCrossFifthtImage;
    @NonNull
    public final ImageView imageCrossFirstImage;
    @NonNull
    public final ImageView imageCrossFourthImage;
    @NonNull
    public final ImageView imageCrossSecondImage;
    @NonNull
    public final ImageView imageCrossThirdImage;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final ImageView imageFirstImage;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageMainPhoto;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public PhotoPlaceHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the highest slot, 12, plus one for the root at slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given above, e.g. imageCross is slot 2; the casts
        // assume the layout declares these views as ImageView.
        this.imageCross = ((ImageView) bindings[2]);
        this.imageCrossFifthtImage = ((ImageView) bindings[12]);
        this.imageCrossFirstImage = ((ImageView) bindings[4]);
        this.imageCrossFourthImage = ((ImageView) bindings[10]);
        this.imageCrossSecondImage = ((ImageView) bindings[6]);
        this.imageCrossThirdImage = ((ImageView) bindings[8]);
        this.imageFifth = ((ImageView) bindings[11]);
        this.imageFirstImage = ((ImageView) bindings[3]);
        this.imageFourth = ((ImageView) bindings[9]);
        this.imageMainPhoto = ((ImageView) bindings[1]);
        this.imageSecond = ((ImageView) bindings[5]);
        this.imageThird = ((ImageView) bindings[7]);
        // Slot 0 is the LinearLayout root, held privately since callers reach it through getRoot.
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Its layout tag is cleared after mapping, and setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and asks for a rebind, so the first binding pass is scheduled by
        // construction alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings; here that pass only resets the flag to 0.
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
        // No fields are observed, so a field change is never reported as needing a rebind.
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
    public static PhotoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates photo_place_holder, attaching it to root when
        // attachToRoot is true, and returns the binding created for that layout.
        return (PhotoPlaceHolderBinding) DataBindingUtil.<PhotoPlaceHolderBinding>inflate(inflater, R.layout.photo_place_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached anywhere and bind checks its tag.
        return bind(inflater.inflate(R.layout.photo_place_holder, null, false), bindingComponent);
    }

    @NonNull
    public static PhotoPlaceHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPlaceHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from photo_place_holder carries this tag; another layout's view, or
        // a root already bound here, throws with its actual tag in the message.
        if (!"layout/photo_place_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoPlaceHolderBinding(bindingComponent, view);
    }
}
