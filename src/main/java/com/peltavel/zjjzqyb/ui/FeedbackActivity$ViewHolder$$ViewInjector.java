package com.peltavel.zjjzqyb.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedbackActivity$ViewHolder$$ViewInjector {
    /**
     * Fills the holder's four view fields from source by resource ID and casts each one to its
     * widget type. contentView alone is passed without a field name.
     */
    public static void inject(ButterKnife.Finder finder, FeedbackActivity$ViewHolder target, Object source) {
        target.timeView = (TextView) finder.findRequiredView(source, 2131493040, "field 'mTime'");
        target.contentView = (TextView) finder.findOptionalView(source, 2131493061);
        target.imageView = (ImageView) finder.findRequiredView(source, 2131492934, "field 'mImage'");
        target.avatarView = (CircleImageView) finder.findRequiredView(source, 2131493133, "field 'mAvatarView'");
    }

    /**
     * Clears every field that inject sets.
     */
    public static void reset(FeedbackActivity$ViewHolder target) {
        target.timeView = null;
        target.contentView = null;
        target.imageView = null;
        target.avatarView = null;
    }
}
