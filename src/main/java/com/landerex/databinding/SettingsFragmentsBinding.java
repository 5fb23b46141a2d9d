/*
 * Connects the settings_fragments layout to a FragmentSettings.EventHandler so that taps on ten
 * views are forwarded to ten different handler methods. The constructor pulls 23 views out of the
 * inflated hierarchy into final fields. setClickHandler, setVariable and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under a lock
 * and, when either bit is set, reattaches every click listener. Listener objects are created once
 * and reused, with only the handler inside them replaced, and the static inflate and bind methods
 * are the entry points that create instances.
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
import com.landerex.fragments.setting.FragmentSettings;

public class SettingsFragmentsBinding extends ViewDataBinding {

    /**
     * Passed as null to mapBindings, which then resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 11 through 22 of the bindings array, so mapBindings finds these
        // views by id. Slots 0 through 10 are the views it finds by tag, which are the ones whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 11);
        sViewsWithIds.put(R.id.constraints_inner, 12);
        sViewsWithIds.put(R.id.view_divider7, 13);
        sViewsWithIds.put(R.id.view_divider1, 14);
        sViewsWithIds.put(R.id.view_divider2, 15);
        sViewsWithIds.put(R.id.view_divider3, 16);
        sViewsWithIds.put(R.id.view_divider4, 17);
        sViewsWithIds.put(R.id.view_divider5, 18);
        sViewsWithIds.put(R.id.view_dividerSubscription, 19);
        sViewsWithIds.put(R.id.view_dividerHiddenProfile, 20);
        sViewsWithIds.put(R.id.view_divider6, 21);
        sViewsWithIds.put(R.id.txt_app_version, 22);
    }

    // views
    @NonNull
    public final ConstraintLayout constraints;
    @NonNull
    public final ConstraintLayout constraintsInner;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView txtAppVersion;
    @NonNull
    public final TextView txtDeleteAccount;
    @NonNull
    public final TextView txtEmailNotification;
    @NonNull
    public final TextView txtFaq;
    @NonNull
    public final TextView txtHidden;
    @NonNull
    public final TextView txtLogout;
    @NonNull
    public final TextView txtPrivacyPolicy;
    @NonNull
    public final TextView txtPushNotification;
    @NonNull
    public final TextView txtSubscription;
    @NonNull
    public final TextView txtTermsServices;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final View viewDivider4;
    @NonNull
    public final View viewDivider5;
    @NonNull
    public final View viewDivider6;
    @NonNull
    public final View viewDivider7;
    @NonNull
    public final View viewDividerHiddenProfile;
    @NonNull
    public final View viewDividerSubscription;
    @NonNull
    public final View viewToolbar;
    // variables
    @Nullable
    private FragmentSettings.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerEmailNotificationsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerDeleteAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerTermOfServicesAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerHiddenProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerSubscriptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickHandlerPushNotificationsAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickHandlerFaqAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickHandlerBackPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickHandlerPrivacyPolicyAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the layout's top view, which bind checks before calling this. The third
     * super argument is 0 because no observable fields are tracked, which matches onFieldChange
     * always returning false. mDirtyFlags starts at -1, with all bits set, so a pending-bindings
     * check made before invalidateAll runs already reports work.
     */
    public SettingsFragmentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is one more than the highest slot used (22). Each cast below takes the view stored at
        // its slot: for example, slot 1 is the back image and slot 22 is the version text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.constraints = (ConstraintLayout) bindings[0];
        // Clearing the tag after mapBindings has read it leaves the view's tag free. Only the
        // tag-found views in slots 0 to 10 get this treatment.
        this.constraints.setTag(null);
        this.constraintsInner = (ConstraintLayout) bindings[12];
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        // txtAppVersion, the dividers, the toolbar and the inner layout are only exposed as
        // fields; executeBindings never touches them.
        this.txtAppVersion = (TextView) bindings[22];
        this.txtDeleteAccount = (TextView) bindings[7];
        this.txtDeleteAccount.setTag(null);
        this.txtEmailNotification = (TextView) bindings[3];
        this.txtEmailNotification.setTag(null);
        this.txtFaq = (TextView) bindings[6];
        this.txtFaq.setTag(null);
        this.txtHidden = (TextView) bindings[9];
        this.txtHidden.setTag(null);
        this.txtLogout = (TextView) bindings[10];
        this.txtLogout.setTag(null);
        this.txtPrivacyPolicy = (TextView) bindings[5];
        this.txtPrivacyPolicy.setTag(null);
        this.txtPushNotification = (TextView) bindings[2];
        this.txtPushNotification.setTag(null);
        this.txtSubscription = (TextView) bindings[8];
        this.txtSubscription.setTag(null);
        this.txtTermsServices = (TextView) bindings[4];
        this.txtTermsServices.setTag(null);
        this.viewDivider1 = (View) bindings[14];
        this.viewDivider2 = (View) bindings[15];
        this.viewDivider3 = (View) bindings[16];
        this.viewDivider4 = (View) bindings[17];
        this.viewDivider5 = (View) bindings[18];
        this.viewDivider6 = (View) bindings[21];
        this.viewDivider7 = (View) bindings[13];
        this.viewDividerHiddenProfile = (View) bindings[20];
        this.viewDividerSubscription = (View) bindings[19];
        this.viewToolbar = (View) bindings[11];
        // Records this binding on the root view, so the binding can later be found from the view
        // through DataBindingUtil.
        setRootTag(root);
        // Sets the 0x2 bit and schedules the first executeBindings. That first pass attaches the
        // listeners, or null listeners if no handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing drops a pending 0x1 bit. executeBindings tests the mask 0x3,
        // so either bit on its own triggers the full rebinding.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 seen before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 2 and leaves all state unchanged. An object passed with
     * id 2 that is not an EventHandler fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the clickHandler variable
        if (2 == variableId) {
            setClickHandler((FragmentSettings.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next executeBindings then gives all ten views a null click listener.
     */
    public void setClickHandler(@Nullable FragmentSettings.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        // Bit 0x1 records that the handler changed; executeBindings reads and clears it under this
        // same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings, just as invalidateAll does, so the views pick up the new
        // handler on that pass rather than during this call.
        super.requestRebind();
    }

    /**
     * Returns the last handler that was set. Until the next executeBindings runs, this can differ
     * from the handler the views actually call.
     */
    @Nullable
    public FragmentSettings.EventHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * No observable objects are registered, so no field change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: if setClickHandler(h) arrives before the first pass, the flags are 0x2 | 0x1 = 0x3.
     * This pass clears them, wraps h in each cached listener and sets the listeners on the views.
     * After a later setClickHandler(null) the flags are 0x1, the handler block is skipped, and
     * each view gets a null listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setClickHandler that arrives
        // during this pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals shadow the cached fields. They stay null unless a non-null handler is read
        // below, and in that case null is what gets set on the views.
        OnClickListenerImpl mClickHandlerEmailNotificationsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mClickHandlerDeleteAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mClickHandlerTermOfServicesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mClickHandlerHiddenProfileAndroidViewViewOnClickListener = null;
        // The handler is read once, so every listener in this pass gets the same handler even if
        // setClickHandler runs on another thread meanwhile.
        FragmentSettings.EventHandler clickHandler = mClickHandler;
        OnClickListenerImpl4 mClickHandlerSubscriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 mClickHandlerLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 mClickHandlerPushNotificationsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 mClickHandlerFaqAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 mClickHandlerBackPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 mClickHandlerPrivacyPolicyAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler-changed bit (0x1) and the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickHandler != null) {
                    // read ClickHandler::emailNotifications
                    if (this.mClickHandlerEmailNotificationsAndroidViewViewOnClickListener == null) {
                        // Each listener is built on first use and then kept in its field. Later
                        // passes only swap the handler inside it instead of allocating a new
                        // object.
                        this.mClickHandlerEmailNotificationsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here because clickHandler is non-null
                    // in this branch.
                    mClickHandlerEmailNotificationsAndroidViewViewOnClickListener = this.mClickHandlerEmailNotificationsAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::deleteAccount
                    if (this.mClickHandlerDeleteAccountAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mClickHandlerDeleteAccountAndroidViewViewOnClickListener = this.mClickHandlerDeleteAccountAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::termOfServices
                    if (this.mClickHandlerTermOfServicesAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerTermOfServicesAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    mClickHandlerTermOfServicesAndroidViewViewOnClickListener = this.mClickHandlerTermOfServicesAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::hiddenProfile
                    if (this.mClickHandlerHiddenProfileAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerHiddenProfileAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    mClickHandlerHiddenProfileAndroidViewViewOnClickListener = this.mClickHandlerHiddenProfileAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::subscription
                    if (this.mClickHandlerSubscriptionAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    mClickHandlerSubscriptionAndroidViewViewOnClickListener = this.mClickHandlerSubscriptionAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::logout
                    if (this.mClickHandlerLogoutAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    mClickHandlerLogoutAndroidViewViewOnClickListener = this.mClickHandlerLogoutAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::pushNotifications
                    if (this.mClickHandlerPushNotificationsAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerPushNotificationsAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    mClickHandlerPushNotificationsAndroidViewViewOnClickListener = this.mClickHandlerPushNotificationsAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::faq
                    if (this.mClickHandlerFaqAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerFaqAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    mClickHandlerFaqAndroidViewViewOnClickListener = this.mClickHandlerFaqAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::backPressed
                    if (this.mClickHandlerBackPressedAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    mClickHandlerBackPressedAndroidViewViewOnClickListener = this.mClickHandlerBackPressedAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::privacyPolicy
                    if (this.mClickHandlerPrivacyPolicyAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    mClickHandlerPrivacyPolicyAndroidViewViewOnClickListener = this.mClickHandlerPrivacyPolicyAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        // Uses the same mask as the block above, so listeners are set exactly on the passes where
        // they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any listener set by an earlier pass.
            this.imgBack.setOnClickListener(mClickHandlerBackPressedAndroidViewViewOnClickListener);
            this.txtDeleteAccount.setOnClickListener(mClickHandlerDeleteAccountAndroidViewViewOnClickListener);
            this.txtEmailNotification.setOnClickListener(mClickHandlerEmailNotificationsAndroidViewViewOnClickListener);
            this.txtFaq.setOnClickListener(mClickHandlerFaqAndroidViewViewOnClickListener);
            this.txtHidden.setOnClickListener(mClickHandlerHiddenProfileAndroidViewViewOnClickListener);
            this.txtLogout.setOnClickListener(mClickHandlerLogoutAndroidViewViewOnClickListener);
            this.txtPrivacyPolicy.setOnClickListener(mClickHandlerPrivacyPolicyAndroidViewViewOnClickListener);
            this.txtPushNotification.setOnClickListener(mClickHandlerPushNotificationsAndroidViewViewOnClickListener);
            this.txtSubscription.setOnClickListener(mClickHandlerSubscriptionAndroidViewViewOnClickListener);
            this.txtTermsServices.setOnClickListener(mClickHandlerTermOfServicesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced in place by each setValue call, so a listener already set on a view forwards to
         * the newest handler without being reattached.
         */
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller set no listener at all. The
            // alternative, a listener whose click would dereference null, is never handed out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's emailNotifications method. The nine
            // listener classes below differ from this one only in which handler method their
            // onClick calls.
            this.value.emailNotifications(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl1 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteAccount(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl2 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.termOfServices(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl3 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hiddenProfile(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl4 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.subscription(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl5 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl6 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pushNotifications(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl7 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.faq(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl8 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private FragmentSettings.EventHandler value;
        public OnClickListenerImpl9 setValue(FragmentSettings.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.privacyPolicy(arg0); 
        }
    }

    /**
     * Uses the default component registered with DataBindingUtil. root and attachToRoot have the
     * same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static SettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates settings_fragments and returns the binding it creates for that
        // layout; the cast assumes that binding is this class.
        return (SettingsFragmentsBinding) DataBindingUtil.<SettingsFragmentsBinding>inflate(inflater, com.landerex.R.layout.settings_fragments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not resolved against a
        // parent. The resulting view then goes through bind and its tag check.
        return bind(inflater.inflate(com.landerex.R.layout.settings_fragments, null, false), bindingComponent);
    }
    @NonNull
    public static SettingsFragmentsBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly layout/settings_fragments_0. A view from another
        // layout, or one whose tag was overwritten, throws here instead of being bound with the
        // wrong slot indexes.
        if (!"layout/settings_fragments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding; no binding already attached to the view is looked up or
        // reused.
        return new SettingsFragmentsBinding(bindingComponent, view);
    }
}
