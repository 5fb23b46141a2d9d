/*
 * Binds each RecentChatData in the held list to an item_recent_chat row and routes row taps.
 * onRefresh swaps in a new list and redraws every row. Each bind resets the swipe state, the
 * online dot and the unread badge, so a recycled row does not keep another chat's state. Both the
 * row body and the delete button feed one onClick in the view holder, which chooses between
 * closing an open row, the delete listener, openChat and a no-internet snackbar. openChat casts
 * the context to DashboardActivtiy, so the adapter must be built with that activity.
 */
package com.landerex.chat;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.chat.chating.FragmentChat;
import com.landerex.chat.interface_click_listener.ChatCustomClickListener;
import com.landerex.chat.response.RecentChatData;
import com.landerex.databinding.ItemRecentChatBinding;
import com.landerex.fragments.App_Purchase.AppPurchaseFragment;
import com.landerex.model.ChatCount;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * One row per recent chat: photo, name, last message and its time, the unread count stored under
 * Constant.CHAT_BADGE_COUNT and the online dot. A tap opens FragmentChat in the dashboard; swiping
 * the row shows delete, which hands the user id and request id to the listener.
 */
public class RecentChatAdapter extends RecyclerView.Adapter<RecentChatAdapter.ViewHolderRecentChat> {

    /**
     * Used for Glide, the stored chat counts, strings and network checks, and cast to
     * DashboardActivtiy when a chat opens.
     */
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports no rows; held by reference, not copied.
     */
    private List<RecentChatData> mList;
    private ChatCustomClickListener mListener;

    public RecentChatAdapter(Context context, List<RecentChatData> list, ChatCustomClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    /**
     * Replaces the list and rebinds every row, which also re-reads each unread count.
     */
    public void onRefresh(List<RecentChatData> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderRecentChat onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecentChatBinding itemRecentChatBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_recent_chat, parent, false);
        return new ViewHolderRecentChat(itemRecentChatBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecentChat holder, int position) {
        RecentChatData recentChatData = mList.get(position);
        ItemRecentChatBinding binding = holder.itemRecentChatBinding;
        // A recycled row may still be swiped open.
        binding.swipeLayout.close(false);

        // dontAnimate stops Glide's transition, so a recycled row switches straight to the new
        // photo.
        Glide.with(mContext).load(recentChatData.getImages()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(binding.imgProPic);
        binding.txtName.setText(recentChatData.getName());
        binding.txtNameTemp.setVisibility(View.GONE);
        binding.txtLastMsg.setText(recentChatData.getLastMsgText() == null ? "" : recentChatData.getLastMsgText());
        binding.txtLastSeen.setText(recentChatData.getLastMsgTime() == null ? "" : recentChatData.getLastMsgTime());
        // Set in both cases so a recycled row drops the previous chat's dot.
        binding.imgOnline.setVisibility(isOnline(recentChatData) ? View.VISIBLE : View.GONE);

        // Read on every bind by scanning the stored counts. For example, stored entries of r1 with
        // 3 and r2 with 0 give r1 a badge of 3 and hide r2's badge.
        int unread = getUnreadCount(recentChatData.getRequestId());
        if (unread > 0) {
            binding.txtUnreadMsgBedge.setText(String.valueOf(unread));
            binding.txtUnreadMsgBedge.setVisibility(View.VISIBLE);
        } else {
            binding.txtUnreadMsgBedge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Online when flagged so, or when seen in the last 6 minutes.
     */
    private boolean isOnline(RecentChatData recentChatData) {
        // Short-circuits, so a row flagged online skips the last-login check.
        return recentChatData.isOnline() || Utilities.getInstance().isRecentlyOnline(recentChatData.getLastLogin());
    }

    /**
     * The count stored for this request id in the Constant.CHAT_BADGE_COUNT list, 0 when none.
     */
    private int getUnreadCount(String requestId) {
        // The first entry whose request id matches wins, so later duplicates are ignored; no match
        // or an empty list gives 0.
        for (ChatCount chatCount : Utilities.getInstance().getChatCounts(mContext)) {
            if (requestId.equals(chatCount.getmRequestId())) {
                return chatCount.getmMsgCount();
            }
        }
        return 0;
    }

    /**
     * Opens the chat with the same arguments as DashboardActivtiy.goToChat. An unsubscribed host
     * family gets the chat paywall instead, as when a chat is opened from a notification.
     */
    private void openChat(RecentChatData recentChatData) {
        // The cast throws ClassCastException unless the adapter was given a DashboardActivtiy.
        DashboardActivtiy dashboardActivtiy = (DashboardActivtiy) mContext;
        dashboardActivtiy.setDefaultView();
        // A non-null paywall is shown in place of the chat, and IS_RECENT_CHAT and the chat
        // arguments are then left untouched.
        AppPurchaseFragment paywall = AppPurchaseFragment.chatPaywall(mContext);
        if (paywall != null) {
            dashboardActivtiy.gotoFragment(paywall, true);
            return;
        }
        Constant.IS_RECENT_CHAT = true;
        FragmentChat chatFragment = new FragmentChat();
        Bundle bundle = new Bundle();
        bundle.putString("userName", recentChatData.getName());
        bundle.putString("userId", recentChatData.getUserId());
        bundle.putString("requestId", recentChatData.getRequestId());
        // Without a chat status both keys are left out; a plain getInt on the reading side would
        // then see 0, the allowed status in RecentChatStatus.
        if (recentChatData.getChatStatus() != null) {
            bundle.putInt("chatStatus", recentChatData.getChatStatus().getStatus());
            bundle.putString("chatUserId", recentChatData.getChatStatus().getUserId());
        }
        // Same rule as the row's online dot, so the chat opens showing what the row showed.
        bundle.putBoolean("isOnline", isOnline(recentChatData));
        bundle.putBoolean(Constant.IS_RECENTCHAT, true);
        bundle.putBoolean("fromNoti", false);
        // A missing last login is passed as 0 so the long always has a value.
        bundle.putLong("last_login", recentChatData.getLastLogin() == null ? 0 : recentChatData.getLastLogin());
        chatFragment.setArguments(bundle);
        dashboardActivtiy.gotoFragment(chatFragment, true);
    }

    /**
     * Listeners are set once here, not in onBindViewHolder, so rebinding never stacks them; the
     * row's data is looked up at tap time.
     */
    public class ViewHolderRecentChat extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemRecentChatBinding itemRecentChatBinding;

        public ViewHolderRecentChat(ItemRecentChatBinding binding) {
            super(binding.getRoot());
            this.itemRecentChatBinding = binding;
            this.itemRecentChatBinding.constraint.setOnClickListener(this);
            this.itemRecentChatBinding.txtDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or laid out, and the size
            // check covers a list replaced since binding.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mList == null || position >= mList.size()) {
                return;
            }
            Utilities.getInstance().stopMultiClick(v, 500);
            RecentChatData recentChatData = mList.get(position);
            // Delete is excluded first, so a tap on delete in an open row still reaches the
            // listener instead of only closing the row.
            if (v != itemRecentChatBinding.txtDelete && itemRecentChatBinding.swipeLayout.isOpened()) {
                // A tap on an open row only closes it.
                itemRecentChatBinding.swipeLayout.close(true);
            } else if (v == itemRecentChatBinding.txtDelete) {
                itemRecentChatBinding.swipeLayout.close(true);
                // The row is not removed here; the list changes only when onRefresh is called.
                mListener.onCustomClick(recentChatData.getUserId(), recentChatData.getRequestId());
            } else if (Utilities.getInstance().isOnline(mContext)) {
                openChat(recentChatData);
            } else {
                Utilities.getInstance().showSnackbar(itemRecentChatBinding.constraint, mContext.getResources().getString(R.string.no_internet), mContext);
            }
        }
    }
}
