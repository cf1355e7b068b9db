/*
 * Editable job fields, like the job part of JobDetailResult but without company, status or
 * statistics fields.
 */
package com.peltavel.zjjzqyb.http.response;

import java.util.List;

public class JobInfoResult extends BaseResult {

    public int id;
    public int category_id;
    public String category_name;
    public String title;
    public List<String> tag;
    public String content;
    public List<String> work_time;
    public String address;
    public int people_num;
    public int city_id;
    public String city_name;
    public int district_id;
    public String district_name;
    /**
     * Float here, unlike the String salary in JobDetailResult and JobListItem, so formatting
     * differs.
     */
    public float salary;
    public int salary_unit;
    public String salary_unit_text;
    public int checkout_type;
    public String checkout_type_text;

}
