/*
 * Click handler for the check-update view: once ButterKnife's debouncing has filtered repeat taps,
 * it calls checkUpdate on the held AboutActivity.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final AboutActivity activity;

  AboutActivity$$ViewInjector$1(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.checkUpdate();
  }
}
