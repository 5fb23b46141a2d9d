/*
 * Connects the views of the fragment_signup_second layout to typed fields and routes two kinds of
 * clicks to a SignupSecondFragment.EventHandler. The constructor fills a 16-slot array from the
 * view tree, assigns the fields from it and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. Calls to setClickHandler, or to setVariable with id 2, store the handler, set
 * dirty bit 0x1 and request a rebind. executeBindings then reads and clears the flags under the
 * lock and attaches listeners to btnNext and txtFromCountry. The static bind overloads check the
 * root view's tag before constructing the binding.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.signup_fragments.SignupSecondFragment;

public class FragmentSignupSecondBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Only slots 3 to 15 are found through view ids here. Slots 0, 1 and 2 (the root,
        // txtFromCountry and btnNext) are not in this table, and these three are the only views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_iam_from, 3);
        sViewsWithIds.put(R.id.view_country, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.layout_progress, 6);
        sViewsWithIds.put(R.id.view_progress_first, 7);
        sViewsWithIds.put(R.id.view_gender, 8);
        sViewsWithIds.put(R.id.view_progress_second, 9);
        sViewsWithIds.put(R.id.view_progress_third, 10);
        sViewsWithIds.put(R.id.view_progress_fourt, 11);
        sViewsWithIds.put(R.id.view_progress_fifth, 12);
        sViewsWithIds.put(R.id.view_progress_sixth, 13);
        sViewsWithIds.put(R.id.view_progress_seventh, 14);
        sViewsWithIds.put(R.id.textViewPassport, 15);
    }
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView textViewPassport;
    @NonNull
    public final TextView txtFromCountry;
    @NonNull
    public final TextView txtIamFrom;
    @NonNull
    public final View viewCountry;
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
    private SignupSecondFragment.EventHandler mClickHandler;
    /**
     * Listener objects are created the first time a non-null handler is bound and are then kept,
     * so later rebinds reuse them and only swap the handler they forward to.
     */
    private OnClickListenerImpl mClickHandlerNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerSelectCountryAndroidViewViewOnClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public FragmentSignupSecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the number of slots, indexes 0 to 15, which covers the largest index in
        // sViewsWithIds (15).
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[2];
        this.btnNext.setTag(null);
        this.layoutProgress = (LinearLayout) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[5];
        this.textViewPassport = (TextView) bindings[15];
        this.txtFromCountry = (TextView) bindings[1];
        this.txtFromCountry.setTag(null);
        this.txtIamFrom = (TextView) bindings[3];
        this.viewCountry = (View) bindings[4];
        this.viewGender = (View) bindings[8];
        this.viewProgressFifth = (View) bindings[12];
        this.viewProgressFirst = (View) bindings[7];
        this.viewProgressFourt = (View) bindings[11];
        this.viewProgressSecond = (View) bindings[9];
        this.viewProgressSeventh = (View) bindings[14];
        this.viewProgressSixth = (View) bindings[13];
        this.viewProgressThird = (View) bindings[10];
        setRootTag(root);
        // With mDirtyFlags set to 0x2, the first executeBindings runs the listener step even if no
        // handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than OR-ing into them, so a pending 0x1 is
            // dropped. The 0x3 mask in executeBindings still fires, so nothing is lost.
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
        // 2 is the variable id for clickHandler. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setClickHandler((SignupSecondFragment.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable SignupSecondFragment.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed. The bit is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SignupSecondFragment.EventHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs while bindings
        // are applied sets a fresh bit, which a later pass picks up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickHandlerNextAndroidViewViewOnClickListener = null;
        com.landerex.fragments.signup_fragments.SignupSecondFragment.EventHandler clickHandler = mClickHandler;
        OnClickListenerImpl1 clickHandlerSelectCountryAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the full-invalidate bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the handler is null, both locals stay null, and the calls below clear any
                // listeners already on the two views.
                if (clickHandler != null) {
                    // read clickHandler::next
                    if (mClickHandlerNextAndroidViewViewOnClickListener == null) {
                        mClickHandlerNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same listener when given a non-null handler, so the
                    // local ends up as the cached object.
                    clickHandlerNextAndroidViewViewOnClickListener = mClickHandlerNextAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read clickHandler::selectCountry
                    if (mClickHandlerSelectCountryAndroidViewViewOnClickListener == null) {
                        mClickHandlerSelectCountryAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickHandlerSelectCountryAndroidViewViewOnClickListener = mClickHandlerSelectCountryAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        // This is the same mask as above, so listeners are set exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setOnClickListener(clickHandlerNextAndroidViewViewOnClickListener);
            this.txtFromCountry.setOnClickListener(clickHandlerSelectCountryAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmentSignupSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSignupSecondBinding)DataBindingUtil.<FragmentSignupSecondBinding>inflate(inflater, com.landerex.R.layout.fragment_signup_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed to bind, which
        // performs the tag check.
        return bind(inflater.inflate(com.landerex.R.layout.fragment_signup_second, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignupSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignupSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws before
        // any field is assigned.
        if (!"layout/fragment_signup_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignupSecondBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignupSecondFragment.EventHandler value;
        public OnClickListenerImpl setValue(SignupSecondFragment.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener and remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed unchanged to the handler's next method.
            this.value.next(arg0); 
        }
    }
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignupSecondFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(SignupSecondFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on txtFromCountry are forwarded with their view to selectCountry.
            this.value.selectCountry(arg0); 
        }
    }
}
