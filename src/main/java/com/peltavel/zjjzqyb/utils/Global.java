/*
 * Holds the application context and screen density that init sets, and works out a device
 * identifier. init must run first: until then getAppContext throws, getContext returns null and
 * dpToPx multiplies by zero. getDeviceId tries sources in turn until one yields a usable value.
 */
package com.peltavel.zjjzqyb.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class Global {
	public static float density;
	private static Context appContext;


	public static Context getAppContext() {
		if (appContext == null)
			throw new IllegalStateException("ApplicationContext was null in G");
		return appContext;
	}

	public static void init(Context app) {
		Global.appContext = app;
		density = Global.appContext.getResources().getDisplayMetrics().density;
	}

	public static int dpToPx(int value) {
		// The result is truncated toward zero: 10 dp at density 1.5 gives 15 px, and 3 dp gives 4
		// (4.5 truncated).
		return (int) (value * density);
	}

	private static boolean isInvalidDeviceId(String deviceId) {
		// Empty ids, the lone values "0" and "*", and ids containing eight zeros or eight
		// asterisks are all treated as unusable.
		return TextUtils.isEmpty(deviceId) || deviceId.contains("00000000") || "0".equals(deviceId) || "*".equals(deviceId) || deviceId.contains("********");
	}

    /**
     * Tries the telephony id first. The Wi-Fi MAC replaces it whenever isInvalidDeviceId is true,
     * and ANDROID_ID is used only if the result is still empty. Any exception returns null.
     */
    public static String getDeviceId(Context context) {
		String deviceId;
		try {
			deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (isInvalidDeviceId(deviceId)) {
				deviceId = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
			}
			// This step also runs when the MAC lookup returns null or empty.
			if (TextUtils.isEmpty(deviceId)) {
				deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
		} catch (Exception e) {
			e.printStackTrace();
			deviceId = null;
		}
		return deviceId;
	}

	public static Context getContext() {
		return appContext;
	}
}
