/*
 * Binds the fifth signup screen's inflated views, including a WheelPicker, to typed fields and
 * routes two kinds of click to a handler object. The constructor fills a 14-slot array through
 * mapBindings and then asks for a first binding pass. setClickHandler records the handler, marks
 * bit 0 of mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits under the
 * object's lock, then sets or removes the listeners on the next button and the country text.
 * Callers use the static inflate and bind methods, and bind rejects a view whose tag does not name
 * this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.landerex.R;
import com.landerex.fragments.signup_fragments.SignupFifthFragment;

@SuppressWarnings("unchecked")
public class FragmentSignupFifthBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its bindings slot. Slots 0 to 2 (root, country text and next
        // button) are absent here but are still filled by mapBindings and get their tags cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_can_stay, 3);
        sViewsWithIds.put(R.id.wheel_duration, 4);
        sViewsWithIds.put(R.id.layout_progress, 5);
        sViewsWithIds.put(R.id.view_progress_first, 6);
        sViewsWithIds.put(R.id.view_gender, 7);
        sViewsWithIds.put(R.id.view_progress_second, 8);
        sViewsWithIds.put(R.id.view_progress_third, 9);
        sViewsWithIds.put(R.id.view_progress_fourt, 10);
        sViewsWithIds.put(R.id.view_progress_fifth, 11);
        sViewsWithIds.put(R.id.view_progress_sixth, 12);
        sViewsWithIds.put(R.id.view_progress_seventh, 13);
    }
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView txtCanStay;
    @NonNull
    public final TextView txtFromCountry;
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
    @NonNull
    public final WheelPicker wheelDuration;
    // variables
    @Nullable
    private SignupFifthFragment.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerSelectPeriodAndroidViewViewOnClickListener;

    public FragmentSignupFifthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count, 0 to 13, one slot per view listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[2];
        this.btnNext.setTag(null);
        this.layoutProgress = (LinearLayout) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag writes its own tag. In the reverse order
        // that tag would be wiped.
        this.rootLayout.setTag(null);
        this.txtCanStay = (TextView) bindings[3];
        this.txtFromCountry = (TextView) bindings[1];
        this.txtFromCountry.setTag(null);
        this.viewGender = (View) bindings[7];
        this.viewProgressFifth = (View) bindings[11];
        this.viewProgressFirst = (View) bindings[6];
        this.viewProgressFourt = (View) bindings[10];
        this.viewProgressSecond = (View) bindings[8];
        this.viewProgressSeventh = (View) bindings[13];
        this.viewProgressSixth = (View) bindings[12];
        this.viewProgressThird = (View) bindings[9];
        this.wheelDuration = (WheelPicker) bindings[4];
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body.
        // invalidateAll narrows it to 0x2, so the first pass still applies the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means a full refresh, separate from bit 0 (handler changed). A refresh
            // therefore runs even if setClickHandler was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable here. Other ids return false without effect, and a value that
        // is not this handler type fails the cast with ClassCastException.
        if (2 == variableId) {
            setClickHandler((SignupFifthFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable SignupFifthFragment.EventHandler ClickHandler) {
        // The field write is outside the lock and only the flag update is synchronized.
        // executeBindings uses whichever handler is in the field when it runs.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, matching setVariable, before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SignupFifthFragment.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter running mid-pass
            // sets a new bit and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerNextAndroidViewViewOnClickListener = null;
        com.landerex.fragments.signup_fragments.SignupFifthFragment.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerSelectPeriodAndroidViewViewOnClickListener = null;

        // For example, flags of 0x1 after setClickHandler give 0x1 & 0x3 = 1. Flags of 0x2 after
        // invalidateAll give 2. Either way the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the handler is null, both local listeners stay null, and the
                // setOnClickListener calls below clear what an earlier pass attached.
                if (clickHandler != null) {
                    // read clickHandler::next
                    if (mClickHandlerNextAndroidViewViewOnClickListener == null) {
                        mClickHandlerNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickHandlerNextAndroidViewViewOnClickListener = mClickHandlerNextAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read clickHandler::selectPeriod
                    if (mClickHandlerSelectPeriodAndroidViewViewOnClickListener == null) {
                        mClickHandlerSelectPeriodAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickHandlerSelectPeriodAndroidViewViewOnClickListener = mClickHandlerSelectPeriodAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNext.setOnClickListener(clickHandlerNextAndroidViewViewOnClickListener);
            // The country text, not a button, is what opens period selection.
            this.txtFromCountry.setOnClickListener(clickHandlerSelectPeriodAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentSignupFifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSignupFifthBinding>inflate(inflater, R.layout.fragment_signup_fifth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupFifthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the same tag
        // check and view lookup apply.
        return bind(inflater.inflate(R.layout.fragment_signup_fifth, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignupFifthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFifthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws, with the tag that was found
        // in the message.
        if (!"layout/fragment_signup_fifth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignupFifthBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignupFifthFragment.EventHandler value;
        public OnClickListenerImpl setValue(SignupFifthFragment.EventHandler value) {
            this.value = value;
            // Returns null when given a null handler, so the result can go straight into
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0);
        }
    }
    /**
     * Forwards clicks on the country text to selectPeriod, and its setValue returns null in the
     * same way for a null handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignupFifthFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(SignupFifthFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPeriod(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
