/*
 * Callback for custom clicks, each identified by a type string plus either text or a list
 * position.
 */
package com.landerex.chat.interface_click_listener;

public interface ChatCustomClickListener {

    void onCustomClick(String type, String info);
    void onCustomClick(String type, int position);
}
