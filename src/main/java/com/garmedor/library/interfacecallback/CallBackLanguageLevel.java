/*
 * Callback contract that reports an item position to its implementer.
 */
package com.garmedor.library.interfacecallback;

public interface CallBackLanguageLevel {
    public void callBackItem(int pos);
}
