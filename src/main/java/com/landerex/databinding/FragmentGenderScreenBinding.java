/*
 * Binds the fragment_gender_screen layout, exposes its views as fields, and routes clicks on
 * txtYes, txtNo and btnFinish to the btnYes, btnNo and next methods of a single handler. Setting
 * the handler sets dirty bit 0x1 and asks for a rebind. executeBindings then snapshots the flags
 * under the lock, wraps the handler in three reused listener objects and installs all three
 * together. A null handler leaves all three listeners null, which removes them from the views. A
 * view passed to bind must carry this layout's root tag.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;

public class FragmentGenderScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 14 to the views that have ids but no binding expression. Slots 0 to 3 go to
     * the root, txtYes, txtNo and btnFinish, which the layout tags directly because they receive
     * click listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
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

    @NonNull
    public final Button btnFinish;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final LinearLayout layoutProgress;
    /**
     * Each of the three listener fields is created on first need and then reused. There is one
     * instance per target method, because each one calls a different handler method.
     */
    private com.landerex.databinding.FragmentGenderScreenBinding.OnClickListenerImpl1 mClickEventNextAndroidViewViewOnClickListener;
    private com.landerex.databinding.FragmentGenderScreenBinding.OnClickListenerImpl mClickEventBtnYesAndroidViewViewOnClickListener;
    private com.landerex.databinding.FragmentGenderScreenBinding.OnClickListenerImpl2 mClickEventBtnNoAndroidViewViewOnClickListener;
    @Nullable
    private com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler mClickEvent;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full invalidation. The start value of
     * -1 sets every bit, so work is pending before the first pass.
     */
    private long mDirtyFlags = -1;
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

    public FragmentGenderScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 15 covers slot indices 0 through 14, both from the table and from the tagged
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[3];
        // Only the root and the three tagged views have their tags cleared; the other views keep
        // their layout tags.
        this.btnFinish.setTag(null);
        this.constraint = (ConstraintLayout) bindings[0];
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
            // Replaces any pending bits with 0x2. executeBindings masks with 0x3, so this value
            // alone makes it rewire all three listeners.
            mDirtyFlags = 2;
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
        // Accepts only id 1, the same id that setClickEvent notifies; any other id returns false
        // and changes nothing. A value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickEvent((com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler before setting 0x1, so the pass this requests reads the new value. For
     * example, with 2 already pending the flags become 3 and one pass handles both.
     */
    public void setClickEvent(@Nullable com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that property 1 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setClickEvent call made during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickEventBtnYesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventBtnNoAndroidViewViewOnClickListener = null;
        // Reads the field once into a local, so all three listeners wrap the same handler even if
        // the field changes during the pass.
        com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler clickEvent = mClickEvent;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler all three locals stay null, and the views below lose any
                // listeners they had before.
                if (clickEvent != null) {
                    // read clickEvent::btnYes
                    clickEventBtnYesAndroidViewViewOnClickListener = (((mClickEventBtnYesAndroidViewViewOnClickListener == null) ? (mClickEventBtnYesAndroidViewViewOnClickListener = new com.landerex.databinding.FragmentGenderScreenBinding.OnClickListenerImpl()) : mClickEventBtnYesAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::next
                    clickEventNextAndroidViewViewOnClickListener = (((mClickEventNextAndroidViewViewOnClickListener == null) ? (mClickEventNextAndroidViewViewOnClickListener = new com.landerex.databinding.FragmentGenderScreenBinding.OnClickListenerImpl1()) : mClickEventNextAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::btnNo
                    clickEventBtnNoAndroidViewViewOnClickListener = (((mClickEventBtnNoAndroidViewViewOnClickListener == null) ? (mClickEventBtnNoAndroidViewViewOnClickListener = new com.landerex.databinding.FragmentGenderScreenBinding.OnClickListenerImpl2()) : mClickEventBtnNoAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // All three views are updated under the same mask, so they always point at one handler.
        // For flags of 0x2 from invalidateAll, 0x2 & 0x3 is 2, which is nonzero, so all three are
        // rewired.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFinish.setOnClickListener(clickEventNextAndroidViewViewOnClickListener);
            this.txtNo.setOnClickListener(clickEventBtnNoAndroidViewViewOnClickListener);
            this.txtYes.setOnClickListener(clickEventBtnYesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler value;
        /**
         * Swaps the target handler and returns this instance, or returns null when the handler is
         * null so that btnFinish gets no listener.
         */
        public OnClickListenerImpl1 setValue(com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the handler's next method; this expects setValue to have
         * stored a non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    /**
     * Listener for txtYes that forwards each click to btnYes; its setValue follows the same null
     * rule as the other two listeners.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.btnYes(arg0); 
        }
    }
    /**
     * Listener for txtNo that forwards each click to btnNo; like the others, it is installed only
     * while a handler is set.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler value;
        public OnClickListenerImpl2 setValue(com.landerex.fragments.signup_fragments.registration_process.FragmentGender.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.btnNo(arg0); 
        }
    }
    @NonNull
    public static FragmentGenderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent; attachToRoot decides whether the new
     * view is added to that parent.
     */
    @NonNull
    public static FragmentGenderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGenderScreenBinding)DataBindingUtil.<FragmentGenderScreenBinding>inflate(inflater, R.layout.fragment_gender_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes the view to bind, which checks its root tag.
     */
    @NonNull
    public static FragmentGenderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_gender_screen, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGenderScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenderScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a view from any other layout
        // throws a RuntimeException that shows the tag it actually has.
        if (!"layout/fragment_gender_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGenderScreenBinding(bindingComponent, view);
    }
}
