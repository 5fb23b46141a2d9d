/*
 * Callback with one argument-free method, onUpdate, invoked to notify an implementer.
 */
package com.landerex.utility;

public interface GoEditTextListener {
    void onUpdate();
}
