/*
 * Binds the notifications settings layout's views to typed fields and sends their clicks to a
 * NotificationsFragment.EventHandler. The constructor maps the inflated hierarchy into a 7-slot
 * array, assigns the view fields and marks everything dirty. setClickHandler, or setVariable with
 * id 2, stores the handler and sets a dirty bit. The scheduled executeBindings then wraps the
 * handler in two reusable listener objects and attaches them: the back image calls backPressed,
 * and both notification labels call notification. The dirty flags are the shared state, guarded by
 * synchronizing on the binding itself.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;

public class NotificationsLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings, so the toolbar and both switches
     * land at slots 4 to 6; slots 0 to 3 are not listed here, and those four views get their tags
     * set to null in the constructor once mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.toggle_btn_push, 5);
        sViewsWithIds.put(R.id.toggle_btn_email, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout constraints;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleBtnEmail;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleBtnPush;
    @NonNull
    public final android.widget.TextView txtEmailNotification;
    @NonNull
    public final android.widget.TextView txtPushNotification;
    @NonNull
    public final android.view.View viewToolbar;
    // variables
    @Nullable
    private com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerNotificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerBackPressedAndroidViewViewOnClickListener;
    // bit 0x1: clickHandler changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public NotificationsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count, indexes 0 to 6, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.constraints = (ConstraintLayout) bindings[0];
        this.constraints.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.toggleBtnEmail = (com.landerex.utility.view.switcher.SwitchButton) bindings[6];
        this.toggleBtnPush = (com.landerex.utility.view.switcher.SwitchButton) bindings[5];
        this.txtEmailNotification = (android.widget.TextView) bindings[3];
        this.txtEmailNotification.setTag(null);
        this.txtPushNotification = (android.widget.TextView) bindings[2];
        this.txtPushNotification.setTag(null);
        this.viewToolbar = (android.view.View) bindings[4];
        setRootTag(root);
        // Schedules a first executeBindings even if no handler is ever set; with a null handler
        // that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit already takes the handler
                // path, since executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one from a rebind that has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the clickHandler variable, the same id passed to notifyPropertyChanged; any
            // other id returns false and changes nothing, and a value of the wrong type throws
            // ClassCastException.
            if (2 == variableId) {
                setClickHandler((com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler ClickHandler) {
        // Only the flag update is synchronized; executeBindings reads this field after taking its
        // flag snapshot, so it sees the latest handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // A rebind is requested rather than run here, so several setter calls before the next pass
        // end in one executeBindings.
        super.requestRebind();
    }
    @Nullable
    public com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields; changes arrive only through
        // setClickHandler.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a setter call made while the rest of this
        // method runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerNotificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerBackPressedAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so a handler change and a full rebind take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null handler both locals stay null, and the setOnClickListener calls
                    // below then remove any earlier click handling.
                    if (clickHandler != null) {
                        // read ClickHandler::notification
                        if (this.mClickHandlerNotificationAndroidViewViewOnClickListener == null) {
                            this.mClickHandlerNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener itself for a non-null handler, so the
                        // local holds the shared instance.
                        clickHandlerNotificationAndroidViewViewOnClickListener = this.mClickHandlerNotificationAndroidViewViewOnClickListener.setValue(clickHandler);
                        // read ClickHandler::backPressed
                        if (this.mClickHandlerBackPressedAndroidViewViewOnClickListener == null) {
                            this.mClickHandlerBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        clickHandlerBackPressedAndroidViewViewOnClickListener = this.mClickHandlerBackPressedAndroidViewViewOnClickListener.setValue(clickHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgBack.setOnClickListener(clickHandlerBackPressedAndroidViewViewOnClickListener);
            // Both notification labels share one listener, so a tap on either calls notification
            // with the tapped view; the two switches get no listener here.
            this.txtEmailNotification.setOnClickListener(clickHandlerNotificationAndroidViewViewOnClickListener);
            this.txtPushNotification.setOnClickListener(clickHandlerNotificationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue with a non-null handler.
            this.value.notification(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(com.landerex.fragments.setting.notifications.NotificationsFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl, but routed to backPressed for the back image.
            this.value.backPressed(arg0); 
        }
    }
    @NonNull
    public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationsLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.landerex.R.layout.notifications_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.landerex.R.layout.notifications_layout, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; for example, a view tagged
        // layout/report_fragment_0, or an untagged view, throws here.
        if (!"layout/notifications_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()) ;
        }
        return new NotificationsLayoutBinding(bindingComponent, view);
    }
}
