/*
 * Turns the nested province, city and district response into a three-level bottom picker. It
 * refills the activity's three name-to-id maps and builds two local lookups: city names per
 * province, and district names per province+city. It then hands these, with the province names, to
 * CityTextPickerDialog. A null data field changes nothing and opens no picker.
 */
package com.peltavel.zjjzqyb.ui;

import com.android.volley.Response;
import com.peltavel.zjjzqyb.http.response.CityListResult;
import com.peltavel.zjjzqyb.model.CityListItem;
import com.peltavel.zjjzqyb.model.ProvinceListItem;

import java.util.HashMap;
import java.util.Map;

class PublishJobInfoActivity$8 implements Response.Listener<CityListResult> {
    final PublishJobInfoActivity activity;

    PublishJobInfoActivity$8(PublishJobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final CityListResult result) {
        if(result.data != null) {
            this.activity.provinceIds.clear();
            this.activity.cityIds.clear();
            this.activity.districtIds.clear();
            Map<String, String[]> cities = new HashMap<String, String[]>();
            Map<String, String[]> districts = new HashMap<String, String[]>();
            String provinceNames = "";

            for (ProvinceListItem provinceItem : result.data) {
                provinceNames = provinceNames + ";" + provinceItem.name;
                this.activity.provinceIds.put(provinceItem.name, provinceItem.id);
                String cityNames = "";

                for (CityListItem cityItem : provinceItem.city) {
                    cityNames = cityNames + ";" + cityItem.name;
                    // Keys are names concatenated with no separator: province P with city C gives
                    // "PC", and its district D gives "PCD" below. PublishJobInfoActivity$8$1
                    // rebuilds the same keys from the picked names.
                    this.activity.cityIds.put(provinceItem.name + cityItem.name, cityItem.id);
                    String districtNames = "";

                    for (CityListItem districtItem : cityItem.distrct) {
                        districtNames = districtNames + ";" + districtItem.name;
                        this.activity.districtIds.put(provinceItem.name + cityItem.name + districtItem.name, districtItem.id);
                    }

                    // Same leading-';' trim as for the other lists. A city with no districts maps
                    // to a single blank entry [""].
                    districtNames = districtNames.length() > 1?districtNames.substring(1, districtNames.length()):districtNames;
                    districts.put(provinceItem.name + cityItem.name, districtNames.split(";"));
                }

                cityNames = cityNames.length() > 1?cityNames.substring(1, cityNames.length()):cityNames;
                cities.put(provinceItem.name, cityNames.split(";"));
            }

            // Provinces appear in the picker in response order.
            provinceNames = provinceNames.length() > 1?provinceNames.substring(1, provinceNames.length()):provinceNames;
            final String[] provinces = provinceNames.split(";");
            CityTextPickerDialog dialog = new CityTextPickerDialog(this.activity, new PublishJobInfoActivity$8$1(this), provinces, cities, districts);
            this.activity.showBottomDialog(dialog);
        }

    }
}
