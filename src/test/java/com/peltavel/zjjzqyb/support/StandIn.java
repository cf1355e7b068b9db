/*
 * Every helper reaches the server through base(), which starts one JobBoardServer per JVM and
 * reads its address back from the system property zjjzqyb.api.base, so pointAppHere must have set
 * that property. Calls made outside the app are POSTs with their parameters in the query string
 * and, when one is given, a session token as a cookie; they return the reply's JSON. The app-side
 * helpers drive real activities under Robolectric, and await polls the main looper while Volley
 * answers on its own threads. loggedInCompany chains these steps in order: clear the app's login,
 * register, log in through the screen, then open a second session.
 */
package com.peltavel.zjjzqyb.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Login;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.JobBoardServer;

/**
 * Test support: one stand-in server for the whole run, the calls that stand for the SMS gateway,
 * job seekers and reviewers, and a wait that runs the main looper while Volley answers.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the server once and points the app's settings at it. */
    public static String base() {
        // The property itself marks a started server, so later calls reuse that server.
        if (System.getProperty("zjjzqyb.api.base") == null) {
            try {
                new JobBoardServer(0).start().pointAppHere();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("zjjzqyb.api.base");
    }

    /** A plain call to the server, outside the app. */
    public static JSONObject call(String path, String... pairs) {
        return callAs(null, path, pairs);
    }

    /** A call to the server outside the app, in the session of the given token. */
    public static JSONObject callAs(String token, String path, String... pairs) {
        try {
            StringBuilder url = new StringBuilder(base()).append(path);
            // pairs alternate name and value, and only the values are encoded: call("/x", "a", "1
            // 2") asks for /x?a=1+2. An odd count fails on the missing value.
            for (int i = 0; i < pairs.length; i += 2) {
                url.append(i == 0 ? '?' : '&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            // The body stays empty; all parameters travel in the URL.
            connection.setRequestMethod("POST");
            if (token != null) connection.setRequestProperty("Cookie", "token=" + token);
            // HttpURLConnection throws on an HTTP error status here, so such a reply ends as an
            // IllegalStateException, not as JSON.
            try (InputStream in = connection.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets the login state that a former test left in the app's statics. */
    public static void forgetLogin() {
        // Makes sure the server is up and the app points at it before a test drives the app.
        base();
        try {
            // Sets Login's static fields to null by name through reflection; renaming any of them
            // makes this throw.
            for (String name : new String[] {"instance", "authToken", "username"}) {
                Field field = Login.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A mobile that no account has yet. */
    public static String freshMobile() {
        // "13" plus nine digits of microseconds: a nanoTime of 123456789012345 gives 123456789012,
        // which modulo 10^9 is 456789012, so the mobile is 13456789012, eleven digits in all.
        return "13" + String.format("%09d", (System.nanoTime() / 1000) % 1000000000L);
    }

    /** Registers a company account on the server as the register screen would, with a fresh mobile. */
    public static String newCompany(String password) {
        return registerCompany(freshMobile(), password);
    }

    /** Registers a company account with the mobile on the server as the register screen would. */
    public static String registerCompany(String mobile, String password) {
        call("/user/verifyCode/" + mobile);
        // The verification code is read back through /debug/lastCode, not from an SMS.
        String code = call("/debug/lastCode", "mobile", mobile).getJSONObject("data").getString("verifyCode");
        // Every registered company gets the same realname.
        JSONObject reply = call("/user/reg", "mobile", mobile, "verifyCode", code, "password", password, "realname", "王经理");
        // The reply's JSON serves as the failure message.
        assertTrue(reply.toJSONString(), reply.getBooleanValue("ok"));
        return mobile;
    }

    /**
     * Forgets the former login, registers a fresh company and logs the app in as it; returns the
     * mobile and a separate session token for setting up data outside the app.
     */
    public static String[] loggedInCompany() {
        forgetLogin();
        String mobile = newCompany("secret1");
        logIn(mobile, "secret1");
        // session logs in again outside the app, so the test gets a token of its own alongside the
        // app's.
        return new String[] {mobile, session(mobile, "secret1")};
    }

    /** Taps the view and runs what the tap posted. */
    public static void click(View view) {
        view.performClick();
        // Runs only what is already due on the main looper; answers from the network need await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out in full and returns the text of the view with the id in each row. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        // A fixed height of 40000 px makes the list lay out every row that fits, so
        // findViewHolderForAdapterPosition finds them; rows past that height give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 40000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            texts.add(holder == null ? null : text(holder.itemView, id));
        }
        return texts;
    }

    /** A small picture in a new JPEG file, as a gallery or camera would give it. */
    public static File jpeg(String name) throws Exception {
        // The nanoTime in the name keeps files apart when a name is reused; the file is left in
        // the temp folder.
        File file = new File(System.getProperty("java.io.tmpdir"), name + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A session of the account, for setting up data outside the app. */
    public static String session(String mobile, String password) {
        try {
            // Only the password is URL-encoded; the mobile goes in as it stands.
            URL url = new URL(base() + "/user/login?mobile=" + mobile + "&password=" + URLEncoder.encode(password, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // Closing the stream completes the request; the body is ignored.
            connection.getInputStream().close();
            // The token comes from the X-Auth-Token header and is null when the reply has none.
            return connection.getHeaderField("X-Auth-Token");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Publishes a job for the session's company and lets the reviewer approve it; returns its id. */
    public static int recruitingJob(String token, String title, int peopleNum) {
        // Every field except the title and people_num is fixed.
        JSONObject reply = callAs(token, "/api/appJob/jobupdate", "title", title, "category_id", "1", "work_time", "2026-12-20,2026-12-21",
                "salary", "120", "checkout_type", "1", "content", "派发传单", "tag", "周末,", "city_id", "110100",
                "district_id", "110108", "address", "中关村", "people_num", String.valueOf(peopleNum), "salary_unit", "3");
        // fastjson's getIntValue gives 0 when data has no id.
        int id = reply.getJSONObject("data").getIntValue("id");
        // Approval goes through /debug/reviewJob, so the job is open without a reviewer.
        call("/debug/reviewJob", "job_id", String.valueOf(id), "approve", "1");
        return id;
    }

    /** A job seeker known to the server; returns its uid. */
    public static int seeker(String realname) {
        // The seeker's profile is fixed except for realname.
        return call("/debug/seeker", "realname", realname, "university_name", "北京大学", "grade", "大二", "favor", "家教,传单派发")
                .getJSONObject("data").getIntValue("uid");
    }

    /**
     * Runs the main looper until the condition holds (Volley answers on other threads). The clock
     * moves on as it waits, so delayed work on the app's other loopers (Picasso's batches) runs.
     */
    public static void await(Callable<Boolean> condition) {
        // A wall-clock limit: if the condition is still unmet after 15 s, the wait fails with an
        // AssertionError.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                // Each round moves the main looper's clock on by 20 ms and sleeps 20 ms of real
                // time, so the network threads make progress.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            // Once the condition holds, runs what is already due, such as work that the answer's
            // callback posted.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            // An exception thrown by the condition is wrapped.
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the login screen and returns the screen it opened. */
    public static Intent logIn(String mobile, String password) {
        // Null when the attempt showed an error instead of opening a screen.
        return shadowOf(tryLogIn(mobile, password)).getNextStartedActivity();
    }

    /** Tries to log in through the login screen and returns it once it opened the next screen or shows an error. */
    public static Activity tryLogIn(String mobile, String password) {
        // A new login activity each time, so no text is left over from an earlier attempt.
        final Activity login = Robolectric.buildActivity(com.peltavel.zjjzqyb.ui.LoginActivity.class).setup().get();
        type(login, R.id.et_input_mobile_phone, mobile);
        type(login, R.id.et_input_password, password);
        login.findViewById(R.id.btn_next_step).performClick();
        // peekNextStartedActivity leaves the intent in place, so logIn can still take it with
        // getNextStartedActivity.
        await(() -> shadowOf(login).peekNextStartedActivity() != null || text(login, R.id.tv_error).length() > 0);
        return login;
    }

    /** The tappable cell of the date (yyyy-MM-dd) in the month that the calendar shows. */
    public static View day(View view, String date) {
        // Only the day part is used, without its leading zero: "2026-03-09" looks for "9".
        String day = String.valueOf(Integer.parseInt(date.substring(8)));
        // The search runs depth-first in child order, and the first clickable TextView with that
        // text wins; the year and month are not checked.
        if (view instanceof TextView && view.hasOnClickListeners() && day.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i), date);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sets the text directly, with no key events; the view must be an EditText.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        // Searches the whole window, including the decor.
        return text(activity.getWindow().getDecorView(), id);
    }
}
