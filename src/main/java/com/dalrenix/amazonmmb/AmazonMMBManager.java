/*
 * Bridges Unity to the Amazon ad SDK. registerAppKey sets up AdRegistration once per process. The
 * get*Keywords methods then start an asynchronous request for a banner or interstitial slot. Each
 * request carries the caller's callbackId inside a DTBCallback. Success, SDK failure and a thrown
 * request error all end in returnResults, which sends a JSON string to Unity's
 * NativeCallbackManager.NativePerformCallback; on either kind of failure the result is empty.
 */
package com.dalrenix.amazonmmb;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class AmazonMMBManager {

    /**
     * Guards against registering twice; registerAppKey is synchronized, so concurrent first calls
     * can't both pass.
     */
    public static boolean _hasRegistered = false;

    public static synchronized void registerAppKey(String amazonAppKey, UnityPlayerActivity activity, boolean useGeoLocation, boolean enableDebugLogging, boolean enableAdTesting) {

        // Repeat calls return at once, so arguments passed after a successful registration, such
        // as a different logging flag, have no effect.
        if (_hasRegistered) {
            return;
        }

        // The flag is claimed before the SDK calls and cleared again if any of them throws, so a
        // failed setup can be retried by a later call.
        _hasRegistered = true;
        try {
            AdRegistration.getInstance(amazonAppKey, activity);
            AdRegistration.useGeoLocation(useGeoLocation);
            AdRegistration.enableLogging(enableDebugLogging);
            AdRegistration.enableTesting(enableAdTesting);
        }
        catch (Exception e) {
            System.err.println("Native failed register amazon keywords setup, reason: " + e.getMessage());
            _hasRegistered = false;
        }
    }

    public static void getBannerKeywords(String slotUUID, int amazonBannerWidth, int amazonBannerHeight, final String callbackId) {

        try {
            DTBAdRequest loader = new DTBAdRequest();
            // Width and height are passed as given, so 320 and 50 request a 320x50 slot under
            // slotUUID.
            loader.setSizes(new DTBAdSize(amazonBannerWidth, amazonBannerHeight, slotUUID));

            // loadAd returns before the ad loads, and the answer arrives later through
            // DTBCallback.
            loader.loadAd(new DTBCallback(callbackId));
        }
        catch (Exception e) {
            System.err.println("Native failed to request banner keywords, reason: " + e.getMessage());
            // A request that throws still answers its callbackId, with an empty result, so the
            // Unity side is not left waiting on it.
            returnResults("", callbackId);
        }
    }

    public static void getInterstitialKeywords(String slotUUID, final String callbackId) {

        try {
            DTBAdRequest loader = new DTBAdRequest();
            loader.setSizes(new DTBAdSize.DTBInterstitialAdSize(slotUUID));

            loader.loadAd(new DTBCallback(callbackId));
        }
        catch (Exception e) {
            System.err.println("Native failed to request interstitial keywords, reason: " + e.getMessage());
            returnResults("", callbackId);
        }
    }

    /**
     * Builds JSON by hand, escaping quotes and backslashes in callbackId and result. Example:
     * callbackId 7, result "" gives {"callbackId":"7","result":""}.
     */
    private static void returnResults(String result, String callbackId) {

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append("\"callbackId\":\"").append(escape(callbackId)).append('"');
        sb.append(',');
        sb.append("\"result\":\"").append(escape(result)).append('"');
        sb.append('}');

        // Unity finds the receiver by these two names, so they must match a GameObject and method
        // on the Unity side.
        UnityPlayer.UnitySendMessage("NativeCallbackManager", "NativePerformCallback", sb.toString());
    }

    private static String escape(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslash added before each
        // quote is not doubled again: a"b becomes a\"b. String.valueOf turns a null value into the
        // text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static class DTBCallback implements DTBAdCallback {

        private String _callbackId;

        public DTBCallback(String callbackId) {
            super();
            _callbackId = callbackId;
        }

        @Override
        public void onSuccess(DTBAdResponse dtbAdResponse) {
            // On success the response's MoPub keyword string becomes the result.
            returnResults(dtbAdResponse.getMoPubKeywords(), _callbackId);
        }

        @Override
        public void onFailure(AdError adError) {
            returnResults("", _callbackId);
        }
    }
}
