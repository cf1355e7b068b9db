/*
 * Holds one message row's views and fills them from a PushMessage. The constructor injects the
 * views and registers the row for a context menu, plus a long-click listener that records its
 * position in the activity. bind chooses the title, icon and click target from which ids the
 * message carries. onCreateContextMenu offers the delete item that the activity handles.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.model.PushMessage;
import com.peltavel.zjjzqyb.utils.Utils;

class MessageListActivity$ViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
	ImageView messageIcon;
	TextView titleView;
	TextView contentView;
	TextView timeView;

	MessageListActivity activity;
	View itemView;

    public MessageListActivity$ViewHolder(MessageListActivity activity, View itemView) {
		super(itemView);
        ButterKnife.inject(this, itemView);
		this.activity = activity;
		this.itemView = itemView;

        // Both listeners are set once per holder, since they do not depend on the bound message.
        this.itemView.setOnCreateContextMenuListener(this);
        this.itemView.setOnLongClickListener(new MessageListActivity$ViewHolder$1(this, activity));

	}

	public void bind(PushMessage message) {
		CharSequence relativeTime = Utils.formatTime(timeView.getContext(), message.time);
		timeView.setText(relativeTime);

		// A job id plus a uid opens the resume-and-undergo screen, and a job id alone opens job
		// detail. Without a job id the row gets the system title and no click action.
		if (!TextUtils.isEmpty(message.job_id)) {
			if (!TextUtils.isEmpty(message.uid)) {
				titleView.setText("求职管理");

				ZJJZQYBApp.getPicasso().load(R.drawable.ic_msg_qzgl).into(messageIcon);
				itemView.setOnClickListener(new MessageListActivity$ViewHolder$2(this, message));
			} else {
				titleView.setText("兼职管理");

				ZJJZQYBApp.getPicasso().load(R.drawable.ic_msg_jzgl).into(messageIcon);
				itemView.setOnClickListener(new MessageListActivity$ViewHolder$3(this, message));
			}
		} else {
			titleView.setText("系统消息");

			// Holders are recycled, so without clearing this a system-message row would keep the
			// click target of a job message bound earlier.
			itemView.setOnClickListener(null);
			ZJJZQYBApp.getPicasso().load(R.drawable.ic_msg_xtxx).into(messageIcon);
		}

		contentView.setText(message.content);
		contentView.getMeasuredHeight();
		contentView.getLineHeight();
		// Line count is estimated from byte length with the platform default charset: 45 bytes
		// gives 45/20+1 = 3 lines, and non-ASCII characters count as several bytes.
		contentView.setLines(message.content.getBytes().length / 20 + 1);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// Item id 1 is the id that onContextItemSelected in the activity matches to delete a
		// message.
		menu.add(0, 1, 1, R.string.delete);
	}
}
