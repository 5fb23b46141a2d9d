/*
 * Holds the selection as two fractions of the absolute range, so every conversion goes through
 * normalize and toValue, or normalizedToScreen and screenToNormalized. The setters and the touch
 * tracking both keep the lower fraction at or below the upper one by clamping each thumb against
 * the other. onTouchEvent picks a thumb on down, moves it through trackTouch on move and up, and
 * releases it on up or cancel. setRangeValues resets the selection to the whole range, so it has
 * to come before any setSelected call.
 */
package com.landerex.utility.view.rangebar.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landerex.R;

/**
 * A bar with two thumbs selecting a range between an absolute minimum and maximum. From a layout
 * the range is read from android:min and android:max (whole numbers, 0 and 100 when absent); in
 * code setRangeValues sets it. Each thumb shows its value above it.
 */
public class RangeSeekBar<T extends Number> extends View {
    /**
     * Lets android:min and android:max be read straight from the AttributeSet without a styleable.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Which thumb the current gesture drags; NO_THUMB between gestures.
     */
    private static final int NO_THUMB = 0, MIN_THUMB = 1, MAX_THUMB = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T mAbsoluteMinValue;
    private T mAbsoluteMaxValue;
    /**
     * The selection as fractions of the range, 0 to 1.
     */
    private double mNormalizedMin = 0d;
    /**
     * Kept at or above mNormalizedMin by both setters and by trackTouch.
     */
    private double mNormalizedMax = 1d;
    private int mPressedThumb = NO_THUMB;
    /**
     * 12dp in pixels; also sets the line width (a third) and the thumb outline (a sixth).
     */
    private float mThumbRadius;
    /**
     * 12sp in pixels, so it follows the user's font scale.
     */
    private float mTextSize;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mTextSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        int min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        int max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        // The casts are unchecked: a view built this way holds Integer bounds whatever T is, so
        // toValue returns Integers for it.
        setRangeValues((T) Integer.valueOf(min), (T) Integer.valueOf(max));
    }

    public void setRangeValues(T minValue, T maxValue) {
        mAbsoluteMinValue = minValue;
        mAbsoluteMaxValue = maxValue;
        mNormalizedMin = 0d;
        mNormalizedMax = 1d;
        invalidate();
    }

    public T getSelectedMinValue() {
        return toValue(mNormalizedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(mNormalizedMax);
    }

    public void setSelectedMinValue(T value) {
        // Clamped to 0..1 by normalize and then to the max thumb; with range 0..100 and the max
        // thumb at 0.4, setting 70 leaves the min at 0.4, read back as 40.
        mNormalizedMin = Math.min(normalize(value), mNormalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        // Mirror of setSelectedMinValue: the result is never below the min thumb.
        mNormalizedMax = Math.max(normalize(value), mNormalizedMin);
        invalidate();
    }

    /**
     * Range 20..120 with value 70 gives 0.5; value 200 gives 1. Equal bounds return 0 so there is
     * no division by zero.
     */
    private double normalize(T value) {
        double min = mAbsoluteMinValue.doubleValue();
        double max = mAbsoluteMaxValue.doubleValue();
        if (max == min) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (value.doubleValue() - min) / (max - min)));
    }

    /**
     * Turns a fraction back into a value of the same number type as the range.
     */
    @SuppressWarnings("unchecked")
    private T toValue(double normalized) {
        double min = mAbsoluteMinValue.doubleValue();
        // Range 0..100 at 0.375 gives 37.5; an Integer range rounds it to 38 and a Long range also
        // rounds, while Float and Double keep it. Any other Number type comes back as a Double.
        double value = min + normalized * (mAbsoluteMaxValue.doubleValue() - min);
        if (mAbsoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(value));
        } else if (mAbsoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        } else if (mAbsoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) value);
        }
        return (T) Double.valueOf(value);
    }

    /**
     * The track runs from one thumb radius inside each padded edge, so thumbs at 0 and 1 stay
     * whole. Example: width 500, no padding, radius 36: 0 maps to 36, 1 to 464, 0.5 to 250.
     */
    private float normalizedToScreen(double normalized) {
        float start = getPaddingLeft() + mThumbRadius;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbRadius;
        return (float) (start + normalized * width);
    }

    private double screenToNormalized(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbRadius;
        // Before layout, or when the view is narrower than two thumbs, every touch maps to 0.
        if (width <= 0) {
            return 0d;
        }
        // Inverse of normalizedToScreen, clamped so a drag past either end pins the thumb there.
        return Math.max(0d, Math.min(1d, (x - getPaddingLeft() - mThumbRadius) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (200 * getResources().getDisplayMetrics().density);
        // Room for the thumb diameter and two text heights for the value labels above it, plus
        // padding.
        int height = (int) (2 * mThumbRadius + 2 * mTextSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb centres sit one radius above the bottom padding, leaving the upper part for
        // the labels.
        float centerY = getHeight() - getPaddingBottom() - mThumbRadius;
        float minX = normalizedToScreen(mNormalizedMin);
        float maxX = normalizedToScreen(mNormalizedMax);
        int mainColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mThumbRadius / 3);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey));
        // The full track is drawn grey first; the selected stretch between the thumbs is then
        // drawn over it in the main colour.
        canvas.drawLine(normalizedToScreen(0d), centerY, normalizedToScreen(1d), centerY, mPaint);
        mPaint.setColor(mainColor);
        canvas.drawLine(minX, centerY, maxX, centerY, mPaint);

        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Labels are centred on each thumb, with the baseline half a text size above the thumb's
        // top edge, and show the converted values, so Integer ranges show rounded numbers.
        canvas.drawText(String.valueOf(getSelectedMinValue()), minX, centerY - mThumbRadius - mTextSize / 2, mPaint);
        canvas.drawText(String.valueOf(getSelectedMaxValue()), maxX, centerY - mThumbRadius - mTextSize / 2, mPaint);

        // Thumbs come last so they cover the line ends.
        drawThumb(canvas, minX, centerY, mainColor);
        drawThumb(canvas, maxX, centerY, mainColor);
    }

    /**
     * White disc first, then an outline in the given colour; the paint is left in STROKE style,
     * which onDraw resets to FILL at its start.
     */
    private void drawThumb(Canvas canvas, float x, float y, int color) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, mThumbRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mThumbRadius / 6);
        mPaint.setColor(color);
        canvas.drawCircle(x, y, mThumbRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar takes no touch, so the gesture goes to its parents.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; when both sit together, the side of the touch decides.
                float minDistance = Math.abs(event.getX() - normalizedToScreen(mNormalizedMin));
                float maxDistance = Math.abs(event.getX() - normalizedToScreen(mNormalizedMax));
                if (minDistance == maxDistance) {
                    // Equal distances happen when the thumbs overlap; a touch to their left takes
                    // the min thumb, any other the max thumb, so they can be pulled apart in
                    // either direction.
                    mPressedThumb = event.getX() < normalizedToScreen(mNormalizedMin) ? MIN_THUMB : MAX_THUMB;
                } else {
                    mPressedThumb = minDistance < maxDistance ? MIN_THUMB : MAX_THUMB;
                }
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag once a thumb is held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The held thumb jumps to the touch point right away, not only on the first move.
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                // The final position is applied before the release.
                trackTouch(event.getX());
                // falls through: the thumb is released
            case MotionEvent.ACTION_CANCEL:
                mPressedThumb = NO_THUMB;
                invalidate();
                return true;
            default:
                // Other actions, such as a second finger going down, get the View default
                // handling.
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        double normalized = screenToNormalized(x);
        // With NO_THUMB held nothing moves, but the view still redraws.
        if (mPressedThumb == MIN_THUMB) {
            mNormalizedMin = Math.min(normalized, mNormalizedMax);
        } else if (mPressedThumb == MAX_THUMB) {
            mNormalizedMax = Math.max(normalized, mNormalizedMin);
        }
        invalidate();
    }
}
