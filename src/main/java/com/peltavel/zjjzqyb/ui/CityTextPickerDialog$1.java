/*
 * Province picker listener. On a real change it records the new province, reloads the city list
 * and resets it to its first entry, then does the same for districts, so the three selections stay
 * consistent.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.NumberPicker;

class CityTextPickerDialog$1 implements android.widget.NumberPicker.OnValueChangeListener {
  final CityTextPickerDialog dialog;

  CityTextPickerDialog$1(CityTextPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    if (oldVal != newVal) {
      if (dialog.listener != null) {

        try {
          // An index outside provinces falls back to an empty name, which then finds no cities.
          dialog.selectedProvince = dialog.provinces[newVal];
        } catch (Exception e) {
          dialog.selectedProvince = "";
        }

        dialog.cities = dialog.cityMap.get(dialog.selectedProvince) == null ? new String[0] : dialog.cityMap.get(dialog.selectedProvince);
        dialog.setupPicker(dialog.cityPicker, dialog.cities);
        try {
          dialog.selectedCity = dialog.cities[0];
        } catch (Exception e) {
          dialog.selectedCity = "";
        }

        // Districts are keyed by province and city joined together: province "A" and city "B" look
        // up "AB".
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
