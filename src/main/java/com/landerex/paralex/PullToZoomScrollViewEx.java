package com.landerex.paralex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A ScrollView whose content is a header holding the zoom view, followed by the content view.
 * Both are given in code (setZoomView, setScrollContentView), so the layout gives it no children.
 * Pulled down while at the top, the header grows and springs back on release; while scrolling,
 * the zoom view moves at half speed (parallax).
 */
public class PullToZoomScrollViewEx extends ScrollView implements IPullToZoom<ScrollView> {
    private LinearLayout mRootContainer;
    private FrameLayout mHeaderContainer;
    private View mZoomView;
    private View mContentView;
    private int mHeaderHeight;
    private float mLastY = -1;
    private boolean mIsZooming;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootContainer = new LinearLayout(context);
        mRootContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        mRootContainer.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mRootContainer, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setZoomView(View zoomView) {
        mZoomView = zoomView;
        mHeaderContainer.removeAllViews();
        mHeaderContainer.addView(zoomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollContentView(View contentView) {
        if (mContentView != null) {
            mRootContainer.removeView(mContentView);
        }
        mContentView = contentView;
        mRootContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Fixes the header size; its height is the resting height the pull grows from.
     */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        mHeaderHeight = layoutParams.height;
        mHeaderContainer.setLayoutParams(layoutParams);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mHeaderContainer.getLayoutParams();
        layoutParams.height = height;
        mHeaderContainer.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The down event may have gone to a child before this view took the gesture.
                // While scrolled down, the pull is measured from where the scroll reaches the top.
                if (mLastY < 0 || getScrollY() > 0) {
                    mLastY = ev.getY();
                }
                float pulled = ev.getY() - mLastY;
                if (isPullToZoomEnabled() && mHeaderHeight > 0 && getScrollY() == 0 && (pulled > 0 || mIsZooming)) {
                    mIsZooming = pulled > 0;
                    setHeaderHeight(mHeaderHeight + (int) (Math.max(0, pulled) / 2));
                    if (mIsZooming) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mIsZooming) {
                    mIsZooming = false;
                    springBack();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofInt(mHeaderContainer.getHeight(), mHeaderHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isParallax() && mZoomView != null) {
            mZoomView.setTranslationY(t / 2f);
        }
    }

    @Override
    public void handleStyledAttributes(TypedArray typedArray) {
        // Nothing is styled: the zoom view, content view and header size are all set in code.
    }

    @Override
    public ScrollView getPullRootView() {
        return this;
    }

    @Override
    public View getHeaderView() {
        return mHeaderContainer;
    }

    @Override
    public View getZoomView() {
        return mZoomView;
    }

    @Override
    public boolean isHideHeader() {
        return mHeaderContainer.getVisibility() != View.VISIBLE;
    }

    @Override
    public boolean isParallax() {
        return true;
    }

    @Override
    public boolean isPullToZoomEnabled() {
        return mZoomView != null && !isHideHeader();
    }

    @Override
    public boolean isZooming() {
        return mIsZooming;
    }
}
