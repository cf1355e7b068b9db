/*
 * Wires the three buttons of the logo-source dialog layout to cancel, takePhoto and pickPicture
 * through debounced click handlers. findRequiredView fails if any of the three ids is absent.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class ChangeLogoDialog$$ViewInjector {
  public static void inject(Finder finder, final ChangeLogoDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view.setOnClickListener(new ChangeLogoDialog$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.take_photo, "method 'takePhoto'");
    view.setOnClickListener(new ChangeLogoDialog$$ViewInjector$2(target));
    view = finder.findRequiredView(source, R.id.pick_picture, "method 'pickPicture'");
    view.setOnClickListener(new ChangeLogoDialog$$ViewInjector$3(target));
  }

  /**
   * Empty because this dialog keeps no view in a field.
   */
  public static void reset(ChangeLogoDialog target) {
  }
}
