/*
 * Binds the fourth sign-up screen's layout, which holds month and year wheel pickers, to one
 * handler variable. Taps on the next button go to the handler's next method, and taps on the
 * selected-date text go to its datePicker method. Construction maps an 18-slot view tree into
 * fields and forces a first bind. setClickHandler stores the handler, sets dirty bit 0x1 and
 * requests a rebind, after which executeBindings consumes the dirty bits under the object lock and
 * installs or clears the two listeners. The wheels, progress views and other texts get no
 * listeners; they are exposed as fields for the fragment to use directly.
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
public class FragmentSignupFourthBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapping covers only the views declared in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots for views that have IDs but no binding expressions, from slot 3 for txt_can_start up
     * to slot 17 for guideline, so the bindings array needs 18 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_can_start, 3);
        sViewsWithIds.put(R.id.txt_selected_month, 4);
        sViewsWithIds.put(R.id.txt_selected_year, 5);
        sViewsWithIds.put(R.id.wheel_month, 6);
        sViewsWithIds.put(R.id.wheel_Year, 7);
        sViewsWithIds.put(R.id.layout_progress, 8);
        sViewsWithIds.put(R.id.view_progress_first, 9);
        sViewsWithIds.put(R.id.view_gender, 10);
        sViewsWithIds.put(R.id.view_progress_second, 11);
        sViewsWithIds.put(R.id.view_progress_third, 12);
        sViewsWithIds.put(R.id.view_progress_fourt, 13);
        sViewsWithIds.put(R.id.view_progress_fifth, 14);
        sViewsWithIds.put(R.id.view_progress_sixth, 15);
        sViewsWithIds.put(R.id.view_progress_seventh, 16);
        sViewsWithIds.put(R.id.guideline, 17);
    }

    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraint;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.LinearLayout layoutProgress;
    @NonNull
    public final android.widget.TextView txtCanStart;
    @NonNull
    public final android.widget.TextView txtSelectedDate;
    @NonNull
    public final android.widget.TextView txtSelectedMonth;
    @NonNull
    public final android.widget.TextView txtSelectedYear;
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
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelMonth;
    @NonNull
    public final com.aigestudio.wheelpicker.widgets.WheelYearPicker wheelYear;
    // variables
    @Nullable
    private com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerNextAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily on the first bind that has a non-null handler and
     * are reused afterwards; only the handler they wrap changes.
     */
    private OnClickListenerImpl1 mClickHandlerDatePickerAndroidViewViewOnClickListener;

    public FragmentSignupFourthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 18 slots in one pass. Slots 0 to 2 are the tagged root, selected-date text and
        // button, and slots 3 to 17 come from the ID table. Each cast below depends on the layout
        // keeping that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[2];
        // Only the tagged views, at slots 0 to 2, have their binding tags cleared after mapping;
        // the ID-mapped views keep whatever tag they had.
        this.btnNext.setTag(null);
        this.constraint = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraint.setTag(null);
        // guideline sits in the highest slot, 17, which sets the array size passed to mapBindings.
        this.guideline = (android.support.constraint.Guideline) bindings[17];
        this.layoutProgress = (android.widget.LinearLayout) bindings[8];
        this.txtCanStart = (android.widget.TextView) bindings[3];
        this.txtSelectedDate = (android.widget.TextView) bindings[1];
        this.txtSelectedDate.setTag(null);
        this.txtSelectedMonth = (android.widget.TextView) bindings[4];
        this.txtSelectedYear = (android.widget.TextView) bindings[5];
        this.viewGender = (android.view.View) bindings[10];
        this.viewProgressFifth = (android.view.View) bindings[14];
        this.viewProgressFirst = (android.view.View) bindings[9];
        this.viewProgressFourt = (android.view.View) bindings[13];
        this.viewProgressSecond = (android.view.View) bindings[11];
        this.viewProgressSeventh = (android.view.View) bindings[16];
        this.viewProgressSixth = (android.view.View) bindings[15];
        this.viewProgressThird = (android.view.View) bindings[12];
        this.wheelMonth = (com.aigestudio.wheelpicker.WheelPicker) bindings[6];
        this.wheelYear = (com.aigestudio.wheelpicker.widgets.WheelYearPicker) bindings[7];
        // Records this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Schedules the first bind straight away, so both views start with null listeners until
        // setClickHandler supplies a handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough to force a full pass, since executeBindings tests both bits
            // with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag word means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares only variable id 2. Other ids report false, and a non-handler value
        // under id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickHandler((com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets the handler-changed bit so the next pass rebuilds the next and datePicker
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for variable 2 before requesting the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the super constructor, so there is nothing to
        // react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a handler change that lands mid-pass
        // sets a new bit and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerDatePickerAndroidViewViewOnClickListener = null;

        // Runs for either a handler change or invalidateAll. If the handler is null, both locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::next
                    if (mClickHandlerNextAndroidViewViewOnClickListener == null) {
                        mClickHandlerNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickHandlerNextAndroidViewViewOnClickListener = mClickHandlerNextAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read clickHandler::datePicker
                    if (mClickHandlerDatePickerAndroidViewViewOnClickListener == null) {
                        mClickHandlerDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickHandlerDatePickerAndroidViewViewOnClickListener = mClickHandlerDatePickerAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here detaches the previous one, so a cleared handler leaves both
            // views unresponsive to taps.
            this.btnNext.setOnClickListener(clickHandlerNextAndroidViewViewOnClickListener);
            this.txtSelectedDate.setOnClickListener(clickHandlerDatePickerAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentSignupFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and returns the binding for that layout; root
        // supplies layout params even when attachToRoot is false.
        return (FragmentSignupFourthBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_signup_fourth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupFourthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and bound directly through bind.
        return bind(inflater.inflate(R.layout.fragment_signup_fourth, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignupFourthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupFourthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A null or different tag throws
        // before any view is cast into a field.
        if (!"layout/fragment_signup_fourth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignupFourthBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler value) {
            this.value = value;
            // A null handler yields a null listener, so the view is left with no click listener
            // rather than one that would call a missing handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Routes the click to the handler's next method, using the handler from the latest
            // non-null bind.
            this.value.next(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(com.landerex.fragments.signup_fragments.SignupFourthFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Routes taps on txtSelectedDate to the handler's datePicker method, passing the
            // tapped view.
            this.value.datePicker(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
