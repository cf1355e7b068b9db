/*
 * Job list row with salary text, unit, status codes, tag objects and counts; it extends
 * BaseResult, so it also has message, code and ok.
 */
package com.peltavel.zjjzqyb.model;

import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.List;

public class JobListItem extends BaseResult {

    public int id;
    public String salary;
    public int salary_unit;
    public String salary_unit_text;
    public int job_status;
    public String title;
    public String district_name;
    public List<JobListTagItem> tag;
    public String total_apply_wait_check;
    public int status;
    public int total_join;
    public String pic;
    public int people_num;

}
