/*
 * Callback that hands its implementer a single int position.
 */
package com.landerex.callbacks;

public interface CallBackItems {
    void onCallBack(int pos);
}
