/*
 * Two listing callbacks: one gets a view id with the selected strings, the other a view, its item
 * and the whole list.
 */
package com.landerex.callbacks;

import android.view.View;

import com.landerex.model.CommonModelForListing;

import java.util.List;

public interface onListingCallBack {

    void selectedListingCallback(String viewId, List<String> selectedList);

    void allListingCallback(View v,CommonModelForListing item,List<CommonModelForListing> list);
}
