package com.inmobi.commons.core.d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the InMobi SDK's telemetry component: keeps the events, sending nothing. */
public class c {

    private static final c INSTANCE = new c();

    public final List<b> events = new ArrayList<>();

    public static c a() {
        return INSTANCE;
    }

    public void a(b event) {
        events.add(event);
    }
}
