/*
 * Debounced click handler for the dialog's cancel button; it calls ChangeLogoDialog.cancel, which
 * only dismisses.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangeLogoDialog$$ViewInjector$1 extends DebouncingOnClickListener {
  final ChangeLogoDialog dialog;

  ChangeLogoDialog$$ViewInjector$1(ChangeLogoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.cancel();
  }
}
