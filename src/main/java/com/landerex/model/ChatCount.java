/*
 * Mutable pair of a request id string and a message count, with getters and setters; the count is
 * 0 until set.
 */
package com.landerex.model;

public class ChatCount {
    private String mRequestId;

    public String getmRequestId() {
        return mRequestId;
    }

    public void setmRequestId(String mRequestId) {
        this.mRequestId = mRequestId;
    }

    public int getmMsgCount() {
        return mMsgCount;
    }

    public void setmMsgCount(int mMsgCount) {
        this.mMsgCount = mMsgCount;
    }

    private int mMsgCount;
}
