/*
 * Response listing salary units as id and name pairs.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.JobSalaryUnitItem;

import java.util.List;

public class JobSalaryUnitResult extends BaseResult {

    public List<JobSalaryUnitItem> data;

}
