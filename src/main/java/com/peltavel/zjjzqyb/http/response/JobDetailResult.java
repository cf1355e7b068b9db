/*
 * Full job detail response: company status, salary with unit code and text, checkout type, work
 * times, tags, location ids with names, and view and join counts.
 */
package com.peltavel.zjjzqyb.http.response;

import java.util.List;

public class JobDetailResult extends BaseResult {

    public int id;
    public String company_name;
    public int company_status;
    public String status_pic;
    public String title;
    /**
     * Salary is text here, while JobInfoResult holds it as a float.
     */
    public String salary;
    public int salary_unit;
    public String salary_unit_text;
    public int people_num;
    public int checkout_type;
    public String checkout_type_text;
    public List<String> work_time;
    public List<String> tag;
    public String content;
    public int category_id;
    public String category_name;
    public String address;
    public int total_join;
    public int city_id;
    public String city_name;
    public int district_id;
    public String district_name;
    public int job_status;
    public int total_view;
    public long created;

}
