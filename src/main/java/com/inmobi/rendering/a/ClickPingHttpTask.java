/*
 * A thread that, when run, passes a new h to b.a().a. If f is false, it builds an a from the URL,
 * the caller's flag, false and c.j.a + 1, and passes it to c.pingClick. Any exception is wrapped
 * and reported through d.c.a().a.
 */
package com.inmobi.rendering.a;

import com.inmobi.commons.core.configs.h;

public final class ClickPingHttpTask extends Thread {

    final c outer;
    final String clickUrl;
    final boolean flag;

    public ClickPingHttpTask(c outer, String clickUrl, boolean flag) {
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

                // The third argument is false here, while ClickPingWebViewTask passes true.
                a clickTask =
                        new a(clickUrl, flag, false,
                                c.j.a + 1);
                new StringBuilder("Received click (")
                        .append(clickTask.b).append(") for pinging over HTTP");

                c.pingClick(outer, clickTask);
            }
        } catch (Exception e) {
            new StringBuilder("SDK encountered unexpected error in pinging click; ")
                    .append(e.getMessage());
            com.inmobi.commons.core.d.c.a().a(new com.inmobi.commons.core.d.b(e));
        }
    }
}
