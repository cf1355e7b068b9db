/*
 * Binds the views of the job form to PublishJobInfoActivity's fields and wires up its clickable
 * rows. inject looks up each view by id and casts it into the matching field. For the category,
 * work-time, salary-unit, checkout and city rows and the submit button, it also attaches one of
 * the six debounced listeners that call back into the activity. reset clears the view fields again
 * but leaves the listeners on the views.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;

public class PublishJobInfoActivity$$ViewInjector {
  /**
   * The layout must already be set on source. findRequiredView fails with an error naming the
   * quoted binding when an id is absent, and a view of another class fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final PublishJobInfoActivity target, Object source) {
    target.titleView = (EditText) finder.findRequiredView(source, R.id.input_title, "field 'mTitleView'");
    View view;
    view = finder.findRequiredView(source, R.id.group_category, "field 'mCategoryView' and method 'onClickCategory'");
    target.categoryView = (TextView) view;
    view.setOnClickListener(new PublishJobInfoActivity$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.group_work_time, "field 'mWorkTimeView' and method 'onClickWorkTime'");
    target.workTimeView = (TextView) view;
    view.setOnClickListener(new PublishJobInfoActivity$$ViewInjector$2(target));
    target.peopleNumberView = (TextView) finder.findRequiredView(source, R.id.input_people_number, "field 'mPeopleNumberView'");
    target.salaryView = (TextView) finder.findRequiredView(source, R.id.input_salary, "field 'mSalaryView'");
    target.contentView = (EditText) finder.findRequiredView(source, R.id.input_content, "field 'mContentView'");
    view = finder.findRequiredView(source, R.id.group_salary_unit, "field 'mJobSalaryUnitView' and method 'onClickJobSalaryUnit'");
    target.jobSalaryUnitView = (TextView) view;
    view.setOnClickListener(new PublishJobInfoActivity$$ViewInjector$3(target));
    view = finder.findRequiredView(source, R.id.group_checkout, "field 'mCheckoutTypeView' and method 'onClickCheckoutType'");
    target.checkoutTypeView = (TextView) view;
    view.setOnClickListener(new PublishJobInfoActivity$$ViewInjector$4(target));
    view = finder.findRequiredView(source, R.id.group_city, "field 'mCityDistrictView' and method 'onClickCityDistrict'");
    target.cityDistrictView = (TextView) view;
    view.setOnClickListener(new PublishJobInfoActivity$$ViewInjector$5(target));
    target.tagView = (GridView) finder.findRequiredView(source, R.id.input_tag, "field 'mTagView'");
    target.addressView = (EditText) finder.findRequiredView(source, R.id.input_address, "field 'mAddressView'");
    // The submit button gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
    view.setOnClickListener(new PublishJobInfoActivity$$ViewInjector$6(target));
  }

  /**
   * Nulls every field that inject set, so the activity keeps no references to views that were let
   * go.
   */
  public static void reset(PublishJobInfoActivity target) {
    target.titleView = null;
    target.categoryView = null;
    target.workTimeView = null;
    target.peopleNumberView = null;
    target.salaryView = null;
    target.contentView = null;
    target.jobSalaryUnitView = null;
    target.checkoutTypeView = null;
    target.cityDistrictView = null;
    target.tagView = null;
    target.addressView = null;
  }
}
