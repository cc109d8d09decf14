package com.amazon.device.ads;

/** Stand-in for the Amazon ads SDK's load error. */
public class AdError {
}
