/*
 * Copies a feedback row's views into the holder fields by id, and nulls them again on reset.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;
import com.peltavel.zjjzqyb.R;

public class FeedbackActivity$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, FeedbackActivity$ViewHolder target, Object source) {
        // A missing required id fails with the quoted field name in the message.
        target.timeView = (TextView) finder.findRequiredView(source, R.id.time, "field 'mTime'");
        // Optional: contentView stays null if the layout lacks this id.
        target.contentView = (TextView) finder.findOptionalView(source, R.id.content);
        target.imageView = (ImageView) finder.findRequiredView(source, R.id.image, "field 'mImage'");
        target.avatarView = (CircleImageView) finder.findRequiredView(source, R.id.avatar, "field 'mAvatarView'");
    }

    /**
     * Drops every view reference held by the holder.
     */
    public static void reset(FeedbackActivity$ViewHolder target) {
        target.timeView = null;
        target.contentView = null;
        target.imageView = null;
        target.avatarView = null;
    }
}
