/*
 * RecyclerView adapter for a chat list that mixes MessageModel messages with GroupDate header
 * rows. getItemViewType sorts each position into header, own or other message, and
 * onCreateViewHolder inflates the matching layout; both message layouts share ViewHolderMatches.
 * onBindViewHolder fills in the text and a lowercased time, and for own messages a Today,
 * Yesterday or dated read label. A long press on a message sends its id and position to
 * ChatCustomClickListener.
 */
package com.landerex.chat;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.chat.interface_click_listener.ChatCustomClickListener;
import com.landerex.chat.model.MessageModel;
import com.google.gson.Gson;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and both onCreateViewHolder and
     * onBindViewHolder branch on; onCreateViewHolder sends any other code to the header layout.
     */
    private static final int LEFT_MSG = 1;
    private static final int RIGHT_MSG = 0;
    private static final int MSG_HEADER = 2;
    /**
     * Last MessageModel that was bound. Header rows leave it unchanged, and only the two message
     * branches read it.
     */
    MessageModel chatMessage;

    private Context mContext;
    /**
     * Every element must be a MessageModel or a GroupDate, because getItemViewType casts anything
     * that is not a GroupDate to MessageModel.
     */
    private List<Object> chatDataArrayList;
    /**
     * Current user's id, checked against each message's sender id to choose the view type.
     */
    private String mMyId;

    private ChatCustomClickListener chatCustomClickListener;

    public ChatAdapter(Context mContext, List<Object> chatDataArrayList, String mMyId, ChatCustomClickListener chatCustomClickListener, TextView mTxtChatHeader) {
        this.mContext = mContext;
        this.chatDataArrayList = chatDataArrayList;
        this.mMyId = mMyId;
        this.chatCustomClickListener = chatCustomClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both message layouts go through ViewHolderMatches, so each one must contain
        // constraint_msg, txt_msg, timestamp and txtReadStatus; the long-click listener is set on
        // constraint_msg.
        if (viewType == RIGHT_MSG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_right, parent, false);
            holder = new ViewHolderMatches(view);
        } else if (viewType == LEFT_MSG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_left, parent, false);
            holder = new ViewHolderMatches(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_header, parent, false);
            holder = new ViewHolderGroupDateTime(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only message items update chatMessage. A header keeps the earlier value, which its
        // branch never reads.
        if (chatDataArrayList.get(position) instanceof MessageModel) {
            chatMessage = (MessageModel) chatDataArrayList.get(position);
        }
        Log.e("dataitemAdapter", new Gson().toJson(chatDataArrayList.get(position)));
        Log.e("listsize", chatDataArrayList.size() + "");
        // The holder's type came from getItemViewType for this same item, so the message branches
        // find a MessageModel in chatMessage.
        switch (holder.getItemViewType()) {
            case RIGHT_MSG:
                Log.e("ENTER", ":RIGHT_MSG");
                Log.e("RIGHT_MESSAGE", chatMessage.getText());

                ViewHolderMatches holderRight = (ViewHolderMatches) holder;
                holderRight.txtMsg.setText(chatMessage.getText());

                // The timestamp is taken as seconds and turned into milliseconds with a long
                // multiply, then formatted in 12-hour time, for example "3:05 PM", which the next
                // two lines turn into "3:05 pm".
                String dateSend1 = android.text.format.DateFormat.format("h:mm a", chatMessage.getTimestamp() * 1000L).toString();

                dateSend1 = dateSend1.replace("AM", "am");
                dateSend1 = dateSend1.replace("PM", "pm");

                holderRight.txtTimeStamp.setText(dateSend1);
                break;
            case LEFT_MSG:
                Log.e("ENTER", ":LEFT_MSG");
                Log.e("LEFT_MESSAGE", chatMessage.getText());

                ViewHolderMatches holderLeft = (ViewHolderMatches) holder;
                holderLeft.txtMsg.setText(chatMessage.getText());

                String dateSend = android.text.format.DateFormat.format("h:mm a", chatMessage.getTimestamp() * 1000L).toString();

                dateSend = dateSend.replace("AM", "am");
                dateSend = dateSend.replace("PM", "pm");

                holderLeft.txtTimeStamp.setText(dateSend);

                // The read time is stored as a string of seconds. A value of 0 means unread and
                // makes the label INVISIBLE, so its space stays in the layout. A null or
                // non-numeric string makes parseLong throw NumberFormatException.
                long readStatus = Long.parseLong(chatMessage.getReadStatusTime());
                Log.e("readStatus", readStatus + "");

                if (readStatus == 0) {
                    holderLeft.txtReadMsgStatus.setVisibility(View.INVISIBLE);

                } else {
                    holderLeft.txtReadMsgStatus.setVisibility(View.VISIBLE);

                    // The read day, today and yesterday are compared as dd/MM/yy strings, so the
                    // label follows the calendar date, not elapsed hours. Yesterday is now minus
                    // 86,400,000 ms (24*60*60*1000, which fits in an int).
                    String readStatusDate = android.text.format.DateFormat.format("dd/MM/yy", readStatus * 1000).toString();
                    String today = android.text.format.DateFormat.format("dd/MM/yy", System.currentTimeMillis()).toString();
                    String yeterday = android.text.format.DateFormat.format("dd/MM/yy", System.currentTimeMillis() - (24 * 60 * 60 * 1000)).toString();

                    Log.e("readStatusDate", readStatusDate + "");
                    Log.e("today", today + "");

                    // A read date equal to today shows "Read Today", one equal to yesterday shows
                    // "Read Yesterday", and any other shows the date itself; Html.fromHtml makes
                    // the word Read bold.
                    if (readStatusDate.equals(today)) {
                        holderLeft.txtReadMsgStatus.setText(Html.fromHtml("<b>Read</b> Today"));
                    } else if (readStatusDate.equals(yeterday)) {
                        holderLeft.txtReadMsgStatus.setText(Html.fromHtml("<b>Read</b> Yesterday"));
                    } else {
                        holderLeft.txtReadMsgStatus.setText(Html.fromHtml("<b>Read</b> " + readStatusDate));

                    }
                }

                break;

            case MSG_HEADER:
                // Header rows cast the list item itself rather than using chatMessage.
                GroupDate groupDate = (GroupDate) chatDataArrayList.get(position);
                ViewHolderGroupDateTime mViewHolderGroupDateTime = (ViewHolderGroupDateTime) holder;
                Log.e("ENTER", ":" + groupDate.getGroupDate());
                mViewHolderGroupDateTime.mTxtChatHeader.setText(groupDate.getGroupDate());
                break;
        }
    }

    /**
     * An item is a header only if it is a GroupDate; any other item is treated as a message.
     * Messages are split by whether their sender id equals mMyId, and getFromId must not return
     * null because equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        String senderId;

        int viewType;
        if (chatDataArrayList.get(position) instanceof GroupDate) {
            viewType = MSG_HEADER;
        } else {
            MessageModel messageModel = (MessageModel) chatDataArrayList.get(position);
            senderId = messageModel.getFromId();
            // Own messages use the LEFT_MSG type, which shows the read status.
            viewType = senderId.equals(mMyId) ? LEFT_MSG : RIGHT_MSG;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return chatDataArrayList.size();
    }


    /**
     * Holder for both message layouts. It also looks up the read-status view for other users'
     * messages, where binding never uses it.
     */
    public class ViewHolderMatches extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        ConstraintLayout constraintLayout;
        TextView txtMsg, txtTimeStamp, txtReadMsgStatus;

        public ViewHolderMatches(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraint_msg);
            txtMsg = itemView.findViewById(R.id.txt_msg);
            txtTimeStamp = itemView.findViewById(R.id.timestamp);
            txtReadMsgStatus = itemView.findViewById(R.id.txtReadStatus);


            constraintLayout.setOnLongClickListener(this);
        }

        /**
         * The position is read when the press happens, so it reflects any changes to the list
         * since binding. Returning false leaves the long click unconsumed.
         */
        @Override
        public boolean onLongClick(View view) {
            MessageModel messageModel = (MessageModel) chatDataArrayList.get(getAdapterPosition());
            chatCustomClickListener.onCustomClick(messageModel.getMessageID(),getAdapterPosition());
            return false;
        }
    }

    /**
     * Holder for header rows; it holds only the date label.
     */
    public class ViewHolderGroupDateTime extends RecyclerView.ViewHolder {
        TextView mTxtChatHeader;

        private ViewHolderGroupDateTime(View v) {
            super(v);
            mTxtChatHeader = v.findViewById(R.id.txt_chat_header);
        }
    }
}
