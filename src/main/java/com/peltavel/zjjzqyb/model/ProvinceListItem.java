/*
 * Top of the location tree: each province holds its CityListItem cities.
 */
package com.peltavel.zjjzqyb.model;

import java.util.ArrayList;

public class ProvinceListItem {

    public int id;
    public String name;
    public ArrayList<CityListItem> city;

}
