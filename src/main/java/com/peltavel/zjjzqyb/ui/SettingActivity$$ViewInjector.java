package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivity$$ViewInjector {
    /**
     * Each settings row is bound to one handler by its layout ID. The debounced listeners drop
     * rapid repeat taps, so a double tap doesn't open a screen or the share dialog twice.
     */
    public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
        finder.findRequiredView(source, 2131493122, "method 'onClickLoginPassword'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openChangePassword();
            }
        });
        finder.findRequiredView(source, 2131493123, "method 'onClickRecommend'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.recommendApp();
            }
        });
        finder.findRequiredView(source, 2131493124, "method 'onClickLoginFeedback'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openFeedback();
            }
        });
        finder.findRequiredView(source, 2131493125, "method 'onClickCustomerService'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openCustomerService();
            }
        });
        finder.findRequiredView(source, 2131493127, "method 'onClickLogout'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.logout();
            }
        });
        // The bindings don't depend on each other, so their order here is free.
        finder.findRequiredView(source, 2131493126, "method 'about'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showAbout();
            }
        });
    }

    /**
     * Empty because only click listeners are bound and no fields of the activity are assigned.
     */
    public static void reset(SettingActivity target) {
    }
}
