/*
 * Connects the six settings rows of the inflated layout to actions on a SettingActivity: changing
 * the password, recommending the app, sending feedback, customer service, logging out and the
 * about page. Each row gets a debouncing click listener that calls one package-private method on
 * the target, so a quick double tap runs its action only once. No view is kept in a field, so
 * nothing needs releasing later.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;
import com.peltavel.zjjzqyb.R;

public class SettingActivity$$ViewInjector {
    /**
     * Each findRequiredView throws if its id is absent from the layout, so all six rows must exist
     * before inject is called.
     */
    public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
        finder.findRequiredView(source, R.id.setting_login_password, "method 'onClickLoginPassword'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openChangePassword();
            }
        });
        finder.findRequiredView(source, R.id.setting_recommend, "method 'onClickRecommend'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.recommendApp();
            }
        });
        finder.findRequiredView(source, R.id.setting_feedback, "method 'onClickLoginFeedback'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openFeedback();
            }
        });
        finder.findRequiredView(source, R.id.setting_customer_service, "method 'onClickCustomerService'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openCustomerService();
            }
        });
        // This row ends the session. The target clears the login and restarts the login screen in
        // a fresh task.
        finder.findRequiredView(source, R.id.setting_logout, "method 'onClickLogout'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.logout();
            }
        });
        finder.findRequiredView(source, R.id.setting_about, "method 'about'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showAbout();
            }
        });
    }

    /**
     * Left empty because inject stores no view references on the target.
     */
    public static void reset(SettingActivity target) {
    }
}
