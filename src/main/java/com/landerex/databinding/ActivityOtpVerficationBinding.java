/*
 * Binds the OTP verification screen's layout to Java fields and sends taps on five of its views to
 * an OtpActivity.EventHandler. The constructor maps the inflated view tree into an array by index,
 * stores each view in a public field and marks everything dirty. setClickEvent later stores the
 * handler and sets a dirty bit, and executeBindings reads those bits, builds or reuses one small
 * listener object per handler method, and attaches the listeners to the views. Both resend views
 * share one listener, the inner layout gets the keyboard-hiding one, and a null handler clears all
 * five listeners.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.landerex.R;
import com.landerex.fragments.otp.OtpActivity;

public class ActivityOtpVerficationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button buttonVerify;
    @NonNull
    public final ConstraintLayout constraintInner;
    @NonNull
    public final ConstraintLayout constraints;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewResend;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView textSpace;
    @NonNull
    public final TextView textViewCountTimer;
    @NonNull
    public final TextView textViewPlease;
    @NonNull
    public final TextView textViewResend;
    @NonNull
    public final TextView textViewWeSent;
    @NonNull
    public final PinEntryEditText txtPinEntry;
    @NonNull
    public final View viewToolbar;


    /**
     * One cached listener per handler method; each is created on the first pass with a non-null
     * handler and then reused, with only its handler reference swapped.
     */
    private OnClickListenerImpl mClickEventBackPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventVerifyOtpAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEventResendOtpAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickEventHideKeyboardAndroidViewViewOnClickListener;
    @Nullable
    private OtpActivity.EventHandler mClickEvent;

    /**
     * Bit 0x1 marks a changed click handler and bit 0x2 a full invalidation; starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textViewWeSent, 8);
        sViewsWithIds.put(R.id.textViewPlease, 9);
        sViewsWithIds.put(R.id.txt_pin_entry, 10);
        sViewsWithIds.put(R.id.textViewCountTimer, 11);
        sViewsWithIds.put(R.id.text_space, 12);
    }
    public ActivityOtpVerficationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 sizes the array to hold indices 0 through 12, which the assignments below read.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buttonVerify = (Button) bindings[5];
        this.buttonVerify.setTag(null);
        this.constraintInner = (ConstraintLayout) bindings[2];
        this.constraintInner.setTag(null);
        this.constraints = (ConstraintLayout) bindings[0];
        this.constraints.setTag(null);
        this.imageView = (ImageView) bindings[7];
        this.imageViewResend = (ImageView) bindings[3];
        this.imageViewResend.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.textSpace = (TextView) bindings[12];
        this.textViewCountTimer = (TextView) bindings[11];
        this.textViewPlease = (TextView) bindings[9];
        this.textViewResend = (TextView) bindings[4];
        this.textViewResend.setTag(null);
        this.textViewWeSent = (TextView) bindings[8];
        this.txtPinEntry = (PinEntryEditText) bindings[10];
        this.viewToolbar = (View) bindings[6];
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first executeBindings, so a pass runs even if no handler is ever set and leaves all five
        // listeners null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats either bit as a reason
                // to rebind everything, so 0x2 alone is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised and its value is cast to the handler type, so a value
        // of another type throws ClassCastException; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setClickEvent((OtpActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler before taking the lock; the 0x1 bit then makes the next executeBindings
     * rebuild every listener from it, and notifyPropertyChanged(1) tells observers of this binding
     * that property 1 changed.
     */
    public void setClickEvent(@Nullable OtpActivity.EventHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public OtpActivity.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setClickEvent call arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpActivity.EventHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener4 = null;

        // 0x3 covers both the handler bit and the full-invalidation bit; after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler no listener is fetched, so all four locals stay null and the
                // views below lose their click listeners; for example, setClickEvent(null) sets
                // 0x1, this block is entered, and every setOnClickListener receives null.
                if (clickEvent != null) {
                    // read clickEvent::backPressed
                    OnClickListenerImpl androidViewViewOnClickListener1TmpClickEventBackPressedAndroidViewViewOnClickListener = (mClickEventBackPressedAndroidViewViewOnClickListener == null) ? (mClickEventBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEventBackPressedAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener1 = androidViewViewOnClickListener1TmpClickEventBackPressedAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::verifyOtp
                    OnClickListenerImpl1 androidViewViewOnClickListener4TmpClickEventVerifyOtpAndroidViewViewOnClickListener = (mClickEventVerifyOtpAndroidViewViewOnClickListener == null) ? (mClickEventVerifyOtpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickEventVerifyOtpAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener4 = androidViewViewOnClickListener4TmpClickEventVerifyOtpAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::resendOtp
                    OnClickListenerImpl2 androidViewViewOnClickListener2TmpClickEventResendOtpAndroidViewViewOnClickListener = (mClickEventResendOtpAndroidViewViewOnClickListener == null) ? (mClickEventResendOtpAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickEventResendOtpAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener2 = androidViewViewOnClickListener2TmpClickEventResendOtpAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::hideKeyboard
                    OnClickListenerImpl3 androidViewViewOnClickListener3TmpClickEventHideKeyboardAndroidViewViewOnClickListener = (mClickEventHideKeyboardAndroidViewViewOnClickListener == null) ? (mClickEventHideKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickEventHideKeyboardAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener = androidViewViewOnClickListener3TmpClickEventHideKeyboardAndroidViewViewOnClickListener.setValue(clickEvent);

                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The resend image and the resend text share the resendOtp listener, and the inner
            // layout gets the hideKeyboard listener, so taps on that layout itself go to
            // hideKeyboard.
            this.buttonVerify.setOnClickListener(androidViewViewOnClickListener4);
            this.constraintInner.setOnClickListener(androidViewViewOnClickListener);
            this.imageViewResend.setOnClickListener(androidViewViewOnClickListener2);
            this.imgBack.setOnClickListener(androidViewViewOnClickListener1);
            this.textViewResend.setOnClickListener(androidViewViewOnClickListener2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OtpActivity.EventHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener;
         * onClick then calls backPressed on the stored handler with the tapped view.
         */
        public OnClickListenerImpl setValue(OtpActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPressed(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but onClick forwards to verifyOtp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OtpActivity.EventHandler value;
        public OnClickListenerImpl1 setValue(OtpActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.verifyOtp(arg0);
        }
    }
    /**
     * Same pattern, forwarding to resendOtp; one instance serves both resend views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OtpActivity.EventHandler value;
        public OnClickListenerImpl2 setValue(OtpActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resendOtp(arg0);
        }
    }
    /**
     * Same pattern, forwarding to hideKeyboard.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OtpActivity.EventHandler value;
        public OnClickListenerImpl3 setValue(OtpActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideKeyboard(arg0);
        }
    }

    @NonNull
    public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; DataBindingUtil inflates the layout and
        // returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOtpVerficationBinding>inflate(inflater, R.layout.activity_otp_verfication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_otp_verfication, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOtpVerficationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtpVerficationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag layout/activity_otp_verfication_0; any other
        // view, including one from a different layout or one with no tag, is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/activity_otp_verfication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtpVerficationBinding(bindingComponent, view);
    }
}
