/*
 * Form screen for publishing a part-time job or, when started with a non-zero "INPUT_TYPE" extra,
 * editing the job held in the static jobInfo. Title, content, address, people count and salary are
 * read from their views at submit time. Category, salary unit, checkout type and city come from
 * bottom pickers, whose Volley response handlers fill the name-to-id maps here and whose listeners
 * write the chosen ids back. The work-time calendar and the tag grid keep workTime, selectedDates
 * and selectedTags. submitJob checks the values against their -1 or empty markers before sending
 * one upload request; onRightClick previews the form without checks.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.aigestudio.datepicker.cons.DPMode;

import com.peltavel.zjjzqyb.base.PrimaryWithButtonActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.CityListRequest;
import com.peltavel.zjjzqyb.http.request.JobCategoryRequest;
import com.peltavel.zjjzqyb.http.request.JobCheckoutRequest;
import com.peltavel.zjjzqyb.http.request.JobSalaryUnitRequest;
import com.peltavel.zjjzqyb.http.request.JobTagRequest;
import com.peltavel.zjjzqyb.http.request.PartTimeUploadRequest;
import com.peltavel.zjjzqyb.http.response.JobDetailResult;
import com.peltavel.zjjzqyb.http.response.JobInfoResult;
import com.peltavel.zjjzqyb.ui.widget.ysdatepicker.DatePicker;
import com.peltavel.zjjzqyb.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 描述：填写兼职信息,Activity
 */

public class PublishJobInfoActivity extends PrimaryWithButtonActivity {

    EditText titleView;
    TextView categoryView;
    TextView workTimeView;
    TextView peopleNumberView;
    TextView salaryView;
    EditText contentView;
    TextView jobSalaryUnitView;
    TextView checkoutTypeView;
    TextView cityDistrictView;

    GridView tagView;
    PublishJobInfoActivity$ChoiseGridAdapter choiseAdapter;
    EditText addressView;


    /**
     * Static handoff read by loadJobInfo in edit mode; it must be set before this activity starts,
     * and all instances share it.
     */
    public static JobInfoResult jobInfo = new JobInfoResult();
    private int inputType = 0; // 0 发布信息   1 修改信息
    /**
     * Stays -1 for a new job. submitJob sends an "id" only when it is positive, which happens
     * after loadJobInfo has copied one.
     */
    private int jobId = -1;
    /**
     * Here and in the int ids below, -1 means nothing chosen, and isInputComplete rejects it. The
     * pickers also write -1 when a name has no id.
     */
    int categoryId = -1;
    /**
     * Starts at 3 rather than -1 and is not checked by isInputComplete, so a job submitted without
     * picking a unit is sent with unit id 3.
     */
    int salaryUnitId = 3;
    /**
     * Parsed from salaryView only in submitJob; -1 marks a missing or unparsable value. peopleNum
     * below follows the same rule.
     */
    private float salary = -1;
    int checkoutType = -1;
    int cityId = -1;
    int districtId = -1;
    private int peopleNum = -1;
    /**
     * The chosen dates as one comma-joined string, e.g. "2016-02-07,2016-02-08", sent unchanged as
     * the "work_time" parameter.
     */
    String workTime = "";
    private String title = "";
    private String content = "";
    private String address = "";
    /**
     * Non-empty only when at least one tag is chosen; submitJob rebuilds it from selectedTags
     * before the check.
     */
    private String tagText = "";

    /**
     * The tag grid adapter reads this list directly, so its contents are cleared and refilled in
     * place and the list is never replaced.
     */
    List<String> tagOptions = new LinkedList<>();
    /**
     * Tags the user has chosen. The grid cells add and remove entries, and bind reads it to show
     * which cells are chosen.
     */
    List<String> selectedTags = new LinkedList<>();
    /**
     * Each map goes from a displayed name to its id and is rebuilt on every response of its
     * request. cityIds and districtIds use concatenated names as keys.
     */
    Map<String, Integer> categoryIds = new HashMap<>();
    Map<String, Integer> salaryUnitIds = new HashMap<>();
    Map<String, Integer> checkoutTypeIds = new HashMap<>();
    Map<String, Integer> provinceIds = new HashMap<>();
    Map<String, Integer> cityIds = new HashMap<>();
    Map<String, Integer> districtIds = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_job_info);
        // Must run before loadJobInfo, which writes into the bound views.
        ButterKnife.inject(this);

        setActionText("预览");
        // 0 or a missing extra means publish; any other value means edit.
        inputType = getIntent().getIntExtra("INPUT_TYPE", 0);
        if (inputType == 0) {
            setTitle("发布兼职");
        } else {
            setTitle("修改兼职");
            loadJobInfo();
        }

        // Tags are loaded in both modes. In edit mode selectedTags is already filled by this
        // point, so the grid shows the job's tags as chosen.
        requestTags();

    }

    @Override
    public void onRightClick() {

        JobDetailResult jobDetailResult = new JobDetailResult();
        try {
            // A blank or non-numeric people count shows as 0 in the preview.
            jobDetailResult.people_num = Integer.parseInt(peopleNumberView.getText().toString());
        } catch (Exception e) {
            jobDetailResult.people_num = 0;
        }
        jobDetailResult.address = addressView.getText().toString();
        jobDetailResult.checkout_type_text = checkoutTypeView.getText().toString();
        // Uses the name from MainActivity.indexResult when that exists, and the placeholder text
        // otherwise.
        jobDetailResult.company_name = MainActivity.indexResult == null ? "未处理" : MainActivity.indexResult.name;
        jobDetailResult.content = contentView.getText().toString();
        // Seconds since the epoch.
        jobDetailResult.created = System.currentTimeMillis() / 1000;
        jobDetailResult.district_name = districtName;
        jobDetailResult.salary = salaryView.getText().toString();
        jobDetailResult.salary_unit_text = jobSalaryUnitView.getText().toString();
        jobDetailResult.title = titleView.getText().toString();
        jobDetailResult.total_join = 0;
        // Shares the selectedTags list itself, not a copy.
        jobDetailResult.tag = selectedTags;
        jobDetailResult.total_view = 0;
        // Splits "a,b" back into [a, b]; an empty workTime gives a one-element list holding "".
        jobDetailResult.work_time = Arrays.asList(workTime.split(","));
        JobDetailActivity.detailResult = jobDetailResult;
        Intent intent = new Intent(this, JobDetailActivity.class);
        startActivity(intent);
    }



    // 在底部显示对话框
    void showBottomDialog(final Dialog dialog) {
        // Pins the dialog to the bottom edge at full width and content height, with the decor
        // padding removed so the content reaches the screen edges. A tap outside or Back closes
        // it.
        final Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        View dView = dialogWindow.getDecorView();
        dView.setPadding(0, 0, 0, 0);
        WindowManager windowManager = getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }



    // 格式化日期格式,如2016-02-07 -> 02-07
    private String formatDate(String strDate, String formatPattern, String desPatern) {
        // Parses with formatPattern, then formats with desPatern, using the default locale and
        // time zone.
        long t = Utils.parseDate(strDate, formatPattern);
        SimpleDateFormat sf = new SimpleDateFormat(desPatern);
        return sf.format(new Date(t));
    }

    /**
     * The chosen dates as a list, fed back to the calendar so it shows the earlier choice.
     * loadJobInfo and the calendar callback replace its contents.
     */
    List<String> selectedDates = new LinkedList<>();

    // 按日期先后对日期字符串做插入排序
    private void sortDates(String[] dates, String pattern) {
        // Binary insertion sort in place by parsed time. For each i, a binary search over the
        // sorted dates[0..i-1] finds the first date later than dates[i]; the rest shift right and
        // dates[i] goes there, so equal dates keep their order. Example: [02-08, 02-07] at i = 1
        // gives m = 0; 02-07 is earlier, so end = -1 and start = 0. 02-08 then moves to index 1
        // and 02-07 goes to index 0.
        if (dates != null && dates.length != 0) {

            for (int i = 0; i < dates.length; i++) {
                long t = Utils.parseDate(dates[i], pattern);
                int start = 0;
                int end = i - 1;

                // 查找t的最终位置
                while (start <= end) {
                    int m = (start + end) / 2;
                    long tm = Utils.parseDate(dates[m], pattern);
                    if (t < tm) {
                        end = m - 1;
                    } else {
                        start = m + 1;
                    }
                }
                for (int j = i - 1; j >= start; j--) {
                    dates[j + 1] = dates[j];
                }
                // When start equals i, the date is already in place and nothing moved. Otherwise
                // the shift overwrote dates[i], so the date is written back from t in the same
                // pattern.
                if (!(start == i)) {
                    dates[start] = new SimpleDateFormat(pattern).format(t);
                }

            }
        }
    }

    // 格式化工作时间
    String formatWorkTime(String workTime) {
        String result = "";
        if (workTime == null)
            workTime = "";
        // Sorting first makes the first entry the earliest date and the last entry the latest.
        String[] dates = workTime.split(",");
        // 排序
        sortDates(dates, "yyyy-MM-dd");
        if (dates.length == 0) {
            result = "";
        } else if (dates.length == 1) {
            result = formatDate(dates[0], "yyyy-MM-dd", "MM-dd");
        } else if (dates.length == 2) {
            result = formatDate(dates[0], "yyyy-MM-dd", "MM-dd") + "," + formatDate(dates[1], "yyyy-MM-dd", "MM-dd");
        } else if (dates.length == 3) {
            result = formatDate(dates[0], "yyyy-MM-dd", "MM-dd") + "," + formatDate(dates[1], "yyyy-MM-dd", "MM-dd") +
                    "," + formatDate(dates[2], "yyyy-MM-dd", "MM-dd");
        } else if (dates.length > 3) {
            // More than three dates show the first two, an ellipsis, the last date and the count:
            // 2016-02-07 to 2016-02-10 give "02-07,02-08...02-10,共4天".
            result = formatDate(dates[0], "yyyy-MM-dd", "MM-dd") + "," + formatDate(dates[1], "yyyy-MM-dd", "MM-dd")
                    + "..." + formatDate(dates[dates.length - 1], "yyyy-MM-dd", "MM-dd") + ",共" + dates.length + "天";
        }
        return result;
    }

    private void loadJobInfo() {
        // Copies jobInfo into the form's fields and then into the views, so a submit without
        // changes sends the same values. The ids are taken as stored, not looked up in the maps.
        if (jobInfo != null) {
            jobId = jobInfo.id;
            categoryId = jobInfo.category_id;
            salaryUnitId = jobInfo.salary_unit;
            String realWorkTime;
            if (jobInfo.work_time == null) {
                realWorkTime = "";
            } else {
                realWorkTime = jobInfo.work_time.toString();
            }
            if (jobInfo.work_time != null) {
                selectedDates.clear();
                selectedDates.addAll(Utils.trimList(jobInfo.work_time));
            }

            salary = jobInfo.salary;
            checkoutType = jobInfo.checkout_type;
            if (jobInfo.tag == null) {
                selectedTags = new ArrayList<>();
            } else {
                // Shares jobInfo.tag itself, so toggling tags also changes that list.
                selectedTags = jobInfo.tag;
            }
            cityId = jobInfo.city_id;
            districtId = jobInfo.district_id;
            districtName = jobInfo.district_name;
            peopleNum = jobInfo.people_num;
            // List.toString gives "[a, b]"; dropping the brackets and the space after each comma
            // leaves "a,b". Example: [2016-02-07, 2016-02-08] becomes "2016-02-07,2016-02-08".
            workTime = realWorkTime.length() < 2 ? "" : realWorkTime.substring(1, realWorkTime.length() - 1).replace(", ", ",");
            title = jobInfo.title;
            content = jobInfo.content;
            address = jobInfo.address;
            String realTag;
            if (jobInfo.tag == null) {
                realTag = "";
            } else {
                realTag = jobInfo.tag.toString();
            }
            // Built from toString, so tags stay separated by ", "; the value only has to be
            // non-empty, since submitJob rebuilds it.
            tagText = realTag.length() < 2 ? "" : realTag.substring(1, realTag.length() - 1);


            titleView.setText(jobInfo.title);
            categoryView.setText(jobInfo.category_name);
            workTimeView.setText(formatWorkTime(workTime));
            peopleNumberView.setText("" + jobInfo.people_num);
            salaryView.setText("" + jobInfo.salary);
            contentView.setText(jobInfo.content);
            jobSalaryUnitView.setText(jobInfo.salary_unit_text);
            checkoutTypeView.setText(jobInfo.checkout_type_text);
            // Edit mode shows city-district, while the city picker shows province-city-district.
            cityDistrictView.setText(jobInfo.city_name + "-" + jobInfo.district_name);
            addressView.setText(jobInfo.address);

        }
    }



    // 判断兼职信息是否填写完整
    private boolean isInputComplete() {
        // Each value must differ from its marker: text not empty, and ids and counts not -1. A
        // salary of 0 passes, and salaryUnitId is not checked.
        return !TextUtils.isEmpty(title) && categoryId != -1 && !TextUtils.isEmpty(workTime) && salary != -1 && checkoutType != -1
                && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(tagText) && cityId != -1 && districtId != -1 && !TextUtils.isEmpty(address)
                && peopleNum != -1;
    }



    private void requestTags() {
        // The response handler fills tagOptions and builds the grid adapter; a failure only shows
        // an error.
        JobTagRequest tagRequest = new JobTagRequest(new PublishJobInfoActivity$12(this),
                new PublishJobInfoActivity$13(this));
        ZJJZQYBApp.getRequestQueue().add(tagRequest);
    }

    void showDatePicker() {
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own layout when first shown and would otherwise replace the picker.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        DatePicker picker = new DatePicker(this);
        // 若已经存在check日期，回显check日期
        picker.initAlreadyChoiseDate(selectedDates);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to open the picker on the current month
        // numbered 1 to 12.
        picker.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        // MULTIPLE lets the user choose several separate days, and the callback receives them all
        // at once.
        picker.setMode(DPMode.MULTIPLE);
        picker.setOnDateSelectedListener(new PublishJobInfoActivity$1(this, dialog));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(picker, lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    public void requestCategories() {
        // Each tap enqueues a new request, and the picker opens only when PublishJobInfoActivity$2
        // handles the response.
        JobCategoryRequest request = new JobCategoryRequest(new PublishJobInfoActivity$2(this),
                new PublishJobInfoActivity$3(this));
        ZJJZQYBApp.getRequestQueue().add(request);
    }

    public void requestSalaryUnits() {
        // Each tap enqueues a new request; PublishJobInfoActivity$4 opens the picker on response.
        JobSalaryUnitRequest request = new JobSalaryUnitRequest(new PublishJobInfoActivity$4(this),
                new PublishJobInfoActivity$5(this));
        ZJJZQYBApp.getRequestQueue().add(request);
    }

    public void requestCheckoutTypes() {
        // Each tap enqueues a new request; PublishJobInfoActivity$6 opens the picker on response.
        JobCheckoutRequest request = new JobCheckoutRequest(new PublishJobInfoActivity$6(this),
                new PublishJobInfoActivity$7(this));
        ZJJZQYBApp.getRequestQueue().add(request);
    }

    // 选中的区县名称
    String districtName = "";
    public void requestCities() {
        // Loads the whole province, city and district tree on each tap; the handler rebuilds all
        // three id maps before showing the picker.
        CityListRequest cityListRequest = new CityListRequest(new PublishJobInfoActivity$8(this),
                new PublishJobInfoActivity$9(this));
        ZJJZQYBApp.getRequestQueue().add(cityListRequest);
    }



    public void submitJob() {
        // Text values are read from the views here, while the ids, workTime and selectedTags
        // already hold the picker results.
        this.title = titleView.getText().toString();
        this.content = contentView.getText().toString();
        this.address = addressView.getText().toString();
        try {
            // Unparsable counts and salaries become -1, which isInputComplete then rejects.
            peopleNum = Integer.parseInt(peopleNumberView.getText().toString());
        } catch (Exception e) {
            peopleNum = -1;
        }
        try {
            salary = Float.parseFloat(salaryView.getText().toString());
        } catch (Exception e) {
            salary = -1;
        }
        // Rebuilt each time with a comma after every tag: [a, b] gives "a,b,", and no tags give
        // "".
        tagText = "";
        for (String s : selectedTags) {
            tagText += s + ",";
        }

        if (isInputComplete()) {
            Map<String, String> params = new HashMap<>();
            // The id is added only when editing a loaded job, that is when jobId is positive.
            if (jobId > 0)
                params.put("id" , String.valueOf(jobId));

            params.put("title", title);
            params.put("category_id", "" + categoryId);
            params.put("work_time", workTime);
            // Floats print with a decimal point, so a salary of 50 is sent as "50.0".
            params.put("salary", "" + salary);
            params.put("checkout_type", "" + checkoutType);
            params.put("content", content);
            params.put("tag", tagText);
            params.put("city_id", "" + cityId);
            params.put("district_id", "" + districtId);
            params.put("address", address);
            params.put("people_num", "" + peopleNum);
            params.put("salary_unit", "" + salaryUnitId);

            // On success, PublishJobInfoActivity$10 opens the job's detail page and closes this
            // form.
            PartTimeUploadRequest partTimeUploadRequest = new PartTimeUploadRequest(params,
                    new PublishJobInfoActivity$10(this), new PublishJobInfoActivity$11(this));
            ZJJZQYBApp.getRequestQueue().add(partTimeUploadRequest);
        } else {
            // Nothing is sent, and the fields keep the values parsed above.
            Toasts.show("存在信息未填完，请填完再提交");
        }
    }
}
