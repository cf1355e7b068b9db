package com.peltavel.zjjzqyb.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector {
    /**
     * Assigns the holder's view fields, then attaches the seven click listeners. Each listener
     * keeps a reference to this holder, so a tap always acts on the item most recently bound to
     * it.
     */
    public static void inject(ButterKnife.Finder finder, final ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder holder, Object source) {
        // These fields must be set before bind or updateButtons runs, because both read them
        // without null checks.
        holder.avatarView = (ImageView) finder.findRequiredView(source, 2131493154, "field 'mAvatarView'");
        holder.unameView = (TextView) finder.findRequiredView(source, 2131493179, "field 'mUnameView'");
        holder.jobStatusView = (TextView) finder.findRequiredView(source, 2131493180, "field 'mJobStatusView'");
        holder.titleView = (TextView) finder.findRequiredView(source, 2131492938, "field 'mTitleView'");
        holder.infoView = (TextView) finder.findRequiredView(source, 2131493181, "field 'mInfoView'");
        holder.btnLayout = (LinearLayout) finder.findRequiredView(source, 2131493183, "field 'btn_layout'");
        holder.emptyLayout = (LinearLayout) finder.findRequiredView(source, 2131493107, "field 'empoy_layout'");
        holder.workLayout = (LinearLayout) finder.findRequiredView(source, 2131493111, "field 'work_layout'");
        holder.finishLayout = (LinearLayout) finder.findRequiredView(source, 2131493115, "field 'finish_layout'");
        // Each listener calls one holder method.
        finder.findRequiredView(source, 2131493182, "method 'onClickItemButton'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$1(holder));
        finder.findRequiredView(source, 2131493114, "method 'onClickWorked'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$2(holder));
        finder.findRequiredView(source, 2131493112, "method 'onClickNoWork'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$3(holder));
        finder.findRequiredView(source, 2131493110, "method 'onClickEmpoy'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$4(holder));
        finder.findRequiredView(source, 2131493108, "method 'onClickNoEmpoy'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$5(holder));
        finder.findRequiredView(source, 2131493117, "method 'onClickfinished'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$6(holder));
        finder.findRequiredView(source, 2131493116, "method 'onClickNoFinish'").setOnClickListener(new ApplyJobManagementListActivity$ApplyJobManagementListFragment$OrderListItemViewHolder$$ViewInjector$7(holder));
    }

    /**
     * Clears only the view fields. The click listeners set in inject stay attached to their views.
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
