/*
 * Lists countries for multi-selection under two sections: a "Popular Countries" header, the
 * popular entries, an "All Countries" footer row, then every country. The constructor flattens
 * both input lists into countriesList, and the header and footer positions are derived from the
 * size of the popular list. Tapping an item toggles it, keeps a running count capped at 10 and an
 * ordered list of chosen names, refreshes every row, and reports count, clicked name and that list
 * to the CustomClickListener.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.model.CountryItems;

import java.util.ArrayList;
import java.util.List;

public class MultiCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flattened rows: popular entries with placeholders at both ends, then all countries. Index 0
     * and the trailing placeholder occupy header and footer positions and are never bound as
     * items.
     */
    private List<CountryItems> countriesList = new ArrayList<>();
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;
    private List<String> popularCountriesList;
    /**
     * Number of currently selected rows; clicks keep it between 0 and 10.
     */
    private int count;
    private CustomClickListener customClickListener;
    /**
     * Names of selected rows, in the order they were selected.
     */
    private ArrayList<String> prefredCountries;
    private Context context;


    public MultiCountryAdapter(Context context,List<String> countriesList, List<String> popularCountriesList,
                               CustomClickListener customClickListener) {

        this.popularCountriesList = popularCountriesList;
        this.prefredCountries = new ArrayList<>();

        // Inserts placeholder rows into the caller's own popular list, so that list grows by two.
        // With three popular names it becomes size 5: position 0 is the header, positions 1 to 3
        // are the names, and position 4 is the footer.
        popularCountriesList.add(0,"tempTop");
        popularCountriesList.add(popularCountriesList.size(),"tempEnd");

        for (int i = 0; i < popularCountriesList.size(); i++){
            CountryItems countryItems = new CountryItems();
            countryItems.setDurationPeriod(popularCountriesList.get(i));
            this.countriesList.add(countryItems);
        }

        // All countries follow the footer. A name present in both lists becomes two separate rows,
        // each selected on its own.
        for (int i = 0; i < countriesList.size(); i++){
            CountryItems countryItems = new CountryItems();
            countryItems.setDurationPeriod(countriesList.get(i));
            this.countriesList.add(countryItems);
        }
        this.context = context;

        this.customClickListener = customClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_items, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater .from(parent.getContext())
                    .inflate(R.layout.header,parent,false);
            holder = new HeaderViewHolder(view);
        }
        else if(viewType == TYPE_FOOTER){
            View view = LayoutInflater .from(parent.getContext())
                    .inflate(R.layout.header,parent,false);
            holder = new FooterViewHolder(view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeaderViewHolder){
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.headerTitle.setText("Popular Countries");
        }
        else if(holder instanceof FooterViewHolder){
            FooterViewHolder footer = (FooterViewHolder) holder;
            footer.footerText.setText("All Countries");
        }
        else if(holder instanceof ItemViewHolder){
            ItemViewHolder item = (ItemViewHolder) holder;

            if (countriesList.get(position).isSelected()) {
                item.imgSelected.setVisibility(View.VISIBLE);
            } else {
                item.imgSelected.setVisibility(View.GONE);
            }
            // Hides the divider on the last popular row (size minus 2, position 3 in the example
            // above), since the footer follows it directly.
            if(position==popularCountriesList.size()-2)
            item.divider.setVisibility(View.INVISIBLE);
            else
                item.divider.setVisibility(View.VISIBLE);

            item.itemText.setText(countriesList.get(position).getDurationPeriod());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only three types are returned, so onCreateViewHolder always gets one it handles.
        if(position==0)
            return TYPE_HEADER;
        else if(position==popularCountriesList.size()-1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTitle = itemView.findViewById(R.id.txt_header);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView footerText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.txt_header);
        }
    }

    @Override
    public int getItemCount() {
        return countriesList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView itemText;
        ImageView imgSelected;
        View divider;

        public ItemViewHolder(View itemView) {

            super(itemView);
            itemText = itemView.findViewById(R.id.txt_country_name);
            imgSelected = itemView.findViewById(R.id.img_selected);
            divider = itemView.findViewById(R.id.view_divider);
            itemView.setOnClickListener(this);
            imgSelected.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            int pos = getAdapterPosition();

            // Deselecting is always allowed. Selecting is refused once count reaches 10, but the
            // list is still refreshed and the listener still called with the unchanged state.
            if (count <= 10) {
                if (countriesList.get(pos).isSelected()) {

                    countriesList.get(pos).setSelected(false);
                    count--;
                    // Removes the first matching name, so with duplicate names only one entry is
                    // dropped per deselect.
                    prefredCountries.remove(countriesList.get(pos).getDurationPeriod());
                } else {
                    if (count != 10) {
                        count++;
                        countriesList.get(pos).setSelected(true);
                        prefredCountries.add(countriesList.get(pos).getDurationPeriod());
                    }
                }
            }
            notifyDataSetChanged();
            // Receives the clicked row's view, the updated count, the clicked name and the shared
            // selection list itself.
            customClickListener.clickListener(view, count, countriesList.get(pos).getDurationPeriod(),prefredCountries);
        }
    }
}
