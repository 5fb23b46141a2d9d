/*
 * Binds the cancel-subscription layout's views to public fields and wires its back image to a
 * FragmentCancelSubscription.EventHandler. The static inflate and bind methods inflate or check
 * the layout and then call the constructor. The constructor maps the view tree into the fields and
 * calls invalidateAll, which schedules the first binding pass. setClickHandler stores the handler
 * and sets dirty bit 0x1. The next executeBindings takes and clears the dirty bits under the
 * object lock, then installs or removes the back image's click listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.App_Purchase.FragmentCancelSubscription;

public class FragmentCancelSubscriptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 22 of the array built by mapBindings; slots 0 and 1 (the root
     * layout and the back image) have no entry here, so they are matched by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_toolbar, 2);
        sViewsWithIds.put(R.id.text_top, 3);
        sViewsWithIds.put(R.id.text_wehave, 4);
        sViewsWithIds.put(R.id.text_here, 5);
        sViewsWithIds.put(R.id.guide_line, 6);
        sViewsWithIds.put(R.id.text_num_first, 7);
        sViewsWithIds.put(R.id.text_first_desc, 8);
        sViewsWithIds.put(R.id.text_num_second, 9);
        sViewsWithIds.put(R.id.text_second_desc, 10);
        sViewsWithIds.put(R.id.text_num_third, 11);
        sViewsWithIds.put(R.id.text_third_desc, 12);
        sViewsWithIds.put(R.id.text_num_fourth, 13);
        sViewsWithIds.put(R.id.text_fourth_desc, 14);
        sViewsWithIds.put(R.id.text_num_fifth, 15);
        sViewsWithIds.put(R.id.text_fifth_desc, 16);
        sViewsWithIds.put(R.id.text_num_six, 17);
        sViewsWithIds.put(R.id.text_six_desc, 18);
        sViewsWithIds.put(R.id.text_unfor, 19);
        sViewsWithIds.put(R.id.text_renewal, 20);
        sViewsWithIds.put(R.id.text_also, 21);
        sViewsWithIds.put(R.id.text_bottom, 22);
    }

    // views
    @NonNull
    public final ConstraintLayout constraints;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView textAlso;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView textFifthDesc;
    @NonNull
    public final TextView textFirstDesc;
    @NonNull
    public final TextView textFourthDesc;
    @NonNull
    public final TextView textHere;
    @NonNull
    public final TextView textNumFifth;
    @NonNull
    public final TextView textNumFirst;
    @NonNull
    public final TextView textNumFourth;
    @NonNull
    public final TextView textNumSecond;
    @NonNull
    public final TextView textNumSix;
    @NonNull
    public final TextView textNumThird;
    @NonNull
    public final TextView textRenewal;
    @NonNull
    public final TextView textSecondDesc;
    @NonNull
    public final TextView textSixDesc;
    @NonNull
    public final TextView textThirdDesc;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final TextView textUnfor;
    @NonNull
    public final TextView textWehave;
    @NonNull
    public final View viewToolbar;
    // variables
    @Nullable
    private FragmentCancelSubscription.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerBackPressedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x2; later passes test only 0x1 (clickHandler) and 0x2 (full rebind), as the mapping
     * at the end of the class records.
     */
    private long mDirtyFlags = -1L;

    public FragmentCancelSubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the slot count, indices 0 to 22, matching the highest index placed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.constraints = (ConstraintLayout) bindings[0];
        // The root and the back image were found by tag, so their tags are cleared once the lookup
        // is done; the views found by id keep theirs.
        this.constraints.setTag(null);
        this.guideLine = (Guideline) bindings[6];
        this.imgBack = (ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.textAlso = (TextView) bindings[21];
        this.textBottom = (TextView) bindings[22];
        this.textFifthDesc = (TextView) bindings[16];
        this.textFirstDesc = (TextView) bindings[8];
        this.textFourthDesc = (TextView) bindings[14];
        this.textHere = (TextView) bindings[5];
        this.textNumFifth = (TextView) bindings[15];
        this.textNumFirst = (TextView) bindings[7];
        this.textNumFourth = (TextView) bindings[13];
        this.textNumSecond = (TextView) bindings[9];
        this.textNumSix = (TextView) bindings[17];
        this.textNumThird = (TextView) bindings[11];
        this.textRenewal = (TextView) bindings[20];
        this.textSecondDesc = (TextView) bindings[10];
        this.textSixDesc = (TextView) bindings[18];
        this.textThirdDesc = (TextView) bindings[12];
        this.textTop = (TextView) bindings[3];
        this.textUnfor = (TextView) bindings[19];
        this.textWehave = (TextView) bindings[4];
        this.viewToolbar = (View) bindings[2];
        setRootTag(root);
        // Guarantees a first pass with 0x2 set, so the listener step runs even if setClickHandler
        // is never called; in that case the back image gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already passes the 0x3 test in
                // executeBindings and so covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of binding inline, so several changes
        // made before it runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after each
            // setter or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is clickHandler, the only variable here; any other id returns false and
        // changes nothing, and a non-null value of another type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setClickHandler((FragmentCancelSubscription.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable FragmentCancelSubscription.EventHandler ClickHandler) {
        // The field is written before the synchronized bit update, so a pass that later sees bit
        // 0x1 under the same lock also sees this handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 as setVariable to tell property-change listeners that clickHandler
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FragmentCancelSubscription.EventHandler getClickHandler() {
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
            // Reading and zeroing the flags together means a setter running during this pass sets
            // its bit again and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerBackPressedAndroidViewViewOnClickListener = null;
        com.landerex.fragments.App_Purchase.FragmentCancelSubscription.EventHandler clickHandler = mClickHandler;

        // Either a new handler (0x1) or a full rebind (0x2) requires the listener to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, which clears the back image's listener
                // below. Otherwise the cached adapter is created on first use and retargeted by
                // setValue, which then returns the adapter itself.
                if (clickHandler != null) {
                    // read com.landerex.fragments.App_Purchase.FragmentCancelSubscription.EventHandler.backPressed(android.view.View)
                    clickHandlerBackPressedAndroidViewViewOnClickListener = (((mClickHandlerBackPressedAndroidViewViewOnClickListener == null) ? (mClickHandlerBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerBackPressedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 test, so the view is touched only when the listener was just
            // recomputed.
            this.imgBack.setOnClickListener(clickHandlerBackPressedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts the handler's backPressed(View) to View.OnClickListener; each binding keeps a single
     * cached instance and retargets it on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.fragments.App_Purchase.FragmentCancelSubscription.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.fragments.App_Purchase.FragmentCancelSubscription.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to remove the listener; onClick therefore only ever runs with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPressed(arg0); 
        }
    }
    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_cancel_subscription and builds the binding through the
        // library's layout mapping; the cast relies on that mapping producing this class.
        return (FragmentCancelSubscriptionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.landerex.R.layout.fragment_cancel_subscription, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the root-tag check still
        // applies.
        return bind(inflater.inflate(com.landerex.R.layout.fragment_cancel_subscription, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCancelSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCancelSubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the variant-0 tag of this layout; any other tag, including none,
        // fails with RuntimeException before any view is cast.
        if (!"layout/fragment_cancel_subscription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCancelSubscriptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
