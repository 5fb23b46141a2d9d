/*
 * Shows a list of questions in a RecyclerView, each row a heading that expands to show its answer.
 * The open or closed state lives on each FaqData item rather than on the row. onBindViewHolder
 * applies that state through showOpen each time a holder is bound, including a recycled one. A
 * heading tap flips the flag and redraws only that holder.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.api.responseModel.faq.FaqData;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
  private Context mContext;
  /**
   * Held by reference, so open flags set by taps are written onto the caller's items.
   */
  private List<FaqData> faqList;

  public FaqAdapter(Context context, List<FaqData> faqList) {
    mContext = context;
    this.faqList = faqList;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_faq, parent, false);
    return new ViewHolder(itemView);

  }

  @Override
  public void onBindViewHolder(FaqAdapter.ViewHolder holder, int position) {

    // Guards against an empty list; getItemCount returns the list size, so a bind is not requested
    // for an empty list anyway.
    if (!faqList.isEmpty()) {

      holder.txtHeading.setText(faqList.get(position).getHeading());

      holder.txtDescription.setText(faqList.get(position).getDescription());

      // Applies the item's stored state, because a recycled holder may still show the expanded or
      // collapsed look of the row it last showed.
      holder.showOpen(faqList.get(position).isOpen());
    }


  }

  @Override
  public int getItemCount() {
    return faqList.size();
  }


  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView txtHeading, txtDescription;
    private View dividerDesc;

    public ViewHolder(View itemView) {
      super(itemView);
      txtHeading = itemView.findViewById(R.id.txt_faq_heading);
      txtDescription = itemView.findViewById(R.id.txt_faq_detail);
      dividerDesc = itemView.findViewById(R.id.view_divider_desc);
      // Only the heading takes taps; a tap on the description does nothing.
      txtHeading.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      int pos = getAdapterPosition();

      switch (view.getId()) {

        case R.id.txt_faq_heading:
          // A tap flips the stored flag and shows the new state on this holder.
          boolean open = !faqList.get(pos).isOpen();
          faqList.get(pos).setOpen(open);
          showOpen(open);
          break;
      }
    }

    /**
     * Open shows the description and divider with the main colour and the drop-down icon; closed
     * hides them and shows black text with a forward arrow.
     */
    private void showOpen(boolean open) {
      txtDescription.setVisibility(open ? View.VISIBLE : View.GONE);
      dividerDesc.setVisibility(open ? View.VISIBLE : View.GONE);
      txtHeading.setTextColor(ContextCompat.getColor(mContext, open ? R.color.main : R.color.black));
      txtHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0,
          open ? R.drawable.ic_drop_down_faq : R.drawable.ic_forward, 0);
    }

  }
}
