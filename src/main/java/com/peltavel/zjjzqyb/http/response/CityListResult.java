/*
 * Response whose data is a province list, with each province nesting its cities.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.ProvinceListItem;

import java.util.List;

public class CityListResult extends BaseResult {

    public List<ProvinceListItem> data;

}
