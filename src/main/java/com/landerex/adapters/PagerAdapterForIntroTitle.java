/*
 * Pages a list of intro title strings, one text view per page. instantiateItem inflates and adds a
 * page and returns that view as its key, isViewFromObject matches a page by that same view, and
 * destroyItem removes it from the container.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerex.R;

import java.util.List;

public class PagerAdapterForIntroTitle extends PagerAdapter {

    private Context mContext;
    private List<String> mIntroMsgList;
    private LayoutInflater mLayoutInflater;

    public PagerAdapterForIntroTitle(Context context, List<String> introList){

        mContext  = context;
        mIntroMsgList = introList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mIntroMsgList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        // Inflated without attaching, so it can be added explicitly below and returned as the page
        // key.
        View titleLayout = mLayoutInflater.inflate(R.layout.intro_item_title, view,false);

        TextView introMsg = (TextView)titleLayout.findViewById(R.id.txt_intro_title);
        introMsg.setText(mIntroMsgList.get(position));
        view.addView(titleLayout, 0);

        return titleLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so matching is plain equality.
        return view.equals(object);
    }

}
