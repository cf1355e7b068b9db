/*
 * Response wrapping per-stage application counts in a nested unread object.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.JobApplyStatusUnread;

public class JobApplyStatusResult extends BaseResult {

    public JobApplyStatusUnread unread;

}
