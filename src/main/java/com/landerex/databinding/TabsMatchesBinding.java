/*
 * Binds the tabs_matches layout to fields and wires five clickable views to a
 * FragmentTabMatches.EventHandler. The constructor maps the view tree once through mapBindings,
 * keeps each view in a final field, then calls invalidateAll to schedule a first binding pass.
 * Assigning the handler through setClickEvent or setVariable sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, then
 * installs or clears the click listeners. Each listener class holds the handler and forwards
 * onClick to one handler method, and listener instances are cached in fields and reused across
 * passes.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.FragmentTabMatches;

public class TabsMatchesBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found by id; slots 0 to 5 are the
     * tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-based slots start at 6, after the tagged ones, and end at 14, which fits the 15 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.recyleviewMatchesList, 12);
        sViewsWithIds.put(R.id.txt_no_matches, 13);
        sViewsWithIds.put(R.id.txt_no_data, 14);
    }

    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final ConstraintLayout mainConstraintLayout;
    public final ProgressBar progressbar;
    public final TextView textViewLastOnline;
    public final TextView textViewMatches;
    public final TextView textViewPopular;
    public final TextView textViewWhoNews;
    public final TextView txtNoData;
    public final TextView txtNoMatches;
    public final TextView buttonSupport;
    public final RecyclerView recyleviewMatchesList;
    public final View tabLayout;
    public final View topView;
    /**
     * Listener caches, created on first need in executeBindings; later passes only call setValue
     * on them instead of allocating new objects.
     */
    private OnClickListenerImpl mClickEventLastOnlineTabAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEventPopularTabAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickEventMatchesTabAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickEventWhoseNewsTabAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means the handler changed and 0x2 means rebind everything. Starting at -1
     * (every bit set) makes hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private FragmentTabMatches.EventHandler mClickEvent;

    public TabsMatchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the total slot count, covering tagged slots 0 to 5 and id slots 6 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.buttonSupport = (TextView) bindings[5];
        // The tag only served to locate this view while mapping, so it is cleared once the field
        // holds the view.
        this.buttonSupport.setTag(null);
        this.guideline3 = (Guideline) bindings[8];
        this.guideline4 = (Guideline) bindings[9];
        this.guideline5 = (Guideline) bindings[10];
        this.mainConstraintLayout = (ConstraintLayout) bindings[0];
        this.mainConstraintLayout.setTag(null);
        this.progressbar = (ProgressBar) bindings[11];
        this.recyleviewMatchesList = (RecyclerView) bindings[12];
        this.tabLayout = (View) bindings[7];
        this.textViewLastOnline = (TextView) bindings[2];
        this.textViewLastOnline.setTag(null);
        this.textViewMatches = (TextView) bindings[1];
        this.textViewMatches.setTag(null);
        this.textViewPopular = (TextView) bindings[4];
        this.textViewPopular.setTag(null);
        this.textViewWhoNews = (TextView) bindings[3];
        this.textViewWhoNews.setTag(null);
        this.topView = (View) bindings[6];
        this.txtNoData = (TextView) bindings[14];
        this.txtNoMatches = (TextView) bindings[13];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass so listeners are applied even if no handler is ever set; with
        // no handler they stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites instead of ORing; 0x2 lies inside the 0x3 mask, so the next pass runs
                // the listener step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and bit 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the clickEvent variable, the same id passed to notifyPropertyChanged in
        // setClickEvent. Any other id returns false to tell the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setClickEvent((FragmentTabMatches.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickEvent(@Nullable FragmentTabMatches.EventHandler ClickEvent) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before asking for a rebind, so observers see the new handler
        // before the listeners change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FragmentTabMatches.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change can reach here
        // and nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClickEvent during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mClickEventLastOnlineTabAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl1 mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 mClickEventPopularTabAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl3 mClickEventMatchesTabAndroidViewViewOnClickListener1 = null;
        FragmentTabMatches.EventHandler ClickEvent = mClickEvent;
        OnClickListenerImpl4 mClickEventWhoseNewsTabAndroidViewViewOnClickListener1 = null;

        // Mask 0x3 covers both a handler change and invalidate-all. Example: after construction
        // dirty is 0x2, and 0x2 & 0x3 = 2, so this block runs; with no handler all five locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener is fetched from its cache field, created if absent, then given the
                // handler; setValue returns the listener itself because the handler is non-null
                // here.
                if (ClickEvent != null) {
                    // read ClickEvent::lastOnlineTab
                    mClickEventLastOnlineTabAndroidViewViewOnClickListener2 = (((((mClickEventLastOnlineTabAndroidViewViewOnClickListener == null) ? (mClickEventLastOnlineTabAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEventLastOnlineTabAndroidViewViewOnClickListener).setValue(ClickEvent))));
                }
                if (ClickEvent != null) {
                    // read ClickEvent::butttonFeedbackActivateUser
                    mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener1 = (((((mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener == null) ? (mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener).setValue(ClickEvent))));
                }
                if (ClickEvent != null) {
                    // read ClickEvent::popularTab
                    mClickEventPopularTabAndroidViewViewOnClickListener1 = (((((mClickEventPopularTabAndroidViewViewOnClickListener == null) ? (mClickEventPopularTabAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickEventPopularTabAndroidViewViewOnClickListener).setValue(ClickEvent))));
                }
                if (ClickEvent != null) {
                    // read ClickEvent::matchesTab
                    mClickEventMatchesTabAndroidViewViewOnClickListener1 = (((((mClickEventMatchesTabAndroidViewViewOnClickListener == null) ? (mClickEventMatchesTabAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickEventMatchesTabAndroidViewViewOnClickListener).setValue(ClickEvent))));
                }
                if (ClickEvent != null) {
                    // read ClickEvent::whoseNewsTab
                    mClickEventWhoseNewsTabAndroidViewViewOnClickListener1 = (((((mClickEventWhoseNewsTabAndroidViewViewOnClickListener == null) ? (mClickEventWhoseNewsTabAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickEventWhoseNewsTabAndroidViewViewOnClickListener).setValue(ClickEvent))));
                }
        }
        // Same mask as above, so all five views get their listeners together whenever either bit
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null local removes any listener set in an earlier pass, so clearing the handler
            // disables all five clicks.
            this.buttonSupport.setOnClickListener(mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener1);
            this.textViewLastOnline.setOnClickListener(mClickEventLastOnlineTabAndroidViewViewOnClickListener2);
            this.textViewMatches.setOnClickListener(mClickEventMatchesTabAndroidViewViewOnClickListener1);
            this.textViewPopular.setOnClickListener(mClickEventPopularTabAndroidViewViewOnClickListener1);
            this.textViewWhoNews.setOnClickListener(mClickEventWhoseNewsTabAndroidViewViewOnClickListener1);
        }
    }
    @NonNull
    public static TabsMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabsMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.tabs_matches, optionally attaches it to root, and
        // returns the binding for it.
        return DataBindingUtil.<TabsMatchesBinding>inflate(inflater, R.layout.tabs_matches, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabsMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, like the overload that takes a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabsMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params a parent would supply
        // are not applied, then binds the result.
        return bind(inflater.inflate(R.layout.tabs_matches, null, false), bindingComponent);
    }
    @NonNull
    public static TabsMatchesBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabsMatchesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view from any other layout fails here
        // with a RuntimeException that reports the tag it found.
        if (!"layout/tabs_matches_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabsMatchesBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the handler's lastOnlineTab; installed on textViewLastOnline.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FragmentTabMatches.EventHandler value;
        /**
         * Returns null for a null handler, so the value handed to setOnClickListener becomes null;
         * otherwise returns this so the call can be used inline.
         */
        public OnClickListenerImpl setValue(FragmentTabMatches.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was set by setValue before this listener was installed, so it is non-null when
            // a click arrives.
            this.value.lastOnlineTab(arg0);
        }
    }
    /**
     * Forwards clicks to butttonFeedbackActivateUser; installed on buttonSupport.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FragmentTabMatches.EventHandler value;
        public OnClickListenerImpl1 setValue(FragmentTabMatches.EventHandler value) {
            this.value = value;
            // Same null-or-this result as in OnClickListenerImpl.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.butttonFeedbackActivateUser(arg0);
        }
    }
    /**
     * Forwards clicks to popularTab; installed on textViewPopular.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FragmentTabMatches.EventHandler value;
        public OnClickListenerImpl2 setValue(FragmentTabMatches.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.popularTab(arg0);
        }
    }
    /**
     * Forwards clicks to matchesTab; installed on textViewMatches.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private FragmentTabMatches.EventHandler value;
        public OnClickListenerImpl3 setValue(FragmentTabMatches.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.matchesTab(arg0);
        }
    }
    /**
     * Forwards clicks to whoseNewsTab; installed on textViewWhoNews.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private FragmentTabMatches.EventHandler value;
        public OnClickListenerImpl4 setValue(FragmentTabMatches.EventHandler value) {
            this.value = value;
            // Same null-or-this result as the other listener classes, letting executeBindings
            // clear the listener when the handler is absent.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.whoseNewsTab(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ClickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
