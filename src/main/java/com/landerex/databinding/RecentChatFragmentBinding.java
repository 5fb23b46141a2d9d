/*
 * Gives code typed handles on the recent_chat_fragment views: the ConstraintLayout root, the chat
 * RecyclerView, the empty-list text and a loading indicator. The static inflate methods inflate
 * through DataBindingUtil or inflate directly and pass the view to bind. bind checks the root's
 * layout tag before building the binding. The constructor fills four slots, the root by its tag
 * and the other three by id, then marks the binding dirty. executeBindings only clears that mark,
 * as no variables are bound.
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
import android.widget.TextView;

import com.landerex.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds references to the recent_chat_fragment views and binds no variables.
 */
public class RecentChatFragmentBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 stays free for
        // the root, which is found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_recent_chat, 1);
        sViewsWithIds.put(R.id.txt_no_any_chat, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final AVLoadingIndicatorView progress;
    @NonNull
    public final RecyclerView recycleRecentChat;
    @NonNull
    public final TextView txtNoAnyChat;
    /**
     * Starting at -1 means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public RecentChatFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, matching the table above: 0 root, 1 recycler list, 2 empty-list text, 3
        // progress indicator.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraint = ((ConstraintLayout) bindings[0]);
        // Only the root carried a layout tag, so only the root's tag is cleared; the views found
        // by id keep whatever tags they have.
        this.constraint.setTag(null);
        this.progress = ((AVLoadingIndicatorView) bindings[3]);
        this.recycleRecentChat = ((RecyclerView) bindings[1]);
        this.txtNoAnyChat = ((TextView) bindings[2]);
        // Stores this binding on the root after its layout tag has been removed.
        setRootTag(root);
        // Leaves the binding dirty so the framework schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, which read this field.
        synchronized (this) {
            // The single flag bit; any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // With no variables declared, every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a root given, its layout params apply to the constraint root; attachToRoot true
        // also adds the view to root.
        return (RecentChatFragmentBinding) DataBindingUtil.<RecentChatFragmentBinding>inflate(inflater, R.layout.recent_chat_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so no parent layout params; bind then checks the tag.
        return bind(inflater.inflate(R.layout.recent_chat_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RecentChatFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentChatFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag this layout's root carries after inflation; any other view throws here.
        if (!"layout/recent_chat_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecentChatFragmentBinding(bindingComponent, view);
    }
}
