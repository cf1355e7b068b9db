/*
 * Receives the chosen province, city and district names, plus a numeric id.
 */
package com.peltavel.zjjzqyb.ui;

public interface CityTextPickerDialog$OnCitySelectedListener {

        void onCitySelected(int cityId, String province, String city, String district);

}
