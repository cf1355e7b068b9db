/*
 * Binds AboutActivity's views from its layout. The version text view goes into a field, and the
 * check-update view gets a debounced click handler. reset clears the bound field again.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class AboutActivity$$ViewInjector {
  public static void inject(Finder finder, final AboutActivity target, Object source) {
    target.versionInfoView = (TextView) finder.findRequiredView(source, R.id.version_info_text, "field 'mVersionInfoView'");
    View view;
    view = finder.findRequiredView(source, R.id.check_update, "method 'checkUpdate'");
    view.setOnClickListener(new AboutActivity$$ViewInjector$1(target));
  }

  public static void reset(AboutActivity target) {
    target.versionInfoView = null;
  }
}
