/*
 * Binds the chat layout's views to fields and sends five clickable views to four methods of a
 * FragmentChat.EventHandler: the root layout to rootClick, the send image to sendMsg, the back
 * image to onBackButton, and both the username and online-status texts to onNameTitleClick.
 * Construction maps the view tree, then invalidateAll schedules a first binding pass.
 * setClickHandler stores the handler and sets dirty bit 0x1. The next executeBindings takes and
 * clears the bits under the object lock, then rebuilds or clears the four cached listeners and
 * applies them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.chat.chating.FragmentChat;

public class FragmentChatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 5 to 10 of the bindings array; slots 0 to 4 (the root and the views that
     * take click listeners) are absent here and are matched by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_header, 5);
        sViewsWithIds.put(R.id.img_online, 6);
        sViewsWithIds.put(R.id.recycle_msg, 7);
        sViewsWithIds.put(R.id.txt_chat_header, 8);
        sViewsWithIds.put(R.id.view_border, 9);
        sViewsWithIds.put(R.id.edt_write_msg, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout constrain;
    @NonNull
    public final EditText edtWriteMsg;
    @NonNull
    public final ImageView imgOnline;
    @NonNull
    public final ImageView imgSend;
    @NonNull
    private final ImageView imgBackButton;
    @NonNull
    public final RecyclerView recycleMsg;
    @NonNull
    public final TextView txtChatHeader;
    @NonNull
    public final TextView txtOnlineStatus;
    @NonNull
    public final TextView txtUsername;
    @NonNull
    public final View viewBorder;
    @NonNull
    public final View viewHeader;
    // variables
    @Nullable
    private FragmentChat.EventHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnNameTitleClickAndroidViewViewOnClickListener;
    /**
     * Each cached adapter serves one handler method and is reused across rebinds through setValue;
     * the distinct classes exist because each one calls a different method.
     */
    private OnClickListenerImpl1 mClickHandlerRootClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerSendMsgAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnBackButtonAndroidViewViewOnClickListener;

    /**
     * All bits set at start, so hasPendingBindings is true before the first pass; only 0x1
     * (clickHandler) and 0x2 (full rebind) are tested later.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots, indices 0 to 10, the highest being the message edit text in slot 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.constrain = (ConstraintLayout) bindings[0];
        // Tags are cleared on each view found by tag (root, send, back, online status, username)
        // once the lookup is done; views found by id keep theirs.
        this.constrain.setTag(null);
        this.edtWriteMsg = (EditText) bindings[10];
        this.imgOnline = (ImageView) bindings[6];
        this.imgSend = (ImageView) bindings[4];
        this.imgSend.setTag(null);
        this.imgBackButton = (ImageView) bindings[1];
        this.imgBackButton.setTag(null);
        this.recycleMsg = (RecyclerView) bindings[7];
        this.txtChatHeader = (TextView) bindings[8];
        this.txtOnlineStatus = (TextView) bindings[3];
        this.txtOnlineStatus.setTag(null);
        this.txtUsername = (TextView) bindings[2];
        this.txtUsername.setTag(null);
        this.viewBorder = (View) bindings[9];
        this.viewHeader = (View) bindings[5];
        setRootTag(root);
        // The 0x2 bit set here makes the first pass apply all four listeners, every one of them
        // null if no handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since 0x2 alone satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later, so several changes made before it runs are handled
        // in one pass.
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
        // Variable id 2 is clickHandler, the only variable; other ids return false and leave state
        // unchanged, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setClickHandler((FragmentChat.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable FragmentChat.EventHandler ClickHandler) {
        // Written before the synchronized bit update, so a pass that sees bit 0x1 under the same
        // lock also sees this handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id 2 as in setVariable, telling property-change listeners that clickHandler
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FragmentChat.EventHandler getClickHandler() {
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
            // Taking and zeroing the flags together means a concurrent setter's bit lands in the
            // next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerOnNameTitleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerRootClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerSendMsgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnBackButtonAndroidViewViewOnClickListener = null;
        com.landerex.chat.chating.FragmentChat.EventHandler clickHandler = mClickHandler;

        // Either a new handler (0x1) or a full rebind (0x2) requires all four listeners to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves all four locals null, so the views below lose their
                // listeners. For example, after setClickHandler(h) and then setClickHandler(null),
                // the second pass clears the listeners on all five views, while the cached
                // adapters stay allocated and still hold h.
                if (clickHandler != null) {
                    // read com.landerex.chat.chating.FragmentChat.EventHandler.onNameTitleClick(android.view.View)
                    clickHandlerOnNameTitleClickAndroidViewViewOnClickListener = (((mClickHandlerOnNameTitleClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnNameTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnNameTitleClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read com.landerex.chat.chating.FragmentChat.EventHandler.rootClick(android.view.View)
                    clickHandlerRootClickAndroidViewViewOnClickListener = (((mClickHandlerRootClickAndroidViewViewOnClickListener == null) ? (mClickHandlerRootClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerRootClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read com.landerex.chat.chating.FragmentChat.EventHandler.sendMsg(android.view.View)
                    clickHandlerSendMsgAndroidViewViewOnClickListener = (((mClickHandlerSendMsgAndroidViewViewOnClickListener == null) ? (mClickHandlerSendMsgAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerSendMsgAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read com.landerex.chat.chating.FragmentChat.EventHandler.onBackButton(android.view.View)
                    clickHandlerOnBackButtonAndroidViewViewOnClickListener = (((mClickHandlerOnBackButtonAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnBackButtonAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Taps that no clickable child consumes reach the root listener and go to rootClick.
            this.constrain.setOnClickListener(clickHandlerRootClickAndroidViewViewOnClickListener);
            this.imgSend.setOnClickListener(clickHandlerSendMsgAndroidViewViewOnClickListener);
            this.imgBackButton.setOnClickListener(clickHandlerOnBackButtonAndroidViewViewOnClickListener);
            // Both name texts share one adapter, so a tap on either calls onNameTitleClick with
            // the tapped view as its argument.
            this.txtOnlineStatus.setOnClickListener(clickHandlerOnNameTitleClickAndroidViewViewOnClickListener);
            this.txtUsername.setOnClickListener(clickHandlerOnNameTitleClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapter for onNameTitleClick; setValue returns null for a null handler so the result can go
     * straight to setOnClickListener to remove the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.landerex.chat.chating.FragmentChat.EventHandler value;
        public OnClickListenerImpl setValue(com.landerex.chat.chating.FragmentChat.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because a null handler never
            // reaches setValue.
            this.value.onNameTitleClick(arg0); 
        }
    }
    /**
     * Adapter for rootClick, installed only on the root layout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landerex.chat.chating.FragmentChat.EventHandler value;
        public OnClickListenerImpl1 setValue(com.landerex.chat.chating.FragmentChat.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rootClick(arg0); 
        }
    }
    /**
     * Adapter for sendMsg, installed on the send image.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.landerex.chat.chating.FragmentChat.EventHandler value;
        public OnClickListenerImpl2 setValue(com.landerex.chat.chating.FragmentChat.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendMsg(arg0); 
        }
    }
    /**
     * Adapter for onBackButton, installed on the back image.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.landerex.chat.chating.FragmentChat.EventHandler value;
        public OnClickListenerImpl3 setValue(com.landerex.chat.chating.FragmentChat.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackButton(arg0); 
        }
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_chat, attaching it to root only when attachToRoot is
        // true, and builds this binding through the library's layout mapping.
        return (FragmentChatBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.landerex.R.layout.fragment_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then passed through bind so the tag check runs.
        return bind(inflater.inflate(com.landerex.R.layout.fragment_chat, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with RuntimeException, any root whose tag is not the variant-0 tag of
        // fragment_chat, an untagged view included, before any view is cast.
        if (!"layout/fragment_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
