/*
 * A thread that, when run, passes a new h to b.a().a. If the h's f field is false afterwards, it
 * builds an a from the click URL, the params map, true and c.j.a + 1, and passes it to c.pingClick
 * with the owning c. Exceptions are wrapped in d.b and given to d.c.a().a instead of escaping run.
 */
package com.inmobi.rendering.a;

import com.inmobi.commons.core.configs.h;

import java.util.Map;

final class ClickPingHttpMapTask extends Thread {

    final c outer;
    final String clickUrl;
    final Map params;
    final boolean extra;

    ClickPingHttpMapTask(c outer, String clickUrl, Map params) {
        this.outer = outer;
        this.clickUrl = clickUrl;
        this.params = params;
        // This field is fixed to true, where the other two click tasks take a flag from the
        // caller.
        this.extra = true;
    }

    @Override
    public final void run() {
        try {
            h networkConfig = new h();
            com.inmobi.commons.core.configs.b.a().a(networkConfig, null);

            if (!networkConfig.f) {

                a clickTask =
                        new a(clickUrl, params, extra,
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
