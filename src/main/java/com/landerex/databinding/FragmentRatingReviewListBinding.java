/*
 * Binds the rating-and-review list layout to a single click handler and exposes four views as
 * fields: the root, the back image, the review list and the no-review text. Setting the handler
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears those bits, then
 * attaches or removes the back image's click listener. Every static inflate and bind method ends
 * in the constructor, which maps the views and queues the first full binding.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;

/**
 * Binds fragment_rating_review_list: exposes its views as fields and attaches the back-button
 * listener taken from the click handler.
 */
public class FragmentRatingReviewListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the list and the empty-text view are looked up by id, in slots 2 and 3. Slots 0 and
        // 1, the root and the back image, are filled by mapBindings from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view_review, 2);
        sViewsWithIds.put(R.id.txt_no_review, 3);
    }

    @NonNull
    public final ConstraintLayout constraints;
    private com.landerex.databinding.FragmentRatingReviewListBinding.OnClickListenerImpl mBackPressedClickListener;
    @Nullable
    private com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList.EventHandler mClickHandler;
    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means a full rebind. The start value -1
     * has every bit set, so nothing counts as bound before the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recycleViewReview;
    @NonNull
    public final TextView txtNoReview;

    public FragmentRatingReviewListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraints = (ConstraintLayout) bindings[0];
        this.constraints.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.recycleViewReview = (RecyclerView) bindings[2];
        this.txtNoReview = (TextView) bindings[3];
        // This lets the binding be found again from its root view.
        setRootTag(root);
        // Queues a full pass, so the first executeBindings sets the back listener even if no
        // handler is ever set; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 0x1, which is harmless because executeBindings
            // tests both bits with the mask 0x3.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Id 2 is BR.clickHandler. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (2 == variableId) {
            setClickHandler((com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 2 changed, before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, so no change is handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a bit set
        // meanwhile is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerBackPressedAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler(null) the flags are 0x1, so this block runs. The null
        // check skips the listener, and the back image's listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A single OnClickListenerImpl is reused across passes; only its handler is
                // swapped.
                if (clickHandler != null) {
                    // read clickHandler::backPressed
                    clickHandlerBackPressedAndroidViewViewOnClickListener = (((mBackPressedClickListener == null) ? (mBackPressedClickListener = new com.landerex.databinding.FragmentRatingReviewListBinding.OnClickListenerImpl()) : mBackPressedClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBack.setOnClickListener(clickHandlerBackPressedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList.EventHandler value) {
            this.value = value;
            // Returning null for a null handler makes setOnClickListener remove the listener
            // instead of installing one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // this.
            this.value.backPressed(arg0); 
        }
    }
    @NonNull
    public static FragmentRatingReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRatingReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRatingReviewListBinding)DataBindingUtil.<FragmentRatingReviewListBinding>inflate(inflater, R.layout.fragment_rating_review_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRatingReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRatingReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached, and bind checks its layout tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.fragment_rating_review_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRatingReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRatingReviewListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views inflated from fragment_rating_review_list carry this tag. Any other view, or an untagged
        // one, throws.
        if (!"layout/fragment_rating_review_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRatingReviewListBinding(bindingComponent, view);
    }
}
