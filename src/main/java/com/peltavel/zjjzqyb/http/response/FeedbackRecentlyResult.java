/*
 * Same shape as FeedbackIndexResult: a feedback page plus a more-available flag.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.FeedbackDetail;

import java.util.List;

public class FeedbackRecentlyResult extends BaseResult {

    public boolean is_have_more;

    public List<FeedbackDetail> feedback;

}
