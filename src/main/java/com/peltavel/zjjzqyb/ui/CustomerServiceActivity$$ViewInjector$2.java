/*
 * Click listener that passes a debounced tap on the phone service row to the activity's telephone
 * method, which shows the contact dialog.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CustomerServiceActivity$$ViewInjector$2 extends DebouncingOnClickListener {
    final CustomerServiceActivity activity;

    CustomerServiceActivity$$ViewInjector$2(final CustomerServiceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.telephone();
    }
}
