package com.amazon.device.ads;

/** Stand-in for the Amazon ads SDK's bid answer. */
public class DTBAdResponse {

    private final String keywords;

    DTBAdResponse(String keywords) {
        this.keywords = keywords;
    }

    public String getMoPubKeywords() {
        return keywords;
    }
}
