/*
 * City picker listener. On a real change it records the chosen city and rebuilds the district
 * picker for that province and city, selecting its first district. The province stays as it is.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.NumberPicker;

class CityTextPickerDialog$2 implements android.widget.NumberPicker.OnValueChangeListener {
  final CityTextPickerDialog dialog;

  CityTextPickerDialog$2(CityTextPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    if (oldVal != newVal) {
      // Nothing updates while no listener is set, so the selection fields then keep their onCreate
      // values.
      if (dialog.listener != null) {

        try {
          dialog.selectedCity = dialog.cities[newVal];
        } catch (Exception e) {
          dialog.selectedCity = "";
        }

        dialog.districts = dialog.districtMap.get(dialog.selectedProvince + dialog.selectedCity) == null ? new String[0] : dialog.districtMap.get(dialog.selectedProvince + dialog.selectedCity);
        dialog.setupPicker(dialog.districtPicker, dialog.districts);
        try {
          dialog.selectedDistrict = dialog.districts[0];
        } catch (Exception e) {
          dialog.selectedDistrict = "";
        }
      }
    }
  }
}
