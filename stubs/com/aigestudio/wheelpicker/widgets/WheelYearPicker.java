// Stand-in for com.aigestudio.wheelpicker.widgets.WheelYearPicker (WheelPicker library, not served
// here): a WheelPicker whose data are the years (Integer) from yearStart to yearEnd, 1900 to 2100
// until set. Changing the range keeps the shown year where it is still inside.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {

    private int yearStart = 1900;
    private int yearEnd = 2100;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears(Calendar.getInstance().get(Calendar.YEAR));
    }

    public void setYearStart(int start) {
        int year = getCurrentYear();
        yearStart = start;
        updateYears(year);
    }

    public void setYearEnd(int end) {
        int year = getCurrentYear();
        yearEnd = end;
        updateYears(year);
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(Math.min(year, yearEnd) - yearStart);
    }

    public int getCurrentYear() {
        return yearStart + getSelectedItemPosition();
    }

    private void updateYears(int year) {
        List<Integer> years = new ArrayList<>();
        for (int y = yearStart; y <= yearEnd; y++) {
            years.add(y);
        }
        setData(years);
        select(Math.max(0, Math.min(year, yearEnd) - yearStart), false);
    }
}
