/*
 * Drives AmazonMMBManager as Unity would, registering a key and then asking for banner and
 * interstitial keywords with callback ids 1 and 2, asserting nothing.
 */
package com.dalrenix.amazonmmb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Plays Unity's part; the UnityPlayer stand-in prints what Unity receives. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        AmazonMMBManager.registerAppKey("example-app-key",
                Robolectric.buildActivity(com.unity3d.player.UnityPlayerActivity.class).get(), false, true, true);
        AmazonMMBManager.getBannerKeywords("banner-slot", 320, 50, "1");
        AmazonMMBManager.getInterstitialKeywords("interstitial-slot", "2");
    }
}
