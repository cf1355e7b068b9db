/*
 * Debounced click handler for the picker's cancel button; onClickCancel only dismisses, so the
 * listener hears nothing.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CityTextPickerDialog$$ViewInjector$2 extends DebouncingOnClickListener {
  final CityTextPickerDialog dialog;

  CityTextPickerDialog$$ViewInjector$2(CityTextPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClickCancel();
  }
}
