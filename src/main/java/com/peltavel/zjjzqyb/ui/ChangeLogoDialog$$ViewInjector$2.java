/*
 * Debounced click handler for the take-photo button; it calls takePhoto on the held dialog.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangeLogoDialog$$ViewInjector$2 extends DebouncingOnClickListener {
  final ChangeLogoDialog dialog;

  ChangeLogoDialog$$ViewInjector$2(ChangeLogoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.takePhoto();
  }
}
