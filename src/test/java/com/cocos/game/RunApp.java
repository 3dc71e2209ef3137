/*
 * Plays the app's whole ad flow once, in order, under Robolectric and prints it: a manual run with
 * no assertion. ShadowLog streams every log line, including the script events the bridge logs, to
 * standard output between the step headers. The splash is built from the intent AppActivity
 * started and the clock is moved past its dismissal; then each game-script call is made, with an
 * idle after any call whose answer is posted.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ads.VivoAdsManager;
import ads.VivoSplashActivity;

/**
 * Starts the app under Robolectric as the phone would, then makes the game script's calls and
 * prints the log: mvn test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    /**
     * Runs the main-looper tasks due now, which delivers the posted ad answers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints the button, clicks it on the latest dialog and idles so its answer and any reload
     * run.
     */
    private static void press(String what, int button) {
        System.out.println("--- player presses " + what);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static void step(String what) {
        System.out.println("--- game script: " + what);
    }

    @Test
    public void run() throws Exception {
        // Set before the activity is built, so the SDK init lines print as well.
        ShadowLog.stream = System.out;
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Starts the splash from the intent AppActivity's onCreate started, as the phone would.
        VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Four seconds covers the splash's 3000 ms dismissal, so the next line can print whether
        // it finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("--- splash finished: " + splash.isFinishing());

        VivoAdsManager ads = VivoAdsManager.instance;
        step("initAds");
        ads.initAds(new JSONObject("{bannerId:'banner-1', interstitialId:'interstitial-1', imageId:'image-1',"
                + " rewardId:'reward-1', iconId:'icon-1', nativeExpressId:'native-1'}"));
        // Lets every load started by initAds answer before the first show.
        idle();
        step("showBanner");
        ads.showBanner();
        idle();
        step("hideBanner");
        ads.hideBanner();
        step("showInterstitial");
        ads.showInterstitial();
        idle();
        // With every id set, the interstitial opens as a video dialog first; positive is its Close
        // button.
        press("close", DialogInterface.BUTTON_POSITIVE);
        step("showImageAd");
        ads.showImageAd();
        idle();
        press("close", DialogInterface.BUTTON_POSITIVE);
        step("isRewardVideoLoaded");
        ads.isRewardVideoLoaded();
        step("showRewardVideo");
        ads.showRewardVideo();
        idle();
        press("watched", DialogInterface.BUTTON_POSITIVE);
        step("showRewardVideo");
        ads.showRewardVideo();
        idle();
        press("skip", DialogInterface.BUTTON_NEGATIVE);
        step("showNativeExpress(true)");
        ads.showNativeExpress(true);
        step("hideNativeExpress");
        ads.hideNativeExpress();
        idle();
        step("showIconAds");
        ads.showIconAds();
        idle();
        step("hideIconAds");
        ads.hideIconAds();
        System.out.println("--- back key");
        // Positive on the exit dialog reaches onExitConfirm, which finishes the activity.
        app.onBackPressed();
        press("leave", DialogInterface.BUTTON_POSITIVE);
        System.out.println("--- game finished: " + app.isFinishing());
    }
}
