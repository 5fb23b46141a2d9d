/*
 * Callback contract that hands a list of SelectedItem values with a position.
 */
package com.garmedor.library.interfacecallback;

import com.garmedor.library.itemtype.SelectedItem;

import java.util.List;

public interface LanguagesCallBackLib {
    void languagesSelected(List<SelectedItem> items, int pos);
}
