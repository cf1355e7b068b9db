/*
 * Application class that publishes itself as a static instance and lazily builds the helpers the
 * app reaches statically: a Volley request queue, a Qiniu upload manager, and Picasso and Glide
 * handles. Every getter that uses the instance needs onCreate to have run first. onCreate also
 * builds, once, the user agent string that getUserAgent returns.
 */
package com.peltavel.zjjzqyb.app;

import android.app.Application;
import android.webkit.WebView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;
import com.peltavel.zjjzqyb.utils.Global;

public class ZJJZQYBApp extends Application {
    private static ZJJZQYBApp instance;
    private static RequestQueue requestQueue;
    private static UploadManager uploadManager;
    private static String userAgent;


    public static ZJJZQYBApp getInstance() {
        return instance;
    }

    public static Picasso getPicasso() {
        return Picasso.with(instance.getApplicationContext());
    }

    public static RequestManager getGlide() {
        return Glide.with(instance.getApplicationContext());
    }

    public static RequestQueue getRequestQueue() {
        // Built on first use from the application context and then reused for every request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getInstance().getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Qiniu's own upload zone, unless the setting zjjzqyb.upload.host names another upload host.
     */
    static Zone uploadZone() {
        String host = System.getProperty("zjjzqyb.upload.host");
        if (host == null) {
            return Zone.zone0;
        }
        // The one configured host serves as both the primary and the backup upload address.
        return new Zone(new ServiceAddress(host), new ServiceAddress(host));
    }

    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            // Files larger than 512 KiB are uploaded in 256 KiB chunks. The zone, and so the
            // upload host property, is read only on this first build.
            Configuration configuration = new Configuration.Builder()
                    .zone(uploadZone())
                    .chunkSize(256 * 1024)
                    .putThreshhold(512 * 1024)
                    .connectTimeout(10)
                    .responseTimeout(60)
                    .build();
            uploadManager = new UploadManager(configuration);
        }

        return uploadManager;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Global.init(getApplicationContext());
        instance = this;

        // A temporary WebView that is never shown supplies the platform's default browser user
        // agent, to which the app suffix is appended; the view is destroyed right afterwards.
        WebView webView = new WebView(getApplicationContext());
        webView.layout(0, 0, 0, 0);
        userAgent = webView.getSettings().getUserAgentString() + " zjjzqy/Android/1.0.0-Alpha";
        webView.destroy();
        Logs.logInfo(this.getClass().getSimpleName(), "User Agent:" + userAgent);
    }
}
