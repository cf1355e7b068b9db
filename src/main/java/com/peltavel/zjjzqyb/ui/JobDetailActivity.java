/*
 * Job posting detail screen. onCreate binds views, reads job_id from the intent and calls
 * loadDetail, which either fetches the posting over Volley or reuses the static detailResult, then
 * fillDetail writes it into the views. fillDetail also sorts the work dates, sizes the tag grid
 * and picks the month the calendar opens on. A tap on the work-time row calls showDatePicker,
 * which marks workDates on a calendar dialog. Opened before fillDetail runs, that dialog shows no
 * marks and the default month.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.aigestudio.datepicker.cons.DPMode;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.base.WhiteWithImageViewActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.JobDetailRequest;
import com.peltavel.zjjzqyb.http.response.JobDetailResult;
import com.peltavel.zjjzqyb.ui.widget.ysdatepicker.DatePicker;
import com.peltavel.zjjzqyb.utils.Global;
import com.peltavel.zjjzqyb.utils.MyToasts;
import com.peltavel.zjjzqyb.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 招聘信息_详情
 */
public class JobDetailActivity extends WhiteWithImageViewActivity {
    /**
     * Static, so it outlives this screen and is shared by all instances; with no job_id, whatever
     * was last stored here is what gets displayed.
     */
    public static JobDetailResult detailResult = new JobDetailResult();
    TextView titleView;
    TextView districtNameView;
    TextView addressView;
    TextView numberView;
    TextView salaryView;
    TextView salaryUnitView;
    TextView totalLookView;
    TextView companyNameView;
    TextView createdView;
    GridView tagView;
    TextView workTimeView;
    TextView contentView;
    ImageView statusView;
    ImageView companyStatusView;
    /**
     * -1 means no job_id extra was given; the detail then comes from detailResult, not the
     * network.
     */
    private int jobId = -1;
    /**
     * Trimmed work dates in server order, read by the date picker; fillDetail sorts only a copy.
     */
    private List<String> workDates = new LinkedList<>();
    private int pickerYear = 2016;
    /**
     * Calendar month numbers start at 1 here, unlike Calendar.MONTH.
     */
    private int pickerMonth = 1;


    /**
     * 日期字符串排序
     *
     * @param list    被排序的List
     * @param pattern 样式
     */
    private void formatAndSortDates(List<String> list, String pattern) {
        // Drops blank entries, rewrites each date in pattern form, then sorts in place by binary
        // insertion sort on parsed times. Example: [2016-03-05, 2016-01-10]: at i=1, data is Jan
        // 10, the search ends with low=0, Mar 5 shifts to slot 1, and Jan 10 is written to slot 0.
        // Equal dates go after earlier equals, so their order is kept.
        if (list == null || list.size() == 0) return;

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        //过滤掉空字符串,这个类型应该使用Iterator
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).trim().equals("")) {
                list.remove(i);
                // Steps back so the element that shifted into slot i is checked too.
                i--;
            }
        }
        //格式化日期字符串
        for (int i = 0; i < list.size(); i++) {
            list.set(i, sdf.format(Utils.parseDate(list.get(i), pattern)));
        }

        //排序
        for (int i = 0; i < list.size(); i++) {
            // Read before shifting, because the shift below overwrites slot i.
            long data = Utils.parseDate(list.get(i), pattern);

            int low = 0;
            int high = i - 1;
            int m;
            while (low <= high) {
                m = (low + high) / 2;
                if (data < Utils.parseDate(list.get(m), pattern)) {
                    high = m - 1;
                } else {
                    low = m + 1;
                }
            }

            for (int j = i - 1; j >= low; j--) {
                list.set(j + 1, list.get(j));
            }

            if (low != i) {
                // When low equals i, the element is already in place and slot i was not
                // overwritten.
                list.set(low, sdf.format(data));
            }
        }
    }

    /**
     * 加载詳情
     */
    private void loadDetail() {
        if (jobId == -1) {
            fillDetail();
        } else {
            JobDetailRequest request = new JobDetailRequest(jobId, new Response.Listener<JobDetailResult>() {
                @Override
                public void onResponse(JobDetailResult data) {
                    // Stored in the static field, so a later screen opened without job_id shows
                    // this posting.
                    detailResult = data;
                    fillDetail();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    MyToasts.showError(error);
                }
            });
            ZJJZQYBApp.getRequestQueue().add(request);
        }
    }

    /**
     * 填充內容
     */
    final void fillDetail() {
        districtNameView.setText(detailResult.district_name);
        addressView.setText(detailResult.address);
        numberView.setText("已招" + detailResult.total_join + "/" + detailResult.people_num + "人");
        salaryView.setText("￥" + (detailResult.salary));
        totalLookView.setText(detailResult.total_view + "");
        companyNameView.setText(detailResult.company_name);
        SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
        // created is in seconds; the L makes the multiply long so large timestamps do not overflow
        // int.
        this.createdView.setText(sdf_date.format(new Date(detailResult.created * 1000L)));
        titleView.setText(detailResult.title);
        salaryUnitView.setText(detailResult.salary_unit_text + "," + detailResult.checkout_type_text);
        contentView.setText(detailResult.content);

        workDates.clear();
        workDates.addAll(Utils.trimList(detailResult.work_time));
        List<String> sortDates = new ArrayList<>();
        // A copy, so sorting does not reorder workDates.
        sortDates.addAll(workDates);
        formatAndSortDates(sortDates, "yyyy-MM-dd");
        if (sortDates != null && sortDates.size() > 0) {
            Calendar calendar = Calendar.getInstance();
            long time = Utils.parseDate(sortDates.get(0), "yyyy-MM-dd");
            calendar.setTime(new Date(time));
            pickerYear = calendar.get(Calendar.YEAR);
            // The calendar opens on the month of the earliest work date; Calendar.MONTH counts
            // from 0, hence +1.
            pickerMonth = calendar.get(Calendar.MONTH) + 1;
        }
        String dates = sortDates.toString();
        // Strips the brackets from List.toString: [2016-01-10, 2016-03-05] shows as 2016-01-10,
        // 2016-03-05, and an empty list prints [] of length 2, so it shows nothing.
        workTimeView.setText(dates.length() > 2 ? dates.substring(1, dates.length() - 1) : "");
        List<String> tags = detailResult.tag;
        //根据标签数量动态设置列表高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagView.getLayoutParams();//取控件当前的布局参数
        //算出高度
        int height = 5;
        int heightPx = 44;
        // Rounds up to whole rows of 5 tags at 44dp each plus 10dp; 7 tags give (7+4)/5 = 2 rows,
        // 98dp, and 0 tags give 10dp.
        int h = (((tags.size() + height - 1) / height) * heightPx + 10);
        params.height = Global.dpToPx(h);
        tagView.setLayoutParams(params);
        ChoiseGridAdapter gridAdapter = new ChoiseGridAdapter(this, tags);
        tagView.setAdapter(gridAdapter);

        // Without a job id, both status badges stay hidden.
        if (jobId == -1) {
            statusView.setVisibility(View.GONE);
            companyStatusView.setVisibility(View.GONE);
        } else {
            companyStatusView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(detailResult.status_pic)) {
                statusView.setVisibility(View.GONE);
            } else {
                // A failed image load is only logged; the view is still made visible.
                try {
                    ZJJZQYBApp.getPicasso().load(detailResult.status_pic).into(statusView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                statusView.setVisibility(View.VISIBLE);
            }

            // Other company_status values keep the image from the layout.
            if (detailResult.company_status == 1) {
                companyStatusView.setImageResource(R.drawable.img_audit_1);
            }
        }
    }

    //弹出时间选择对话框
    public void showDatePicker() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown first so AlertDialog builds its own layout, which the picker then
        // replaces; set earlier, the picker content would be overwritten.
        dialog.show();
        DatePicker picker = new DatePicker(this);
        // Marks the raw workDates, not the sorted copy; the month comes from the earliest sorted
        // date.
        picker.initAlreadyChoiseDate(workDates);
        picker.setDate(pickerYear, pickerMonth);
        picker.setMode(DPMode.NONE);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(picker, params);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 重载父类的点击能
     */
    @Override
    public void onRightClick() {
        Intent intent = new Intent(JobDetailActivity.this, MainActivity.class);
        // Opens MainActivity as the root of a fresh task, so the whole back stack is dropped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        ButterKnife.inject(this);
        setImage(R.drawable.icon_camera);
        jobId = getIntent().getIntExtra("job_id", -1);
        loadDetail();
    }

    /**
     * 下面是標簽的 GridView适配器
     */
    public class ChoiseGridAdapter extends ArrayAdapter<String> {
        private List<String> items;
        private Context context;
        private LayoutInflater inflater;

        public ChoiseGridAdapter(Context context, List<String> items) {
            super(context, R.layout.gridview_item_label, items);
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            CategoryViewHolder holder;
            if (convertView == null) {
                // Inflated with parent but not attached, so the grid adds the view itself and
                // layout params from the XML still apply.
                convertView = inflater.inflate(R.layout.gridview_item_label, parent, false);
                holder = new CategoryViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // A recycled view already carries its holder, so only the text changes.
                holder = (CategoryViewHolder) convertView.getTag();
            }
            holder.setLabel(items.get(position));
            return convertView;
        }

        /**
         * Its label is bound by ButterKnife when the holder is built for a newly inflated cell.
         */
        class CategoryViewHolder {
            TextView label;

            public CategoryViewHolder(View view) {
                ButterKnife.inject(this, view);
            }

            public void setLabel(String text) {
                label.setText(text);
            }
        }
    }

}
