/*
 * Callback contract with two position-based calls and one language-string notification.
 */
package com.garmedor.library.interfacecallback;

public interface CallBackLanguageSelectedLib {

    void moveto(int pos);

    void scrollToTop(int pos);

    void languageSelected(String language);

}
