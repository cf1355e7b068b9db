/*
 * Response listing checkout types as id and name pairs.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.JobCheckoutItem;

import java.util.List;

public class JobCheckoutResult extends BaseResult {

    public List<JobCheckoutItem> data;

}
