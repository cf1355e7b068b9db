/*
 * City node whose distrct list holds children of the same type.
 */
package com.peltavel.zjjzqyb.model;

import java.util.ArrayList;

public class CityListItem {

    public int id;
    public String name;
    public ArrayList<CityListItem> distrct;

}
