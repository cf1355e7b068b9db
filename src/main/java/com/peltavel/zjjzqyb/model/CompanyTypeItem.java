/*
 * Company type whose toString returns its name, or null if the name is unset.
 */
package com.peltavel.zjjzqyb.model;

public class CompanyTypeItem {

    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
