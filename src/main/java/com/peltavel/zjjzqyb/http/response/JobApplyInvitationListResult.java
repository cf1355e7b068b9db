/*
 * Response listing invited users with status text and study details.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.InvitedListItem;

import java.util.List;

public class JobApplyInvitationListResult extends BaseResult{

    public List<InvitedListItem> data;
}
