package com.inmobi.commons.core.configs;

/** Stand-in for the InMobi SDK's network config. */
public class h {

    public boolean f;
}
