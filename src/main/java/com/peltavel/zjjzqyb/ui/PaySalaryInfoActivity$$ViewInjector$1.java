/*
 * Debounced click listener for the deposit view that opens the deposit settlement screen.
 * DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PaySalaryInfoActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  PaySalaryInfoActivity$$ViewInjector$1(PaySalaryInfoActivity paySalaryInfoActivity) {
    this.activity = paySalaryInfoActivity;
  }

  final PaySalaryInfoActivity activity;

  @Override public void doClick(View view) {
    activity.openDepositSettlement();
  }
}
