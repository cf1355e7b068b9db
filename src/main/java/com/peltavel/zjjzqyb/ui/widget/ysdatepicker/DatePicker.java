/*
 * Builds a month calendar entirely in code: a title row with back and forward arrows, a
 * Sunday-first week header, and a grid that setDate rebuilds from scratch on every call. The
 * chosen list of yyyy-MM-dd strings is the shared state: initAlreadyChoiseDate replaces it, and
 * toggle flips one day in MULTIPLE mode. Each change redraws the month, and each tap also hands
 * the listener a copy of the list. The constructor opens on the current month.
 */
package com.peltavel.zjjzqyb.ui.widget.ysdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.cons.DPMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar. Chosen days (yyyy-MM-dd) are drawn in the theme's circle colour; in MULTIPLE
 * mode a tap on a day toggles it and the listener is told the whole choice; in NONE mode the days
 * only show. The arrows in the title move between months.
 */
public class DatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(List<String> date);
    }

    /**
     * Sunday comes first, matching Calendar.DAY_OF_WEEK, where Sunday is 1.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int WHITE = 0xFFFFFFFF;
    private static final int DAY_TEXT = 0xFF212121;
    private static final int WEEK_TEXT = 0xFF757575;
    private static final int WEEKEND_TEXT = 0xFFE53935;
    /**
     * Kept sorted by toggle; zero-padded yyyy-MM-dd strings sort in date order.
     */
    private final List<String> chosen = new ArrayList<>();
    private final TextView titleView;
    private final LinearLayout monthView;
    private final DPTManager themeManager = DPTManager.getInstance();
    private DPMode mode = DPMode.NONE;
    private OnDateSelectedListener listener;
    /**
     * The month on show, with month running from 1 to 12.
     */
    private int year;
    private int month;

    public DatePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(WHITE);
        LinearLayout title = new LinearLayout(context);
        title.setBackgroundColor(themeManager.colorTitleBG());
        title.addView(cell("<", WHITE, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // January steps back to December of the previous year.
                setDate(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
            }
        }));
        titleView = cell("", WHITE, null);
        title.addView(titleView);
        title.addView(cell(">", WHITE, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // December steps forward to January of the next year.
                setDate(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
            }
        }));
        addView(title);
        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            week.addView(cell(WEEK[i], i == 0 || i == 6 ? WEEKEND_TEXT : WEEK_TEXT, null));
        }
        addView(week);
        monthView = new LinearLayout(context);
        monthView.setOrientation(VERTICAL);
        addView(monthView);
        Calendar today = Calendar.getInstance();
        // Runs last because setDate writes to titleView and monthView, which must already exist.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    private TextView cell(String text, int color, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // 8 dp above and below, converted to pixels.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        // Zero width with weight 1 gives every cell in a row an equal share.
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) view.setOnClickListener(click);
        return view;
    }

    public void initAlreadyChoiseDate(List<String> dates) {
        chosen.clear();
        for (String date : dates) {
            // Null or blank entries are dropped. The rest are trimmed but kept in the given order
            // until a toggle sorts them.
            if (date != null && !date.trim().isEmpty()) chosen.add(date.trim());
        }
        setDate(year, month);
    }

    /**
     * The mode is read only when a day is tapped, so changing it needs no redraw.
     */
    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the given month; month is 1-based. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        titleView.setText(String.format(Locale.CHINA, "%d年%d月", year, month));
        monthView.removeAllViews();
        Calendar first = Calendar.getInstance();
        // clear() zeroes every field, so set() yields the first day at midnight and nothing left
        // over affects the result.
        first.clear();
        first.set(year, month - 1, 1);
        // The column of the first day: a month starting on Wednesday (DAY_OF_WEEK 4) gets offset
        // 3, so three blank cells come first.
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar now = Calendar.getInstance();
        String today = format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        LinearLayout row = null;
        // At most six rows of seven. A new row starts only if some day is still left, so a 28-day
        // February starting on Sunday stops at i = 28 with four rows.
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                if (i - offset >= days) break;
                row = new LinearLayout(getContext());
                monthView.addView(row);
            }
            int day = i - offset + 1;
            // Cells before day 1, and cells after the last day in the final row, are blank and not
            // clickable.
            if (day < 1 || day > days) {
                row.addView(cell("", DAY_TEXT, null));
                continue;
            }
            final String date = format(year, month, day);
            TextView view = cell(String.valueOf(day), i % 7 == 0 || i % 7 == 6 ? WEEKEND_TEXT : DAY_TEXT, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(date);
                }
            });
            // A chosen day's colour wins over today's highlight.
            if (chosen.contains(date)) {
                view.setBackgroundColor(themeManager.colorBGCircle());
            } else if (date.equals(today)) {
                view.setBackgroundColor(themeManager.colorToday());
            }
            row.addView(view);
        }
    }

    private void toggle(String date) {
        // In NONE or any other mode, taps do nothing.
        if (mode != DPMode.MULTIPLE) return;
        // remove returns false when the day is absent, so this one call both removes a chosen day
        // and adds an unchosen one.
        if (!chosen.remove(date)) chosen.add(date);
        Collections.sort(chosen);
        setDate(year, month);
        // Passes a copy, so the listener cannot change chosen.
        if (listener != null) listener.onDateSelected(new ArrayList<>(chosen));
    }

    private static String format(int year, int month, int day) {
        // Locale.US keeps the digits ASCII whatever the default locale is, so these strings
        // compare equal to the stored dates.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
