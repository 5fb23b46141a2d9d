/*
 * Binds the fragment_like layout to a FragmentTabLiks.EventHandler so that four text views pass
 * their clicks on to it. Construction maps the inflated hierarchy into the view fields and marks
 * the binding dirty. setClickEvent stores the handler, raises flag 0x1 and asks for a rebind.
 * executeBindings later reads and clears the flags and attaches or removes the listeners. The
 * flags live in mDirtyFlags and are read and changed under the instance lock. The static inflate
 * and bind methods are the entry points, and bind rejects any view whose tag does not name this
 * layout.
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
import com.landerex.fragments.FragmentTabLiks;

public class FragmentLikeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 10 of the bindings array. Views in slots 0 to 4 have no
        // entry here, so mapBindings finds them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.recyleviewLike, 6);
        sViewsWithIds.put(R.id.txt_unread_like_bedge, 7);
        sViewsWithIds.put(R.id.txt_unread_connection_bedge, 8);
        sViewsWithIds.put(R.id.txt_no_matches, 9);
        sViewsWithIds.put(R.id.txt_no_data, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView buttonSupport;
    @NonNull
    public final android.support.constraint.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyleviewLike;
    @NonNull
    public final android.view.View tabLayout;
    @NonNull
    public final android.widget.TextView textViewConnections;
    @NonNull
    public final android.widget.TextView textViewLikeYou;
    @NonNull
    public final android.widget.TextView textViewYouLike;
    @NonNull
    public final android.widget.TextView txtNoData;
    @NonNull
    public final android.widget.TextView txtNoMatches;
    @NonNull
    public final android.widget.TextView txtUnreadConnectionBedge;
    @NonNull
    public final android.widget.TextView txtUnreadLikeBedge;
    // variables
    @Nullable
    private FragmentTabLiks.EventHandler mClickEvent;
    // listeners
    private OnClickListenerImpl mClickEventYouLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEventLikeYouAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickEventConnectionsAndroidViewViewOnClickListener;

    public FragmentLikeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an 11-slot array by walking the hierarchy under root. The slot numbers used below
        // must match both sViewsWithIds and the layout's tags, or the casts pick the wrong view or
        // fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buttonSupport = (android.widget.TextView) bindings[4];
        // Views found by tag get the tag cleared so it does not stay on the view. Views found only
        // by id, such as recyleviewLike, keep theirs.
        this.buttonSupport.setTag(null);
        this.mainConstraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mainConstraintLayout.setTag(null);
        this.recyleviewLike = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tabLayout = (android.view.View) bindings[5];
        this.textViewConnections = (android.widget.TextView) bindings[2];
        this.textViewConnections.setTag(null);
        this.textViewLikeYou = (android.widget.TextView) bindings[3];
        this.textViewLikeYou.setTag(null);
        this.textViewYouLike = (android.widget.TextView) bindings[1];
        this.textViewYouLike.setTag(null);
        this.txtNoData = (android.widget.TextView) bindings[10];
        this.txtNoMatches = (android.widget.TextView) bindings[9];
        this.txtUnreadConnectionBedge = (android.widget.TextView) bindings[8];
        this.txtUnreadLikeBedge = (android.widget.TextView) bindings[7];
        // setRootTag must come after mapBindings, and invalidateAll comes last so that the first
        // bind pass runs even before any handler is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the "rebind everything" bit, and it covers
                // any pending 0x1 because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x2 left by invalidateAll, means executeBindings has
            // not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false and leaves the
        // binding unchanged, and an object of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setClickEvent((FragmentTabLiks.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views are not updated here: raising 0x1 and calling requestRebind defers listener wiring
     * to executeBindings. Passing null is allowed and ends up clearing all four listeners.
     */
    public void setClickEvent(@Nullable FragmentTabLiks.EventHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FragmentTabLiks.EventHandler getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setClickEvent that arrives
        // during this pass raises a fresh flag and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerYouLikeClickEva = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerButttonFeedbackCli = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerLikeYouClickEvant = null;
        com.landerex.fragments.FragmentTabLiks.EventHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener androidViewViewOnClickListenerConnectionsClickEv = null;

        // For example, after setClickEvent the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // listeners are rebuilt. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2, which
        // rebuilds them too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler all four listener locals stay null.
                if (clickEvent != null) {
                    // read clickEvent::youLike(android.view.View)
                    androidViewViewOnClickListenerYouLikeClickEva = (((mClickEventYouLikeAndroidViewViewOnClickListener == null) ? (mClickEventYouLikeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEventYouLikeAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::butttonFeedbackActivateUser(android.view.View)
                    androidViewViewOnClickListenerButttonFeedbackCli = (((mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener == null) ? (mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickEventButttonFeedbackActivateUserAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::likeYou(android.view.View)
                    androidViewViewOnClickListenerLikeYouClickEvant = (((mClickEventLikeYouAndroidViewViewOnClickListener == null) ? (mClickEventLikeYouAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickEventLikeYouAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::connections(android.view.View)
                    androidViewViewOnClickListenerConnectionsClickEv = (((mClickEventConnectionsAndroidViewViewOnClickListener == null) ? (mClickEventConnectionsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickEventConnectionsAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // The same mask as above, so the views always get the values just computed, null included,
        // which removes any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonSupport.setOnClickListener(androidViewViewOnClickListenerButttonFeedbackCli);
            this.textViewConnections.setOnClickListener(androidViewViewOnClickListenerConnectionsClickEv);
            this.textViewLikeYou.setOnClickListener(androidViewViewOnClickListenerLikeYouClickEvant);
            this.textViewYouLike.setOnClickListener(androidViewViewOnClickListenerYouLikeClickEva);
        }
    }

    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLikeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_like, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws before
        // a binding is built on the wrong hierarchy.
        if (!"layout/fragment_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLikeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentTabLiks.EventHandler value;
        /**
         * The listener object is created once and reused on later passes, and only its handler is
         * swapped. It returns null for a null handler so that the caller clears the view's
         * listener instead of attaching one with nothing to call.
         */
        public OnClickListenerImpl setValue(FragmentTabLiks.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler method unchanged.
            value.youLike(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentTabLiks.EventHandler value;
        public OnClickListenerImpl1 setValue(FragmentTabLiks.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.butttonFeedbackActivateUser(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentTabLiks.EventHandler value;
        public OnClickListenerImpl2 setValue(FragmentTabLiks.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.likeYou(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentTabLiks.EventHandler value;
        public OnClickListenerImpl3 setValue(FragmentTabLiks.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.connections(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
