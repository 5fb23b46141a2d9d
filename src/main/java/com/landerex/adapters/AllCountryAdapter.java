/*
 * Shows one selectable country list: a "Popular Countries" header, the popular entries, an "All
 * Countries" row, then every country. The constructor flattens both string lists into
 * countriesList, adding placeholder entries for the header and the "All Countries" row, and
 * getItemViewType picks each row's kind from the popular list's size alone. Selection is a flag on
 * each CountryItems. setDefaultCountry and a row click both clear every flag, set one and redraw
 * the list; a click also reports the position and text to the listener.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.model.CountryItems;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * After construction this is the caller's popular list plus two placeholders, and its size
     * decides where the header and the "All Countries" row fall.
     */
    private List<String> popularCountriesList;
    private List<CountryItems> countriesList;
    private CustomClickListener customClickListener;
    private Context context;

    public AllCountryAdapter(boolean isLanderex, Context context, List<String> allCountriesList,
                             List<String> popularCountriesList, CustomClickListener customClickListener) {
        this.context = context;
        this.countriesList = new ArrayList<>();
        this.popularCountriesList = popularCountriesList;
        // The placeholders go into the caller's own list, so the caller also sees the two extra
        // entries. They give the header and the "All Countries" row a slot, keeping adapter
        // positions equal to list indexes. Example: popular [A, B] becomes [tempTop, A, B,
        // tempEnd], so the header is at 0, A and B are at 1 and 2, the "All Countries" row is at
        // 3, and all countries start at 4.
        this.popularCountriesList.add(0, "tempTop");
        this.popularCountriesList.add(this.popularCountriesList.size(), "tempEnd");


        for (int i = 0; i < this.popularCountriesList.size(); i++) {
            CountryItems countryItems = new CountryItems();
            // The country name is stored in the item's durationPeriod field, which binding and
            // selection read back.
            countryItems.setDurationPeriod(popularCountriesList.get(i));
            countriesList.add(countryItems);
        }

        for (int i = 0; i < allCountriesList.size(); i++) {
            CountryItems countryItems = new CountryItems();
            countryItems.setDurationPeriod(allCountriesList.get(i));
            countriesList.add(countryItems);
        }

        this.customClickListener = customClickListener;

        // A default selection from the SIM country is made only when isLanderex is false.
        if (!isLanderex)
            setDefaultCountry();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_items, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.headerTitle.setText("Popular Countries");

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerText.setText("All Countries");
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if (countriesList.get(position).isSelected()) {
                itemViewHolder.imgSelected.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.imgSelected.setVisibility(View.GONE);
            }

            // size minus 2 is the last popular country; in the example above, B's divider is
            // hidden because the "All Countries" row follows it.
            if (position == popularCountriesList.size() - 2)
                itemViewHolder.divider.setVisibility(View.INVISIBLE);
            else
                itemViewHolder.divider.setVisibility(View.VISIBLE);

            itemViewHolder.itemText.setText(countriesList.get(position).getDurationPeriod());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 and the index of the tempEnd placeholder are special; every other
        // position, including all countries, is an item row.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == (popularCountriesList.size() - 1)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return countriesList.size();
    }

    /**
     * Turns the SIM's country ISO code into a display name through a Locale with an empty
     * language. The name follows the device's default locale and is matched against each row's
     * text. An empty code changes nothing.
     */
    public void setDefaultCountry() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = tm.getSimCountryIso();
        Locale loc = new Locale("", countryCode);

        if (countryCode != null && countryCode.length() > 0) {
            for (int i = 0; i < countriesList.size(); i++) {
                // Popular entries come first, so a country in both lists is matched in the popular
                // section.
                if (TextUtils.equals(loc.getDisplayCountry(), countriesList.get(i).getDurationPeriod())) {
                    for (int j = 0; j < countriesList.size(); j++) {
                        countriesList.get(j).setSelected(false);
                    }
                    // Selection is cleared on the first match even when this check fails, and the
                    // loop then keeps looking for a later row with the same name.
                    if (Utilities.getInstance().isCountryExist(loc.getDisplayCountry())) {
                        countriesList.get(i).setSelected(true);
                        notifyDataSetChanged();
                        // Stops after the first accepted row, leaving one row selected.
                        return;
                    }
                }
            }

        }

    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerTitle = itemView.findViewById(R.id.txt_header);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView footerText;

        FooterViewHolder(View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.txt_header);
        }
    }

    /**
     * Only item rows get a click listener, so the header and the "All Countries" row cannot be
     * selected.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView itemText;
        ImageView imgSelected;
        View divider;

        ItemViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.txt_country_name);
            imgSelected = itemView.findViewById(R.id.img_selected);
            divider = itemView.findViewById(R.id.view_divider);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can return -1 while the layout is changing; get then throws
            // inside the try, and the exception is only printed, after every flag has already been
            // cleared.
            int pos = getAdapterPosition();
            for (int i = 0; i < countriesList.size(); i++) {
                countriesList.get(i).setSelected(false);
            }

            try {
                countriesList.get(pos).setSelected(true);
                notifyDataSetChanged();
                customClickListener.clickListener(v, pos, countriesList.get(pos).getDurationPeriod());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
