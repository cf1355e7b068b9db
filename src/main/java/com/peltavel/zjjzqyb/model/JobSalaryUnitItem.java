/*
 * Salary unit as an id and name, used by JobSalaryUnitResult.
 */
package com.peltavel.zjjzqyb.model;

public class JobSalaryUnitItem {

    public int id;
    public String name;

}
