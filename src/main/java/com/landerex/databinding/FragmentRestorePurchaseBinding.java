/*
 * Binds the fragment_restore_purchase layout to typed fields and wires its back and restore views
 * to a FragmentRestorePurchases.EventHandler. A caller sets the handler with setClickHandler, or
 * with setVariable and id 2; this sets dirty bit 0x1 and requests a rebind. executeBindings later
 * reads the handler and installs two reused listener objects that forward clicks to backPressed
 * and restorePurchase. invalidateAll sets bit 0x2 instead, and either bit makes executeBindings
 * reapply the listeners. A null handler leaves both views with no click listener.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.fragments.App_Purchase.FragmentRestorePurchases;

public class FragmentRestorePurchaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with no bound expression are listed here, in slots 3 to 5. Slots 0 to 2 (the
     * root, imgBack and txtRestore) are found by mapBindings through their layout tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_toolbar, 3);
        sViewsWithIds.put(R.id.constraint_inner, 4);
        sViewsWithIds.put(R.id.txt_select_this, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintInner;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraints;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView txtRestore;
    @NonNull
    public final android.widget.TextView txtSelectThis;
    @NonNull
    public final android.view.View viewToolbar;
    // variables
    @Nullable
    private FragmentRestorePurchases.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mRestorePurchaseListener;
    private OnClickListenerImpl1 mBackPressedListener;

    /**
     * The 0 given to super means no observable fields; the 6 slots cover the root and the five
     * other views.
     */
    public FragmentRestorePurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.constraintInner = (android.support.constraint.ConstraintLayout) bindings[4];
        this.constraints = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraints.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.txtRestore = (android.widget.TextView) bindings[2];
        this.txtRestore.setTag(null);
        this.txtSelectThis = (android.widget.TextView) bindings[5];
        this.viewToolbar = (android.view.View) bindings[3];
        setRootTag(root);
        // Schedules the first rebind, which installs the listeners if a handler has been set by
        // then.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; executeBindings tests the mask 0x3, so it treats this like a handler
     * change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setClickHandler((FragmentRestorePurchases.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before taking the lock, then sets bit 0x1, notifies property 2 and requests
     * a rebind. The views' listeners change only when executeBindings runs.
     */
    public void setClickHandler(@Nullable FragmentRestorePurchases.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FragmentRestorePurchases.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickHandler
        com.landerex.fragments.App_Purchase.FragmentRestorePurchases.EventHandler clickHandler = mClickHandler;
        // clickHandler == null ? null : clickHandler::backPressed
        android.view.View.OnClickListener clickHandlerBackPressedAndroidViewViewOnClickListener = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler == null ? null : clickHandler::restorePurchase
        android.view.View.OnClickListener clickHandlerRestorePurchaseAndroidViewViewOnClickListener = null;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // Listeners are built only when a flag is set and the handler exists; otherwise both
        // locals stay null. For example, after setClickHandler(h) the flags are 0x1, 0x1 & 0x3 is
        // non-zero and h is non-null, so both wrappers now forward to h.
        if ((dirtyFlags & 0x3L) != 0 && clickHandlerJavaLangObjectNull) {


            clickHandlerRestorePurchaseAndroidViewViewOnClickListener = ((mRestorePurchaseListener == null) ? (mRestorePurchaseListener = new OnClickListenerImpl()) : mRestorePurchaseListener).setValue(clickHandler);

            clickHandlerBackPressedAndroidViewViewOnClickListener = ((mBackPressedListener == null) ? (mBackPressedListener = new OnClickListenerImpl1()) : mBackPressedListener).setValue(clickHandler);
        }
        // Applied even when the handler is null, so clearing the handler removes both click
        // listeners on the next rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgBack.setOnClickListener(clickHandlerBackPressedAndroidViewViewOnClickListener);
            this.txtRestore.setOnClickListener(clickHandlerRestorePurchaseAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRestorePurchaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_restore_purchase,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_restore_purchase, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRestorePurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A missing or different root tag throws, because equals on the literal is false for null; the
     * constructor then clears that tag.
     */
    @NonNull
    public static FragmentRestorePurchaseBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // the root view must carry the tag generated for this layout
        if (!"layout/fragment_restore_purchase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRestorePurchaseBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on imgBack to the handler's backPressed. setValue returns null for a null
     * handler, so the caller installs no listener; onClick depends on this, because it calls
     * through value without a null check.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentRestorePurchases.EventHandler value;
        public OnClickListenerImpl1 setValue(FragmentRestorePurchases.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPressed(arg0); 
        }
    }
    /**
     * Same pattern for txtRestore, forwarding clicks to restorePurchase.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentRestorePurchases.EventHandler value;
        public OnClickListenerImpl setValue(FragmentRestorePurchases.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.restorePurchase(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
    flag mapping end*/
}
