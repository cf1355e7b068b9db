/*
 * District node nesting further nodes of its own type in distrct.
 */
package com.peltavel.zjjzqyb.model;

import java.util.ArrayList;

public class DistrictListItem {

    public int id;
    public String name;
    public ArrayList<DistrictListItem> distrct;

}
