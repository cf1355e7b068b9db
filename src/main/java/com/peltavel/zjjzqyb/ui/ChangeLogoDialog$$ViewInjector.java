package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ChangeLogoDialog$$ViewInjector {
  /**
   * Wires the three option views to cancel, takePhoto and pickPicture. No fields are bound, so
   * reset has nothing to clear.
   */
  public static void inject(Finder finder, final ChangeLogoDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493144, "method 'cancel'");
    view.setOnClickListener(new ChangeLogoDialog$$ViewInjector$1(target));
    view = finder.findRequiredView(source, 2131493142, "method 'takePhoto'");
    view.setOnClickListener(new ChangeLogoDialog$$ViewInjector$2(target));
    view = finder.findRequiredView(source, 2131493143, "method 'pickPicture'");
    view.setOnClickListener(new ChangeLogoDialog$$ViewInjector$3(target));
  }

  public static void reset(ChangeLogoDialog target) {
  }
}
