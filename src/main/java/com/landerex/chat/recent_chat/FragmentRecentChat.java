package com.landerex.chat.recent_chat;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.api.responseModel.Status;
import com.landerex.chat.RecentChatAdapter;
import com.landerex.chat.chating.IChat;
import com.landerex.chat.chating.IChatPresenter;
import com.landerex.chat.interface_click_listener.ChatCustomClickListener;
import com.landerex.chat.model.ChatInitOrDeleteRequest;
import com.landerex.chat.model.MessageModel;
import com.landerex.chat.response.RecentChatData;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.databinding.RecentChatFragmentBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.model.ChatCount;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.landerex.utility.WrapContentLinearLayoutManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Shows the user's recent conversations, newest activity first. Rows come from the server list,
 * then each row's last message and time are filled in from the realtime database. The sorted list
 * is cached in preferences so it can be shown before the network answers.
 */
public class FragmentRecentChat extends BaseFragment implements IRecentChat.RecnetView, IChat.ChatView, ChatCustomClickListener,ValueEventListener {
    long lastTxtMessageTimeStamp;
    String lastTxtMessage;
    private IRecentChatPresenter mIRecentChatPresenter;
    private RecentChatAdapter mRecentChatAdapter;
    private List<RecentChatData> recentChatList;
    private LinearLayoutManager mLayoutManager;
    private RecentChatFragmentBinding mRecentChatFragmentBinding;
    private IChatPresenter mIChatPresenter;
    private DatabaseReference mFirebaseDatabaseReference;
    private String mRequestId;
    private String mUserId;
    private ArrayList<String> badgeCountForDashboard = new ArrayList<>();
    private ArrayList<ChatCount> listBadgeCount = new ArrayList<>();
    private int mPage_no = 1;
    private boolean mIsFirst = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated detached from the container, so the binding root can be returned as
        // this fragment's view.
        mRecentChatFragmentBinding = DataBindingUtil.bind(inflater.inflate(R.layout.recent_chat_fragment, container, false));
        mFirebaseDatabaseReference = Utilities.getInstance().getDatabase().getReference();
        recentChatList = new ArrayList<>();
        // Badge clearing depends on the launcher, so any failure is only logged and the screen
        // still opens.
        try {
            ShortcutBadger.removeCount(getActivity());
        } catch (Exception e) {
            Log.e("ShortcutBadgeException", e.getMessage() + " ");
        }
        // Loads the cached list before the adapter is built in onViewCreated, so the first frame
        // shows the last saved state.
        getListFromLocalDataBase();
        return mRecentChatFragmentBinding.getRoot();
    }

    /**
     * Replaces the list with the cached JSON written by sortList. If nothing is cached, the empty
     * list from onCreateView stays in place.
     */
    public void getListFromLocalDataBase() {
        Gson gson = new Gson();
        String list = Utilities.getInstance().getValue("recent_chat_list", "", getActivity());
        if (list != null && list.length() > 0) {
            Type type = new TypeToken<List<RecentChatData>>() {
            }.getType();
            recentChatList = gson.fromJson(list, type);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIRecentChatPresenter = new IRecentChatPresenter(this);
        mIChatPresenter = new IChatPresenter(this);
        setupInAppPurchase();
        mRecentChatAdapter = new RecentChatAdapter(getActivity(), recentChatList, FragmentRecentChat.this);
        mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mRecentChatFragmentBinding.recycleRecentChat.setLayoutManager(mLayoutManager);
        mRecentChatFragmentBinding.recycleRecentChat.setAdapter(mRecentChatAdapter);
        // When this flag is set, the progress indicator is shown now and hidden 2.5 s after the
        // first sort.
        mIsFirst = Utilities.getInstance().getValue("loader_chat", false, getActivity());
        if (Utilities.getInstance().isOnline(getActivity())) {
            if (mIsFirst) {
                mRecentChatFragmentBinding.progress.show();
            }
            getChatList();
        } else {
            Utilities.getInstance().showSnackbar(mRecentChatFragmentBinding.constraint, getResources().getString(R.string.no_internet), getActivity());
        }
    }

    public void callAdapterMethod() {

    }

    private void showChat(boolean showChatList) {
        if (showChatList) {
            mRecentChatFragmentBinding.txtNoAnyChat.setVisibility(View.GONE);
            mRecentChatFragmentBinding.recycleRecentChat.setVisibility(View.VISIBLE);
        } else {
            mRecentChatFragmentBinding.txtNoAnyChat.setVisibility(View.VISIBLE);
            mRecentChatFragmentBinding.recycleRecentChat.setVisibility(View.GONE);
            mRecentChatFragmentBinding.progress.hide();
        }
        Utilities.getInstance().hideLoader();
    }

    /**
     * Builds the label shown for a row's last message. A message from today shows only its time,
     * e.g. "4:07 PM" becomes "4:07 pm". An older message shows only its d/M/yy date. Returns null
     * when the timestamp is zero or negative.
     */
    private String setLastMsgTime(long timeutil) {
        String s = null;
        if (timeutil > 0) {
            final String dateList = Utilities.getInstance().getDateTimeCurrentTimeZone(timeutil, "d/M/yy h:mm a");
            // The "d/M/yy h:mm a" format gives three space-separated parts: date, clock time and
            // AM/PM marker.
            String[] dateTimeList = dateList.split(" ");
            String tmNoon = dateTimeList[2].replace("AM", "am").replace("PM", "pm");
            s = dateTimeList[1] + " " + tmNoon;
            final String seenDate = dateTimeList[0];
            // Both dates go through the same "d/M/yy" string, so only the calendar day is compared
            // and the time of day is ignored.
            Date todaysDate = Utilities.getInstance().convertStringDateToDate(Utilities.getInstance().getDateCurrentTimeZone(System.currentTimeMillis() / 1000, "d/M/yy"), "d/M/yy");
            Date lastLoginDate = Utilities.getInstance().convertStringDateToDate(seenDate, "d/M/yy");
            if (!lastLoginDate.equals(todaysDate)) {
                s = seenDate;
            }
        }
        return s;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so broadcasts are handled only while the fragment
        // is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("my-event"));
        // This flag is true only between onResume and onStop or onDestroyView, which both reset
        // it.
        Utilities.getInstance().saveValue(Constant.RECENT_CHAT_FRAGMANT,true,getActivity());
        setBadgeCountForDashboard();
        Constant.IS_SEARCH_LIKE_CHAT = 0;
    }

    /**
     * Hides the dashboard unread indicator only when a stored badge list exists and is empty.
     * Requires the host activity to be DashboardActivtiy.
     */
    public void setBadgeCountForDashboard() {
        String mlist = Utilities.getInstance().getValue(Constant.BADGE_COUNT_LIST, "", getActivity());
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        if (mlist != null && mlist.length() > 0) {
            ArrayList<String> listnew = gson.fromJson(mlist, type);
            if(listnew.size()==0){
                ((DashboardActivtiy)getActivity()).mUnreadMsgCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    private void getChatList() {
        mIRecentChatPresenter.onRecentChatRequest(mPage_no);
    }

    /**
     * Every broadcast refetches the list from the server. The local list is also re-sorted at once
     * when the broadcast's text differs from the cached last message of the matching row.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getExtras() is dereferenced directly, so every broadcast on "my-event" must carry
            // extras.
            lastTxtMessage = intent.getExtras().getString("last_message");
            lastTxtMessageTimeStamp = intent.getExtras().getLong("last_message_time", 0);
            String userId = intent.getExtras().getString("user_id");
            Log.e("reciver userid", userId + "");
            setBadgeCountForDashboard();
            getChatList();
            Constant.IS_SEARCH_LIKE_CHAT = 3;
            for (RecentChatData recentChatData : recentChatList) {
                if (userId != null) {
                    if (userId.length() > 0) {
                        if (recentChatData.getUserId().compareToIgnoreCase(userId) == 0) {
                            if (recentChatData.getLastMsgText().compareTo(lastTxtMessage) != 0) {
                                sortList(recentChatList);
                                break;
                            }

                        }
                    }
                }
            }
        }
    };

    @Override
    public void update(final String requestId, final String msg, final String sender_id, final String timestamp) {
        Log.e("longvlaue", "" + timestamp);
        if(recentChatList != null && recentChatList.size()>0) {
            for (RecentChatData recentChatData : recentChatList) {
                if (recentChatData.getUserId().compareToIgnoreCase(sender_id) == 0) {
                    recentChatData.setTimeStamp(Long.parseLong(timestamp));
                    recentChatData.setLastMsgText(msg);
                    break;
                }
                getChatList();
            }
            // Sorting touches the adapter, so it is posted to the UI thread, and only while the
            // fragment is still attached.
            if(isAdded()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sortList(recentChatList);
                    }
                });
            }

        } else {

            if (Utilities.getInstance().isOnline(getActivity())) {
                getChatList();
            } else {
                Utilities.getInstance().hideLoader();
                Utilities.getInstance().showSnackbar(mRecentChatFragmentBinding.getRoot(), getResources().getString(R.string.no_internet), getActivity());
            }
        }
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {
        Utilities.getInstance().hideLoader();
        mRecentChatFragmentBinding.progress.hide();
    }

    @Override
    public void onServerError() {
        hideProgressDialog();
        Utilities.getInstance().hideLoader();
        mRecentChatFragmentBinding.progress.hide();
        if(isAdded()) {
            Utilities.getInstance().showSnackbar(mRecentChatFragmentBinding.constraint, getString(R.string.failed_toconnnect_server), getActivity());
        }
    }

    @Override
    public void onApiError(String msg) {
        hideProgressDialog();
        Utilities.getInstance().hideLoader();
        mRecentChatFragmentBinding.progress.hide();
        Utilities.getInstance().showSnackbar(mRecentChatFragmentBinding.constraint, msg, getActivity());
    }

    @Override
    public void onChatNotificationSuccess(Status status) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIChatPresenter.onDestroyView();
        Utilities.getInstance().saveValue(Constant.RECENT_CHAT_FRAGMANT,false,getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        Utilities.getInstance().saveValue(Constant.RECENT_CHAT_FRAGMANT,false,getActivity());
    }

    /**
     * mRequestId and mUserId were set by onCustomClick before the dialog's confirm button could be
     * pressed.
     */
    @Override
    public void onChatInitOrDeleteSuccess(Status status) {
        recentChatList.clear();
        Utilities.getInstance().clearValueOfKey(getContext(),mUserId);
        String mlist = Utilities.getInstance().getValue(Constant.BADGE_COUNT_LIST, "", getActivity());
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        if (mlist != null && mlist.length() > 0) {
            badgeCountForDashboard = gson.fromJson(mlist, type);
        }
        // Removes the deleted request from the stored badge list and stores the new size under
        // "bedge_count", so the dashboard count drops by one.
        if (badgeCountForDashboard != null && badgeCountForDashboard.size() > 0 && badgeCountForDashboard.contains(mRequestId)) {
            badgeCountForDashboard.remove(mRequestId);
            String jsonText = gson.toJson(badgeCountForDashboard);
            Utilities.getInstance().saveValue(Constant.BADGE_COUNT_LIST, jsonText, getActivity());
            Utilities.getInstance().saveValue("bedge_count", badgeCountForDashboard.size(), getActivity());
        }
        clearListCount(mRequestId);
        setBadgeCountForDashboard();
        getChatList();
    }

    /**
     * Removes the stored badge entries whose request id matches. The list is saved again after
     * each removal.
     */
    public void clearListCount(String mRequestId) {
        String mlist = Utilities.getInstance().getValue(Constant.CHAT_BADGE_COUNT, "", getActivity());
        Type type = new TypeToken<ArrayList<ChatCount>>() {
        }.getType();
        Gson gson = new Gson();
        if (mlist != null && mlist.length() > 0) {
            listBadgeCount = gson.fromJson(mlist, type);
        }
        if (listBadgeCount != null && listBadgeCount.size() > 0) {
            for (int i = 0; i < listBadgeCount.size(); i++) {
                if (listBadgeCount.get(i).getmRequestId().equals(mRequestId)) {
                    listBadgeCount.remove(i);
                    String jsonText = gson.toJson(listBadgeCount);
                    Utilities.getInstance().saveValue(Constant.CHAT_BADGE_COUNT, jsonText, getActivity());
                }
            }
        }
    }

    @Override
    public void onRecentChatSuccess(RecentChatResponse recentChatResponse) {
        // The indicator is hidden later by sortList or showChat(false).
        mRecentChatFragmentBinding.progress.show();
        if (recentChatResponse.getRecentChatData() != null && recentChatResponse.getRecentChatData().size() > 0) {

            recentChatList.clear();
            recentChatList.addAll(recentChatResponse.getRecentChatData());
            showChat(true);

            for (int i = 0; i < recentChatList.size(); i++) {
                // Each row's last message is fetched separately. Each answer triggers its own
                // update and re-sort.
                getLastMsg(recentChatList.get(i).getUserId());
            }
        } else {
            // An empty first page means no chats at all, so the cached list and badge count are
            // dropped along with the rows.
            if (mPage_no == 1) {
                Utilities.getInstance().clearValueOfKey(getActivity(), "recent_chat_list");
                Utilities.getInstance().clearValueOfKey(getActivity(), "bedge_count");
                showChat(false);
            } else {
                mRecentChatAdapter.onRefresh(recentChatList);
            }
        }
    }

    /**
     * Reads the newest entry under user-messages/<my id>/<user_id>. Its key is the id of the
     * message stored under "messages".
     */
    private void getLastMsg(String user_id) {
        String id = Utilities.getInstance().getValue("my_id", "", getActivity());
        Log.e("id", "myid" + id);
        try {
            Query keyRef = mFirebaseDatabaseReference.child("user-messages").child(id).child(user_id).limitToLast(1);
            // This listener stays attached, so a new last message in this conversation re-runs the
            // lookup and re-sorts the list.
            keyRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // A conversation with no messages still re-sorts, so the cache and adapter are
                    // refreshed.
                    if (dataSnapshot.getValue() == null) {
                        //No message present
                        Log.e("sortlist", "getlastmsg");
                        sortList(recentChatList);
                    } else {
                        // message present, need to get message key
                        String messageKey = dataSnapshot.getChildren().iterator().next().getKey();

                        // The message body is read once. The answer arrives in this fragment's
                        // onDataChange.
                        mFirebaseDatabaseReference.child("messages").child(messageKey).addListenerForSingleValueEvent(FragmentRecentChat.this);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.e("error", databaseError.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
    }

    /**
     * The last message may have been sent by either side, so a row matches on the sender id or the
     * recipient id. Only the first matching row is updated.
     */
    private void updateList(MessageModel messageModel) {
        for (RecentChatData recentChatData : recentChatList) {
            if (messageModel.getFromId().equals(recentChatData.getUserId()) || messageModel.getToId().equals(recentChatData.getUserId())) {
                recentChatData.setTimeStamp(messageModel.getTimestamp());
                recentChatData.setLastMsgTime(setLastMsgTime(messageModel.getTimestamp()));
                recentChatData.setLastMsgText(messageModel.getText());
                recentChatData.setFromID(messageModel.getFromId());
                break;
            }
        }

        Log.e("sortlist", "updatelist");
        sortList(recentChatList);
    }

    /**
     * Orders rows by the decimal text of their timestamps, compared as strings in descending
     * order. Then it saves the result as the cached list and refreshes the adapter.
     */
    private void sortList(List<RecentChatData> recentChatList) {
        if(recentChatList.size() == 0) {
            mRecentChatFragmentBinding.progress.hide();
        } else {
            Collections.sort(recentChatList, new Comparator<RecentChatData>() {
                @Override
                public int compare(RecentChatData o1, RecentChatData o2) {
                    String s1 = String.valueOf(o1.getTimeStamp());
                    String s2 = String.valueOf(o2.getTimeStamp());
                    return s2.compareTo(s1);
                }
            });
            Gson gson = new Gson();
            String jsonText = gson.toJson(recentChatList);
            Utilities.getInstance().saveValue("recent_chat_list", jsonText, getActivity());
            mRecentChatAdapter.onRefresh(recentChatList);
            if (mIsFirst) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("hideapi", "hide");
                        mIsFirst = false;
                        mRecentChatFragmentBinding.progress.hide();
                    }
                }, 2500);
            }
        }
    }

    @Override
    public void onCustomClick(String messageId, int position) {

    }

    /**
     * The ids are kept for onChatInitOrDeleteSuccess, which runs after the server confirms the
     * deletion.
     */
    @Override
    public void onCustomClick(String userId, String requestId) {
        deleteChatAlert(getActivity(), userId, requestId);
        mRequestId = requestId;
        mUserId = userId;
    }

    private void deleteChatAlert(Context mContext, String userId, String requestId) {
        Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.like_alert_dialog_, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);

        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        TextView txtLater = dialog.findViewById(R.id.btn_later);
        TextView txtEditProfile = dialog.findViewById(R.id.btn_edit_profile);
        TextView txtOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout twoBtnLayout = dialog.findViewById(R.id.linear);

        txtLater.setVisibility(View.VISIBLE);
        txtEditProfile.setVisibility(View.VISIBLE);
        twoBtnLayout.setVisibility(View.VISIBLE);
        txtOk.setVisibility(View.GONE);

        txtTitle.setText(getResources().getString(R.string.delete_chat));
        txtMsg.setText(getResources().getString(R.string.delete_chat_alert));
        // The layout's edit-profile button acts as Cancel and its later button acts as Yes.
        txtEditProfile.setText(getResources().getString(R.string.cancel));
        txtLater.setText(getResources().getString(R.string.yes));
        txtLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                showProgressDialog();
                String id = Utilities.getInstance().getValue("my_id", "", getActivity());
                // The realtime database copy of the conversation is removed before the server
                // delete is requested. The server's answer then drives the local cleanup.
                mFirebaseDatabaseReference.child("user-messages").child(id).child(userId).removeValue();

                ChatInitOrDeleteRequest chatDeleteRequest = new ChatInitOrDeleteRequest(requestId, 2);
                mIChatPresenter.onChatInitOrDeleteRequest(chatDeleteRequest);

            }
        });

        txtEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Receives the single message read requested in getLastMsg.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot != null) {
            MessageModel messageModel = dataSnapshot.getValue(MessageModel.class);
            if (messageModel != null) {
                Log.e("last msg", "" + messageModel.getText());
                updateList(messageModel);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

}
