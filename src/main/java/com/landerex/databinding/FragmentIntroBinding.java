/*
 * Connects the views of the fragment_intro layout to typed fields and routes their clicks to an
 * IntroLoginFragment.EventHandler. The constructor pulls each view out of the inflated tree by
 * slot index, then calls invalidateAll so that a first binding pass is queued. setClickEvent
 * stores the handler, raises dirty bit 0x1 and requests a rebind. executeBindings then takes the
 * dirty bits under the lock and gives eight views one of four reusable listeners, each forwarding
 * a click to privacyPolicy, termsOfService, googleLogin or fbLogin. When the handler is null,
 * those views get a null listener.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.login_fragment.IntroLoginFragment;
import com.landerex.utility.CirclePageIndicator;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentIntroBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view IDs to slot indices for views that mapBindings finds by ID. Indices 9 to 19
        // follow slots 0 to 8, which hold the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.viewpager_title, 9);
        sViewsWithIds.put(R.id.viewpager_img, 10);
        sViewsWithIds.put(R.id.img_top, 11);
        sViewsWithIds.put(R.id.img_center, 12);
        sViewsWithIds.put(R.id.img_bottom, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.txt_bottom_tag, 15);
        sViewsWithIds.put(R.id.txt_and, 16);
        sViewsWithIds.put(R.id.progress_google, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
    }

    public final ConstraintLayout constraint;
    public final ConstraintLayout constraintGoogleLogin;
    @NonNull
    public final Guideline guideline2;
    public final ImageView imgBottom;
    public final ImageView imgCenter;
    public final ImageView imgIconFb;
    public final ImageView imgIconGoogle;
    public final ImageView imgTop;
    public final CirclePageIndicator indicator;
    public final AVLoadingIndicatorView progress;
    public final AVLoadingIndicatorView progressGoogle;
    public final TextView txtAnd;
    public final TextView txtBottomTag;
    public final TextView txtFbLogin;
    public final TextView txtGoogleLine;
    public final TextView txtPolicy;
    public final TextView txtTerms;
    public final View viewButton;
    public final ViewPager viewpagerImg;
    public final ViewPager viewpagerTitle;
    private OnClickListenerImpl mClickEventPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventTermsOfServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEventGoogleLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickEventFbLoginAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work before the
     * constructor's invalidateAll runs. Bit 0x1 marks a new click handler and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private IntroLoginFragment.EventHandler mClickEvent;

    public FragmentIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 20 must exceed the highest slot index used, which is 19, or the array
        // lookups below would fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.constraint = ((ConstraintLayout) bindings[0]);
        // Views found through their tag have that tag cleared once mapped. Views found through
        // sViewsWithIds keep their own tags.
        this.constraint.setTag(null);
        this.constraintGoogleLogin = ((ConstraintLayout) bindings[2]);
        this.constraintGoogleLogin.setTag(null);
        this.guideline2 = ((Guideline) bindings[19]);
        this.imgBottom = ((ImageView) bindings[13]);
        this.imgCenter = ((ImageView) bindings[12]);
        this.imgIconFb = ((ImageView) bindings[7]);
        this.imgIconFb.setTag(null);
        this.imgIconGoogle = ((ImageView) bindings[4]);
        this.imgIconGoogle.setTag(null);
        this.imgTop = ((ImageView) bindings[11]);
        this.indicator = ((CirclePageIndicator) bindings[14]);
        this.progress = ((AVLoadingIndicatorView) bindings[18]);
        this.progressGoogle = ((AVLoadingIndicatorView) bindings[17]);
        this.txtAnd = ((TextView) bindings[16]);
        this.txtBottomTag = ((TextView) bindings[15]);
        this.txtFbLogin = ((TextView) bindings[8]);
        this.txtFbLogin.setTag(null);
        this.txtGoogleLine = ((TextView) bindings[3]);
        this.txtGoogleLine.setTag(null);
        this.txtPolicy = ((TextView) bindings[5]);
        this.txtPolicy.setTag(null);
        this.txtTerms = ((TextView) bindings[1]);
        this.txtTerms.setTag(null);
        this.viewButton = ((View) bindings[6]);
        this.viewButton.setTag(null);
        this.viewpagerImg = ((ViewPager) bindings[10]);
        this.viewpagerTitle = ((ViewPager) bindings[9]);
        // setRootTag records this binding on the root, so the same view can later return this
        // binding.
        setRootTag(root);
        // Queues the first executeBindings, which attaches the listeners, or null listeners if no
        // handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than OR-ing it in, which replaces any pending 0x1. That is
            // harmless, because the 0x3 mask in executeBindings treats 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has not yet gone through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false and changes nothing.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClickEvent((IntroLoginFragment.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickEvent(@Nullable IntroLoginFragment.EventHandler ClickEvent) {
        // The handler field is written outside the lock. Only the dirty bit is updated under it,
        // so executeBindings may read the newer handler even on a pass triggered by an earlier
        // bit.
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public IntroLoginFragment.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step. A setClickEvent during the pass
            // sets a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickEventPrivacyPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventTermsOfServiceAndroidViewViewOnClickListener = null;
        com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener clickEventGoogleLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventFbLoginAndroidViewViewOnClickListener = null;

        // The listener objects are created once and reused, and setValue points them at the
        // current handler. For example, setClickEvent(h) sets flags to 0x1, and 0x1 & 0x3 is
        // nonzero, so all four listeners get h. With a null handler this block is skipped and the
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && clickEvent != null) {
            if (mClickEventPrivacyPolicyAndroidViewViewOnClickListener == null) {
                mClickEventPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickEventPrivacyPolicyAndroidViewViewOnClickListener = mClickEventPrivacyPolicyAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventTermsOfServiceAndroidViewViewOnClickListener == null) {
                mClickEventTermsOfServiceAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickEventTermsOfServiceAndroidViewViewOnClickListener = mClickEventTermsOfServiceAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventGoogleLoginAndroidViewViewOnClickListener == null) {
                mClickEventGoogleLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            clickEventGoogleLoginAndroidViewViewOnClickListener = mClickEventGoogleLoginAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventFbLoginAndroidViewViewOnClickListener == null) {
                mClickEventFbLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            clickEventFbLoginAndroidViewViewOnClickListener = mClickEventFbLoginAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        // The googleLogin listener is shared by constraintGoogleLogin, imgIconGoogle and
        // txtGoogleLine. The fbLogin listener is shared by imgIconFb, txtFbLogin and viewButton.
        // Setting a null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.constraintGoogleLogin.setOnClickListener(clickEventGoogleLoginAndroidViewViewOnClickListener);
            this.imgIconFb.setOnClickListener(clickEventFbLoginAndroidViewViewOnClickListener);
            this.imgIconGoogle.setOnClickListener(clickEventGoogleLoginAndroidViewViewOnClickListener);
            this.txtFbLogin.setOnClickListener(clickEventFbLoginAndroidViewViewOnClickListener);
            this.txtGoogleLine.setOnClickListener(clickEventGoogleLoginAndroidViewViewOnClickListener);
            this.txtPolicy.setOnClickListener(clickEventPrivacyPolicyAndroidViewViewOnClickListener);
            this.txtTerms.setOnClickListener(clickEventTermsOfServiceAndroidViewViewOnClickListener);
            this.viewButton.setOnClickListener(clickEventFbLoginAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component and otherwise behaves like the
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_intro under root, attaching the result only
        // if attachToRoot is true, and returns the binding for its root.
        return (FragmentIntroBinding) DataBindingUtil.<FragmentIntroBinding>inflate(inflater, R.layout.fragment_intro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params come from a container. bind then checks
        // the root's tag.
        return bind(inflater.inflate(R.layout.fragment_intro, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_intro_0". Any other tag, including null,
        // throws with the tag that was found.
        if (!"layout/fragment_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntroBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to privacyPolicy. setValue returns null for a null handler, so the caller
     * assigns no listener instead of one that would dereference null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value;

        public OnClickListenerImpl setValue(com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // handler.
            this.value.privacyPolicy(arg0);
        }
    }

    /**
     * Works like OnClickListenerImpl, but forwards clicks to termsOfService.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value;

        public OnClickListenerImpl1 setValue(com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.termsOfService(arg0);
        }
    }

    /**
     * Works like OnClickListenerImpl, but forwards to googleLogin. One instance serves all three
     * login views in that group.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value;

        public OnClickListenerImpl2 setValue(com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.googleLogin(arg0);
        }
    }

    /**
     * Works like OnClickListenerImpl, but forwards to fbLogin. One instance serves imgIconFb,
     * txtFbLogin and viewButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value;

        public OnClickListenerImpl3 setValue(com.landerex.fragments.login_fragment.IntroLoginFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.fbLogin(arg0);
        }
    }
}
