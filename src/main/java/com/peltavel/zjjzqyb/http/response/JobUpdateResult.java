package com.peltavel.zjjzqyb.http.response;

/**
 * Response that returns only the id of a saved job.
 */
public class JobUpdateResult extends BaseResult {

    public int id;

}
