/*
 * Response listing jobs; each JobListItem also inherits the BaseResult fields.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.JobListItem;

import java.util.List;

public class JobListResult extends BaseResult {

    public List<JobListItem> data;

}
