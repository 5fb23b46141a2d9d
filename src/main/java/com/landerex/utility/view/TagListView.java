/*
 * Wraps its child views into rows: onMeasure and onLayout walk the children in the same order with
 * the same break rule, taken relative to the padded content area, so the laid-out positions match
 * the measured size. addTag appends a styled TextView child, and GONE children take no space.
 * mSpacing is used both as the gap between tags in a row and as the gap between rows.
 */
package com.landerex.utility.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerex.R;

/**
 * Lays its tags out left to right and starts a new row when the next tag would not fit the width,
 * as CustomTaggedView does with LinearLayout rows. Each tag is a rounded TextView.
 */
public class TagListView extends ViewGroup {
    /**
     * Gap in pixels, 6dp truncated to an int; at density 2 it is 12 px.
     */
    private int mSpacing;

    public TagListView(Context context) {
        this(context, null);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void addTag(String text) {
        TextView textView = new TextView(getContext());
        textView.setBackgroundResource(R.drawable.rounded_taggedview);
        textView.setTextSize(12f);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setSingleLine(true);
        // Horizontal padding is twice the gap and vertical padding half of it; at density 3 the
        // gap is 18 px, giving 36 px at the sides and 9 px at top and bottom.
        textView.setPadding(2 * mSpacing, mSpacing / 2, 2 * mSpacing, mSpacing / 2);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width, maxWidth is Integer.MAX_VALUE, so no row ever breaks and all
        // tags sit in one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each tag may be at most the content width wide, so a single tag longer than a row is
            // narrowed to the row.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test keeps at least one tag in every row, so no row is left empty.
            // Example: maxWidth 300, gap 12, three tags 100 wide: the second starts at 112 and the
            // third at 224, but 224 + 100 > 300, so the third starts a new row.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // usedWidth is taken before the gap is added, so the trailing gap is not counted in
            // the width.
            usedWidth = Math.max(usedWidth, x);
            x += mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        // y is the top of the last row, so its height is added; with no visible children only the
        // padding remains.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates, matching the maxWidth used in onMeasure when
        // the width given equals the measured width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
