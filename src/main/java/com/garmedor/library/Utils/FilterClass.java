/*
 * Filters an adapter's mixed item list by text and then rebuilds what the adapter shows.
 * performFiltering keeps the NotSelectedItem entries that match, and publishResults adds the
 * leading SelectedItem run and a SearchBox before handing the list to the adapter. Both methods
 * share one reused mFilteredFriendList, so results.values always points at that same instance.
 */
package com.garmedor.library.Utils;

import android.widget.Filter;

import com.garmedor.library.adapter.LanguagesAdapterLib;
import com.garmedor.library.itemtype.NotSelectedItem;
import com.garmedor.library.itemtype.SearchBox;
import com.garmedor.library.itemtype.SelectedItem;

import java.util.ArrayList;
import java.util.List;

public class FilterClass extends Filter {
    private List<Object> mFriendList;
    private List<Object> mFilteredFriendList;
    private LanguagesAdapterLib mAdapter;

    public FilterClass(List<Object> friendList, LanguagesAdapterLib adapter) {
        this.mAdapter = adapter;
        this.mFriendList = friendList;
        this.mFilteredFriendList = new ArrayList<>();
    }
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The list is reused across runs, so it is emptied first to drop the previous run's
        // matches.
        mFilteredFriendList.clear();
        final FilterResults results = new FilterResults();
        for (final Object friend : mFriendList) {
            if (friend instanceof NotSelectedItem) {
                // Only the item's value is lowercased and trimmed, not the constraint; for example
                // " French " becomes "french", which contains "fre".
                if (((NotSelectedItem) friend).getValue().toLowerCase().trim().contains(constraint)) {
                    mFilteredFriendList.add(friend);
                }
            }
        }
        results.values = mFilteredFriendList;
        results.count = mFilteredFriendList.size();
        return results;
    }
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Leading selected items are re-inserted ahead of the search box
        int searchBoxPosition = 0;
        // The loop stops at the first item that is not a SelectedItem, so only the selected items
        // at the head of the source list are restored.
        for(final Object friend: mFriendList){
            if(!(friend instanceof SelectedItem)){
                break;
            }
            else{
                // Each insert grows the size, so all leading selected items return, even with
                // no matches.
                if(mFilteredFriendList!=null && searchBoxPosition<=mFilteredFriendList.size()){
                    mFilteredFriendList.add(searchBoxPosition,friend);
                    searchBoxPosition++;
                }
            }
        }
        // The SearchBox goes right after the restored selected items; with two of them it lands at
        // index 2, and with none at index 0.
        mFilteredFriendList.add(searchBoxPosition,new SearchBox());

        // The adapter receives the same list instance that the next performFiltering call will
        // clear.
        mAdapter.setList(mFilteredFriendList);
        mAdapter.notifyDataSetChanged();
    }
}
