/*
 * Wraps one inflated item_recent_chat layout and exposes its SwipeRevealLayout root and nine
 * id-carrying child views as typed public fields. The factories either inflate the layout or
 * verify the tag of an existing view before constructing the binding, whose constructor maps the
 * tree once into a ten-slot array. With no variables bound, the dirty-flag methods only track
 * whether a rebind is pending.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.reweal_swipe.SwipeRevealLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRecentChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ImageView imgOnline;
    @NonNull
    public final CircleImageView imgProPic;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView txtDelete;
    @NonNull
    public final TextView txtLastMsg;
    @NonNull
    public final TextView txtLastSeen;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtNameTemp;
    @NonNull
    public final TextView txtUnreadMsgBedge;
    private long dirtyFlags;

    static {
        // Slots 1 through 9 hold the ids and slot 0 is kept for the root, giving the array size of
        // 10 requested in the constructor; a new id would need slot 10 and a size of 11.
        viewsWithIds = new SparseIntArray();
        ItemRecentChatBinding.viewsWithIds.put(R.id.txt_delete, 1);
        ItemRecentChatBinding.viewsWithIds.put(R.id.constraint, 2);
        ItemRecentChatBinding.viewsWithIds.put(R.id.img_pro_pic, 3);
        ItemRecentChatBinding.viewsWithIds.put(R.id.img_online, 4);
        ItemRecentChatBinding.viewsWithIds.put(R.id.txt_name, 5);
        ItemRecentChatBinding.viewsWithIds.put(R.id.txt_nameTemp, 6);
        ItemRecentChatBinding.viewsWithIds.put(R.id.txt_last_msg, 7);
        ItemRecentChatBinding.viewsWithIds.put(R.id.txt_last_seen, 8);
        ItemRecentChatBinding.viewsWithIds.put(R.id.txt_unread_msg_bedge, 9);
    }

    public ItemRecentChatBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // mapBindings puts, for example, R.id.img_pro_pic into slot 3, which the cast below must
        // read as a CircleImageView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ItemRecentChatBinding.includes, ItemRecentChatBinding.viewsWithIds);
        this.constraint = (ConstraintLayout) bindings[2];
        this.imgOnline = (ImageView) bindings[4];
        this.imgProPic = (CircleImageView) bindings[3];
        (this.swipeLayout = (SwipeRevealLayout) bindings[0]).setTag((Object) null);
        this.txtDelete = (TextView) bindings[1];
        this.txtLastMsg = (TextView) bindings[7];
        this.txtLastSeen = (TextView) bindings[8];
        this.txtName = (TextView) bindings[5];
        this.txtNameTemp = (TextView) bindings[6];
        this.txtUnreadMsgBedge = (TextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock and schedules executeBindings outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id and keeps nothing, since the layout declares no variables.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Clears the pending flags under the lock and binds nothing, so hasPendingBindings turns false
     * afterward.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemRecentChatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecentChatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemRecentChatBinding) DataBindingUtil.<ItemRecentChatBinding>inflate(inflater, R.layout.item_recent_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecentChatBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecentChatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_* attributes yield no LayoutParams until the
        // caller adds the view to a parent.
        return bind(inflater.inflate(R.layout.item_recent_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecentChatBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecentChatBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with no tag at all, is rejected before any
        // casting begins.
        if (!"layout/item_recent_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecentChatBinding(bindingComponent, view);
    }
}
