// Stand-in for com.haibin.calendarview, which no registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base of MonthView and WeekView: the paints and cell sizes the app's views draw with, the
 * draw loop over the page's days (7 per row), and touch (tap a cell, swipe to page). The owning
 * CalendarView fills the days and holds selection, marks and range.
 */
public abstract class CalendarPageView extends View {

    protected Paint mSelectedPaint;
    protected Paint mSelectTextPaint;
    protected Paint mSchemeTextPaint;
    protected Paint mOtherMonthTextPaint;
    protected Paint mCurDayTextPaint;
    protected Paint mSchemePaint;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView host;
    final List<Calendar> days = new ArrayList<>();
    private float downX = Float.NaN;
    private float downY;

    CalendarPageView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (50 * density + 0.5f);
        mSelectedPaint = fillPaint(0xFF01D2AA);
        mSchemePaint = fillPaint(0xFFE1E1E1);
        mSelectTextPaint = textPaint(Color.WHITE, density);
        mSelectTextPaint.setFakeBoldText(true);
        mSchemeTextPaint = textPaint(0xFF333333, density);
        mOtherMonthTextPaint = textPaint(0xFFE1E1E1, density);
        mCurDayTextPaint = textPaint(0xFF01D2AA, density);
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        return p;
    }

    private static Paint textPaint(int color, float density) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * density);
        return p;
    }

    /** True when the day lies within CalendarView.setRange. */
    protected final boolean isInRange(Calendar calendar) {
        return host == null || host.isInRange(calendar);
    }

    /** Called once per draw, after the cell sizes are set and before the cells. */
    protected void onPreviewHook() {
    }

    /** Draws one cell through the subclass's hooks. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = Math.max(1, days.size() / 7);
        setMeasuredDimension(width, resolveSize(rows * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (host == null || mItemWidth <= 0) {
            return;
        }
        Paint.FontMetrics fm = mOtherMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar calendar = days.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            drawCell(canvas, calendar, x, y, host.hasScheme(calendar), calendar.equals(host.selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // An up without a down counts as a tap where it lands.
                float dx = Float.isNaN(downX) ? 0 : event.getX() - downX;
                float dy = Float.isNaN(downX) ? 0 : event.getY() - downY;
                downX = Float.NaN;
                if (host == null || mItemWidth <= 0) {
                    return false;
                }
                if (Math.abs(dx) > mItemWidth / 2f && Math.abs(dx) > Math.abs(dy)) {
                    // Swipe left shows the next page, right the previous one.
                    host.turnPage(dx < 0 ? 1 : -1);
                } else if (event.getX() >= 0 && event.getY() >= 0) {
                    int col = (int) (event.getX() / mItemWidth);
                    int index = (int) (event.getY() / mItemHeight) * 7 + col;
                    if (col < 7 && index < days.size()) {
                        host.onCellClick(days.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                downX = Float.NaN;
                return true;
            default:
                return true;
        }
    }
}
