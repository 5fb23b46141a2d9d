/*
 * Binds the fragment_privacy_policy layout to a PrivacyPolicyFragment.EventHandler so that tapping
 * the back image calls onBackArrowPressed on it. The constructor maps the views and schedules a
 * full rebind. setClickHandler stores the handler and raises flag 0x1. executeBindings then clears
 * the flags under the instance lock and attaches or removes the single click listener. The static
 * inflate and bind methods are the entry points, and bind throws on a view not tagged as this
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
import com.landerex.fragments.PrivacyPolicyFragment;

public class FragmentPrivacyPolicyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id. Slots 0 and 1, the root and the back image, are found by
        // binding tag instead.
        sViewsWithIds.put(R.id.txt_privacy_policy, 2);
        sViewsWithIds.put(R.id.webview_policy, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout constraint;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView txtPrivacyPolicy;
    @NonNull
    public final android.webkit.WebView webviewPolicy;
    // variables
    @Nullable
    private PrivacyPolicyFragment.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnBackArrowPressedAndroidViewViewOnClickListener;

    public FragmentPrivacyPolicyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 here must cover the highest slot used below, which is 3, or the array is too small
        // for the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraint = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraint.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.txtPrivacyPolicy = (android.widget.TextView) bindings[2];
        this.webviewPolicy = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats the same as a
                // handler change.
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
        // This layout accepts variable id 2, not the 1 used by the like screen, so passing the
        // wrong id returns false silently.
        if (2 == variableId) {
            setClickHandler((PrivacyPolicyFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Wiring is deferred: raising 0x1 and calling requestRebind lets executeBindings set the
     * listener. A null handler leaves imgBack with no click listener.
     */
    public void setClickHandler(@Nullable PrivacyPolicyFragment.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PrivacyPolicyFragment.EventHandler getClickHandler() {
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
            // Taking and zeroing the flags together means a handler set during this pass raises a
            // new flag and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerex.fragments.PrivacyPolicyFragment.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener androidViewViewOnClickListenerClockHandlerOnBack = null;

        // For example, flags of 0x1 or 0x2 both give a nonzero result against 0x3, so either a
        // handler change or invalidateAll rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::onBackArrowPressed(android.view.View)
                    androidViewViewOnClickListenerClockHandlerOnBack = (((mClickHandlerOnBackArrowPressedAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackArrowPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnBackArrowPressedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes whatever imgBack had before.
            this.imgBack.setOnClickListener(androidViewViewOnClickListenerClockHandlerOnBack);
        }
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPrivacyPolicyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_privacy_policy, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws with the tag that
        // was found.
        if (!"layout/fragment_privacy_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPrivacyPolicyBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PrivacyPolicyFragment.EventHandler value;
        public OnClickListenerImpl setValue(PrivacyPolicyFragment.EventHandler value) {
            this.value = value;
            // Reused across passes, and returns null for a null handler so that the view is left
            // without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackArrowPressed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
