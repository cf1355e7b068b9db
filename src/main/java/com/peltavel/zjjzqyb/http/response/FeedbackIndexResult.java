/*
 * A page of feedback entries, with a flag saying whether more remain.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.FeedbackDetail;

import java.util.List;

public class FeedbackIndexResult extends BaseResult {

    public boolean is_have_more;

    public List<FeedbackDetail> feedback;

}
