/*
 * Binds activity_uploadphotos: the static tables give the two includes and three plain views their
 * slots in the array that mapBindings fills, and the constructor reads each field from its slot.
 * It declares no variables, so its dirty flags mark only a full rebind (0x4) and changes reported
 * by the two included bindings (0x1, 0x2). invalidateAll, hasPendingBindings and executeBindings
 * each go on into photoPlaceHolder and addPhotos. bind accepts only a view carrying this layout's
 * root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbevan.socialsdk.BR;
import com.ralbevan.socialsdk.R;

/**
 * Binding for activity_uploadphotos: the toolbar views, the photo_place_holder grid and the
 * dialoge_add_photos sheet, both included in the root. Invalidation, pending checks and execution
 * cascade into the two included bindings.
 */
public class ActivityUploadphotosBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all; the two includes sit inside the root (slot 0) at slots 1 and 2, in
        // that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"photo_place_holder", "dialoge_add_photos"}, new int[]{1, 2}, new int[]{R.layout.photo_place_holder, R.layout.dialoge_add_photos});
        // The three plain views take slots 3 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBtnBack, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewDone, 5);
    }

    @Nullable
    public final DialogeAddPhotosBinding addPhotos;
    @NonNull
    public final ImageView imageBtnBack;
    @Nullable
    public final PhotoPlaceHolderBinding photoPlaceHolder;
    @NonNull
    public final TextView textViewDone;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starting at -1 means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityUploadphotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local fields, the two included bindings that onFieldChange sees
        // as 0 and 1.
        super(bindingComponent, root, 2);
        // Indexes in the returned array match the slot numbers in sIncludes and sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addPhotos = ((DialogeAddPhotosBinding) bindings[2]);
        setContainedBinding(this.addPhotos);
        this.imageBtnBack = ((ImageView) bindings[3]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // The root's layout tag has already passed the check in bind, so it is cleared here before
        // setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.photoPlaceHolder = ((PhotoPlaceHolderBinding) bindings[1]);
        setContainedBinding(this.photoPlaceHolder);
        this.textViewDone = ((TextView) bindings[5]);
        this.textViewTitle = ((TextView) bindings[4]);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: a full rebind replaces any bits already pending.
            mDirtyFlags = 0x4L;
        }
        // The flags are set before requestRebind so the scheduled pass sees them.
        photoPlaceHolder.invalidateAll();
        addPhotos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that onFieldChange and executeBindings use for the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with work pending also counts as pending here.
        if (photoPlaceHolder.hasPendingBindings()) {
            return true;
        }
        if (addPhotos.hasPendingBindings()) {
            return true;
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
        // Local field k is the k-th included binding; its bit in mDirtyFlags is 1 << k.
        switch (localFieldId) {
            case 0:
                return onChangePhotoPlaceHolder((PhotoPlaceHolderBinding) object, fieldId);
            case 1:
                return onChangeAddPhotos((DialogeAddPhotosBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePhotoPlaceHolder(PhotoPlaceHolderBinding photoPlaceHolder, int fieldId) {
        // Only a whole-binding change of the include marks this binding dirty; a change of one
        // field returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeAddPhotos(DialogeAddPhotosBinding addPhotos, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass for this binding; each included binding then runs
        // its own pending bindings.
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoPlaceHolder);
        executeBindingsOn(addPhotos);
    }

    @NonNull
    public static ActivityUploadphotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadphotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, which maps that layout to this class.
        return (ActivityUploadphotosBinding) DataBindingUtil.<ActivityUploadphotosBinding>inflate(inflater, R.layout.activity_uploadphotos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUploadphotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadphotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_uploadphotos, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUploadphotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadphotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, including one with no tag, throws.
        if (!"layout/activity_uploadphotos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadphotosBinding(bindingComponent, view);
    }
}
