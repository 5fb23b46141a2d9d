/*
 * Wraps the inflated fragment_in_app_purchase layout. It exposes the root, back image, buy button
 * and pager as fields and wires two click listeners to whatever click handler is set. Setting the
 * handler, through setClickHandler or setVariable with id 2, stores it, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. The later executeBindings pass copies and clears the
 * flags under the lock, wraps the handler in reusable listener objects and installs them on btnBuy
 * and imgBack. A null handler removes both listeners.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.landerex.R;

/**
 * Binds fragment_in_app_purchase: exposes its views as fields and attaches the back and buy
 * listeners taken from the click handler.
 */
public class FragmentInAppPurchaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 2 (the root, imgBack and btnBuy) are found by their layout tags; the pager
        // takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_purchase, 3);
    }

    @NonNull
    public final ConstraintLayout constraints;
    /**
     * Each listener object is created lazily on the first pass that has a handler and reused
     * afterwards, and each later pass only swaps the handler it points at.
     */
    private com.landerex.databinding.FragmentInAppPurchaseBinding.OnClickListenerImpl mBuyClickListener;
    private com.landerex.databinding.FragmentInAppPurchaseBinding.OnClickListenerImpl1 mBackPressedClickListener;
    @Nullable
    private com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler mClickHandler;
    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ViewPager viewPagerPurchase;

    public FragmentInAppPurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 gives slots 0 to 3, enough for the pager's slot 3 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraints = (ConstraintLayout) bindings[0];
        // Views found by their layout tag have the tag cleared once mapped, while the pager, found
        // by id, keeps its tag.
        this.constraints.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.btnBuy = (Button) bindings[2];
        this.btnBuy.setTag(null);
        this.viewPagerPurchase = (ViewPager) bindings[3];
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which installs the listeners, or clears them
        // if no handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the full-rebind bit 0x2, dropping a pending 0x1, but the 0x3
            // mask in executeBindings still rebinds the listeners.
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
        // Id 2 is the click handler.
        if (2 == variableId) {
            setClickHandler((com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // ORing keeps a pending 0x2: right after construction the flags are 2, and this call
            // makes them 3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id falls to default and no change causes a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read after the lock is released, so a pass uses whichever handler is
        // current at that moment.
        com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerBuyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerBackPressedAndroidViewViewOnClickListener = null;

        // A null handler leaves both listeners null, which clears the views' click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::buy
                    clickHandlerBuyAndroidViewViewOnClickListener = (((mBuyClickListener == null) ? (mBuyClickListener = new com.landerex.databinding.FragmentInAppPurchaseBinding.OnClickListenerImpl()) : mBuyClickListener).setValue(clickHandler));
                    // read clickHandler::backPressed
                    clickHandlerBackPressedAndroidViewViewOnClickListener = (((mBackPressedClickListener == null) ? (mBackPressedClickListener = new com.landerex.databinding.FragmentInAppPurchaseBinding.OnClickListenerImpl1()) : mBackPressedClickListener).setValue(clickHandler));
                }
        }
        // Uses the same mask as the block above, so the views get listeners only in a pass that
        // computed them, and a pass with neither bit set leaves both listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBuy.setOnClickListener(clickHandlerBuyAndroidViewViewOnClickListener);
            this.imgBack.setOnClickListener(clickHandlerBackPressedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result clear a view's listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, because setValue returns this
            // only for a non-null handler.
            this.value.buy(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(com.landerex.fragments.App_Purchase.AppPurchaseFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Follows the same contract as OnClickListenerImpl, but forwards the click to
            // backPressed instead.
            this.value.backPressed(arg0);
        }
    }
    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInAppPurchaseBinding)DataBindingUtil.<FragmentInAppPurchaseBinding>inflate(inflater, R.layout.fragment_in_app_purchase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is attached to nothing before
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_in_app_purchase, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInAppPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInAppPurchaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes, and any other view, including an untagged
        // one, throws.
        if (!"layout/fragment_in_app_purchase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInAppPurchaseBinding(bindingComponent, view);
    }
}
