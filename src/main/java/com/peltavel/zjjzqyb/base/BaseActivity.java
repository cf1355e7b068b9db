package com.peltavel.zjjzqyb.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's activities: an AppCompat activity, so the toolbar screens can set a support
 * action bar and use the support fragment manager.
 */
public class BaseActivity extends AppCompatActivity {
}
