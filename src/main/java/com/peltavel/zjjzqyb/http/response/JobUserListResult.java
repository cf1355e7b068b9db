/*
 * Response with two application counts and the list of applicant users.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.JobUserListItem;

import java.util.List;

public class JobUserListResult extends BaseResult {

    public int applycount;//兼职申请人数
    public int applyedcount;//该兼职报名人数
    public List<JobUserListItem> userlist;

}
