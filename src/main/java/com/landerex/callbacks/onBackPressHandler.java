/*
 * Single no-argument callback that implementers use to handle a back press.
 */
package com.landerex.callbacks;

public interface onBackPressHandler {
    void onBackPressHandler();
}
