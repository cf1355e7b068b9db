package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class CustomerServiceActivity$$ViewInjector {
    /**
     * Only click handlers are wired and no fields are bound, so reset has nothing to clear.
     */
    public static void inject(Finder finder, final com.peltavel.zjjzqyb.ui.CustomerServiceActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131493030, "method 'qq'");
        view.setOnClickListener(new CustomerServiceActivity$$ViewInjector$1(target));
        view = finder.findRequiredView(source, 2131493031, "method 'telephone'");
        view.setOnClickListener(new CustomerServiceActivity$$ViewInjector$2(target));
    }

    public static void reset(com.peltavel.zjjzqyb.ui.CustomerServiceActivity target) {
    }
}
