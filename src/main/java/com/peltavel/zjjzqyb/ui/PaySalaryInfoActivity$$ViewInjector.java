/*
 * Looks up the deposit view, throwing if the id is missing, and sets a debounced listener on it
 * that calls openDepositSettlement. reset is empty because no view is kept in a field.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjjzqyb.R;

public class PaySalaryInfoActivity$$ViewInjector {
  public static void inject(Finder finder, final PaySalaryInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deposit, "method 'onClickDeposit'");
    view.setOnClickListener(
      new PaySalaryInfoActivity$$ViewInjector$1(target)
    );
  }

  public static void reset(PaySalaryInfoActivity target) {
  }
}
