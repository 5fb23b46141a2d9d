/*
 * Binds the first sign-up screen's layout to one handler variable, sending taps on the next button
 * and the two choice text views to that handler's next, iAmHostFamily and iAmLandeRex methods. The
 * constructor maps the inflated view tree into fields, then invalidateAll marks the binding dirty
 * and asks for a rebind. Setting the handler sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, then attaches or
 * clears the three click listeners. The static inflate and bind methods are the entry points, and
 * each one ends in the constructor.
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

@SuppressWarnings("unchecked")
public class FragmentSignupFirstBinding extends ViewDataBinding {

    /**
     * No included layouts are bound, so mapBindings gets null here and looks only at this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to slots in the bindings array for views that carry no binding expression. For
     * example, layout_progress lands in slot 4 and view_progress_seventh in slot 12, so the array
     * must hold at least 13 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 4);
        sViewsWithIds.put(R.id.view_progress_first, 5);
        sViewsWithIds.put(R.id.view_gender, 6);
        sViewsWithIds.put(R.id.view_progress_second, 7);
        sViewsWithIds.put(R.id.view_progress_third, 8);
        sViewsWithIds.put(R.id.view_progress_fourt, 9);
        sViewsWithIds.put(R.id.view_progress_fifth, 10);
        sViewsWithIds.put(R.id.view_progress_sixth, 11);
        sViewsWithIds.put(R.id.view_progress_seventh, 12);
    }

    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.LinearLayout layoutProgress;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtIamLanderex;
    @NonNull
    public final android.widget.TextView txtIamFamily;
    @NonNull
    public final android.view.View viewGender;
    @NonNull
    public final android.view.View viewProgressFifth;
    @NonNull
    public final android.view.View viewProgressFirst;
    @NonNull
    public final android.view.View viewProgressFourt;
    @NonNull
    public final android.view.View viewProgressSecond;
    @NonNull
    public final android.view.View viewProgressSeventh;
    @NonNull
    public final android.view.View viewProgressSixth;
    @NonNull
    public final android.view.View viewProgressThird;
    // variables
    @Nullable
    private com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler mClickEvent;
    // listeners
    private OnClickListenerImpl mClickEventNextAndroidViewViewOnClickListener;
    /**
     * Like the next-button listener above, each listener object is created on the first bind that
     * has a non-null handler and is reused after that; only its handler reference is swapped.
     */
    private OnClickListenerImpl1 mClickEventIAmHostFamilyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEventIAmLandeRexAndroidViewViewOnClickListener;

    public FragmentSignupFirstBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 13 slots. Slots 0 to 3 come from the binding tags on
        // the root, the two text views and the button, and slots 4 to 12 come from the ID table
        // above. The casts below rely on the layout keeping these view types at these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[3];
        // The binding tag was only needed to locate this view during mapBindings, so it is
        // cleared; views found by ID keep their tags untouched.
        this.btnNext.setTag(null);
        this.layoutProgress = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtIamLanderex = (android.widget.TextView) bindings[1];
        this.txtIamLanderex.setTag(null);
        this.txtIamFamily = (android.widget.TextView) bindings[2];
        this.txtIamFamily.setTag(null);
        this.viewGender = (android.view.View) bindings[6];
        this.viewProgressFifth = (android.view.View) bindings[10];
        this.viewProgressFirst = (android.view.View) bindings[5];
        this.viewProgressFourt = (android.view.View) bindings[9];
        this.viewProgressSecond = (android.view.View) bindings[7];
        this.viewProgressSeventh = (android.view.View) bindings[12];
        this.viewProgressSixth = (android.view.View) bindings[11];
        this.viewProgressThird = (android.view.View) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces a first bind before any variable is set, which attaches null listeners until a
        // handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 0x2; nothing is lost, because executeBindings treats 0x2
            // like a handler change under mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; with no included bindings
            // there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares, so any other id returns false to
        // tell the caller the variable does not belong here. A value of the wrong type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setClickEvent((com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, so the next executeBindings rebuilds the three
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so no field change can ever call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a handler set while this pass runs
        // marks the flags again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener clickEventNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventIAmHostFamilyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventIAmLandeRexAndroidViewViewOnClickListener = null;

        // Both a new handler (0x1) and invalidateAll (0x2) fall under mask 0x3. With a null
        // handler the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickEvent != null) {
                    // read clickEvent::next
                    if (mClickEventNextAndroidViewViewOnClickListener == null) {
                        mClickEventNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickEventNextAndroidViewViewOnClickListener = mClickEventNextAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::iAmHostFamily
                    if (mClickEventIAmHostFamilyAndroidViewViewOnClickListener == null) {
                        mClickEventIAmHostFamilyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickEventIAmHostFamilyAndroidViewViewOnClickListener = mClickEventIAmHostFamilyAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::iAmLandeRex
                    if (mClickEventIAmLandeRexAndroidViewViewOnClickListener == null) {
                        mClickEventIAmLandeRexAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickEventIAmLandeRexAndroidViewViewOnClickListener = mClickEventIAmLandeRexAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes an earlier listener, so clearing the handler also makes
            // these views stop reacting to taps.
            this.btnNext.setOnClickListener(clickEventNextAndroidViewViewOnClickListener);
            this.txtIamLanderex.setOnClickListener(clickEventIAmLandeRexAndroidViewViewOnClickListener);
            this.txtIamFamily.setOnClickListener(clickEventIAmHostFamilyAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentSignupFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; see the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding, so
        // the root gets layout params from root even when attachToRoot is false.
        return (FragmentSignupFirstBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_signup_first, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds directly, so the root view
        // gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.fragment_signup_first, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignupFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, including one with a
        // null tag, is rejected before any field is cast.
        if (!"layout/fragment_signup_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignupFirstBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings give setOnClickListener null,
            // instead of a listener whose onClick would have no handler to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler's next method. value is the handler from the
            // latest bind that had a non-null handler.
            this.value.next(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as above, but to iAmHostFamily; this listener is attached to
            // txtIamFamily.
            this.value.iAmHostFamily(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler value;
        public OnClickListenerImpl2 setValue(com.landerex.fragments.signup_fragments.SignupFirstFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to iAmLandeRex; this listener is attached to txtIamLanderex.
            this.value.iAmLandeRex(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
