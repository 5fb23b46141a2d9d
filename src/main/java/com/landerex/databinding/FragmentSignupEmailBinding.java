/*
 * Binds the signup email screen's inflated views to typed fields and routes two kinds of click to
 * a handler object. The constructor looks up every view once through mapBindings into a 13-slot
 * array, then asks for a first binding pass. Setting the handler marks bit 0 of mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then attaches or removes the listeners on the finish button and the root layout. Callers use the
 * static inflate and bind methods, and bind accepts only a view whose tag names this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.signup_fragments.registration_process.SignupHostFamilyFragment;

@SuppressWarnings("unchecked")
public class FragmentSignupEmailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slots 0 and 1, the root
        // layout and the finish button, are not listed here but are still filled by mapBindings,
        // after which their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_driver_licence, 2);
        sViewsWithIds.put(R.id.edt_email, 3);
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
    public final Button btnFinish;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final TextView txtDriverLicence;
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
    private SignupHostFamilyFragment.EventHandler mClickEvent;
    // listeners
    private OnClickListenerImpl mClickEventRootClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventFinishAndroidViewViewOnClickListener;

    public FragmentSignupEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count: slots 0 to 12, covering the eleven ids above plus the two tagged
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[1];
        this.btnFinish.setTag(null);
        this.constraint = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag writes its own tag. Reversing the two steps
        // would wipe the tag that setRootTag sets.
        this.constraint.setTag(null);
        this.edtEmail = (EditText) bindings[3];
        this.layoutProgress = (LinearLayout) bindings[4];
        this.txtDriverLicence = (TextView) bindings[2];
        this.viewGender = (View) bindings[6];
        this.viewProgressFifth = (View) bindings[10];
        this.viewProgressFirst = (View) bindings[5];
        this.viewProgressFourt = (View) bindings[9];
        this.viewProgressSecond = (View) bindings[7];
        this.viewProgressSeventh = (View) bindings[12];
        this.viewProgressSixth = (View) bindings[11];
        this.viewProgressThird = (View) bindings[8];
        setRootTag(root);
        // Field initializers run after the super constructor and before this body. So the all-ones
        // mDirtyFlags is replaced here by 0x2, and the first pass always applies the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) means a full refresh. It is kept apart from bit 0 so a refresh is
            // honoured even when no handler was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setClickEvent, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickEvent((SignupHostFamilyFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickEvent(@Nullable SignupHostFamilyFragment.EventHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id setVariable handles, then schedules the
        // pass that rebinds the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SignupHostFamilyFragment.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickEventRootClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventFinishAndroidViewViewOnClickListener = null;
        com.landerex.fragments.signup_fragments.registration_process.SignupHostFamilyFragment.EventHandler clickEvent = mClickEvent;

        // Mask 0x3 covers both bits. For example, after the constructor the flags are 0x2, and 0x2
        // & 0x3 = 2, so this block runs even if no handler was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler both local listeners stay null, and the calls below then
                // remove any listeners left by an earlier pass.
                if (clickEvent != null) {
                    // read clickEvent::rootClick
                    if (mClickEventRootClickAndroidViewViewOnClickListener == null) {
                        mClickEventRootClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickEventRootClickAndroidViewViewOnClickListener = mClickEventRootClickAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::finish
                    if (mClickEventFinishAndroidViewViewOnClickListener == null) {
                        mClickEventFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickEventFinishAndroidViewViewOnClickListener = mClickEventFinishAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFinish.setOnClickListener(clickEventFinishAndroidViewViewOnClickListener);
            this.constraint.setOnClickListener(clickEventRootClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSignupEmailBinding>inflate(inflater, R.layout.fragment_signup_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_signup_email, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignupEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found for any view not tagged with this
        // layout's marker, including an untagged view.
        if (!"layout/fragment_signup_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignupEmailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignupHostFamilyFragment.EventHandler value;
        public OnClickListenerImpl setValue(SignupHostFamilyFragment.EventHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings can pass the result straight to
            // setOnClickListener and clear the listener in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rootClick(arg0);
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards clicks on the finish button to
     * finish.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignupHostFamilyFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(SignupHostFamilyFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finish(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
