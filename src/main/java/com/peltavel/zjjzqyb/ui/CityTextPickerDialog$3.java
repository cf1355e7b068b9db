/*
 * District picker listener. On a real change it stores the district at the new index, or an empty
 * name if the index is outside districts. Like the other two listeners, it does nothing when no
 * listener is set.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.NumberPicker;

class CityTextPickerDialog$3 implements android.widget.NumberPicker.OnValueChangeListener {
  final CityTextPickerDialog dialog;

  CityTextPickerDialog$3(CityTextPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    if (oldVal != newVal) {
      if (dialog.listener != null) {
        try {
          dialog.selectedDistrict = dialog.districts[newVal];
        } catch (Exception e) {
          dialog.selectedDistrict = "";
        }
      }
    }
  }
}
