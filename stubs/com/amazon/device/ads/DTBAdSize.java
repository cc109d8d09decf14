package com.amazon.device.ads;

/** Stand-in for the Amazon ads SDK's slot size. */
public class DTBAdSize {

    final String keywords;

    public DTBAdSize(int width, int height, String slotUUID) {
        if (slotUUID.isEmpty()) {
            throw new IllegalArgumentException("Invalid slot UUID");
        }
        keywords = slotUUID + ":" + width + "x" + height;
    }

    public static class DTBInterstitialAdSize extends DTBAdSize {

        public DTBInterstitialAdSize(String slotUUID) {
            super(0, 0, slotUUID);
        }
    }
}
