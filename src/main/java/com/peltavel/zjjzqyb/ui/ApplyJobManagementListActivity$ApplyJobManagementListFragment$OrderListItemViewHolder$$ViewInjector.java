/*
 * Binds one list row's views and click handlers onto an OrderListItemViewHolder. inject looks up
 * each required view in source, casts it to its field type and stores it on the holder. It then
 * attaches seven debounced click listeners, each holding the holder, and reset nulls the stored
 * view fields. The holder's constructor calls inject through ButterKnife.inject, so every field is
 * set before bind runs.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.peltavel.zjjzqyb.R;

public class ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector {
    /**
     * findRequiredView throws if the id is missing from source, and the quoted text only names the
     * target in that failure message. Each cast throws ClassCastException if the layout uses a
     * different widget type for that id.
     */
    public static void inject(ButterKnife.Finder finder, final ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder, Object source) {
        holder.avatarView = (ImageView) finder.findRequiredView(source, R.id.applicant_avatar, "field 'mAvatarView'");
        holder.unameView = (TextView) finder.findRequiredView(source, R.id.uname, "field 'mUnameView'");
        holder.jobStatusView = (TextView) finder.findRequiredView(source, R.id.job_status, "field 'mJobStatusView'");
        holder.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
        holder.infoView = (TextView) finder.findRequiredView(source, R.id.info, "field 'mInfoView'");
        // These four layouts are the groups that updateButtons shows and hides for each operation
        // status.
        holder.btnLayout = (LinearLayout) finder.findRequiredView(source, R.id.btn_layout, "field 'btn_layout'");
        holder.emptyLayout = (LinearLayout) finder.findRequiredView(source, R.id.empoy_layout, "field 'empoy_layout'");
        holder.workLayout = (LinearLayout) finder.findRequiredView(source, R.id.work_layout, "field 'work_layout'");
        holder.finishLayout = (LinearLayout) finder.findRequiredView(source, R.id.finish_layout, "field 'finish_layout'");
        // Each listener calls one holder method.
        finder.findRequiredView(source, R.id.item_button, "method 'onClickItemButton'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$1(holder));
        finder.findRequiredView(source, R.id.btn_worked, "method 'onClickWorked'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$2(holder));
        finder.findRequiredView(source, R.id.btn_no_work, "method 'onClickNoWork'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$3(holder));
        finder.findRequiredView(source, R.id.btn_empoy, "method 'onClickEmpoy'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$4(holder));
        finder.findRequiredView(source, R.id.btn_no_empoy, "method 'onClickNoEmpoy'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$5(holder));
        // $6 and $7 call markFinished and markUnfinished, which submit statuses 4 and 5.
        finder.findRequiredView(source, R.id.btn_finished, "method 'onClickfinished'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$6(holder));
        finder.findRequiredView(source, R.id.btn_no_finish, "method 'onClickNoFinish'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$7(holder));
    }

    /**
     * Only the view fields are cleared. The click listeners stay attached to their views and still
     * reference the holder.
     */
    public static void reset(ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder) {
        holder.avatarView = null;
        holder.unameView = null;
        holder.jobStatusView = null;
        holder.titleView = null;
        holder.infoView = null;
        holder.btnLayout = null;
        holder.emptyLayout = null;
        holder.workLayout = null;
        holder.finishLayout = null;
    }
}
