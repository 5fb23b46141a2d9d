/*
 * Shows a grid or list of match cards, each with a photo, name, match percentage, an online dot,
 * and, depending on user type, an age or a city added to the country. onBindViewHolder fills each
 * card from the shared mList by position, and setOnlineStatus decides whether the online dot shows
 * from the last-login timestamp. Each ViewHolderMatches remembers the country label's original
 * padding so that recycled cards can be reset before binding. A tap is handled by the holder: it
 * checks connectivity, clears two global Constant flags, then opens the profile screen for the
 * item at the holder's current adapter position.
 */
package com.landerex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landerex.R;
import com.landerex.api.responseModel.matches_view.MatchesViewData;
import com.landerex.databinding.ItemViewMatchesBinding;
import com.landerex.fragments.user_card.CardLanderexFragment;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Calendar;
import java.util.List;

/**
 * Shows one card per match. Tapping a card starts CardLanderexFragment through an Intent, passing
 * that user's name and id.
 */
public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.ViewHolderMatches>{

    /**
     * Backing list read by both binding and click handling, so positions index it directly and it
     * must not change without notifying the adapter.
     */
    private List<MatchesViewData> mList;
    private Context mContext;
    private int mWidth;

    public MatchesAdapter(Context context,List<MatchesViewData> list){
       mList = list;
        mContext = context;
    }

    @Override
    public ViewHolderMatches onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewMatchesBinding itemViewMatchesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_view_matches, null, false);
        return new ViewHolderMatches(itemViewMatchesBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolderMatches holder, int position) {

        if (mList != null && mList.size() > 0) {

            if(mList.size() == 1){
                holder.itemViewMatchesBinding.constraint.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            }else{
                holder.itemViewMatchesBinding.constraint.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            }

            // One record per adapter position; every view below is set from it, and each
            // visibility is set in both branches so that a recycled card never keeps a state from
            // its previous item.
            MatchesViewData matchesViewData = mList.get(position);

            Glide.with(mContext).load(matchesViewData.getImages()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.itemViewMatchesBinding.imageViewUser);

            // When the last login is null, the online dot is hidden.
            if(matchesViewData.getLastLogin() != null)
            setOnlineStatus(matchesViewData,holder.itemViewMatchesBinding.imgOnlineStatus);
            else
            holder.itemViewMatchesBinding.imgOnlineStatus.setVisibility(View.GONE);

            // Only user type 1 shows the age text and its separator dot; every other type hides
            // both.
            if (matchesViewData.getUserType() == 1) {

                holder.itemViewMatchesBinding.txtAge.setVisibility(View.VISIBLE);
                holder.itemViewMatchesBinding.imgDot.setVisibility(View.VISIBLE);

                if (matchesViewData.getDob()!= null && matchesViewData.getDob().length() > 0) {
                    // The age is the current year minus the third "/"-separated field of the date
                    // of birth, so month and day are ignored. For example, a third field 30 years
                    // before the current year shows "30". The value needs at least three fields
                    // and a numeric third one, or the split and parse throw here.
                    String dob[] = matchesViewData.getDob().split("/");
                    //Create a Calendar Instance and get current year
                    Calendar calendar = Calendar.getInstance();
                    int calCurrentYear = calendar.get(Calendar.YEAR);
                    int calBirthYear = calCurrentYear - Integer.parseInt(dob[2]);
                    holder.itemViewMatchesBinding.txtAge.setText(calBirthYear + "");
                } else {
                    holder.itemViewMatchesBinding.txtAge.setVisibility(View.GONE);
                    holder.itemViewMatchesBinding.imgDot.setVisibility(View.GONE);
                }
            }else{
                holder.itemViewMatchesBinding.txtAge.setVisibility(View.GONE);
                holder.itemViewMatchesBinding.imgDot.setVisibility(View.GONE);
            }

            if(matchesViewData.getIsProfileCompleted() == 1){
                holder.itemViewMatchesBinding.imageIsProfileCompleted.setVisibility(View.VISIBLE);
            }else{
                holder.itemViewMatchesBinding.imageIsProfileCompleted.setVisibility(View.GONE);
            }

            // Restores the padding captured when the holder was created, because the type 2 branch
            // below overrides it and a recycled view would otherwise keep the wider padding.
            holder.itemViewMatchesBinding.textViewCountry.setPadding(holder.countryPadding[0], holder.countryPadding[1], holder.countryPadding[2], holder.countryPadding[3]);
            // Type 2 with a non-empty city shows "Country (FirstCityPart)", where only the text
            // before the first comma is kept; without a city, or for type 1, only the country is
            // shown.
            if (matchesViewData.getUserType() == 2) {
                if (matchesViewData.getCity() != null && matchesViewData.getCity().length() != 0) {
                    int pxPadding = 0;
                    float dp = 15;
                    float density = mContext.getResources().getDisplayMetrics().density;
                    // Converts 15 dp to pixels for the left and right padding, for example a
                    // density of 2.0 gives 30 px; the top and bottom padding are set to 0.
                    int pxRightLeft = (int) (dp * density);
                    String[] mSplitList = matchesViewData.getCity().split(",");
                    holder.itemViewMatchesBinding.textViewCountry.setPadding(pxRightLeft, pxPadding, pxRightLeft, pxPadding);
                    holder.itemViewMatchesBinding.textViewCountry.setText(matchesViewData.getCountry() + " " + "(" + mSplitList[0] + ")");
                } else {
                    holder.itemViewMatchesBinding.textViewCountry.setText(matchesViewData.getCountry());
                }
            } else if (matchesViewData.getUserType() == 1) {
                holder.itemViewMatchesBinding.textViewCountry.setText(matchesViewData.getCountry());
            }

            holder.itemViewMatchesBinding.textViewName.setText(matchesViewData.getName());
            // The percentage is shown as-is with the suffix "% Match", for example 85 becomes "85%
            // Match".
            holder.itemViewMatchesBinding.textViewMatches.setText(matchesViewData.getPercentage() + "% Match");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Compares the last login (in seconds) with the current time in seconds and shows the dot for
     * logins in roughly the last six minutes. For example, 200 s ago gives minutes = 3 and is
     * visible, 400 s ago gives minutes = 6 and is hidden.
     */
    private void setOnlineStatus(MatchesViewData matchesViewData,ImageView imgOnlineStatus){
        long now;
        now = System.currentTimeMillis() / 1000;

        Long dateInMillis = (now - matchesViewData.getLastLogin()) * 1000;

        int seconds = (int) (dateInMillis / 1000);
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;

        // The two visible cases together cover any difference up to 359 seconds: 0 to 59 s through
        // the seconds test and 60 to 359 s through minutes 1 to 5. A last login in the future
        // gives a negative difference, which also passes the seconds test.
        if (days < 1) {
            if (minutes > 0 && minutes <= 5) {
                imgOnlineStatus.setVisibility(View.VISIBLE);
            } else if (seconds <= 59) {
                imgOnlineStatus.setVisibility(View.VISIBLE);
            } else {
                imgOnlineStatus.setVisibility(View.GONE);
            }
        } else {
            imgOnlineStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the inflated binding and acts as the click listener for the whole card's root layout.
     */
    public class ViewHolderMatches extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemViewMatchesBinding itemViewMatchesBinding;
        private int[] countryPadding;

        public ViewHolderMatches(ItemViewMatchesBinding viewMatchesBinding) {
            super(viewMatchesBinding.getRoot());
            this.itemViewMatchesBinding = viewMatchesBinding;
            // Captures the country label's padding from the layout in left, top, right, bottom
            // order, before any binding changes it.
            this.countryPadding = new int[]{viewMatchesBinding.textViewCountry.getPaddingLeft(), viewMatchesBinding.textViewCountry.getPaddingTop(),
                    viewMatchesBinding.textViewCountry.getPaddingRight(), viewMatchesBinding.textViewCountry.getPaddingBottom()};
            this.itemViewMatchesBinding.constraint.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Utilities.getInstance().stopMultiClick(v, 500);
            // Offline taps do not navigate; they show the no-internet snackbar anchored to the
            // card instead.
            if (Utilities.getInstance().isOnline(mContext)) {
                switch (v.getId()) {

                    case R.id.constraint:
                        // Any exception in this block is caught and only logged, including a
                        // failed cast when mContext is not an Activity.
                        try {
                            if (mList != null && mList.size() > 0) {

                                // Both global flags are cleared before the profile screen is
                                // started, so that screen sees them as false.
                                Constant.IS_CONNECTION_VIEW = false;
                                Constant.IS_RECENT_CHAT = false;

                                Intent intent = new Intent(mContext, CardLanderexFragment.class);
                                // The name and user id come from the holder's adapter position at
                                // tap time, not from the position it was bound with.
                                intent.putExtra("name", mList.get(getAdapterPosition()).getName());
                                intent.putExtra("user_id", mList.get(getAdapterPosition()).getUserId());
                                mContext.startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                            }
                        }catch (Exception e){
                            Log.e("Exception",":" + e.getMessage());
                        }
                        break;

                    default:
                        break;
                }
            } else {
                Utilities.getInstance().showSnackbar(itemViewMatchesBinding.constraint, mContext.getResources().getString(R.string.no_internet), mContext);
            }
        }
    }
}
