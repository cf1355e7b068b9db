/*
 * Lets the user pick one of the company's jobs and send an invitation for it, with one shared
 * remark, to every user id in the static userIds list. Tapping the job title fetches the company's
 * jobs, shows their titles in a bottom picker and records the chosen job's id in selectedJobId.
 * Submitting then sends one request per user id and closes the screen once the success count
 * equals the list size taken at submit time. userIds is only read here.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.CompanyJobRequest;
import com.peltavel.zjjzqyb.http.request.JobApplyInvitationRequest;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.http.response.CompanyJobResult;
import com.peltavel.zjjzqyb.model.CompanyJobItem;
import com.peltavel.zjjzqyb.utils.MyToasts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectJob2InviteActivity extends WhiteToolbarActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity; submitInvitations reads
     * its size and entries when called.
     */
    public static final List<Integer> userIds = new ArrayList<Integer>();
    TextView jobTitleView;
    EditText contentView;
    /**
     * -1 means no job has been chosen yet; the submit guard rejects any value of 0 or below.
     */
    int selectedJobId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.inject(this);
    }

    public void submitInvitations() {

        if (selectedJobId <= 0) {
            Toasts.show("请先选择职位");
            return;
        }

        // The total is fixed before any request goes out. An empty list sends nothing, so the
        // screen never finishes from that tap.
        final int total = userIds.size();
        // A one-element array lets the anonymous listeners change the count; Volley delivers
        // responses on the main thread, so the increments do not overlap.
        final int[] counter = {0};
        for (int uid : userIds) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("job_id", String.valueOf(selectedJobId));
            params.put("uid", Integer.toString(uid));
            // The remark is read for each request, so every user receives the same text.
            params.put("remark", contentView.getText().toString());
            JobApplyInvitationRequest request = new JobApplyInvitationRequest(params, new Response.Listener<BaseResult>() {
                @Override
                public void onResponse(BaseResult response) {
                    // finish only after every invitation has succeeded
                    counter[0]++;
                    // Only successes count. With 3 ids, 2 successes and 1 error, the counter stops
                    // at 2, the success toast is not shown and the screen stays open.
                    if (counter[0] == total) {
                        Toasts.show("邀请成功");
                        finish();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The failure is shown, but the counter is left unchanged.
                    MyToasts.showError(error);

                }
            });
            ZJJZQYBApp.getRequestQueue().add(request);
        }
    }

    /**
     * Each tap sends a fresh request and opens a new picker once the response arrives.
     */
    public void loadCompanyJobs() {
        CompanyJobRequest request = new CompanyJobRequest(new Response.Listener<CompanyJobResult>() {
            @Override
            public void onResponse(CompanyJobResult response) {
                // Titles are joined with ';' and then split again. For jobs titled "A" and "B" the
                // string becomes ";A;B", is trimmed to "A;B" and splits into ["A","B"]. With no
                // jobs it stays "" and splits to a single blank entry.
                String jobTitleString = "";
                for (CompanyJobItem i : response.data) {
                    jobTitleString = jobTitleString + ";" + i.title;
                }

                // drop the leading separator
                if (jobTitleString.length() > 1) {
                    jobTitleString = jobTitleString.substring(1, jobTitleString.length());
                }
                final String[] jobTitles = jobTitleString.split(";");
                CommonTextPickerDialog iosTextPickerDialog = new CommonTextPickerDialog(SelectJob2InviteActivity.this, new CommonTextPickerDialog.
                        OnNumberSelectedListener() {
                    @Override
                    public void onNumberSelected(int number) {
                        // number indexes the same array handed to the picker, so the shown title
                        // and the stored id match. The blank entry of an empty list picks no job.
                        jobTitleView.setText(jobTitles[number]);
                        selectedJobId = number < response.data.size() ? response.data.get(number).id : -1;
                    }
                }, jobTitles);
                // The picker is shown from inside the response callback, so it appears only after
                // the job list has loaded.
                showBottomDialog(iosTextPickerDialog);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyToasts.showError(error);
            }
        });
        ZJJZQYBApp.getRequestQueue().add(request);
    }

    /**
     * 显示底部dialog
     */
    private void showBottomDialog(Dialog dialog) {
        // Anchoring the window to the bottom and removing the decor padding lets the dialog fill
        // the screen width with no side margins.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes to the copied attributes only take effect once they are written back here.
        window.setAttributes(lp);

        // Tapping outside the dialog or pressing back closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
}
