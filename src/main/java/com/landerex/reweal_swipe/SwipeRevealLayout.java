package com.landerex.reweal_swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of two children: the first lies behind at the right edge (e.g. a delete button), the last
 * lies in front over the whole row. Dragging the front view to the left reveals the one behind;
 * released past half of its width the row stays open, otherwise it closes.
 */
public class SwipeRevealLayout extends ViewGroup {
    private ViewDragHelper mDragHelper;
    /**
     * Left edge of the front view: 0 closed, minus the width of the view behind when open.
     */
    private int mMainLeft;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    private View getMainView() {
        return getChildAt(getChildCount() - 1);
    }

    private View getSecondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getRevealWidth() {
        View secondary = getSecondaryView();
        return secondary == null ? 0 : secondary.getMeasuredWidth();
    }

    public boolean isOpened() {
        return getChildCount() > 1 && mMainLeft != 0;
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    private void moveTo(int left, boolean animation) {
        if (getChildCount() == 0) {
            return;
        }
        View main = getMainView();
        if (animation && mDragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mDragHelper.abort();
            mMainLeft = left;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // The view behind takes the row's full height.
        View secondary = getSecondaryView();
        if (secondary != null) {
            secondary.measure(MeasureSpec.makeMeasureSpec(secondary.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View secondary = getSecondaryView();
        if (secondary != null) {
            secondary.layout(width - secondary.getMeasuredWidth(), 0, width, secondary.getMeasuredHeight());
        }
        if (getChildCount() > 0) {
            View main = getMainView();
            main.layout(mMainLeft, 0, mMainLeft + main.getMeasuredWidth(), main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return getChildCount() > 1 && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getMainView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getRevealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(-getRevealWidth(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mMainLeft = left;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // While the row is dragged, the list must not take the gesture as a scroll.
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int revealWidth = getRevealWidth();
            boolean open = xvel < 0 || (xvel == 0 && -mMainLeft > revealWidth / 2);
            mDragHelper.settleCapturedViewAt(open ? -revealWidth : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }
    }
}
