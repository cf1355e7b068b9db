/*
 * Launches the app screen after screen. Each screen gets 400 ms of main-looper time before it is
 * drawn and three more seconds afterwards; then the activity it started, if any, is built and
 * drawn in turn. The loop ends at the first screen that starts no activity. Each picture is named
 * by its step and the activity's simple class name.
 */
package com.peltavel.zjjzqyb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.peltavel.zjjzqyb.support.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): starts the stand-in server, points the app at it, launches the
 * manifest's launcher activity as Android would and writes a PNG of each screen it reaches. With
 * -Dmobile and -Dpassword it logs in first, so the run reaches home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + StandIn.base());
        String mobile = System.getProperty("mobile");
        if (mobile != null) {
            // The default matches the password that loggedInCompany uses.
            String password = System.getProperty("password", "secret1");
            // Logs in first and registers only when that fails, so the same mobile works whether
            // or not its account exists yet.
            if (!StandIn.call("/user/login", "mobile", mobile, "password", password).getBooleanValue("ok")) {
                StandIn.registerCompany(mobile, password);
            }
            // Clears the app's login statics, so logIn starts from a logged-out app.
            StandIn.forgetLogin();
            StandIn.logIn(mobile, password);
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.peltavel.zjjzqyb");
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // getNextStartedActivity hands over the earliest intent a screen started, so when a screen
        // starts several, only the first is followed.
        for (int step = 1; screen != null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            write(screen, step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
            // The condition holds at once, so this only idles the main looper once more for the
            // work that setup posted.
            if (screen != null) StandIn.await(() -> true);
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // An intent without a component, such as an implicit one, gives a null from getComponent,
        // and this line throws.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    static void write(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measures and lays out the decor view at the full display size, so the picture covers the
        // whole screen whatever layout ran before.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + step + "-" + activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + step + ": " + file);
    }
}
