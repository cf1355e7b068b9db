/*
 * Debounced click handler for the pick-picture button; it calls pickPicture on the held dialog.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangeLogoDialog$$ViewInjector$3 extends DebouncingOnClickListener {
  final ChangeLogoDialog dialog;

  ChangeLogoDialog$$ViewInjector$3(ChangeLogoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.pickPicture();
  }
}
