/*
 * Handles the dates picked in the work-time calendar. It stores them in the activity both as a
 * list and as a comma-joined string, shows the short form in the work-time field and closes the
 * dialog.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;

import com.peltavel.zjjzqyb.ui.widget.ysdatepicker.DatePicker;
import com.peltavel.zjjzqyb.utils.Utils;

import java.util.Iterator;
import java.util.List;

class PublishJobInfoActivity$1 implements DatePicker.OnDateSelectedListener {
    final PublishJobInfoActivity activity;
    final AlertDialog dialog;

    PublishJobInfoActivity$1(PublishJobInfoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(List<String> date) {
        this.activity.selectedDates.clear();
        this.activity.selectedDates.addAll(Utils.trimList(date));
        // Joins the dates as received with commas and no trailing comma: [2016-02-07, 2016-02-08]
        // becomes "2016-02-07,2016-02-08", and an empty list gives "".
        String result = "";

        Iterator<String> iterator = date.iterator();
        while (iterator.hasNext()) {
            result = result + iterator.next();
            if (iterator.hasNext()) {
                result = result + ",";
            }
        }

        this.activity.workTime = result;
        this.activity.workTimeView.setText(this.activity.formatWorkTime(this.activity.workTime));
        this.dialog.dismiss();
    }
}
