package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class JobDetailActivity$$ViewInjector {

    /**
     * Binds each view field by id; findRequiredView fails if the inflated layout lacks any of
     * them.
     */
    public static void inject(Finder finder, final JobDetailActivity target, Object source) {
        target.titleView = (TextView) finder.findRequiredView(source, 2131492938, "field \'mTitleView\'");
        target.districtNameView = (TextView) finder.findRequiredView(source, 2131493054, "field \'mDistrictNameView\'");
        target.addressView = (TextView) finder.findRequiredView(source, 2131493060, "field \'mAddressView\'");
        target.numberView = (TextView) finder.findRequiredView(source, 2131493057, "field \'mNumberView\'");
        target.salaryView = (TextView) finder.findRequiredView(source, 2131493052, "field \'mSalaryView\'");
        target.salaryUnitView = (TextView) finder.findRequiredView(source, 2131493053, "field \'mSalaryUnitTextView\'");
        target.totalLookView = (TextView) finder.findRequiredView(source, 2131493056, "field \'mTotalLookView\'");
        target.companyNameView = (TextView) finder.findRequiredView(source, 2131493009, "field \'mCompanyNameView\'");
        target.createdView = (TextView) finder.findRequiredView(source, 2131493055, "field \'mCreatedView\'");
        target.tagView = (GridView) finder.findRequiredView(source, 2131493062, "field \'mTagView\'");
        target.workTimeView = (TextView) finder.findRequiredView(source, 2131493059, "field \'mWorkTimeView\'");
        target.contentView = (TextView) finder.findRequiredView(source, 2131493061, "field \'mContentView\'");
        target.statusView = (ImageView) finder.findRequiredView(source, 2131493063, "field \'mStatusView\'");
        target.companyStatusView = (ImageView) finder.findRequiredView(source, 2131493051, "field \'mCompanyStatusView\'");
        // The work-time view has no field, only a click that opens the date picker.
        // DebouncingOnClickListener ignores rapid repeat clicks, so one burst opens one dialog.
        finder.findRequiredView(source, 2131493058, "method 'onClickWorkTime'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.showDatePicker();
            }
        });
    }

    /**
     * Nulls the view fields; the click listener set in inject stays on its view.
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
