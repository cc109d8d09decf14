/*
 * Pings clicks: pingWithParams starts a ClickPingHttpMapTask thread, and pingClick either loads
 * the URL in a new WebView on the main thread or requests it over HTTP with params appended,
 * trying up to the click's try count.
 */
package com.inmobi.rendering.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** Owner of the click tasks: pings their clicks over HTTP or in a WebView. */
public final class c {

    /** Click settings: a retries. */
    static final Settings j = new Settings();

    static final class Settings {
        /**
         * The tests expect a failing HTTP click to be requested this many times plus one.
         */
        int a = 3;
    }

    private final Context context;
    WebView webView;

    public c(Context context) {
        this.context = context;
    }

    /** Starts pinging a click over HTTP with params in its query. */
    public Thread pingWithParams(String clickUrl, Map<String, String> params) {
        Thread task = new ClickPingHttpMapTask(this, clickUrl, params);
        task.start();
        return task;
    }

    static void pingClick(c outer, a click) throws IOException {
        if (click.inWebView) {
            // A WebView must be created and used on the main thread, so the load is posted and
            // this method returns before it runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                outer.webView = new WebView(outer.context);
                outer.webView.loadUrl(click.b);
            });
            return;
        }
        StringBuilder url = new StringBuilder(click.b);
        if (click.params != null) {
            for (Map.Entry<String, String> param : click.params.entrySet()) {
                // The first param gets '?' only if the URL has none, e.g. /click?id=1 with q="a
                // b&c" gives /click?id=1&q=a+b%26c.
                url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        URL target = new URL(url.toString());
        for (int i = 0; i < click.tries; i++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) target.openConnection();
                // getResponseCode sends the request; a code under 400 stops the loop, while a
                // 4xx/5xx or an IOException uses up one try.
                if (connection.getResponseCode() < 400) {
                    return;
                }
            } catch (IOException e) {
                // Tried again.
            }
        }
    }
}
