/*
 * Dialog with three linked NumberPickers for province, city and district, filled from the
 * constructor's name array and two lookup maps. onCreate fills each picker with its list, records
 * the first entries as selected, and then installs CityTextPickerDialog$1 to $3, which keep the
 * selection fields and the lower pickers in step. onClickDone hands the selected names to the
 * listener and closes; onClickCancel just closes. Divider color and height are set through
 * reflection on NumberPicker's own fields.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.NumberPicker;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.utils.Global;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 选择城市
 */
public class CityTextPickerDialog extends Dialog {

    NumberPicker provincePicker;

    NumberPicker cityPicker;

    NumberPicker districtPicker;

    private final String[] provinceNames;
    /**
     * Maps a province name to its city names.
     */
    final Map<String, String[]> cityMap;
    /**
     * Maps the province name followed directly by the city name to that city's district names.
     */
    final Map<String, String[]> districtMap;
    CityTextPickerDialog$OnCitySelectedListener listener;

    /**
     * Lists currently shown in the three pickers; the value-change listeners index into them.
     */
    String[] provinces;
    String[] cities;
    String[] districts;

    /**
     * Current selection, updated by the listeners and read by onClickDone; an empty string stands
     * for an index with no entry.
     */
    String selectedProvince;
    String selectedCity;
    String selectedDistrict;

    public CityTextPickerDialog(Context context, CityTextPickerDialog$OnCitySelectedListener listener, String[] provinceNames, Map<String, String[]> cityMap, Map<String, String[]> districtMap) {
        super(context, R.style.PickerDialog);
        this.listener = listener;
        this.provinceNames = provinceNames;
        this.cityMap = cityMap;
        this.districtMap = districtMap;
    }

    /**
     * 设置选择器
     * @param numberPicker  选择器
     * @param data          选择器数据
     */
    final void setupPicker(NumberPicker numberPicker, String[] data) {
        // Values before range suits a list that grows. If the new list is shorter than the current
        // range, setting the values throws, so the range is shrunk first and the values are set
        // again. An empty list shows one blank entry, because a max of -1 is rejected either way.
        if (data.length == 0) {
            data = new String[] {""};
        }
        try {
            numberPicker.setDisplayedValues(data);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(data.length - 1);
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        } catch (Exception e) {
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(data.length - 1);
            numberPicker.setDisplayedValues(data);
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }
        // A new list starts at its first entry, the one the listeners record as selected.
        numberPicker.setValue(0);
    }

    /**
     * 点击完成
     */
    void onClickDone() {
        // The id argument is 0 in this call; only the three names carry the choice.
        listener.onCitySelected(0, selectedProvince, selectedCity, selectedDistrict);
        dismiss();
    }

    /**
     * 点击取消
     */
    void onClickCancel() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_city_picker);
        ButterKnife.inject(this);

        provinces = provinceNames == null ? new String[0] : provinceNames;
        setupPicker(provincePicker, provinceNames);
        // Selections start at the first entry of each list, matching the picker value 0 that
        // setupPicker sets.
        selectedProvince = provinces[0];

        cities = cityMap.get(provinces[0]) == null ? new String[0] : cityMap.get(provinces[0]);
        setupPicker(cityPicker, cities);
        selectedCity = cities[0];

        // Uses the same joined province-and-city key as the listeners, so a map keyed in any other
        // format finds no districts.
        districts = districtMap.get(selectedProvince + cities[0]) == null ? new String[0] : districtMap.get(selectedProvince + cities[0]);
        setupPicker(districtPicker, districts);
        selectedDistrict = districts[0];

        // Listeners are installed only after the initial fill, so setting up the pickers above
        // triggers none of them.
        provincePicker.setOnValueChangedListener(new CityTextPickerDialog$1(this));

        cityPicker.setOnValueChangedListener(new CityTextPickerDialog$2(this));

        districtPicker.setOnValueChangedListener(new CityTextPickerDialog$3(this));

        // Scans NumberPicker's declared fields by name for the divider drawable and its height. On
        // a platform with neither name the loop changes nothing and the default divider stays.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            String name = pf.getName();
            if (pf.getName().equals("mSelectionDivider")) {
                // setAccessible is needed because these fields of the framework class are not
                // public.
                pf.setAccessible(true);
                try {
                    // 设置分割线的颜色值
                    pf.set(provincePicker, new ColorDrawable(0xffe2e2e4));
                    pf.set(cityPicker, new ColorDrawable(0xffe2e2e4));
                    pf.set(districtPicker, new ColorDrawable(0xffe2e2e4));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    // 设置分割线的高度
                    pf.set(provincePicker, Global.dpToPx(1));
                    pf.set(cityPicker, Global.dpToPx(1));
                    pf.set(districtPicker, Global.dpToPx(1));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
