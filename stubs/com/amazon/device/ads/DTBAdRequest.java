package com.amazon.device.ads;

/** Stand-in for the Amazon ads bid request: answers at once, with keywords made from its slots. */
public class DTBAdRequest {

    private String keywords = "";

    public void setSizes(DTBAdSize... sizes) {
        keywords = "";
        for (DTBAdSize size : sizes) {
            keywords += size.keywords;
        }
    }

    public void loadAd(DTBAdCallback callback) {
        if (AdRegistration.appKey == null) {
            callback.onFailure(new AdError());
        } else {
            callback.onSuccess(new DTBAdResponse(keywords));
        }
    }
}
