/*
 * Tag on a job list row, with an id, a status code and a name.
 */
package com.peltavel.zjjzqyb.model;

public class JobListTagItem {

    public int id;
    public int status;
    public String name;

}
