/*
 * Builds AlertDialog builders with the device-default light theme that the user cannot dismiss
 * with back or an outside tap; the default variant only delegates.
 */
package com.peltavel.zjjzqyb.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

public class DialogMaster {

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static AlertDialog.Builder createAlertBuilder(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

		// With this set, the dialog closes only through its own buttons or through code.
		builder.setCancelable(false);
		return builder;
	}

	public static AlertDialog.Builder createDefaultAlertBuilder(Activity activity) {
		return createAlertBuilder(activity);
	}

}
