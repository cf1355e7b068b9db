/*
 * Click listener for a message that has both a job id and a uid. It opens ResumeAndUndergoActivity
 * with both ids passed as integers.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjjzqyb.model.PushMessage;

class MessageListActivity$ViewHolder$2 implements View.OnClickListener {
	MessageListActivity$ViewHolder$2(MessageListActivity$ViewHolder holder, PushMessage message) {
		this.holder = holder;
		this.message = message;
	}

	final MessageListActivity$ViewHolder holder;
	final PushMessage message;

	@Override public void onClick(View v) {
		Intent intent = new Intent(holder.activity, ResumeAndUndergoActivity.class);
		// Both ids are held as strings and parsed only on click, so a non-numeric value throws
		// NumberFormatException here.
		intent.putExtra("INPUT_PEOPLE_ID", Integer.parseInt(message.uid));
		intent.putExtra("INPUT_JOB_ID", Integer.parseInt(message.job_id));
		holder.activity.startActivity(intent);
	}
}
