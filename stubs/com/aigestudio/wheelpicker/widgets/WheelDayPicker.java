// Stand-in for com.aigestudio.wheelpicker.widgets.WheelDayPicker (WheelPicker library, not served
// here): a WheelPicker whose data are the days 1 to 31 (Integer), starting on today's day.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= 31; day++) {
            days.add(day);
        }
        setData(days);
        select(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1, false);
    }
}
