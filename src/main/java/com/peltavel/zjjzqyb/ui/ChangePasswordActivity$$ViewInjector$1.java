/*
 * Debounced click handler for the done button; it runs ChangePasswordActivity.done, which
 * validates the fields and sends the request.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangePasswordActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final ChangePasswordActivity activity;

  ChangePasswordActivity$$ViewInjector$1(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.done();
  }
}
