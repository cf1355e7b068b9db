/*
 * Binds the two views of one tag cell, the choice button and the check-mark image, into a
 * CategoryViewHolder. inject fails if either id is missing from the cell layout, and reset clears
 * both fields.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.ui.widget.YSChoiseButton;

public class PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder target, Object source) {
    target.choiseButton = (YSChoiseButton) finder.findRequiredView(source, R.id.btn_choise, "field 'btnChoise'");
    target.selectedIcon = (ImageView) finder.findRequiredView(source, R.id.btn_selected, "field 'btnSelectedIcon'");
  }

  public static void reset(PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder target) {
    target.choiseButton = null;
    target.selectedIcon = null;
  }
}
