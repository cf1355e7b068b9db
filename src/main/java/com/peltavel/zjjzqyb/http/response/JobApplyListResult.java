/*
 * Response listing job applications; each item also carries the BaseResult fields.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.JobApplyListItem;

import java.util.List;

public class JobApplyListResult extends BaseResult {

    public List<JobApplyListItem> data;

}
