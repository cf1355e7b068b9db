/*
 * Opens the image pager, not editable, on the URL the holder has when tapped, so a rebound holder
 * opens its current image.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjjzqyb.ui.image.ImagePagerActivity;

class FeedbackActivity$ViewHolder$ImageClickListener implements android.view.View.OnClickListener {
    final FeedbackActivity$ViewHolder holder;

    FeedbackActivity$ViewHolder$ImageClickListener(FeedbackActivity$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.activity, ImagePagerActivity.class);
        intent.putExtra("mSingleUri", holder.url);
        intent.putExtra("needEdit", false);
        // Request code 101 tags this launch for the activity's result callback.
        holder.activity.startActivityForResult(intent, 101);
    }
}
