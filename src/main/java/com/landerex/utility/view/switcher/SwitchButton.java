/*
 * A switch drawn entirely in onDraw from isChecked; the background and button drawable are removed
 * so only the track and thumb show. It asks for 48 by 28 dp, which resolveSize lets the parent
 * override.
 */
package com.landerex.utility.view.switcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.landerex.R;

/**
 * An on/off switch. A click toggles it (CompoundButton.performClick) and tells the
 * OnCheckedChangeListener. It draws a rounded track, coloured when on and grey when off, with the
 * thumb at the right or the left end.
 */
public class SwitchButton extends CompoundButton {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed for a tap to reach performClick and toggle the state.
        setClickable(true);
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Redraws so a state set in code shows the new colour and thumb side.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the height gives fully round ends, and the thumb centre sits one radius in from the
        // chosen end. At 28dp and density 2: height 56 px, radius 28, inset 5.6, thumb radius 22.4
        // px.
        float radius = height / 2;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(ContextCompat.getColor(getContext(), isChecked() ? R.color.colorPrimary : R.color.grey));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float inset = height / 10;
        float cx = isChecked() ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, mRect.centerY(), radius - inset, mPaint);
    }
}
