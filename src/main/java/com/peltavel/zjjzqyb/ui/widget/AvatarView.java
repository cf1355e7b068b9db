/*
 * A frame holding a circular avatar image, a change-avatar button and a progress view. The frame
 * inflates its layout and binds those three views in the constructor. It can take a starting image
 * from the avatar XML attribute. Taps on the button are passed to one optional listener. Callers
 * set the image from a bitmap, drawable or URI, toggle the progress view, and hide the button by
 * disabling the view.
 */
package com.peltavel.zjjzqyb.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarView extends FrameLayout {
  OnChangeAvatarListener changeAvatarListener;
  CircleImageView avatarView;
  ImageButton changeAvatarButton;
  View progressView;

  public AvatarView(Context context) {
    this(context, null);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attaching to this frame must come before ButterKnife.inject, which finds the child views
    // inside the inflated layout.
    LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true);
    ButterKnife.inject(this);

    // The drawable is null when the attribute is absent, and then the image keeps whatever the
    // layout gave it.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
    Drawable avatar = a.getDrawable(R.styleable.AvatarView_avatar);
    a.recycle();
    if (avatar != null) {
      setAvatar(avatar);
    }

    // The click is forwarded only while a listener is set, so taps before
    // setOnChangeAvatarListener are ignored.
    changeAvatarButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (changeAvatarListener != null) {
          changeAvatarListener.onAvatarClick(v);
        }
      }
    });
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
  public void showProgress(final boolean show) {
    // From API 12, the alpha animates toward 1 or 0 over the system short animation time, and the
    // end callback applies the final visibility again. Older releases only switch visibility.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
      int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
      progressView.setVisibility(show ? View.VISIBLE : View.GONE);
      progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
          .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
          });
    } else {
      progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }

  public ImageView getImageView() {
    return this.avatarView;
  }

  /**
   * A null argument is ignored here and in the other setters, so the current image stays.
   */
  public void setAvatar(Bitmap bitmap) {
    if (bitmap != null) {
      avatarView.setImageBitmap(bitmap);
    }
  }

  public void setAvatar(Drawable drawable) {
    if (drawable != null) {
      avatarView.setImageDrawable(drawable);
    }
  }

  public void setAvatarURI(Uri uri) {
    if (uri != null) {
      avatarView.setImageURI(uri);
    }
  }

  /**
   * Disabling hides the change button entirely (GONE), so the avatar takes its space; enabling
   * shows it again.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    changeAvatarButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  /**
   * Holds a single listener; a new one replaces the old, and null stops forwarding.
   */
  public void setOnChangeAvatarListener(OnChangeAvatarListener lis) {
    this.changeAvatarListener = lis;
  }

  public interface OnChangeAvatarListener {
    void onAvatarClick(View v);
  }
}
