/*
 * Shows country names in a ListView and narrows them with a case-insensitive substring filter.
 * mOrginData keeps the full list and mFilterData holds the rows on screen. Both start as the same
 * list, refreshData resets both, and the filter replaces only mFilterData. A tap on a name sends a
 * new model carrying just that name, with the full list, to the onListingCallBack listener, unless
 * Constant.IS_TEN is set.
 */
package com.landerex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.callbacks.onListingCallBack;
import com.landerex.model.CommonModelForListing;
import com.landerex.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class ListPreferedCountriesAdapter extends BaseAdapter implements Filterable {
  private LayoutInflater layoutInflater;
  private Context mContext;

  private onListingCallBack customClickListener;

  /**
   * Holds the holder from the most recent getView call only; each call reassigns it before use.
   */
  private ViewHolder mView;
  private List<CommonModelForListing> mOrginData;
  private List<CommonModelForListing> mFilterData;

  public ListPreferedCountriesAdapter(Context context, List<CommonModelForListing> commonModelForListingList, onListingCallBack customClickListener) {
    this.mOrginData = commonModelForListingList;
    this.mFilterData = commonModelForListingList;
    this.mContext = context;
    this.customClickListener = customClickListener;
    layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * A null list is ignored and the current data kept; otherwise both lists are replaced, which
   * drops any active filter result.
   */
  public void refreshData(List<CommonModelForListing> commonModelForListingList) {
    if (commonModelForListingList != null) {
      this.mOrginData = commonModelForListingList;
      this.mFilterData = commonModelForListingList;
      notifyDataSetChanged();
    }
  }

  @Override
  public Filter getFilter() {
    Filter filter = new Filter() {

      @SuppressWarnings("unchecked")
      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {

        // Runs after performFiltering; the rows on screen become the filtered copy.
        mFilterData = (List<CommonModelForListing>) results.values;
        notifyDataSetChanged();
      }

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        ArrayList<CommonModelForListing> FilteredArrayNames = new ArrayList<>();

        for (CommonModelForListing countryModel : mOrginData) {
          if (countryModel.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
            FilteredArrayNames.add(countryModel);
          }
        }

        results.count = FilteredArrayNames.size();
        results.values = FilteredArrayNames;

        return results;
      }
    };
    return filter;
  }

  @Override
  public int getCount() {
    return mFilterData.size();
  }

  @Override
  public Object getItem(int position) {
    return mFilterData.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position in the list on screen.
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
    // The first row hides its divider and every other row shows one.
    if (position == 0) {
      mView.viewDivider.setVisibility(View.GONE);
    } else {
      mView.viewDivider.setVisibility(View.VISIBLE);
    }

    mView.itemText.setText(mFilterData.get(position).getName());
    // The position is stored on the view's tag; the listener, which is created anew on each bind,
    // reads it back on tap.
    mView.itemText.setTag(position);
    mView.itemText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int pos = (int) v.getTag();
        // pos indexes the list on screen, while this bounds check uses the size of the full list.
        if (pos != mOrginData.size() && pos >= 0) {
          // While IS_TEN is true, taps do nothing.
          if (!Constant.IS_TEN) {
            // Only the name is copied into a fresh model; the tapped item's other fields are not
            // passed on.
            CommonModelForListing commonModelForListing = new CommonModelForListing();
            commonModelForListing.setName(mFilterData.get(pos).getName());
            notifyDataSetChanged();
            customClickListener.allListingCallback(v, commonModelForListing, mOrginData);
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
