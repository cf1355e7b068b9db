// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/** Reads the device's own values. */
public class bs {
    private static PackageInfo info(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String o(Context context) {
        return context.getPackageName();
    }

    public static String b(Context context) {
        try {
            return info(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String a(Context context) {
        try {
            return String.valueOf(info(context).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String a() {
        return Build.SERIAL;
    }

    public static String c(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String d(Context context) {
        return Build.CPU_ABI;
    }

    public static String k(Context context) {
        return Build.HARDWARE;
    }

    public static int[] l(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] {metrics.widthPixels, metrics.heightPixels};
    }

    public static String[] e(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null) {
            return new String[] {"Unknown", ""};
        }
        if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            return new String[] {"Wi-Fi", ""};
        }
        if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
            return new String[] {"2G/3G", network.getSubtypeName()};
        }
        return new String[] {"Unknown", ""};
    }

    public static String m(Context context) {
        return "";
    }

    public static String[] i(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return new String[] {locale.getCountry(), locale.getLanguage()};
    }

    public static int h(Context context) {
        return TimeZone.getDefault().getRawOffset() / 3600000;
    }
}
