/*
 * Binds the activity_drawer layout to typed view references. It holds the same widgets as the
 * dashboard binding except the containers view, so its slots run from 1 to 26. The constructor has
 * mapBindings fill a 27-slot array from the view tree, then casts each slot into a public final
 * field, with the root RelativeLayout in slot 0. No variables or observables are bound, so
 * executeBindings only clears the dirty flag. The inflate overloads funnel into
 * DataBindingUtil.inflate or bind, and bind rejects any root whose tag does not name this layout.
 */
package com.landerex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.landerex.R;

public class ActivityDrawerBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, which mapBindings fills while walking
     * the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is reserved for the root. The last slot here, 26, is why the constructor asks for
        // 27 slots.
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.navigation_view, 2);
        sViewsWithIds.put(R.id.imageViewUser, 3);
        sViewsWithIds.put(R.id.imageViewBlue, 4);
        sViewsWithIds.put(R.id.textViewUserName, 5);
        sViewsWithIds.put(R.id.textViewMyProfileNav, 6);
        sViewsWithIds.put(R.id.textViewInviteFriends, 7);
        sViewsWithIds.put(R.id.textViewFeedbackNav, 8);
        sViewsWithIds.put(R.id.textViewSettingsNav, 9);
        sViewsWithIds.put(R.id.holder, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.mainConstraintLayout, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.imageButtonToggle, 14);
        sViewsWithIds.put(R.id.textViewTitle, 15);
        sViewsWithIds.put(R.id.imageViewSettings, 16);
        sViewsWithIds.put(R.id.textViewFilterValue, 17);
        sViewsWithIds.put(R.id.view12, 18);
        sViewsWithIds.put(R.id.view8, 19);
        sViewsWithIds.put(R.id.imageViewSearch, 20);
        sViewsWithIds.put(R.id.imageViewLike, 21);
        sViewsWithIds.put(R.id.txt_unread_like_bedge, 22);
        sViewsWithIds.put(R.id.imageViewChat, 23);
        sViewsWithIds.put(R.id.txt_unread_chat_bedge, 24);
        sViewsWithIds.put(R.id.containerWithoutMenu, 25);
        sViewsWithIds.put(R.id.container, 26);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.FrameLayout containerWithoutMenu;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout holder;
    @NonNull
    public final android.widget.ImageView imageButtonToggle;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageViewBlue;
    @NonNull
    public final android.widget.ImageView imageViewChat;
    @NonNull
    public final android.widget.ImageView imageViewLike;
    @NonNull
    public final android.widget.ImageView imageViewSearch;
    @NonNull
    public final android.widget.ImageView imageViewSettings;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageViewUser;
    @NonNull
    public final android.support.constraint.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout navigationView;
    @NonNull
    public final android.widget.Button textViewFeedbackNav;
    @NonNull
    public final android.widget.TextView textViewFilterValue;
    @NonNull
    public final android.widget.Button textViewInviteFriends;
    @NonNull
    public final android.widget.Button textViewMyProfileNav;
    @NonNull
    public final android.widget.Button textViewSettingsNav;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewUserName;
    @NonNull
    public final android.widget.TextView txtUnreadChatBedge;
    @NonNull
    public final android.widget.TextView txtUnreadLikeBedge;
    @NonNull
    public final View view;
    @NonNull
    public final View view12;
    @NonNull
    public final View view8;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits are set at first, then invalidateAll lowers the value to 1 and executeBindings
     * brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityDrawerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Passing 0 means the base class tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        // The 27 must stay one above the highest slot in sViewsWithIds, so adding slot 27 would
        // require 28.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Each cast has to match the widget type in the layout, or the constructor throws
        // ClassCastException.
        this.container = (android.widget.FrameLayout) bindings[26];
        this.containerWithoutMenu = (android.widget.FrameLayout) bindings[25];
        this.content = (android.widget.LinearLayout) bindings[11];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[1];
        this.holder = (android.support.constraint.ConstraintLayout) bindings[10];
        this.imageButtonToggle = (android.widget.ImageView) bindings[14];
        this.imageViewBlue = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.imageViewChat = (android.widget.ImageView) bindings[23];
        this.imageViewLike = (android.widget.ImageView) bindings[21];
        this.imageViewSearch = (android.widget.ImageView) bindings[20];
        this.imageViewSettings = (android.widget.ImageView) bindings[16];
        this.imageViewUser = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mainConstraintLayout = (android.support.constraint.ConstraintLayout) bindings[12];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag that bind verified, so the root no longer carries it.
        this.rootLayout.setTag(null);
        this.navigationView = (android.support.constraint.ConstraintLayout) bindings[2];
        this.textViewFeedbackNav = (android.widget.Button) bindings[8];
        this.textViewFilterValue = (android.widget.TextView) bindings[17];
        this.textViewInviteFriends = (android.widget.Button) bindings[7];
        this.textViewMyProfileNav = (android.widget.Button) bindings[6];
        this.textViewSettingsNav = (android.widget.Button) bindings[9];
        this.textViewTitle = (android.widget.TextView) bindings[15];
        this.textViewUserName = (android.widget.TextView) bindings[5];
        this.txtUnreadChatBedge = (android.widget.TextView) bindings[24];
        this.txtUnreadLikeBedge = (android.widget.TextView) bindings[22];
        this.view = (View) bindings[13];
        this.view12 = (View) bindings[18];
        this.view8 = (View) bindings[19];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings for its first run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are touched only under this object's lock, here, in hasPendingBindings and in
        // executeBindings, so updates from different threads stay consistent.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays nonzero from construction until the first executeBindings, and
            // afterwards it becomes nonzero again only through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every variableId yields true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags out and resets them under the lock; with no bound expressions, the taken
        // value is not used further.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_drawer into root, attaching only when attachToRoot is
        // true, and returns the binding for its root view.
        return android.databinding.DataBindingUtil.<ActivityDrawerBinding>inflate(inflater, R.layout.activity_drawer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout standalone, without a parent or attachment, and then verifies and
        // binds its root.
        return bind(inflater.inflate(R.layout.activity_drawer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDrawerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrawerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_drawer_0" is accepted. A dashboard root tagged
        // "layout/activity_dashboard_0", for example, throws here with the wrong tag in the
        // message.
        if (!"layout/activity_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDrawerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
