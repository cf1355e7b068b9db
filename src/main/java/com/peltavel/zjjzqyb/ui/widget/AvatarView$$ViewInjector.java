/*
 * Binds the three child views of an AvatarView's inflated layout to its fields by resource id, and
 * clears those fields again. inject must run after the layout is inflated, because the lookups
 * search that layout.
 */
package com.peltavel.zjjzqyb.ui.widget;

import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjjzqyb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarView$$ViewInjector {
  public static void inject(Finder finder, AvatarView target, Object source) {
    target.avatarView = (CircleImageView) finder.findRequiredView(source, R.id.avatar_view, "field 'mAvatarView'");
    target.changeAvatarButton = (ImageButton) finder.findRequiredView(source, R.id.change_avatar, "field 'mChangeAvatarButton'");
    target.progressView = finder.findRequiredView(source, R.id.avatar_progress, "field 'mProgressView'");
  }

  /**
   * Dropping these references lets the views be collected. After this call, the AvatarView methods
   * that use the fields cannot run.
   */
  public static void reset(AvatarView target) {
    target.avatarView = null;
    target.changeAvatarButton = null;
    target.progressView = null;
  }
}
