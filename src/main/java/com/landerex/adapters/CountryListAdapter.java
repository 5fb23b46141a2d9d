/*
 * Lists countries that can be filtered by name and single-selected, and reports each click to a
 * CustomClickListener. Two lists share the same CommonModelForListing objects: mOrginData is the
 * full list given to the constructor, and mFilterData is the list shown, replaced by each filter
 * pass. Because the objects are shared, a selection flag set in the filtered view is also seen in
 * the full list.
 */
package com.landerex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.model.CommonModelForListing;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> implements Filterable {
    private List<CommonModelForListing> mFilterData;
    private List<CommonModelForListing> mOrginData;
    private CustomClickListener customClickListener;
    /**
     * Decides whether tapping the selected row deselects it: values 0 and 2 do, and any other
     * value keeps the row selected.
     */
    private int flag = 0;

    public CountryListAdapter(List<CommonModelForListing> commonModelForListingList, CustomClickListener customClickListener,
                              int flag) {
        // Both fields start as the same list object; only publishResults makes mFilterData a
        // separate list.
        this.mFilterData = commonModelForListingList;
        this.mOrginData = commonModelForListingList;
        this.customClickListener = customClickListener;
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_items, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mFilterData.get(position).isSelected()) {
            holder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelected.setVisibility(View.GONE);
        }

        holder.itemText.setText(mFilterData.get(position).getName());
    }


    @Override
    public int getItemCount() {
        return mFilterData.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<CommonModelForListing> countryModels = new ArrayList<>();
                for (CommonModelForListing countryModel : mOrginData) {
                    // Matches by case-insensitive substring against the full list, so an empty
                    // query returns every entry; "an", for example, matches both "France" and
                    // "Canada".
                    if (countryModel.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        countryModels.add(countryModel);
                    }
                }
                filterResults.count = countryModels.size();
                filterResults.values = countryModels;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs this on the UI thread after performFiltering, so the shown list is
                // swapped there just before the redraw.
                mFilterData = (ArrayList<CommonModelForListing>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView itemText;
        ImageView imgSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.txt_country_name);
            imgSelected = itemView.findViewById(R.id.img_selected);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Negative positions, which can appear while the list is changing, are ignored.
            int pos = getAdapterPosition();
            if (pos >= 0) {
                // Example: with flag 0, tapping an already selected row clears every flag and
                // sends an empty name; with flag 1, the same tap keeps the row selected and sends
                // its name.
                boolean isAlreadySelected = false;
                if (mFilterData.get(pos).isSelected()) {
                    if (flag == 0)
                        isAlreadySelected = true;
                    else if (flag == 2)
                        isAlreadySelected = true;
                }
                String countryName = mFilterData.get(pos).getName();

                for (int i = 0; i < mFilterData.size(); i++) {
                    mFilterData.get(i).setSelected(false);
                }
                // also clear the selection in the unfiltered list
                for (int i = 0; i < mOrginData.size(); i++) {
                    mOrginData.get(i).setSelected(false);
                }

                if (!isAlreadySelected)
                    mFilterData.get(pos).setSelected(true);
                else {
                    countryName = "";
                }
                notifyDataSetChanged();
                // pos is the row's index in the filtered list, not in the full list given to the
                // constructor.
                customClickListener.clickListener(v, pos, countryName);
            }
        }
    }


}
