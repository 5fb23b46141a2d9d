/*
 * Holds typed references to the report screen's views: toolbar, back image, title, message field,
 * send label and a guideline, with the ConstraintLayout root at slot 0. It declares no variables
 * and sets no listeners, so executeBindings only clears the dirty flags, and any interaction must
 * be wired by the code holding the binding. Instances come from the inflate or bind factories,
 * which check the root's layout tag before construction.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;

public class ReportFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are found by view id; slot 0 is the root, the only view whose tag the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.edt_report_msg, 4);
        sViewsWithIds.put(R.id.txt_send, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
    }

    // views
    @NonNull
    public final android.widget.EditText edtReportMsg;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final android.widget.TextView txtSend;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.view.View viewToolbar;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReportFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots hold index 0 for the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtReportMsg = (android.widget.EditText) bindings[4];
        this.guideline4 = (Guideline) bindings[6];
        this.imgBack = (android.widget.ImageView) bindings[2];
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.txtSend = (android.widget.TextView) bindings[5];
        this.txtTitle = (android.widget.TextView) bindings[3];
        this.viewToolbar = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable whose change would need its own
            // bit.
            mDirtyFlags = 0x1L;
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
        // The value is ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given component, which may be null.
        return (ReportFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.report_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then validates the tag
        // through bind.
        return bind(inflater.inflate(R.layout.report_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ReportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws, including a null tag, in which case the message ends in null.
        if (!"layout/report_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReportFragmentBinding(bindingComponent, view);
    }
}
