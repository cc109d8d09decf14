package com.amazon.device.ads;

/** Stand-in for the Amazon ads SDK's bid callback. */
public interface DTBAdCallback {

    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
