package com.inmobi.commons.core.d;

/** Stand-in for the InMobi SDK's telemetry event, made from an Exception. */
public class b {

    public b(Exception exception) {
    }
}
