package com.landerex.api.responseModel.user_card;

import com.landerex.chat.response.RecentChatStatus;

/**
 * The chat status a user card carries; the same fields as a recent chat's status.
 */
public class ChatStatus extends RecentChatStatus {
}
