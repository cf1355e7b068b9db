/*
 * Debounced click handler for the picker's done button; onClickDone reports the current selection
 * to the listener and closes the dialog.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CityTextPickerDialog$$ViewInjector$1 extends DebouncingOnClickListener {
  final CityTextPickerDialog dialog;

  CityTextPickerDialog$$ViewInjector$1(CityTextPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClickDone();
  }
}
