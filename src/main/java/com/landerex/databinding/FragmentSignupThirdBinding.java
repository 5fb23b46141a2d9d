/*
 * Connects the fragment_signup_third layout to Java. The constructor pulls every view out of the
 * inflated tree once and stores each in a public field. A click handler set through
 * setClickHandler or setVariable is turned into two reusable View.OnClickListener objects. Setting
 * the handler marks a dirty bit and requests a rebind; executeBindings later reads and clears the
 * bits under a lock and attaches the listeners to btnNext and txtFromCountry. The static inflate
 * and bind methods create instances, and bind accepts only a root whose tag names this layout.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.signup_fragments.SignupThirdFragment;

public class FragmentSignupThirdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btnNext;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView txtFromCountry;

    @NonNull
    public final TextView txtIamFrom;

    @NonNull
    public final TextView txtSelectionCount;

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
    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means a full invalidation; starting at
     * -1 sets every bit, so the first executeBindings pass treats everything as dirty.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private SignupThirdFragment.EventHandler mClickHandler;
    /**
     * Each listener wrapper is created once, on first need, and then reused; only its target
     * handler is swapped on each rebind.
     */
    private OnClickListenerImpl mClickHandlerNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerSelectCountryAndroidViewViewOnClickListener;
    static {
        sIncludes = null;
        // Maps each view ID with no binding expression to its slot in the array from mapBindings;
        // slots 0 to 2 are not listed here and are found through the tags the layout gives bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_iam_from, 3);
        sViewsWithIds.put(R.id.view_country, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.txt_selection_count, 6);
        sViewsWithIds.put(R.id.layout_progress, 7);
        sViewsWithIds.put(R.id.view_progress_first, 8);
        sViewsWithIds.put(R.id.view_gender, 9);
        sViewsWithIds.put(R.id.view_progress_second, 10);
        sViewsWithIds.put(R.id.view_progress_third, 11);
        sViewsWithIds.put(R.id.view_progress_fourt, 12);
        sViewsWithIds.put(R.id.view_progress_fifth, 13);
        sViewsWithIds.put(R.id.view_progress_sixth, 14);
        sViewsWithIds.put(R.id.view_progress_seventh, 15);
    }
    public FragmentSignupThirdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the number of slots, one per indexed view, 0 through 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[2];
        // Views located by binding tag have that tag cleared so it does not stay on the view after
        // binding.
        this.btnNext.setTag(null);
        this.layoutProgress = (LinearLayout) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[5];
        this.txtFromCountry = (TextView) bindings[1];
        this.txtFromCountry.setTag(null);
        this.txtIamFrom = (TextView) bindings[3];
        this.txtSelectionCount = (TextView) bindings[6];
        this.viewCountry = (View) bindings[4];
        this.viewGender = (View) bindings[9];
        this.viewProgressFifth = (View) bindings[13];
        this.viewProgressFirst = (View) bindings[8];
        this.viewProgressFourt = (View) bindings[12];
        this.viewProgressSecond = (View) bindings[10];
        this.viewProgressSeventh = (View) bindings[15];
        this.viewProgressSixth = (View) bindings[14];
        this.viewProgressThird = (View) bindings[11];
        // Records this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; nothing is lost
                // because 0x2 alone passes the 0x3 test in executeBindings and triggers the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 2 is the binding variable ID for the click handler; any other ID is left unset and
        // reported back with false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setClickHandler((SignupThirdFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable SignupThirdFragment.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps any bit already pending, e.g. flags 0x2 from invalidateAll become 0x3 and
            // the next pass still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SignupThirdFragment.EventHandler getClickHandler() {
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
            // Snapshot and reset happen under the same lock the setters use, so a handler set
            // after this point raises a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerNextAndroidViewViewOnClickListener = null;
        com.landerex.fragments.signup_fragments.SignupThirdFragment.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerSelectCountryAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the invalidation bit; e.g. after only
        // setClickHandler the flags are 0x1, 0x1 & 0x3 is 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both listener locals stay null, and the assignments below
                // remove any previously attached listeners.
                if (clickHandler != null) {
                    // read clickHandler::next
                    OnClickListenerImpl clickHandlerNextAndroidViewViewOnClickListenerNull = mClickHandlerNextAndroidViewViewOnClickListener;
                    if (clickHandlerNextAndroidViewViewOnClickListenerNull == null) {
                        clickHandlerNextAndroidViewViewOnClickListenerNull = new OnClickListenerImpl();
                        mClickHandlerNextAndroidViewViewOnClickListener = clickHandlerNextAndroidViewViewOnClickListenerNull;
                    }
                    // setValue returns the wrapper itself for a non-null handler and null
                    // otherwise, so the view never holds a listener pointing at a null handler.
                    clickHandlerNextAndroidViewViewOnClickListener = clickHandlerNextAndroidViewViewOnClickListenerNull.setValue(clickHandler);
                    // end read SignupThirdFragment.EventHandler::next


                    // read SignupThirdFragment.EventHandler::selectCountry
                    OnClickListenerImpl1 clickHandlerSelectCountryAndroidViewViewOnClickListenerNull = mClickHandlerSelectCountryAndroidViewViewOnClickListener;
                    if (clickHandlerSelectCountryAndroidViewViewOnClickListenerNull == null) {
                        clickHandlerSelectCountryAndroidViewViewOnClickListenerNull = new OnClickListenerImpl1();
                        mClickHandlerSelectCountryAndroidViewViewOnClickListener = clickHandlerSelectCountryAndroidViewViewOnClickListenerNull;
                    }
                    clickHandlerSelectCountryAndroidViewViewOnClickListener = clickHandlerSelectCountryAndroidViewViewOnClickListenerNull.setValue(clickHandler);
                    // end read SignupThirdFragment.EventHandler::selectCountry
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs whenever either bit was set, even when the handler is null; in that case it
                // passes null and clears the click listener.
                this.btnNext.setOnClickListener(clickHandlerNextAndroidViewViewOnClickListener);
                this.txtFromCountry.setOnClickListener(clickHandlerSelectCountryAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentSignupThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentSignupThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSignupThirdBinding)android.databinding.DataBindingUtil.<FragmentSignupThirdBinding>inflate(inflater, R.layout.fragment_signup_third, root, attachToRoot, bindingComponent);    }

    @NonNull
    public static FragmentSignupThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentSignupThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.fragment_signup_third, null, false), bindingComponent);    }

    @NonNull
    public static FragmentSignupThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentSignupThirdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout; any other view, including one with no
        // tag, raises a RuntimeException instead of being bound.
        if (!"layout/fragment_signup_third_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignupThirdBinding(bindingComponent, view);
    }


    /**
     * Forwards clicks on btnNext to the handler's next method; it is attached only after setValue
     * got a non-null handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignupThirdFragment.EventHandler value;
        public OnClickListenerImpl setValue(SignupThirdFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to selectCountry, for clicks on txtFromCountry.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignupThirdFragment.EventHandler value;
        public OnClickListenerImpl1 setValue(SignupThirdFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectCountry(arg0);
        }
    }
}
