package com.inmobi.rendering.a;

import java.util.Map;

/** A click: its URL b, query params, whether it is pinged in a WebView, tries. */
final class a {

    final String b;
    final Map<String, String> params;
    final boolean flag;
    final int tries;
    boolean inWebView;

    /**
     * The delegated constructor leaves inWebView false, so it is set afterwards; params stay null,
     * so no query is added.
     */
    a(String url, boolean flag, boolean inWebView, int tries) {
        this(url, null, flag, tries);
        this.inWebView = inWebView;
    }

    a(String url, Map params, boolean flag, int tries) {
        this.b = url;
        this.params = params;
        this.flag = flag;
        this.tries = tries;
    }
}
