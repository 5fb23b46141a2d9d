/*
 * Feeds a ViewPager one page per drawable resource id in the given list. instantiateItem inflates
 * intro_item_img, sets the id as the image of its ImageView and adds the view to the pager.
 * destroyItem removes it again, and isViewFromObject matches a page to the view that
 * instantiateItem returned.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landerex.R;

import java.util.List;

public class PagerAdapterForIntroImg extends PagerAdapter {

    private Context mContext;
    private List<Integer> mIntroImgList;
    private LayoutInflater mLayoutInflater;

    public PagerAdapterForIntroImg(Context context, List<Integer> introImgList){

        mContext  = context;
        mIntroImgList = introImgList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // One page per drawable id.
        return mIntroImgList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem returned, so this cast and removal undo
            // that add.
            container.removeView((View) object);
    }

    /**
     * The inflated view is inserted at index 0 and returned as the page key, as in
     * PagerAdapterForIntroTitle.
     */
    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        // false leaves the adding to addView below. The container is passed only so the layout's
        // own layout params are applied.
        View imgLayout = mLayoutInflater.inflate(R.layout.intro_item_img, view,false);

        ImageView introImg = (ImageView)imgLayout.findViewById(R.id.imageView);
        // position runs from 0 to getCount() - 1, and each entry is used directly as a resource
        // id.
        introImg.setImageResource(mIntroImgList.get(position));
        view.addView(imgLayout, 0);

        return imgLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

}
