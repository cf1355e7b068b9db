package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.ButterKnife.Finder;

public class CityTextPickerDialog$$ViewInjector {
  /**
   * Binds the province, city and district pickers and the done and cancel views. Reset clears only
   * the pickers. The layout must be set before inject, as onCreate does.
   */
  public static void inject(Finder finder, final CityTextPickerDialog target, Object source) {
    View view;
    target.provincePicker = (NumberPicker) finder.findRequiredView(source, 2131493145, "field 'mNumberProvinceView'");
    target.cityPicker = (NumberPicker) finder.findRequiredView(source, 2131493146, "field 'mNumberCityView'");
    target.districtPicker = (NumberPicker) finder.findRequiredView(source, 2131493147, "field 'mNumberDistrictView'");
    view = finder.findRequiredView(source, 2131493046, "method 'onClickDone'");
    view.setOnClickListener(new CityTextPickerDialog$$ViewInjector$1(target));
    view = finder.findRequiredView(source, 2131493144, "method 'onClickCancel'");
    view.setOnClickListener(new CityTextPickerDialog$$ViewInjector$2(target));
  }

  public static void reset(CityTextPickerDialog target) {
    target.provincePicker = null;
    target.cityPicker = null;
    target.districtPicker = null;
  }
}
