/*
 * Job category as an id and display name, used by JobCategoryResult.
 */
package com.peltavel.zjjzqyb.model;

public class JobCategoryItem {

    public int id;
    public String name;

}
