// Stand-in for com.haibin.calendarview, which no registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month grid (paged by month) or a one-row week strip (paged by week), weeks starting on Sunday.
 * XML attributes (app namespace, declared in res/values/attrs_calendarview.xml):
 * calendar_mode = month | week, calendar_month_view / calendar_week_view = the full class name of
 * the MonthView / WeekView subclass that draws the cells (created through its (Context) constructor).
 * A page changes when a selection lands on another page, on a tap on another month's day, and on a
 * horizontal swipe.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Asked before any selection; a day it intercepts is not selected. */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final boolean weekMode;
    private final CalendarPageView page;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar min = day(1900, 1, 1);
    private Calendar max = day(2099, 12, 31);
    /** First day of the shown week, or the 1st of the shown month. */
    private Calendar pageStart;
    Calendar selected;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnWeekChangeListener weekListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthView = null;
        String weekView = null;
        boolean week = false;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("calendar_month_view".equals(name)) {
                monthView = value;
            } else if ("calendar_week_view".equals(name)) {
                weekView = value;
            } else if ("calendar_mode".equals(name)) {
                // Compiled XML gives the enum's value, plain XML its name.
                week = "1".equals(value) || "week".equals(value);
            }
        }
        weekMode = week;
        page = createPage(context, week ? weekView : monthView);
        page.host = this;
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        showPage(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    private CalendarPageView createPage(Context context, String className) {
        String attr = weekMode ? "calendar_week_view" : "calendar_month_view";
        if (className == null) {
            throw new IllegalStateException("CalendarView needs app:" + attr);
        }
        Object view;
        try {
            Class<?> type = Class.forName(className, true, CalendarView.class.getClassLoader());
            view = type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className + " for app:" + attr, e);
        }
        if (!(weekMode ? view instanceof WeekView : view instanceof MonthView)) {
            throw new IllegalStateException(className + " is not a " + (weekMode ? "WeekView" : "MonthView"));
        }
        return (CalendarPageView) view;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /**
     * Single selection. The stand-in has no other mode: a tap or scroll selects one day and always
     * asks the interceptor first, so there is nothing to switch.
     */
    public void setSelectSingleMode() {
    }

    /** Marks the days whose yyyyMMdd key is in the map; the cells get its scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        buildDays();
        page.invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        buildDays();
        page.invalidate();
    }

    /**
     * Limits selection and paging to [min, max]. A selection outside is cleared; a page wholly
     * outside moves to the nearest end.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        if (selected != null && !isInRange(selected)) {
            selected = null;
        }
        if (lastShownDay().key() < min.key()) {
            showPage(min.getYear(), min.getMonth(), min.getDay(), true);
        } else if (pageStart.key() > max.key()) {
            showPage(max.getYear(), max.getMonth(), max.getDay(), true);
        }
        page.invalidate();
    }

    /**
     * Selects the day and shows its page, unless the date is invalid, out of range or intercepted
     * (then onCalendarInterceptClick(day, false)). The select listener hears of it only when
     * invokeListener is true. There is no animation, so smoothScroll changes nothing.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        if (month < 1 || month > 12 || day < 1
                || day > new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return;
        }
        Calendar calendar = cell(new GregorianCalendar(year, month - 1, day), true);
        if (!isInRange(calendar)) {
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, false);
            return;
        }
        selected = calendar;
        showPage(year, month, day, true);
        page.invalidate();
        if (invokeListener && selectListener != null) {
            selectListener.onCalendarSelect(calendar, false);
        }
    }

    // ---- used by the page view

    boolean isInRange(Calendar calendar) {
        return calendar.key() >= min.key() && calendar.key() <= max.key();
    }

    boolean hasScheme(Calendar calendar) {
        return schemes.containsKey(calendar.toString());
    }

    void onCellClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        // A day of the previous or next month brings its month into view.
        showPage(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
        page.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Shows the next (step 1) or previous (step -1) page if any of its days is in range. */
    void turnPage(int step) {
        java.util.Calendar g = new GregorianCalendar(pageStart.getYear(), pageStart.getMonth() - 1, pageStart.getDay());
        if (weekMode) {
            g.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        } else {
            g.add(java.util.Calendar.MONTH, step);
        }
        Calendar first = cell(g, true);
        if (weekMode) {
            g.add(java.util.Calendar.DAY_OF_MONTH, 6);
        } else {
            g.set(java.util.Calendar.DAY_OF_MONTH, g.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        }
        Calendar last = cell(g, true);
        if (last.key() < min.key() || first.key() > max.key()) {
            return;
        }
        showPage(first.getYear(), first.getMonth(), first.getDay(), true);
    }

    // ---- pages

    /** Shows the page holding the day; tells the week or month listener when the page changed. */
    private void showPage(int year, int month, int day, boolean notify) {
        java.util.Calendar g = new GregorianCalendar(year, month - 1, weekMode ? day : 1);
        if (weekMode) {
            g.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - g.get(java.util.Calendar.DAY_OF_WEEK));
        }
        Calendar start = cell(g, true);
        boolean changed = !start.equals(pageStart);
        pageStart = start;
        buildDays();
        page.requestLayout();
        page.invalidate();
        if (changed && notify) {
            if (weekMode && weekListener != null) {
                weekListener.onWeekChange(new ArrayList<>(page.days));
            } else if (!weekMode && monthListener != null) {
                monthListener.onMonthChange(pageStart.getYear(), pageStart.getMonth());
            }
        }
    }

    /** Fills the page: 7 days from pageStart, or the month's weeks including the neighbours' days. */
    private void buildDays() {
        java.util.Calendar g = new GregorianCalendar(pageStart.getYear(), pageStart.getMonth() - 1, pageStart.getDay());
        int count = 7;
        if (!weekMode) {
            int lead = g.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            count = (lead + g.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
            g.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        }
        page.days.clear();
        for (int i = 0; i < count; i++) {
            // The week strip counts every day as the current month.
            boolean current = weekMode || g.get(java.util.Calendar.MONTH) + 1 == pageStart.getMonth();
            page.days.add(cell(g, current));
            g.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private Calendar lastShownDay() {
        Calendar last = pageStart;
        for (Calendar calendar : page.days) {
            if (calendar.isCurrentMonth()) {
                last = calendar;
            }
        }
        return last;
    }

    /** A day with its mark (if any) from setSchemeDate. */
    private Calendar cell(java.util.Calendar g, boolean currentMonth) {
        Calendar calendar = day(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1,
                g.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(currentMonth);
        Calendar mark = schemes.get(calendar.toString());
        if (mark != null) {
            calendar.setScheme(mark.getScheme());
            calendar.setSchemeColor(mark.getSchemeColor());
        }
        return calendar;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
