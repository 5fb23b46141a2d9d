/*
 * Callback receiving current and latest version strings, a force-update flag as a String, and an
 * error string.
 */
package com.landerex.utility;

public interface IUpdateListener {
    void update(String currentVersion, String latestVersion, String isForceUpdate, String error);
}
