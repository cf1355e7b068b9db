/*
 * Response listing job categories as id and name pairs.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.JobCategoryItem;

import java.util.List;

public class JobCategoryResult extends BaseResult {

    public List<JobCategoryItem> data;

}
