// Stand-in for Android-PickerView's TimePickerView (no registry serves the library): year/month/day wheels within a range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    /**
     * type and labels follow {year, month, day, hour, minute, second}; only the date wheels are
     * built, the time of day is kept from date. start/end/date may be null.
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar start, Calendar end, Calendar date) {
        super(context);
        this.listener = listener;
        this.type = type != null ? type : new boolean[]{true, true, true, false, false, false};
        this.labels = labels != null ? labels : new String[6];
        this.start = start != null ? (Calendar) start.clone() : dayOf(1900, 0, 1);
        this.end = end != null ? (Calendar) end.clone() : dayOf(2100, 11, 31);
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    }

    private static Calendar dayOf(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    @Override
    protected View createWheels() {
        year = wheel(start.get(Calendar.YEAR), end.get(Calendar.YEAR), date.get(Calendar.YEAR));
        month = wheel(1, 12, date.get(Calendar.MONTH) + 1);
        day = wheel(1, 31, date.get(Calendar.DAY_OF_MONTH));
        updateRanges();
        NumberPicker.OnValueChangeListener changed = (p, oldVal, newVal) -> updateRanges();
        year.setOnValueChangedListener(changed);
        month.setOnValueChangedListener(changed);
        LinearLayout row = wheelRow();
        NumberPicker[] wheels = {year, month, day};
        for (int i = 0; i < wheels.length; i++) {
            if (type.length > i && type[i]) {
                addWheel(row, wheels[i], labels.length > i ? labels[i] : null);
            }
        }
        return row;
    }

    /** Limits the month and day wheels to the range and to the length of the month. */
    private void updateRanges() {
        int y = year.getValue();
        boolean first = y == start.get(Calendar.YEAR);
        boolean last = y == end.get(Calendar.YEAR);
        // Widen first so that narrowing never meets min > max.
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setMinValue(first ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(last ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        Calendar c = dayOf(y, m - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setMinValue(first && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(last && m == end.get(Calendar.MONTH) + 1
                ? Math.min(end.get(Calendar.DAY_OF_MONTH), maxDay) : maxDay);
    }

    @Override
    protected void onConfirm(View v) {
        // Values set without a scroll fire no change event, so clamp again here.
        updateRanges();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, year.getValue());
        date.set(Calendar.MONTH, month.getValue() - 1);
        date.set(Calendar.DAY_OF_MONTH, day.getValue());
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), v);
        }
    }
}
