/*
 * Binds a list of connection entries to data-bound cards in a RecyclerView, showing photo, name,
 * country, age and the seen and online markers. onBindViewHolder reads one Datum per row and
 * branches on its user type. Type 1 shows the age and restores the country text size and padding
 * that were saved when the holder was created. Type 2 widens the country padding and may add a
 * city. A row tap saves the user's id and name through Utilities, sets two Constant flags and
 * opens the card screen, but only when the device is online.
 */
package com.landerex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landerex.R;
import com.landerex.api.responseModel.connection_model.Datum;
import com.landerex.databinding.ItemViewConnectionsBinding;
import com.landerex.fragments.user_card.CardLanderexFragment;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Calendar;
import java.util.List;

public class LikesAdapter extends RecyclerView.Adapter<LikesAdapter.ViewHolderMatches> {

    /**
     * Shared with the caller by reference; binding and clicks both read it by position.
     */
    private List<Datum> mList;
    private Context mContext;

    public LikesAdapter(Context mContext,List<Datum> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public ViewHolderMatches onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewConnectionsBinding itemViewMatchesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_view_connections, parent, false);
        return new ViewHolderMatches(itemViewMatchesBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolderMatches holder, int position) {
        // Binding is skipped entirely for a null or empty list.
        if(mList!=null && mList.size()>0) {
            if (mList.size() == 1) {
                holder.itemViewMatchesBinding.constraint.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            } else {
                holder.itemViewMatchesBinding.constraint.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));

            }
        final Datum matchesViewData = mList.get(position);

        // Glide loads whatever getImages returns and keeps the result in its disk cache.
        Glide.with(mContext).load(matchesViewData.getImages()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.itemViewMatchesBinding.imageViewUser);//TODO Need To Handle for the condition is an user profile is empty.

        // The seen marker shows only when getIsLastSeen is 0; any other value hides it.
        if (matchesViewData.getIsLastSeen() == 0) {
            holder.itemViewMatchesBinding.imageViewIsSeen.setVisibility(View.VISIBLE);
        } else {
            holder.itemViewMatchesBinding.imageViewIsSeen.setVisibility(View.GONE);
        }
        setOnlineStatus(matchesViewData, holder.itemViewMatchesBinding.imgOnlineStatus);
        // Type 1 shows the age with its dot. Any other type hides both and sets the country text
        // to 12, which setTextSize reads as scaled pixels.
        if (matchesViewData.getUserType() == 1) {

            holder.itemViewMatchesBinding.txtAge.setVisibility(View.VISIBLE);
            holder.itemViewMatchesBinding.imgDot.setVisibility(View.VISIBLE);

            if (matchesViewData.getDob() != null && matchesViewData.getDob().length() > 0) {
                // The dob is split on slashes and its third part is read as the year. The age is
                // the current year minus that year, so a birthday not yet reached this year still
                // counts. A dob with fewer than three parts, or a year that is not a number,
                // throws here.
                String[] dob = matchesViewData.getDob().split("/");
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int age = currentYear - Integer.parseInt(dob[2]);

                // Joined into a String because setText with an int would be read as a string
                // resource id.
                holder.itemViewMatchesBinding.txtAge.setText("" + age);

            } else {
                holder.itemViewMatchesBinding.txtAge.setVisibility(View.GONE);
                holder.itemViewMatchesBinding.imgDot.setVisibility(View.GONE);
            }

        } else {

            holder.itemViewMatchesBinding.txtAge.setVisibility(View.GONE);
            holder.itemViewMatchesBinding.imgDot.setVisibility(View.GONE);
            holder.itemViewMatchesBinding.textViewCountry.setTextSize(12);
        }


        // Type 2 puts the first comma-separated part of the city in brackets after the country. It
        // also sets 15 dp of side padding, converted to pixels: at density 2.0 that is 30 px.
        if (matchesViewData.getUserType() == 2) {
            if (matchesViewData.getCity() != null && matchesViewData.getCity().length() != 0) {
                int paddingDp = 15;
                float density = mContext.getResources().getDisplayMetrics().density;
                int paddingPixel = (int) (paddingDp * density);

                holder.itemViewMatchesBinding.textViewCountry.setPadding(paddingPixel, 0, paddingPixel, 0);

                // For a city of "Lyon, Rhone" and a country of France, the text becomes "France
                // (Lyon)".
                String[] mSplitList = matchesViewData.getCity().split(",");
                holder.itemViewMatchesBinding.textViewCountry.setText(
                        matchesViewData.getCountry() + " " + "(" + mSplitList[0] + ")");

            } else {

                // With no city only the country is shown, and the padding stays at whatever this
                // holder last had.
                holder.itemViewMatchesBinding.textViewCountry.setText(matchesViewData.getCountry());
            }


        } else if (matchesViewData.getUserType() == 1) {
            // Restores the size and padding captured in the constructor, undoing the 12 sp size or
            // 15 dp padding a different row may have left on this recycled holder.
            holder.itemViewMatchesBinding.textViewCountry.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultCountryTextSize);
            holder.itemViewMatchesBinding.textViewCountry.setPadding(holder.countryPadding[0], holder.countryPadding[1], holder.countryPadding[2], holder.countryPadding[3]);
            holder.itemViewMatchesBinding.textViewCountry.setText(matchesViewData.getCountry());
        }

        holder.itemViewMatchesBinding.textViewName.setText(matchesViewData.getName());
    }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolderMatches extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemViewConnectionsBinding itemViewMatchesBinding;
        /**
         * Captured once at creation, before any bind changes them, so type 1 rows can return to
         * the layout's own size and padding.
         */
        private float defaultCountryTextSize;
        private int[] countryPadding;

        private ViewHolderMatches(ItemViewConnectionsBinding itemView) {
            super(itemView.getRoot());
            this.itemViewMatchesBinding = itemView;
            defaultCountryTextSize = itemViewMatchesBinding.textViewCountry.getTextSize();
            countryPadding = new int[]{itemView.textViewCountry.getPaddingLeft(), itemView.textViewCountry.getPaddingTop(),
                    itemView.textViewCountry.getPaddingRight(), itemView.textViewCountry.getPaddingBottom()};
            itemViewMatchesBinding.constraint.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Utilities.getInstance().stopMultiClick(view, 500);

            // When offline, a tap only shows the no-internet snackbar on the row.
            if (Utilities.getInstance().isOnline(mContext)) {
                switch (view.getId()) {

                    case R.id.constraint:
                        if(mList!=null && mList.size()>0) {
                            // The two Constant flags and the saved userId and userName are set
                            // before the screen starts. The same name and id also go into the
                            // intent as extras, all taken from the tapped row's position.
                            Constant.IS_RECENT_CHAT = false;
                            Constant.IS_CONNECTION_VIEW = true;
                            Utilities.getInstance().saveValue("userId", mList.get(getAdapterPosition()).getUserId(),mContext);
                            Utilities.getInstance().saveValue("userName", mList.get(getAdapterPosition()).getName(), mContext);

                            Intent intent = new Intent(mContext, CardLanderexFragment.class);
                            intent.putExtra("name", mList.get(getAdapterPosition()).getName());
                            intent.putExtra("user_id", mList.get(getAdapterPosition()).getUserId());
                            // mContext must be an Activity, because it is cast to one for the
                            // transition animation right after this call.
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                        }
                        break;
                }
            } else {
                Utilities.getInstance().showSnackbar(itemViewMatchesBinding.constraint,
                        mContext.getResources().getString(R.string.no_internet), mContext);
            }
        }
    }
    /**
     * getLastLogin() is treated as Unix seconds, and the msec step multiplies and divides by 1000
     * back to seconds. The dot shows when under 360 seconds have passed: 200 s gives minutes 3,
     * which is shown. It is hidden at a day or more. Between those limits it is also hidden. A
     * lastLogin in the future gives negative seconds, which also shows the dot.
     */
    private void setOnlineStatus(Datum matchesViewData, ImageView imgOnlineStatus) {
        long currentTimeStamp = (System.currentTimeMillis() / 1000);

        long msec = (currentTimeStamp - matchesViewData.getLastLogin()) * 1000;

        int seconds = (int) (msec / 1000);
        int minutes = seconds / 60;
        int hours = minutes / 60;

        int day = hours / 24;
        if (day < 1) {
            if (minutes > 0 && minutes <= 5) {
                imgOnlineStatus.setVisibility(View.VISIBLE);
            } else {
                if (seconds <= 59) {
                    imgOnlineStatus.setVisibility(View.VISIBLE);

                } else {
                    imgOnlineStatus.setVisibility(View.GONE);
                }
            }
        } else {
            imgOnlineStatus.setVisibility(View.GONE);
        }
    }
}
