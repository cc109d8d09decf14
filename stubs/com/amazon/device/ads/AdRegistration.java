package com.amazon.device.ads;

import android.content.Context;

/** Stand-in for the Amazon ads SDK's registration: keeps the app key and the settings. */
public class AdRegistration {

    public static String appKey;
    public static boolean geoLocation, logging, testing;

    public static void getInstance(String appKey, Context context) {
        if (appKey.isEmpty()) {
            throw new IllegalArgumentException("Invalid app key");
        }
        AdRegistration.appKey = appKey;
    }

    public static void useGeoLocation(boolean enabled) {
        geoLocation = enabled;
    }

    public static void enableLogging(boolean enabled) {
        logging = enabled;
    }

    public static void enableTesting(boolean enabled) {
        testing = enabled;
    }
}
