/*
 * Connects the views of the fragment_signup_sixth layout to typed fields and routes three kinds of
 * clicks to a SignupSixthFragment.EventHandler. The constructor fills a 15-slot array from the
 * view tree, assigns the fields and calls invalidateAll to mark the binding dirty and request a
 * rebind. Calls to setClickEvent, or to setVariable with id 1, store the handler, set dirty bit
 * 0x1 and request a rebind. executeBindings reads and clears the flags under the lock, then
 * attaches listeners to txtYes, txtNo and btnFinish. The static bind overloads check the root
 * view's tag before constructing the binding.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.signup_fragments.registration_process.SignupSixthFragment;

public class FragmentSignupSixthBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slots 4 to 14 are found through view ids. Slots 0 to 3 (the root constraint, txtYes,
        // txtNo and btnFinish) are not in this table, and these four are the only views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_driver_licence, 4);
        sViewsWithIds.put(R.id.layout_progress, 5);
        sViewsWithIds.put(R.id.view_progress_first, 6);
        sViewsWithIds.put(R.id.view_gender, 7);
        sViewsWithIds.put(R.id.view_progress_second, 8);
        sViewsWithIds.put(R.id.view_progress_third, 9);
        sViewsWithIds.put(R.id.view_progress_fourt, 10);
        sViewsWithIds.put(R.id.view_progress_fifth, 11);
        sViewsWithIds.put(R.id.view_progress_sixth, 12);
        sViewsWithIds.put(R.id.view_progress_seventh, 13);
        sViewsWithIds.put(R.id.guideline6, 14);
    }
    // views
    @NonNull
    public final Button btnFinish;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraint;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final TextView txtDriverLicence;
    @NonNull
    public final TextView txtNo;
    @NonNull
    public final TextView txtYes;
    @NonNull
    public final View viewGender;
    @NonNull
    public final View viewProgressFifth;
    @NonNull
    public final View viewProgressFirst;
    @NonNull
    public final View viewProgressFourt;
    @NonNull
    public final View viewProgressSecond;
    @NonNull
    public final View viewProgressSeventh;
    @NonNull
    public final View viewProgressSixth;
    @NonNull
    public final View viewProgressThird;
    // variables
    @Nullable
    private SignupSixthFragment.EventHandler mClickEvent;
    /**
     * The listener class number does not follow field order: OnClickListenerImpl forwards btnYes,
     * Impl1 forwards finish, and Impl2 forwards btnNo.
     */
    private OnClickListenerImpl2 mClickEventBtnNoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickEventBtnYesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventFinishAndroidViewViewOnClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public FragmentSignupSixthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots cover indexes 0 to 14, the largest being guideline6.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[3];
        this.btnFinish.setTag(null);
        // Here the root view is kept as the public field constraint.
        this.constraint = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraint.setTag(null);
        this.guideline6 = (Guideline) bindings[14];
        this.layoutProgress = (LinearLayout) bindings[5];
        this.txtDriverLicence = (TextView) bindings[4];
        this.txtNo = (TextView) bindings[2];
        this.txtNo.setTag(null);
        this.txtYes = (TextView) bindings[1];
        this.txtYes.setTag(null);
        this.viewGender = (View) bindings[7];
        this.viewProgressFifth = (View) bindings[11];
        this.viewProgressFirst = (View) bindings[6];
        this.viewProgressFourt = (View) bindings[10];
        this.viewProgressSecond = (View) bindings[8];
        this.viewProgressSeventh = (View) bindings[13];
        this.viewProgressSixth = (View) bindings[12];
        this.viewProgressThird = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which can drop a pending 0x1, but the 0x3 mask below
            // still triggers a full listener pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id for clickEvent. Other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setClickEvent((SignupSixthFragment.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickEvent(@Nullable SignupSixthFragment.EventHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // Setting bit 0x1 under the lock ensures the next executeBindings sees the new handler
            // even if it is already running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged(1) reports the change for id 1 before the rebind request.
        super.requestRebind();
    }

    @Nullable
    public SignupSixthFragment.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so each change is applied by exactly one pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickEventBtnYesAndroidViewViewOnClickListener = null;
        com.landerex.fragments.signup_fragments.registration_process.SignupSixthFragment.EventHandler clickEvent = mClickEvent;
        OnClickListenerImpl2 clickEventBtnNoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickEventFinishAndroidViewViewOnClickListener = null;

        // For example, a setClickEvent call after the first bind leaves the flags at 0x1, and 0x1
        // & 0x3 = 1, so listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler, all three locals stay null and the three views lose their
                // click listeners.
                if (clickEvent != null) {
                    // read clickEvent::btnYes
                    if (mClickEventBtnYesAndroidViewViewOnClickListener == null) {
                        mClickEventBtnYesAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Each cached listener is created at most once and is then repointed at the
                    // current handler.
                    clickEventBtnYesAndroidViewViewOnClickListener = mClickEventBtnYesAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::finish
                    if (mClickEventFinishAndroidViewViewOnClickListener == null) {
                        mClickEventFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickEventFinishAndroidViewViewOnClickListener = mClickEventFinishAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::btnNo
                    if (mClickEventBtnNoAndroidViewViewOnClickListener == null) {
                        mClickEventBtnNoAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickEventBtnNoAndroidViewViewOnClickListener = mClickEventBtnNoAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // The mask matches the one above, so the listeners recomputed there are exactly the ones
        // applied here.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view receives its own listener: btnFinish goes to finish, txtNo to btnNo, and
            // txtYes to btnYes.
            this.btnFinish.setOnClickListener(clickEventFinishAndroidViewViewOnClickListener);
            this.txtNo.setOnClickListener(clickEventBtnNoAndroidViewViewOnClickListener);
            this.txtYes.setOnClickListener(clickEventBtnYesAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmentSignupSixthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupSixthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSignupSixthBinding)DataBindingUtil.<FragmentSignupSixthBinding>inflate(inflater, com.landerex.R.layout.fragment_signup_sixth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupSixthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupSixthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached with a null parent, and bind then checks its tag.
        return bind(inflater.inflate(com.landerex.R.layout.fragment_signup_sixth, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignupSixthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupSixthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this exact string throws, which stops a different layout
        // from being bound as this one.
        if (!"layout/fragment_signup_sixth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignupSixthBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignupSixthFragment.EventHandler value;
        public OnClickListenerImpl setValue(SignupSixthFragment.EventHandler value) {
            this.value = value;
            // A null handler yields a null listener, which clears the view's click listener
            // instead of installing one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is forwarded to the handler's btnYes.
            this.value.btnYes(arg0); 
        }
    }
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignupSixthFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(SignupSixthFragment.EventHandler value) {
            this.value = value;
            // This behaves like the other setValue methods: it returns this for a non-null handler
            // and null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on btnFinish reach the handler's finish method with the clicked view.
            this.value.finish(arg0); 
        }
    }
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SignupSixthFragment.EventHandler value;
        public OnClickListenerImpl2 setValue(SignupSixthFragment.EventHandler value) {
            this.value = value;
            // A null handler returns null here, as in the other two listener classes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on txtNo are forwarded with their view to btnNo.
            this.value.btnNo(arg0); 
        }
    }
}
