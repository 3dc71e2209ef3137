/*
 * Checks that initAds copies each id from its JSON key into the matching field, and that a key
 * left out gives null because it is read with optString and a null fallback.
 */
package org.cocos2dx.javascript.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cocos.game.AppActivity;

import ads.VivoAdsManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonAdsInterfaceTest {
    @Test
    public void initAdsReadsEachIdAndLeavesMissingOnesNull() throws Exception {
        // Building the activity creates the manager that instance then holds.
        Robolectric.buildActivity(AppActivity.class).setup();
        VivoAdsManager ads = VivoAdsManager.instance;
        ads.initAds(new JSONObject("{bannerId:'b', interstitialId:'i', imageId:'m', rewardId:'r', nativeExpressId:'n'}"));
        assertEquals("b", ads.mBannerId);
        assertEquals("i", ads.mInterstitialId);
        assertEquals("m", ads.mImageId);
        assertEquals("r", ads.mRewardId);
        assertEquals("n", ads.mNativeExpressId);
        // iconId is absent from the JSON, so its field stays null rather than becoming an empty
        // string.
        assertNull(ads.mIconId);
    }
}
