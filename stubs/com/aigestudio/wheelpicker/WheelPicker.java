// Stand-in for com.aigestudio.wheelpicker.WheelPicker (WheelPicker library, not served here): a
// small view that shows its selected item between the items before and after it. A tap above the
// middle selects the item before, any other tap the item after (going round at the ends);
// setSelectedItemPosition selects directly. The listener hears of every change of the selected
// item, but not of setData, which keeps the position (within the new data).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private float touchY = -1;

    public interface OnItemSelectedListener {

        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF333333);
        setClickable(true);
    }

    public void setData(List<?> data) {
        this.data = data;
        select(selectedItemPosition, false);
        requestLayout();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        select(position, true);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Before any data is set the position is kept as given.
     */
    protected void select(int position, boolean notify) {
        if (!data.isEmpty()) {
            position = Math.max(0, Math.min(position, data.size() - 1));
        }
        boolean changed = position != selectedItemPosition;
        selectedItemPosition = position;
        invalidate();
        if (notify && changed && !data.isEmpty() && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        int step = touchY >= 0 && touchY < getHeight() / 2f ? -1 : 1;
        touchY = -1;
        if (!data.isEmpty()) {
            select((selectedItemPosition + step + data.size()) % data.size(), true);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) {
            width = Math.max(width, paint.measureText(String.valueOf(item)));
        }
        int rowHeight = (int) (paint.getFontSpacing() * 1.5f);
        setMeasuredDimension(resolveSize(Math.max((int) width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(3 * rowHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / 3f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int offset = -1; offset <= 1; offset++) {
            int position = selectedItemPosition + offset;
            if (position >= 0 && position < data.size()) {
                paint.setAlpha(offset == 0 ? 255 : 96);
                canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, baseline + offset * rowHeight, paint);
            }
        }
    }
}
