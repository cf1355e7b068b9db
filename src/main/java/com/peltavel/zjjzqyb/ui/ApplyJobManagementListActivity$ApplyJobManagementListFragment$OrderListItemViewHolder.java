/*
 * Holds one row of the applicant list and turns its buttons into status updates. bind reads the
 * item at a position from listFragment, fills the text and avatar views, and picks the visible
 * button group from operation_status. Each mark or start method sends a fixed code through
 * submitStatus as a queued Volley request. openResume records the row's position on fragment and
 * opens the résumé screen, and like the status methods it relies on bind having set item.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.JobApplyUploadRequest;
import com.peltavel.zjjzqyb.model.JobApplyListItem;
import com.peltavel.zjjzqyb.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

class ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder extends RecyclerView.ViewHolder {
    ImageView avatarView;
    TextView unameView;
    TextView jobStatusView;
    TextView titleView;
    TextView infoView;
    ApplyJobManagementListActivity$ApplyJobManagementListFragment listFragment;
    View itemView;
    JobApplyListItem item = null;

    private int position = 0;

    public LinearLayout btnLayout;
    public LinearLayout emptyLayout;
    public LinearLayout workLayout;
    public LinearLayout finishLayout;

    final ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment;

    public ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder(ApplyJobManagementListActivity$ApplyJobManagementListFragment fragment, ApplyJobManagementListActivity$ApplyJobManagementListFragment listFragment, View view) {
        super(view);
        this.fragment = fragment;
        ButterKnife.inject(this, view);
        this.listFragment = listFragment;
        this.itemView = view;
    }

    /**
     * Sends job_id, uid and status as strings. For example, item id 42, uid 7 and markFinished
     * give job_id=42, uid=7, status=4. A null item, or an id or uid of -1, sends nothing.
     */
    private void submitStatus(int opStatus) {
        if (item != null) {
            long jid = item.id;
            long uid = item.uid;
            if (jid != -1 && uid != -1) {
                Map<String, String> options = new HashMap<String, String>();
                options.put("job_id", "" + jid);
                options.put("uid", "" + uid);
                options.put("status", "" + opStatus);

                JobApplyUploadRequest request = new JobApplyUploadRequest(options,
                        new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$1(this),
                        new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$2(this));

                // The request runs asynchronously on the app-wide queue. On success $1 reloads the
                // activity's list, and on failure $2 shows the error.
                ZJJZQYBApp.getRequestQueue().add(request);
            }
        }
    }

    /**
     * All three inner groups are hidden first, so a recycled row never keeps a group from its
     * previous item. For example, status 2 shows btnLayout with only workLayout, and status 0
     * hides the whole bar. Any other value leaves btnLayout as it was.
     */
    private void updateButtons(int status) {
        emptyLayout.setVisibility(View.GONE);
        finishLayout.setVisibility(View.GONE);
        workLayout.setVisibility(View.GONE);
        switch (status) {
            case 0:
                btnLayout.setVisibility(View.GONE);
                break;
            case 1:
                btnLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                btnLayout.setVisibility(View.VISIBLE);
                workLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnLayout.setVisibility(View.VISIBLE);
                finishLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void openResume() {
        fragment.selectedPosition = this.position;
        Intent intent = new Intent(fragment.getActivity(), ResumeAndUndergoActivity.class);
        intent.putExtra("INPUT_PEOPLE_ID", this.item.uid);
        intent.putExtra("INPUT_JOB_ID", this.item.id);
        fragment.startActivity(intent);
    }

    /**
     * Codes sent: markHired 1, startWork 2, markFinishing 3, markFinished 4, markUnfinished 5,
     * markUnsuitable 6. None of them changes the row locally.
     */
    public void markUnsuitable() {
        submitStatus(6);
    }

    public void markHired() {
        submitStatus(1);
    }

    public void startWork() {
        submitStatus(2);
    }

    public void markUnfinished() {
        submitStatus(5);
    }

    public void markFinishing() {
        submitStatus(3);
    }

    public void markFinished() {
        submitStatus(4);
    }

    /**
     * position must be valid for the fragment's items, or getItem throws. An empty avatar skips
     * loading, which leaves whatever image the recycled view last showed.
     */
    public void bind(int position) {
        this.position = position;
        this.item = listFragment.getItem(position);
        if (!TextUtils.isEmpty(this.item.avatar))
            ImageUtils.loadImage(this.item.avatar, avatarView, 60);
        unameView.setText(this.item.uname);
        jobStatusView.setText(this.item.job_status_text);
        titleView.setText(this.item.title);
        // Only gender 1 gives 男 (male); every other value, 0 included, gives 女 (female). For
        // example, gender 1, grade 3 and university X display as 男/3/X.
        String gender = this.item.gender == 1 ? "男" : "女";
        //规格 = 性别-&gt;年级-&gt;学校
        unameView.setText(this.item.uname);
        infoView.setText(gender + "/" + this.item.grade + "/" + this.item.university_name);
        updateButtons(this.item.operation_status);
    }
}
