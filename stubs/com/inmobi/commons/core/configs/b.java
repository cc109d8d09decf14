package com.inmobi.commons.core.configs;

/** Stand-in for the InMobi SDK's config component: fills configs from the one it holds. */
public class b {

    private static final b INSTANCE = new b();

    public final h networkConfig = new h();

    public static b a() {
        return INSTANCE;
    }

    public void a(h config, Object listener) {
        config.f = networkConfig.f;
    }
}
