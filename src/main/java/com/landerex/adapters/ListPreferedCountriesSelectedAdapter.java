/*
 * Lists the chosen country names in a ListView, each with a check icon. The list is held by
 * reference, so a tap removes the name from the caller's own list. The adapter then refreshes the
 * rows and reports the removed name and the shortened list to the onListingCallBack listener.
 * refreshData swaps in a new list and ignores null.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.callbacks.onListingCallBack;

import java.util.List;

public class ListPreferedCountriesSelectedAdapter extends BaseAdapter {
  private LayoutInflater layoutInflater;
  private Context mContext;

  private onListingCallBack customClickListener;

  private ViewHolder mView;
  private List<String> mOrginData;

  public ListPreferedCountriesSelectedAdapter(Context context, List<String> commonModelForListingList, onListingCallBack customClickListener) {
    this.mOrginData = commonModelForListingList;
    this.mContext = context;
    this.customClickListener = customClickListener;
    layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public void refreshData(List<String> commonModelForListingList) {
    if (commonModelForListingList != null) {
      this.mOrginData = commonModelForListingList;
      notifyDataSetChanged();
    }
  }

  @Override
  public int getCount() {
    return mOrginData.size();
  }

  @Override
  public Object getItem(int position) {
    return mOrginData.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    if (convertView == null) {
      mView = new ViewHolder();
      convertView = layoutInflater.inflate(R.layout.items_listview, null);
      mView.itemText = convertView.findViewById(R.id.txt_country_name);
      mView.imgSelected = convertView.findViewById(R.id.img_selected);
      mView.viewDivider = convertView.findViewById(R.id.view_divider);

      convertView.setTag(mView);
    } else {
      mView = (ViewHolder) convertView.getTag();
    }
    if (position == 0) {
      mView.viewDivider.setVisibility(View.GONE);
    } else {
      mView.viewDivider.setVisibility(View.VISIBLE);
    }
    // Every row shows the check icon, because each item here is one already selected.
    mView.imgSelected.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check));
    mView.itemText.setText(mOrginData.get(position));
    // The tag carries the row position to the click listener, which is replaced on each bind.
    mView.itemText.setTag(position);
    mView.itemText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int pos = (int) v.getTag();
        // Bounds are checked against the current size because an earlier removal may have
        // shortened the list before this row was bound again; a null entry is also skipped.
        if (pos < mOrginData.size()) {
          if (pos != mOrginData.size() && pos >= 0 && mOrginData.get(pos) != null) {

            String value = mOrginData.get(pos);

            // Removes by index, not by value: a tap at 1 on [A, B, C] leaves [A, C] and reports B.
            mOrginData.remove(pos);
            notifyDataSetChanged();
            customClickListener.selectedListingCallback(value, mOrginData);

          }
        }
      }
    });

    return convertView;
  }

  class ViewHolder {
    TextView itemText;
    ImageView imgSelected;
    View viewDivider;
  }
}
