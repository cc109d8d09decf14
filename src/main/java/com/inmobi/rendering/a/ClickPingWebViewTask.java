/*
 * Works like ClickPingHttpTask: it passes a new h to b.a().a and, if f is false, builds an a from
 * the URL, the caller's flag and c.j.a + 1, then passes it to c.pingClick with the owning c.
 * Exceptions are wrapped in d.b and reported through d.c.a().a.
 */
package com.inmobi.rendering.a;

import com.inmobi.commons.core.configs.h;

public final class ClickPingWebViewTask extends Thread {

    final c outer;
    final String clickUrl;
    final boolean flag;

    public ClickPingWebViewTask(
            c outer, String clickUrl, boolean flag) {
        this.outer = outer;
        this.clickUrl = clickUrl;
        this.flag = flag;
    }

    @Override
    public final void run() {
        try {
            h networkConfig = new h();
            com.inmobi.commons.core.configs.b.a().a(networkConfig, null);

            if (!networkConfig.f) {

                // Passing true as the third argument is the only change from ClickPingHttpTask's
                // call.
                a clickTask =
                        new a(clickUrl, flag, true,
                                c.j.a + 1);
                new StringBuilder("Received click (")
                        .append(clickTask.b).append(") for pinging in WebView");

                c.pingClick(outer, clickTask);
            }
        } catch (Exception e) {
            new StringBuilder("SDK encountered unexpected error in pinging click over WebView; ")
                    .append(e.getMessage());
            com.inmobi.commons.core.d.c.a().a(new com.inmobi.commons.core.d.b(e));
        }
    }
}
