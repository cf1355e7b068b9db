/*
 * Stateless static helpers for the app's screens: turning times, dates and image sizes into text,
 * cleaning up string lists, and prompting the user to dial a number. Nothing is shared between
 * calls. Each time or date method builds its own Calendar or SimpleDateFormat in the device's
 * default time zone and locale. The dialog helpers need a live Activity, because the dialog is
 * built against it and the call button starts the dialer from it.
 */
package com.peltavel.zjjzqyb.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;

import com.peltavel.zjjzqyb.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Utils {

    /**
     * Returns only a query suffix, not a full URL, and the caller appends it to an image address.
     * Width 200 and height 100 give "?imageView2/0/w/200/h/100".
     */
    public static CharSequence buildImageUrl(int width, int height) {
        return "?imageView2/0/w/" + width + "/h/" + height;
    }

    /**
     * 格式化显示时间：当天显示时:分，昨天显示“昨天 时:分”，同月显示几月几日，否则显示完整日期
     */
    public static CharSequence formatTime(Context context, long timeMillis) {
        long currentTime = System.currentTimeMillis();
        Calendar currentCal = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeMillis));
        currentCal.setTime(new Date(currentTime));

        int year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding one gives 1 to 12, which prints directly in
        // the month and day text below.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int currentYear = currentCal.get(Calendar.YEAR);
        int currentMonth = currentCal.get(Calendar.MONTH) + 1;
        int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        int currentHour = currentCal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currentCal.get(Calendar.MINUTE);

        if (year == currentYear && month == currentMonth && day == currentDay) {
            // Minutes under 10 get a leading zero but hours do not, so 9:05 prints as "9:05" and
            // 14:30 as "14:30".
            return hour + ":" + ((minute > 9) ? "" : "0") + minute;
        }

        // Yesterday is the calendar day before today, also across the start of a month or year.
        currentCal.add(Calendar.DAY_OF_MONTH, -1);
        // currentCal now holds yesterday. A time on the last day of the previous year, viewed on
        // the first day of a new year, still matches here because the year rolled back too.
        if (year == currentCal.get(Calendar.YEAR) && month == currentCal.get(Calendar.MONTH) + 1
                && day == currentCal.get(Calendar.DAY_OF_MONTH)) {
            return "昨天 " + hour + ":" + ((minute > 9) ? "" : "0") + minute;
        }

        // Reached for the other days of the current month.
        if (year == currentYear && month == currentMonth) {
            return month + "月" + day + "日";
        }

        // Earlier months and years, and any later month, fall through to the zero-padded
        // year-month-day form.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));
    }

    /**
     * Text that doesn't match the pattern yields 0, so a parse failure can't be told apart from
     * the epoch instant. The result is boxed but never null. A null argument is not caught, since
     * only ParseException is handled.
     */
    public static Long parseDate(String date, String pattern) {
        long d = 0;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            d = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    /**
     * Always returns a new list. A null input gives an empty list, null entries are dropped, and
     * the rest are trimmed in order, so [" a ", null, "b"] becomes ["a", "b"]. Empty strings are
     * kept.
     */
    public static ArrayList<String> trimList(List<String> list) {
        ArrayList<String> retList = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String item = list.get(i);

                if (item != null) {
                    retList.add(item.trim());
                }

            }
        }

        return retList;
    }

    /**
     * The service number from string resources is both shown and dialled by the call dialog.
     */
    public static void showMessageDialog(Activity activity) {
        String title = activity.getResources().getString(R.string.service_number);
        showCallDialog(activity, title);
    }

    /**
     * The centred TextView is the whole dialog content. ACTION_DIAL opens the dialer with the
     * number filled in but doesn't place the call, so no call permission is needed.
     */
    public static void showCallDialog(Activity activity, String phoneNumber) {
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        // Padding is converted from dp so it scales with screen density. The bottom is smaller
        // than the other sides.
        title.setPadding(Global.dpToPx(16), Global.dpToPx(16), Global.dpToPx(16), Global.dpToPx(12));
        title.setText(phoneNumber);
        title.setTextSize(20);
        title.setTextColor(activity.getResources().getColor(R.color.text_black));

        Dialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(true)
                .setView(title)
                .setPositiveButton(R.string.call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                        activity.startActivity(intent);
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // The empty handler is enough, because AlertDialog buttons dismiss the dialog
                    // by default.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();

        dialog.show();

    }
}
