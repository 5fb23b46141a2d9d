/*
 * Connects the fragment_terms layout to Java. The constructor collects the root ConstraintLayout,
 * back arrow image, toolbar text and WebView into public fields. A click handler set through
 * setClickHandler or setVariable is wrapped in one cached View.OnClickListener. Setting the
 * handler raises a dirty bit and requests a rebind; executeBindings then snapshots and clears the
 * bits under a lock and attaches or removes the listener on imgBack. The static inflate and bind
 * methods create instances, and bind rejects a root whose tag does not name this layout.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.fragments.TermsOfServiceFragment;

public class FragmentTermsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtTermsToolbar;

    @NonNull
    public final WebView webviewTerms;
    /**
     * Bit 0x1 tracks a handler change and bit 0x2 a full invalidation; -1 sets every bit so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private TermsOfServiceFragment.EventHandler mClickHandler;
    private OnClickListenerImpl mClickHandlerOnBackArrowPressedAndroidViewViewOnClickListener;
    static {
        sIncludes = null;
        // Only the two views with no binding expression are listed; slots 0 and 1, the root and
        // imgBack, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_terms_toolbar, 2);
        sViewsWithIds.put(R.id.webview_terms, 3);
    }
    public FragmentTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indexes 0 through 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraint = (ConstraintLayout) bindings[0];
        this.constraint.setTag(null);
        this.imgBack = (ImageView) bindings[1];
        // Clears the binding tag that was used to locate the view.
        this.imgBack.setTag(null);
        this.txtTermsToolbar = (TextView) bindings[2];
        this.webviewTerms = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone is enough for the 0x3 test in
                // executeBindings to rebind the listener.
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
        // Only ID 2, the click handler, is recognised; other IDs return false, and a wrong-typed
        // value throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickHandler((TermsOfServiceFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable TermsOfServiceFragment.EventHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORing keeps a pending invalidation bit, so 0x2 becomes 0x3 rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public TermsOfServiceFragment.EventHandler getClickHandler() {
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
            // Reading and resetting under the setters' lock means a handler assigned after this
            // point sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerex.fragments.TermsOfServiceFragment.EventHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnBackArrowPressedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler the listener local stays null, so the call below removes any
                // earlier back-arrow listener.
                if (clickHandler != null) {
                    // read clickHandler::onBackArrowPressed
                    OnClickListenerImpl clickHandlerOnBackArrowPressedAndroidViewViewOnClickListenerNull = mClickHandlerOnBackArrowPressedAndroidViewViewOnClickListener;
                    if (clickHandlerOnBackArrowPressedAndroidViewViewOnClickListenerNull == null) {
                        clickHandlerOnBackArrowPressedAndroidViewViewOnClickListenerNull = new OnClickListenerImpl();
                        mClickHandlerOnBackArrowPressedAndroidViewViewOnClickListener = clickHandlerOnBackArrowPressedAndroidViewViewOnClickListenerNull;
                    }
                    // Returns the cached wrapper for a non-null handler and null otherwise; e.g.
                    // setClickHandler(null) leads to imgBack.setOnClickListener(null).
                    clickHandlerOnBackArrowPressedAndroidViewViewOnClickListener = clickHandlerOnBackArrowPressedAndroidViewViewOnClickListenerNull.setValue(clickHandler);
                    // end read TermsOfServiceFragment.EventHandler::onBackArrowPressed
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.imgBack.setOnClickListener(clickHandlerOnBackArrowPressedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTermsBinding)android.databinding.DataBindingUtil.<FragmentTermsBinding>inflate(inflater, R.layout.fragment_terms, root, attachToRoot, bindingComponent);    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.fragment_terms, null, false), bindingComponent);    }

    @NonNull
    public static FragmentTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    public static FragmentTermsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a missing or different tag raises a RuntimeException naming the tag it
        // found.
        if (!"layout/fragment_terms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTermsBinding(bindingComponent, view);
    }


    /**
     * Forwards back-arrow clicks to onBackArrowPressed; it is attached only while its handler is
     * non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TermsOfServiceFragment.EventHandler value;
        public OnClickListenerImpl setValue(TermsOfServiceFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackArrowPressed(arg0);
        }
    }
}
