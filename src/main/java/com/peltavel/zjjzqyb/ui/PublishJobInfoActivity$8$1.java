/*
 * Receives the province, city and district picked in the city picker. It shows them joined with
 * '-' and resolves cityId and districtId from the concatenated-name keys that
 * PublishJobInfoActivity$8 built.
 */
package com.peltavel.zjjzqyb.ui;

class PublishJobInfoActivity$8$1 implements CityTextPickerDialog$OnCitySelectedListener {
    final PublishJobInfoActivity$8 outer;

    PublishJobInfoActivity$8$1(PublishJobInfoActivity$8 outer) {
        this.outer = outer;
    }

    @Override
    public void onCitySelected(int which, String province, String city, String district) {
        this.outer.activity.districtName = district;
        this.outer.activity.cityDistrictView.setText(province + "-" + city + "-" + district);

        // A missing key gives null, and unboxing null into the int field throws. The catch turns
        // that into -1, which isInputComplete then rejects.
        try {
            this.outer.activity.cityId = this.outer.activity.cityIds.get(province + city);
        } catch (Exception e) {
            this.outer.activity.cityId = -1;
        }

        try {
            this.outer.activity.districtId = this.outer.activity.districtIds.get(province + city + district);
        } catch (Exception e) {
            this.outer.activity.districtId = -1;
        }

    }
}
