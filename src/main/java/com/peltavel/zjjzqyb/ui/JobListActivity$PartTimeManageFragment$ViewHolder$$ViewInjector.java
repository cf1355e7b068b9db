/*
 * Binds a job row's eight display views and five buttons by id from the row view, and gives each
 * button a debouncing click listener that calls one method of the holder. inject runs once per
 * holder. reset nulls every bound field but leaves the listeners on the views.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltavel.zjjzqyb.R;

public class JobListActivity$PartTimeManageFragment$ViewHolder$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can call it.
     */
    public static void inject(ButterKnife.Finder finder, final JobListActivity$PartTimeManageFragment.ViewHolder target, Object source) {
        target.pictureView = (ImageView) finder.findRequiredView(source, R.id.picture, "field 'pictureView'");
        target.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.salaryView = (TextView) finder.findRequiredView(source, R.id.salary, "field 'salaryView'");
        target.salaryUnitView = (TextView) finder.findRequiredView(source, R.id.salary_unit, "field 'salaryUnitView'");
        target.joinCountView = (TextView) finder.findRequiredView(source, R.id.join_count, "field 'joinCountView'");
        target.districtView = (TextView) finder.findRequiredView(source, R.id.district_name, "field 'districtView'");
        target.statusView = (TextView) finder.findRequiredView(source, R.id.job_status, "field 'statusView'");
        target.badgeView = (TextView) finder.findRequiredView(source, R.id.badge, "field 'badgeView'");
        // Reused for each button: the same view is assigned to the field and also gets the click
        // listener.
        View view;
        // The description names both the field and the method, and appears in the error thrown
        // when the id is missing.
        view = finder.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'openApplyList'");
        target.actionButton = (Button) view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double
        // tap calls openApplyList only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openApplyList();
            }
        });
        view = finder.findRequiredView(source, R.id.detail_button, "field 'detailButton' and method 'openJobDetail'");
        target.detailButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openJobDetail();
            }
        });
        // The withdraw button calls requestJobInfo.
        view = finder.findRequiredView(source, R.id.withdraw_button, "field 'withdrawButton' and method 'requestJobInfo'");
        target.withdrawButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestJobInfo();
            }
        });
        // The cancel button calls showOfflineDialog.
        view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'showOfflineDialog'");
        target.cancelButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOfflineDialog();
            }
        });
        // The reapply button calls requestOnline.
        view = finder.findRequiredView(source, R.id.reapply_button, "field 'reapplyButton' and method 'requestOnline'");
        target.reapplyButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestOnline();
            }
        });
    }

    /**
     * The listeners set in inject stay on the views, and each still holds the target.
     */
    public static void reset(JobListActivity$PartTimeManageFragment.ViewHolder target) {
        target.pictureView = null;
        target.titleView = null;
        target.salaryView = null;
        target.salaryUnitView = null;
        target.joinCountView = null;
        target.districtView = null;
        target.statusView = null;
        target.badgeView = null;
        target.actionButton = null;
        target.detailButton = null;
        target.withdrawButton = null;
        target.cancelButton = null;
        target.reapplyButton = null;
    }
}
