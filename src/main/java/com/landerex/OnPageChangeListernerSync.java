package com.landerex;

import android.support.v4.view.ViewPager;

/**
 * Added to the source pager, it makes the target pager follow it: the target scrolls along while
 * the source is dragged or settles, and ends on the same page. Each pager of a pair gets its own
 * instance, so either one can lead.
 */
public class OnPageChangeListernerSync implements ViewPager.OnPageChangeListener {

    private final ViewPager mSource;
    private final ViewPager mTarget;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public OnPageChangeListernerSync(ViewPager source, ViewPager target) {
        mSource = source;
        mTarget = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only a moving source leads. The target's scrollTo does not report back to its own
        // listener, so the two never drive each other in a loop.
        if (mScrollState != ViewPager.SCROLL_STATE_IDLE && mSource.getWidth() > 0) {
            mTarget.scrollTo((int) ((position + positionOffset) * mTarget.getWidth()), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A jump without scrolling (setCurrentItem without animation) is followed at once.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE && mTarget.getCurrentItem() != position) {
            mTarget.setCurrentItem(position, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mTarget.setCurrentItem(mSource.getCurrentItem(), false);
        }
    }
}
