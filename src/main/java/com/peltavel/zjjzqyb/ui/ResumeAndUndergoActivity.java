/*
 * Shows one applicant's resume for one job. onCreate reads the seeker and job ids, every onResume
 * fetches a JobUserDetailResult, and show builds one text block and picks the two buttons from the
 * status. A tap maps the current status and the button to a status code posted with
 * JobApplyUploadRequest; the detail is then fetched again, so text and buttons follow the new
 * status. The invite state instead hands the seeker's id to SelectJob2InviteActivity through its
 * static list. detail stays null until the first answer, and taps do nothing until then.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.http.request.JobApplyUploadRequest;
import com.peltavel.zjjzqyb.http.request.JobUserDetailRequest;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.http.response.JobUserDetailResult;
import com.peltavel.zjjzqyb.model.ResumeAndUndergoJobLog;
import com.peltavel.zjjzqyb.model.ResumeAndUndergoLog;
import com.peltavel.zjjzqyb.utils.MyToasts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历: a job seeker's profile, free time and history, with the action buttons its status allows.
 * The status codes sent are those of the applicant list rows.
 */
public class ResumeAndUndergoActivity extends WhiteToolbarActivity implements View.OnClickListener {
    /**
     * Index 0 is 一, so idle_time's first list is read as Monday.
     */
    static final String[] DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    static final String[] PERIODS = {"上午", "下午", "晚上"};

    /**
     * Both ids are -1 when the extra is missing.
     */
    long uid;
    long jobId;
    JobUserDetailResult detail;
    TextView profileView;
    Button negativeButton;
    Button positiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        uid = number("INPUT_PEOPLE_ID");
        jobId = number("INPUT_JOB_ID");
        profileView = (TextView) findViewById(R.id.info);
        negativeButton = (Button) findViewById(R.id.btn_no_empoy);
        positiveButton = (Button) findViewById(R.id.btn_empoy);
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    /**
     * Reads the extra through Number so that both an Integer and a Long put in the intent give the
     * value; getLongExtra would return its default for an Integer. A missing extra or a non-number
     * gives -1.
     */
    private long number(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value instanceof Number ? ((Number) value).longValue() : -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the status is current after returning from the invite
        // screen.
        loadDetail();
    }

    /** Asks the server for the seeker's resume and the application's status, and shows them. */
    void loadDetail() {
        ZJJZQYBApp.getRequestQueue().add(new JobUserDetailRequest(uid, jobId, new Response.Listener<JobUserDetailResult>() {
            @Override
            public void onResponse(JobUserDetailResult result) {
                detail = result;
                show(result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyToasts.showError(error);
            }
        }));
    }

    void show(JobUserDetailResult r) {
        StringBuilder text = new StringBuilder();
        // Gender 1 reads 男; any other value reads 女.
        text.append(r.realname).append("  ").append(r.gender == 1 ? "男" : "女");
        line(text, "年龄", r.age);
        line(text, "身高", r.height);
        line(text, "星座", r.constellation);
        line(text, "学校", r.university_name);
        // The mobile line appears only when is_mobile is 1.
        if (r.is_mobile == 1) {
            line(text, "手机", r.mobile);
        }
        line(text, "地址", r.address);
        line(text, "工作经验", r.work_experience);
        line(text, "自我介绍", r.self_introduce);
        if (r.favor_category != null) {
            line(text, "意向", TextUtils.join("、", r.favor_category));
        }
        if (r.idle_time != null) {
            text.append("\n空闲时间：");
            // Both loops stop at the shorter of the data and the label arrays, so extra days or
            // periods are ignored. For example, idle_time[0] = [true, false, true] adds " 周一上午
            // 周一晚上". Boolean.TRUE.equals treats a null entry as not free.
            for (int day = 0; day < r.idle_time.size() && day < DAYS.length; day++) {
                List<Boolean> periods = r.idle_time.get(day);
                for (int p = 0; p < periods.size() && p < PERIODS.length; p++) {
                    if (Boolean.TRUE.equals(periods.get(p))) {
                        text.append(" 周").append(DAYS[day]).append(PERIODS[p]);
                    }
                }
            }
        }
        // Always shown, even when the count is zero.
        text.append("\n完成兼职 ").append(r.count).append(" 次");
        if (r.log != null) {
            for (ResumeAndUndergoLog log : r.log) {
                line(text, "经历", log.title);
            }
        }
        if (r.job_log != null) {
            for (ResumeAndUndergoJobLog log : r.job_log) {
                line(text, "记录", log.remark);
            }
        }
        profileView.setText(text);
        showButtons(r.status);
    }

    /**
     * Skips null or empty values, so absent fields leave no bare labels.
     */
    private static void line(StringBuilder text, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.append('\n').append(label).append('：').append(value);
        }
    }

    void showButtons(int status) {
        // The row index is the status. Each pair holds the negative label, then the positive one,
        // and a null label hides that button: 0 shows neither button, and 4 shows only 邀请兼职.
        String[][] labels = {{null, null}, {"不合适", "录用"}, {"未上岗", "已上岗"}, {"未完成", "已完工"}, {null, "邀请兼职"}};
        // Any status outside 0 to 4 falls back to row 0, which shows no buttons.
        String[] pair = status >= 0 && status < labels.length ? labels[status] : labels[0];
        negativeButton.setVisibility(pair[0] == null ? View.GONE : View.VISIBLE);
        positiveButton.setVisibility(pair[1] == null ? View.GONE : View.VISIBLE);
        negativeButton.setText(pair[0]);
        positiveButton.setText(pair[1]);
    }

    @Override
    public void onClick(View v) {
        // The buttons can be tapped before the first answer arrives, and without detail there is
        // no status to act on.
        if (detail == null) return;
        boolean positive = v.getId() == R.id.btn_empoy;
        switch (detail.status) {
            case JobUserDetailResult.VALUE_STATUS_SHOW_EMPLOY:
                // For example, while employment is pending, 录用 posts 1 and 不合适 posts 6.
                submitStatus(positive ? 1 : 6);
                break;
            case JobUserDetailResult.VALUE_STATUS_SHOW_WORK:
                submitStatus(positive ? 2 : 5);
                break;
            case JobUserDetailResult.VALUE_STATUS_SHOW_FINISH:
                submitStatus(positive ? 4 : 5);
                break;
            case JobUserDetailResult.VALUE_STATUS_SHOW_INVITATION:
                // The list is cleared first, so only this seeker is invited.
                SelectJob2InviteActivity.userIds.clear();
                SelectJob2InviteActivity.userIds.add((int) detail.uid);
                startActivity(new Intent(this, SelectJob2InviteActivity.class));
                break;
            default:
                break;
        }
    }

    void submitStatus(int status) {
        Map<String, String> options = new HashMap<>();
        options.put("job_id", "" + jobId);
        options.put("uid", "" + uid);
        options.put("status", "" + status);
        ZJJZQYBApp.getRequestQueue().add(new JobApplyUploadRequest(options, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                Toasts.show("操作成功");
                // Reloads rather than patching locally, so the status the server now holds decides
                // the buttons.
                loadDetail();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyToasts.showError(error);
            }
        }));
    }
}
