/*
 * Callback that passes one String of data to its implementer.
 */
package com.landerex.callbacks;

public interface onCallBack {
    void onCallBack(String data);
}
