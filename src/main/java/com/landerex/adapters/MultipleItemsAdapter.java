/*
 * Shows a list of named items that can each be toggled on or off, with a check image for selected
 * ones. Selection state lives on the CommonModelForListing objects passed in, so the caller's list
 * is changed in place. Each tap rebuilds the full list of selected names and passes it, with the
 * tapped position, to the CustomClickListener before refreshing all rows.
 */
package com.landerex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.model.CommonModelForListing;

import java.util.ArrayList;
import java.util.List;

public class MultipleItemsAdapter extends RecyclerView.Adapter<MultipleItemsAdapter.ViewHolder>{

    private List<CommonModelForListing> mOrginData;
    private CustomClickListener customClickListener;
    private int flag = 0;

    public MultipleItemsAdapter(List<CommonModelForListing> commonModelForListings,
                                CustomClickListener customClickListener,int flag){
        this.mOrginData = commonModelForListings;

        this.customClickListener = customClickListener;

        this.flag = flag;

    }


    @Override
    public MultipleItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_items, parent, false);
        MultipleItemsAdapter.ViewHolder holder = new MultipleItemsAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MultipleItemsAdapter.ViewHolder holder, int position) {

        if (mOrginData.get(position).isSelected()) {
            holder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelected.setVisibility(View.GONE);
        }

        holder.itemText.setText(mOrginData.get(position).getName());
    }

    @Override
    public int getItemCount() {

        return mOrginData.size();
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
        public void onClick(View view) {

            int pos = getAdapterPosition();

            // getAdapterPosition returns -1 while the item is being removed or a layout is
            // pending, and such taps are ignored.
            if (pos >= 0) {

                if (mOrginData.get(pos).isSelected()) {

                    mOrginData.get(pos).setSelected(false);

                } else {

                    mOrginData.get(pos).setSelected(true);
                }

                // Built again on each click by scanning every item, so it lists selected names in
                // list order rather than tap order, and contains no limit on how many are
                // selected.
                ArrayList<String> prefredItems = new ArrayList<>();

                for (int i = 0; i < mOrginData.size(); i++){

                    if (mOrginData.get(i).isSelected())
                    prefredItems.add(mOrginData.get(i).getName());
                }


                // The second argument here is the tapped position, and the name argument is always
                // empty.
                customClickListener.clickListener(view, pos, "", prefredItems);
                notifyDataSetChanged();

            }

        }
    }


}
