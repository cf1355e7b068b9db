/*
 * Binds the province, city and district NumberPickers of the picker layout into
 * CityTextPickerDialog and hooks its done and cancel buttons. reset nulls the three picker fields.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class CityTextPickerDialog$$ViewInjector {
  public static void inject(Finder finder, final CityTextPickerDialog target, Object source) {
    View view;
    // These pickers must be bound before onCreate fills them, which is why the dialog injects
    // right after setting its content view.
    target.provincePicker = (NumberPicker) finder.findRequiredView(source, R.id.province_picker, "field 'mNumberProvinceView'");
    target.cityPicker = (NumberPicker) finder.findRequiredView(source, R.id.city_picker, "field 'mNumberCityView'");
    target.districtPicker = (NumberPicker) finder.findRequiredView(source, R.id.district_picker, "field 'mNumberDistrictView'");
    view = finder.findRequiredView(source, R.id.done, "method 'onClickDone'");
    view.setOnClickListener(new CityTextPickerDialog$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClickCancel'");
    view.setOnClickListener(new CityTextPickerDialog$$ViewInjector$2(target));
  }

  public static void reset(CityTextPickerDialog target) {
    target.provincePicker = null;
    target.cityPicker = null;
    target.districtPicker = null;
  }
}
