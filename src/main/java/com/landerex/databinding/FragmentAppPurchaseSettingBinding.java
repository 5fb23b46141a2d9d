/*
 * Connects the fragment_app_purchase_setting layout to an AppPurchaseSetting.EventHandler. Four
 * clickable views (the back image and the upgrade, purchase and cancel-subscription texts) each
 * get a listener that forwards the click to one handler method. setClickHandler stores the
 * handler, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the
 * flags under the object's lock, then attaches the listeners or removes them. Each listener object
 * is created at most once and reused across rebinds, with only its handler reference swapped;
 * static factories inflate or accept a view, check its layout tag and build the binding.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.App_Purchase.AppPurchaseSetting;

public class FragmentAppPurchaseSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the toolbar and the three dividers are found by id, in slots 5 to 8. Slots 0 to 4 (the
     * root and the four clickable views) have no entry here, so the constructor asks mapBindings
     * for 9 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.view_divider7, 6);
        sViewsWithIds.put(R.id.view_divider1, 7);
        sViewsWithIds.put(R.id.view_divider2, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout constraints;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView txtCancelSubscription;
    @NonNull
    public final TextView txtPurchase;
    @NonNull
    public final TextView txtUpgradeToPremium;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider7;
    @NonNull
    public final View viewToolbar;
    // variables
    private OnClickListenerImpl1 mClickHandlerUpgradePremiumAndroidViewViewOnClickListener;
    /**
     * Listener caches stay null until the first pass with a non-null handler, then are reused on
     * every later pass.
     */
    private OnClickListenerImpl mClickHandlerCancelSubscriptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerBackPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerPurchaseAndroidViewViewOnClickListener;
    /**
     * May be null; a null handler leaves all four clickable views with no click listener after the
     * next pass.
     */
    @Nullable
    private AppPurchaseSetting.EventHandler mClickHandler;

    /**
     * The 0 given to super means no observable fields are tracked, which is why onFieldChange has
     * no cases.
     */
    public FragmentAppPurchaseSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.constraints = (ConstraintLayout) bindings[0];
        // Slots 0 to 4 have their tags cleared after mapping. Slot 0 is the root, so the static
        // bind fails its tag check if called again on this view.
        this.constraints.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.txtCancelSubscription = (TextView) bindings[4];
        this.txtCancelSubscription.setTag(null);
        this.txtPurchase = (TextView) bindings[3];
        this.txtPurchase.setTag(null);
        this.txtUpgradeToPremium = (TextView) bindings[2];
        this.txtUpgradeToPremium.setTag(null);
        this.viewDivider1 = (View) bindings[7];
        this.viewDivider2 = (View) bindings[8];
        this.viewDivider7 = (View) bindings[6];
        this.viewToolbar = (View) bindings[5];
        setRootTag(root);
        // Sets 0x2 and schedules the first pass. Because 0x2 & 0x3 is nonzero, that pass sets the
        // listeners even if no handler was ever given, leaving them all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. Assigning drops any pending 0x1, but 0x2 alone still
            // passes the 0x3 mask in executeBindings, so the handler is still applied.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setClickHandler reports through notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setClickHandler((AppPurchaseSetting.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable AppPurchaseSetting.EventHandler ClickHandler) {
        // The field is written before the flag is set, so any pass that sees the flag also reads
        // the new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORing keeps a pending full invalidate: flags of 0x2 become 0x3, and either bit
            // triggers the listener update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property id 2.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it inline.
        super.requestRebind();
    }
    @Nullable
    public AppPurchaseSetting.EventHandler getClickHandler() {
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
        // Copies and clears the flags in one locked step, so a setter call made during this pass
        // sets the flags again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerCancelSubscriptionAndroidViewViewOnClickListener = null;
        // Reads the handler field once, so all four listeners get the same reference even if it
        // changes mid-pass.
        AppPurchaseSetting.EventHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerUpgradePremiumAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerBackPressedAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerPurchaseAndroidViewViewOnClickListener = null;

        // 0x3 covers a handler change (0x1) or a full invalidate (0x2). With neither bit set, the
        // views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler all four locals stay null, and the block below removes every
                // listener. The cached objects keep their old handler but are no longer attached.
                if (clickHandler != null) {
                    // read clickHandler::cancelSubscription
                    clickHandlerCancelSubscriptionAndroidViewViewOnClickListener = (((mClickHandlerCancelSubscriptionAndroidViewViewOnClickListener == null) ? (mClickHandlerCancelSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerCancelSubscriptionAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::upgradePremium
                    clickHandlerUpgradePremiumAndroidViewViewOnClickListener = (((mClickHandlerUpgradePremiumAndroidViewViewOnClickListener == null) ? (mClickHandlerUpgradePremiumAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerUpgradePremiumAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::backPressed
                    clickHandlerBackPressedAndroidViewViewOnClickListener = (((mClickHandlerBackPressedAndroidViewViewOnClickListener == null) ? (mClickHandlerBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerBackPressedAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::purchase
                    clickHandlerPurchaseAndroidViewViewOnClickListener = (((mClickHandlerPurchaseAndroidViewViewOnClickListener == null) ? (mClickHandlerPurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerPurchaseAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Back image calls backPressed, cancel text calls cancelSubscription, purchase text
            // calls purchase, upgrade text calls upgradePremium.
            this.imgBack.setOnClickListener(clickHandlerBackPressedAndroidViewViewOnClickListener);
            this.txtCancelSubscription.setOnClickListener(clickHandlerCancelSubscriptionAndroidViewViewOnClickListener);
            this.txtPurchase.setOnClickListener(clickHandlerPurchaseAndroidViewViewOnClickListener);
            this.txtUpgradeToPremium.setOnClickListener(clickHandlerUpgradePremiumAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentAppPurchaseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppPurchaseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root supplies layout parameters; attachToRoot decides whether the inflated view is
        // also added to it.
        return (FragmentAppPurchaseSettingBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_app_purchase_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppPurchaseSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppPurchaseSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_app_purchase_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAppPurchaseSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppPurchaseSettingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry exactly this tag. Any other tag, including null, throws a
        // RuntimeException that reports it.
        if (!"layout/fragment_app_purchase_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppPurchaseSettingBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives the clicks; it is replaced on each pass in which executeBindings
         * has a non-null handler.
         */
        private AppPurchaseSetting.EventHandler value;
        /**
         * Returns null for a null handler, so the caller attaches no listener. A listener that is
         * attached through executeBindings therefore always holds a non-null value when onClick
         * runs.
         */
        public OnClickListenerImpl setValue(AppPurchaseSetting.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to cancelSubscription.
            this.value.cancelSubscription(arg0);
        }
    }
    /**
     * Forwards clicks to upgradePremium, with the same null-returning setValue rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AppPurchaseSetting.EventHandler value;
        public OnClickListenerImpl1 setValue(AppPurchaseSetting.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.upgradePremium(arg0);
        }
    }
    /**
     * Forwards clicks to backPressed, with the same null-returning setValue rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AppPurchaseSetting.EventHandler value;
        public OnClickListenerImpl2 setValue(AppPurchaseSetting.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPressed(arg0);
        }
    }
    /**
     * Forwards clicks to purchase, with the same null-returning setValue rule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AppPurchaseSetting.EventHandler value;
        public OnClickListenerImpl3 setValue(AppPurchaseSetting.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.purchase(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
