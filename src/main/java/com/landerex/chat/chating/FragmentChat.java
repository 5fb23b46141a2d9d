/*
 * Shows a one-to-one chat conversation stored in Firebase Realtime Database and lets the user send
 * and delete messages. On view creation it reads the index at user-messages/myId/userId once and
 * fetches each indexed message from messages/key. From those it rebuilds a date-grouped list of
 * GroupDate headers and MessageModel rows that ChatAdapter renders. A limitToLast(1) child
 * listener on the same index then delivers new messages, which are appended and marked read, and
 * per-message value listeners keep read times current until onDestroy removes them. Chat init,
 * delete and notification calls go through IChatPresenter, while badge counts and chat prefs are
 * kept through Utilities.
 */
package com.landerex.chat.chating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.api.responseModel.Status;
import com.landerex.chat.ChatAdapter;
import com.landerex.chat.GroupDate;
import com.landerex.chat.interface_click_listener.ChatCustomClickListener;
import com.landerex.chat.model.ChatInitOrDeleteRequest;
import com.landerex.chat.model.ChatNotificationRequest;
import com.landerex.chat.model.MessageModel;
import com.landerex.databinding.FragmentChatBinding;
import com.landerex.fragments.user_card.CardLanderexFragment;
import com.landerex.model.ChatCount;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.landerex.utility.WrapContentLinearLayoutManager;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Registers itself as the single-value listener for each message read by readMsg (onDataChange)
 * and as the child listener on the newest index entry (onChildAdded); its other listener callbacks
 * only log or do nothing.
 */
public class FragmentChat extends Fragment implements ChatCustomClickListener, IChat.ChatView, ValueEventListener, ChildEventListener {


    /**
     * Shared with ChatAdapter, which renders it; holds GroupDate header items and MessageModel
     * items in display order, so every change here must be followed by an adapter notify call.
     */
    private ArrayList<Object> mChatDataList = new ArrayList<>();
    private ChatAdapter adapter;
    private String mUserId;

    private String mUserName;
    private String mMyId;
    private String mRequestId;
    /**
     * isFirstTime decides whether the next onChildAdded appends. The limitToLast(1) query reports
     * the current newest message as soon as it is attached, and that message is already loaded by
     * readMsg. So the first callback only clears this flag; an empty conversation has no such
     * callback, so readMsg clears it. sendMessage sets it false so the sender's own message is
     * appended, and a delete sets it true again.
     */
    private boolean isFirstTime = true;
    private boolean isOnline;
    private IChatPresenter mIChatPresenter;
    /**
     * Chat status from the arguments: values 1 to 5 each block sending with an alert in
     * ableToDoChatOrNot, and any other value allows chatting.
     */
    private int mChatStatus;
    /**
     * Set only by ableToDoChatOrNot; sendMessage checks it and, when false, reruns that method
     * instead of sending.
     */
    private boolean isAbleToChat;

    private String mChatUserId;

    /**
     * yyyyMMdd forms of today and yesterday, compared with groupedHashMap keys in
     * setMsgHeadersAndMsg and sendMessage.
     */
    private String mTodayStr;
    private String mYesterdayStr;
    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference mFirebaseDatabaseReference;
    private ArrayList<String> badgeCountForDashboard;
    /**
     * Messages grouped by their yyyyMMdd day. As a TreeMap its keys iterate in ascending string
     * order, which for this fixed-width format is chronological. It stays null until readMsg's
     * snapshot arrives, and sendMessage checks for that before adding a Today header.
     */
    private Map<String, List<MessageModel>> groupedHashMap;
    private String mCurrentMsgKey;
    /**
     * Text, timestamp and peer id of the latest send attempt; onDestroyView broadcasts them, so
     * they are still null and 0 if send was never tapped.
     */
    private String txtMsg;
    private long currentTimestamp;
    private String lastMsgUserId;
    private FragmentChatBinding mFragmentChatBinding;
    private LinearLayoutManager mLayoutManager;
    private long mLastLogin;
    /**
     * Every persistent listener added by markReadStatus, keyed by the listener and paired with the
     * reference it was added to, so onDestroy can remove each one from the right location.
     */
    private Map<ValueEventListener, DatabaseReference> mReadStatusListeners = new HashMap<>();

    /**
     * True only when the device's automatic date and time setting reads 1; a missing setting
     * defaults to 0 and counts as manual. API 22 and above read it from Settings.Global, older
     * versions from Settings.System.
     */
    public static boolean isTimeAutomatic(Context c) {
        if (Build.VERSION.SDK_INT >= 22) {
            return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        } else {
            return Settings.System.getInt(c.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
        }
    }

    private boolean isFromNotification;
    /**
     * Becomes true the first time sendMessage appends a Today header, so later sends in the same
     * session don't append a second one while groupedHashMap still lacks today's key.
     */
    private boolean isNewMsg;
    /**
     * dd/MM/yy forms of today and yesterday that setMainChatHeader compares with each message's
     * date.
     */
    private String mToday;
    private String mYesterday;
    private static final String DATE_FORMAT = "dd/MM/yy";

    public FragmentChat() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four day strings are fixed when onCreate runs, so they describe that day for the
        // fragment's whole life. Yesterday is now minus 86,400,000 ms (24 hours), a product that
        // still fits in an int.
        mToday = DateFormat.format(DATE_FORMAT, System.currentTimeMillis()).toString();
        mYesterday = DateFormat.format(DATE_FORMAT, System.currentTimeMillis() - (1000 * 60 * 60 * 24)).toString();
        mTodayStr = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        mYesterdayStr = DateFormat.format("yyyyMMdd", System.currentTimeMillis() - (1000 * 60 * 60 * 24)).toString();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout without attaching it, because the framework attaches the returned
        // root view.
        mFragmentChatBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_chat, container, false));
        if (isAdded()) {
            // Leaves fullscreen mode so the window shows the status bar while chatting.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mFragmentChatBinding.recycleMsg.setLayoutManager(mLayoutManager);
        mFragmentChatBinding.edtWriteMsg.setEnabled(true);
        timeList = new ArrayList<>();
        mIChatPresenter = new IChatPresenter(this);
        // mMyId must be read before the adapter is built, because ChatAdapter receives it; an
        // empty value also skips readMsg below.
        mMyId = Utilities.getInstance().getValue("my_id", "", getActivity());
        adapter = new ChatAdapter(getContext(), mChatDataList, mMyId, this, mFragmentChatBinding.txtChatHeader);
        mFragmentChatBinding.recycleMsg.setAdapter(adapter);
        firebaseDatabase = Utilities.getInstance().getDatabase();  //get firebaseDatabase instance.
        mFirebaseDatabaseReference = firebaseDatabase.getReference();   //get firebaseDatabaer reference
        // All chat identity and status come from the arguments. Without them mUserId stays null
        // and readMsg is skipped, while ableToDoChatOrNot still runs with mChatStatus 0, which
        // unlocks the input.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUserName = bundle.getString("userName");  // get userName
            mUserId = bundle.getString("userId");  // get userId of the person whom chatting(AUP-XXX).
            mRequestId = bundle.getString("requestId"); // get requestId of the person whom chatting(CHAT-XXX).
            isOnline = bundle.getBoolean("isOnline");  // get onlineStatus.
            mChatStatus = bundle.getInt("chatStatus");  // get chat status.
            mChatUserId = bundle.getString("chatUserId"); // get chatting userId.
            isFromNotification = bundle.getBoolean("fromNoti"); // get isFromNotification.
            mLastLogin = bundle.getLong("last_login"); //get lastLoginTime.
            Utilities.getInstance().saveValue(Constant.CHAT_REQUEST_ID
                    , mRequestId, getActivity());
            Log.e("LastLogin", "::" + mLastLogin);
            mFragmentChatBinding.txtUsername.setText(mUserName);
            // Online peers get the indicator dot; offline peers get a status text that Utilities
            // builds from the last-login time passed in the arguments.
            if (isOnline) {  // if chatting user is online.
                mFragmentChatBinding.imgOnline.setVisibility(View.VISIBLE);
                mFragmentChatBinding.txtOnlineStatus.setText("Online");
                mFragmentChatBinding.txtOnlineStatus.setTextColor(Color.WHITE);
            } else { // if chatting user is offline
                mFragmentChatBinding.txtOnlineStatus.setText(Utilities.getInstance().getLastLoginStatus(mLastLogin));
                mFragmentChatBinding.txtOnlineStatus.setTextColor(Color.WHITE);
            }
        }
        mFragmentChatBinding.setClickHandler(new EventHandler());

        Utilities.getInstance().hideKeyBoard(getActivity());  // hide keyboard
        // disable nested scrolling of RecyclerView
        mFragmentChatBinding.recycleMsg.setNestedScrollingEnabled(false);
        // check and doing chat or not according to profile status
        ableToDoChatOrNot();
        // set header main header on scroll
        setMainChatHeaderOnscroll();

        // Touching the input scrolls to the end of the list so the newest message stays visible
        // when the keyboard opens; returning false lets the EditText still handle the touch.
        mFragmentChatBinding.edtWriteMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mFragmentChatBinding.recycleMsg.smoothScrollToPosition(mChatDataList.size());
                return false;
            }
        });

        // if userId and myId available then
        if (mMyId != null && mMyId.length() > 0 && mUserId != null && mUserId.length() > 0) {
            readMsg(); //read msg data according to myId and userId.
        }
        // Request type 1 is the init call; the delete dialog sends the same request with type 2
        // once the list empties. Results arrive in onChatInitOrDeleteSuccess or in the error
        // callbacks.
        ChatInitOrDeleteRequest chatInitRequest = new ChatInitOrDeleteRequest(mRequestId, 1);
        mIChatPresenter.onChatInitOrDeleteRequest(chatInitRequest);

        return mFragmentChatBinding.getRoot();
    }

    /**
     * Updates the floating date header on every scroll step.
     */
    private void setMainChatHeaderOnscroll() {
        mFragmentChatBinding.recycleMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setMainChatHeader();
            }
        });
    }

    /**
     * Shows Today, Yesterday or the d/M/yy date of the first fully visible row. Position 0 and -1
     * (nothing fully visible) are ignored, and header rows leave the current text unchanged.
     * Timestamps are in seconds, so a stored 1,000 becomes 1,000,000 ms before formatting. The
     * comparison uses the zero-padded dd/MM/yy form to match mToday and mYesterday, while the
     * displayed fallback uses the unpadded d/M/yy form.
     */
    private void setMainChatHeader() {
        int firstVisiblePosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisiblePosition > 0) {
            if(mChatDataList.get(firstVisiblePosition) instanceof MessageModel) {
                MessageModel messageModel = (MessageModel) mChatDataList.get(firstVisiblePosition);
                if (messageModel != null) {
                    mFragmentChatBinding.txtChatHeader.setVisibility(View.VISIBLE);
                    String msgDate = DateFormat.format(DATE_FORMAT, messageModel.getTimestamp() * 1000L).toString();
                    String msgDate_ = DateFormat.format("d/M/yy", messageModel.getTimestamp() * 1000L).toString();
                    if (msgDate.equals(mToday)) {
                        mFragmentChatBinding.txtChatHeader.setText(getResources().getString(R.string.today));
                    } else if (msgDate.equals(mYesterday)) {
                        mFragmentChatBinding.txtChatHeader.setText(getResources().getString(R.string.yesterday));
                    } else {
                        mFragmentChatBinding.txtChatHeader.setText(msgDate_);
                    }
                } else {
                    mFragmentChatBinding.txtChatHeader.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Starts from a locked input, then either shows a blocking alert or, for any status outside 1
     * to 5, unlocks it. For statuses 1, 2, 4 and 5 the wording depends on whether mChatUserId
     * equals mMyId, so the same status is described from either side. Status 3 also hides the
     * online dot.
     */
    private void ableToDoChatOrNot() {
        mFragmentChatBinding.edtWriteMsg.setVisibility(View.INVISIBLE);
        mFragmentChatBinding.imgSend.setVisibility(View.INVISIBLE);
        mFragmentChatBinding.viewBorder.setVisibility(View.INVISIBLE);
        mFragmentChatBinding.edtWriteMsg.setEnabled(false);
        isAbleToChat = false;
        if (mChatStatus == 1) {
            if (mChatUserId.equals(mMyId)) {
                showAlertForChatError(getResources().getString(R.string.chat_disabled), getResources().getString(R.string.chat_block_msg_admin));
            } else {
                showAlertForChatError(getResources().getString(R.string.chat_disabled), getResources().getString(R.string.profile_block_alert));
            }
        } else if (mChatStatus == 2) {
            if (mChatUserId.equals(mMyId)) {
                showAlertForChatError(getResources().getString(R.string.chat_disabled), getResources().getString(R.string.block_by));
            } else {
                showAlertForChatError(getResources().getString(R.string.chat_disabled), getResources().getString(R.string.block_profile));
            }
        } else if (mChatStatus == 3) {
            mFragmentChatBinding.imgOnline.setVisibility(View.GONE);
            showAlertForChatError(getResources().getString(R.string.chat_disabled), getResources().getString(R.string.profile_deleted));
        } else if (mChatStatus == 4) {
            if (mChatUserId.equals(mMyId)) {
                showAlertForChatError(getResources().getString(R.string.inactive_profile), getResources().getString(R.string.activate_profile));
            } else {
                showAlertForChatError(getResources().getString(R.string.inactive_profile), mUserName + "'s profile is inactive. You cannot chat with " + mUserName + " right now.");
            }
        } else if (mChatStatus == 5) {
            if (mChatUserId.equals(mMyId)) {
                showAlertForChatError(getResources().getString(R.string.chat_disabled), getResources().getString(R.string.like_again));
            } else {
                showAlertForChatError(getResources().getString(R.string.chat_disabled), mUserName + " has unliked your profile. You can no longer chat with " + mUserName + ".");
            }
        } else {
            isAbleToChat = true;
            mFragmentChatBinding.edtWriteMsg.setVisibility(View.VISIBLE);
            mFragmentChatBinding.imgSend.setVisibility(View.VISIBLE);
            mFragmentChatBinding.viewBorder.setVisibility(View.VISIBLE);
            mFragmentChatBinding.edtWriteMsg.setEnabled(true);
        }
    }

    /**
     * Single-button alert for chat-blocking states; back and outside taps can't cancel it, only OK
     * does. OK shows the input views again but leaves the EditText disabled and isAbleToChat
     * false, so a send tap reruns ableToDoChatOrNot and brings the alert back.
     */
    private void showAlertForChatError(String chatDisabled, String profileDeleted) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.like_alert_dialog_, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);
        TextView txtLater = (TextView) dialog.findViewById(R.id.btn_later);
        TextView txtEditProfile = (TextView) dialog.findViewById(R.id.btn_edit_profile);
        TextView txtOk = (TextView) dialog.findViewById(R.id.btn_ok);
        LinearLayout twoBtnLayout = (LinearLayout) dialog.findViewById(R.id.linear);
        txtLater.setVisibility(View.GONE);
        txtEditProfile.setVisibility(View.GONE);
        twoBtnLayout.setVisibility(View.GONE);
        txtOk.setVisibility(View.VISIBLE);
        txtTitle.setText(chatDisabled);
        txtMsg.setText(profileDeleted);
        txtLater.setText("");
        txtEditProfile.setText("");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mFragmentChatBinding.edtWriteMsg.setVisibility(View.VISIBLE);
                mFragmentChatBinding.imgSend.setVisibility(View.VISIBLE);
                mFragmentChatBinding.viewBorder.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();

    }

    /**
     * Click handler bound to the layout through setClickHandler; the binding calls its methods.
     */
    public class EventHandler {

        public void rootClick(View view) {
            Utilities.getInstance().hideKeyBoard(getActivity());
        }

        /**
         * Blocks repeated taps for 250 ms and clears this chat's badge entries. For a chat opened
         * from a notification it sets fromNoti in prefs, then resets activeUser before going back.
         */
        public void onBackButton(View view) {
            Utilities.getInstance().stopMultiClick(view, 250);
            Utilities.getInstance().hideKeyBoard(getActivity());
            removeChatCount();
            if (isFromNotification) {
                isFromNotification = false;
                Utilities.getInstance().saveValue("fromNoti", true, getActivity());
            }
            Utilities.getInstance().saveValue("activeUser", " ", getActivity());
            getActivity().onBackPressed();
        }

        /**
         * Opens the peer's card screen as an activity, passing the peer id and a flag marking the
         * chat as its source.
         */
        public void onNameTitleClick(View view) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            Intent intent = new Intent(getActivity(), CardLanderexFragment.class);
            intent.putExtra("user_id", mUserId);
            intent.putExtra("from_chat_or_recent_chat_adapter", true);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        }

        public void sendMsg(View view) {
            sendMessage();
        }

    }

    /**
     * Loads the history once and then listens for new entries. The loader shown here is hidden by
     * onResume, which runs after onCreateView, not when the data arrives.
     */
    private void readMsg() {
        showProgressDialog();
        Log.e("Request_id", "" + mRequestId);
        mFirebaseDatabaseReference.child("user-messages").child(mMyId).child(mUserId)
                .orderByKey().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Reset on each snapshot so setMsgHeadersAndMsg groups only this conversation's
                // messages.
                groupedHashMap = new TreeMap<>();
                isFirstTime = dataSnapshot.getValue() != null;
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    String key = postSnapshot.getKey();
                    Log.e("key", "" + key);
                    // One single read per indexed key. Each result reaches onDataChange separately
                    // and in any order, which is why setMsgHeadersAndMsg regroups and sorts on
                    // every arrival.
                    mFirebaseDatabaseReference.child("messages").child(key).addListenerForSingleValueEvent(FragmentChat.this);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Attached after the history read. The removal in onDestroy builds the same query on the
        // same path, because Firebase removes a listener by query and instance.
        mFirebaseDatabaseReference.child("user-messages").child(mMyId).child(mUserId)
                .orderByKey().limitToLast(1).addChildEventListener(this);
    }

    /**
     * On each change to an index entry, adds a persistent listener on that message and appends
     * every value it delivers to the list.
     */
    private void updateTimeStatus() {
        mFirebaseDatabaseReference.child("user-messages").child(mMyId).child(mUserId).
                addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        String key = dataSnapshot.getKey();
                        mFirebaseDatabaseReference.child("messages").child(key).
                                addValueEventListener(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {

                                        mChatDataList.add(dataSnapshot.getValue());
                                        adapter.notifyDataSetChanged();

                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {

                                    }
                                });
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Adds one message to its day group and rebuilds the whole display list. For each day in
     * ascending key order it adds one GroupDate header, followed by that day's messages sorted by
     * timestamp. Passing null only rebuilds. Example: messages at timestamps 200 and 100 on one
     * day give [header, msg@100, msg@200].
     */
    private void setMsgHeadersAndMsg(MessageModel messageRef) {
        mChatDataList.clear();
        if (messageRef != null) {
            // The key uses yyyyMMdd so that string order equals date order in the TreeMap;
            // timestamps are seconds, hence the * 1000L.
            String hashMapKey = DateFormat.format("yyyyMMdd", messageRef.getTimestamp() * 1000L).toString();
            if (groupedHashMap.containsKey(hashMapKey)) {
                List<MessageModel> list = groupedHashMap.get(hashMapKey);
                list.add(messageRef);
            } else {
                List<MessageModel> list = new ArrayList<>();
                list.add(messageRef);
                groupedHashMap.put(hashMapKey, list);
            }
        }
        for (String date : groupedHashMap.keySet()) {
            GroupDate dateItem = new GroupDate();
            // Today and yesterday groups get a word label and also set the floating header text;
            // other days are reformatted from yyyyMMdd to dd/MM/yy.
            if (date.equals(mTodayStr)) {
                dateItem.setGroupDate(getResources().getString(R.string.today));
                mFragmentChatBinding.txtChatHeader.setText(getResources().getString(R.string.today));
            } else if (date.equals(mYesterdayStr)) {
                dateItem.setGroupDate(getResources().getString(R.string.yesterday));
                mFragmentChatBinding.txtChatHeader.setText(getResources().getString(R.string.yesterday));
            } else {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                    Date d = formatter.parse(date);
                    formatter.applyPattern("dd/MM/yy");
                    String newDateString = formatter.format(d);
                    dateItem.setGroupDate(newDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e("exception,", e.getLocalizedMessage());
                }
            }
            mChatDataList.add(dateItem);
            // Ascending by timestamp; equal timestamps compare as 0 and keep their order, since
            // Collections.sort is stable.
            Collections.sort(groupedHashMap.get(date), new Comparator<MessageModel>() {
                @Override
                public int compare(MessageModel p1, MessageModel p2) {
                    return p1.getTimestamp() > p2.getTimestamp() ? 1 : (p1.getTimestamp() < p2.getTimestamp() ? -1 : 0);

                }
            });
            mChatDataList.addAll(groupedHashMap.get(date));
        }
        adapter.notifyDataSetChanged();
        showKeyboard();
    }

    /**
     * Opens the keyboard only for an empty conversation, so the user can start typing straight
     * away.
     */
    public void showKeyboard() {
        if (mChatDataList.size() == 0) {
            Utilities.getInstance().showSoftKeyboard(mFragmentChatBinding.recycleMsg, getActivity());
        }
    }

    ArrayList<String> timeList;


    /**
     * Two-button alert shown when automatic time is off: Cancel only dismisses, and Settings opens
     * the system date settings with request code 0.
     */
    private void showAlertTimeZone(final String disabled, String s) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.like_alert_dialog_, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);
        TextView txtLater = (TextView) dialog.findViewById(R.id.btn_later);
        TextView txtEditProfile = (TextView) dialog.findViewById(R.id.btn_edit_profile);
        TextView txtOk = (TextView) dialog.findViewById(R.id.btn_ok);
        LinearLayout twoBtnLayout = (LinearLayout) dialog.findViewById(R.id.linear);
        txtLater.setVisibility(View.VISIBLE);
        txtEditProfile.setVisibility(View.VISIBLE);
        twoBtnLayout.setVisibility(View.VISIBLE);
        txtOk.setVisibility(View.GONE);
        txtTitle.setText(disabled);
        txtMsg.setText(s);
        txtLater.setText(getResources().getString(R.string.cancel));
        txtEditProfile.setText(getResources().getString(R.string.settings));
        txtLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txtEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
            }
        });
        dialog.show();
    }

    /**
     * Sends the typed text only when all checks pass: chat is allowed, automatic time is on, the
     * network is available and the trimmed text is not empty.
     */
    private void sendMessage() {
        isFirstTime = false;
        // These three values are captured on every attempt, including one that is later rejected.
        txtMsg = mFragmentChatBinding.edtWriteMsg.getText().toString().trim();
        currentTimestamp = Utilities.getInstance().getCurrentUtcTimeStamp(System.currentTimeMillis());  //convert normal timestamp to Utc
        lastMsgUserId = mUserId;

        if (isAbleToChat) {

            // Sending is refused while device time is manual, since the timestamp comes from the
            // device clock; the alert offers the date settings instead.
            if (isTimeAutomatic(getActivity())) {

                if (!Utilities.getInstance().isOnline(getActivity())) {  // not connected to Internet
                    Utilities.getInstance().showSnackbar(mFragmentChatBinding.getRoot(), getResources().getString(R.string.no_internet_message), getActivity());
                } else if (!txtMsg.isEmpty()) {
                    initAndChatNotificationChat(txtMsg);
                    // Sent messages reach the list through onChildAdded, not through
                    // groupedHashMap. So a conversation with no message dated today gets a Today
                    // header appended here, once per session.
                    if (groupedHashMap != null && !groupedHashMap.containsKey(mTodayStr)) {
                        GroupDate groupDate = new GroupDate();
                        groupDate.setGroupDate(getResources().getString(R.string.today));
                        if (!isNewMsg) {
                            isNewMsg = true;
                            mChatDataList.add(groupDate);
                        }
                    }

                    // generating new messageModel
                    mCurrentMsgKey = mFirebaseDatabaseReference.child("messages").push().getKey();
                    MessageModel model = new MessageModel(mMyId, mCurrentMsgKey, txtMsg, currentTimestamp, mUserId, "0");
                    // The message body is written once under messages. Each participant's index
                    // under user-messages then refers to it by key, with "0" in the sender's entry
                    // and "1" in the receiver's.
                    mFirebaseDatabaseReference.child("messages").child(mCurrentMsgKey).setValue(model);
                    mFirebaseDatabaseReference.child("user-messages").child(mMyId).child(mUserId).child(mCurrentMsgKey).setValue("0");
                    mFirebaseDatabaseReference.child("user-messages").child(mUserId).child(mMyId).child(mCurrentMsgKey).setValue("1");
                    Log.e("txtMsg", "" + txtMsg);
                    Log.e("mCurrentMsgKey", "" + mCurrentMsgKey);
                    Log.e("model", "" + new Gson().toJson(model));

                    mFragmentChatBinding.edtWriteMsg.setText("");
                }
            } else {
                showAlertTimeZone(getResources().getString(R.string.autometic_date), getResources().getString(R.string.auto_date_alert));
            }


        } else {
            ableToDoChatOrNot();
        }
    }

    /**
     * Asks the backend, through the presenter, to notify the peer with the message text and
     * request id; the result arrives in onChatNotificationSuccess or in the error callbacks.
     */
    private void initAndChatNotificationChat(String s) {
        ChatNotificationRequest chatNotificationRequest = new ChatNotificationRequest(s, mUserId, mRequestId);
        mIChatPresenter.onChatNotificatioRequest(chatNotificationRequest);

    }

    @Override
    public void onCustomClick(String userId, String requestId) {

    }

    /**
     * Called through ChatCustomClickListener with a message id and its list position; asks for
     * confirmation before deleting.
     */
    @Override
    public void onCustomClick(String msgId, int pos) {
        showDeleteMsgAlert(getResources().getString(R.string.delete_chat), getResources().getString(R.string.delete_chat_alert), msgId, pos);
    }

    /**
     * Confirmation shown at the bottom of the screen with DialogAnimation; only its own buttons
     * dismiss it.
     */
    private void showDeleteMsgAlert(String delete_chat, String delete_chat_alert, final String msgId, final int pos) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_alert_dialog_delete_msg, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_delete_title);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_delete_msg);
        TextView btnDelete = (TextView) dialog.findViewById(R.id.txt_delete);
        TextView btnCancel = (TextView) dialog.findViewById(R.id.txt_cancle);

        txtTitle.setText(delete_chat);
        txtMsg.setText(delete_chat_alert);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Deleting the last row shrinks the limitToLast(1) window, so Firebase reports the
                // previous entry as added. Setting the flag makes onChildAdded skip that message,
                // which is already in the list, instead of appending it twice.
                isFirstTime = isFirstTime || pos == mChatDataList.size() - 1;
                // Only the current user's index entry is removed; the message body and the peer's
                // index entry stay in the database.
                mFirebaseDatabaseReference.child("user-messages").child(mMyId).child(mUserId).child(msgId)
                        .removeValue();
                // Assumes the row at pos is a message; removal is by object and takes the first
                // equal element.
                MessageModel messageModel = (MessageModel) mChatDataList.get(pos);
                mChatDataList.remove(messageModel);
                // Drops a day header left with no messages. Example: [H1, m1, H2, m2] minus m2 at
                // pos 3 gives [H1, m1, H2]; no row remains at 3 and row 2 is a header, so it is
                // removed, leaving [H1, m1]. Deleting m1 at pos 1 instead leaves H2 at pos 1, so
                // H1 at pos 0 is removed. At pos 0, pos - 1 is negative and the exception is
                // caught.
                try {
                    if (mChatDataList.size() > pos) {
                        if (!(mChatDataList.get(pos) instanceof MessageModel)) {
                            if (mChatDataList.get(pos - 1) instanceof GroupDate) {
                                GroupDate groupDate = (GroupDate) mChatDataList.get(pos - 1);
                                mChatDataList.remove(groupDate);

                            }
                        }
                    } else if (mChatDataList.get(pos - 1) instanceof GroupDate) {
                        GroupDate groupDate = (GroupDate) mChatDataList.get(pos - 1);
                        mChatDataList.remove(groupDate);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Log.e("Exeception", "" + e.getMessage() + " ");
                }

                // Once the list is empty, the shared DELETE_ALL_MSG flag is set and the backend
                // gets the delete request (type 2); otherwise the flag is cleared.
                if (mChatDataList.size() <= 0) {
                    Constant.DELETE_ALL_MSG = true;
                    Log.e("mChatUserId", "" + mChatUserId);
                    Log.e("delete_request_id", "" + mRequestId);
                    ChatInitOrDeleteRequest chatDeleteRequest = new ChatInitOrDeleteRequest(mRequestId, 2);
                    mIChatPresenter.onChatInitOrDeleteRequest(chatDeleteRequest);
                    mFragmentChatBinding.txtChatHeader.setVisibility(View.GONE);
                } else {
                    Constant.DELETE_ALL_MSG = false;
                }
                adapter.notifyDataSetChanged();
            }
        });

        dialog.show();

    }

    /**
     * Marks the chat as running and stores this request id as activeUser in prefs; onPause and
     * onDestroyView reset activeUser to a single space.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideProgressDialog();
        Utilities.getInstance().saveValue("running", true, getActivity());
        Utilities.getInstance().saveValue("activeUser", mRequestId, getActivity());

    }

    /**
     * Removes this chat from the stored badge data. It clears the launcher badge, drops the first
     * mRequestId entry from the JSON list under BADGE_COUNT_LIST and stores the remaining size as
     * bedge_count. It then drops the first ChatCount with this request id from CHAT_BADGE_COUNT.
     * It runs from the back button, onDestroyView and onDestroy; later runs find the entries
     * already removed and only rewrite the counts.
     */
    private void removeChatCount() {
        try {
            // Launcher badge support varies by device, so any exception is logged and ignored.
            ShortcutBadger.removeCount(getActivity());
        } catch (Exception e) {
            Log.e("ShortcutBadgeException", "" + e.getMessage() + " ");
        }

        if (badgeCountForDashboard == null) {
            badgeCountForDashboard = new ArrayList<>();
        } else if (badgeCountForDashboard != null && badgeCountForDashboard.size() > 0) {
            badgeCountForDashboard.clear();
        }
        String badgeCountList = Utilities.getInstance().getValue(Constant.BADGE_COUNT_LIST, "", getActivity());

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        // An empty or missing pref leaves the list empty, so bedge_count is stored as 0.
        if (badgeCountList != null && badgeCountList.length() > 0) {
            badgeCountForDashboard = gson.fromJson(badgeCountList, type);
        }
        if (badgeCountForDashboard != null && badgeCountForDashboard.size() > 0) {
            for (int i = 0; i < badgeCountForDashboard.size(); i++) {
                if (badgeCountForDashboard.get(i) != null && badgeCountForDashboard.get(i).equals(mRequestId)) {
                    badgeCountForDashboard.remove(i);
                    String jsonText = gson.toJson(badgeCountForDashboard);
                    Utilities.getInstance().saveValue(Constant.BADGE_COUNT_LIST, jsonText, getActivity());
                    break;
                }
            }
            Utilities.getInstance().saveValue("bedge_count", badgeCountForDashboard.size(), getActivity());
        } else {
            Utilities.getInstance().saveValue("bedge_count", 0, getActivity());
        }

        String chatCountList = Utilities.getInstance().getValue(Constant.CHAT_BADGE_COUNT, "", getActivity());
        ArrayList<ChatCount> mChatCounts = new ArrayList<>();

        if (chatCountList != null && chatCountList.length() > 0) {
            Type type1 = new TypeToken<ArrayList<ChatCount>>() {
            }.getType();
            mChatCounts = gson.fromJson(chatCountList, type1);
            if (mChatCounts == null || mChatCounts.size() <= 0) {
                String jsonText = gson.toJson(mChatCounts);
                Utilities.getInstance().saveValue(Constant.CHAT_BADGE_COUNT, jsonText, getActivity());
            }
        } else {
            // With no stored chat counts there is nothing to remove.
            return;
        }
        if (mChatCounts != null) {
            for (int i = 0; i < mChatCounts.size(); i++) {
                if (mRequestId.equals(mChatCounts.get(i).getmRequestId())) {
                    mChatCounts.remove(i);
                    String jsonText = gson.toJson(mChatCounts);
                    Utilities.getInstance().saveValue(Constant.CHAT_BADGE_COUNT, jsonText, getActivity());
                    break;
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Utilities.getInstance().saveValue("activeUser", " ", getActivity());

    }

    /**
     * Detaches every Firebase listener this fragment registered so no callbacks reach it after
     * destruction. It then clears badges, records a notification exit, marks the chat as not
     * running and releases the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFirebaseDatabaseReference != null) {
            mFirebaseDatabaseReference.child("user-messages").child(mMyId).child(mUserId).orderByKey().
                    limitToLast(1).removeEventListener((ChildEventListener) this);
            for (Map.Entry<ValueEventListener, DatabaseReference> entry : mReadStatusListeners.entrySet()) {
                entry.getValue().removeEventListener(entry.getKey());
            }
            mReadStatusListeners.clear();
        }
        removeChatCount();
        if (isFromNotification) {
            isFromNotification = false;
            Utilities.getInstance().saveValue("fromNoti", true, getActivity());
        }
        Utilities.getInstance().saveValue("running", false, getActivity());
        mIChatPresenter.onDestroyView();
    }

    /**
     * Broadcasts the last send attempt's text, time and peer id under the local action my-event,
     * but only while the network is reachable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Utilities.getInstance().hideKeyBoard(getActivity());
        removeChatCount();
        if (Utilities.getInstance().isOnline(getActivity())) {
            Intent intent = new Intent("my-event");
            intent.putExtra("last_message", txtMsg);
            intent.putExtra("last_message_time", currentTimestamp);
            intent.putExtra("user_id", lastMsgUserId);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
        Utilities.getInstance().saveValue("activeUser", " ", getActivity());

    }

    @Override
    public void showProgressDialog() {
        Utilities.getInstance().showLoader(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        Utilities.getInstance().hideLoader();
    }

    /**
     * Server and API failures hide the loader and show the reason in a snackbar on the root
     * layout.
     */
    @Override
    public void onServerError() {
        hideProgressDialog();
        Utilities.getInstance().showSnackbar(mFragmentChatBinding.constrain, getString(R.string.failed_toconnnect_server), getActivity());
    }

    @Override
    public void onApiError(String s) {
        hideProgressDialog();
        Utilities.getInstance().showSnackbar(mFragmentChatBinding.constrain, s, getActivity());

    }

    @Override
    public void onChatNotificationSuccess(Status status) {
        Log.e("ChatNotificationSuccess", "" + status.getMessage() + " ");
    }

    @Override
    public void onChatInitOrDeleteSuccess(Status status) {
        Log.e("initChatSuccess", "" + status.getMessage() + " ");

    }

    /**
     * Receives each message fetched by readMsg. Snapshots with no value are ignored, as are those
     * arriving after the fragment is detached or while it is not visible, so such messages never
     * enter groupedHashMap.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot != null && dataSnapshot.getValue() != null) {
            MessageModel message = dataSnapshot.getValue(MessageModel.class);
            Log.e("Message", ": " + message.getText());
            Log.e("Message ID", ": " + message.getMessageID());

            if (message != null && isAdded()) {
                Log.e("msg", message.getText() + ",key1" + message.getMessageID());
                Log.e("date,list", message.getReadStatusTime() + new Gson().toJson(message));
                if (isVisible()) {
                    String readTimeStatus = message.getReadStatusTime();

                    Log.e("readTimeStatus", "" + readTimeStatus);

                    // A message from the peer whose read time is still "0" is stamped with the
                    // current epoch seconds, and the peer's index entry for it is set to "1".
                    if (readTimeStatus.equals("0") && message.getFromId().equals(mUserId)) {
                        Log.e("enteraurpair", "enter" + dataSnapshot.getKey());
                        Map<String, Object> readTimeMap = new HashMap<String, Object>();
                        readTimeMap.put("readStatusTime", "" + (System.currentTimeMillis() / 1000));
                        mFirebaseDatabaseReference.child("messages").child(message.getMessageID()).updateChildren(readTimeMap);
                        mFirebaseDatabaseReference.child("user-messages").child(mUserId).child(mMyId).child(message.getMessageID()).setValue("1");
                    }

                    if (mChatDataList != null && mChatDataList.size() > 0) {
                        mChatDataList.set(mChatDataList.size() - 1, message);
                    }
                    // setMsgHeadersAndMsg then clears and rebuilds the list, including this
                    // message.
                    setMsgHeadersAndMsg(message);
                }
            }
        }
    }

    /**
     * Called by the limitToLast(1) query with the newest index entry: once when attached, then for
     * each new message in either direction. It fetches the message body once, appends it unless
     * isFirstTime is set, marks it read if visible, and then watches it for read-time changes.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        String key = dataSnapshot.getKey();
        mFirebaseDatabaseReference.child("messages").child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.e("onchildeadded", dataSnapshot.getKey());
                if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                    MessageModel message = dataSnapshot.getValue(MessageModel.class);
                    Log.e("msgs", message.getText());
                    if (!isFirstTime) {
                        mChatDataList.add(message);
                    } else {
                        isFirstTime = false;
                    }
                    if (isVisible()) {
                        String readTimeStatus = message.getReadStatusTime();

                        Log.e("readTimeStatus", "" + readTimeStatus);

                        if (readTimeStatus.equals("0") && message.getFromId().equals(mUserId)) {
                            Log.e("enteraurpair", "enter" + dataSnapshot.getKey());
                            Map<String, Object> readTimeMap = new HashMap<String, Object>();
                            readTimeMap.put("readStatusTime", "" + (System.currentTimeMillis() / 1000));
                            mFirebaseDatabaseReference.child("messages").child(message.getMessageID()).updateChildren(readTimeMap);
                            mFirebaseDatabaseReference.child("user-messages").child(mUserId).child(mMyId).child(message.getMessageID()).setValue("1");
                        }
                        // Replaces the last row with this snapshot's message; when the message was
                        // just appended, this swaps in the same message.
                        if (mChatDataList != null && mChatDataList.size() > 0) {
                            mChatDataList.set(mChatDataList.size() - 1, message);
                        }
                    }
                    // Scrolls to the newest row.
                    if (mChatDataList != null && mChatDataList.size() > 0) {
                        mFragmentChatBinding.recycleMsg.scrollToPosition(mChatDataList.size() - 1);
                    }
                    adapter.notifyDataSetChanged();

                }
                // Runs even when the message body is missing, because only the key is needed to
                // attach the listener.
                markReadStatus(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * Changes to index entries are only logged.
     */
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        Log.e("newdata", ":" + dataSnapshot.getKey());
        Log.e("onChildChanged", ":" + s);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    /**
     * Attaches a persistent listener on one message so that changes to it, such as the peer
     * setting its read time, update the matching row. Each call adds a new map entry, and
     * onDestroy removes all of them.
     */
    public void markReadStatus(DataSnapshot dataSnapshot) {
        final DatabaseReference readRef = mFirebaseDatabaseReference.child("messages").child(dataSnapshot.getKey());
        mReadStatusListeners.put(readRef.
                addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        MessageModel message = dataSnapshot.getValue(MessageModel.class);
                        Log.e("readbyusermessage", new Gson().toJson(message) + "dfd");
                        traverseList(message);

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                }), readRef);


    }

    /**
     * Copies the read time onto every row whose message id matches, ignoring case, then scrolls to
     * the end and redraws only the changed row.
     */
    private void traverseList(MessageModel message) {
        for (int i = 0; i < mChatDataList.size(); i++) {
            Object obj = mChatDataList.get(i);
            if (obj instanceof MessageModel) {
                MessageModel msgmodel = (MessageModel) obj;
                if (message.getMessageID().equalsIgnoreCase(msgmodel.getMessageID())) {
                    Log.e("inside", "inside");
                    msgmodel.setReadStatusTime(message.getReadStatusTime());
                    mFragmentChatBinding.recycleMsg.scrollToPosition(mChatDataList.size() - 1);
                    adapter.notifyItemChanged(i);
                }
            }

        }

    }

}
