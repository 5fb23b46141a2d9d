/*
 * Lists hidden profiles in a RecyclerView that mixes name rows with a load-more row. Every String
 * in the list becomes a name row and any other element becomes a loader row, so a caller shows the
 * loader by adding a non-String item. A tap on a name row passes its adapter position to the
 * CallBackItems listener, which maps it back to the list.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.callbacks.CallBackItems;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HiddenFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Object> mList;
    /**
     * Receives the adapter position of each tapped name row.
     */
    private CallBackItems mListener;
    public HiddenFilesAdapter(Context context, List<Object> list, CallBackItems listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int DATA = 1;
    private static final int LOADER = 2;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // The switch has only a default branch, so the if inside it makes the choice: DATA
        // inflates a profile row and any other type inflates a load-more row.
        switch (viewType) {
            default:
                if (viewType == DATA) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hidden_profile, parent, false);
                    viewHolder = new Items(view);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_loadmore, parent, false);
                    viewHolder = new ViewHolderLoader(view);
                }
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the element's class: a String gives DATA, and anything else, including
        // null, gives LOADER.
        return mList.get(position) instanceof String ? DATA : LOADER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DATA holders are bound. Load-more rows carry no data, so no other case is
        // needed.
        switch (holder.getItemViewType()) {
            case DATA:
                Items viewHolder = (Items) holder;
                viewHolder.bindItem((String) mList.get(position));
                break;

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder for the load-more row; it keeps no views because nothing is bound to it.
     */
    class ViewHolderLoader extends RecyclerView.ViewHolder {
        public ViewHolderLoader(View itemView) {
            super(itemView);
        }
    }

    class Items extends RecyclerView.ViewHolder {
        private CircleImageView mImage;
        private TextView mName, mTime, mDetails;
        private ConstraintLayout mConstraints;

        public Items(View itemView) {
            super(itemView);
            mImage = (CircleImageView) itemView.findViewById(R.id.img_pro_pic);
            mName = (TextView) itemView.findViewById(R.id.txt_name);
            mTime = (TextView) itemView.findViewById(R.id.txt_last_seen);
            mDetails = (TextView) itemView.findViewById(R.id.txt_last_msg);
            mConstraints = (ConstraintLayout) itemView.findViewById(R.id.constraint);
            // The whole row layout takes the tap, not just the name text.
            mConstraints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onCallBack(getAdapterPosition());
                }
            });
        }

        /**
         * Only the name is set; the image, time and detail views are never written and keep what
         * the layout gives them.
         */
        private void bindItem(String data) {
            mName.setText(data);
        }
    }
}
