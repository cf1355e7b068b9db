/*
 * Click listener for a message that has a job id but no uid. It opens JobDetailActivity for that
 * job.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjjzqyb.model.PushMessage;

class MessageListActivity$ViewHolder$3 implements View.OnClickListener {
	MessageListActivity$ViewHolder$3(MessageListActivity$ViewHolder holder, PushMessage message) {
		this.holder = holder;
		this.message = message;
	}

	final MessageListActivity$ViewHolder holder;
	final PushMessage message;

	@Override public void onClick(View v) {
		Intent intent = new Intent(holder.activity, JobDetailActivity.class);
		// The string job id is parsed on click, and a non-numeric value throws
		// NumberFormatException.
		intent.putExtra("job_id", Integer.parseInt(message.job_id));
		holder.activity.startActivity(intent);
	}
}
