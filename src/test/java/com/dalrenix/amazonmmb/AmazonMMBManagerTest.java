/*
 * Tests AmazonMMBManager's one-time registration and its JSON keyword replies to Unity, read back
 * from the stubs' static fields, which each test resets first.
 */
package com.dalrenix.amazonmmb;

import static org.junit.Assert.*;

import com.amazon.device.ads.AdRegistration;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AmazonMMBManagerTest {

    private UnityPlayerActivity activity;

    @Before
    public void reset() {
        AmazonMMBManager._hasRegistered = false;
        AdRegistration.appKey = null;
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).get();
    }

    @Test
    public void registersOnceAfterAnEmptyKey() {
        // The empty key makes the stub registration throw, so the second call is the first to
        // count and the third is expected to change nothing.
        AmazonMMBManager.registerAppKey("", activity, false, false, false);
        AmazonMMBManager.registerAppKey("key", activity, true, false, true);
        AmazonMMBManager.registerAppKey("other", activity, false, true, false);
        assertEquals("key", AdRegistration.appKey);
        // Expects the second call's flags, true, false, true, as geoLocation, logging and testing.
        assertTrue(AdRegistration.geoLocation && !AdRegistration.logging && AdRegistration.testing);
    }

    @Test
    public void bannerKeywordsAnswerUnityAndAThrowingRequestAnswersEmpty() {
        AmazonMMBManager.registerAppKey("key", activity, false, false, false);
        // An empty slot makes the stub size throw; the reply still carries the callback id, with
        // its quote and backslash JSON-escaped.
        AmazonMMBManager.getBannerKeywords("", 320, 50, "a\"b\\");
        assertEquals("{\"callbackId\":\"a\\\"b\\\\\",\"result\":\"\"}", UnityPlayer.lastMessage);
        AmazonMMBManager.getBannerKeywords("slot-1", 320, 50, "7");
        assertEquals("{\"callbackId\":\"7\",\"result\":\"slot-1:320x50\"}", UnityPlayer.lastMessage);
    }

    @Test
    public void interstitialKeywordsFailBeforeRegistration() {
        // Without a key the stub request calls onFailure, which is expected as an empty result.
        AmazonMMBManager.getInterstitialKeywords("slot-2", "8");
        assertEquals("{\"callbackId\":\"8\",\"result\":\"\"}", UnityPlayer.lastMessage);
        AmazonMMBManager.registerAppKey("key", activity, false, false, false);
        AmazonMMBManager.getInterstitialKeywords("slot-2", "9");
        assertEquals("{\"callbackId\":\"9\",\"result\":\"slot-2:0x0\"}", UnityPlayer.lastMessage);
    }
}
