/*
 * Binds a mixed list of Strings and RatingReviewData objects to RecyclerView rows.
 * onCreateViewHolder builds the same vertical row of two TextViews for every item and keeps them
 * in a ViewHolderReview. onBindViewHolder then picks the row's form by the item's runtime type.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.api.requests.add_rating_review.RatingReviewData;

import java.util.List;

/**
 * One row per review entry. ProfileFragmentNew puts in reviewers' names as Strings; a
 * RatingReviewData entry shows its title, its stars out of 5 and its review text. Rows are built
 * in code.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolderReview> {

    private Context mContext;
    private List<Object> mList;

    public ReviewAdapter(Context context, List<Object> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolderReview onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 10 dp to pixels using the screen density; at density 2.0 this gives 20 px on
        // each side.
        int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(mContext);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        row.addView(title);
        TextView review = new TextView(mContext);
        review.setTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
        row.addView(review);
        return new ViewHolderReview(row, title, review);
    }

    @Override
    public void onBindViewHolder(ViewHolderReview holder, int position) {
        Object item = mList.get(position);
        if (item instanceof RatingReviewData) {
            RatingReviewData data = (RatingReviewData) item;
            StringBuilder stars = new StringBuilder();
            // Adds one filled star for each rating point and an empty star for the rest, five in
            // all. A rating of 3 gives three filled then two empty; a rating below 1 gives five
            // empty.
            for (int i = 1; i <= 5; i++) {
                stars.append(i <= data.getRating() ? '\u2605' : '\u2606');
            }
            // The ternary binds before the + stars. A null title shows only the stars; otherwise
            // two spaces separate the title from the stars.
            holder.mTitle.setText((data.getTitle() == null ? "" : data.getTitle() + "  ") + stars);
            holder.mReview.setText(data.getReview());
            // Rows are reused, so visibility is set in both branches. Without this, a review row
            // bound after a name row would stay hidden.
            holder.mReview.setVisibility(View.VISIBLE);
        } else {
            // String.valueOf prints "null" for a null entry and uses toString for any type other
            // than RatingReviewData.
            holder.mTitle.setText(String.valueOf(item));
            holder.mReview.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the two TextViews made in onCreateViewHolder, so binding needs no findViewById.
     */
    public class ViewHolderReview extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mReview;

        public ViewHolderReview(View itemView, TextView title, TextView review) {
            super(itemView);
            mTitle = title;
            mReview = review;
        }
    }
}
