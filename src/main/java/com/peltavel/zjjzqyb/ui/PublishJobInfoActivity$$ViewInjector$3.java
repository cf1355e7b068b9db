/*
 * Forwards a click on the salary-unit row to PublishJobInfoActivity.requestSalaryUnits through
 * ButterKnife's debouncing click base, which drops rapid repeat clicks.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PublishJobInfoActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final PublishJobInfoActivity activity;

  PublishJobInfoActivity$$ViewInjector$3(PublishJobInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.requestSalaryUnits();
  }
}
