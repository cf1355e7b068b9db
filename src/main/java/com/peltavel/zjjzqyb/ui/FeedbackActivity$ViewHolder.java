/*
 * Fills one feedback row with a relative timestamp, then either the text or a sized image, plus
 * the user's avatar for type-0 rows.
 */
package com.peltavel.zjjzqyb.ui;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.model.FeedbackDetail;
import com.peltavel.zjjzqyb.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

class FeedbackActivity$ViewHolder extends RecyclerView.ViewHolder {
    FeedbackActivity activity;
    TextView timeView;
    TextView contentView;
    ImageView imageView;
    CircleImageView avatarView;
    String url = "";

    public FeedbackActivity$ViewHolder(FeedbackActivity activity, View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        this.activity = activity;
    }

    public void bind(FeedbackDetail detail) {
        // created is in seconds, so 100 becomes 100000 ms; granularity is one minute, and beyond
        // one week (604800000 ms) an absolute date is shown.
        CharSequence time = DateUtils.getRelativeDateTimeString(this.timeView.getContext(), detail.created * 1000, 60000, 604800000, 0);
        this.timeView.setText(time);
        // A row with no URL is a text message; any URL makes it an image row.
        if (TextUtils.isEmpty(detail.url)) {
            this.contentView.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.GONE);
            this.contentView.setText(detail.content);
        } else {
            this.contentView.setVisibility(View.GONE);
            this.imageView.setVisibility(View.VISIBLE);
            // A failure while building the Picasso request is only logged, leaving the row without
            // a new image.
            try {
                ZJJZQYBApp.getPicasso().load(detail.url + Utils.buildImageUrl(360, 480)).into(this.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Kept for the click listener, which reads it only when the image is tapped.
        this.url = detail.url;
        this.imageView.setOnClickListener(new FeedbackActivity$ViewHolder$ImageClickListener(this));
        // Only type-0 rows load an avatar, taken from the shared index result at 144 by 144.
        if (detail.type == 0 && MainActivity.indexResult != null && !TextUtils.isEmpty(MainActivity.indexResult.avatar)) {
            ZJJZQYBApp.getPicasso().load(MainActivity.indexResult.avatar + Utils.buildImageUrl(144, 144)).into(this.avatarView);
        }
    }
}
