/*
 * Wires JobDetailActivity's views for it. inject looks up each required view in the source and
 * stores it in the matching activity field. It also attaches a click handler to the work-time row
 * that opens the activity's date picker. reset sets every view field back to null. Each lookup
 * fails with an error naming the quoted field when the layout lacks that id, so the layout must
 * contain all of these ids.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;
import com.peltavel.zjjzqyb.R;

public class JobDetailActivity$$ViewInjector {

    /**
     * target is final because the click listener below captures it.
     */
    public static void inject(Finder finder, final JobDetailActivity target, Object source) {
        target.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field \'mTitleView\'");
        target.districtNameView = (TextView) finder.findRequiredView(source, R.id.district_name, "field \'mDistrictNameView\'");
        target.addressView = (TextView) finder.findRequiredView(source, R.id.address, "field \'mAddressView\'");
        target.numberView = (TextView) finder.findRequiredView(source, R.id.number, "field \'mNumberView\'");
        target.salaryView = (TextView) finder.findRequiredView(source, R.id.salary, "field \'mSalaryView\'");
        target.salaryUnitView = (TextView) finder.findRequiredView(source, R.id.salary_unit, "field \'mSalaryUnitTextView\'");
        target.totalLookView = (TextView) finder.findRequiredView(source, R.id.total_look, "field \'mTotalLookView\'");
        target.companyNameView = (TextView) finder.findRequiredView(source, R.id.company_name, "field \'mCompanyNameView\'");
        target.createdView = (TextView) finder.findRequiredView(source, R.id.created, "field \'mCreatedView\'");
        target.tagView = (GridView) finder.findRequiredView(source, R.id.tag_grid, "field \'mTagView\'");
        target.workTimeView = (TextView) finder.findRequiredView(source, R.id.work_time, "field \'mWorkTimeView\'");
        target.contentView = (TextView) finder.findRequiredView(source, R.id.content, "field \'mContentView\'");
        target.statusView = (ImageView) finder.findRequiredView(source, R.id.status_pic, "field \'mStatusView\'");
        target.companyStatusView = (ImageView) finder.findRequiredView(source, R.id.company_status, "field \'mCompanyStatusView\'");
        // The row is only given a listener and is not stored. The debouncing listener from
        // ButterKnife passes clicks to doClick and filters out rapid repeats, so a double tap does
        // not open two picker dialogs.
        finder.findRequiredView(source, R.id.work_time_row, "method 'onClickWorkTime'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showDatePicker();
            }
        });
    }

    /**
     * Clears the same fields inject set, except the row whose listener was never stored.
     */
    public static void reset(JobDetailActivity target) {
        target.titleView = null;
        target.districtNameView = null;
        target.addressView = null;
        target.numberView = null;
        target.salaryView = null;
        target.salaryUnitView = null;
        target.totalLookView = null;
        target.companyNameView = null;
        target.createdView = null;
        target.tagView = null;
        target.workTimeView = null;
        target.contentView = null;
        target.statusView = null;
        target.companyStatusView = null;
    }
}
