/*
 * Supplies a fixed number of ViewPager pages; each inflates the purchase item layout and sets its
 * title and detail text according to its position.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerex.R;

public class AppPurchaseSliderAdapter extends PagerAdapter{

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int size;

    public AppPurchaseSliderAdapter(Context context,int size) {
        this.size = size;
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from the constructor and is not tied to the three texts below.
        return this.size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.fragment_purchase_item, container, false);

        TextView textViewTop = (TextView) itemView.findViewById(R.id.text_view_top);
        TextView textViewDetail = (TextView) itemView.findViewById(R.id.text_view_detail);

        if(position == 0) {
            textViewTop.setText("CHAT");
            textViewDetail.setText(R.string.chat_freely_connection);
        } else if(position == 1) {
            textViewTop.setText("FULL NAME");
            textViewDetail.setText(R.string.view_full_name_collection);
        } else {
            textViewTop.setText("REVIEW");
            textViewDetail.setText(R.string.profile_reviewed_by_n_our_experts);
        }

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, since that view is the key.
        container.removeView((View) object);
    }
}
