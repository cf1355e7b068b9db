/*
 * Wires the two customer-service rows to the activity's qq and telephone handlers. No views are
 * stored in fields, so reset has nothing to clear.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class CustomerServiceActivity$$ViewInjector {
    public static void inject(Finder finder, final CustomerServiceActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.service_qq_row, "method 'qq'");
        view.setOnClickListener(new CustomerServiceActivity$$ViewInjector$1(target));
        view = finder.findRequiredView(source, R.id.service_phone_row, "method 'telephone'");
        view.setOnClickListener(new CustomerServiceActivity$$ViewInjector$2(target));
    }

    public static void reset(CustomerServiceActivity target) {
    }
}
