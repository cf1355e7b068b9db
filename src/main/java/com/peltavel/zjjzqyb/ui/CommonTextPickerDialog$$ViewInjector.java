/*
 * Binds a CommonTextPickerDialog to its inflated layout by storing the number_picker view in
 * numberPicker and making the done and cancel views call confirm and cancel. findRequiredView
 * fails with the quoted description if an id is missing.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;
import com.peltavel.zjjzqyb.R;

public class CommonTextPickerDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommonTextPickerDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number_picker, "field 'mNumberPicker'");
    target.numberPicker = (NumberPicker) view;
    view = finder.findRequiredView(source, R.id.done, "method 'onCLickDone'");
    // The debouncing listener ignores clicks arriving right after a handled one, so a fast double
    // tap confirms only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.confirm();
        }
      });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCLickCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancel();
        }
      });
  }
  /**
   * Clears the bound picker so the dialog stops holding the view.
   */
  public static void reset(CommonTextPickerDialog target) {
    target.numberPicker = null;
  }
}
