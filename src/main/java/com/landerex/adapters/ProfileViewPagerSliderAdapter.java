/*
 * getCount reads a null list as zero pages. instantiateItem adds each view it builds to the
 * container and returns it as the page key. isViewFromObject compares that key by identity, and
 * destroyItem removes the view.
 */
package com.landerex.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landerex.model.UserProfileImagesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * One page per profile photo, each an ImageView built in code and filled by Glide from the
 * photo's URL.
 */
public class ProfileViewPagerSliderAdapter extends PagerAdapter {

    private Context mContext;
    private List<UserProfileImagesModel> mImageList;

    public ProfileViewPagerSliderAdapter(Context context, List<UserProfileImagesModel> imageList) {
        mContext = context;
        mImageList = imageList;
    }

    @Override
    public int getCount() {
        // With a null list the pager shows no pages instead of throwing.
        return mImageList == null ? 0 : mImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The image fills the whole page; photos of another shape lose their edges rather than
        // leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // DiskCacheStrategy.ALL keeps images on disk, so a page rebuilt after destroyItem can load
        // from the disk cache.
        Glide.with(mContext).load(mImageList.get(position).getFIRimageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
