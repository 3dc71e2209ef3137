/*
 * Runs the vivo ads manager under Robolectric through the calls the game's script makes, checking
 * the views it adds to the content frame, the dialogs its ads open, and the log lines and script
 * events it emits. Each test builds a fresh AppActivity, takes the manager from
 * VivoAdsManager.instance and gives it ad ids. The ad classes in this build post every answer to
 * the main looper, so a load only counts as done after the looper is idled; that is why idle calls
 * sit between many steps. The dialog helpers remember the last dialog seen, so each show can be
 * checked for whether it opened a new one.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cocos.game.AppActivity;
import com.swordfish.pixelmaster3d.vivo.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoAdsManagerTest {
    /**
     * Parsed by org.json's lenient reader, which takes unquoted names and single-quoted strings;
     * every one of the six ids gets a short non-empty value, so every ad kind can load.
     */
    static final String ALL_IDS = "{bannerId:'b', interstitialId:'i', imageId:'m', rewardId:'r', iconId:'c', nativeExpressId:'n'}";

    private AppActivity app;
    private VivoAdsManager ads;
    /**
     * The dialog newDialog last reported, compared by identity so that one dialog is counted only
     * once.
     */
    private AlertDialog seenDialog;

    /**
     * The build runs onCreate, which makes the manager, so the static instance is read only
     * afterwards; no idle happens here, so every load initAds starts is still pending on return.
     */
    private void start(String json) throws Exception {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        ads = VivoAdsManager.instance;
        ads.initAds(new JSONObject(json));
    }

    /**
     * Runs every main-looper task due now, including tasks those tasks post, without moving the
     * clock; this is what delivers the posted ad answers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * initAds is expected to add the banner container first and the native container second, which
     * the two helpers below rely on by index.
     */
    private ViewGroup content() {
        return app.findViewById(android.R.id.content);
    }

    private ViewGroup bannerContainer() {
        return (ViewGroup) content().getChildAt(0);
    }

    private ViewGroup nativeContainer() {
        return (ViewGroup) content().getChildAt(1);
    }

    /** The message of a newly shown dialog, or null when none was shown since the last call. */
    private String newDialog() {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog keeps returning the same dialog until another is shown, so an
        // unchanged reference means nothing new opened.
        if (latest == seenDialog) {
            return null;
        }
        seenDialog = latest;
        return shadowOf(latest).getMessage().toString();
    }

    /**
     * Idling after the click runs the posted answer and any reload it starts, so the next call
     * sees the ad loaded again.
     */
    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Matches by prefix, so a prefix such as onAdFailed: counts whatever error text follows it.
     */
    private static int count(String tag, String msg) {
        int n = 0;
        for (String m : logs(tag)) {
            n += m.startsWith(msg) ? 1 : 0;
        }
        return n;
    }

    /**
     * getRule gives 0 for a verb that is not set; the cast assumes the view was given
     * RelativeLayout params.
     */
    private static boolean rule(View view, int verb) {
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(verb) != 0;
    }

    @Test
    public void startInitsBothSdksFromStringsAndOpensSplash() throws Exception {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Whole lists are compared, so a second init line under either tag fails the test.
        assertEquals(List.of("initSdk appId=" + app.getString(R.string.vivo_appId)), logs("VivoUnionSDK"));
        assertEquals(List.of("init mediaId=" + app.getString(R.string.vivo_mediaId)), logs("VivoAdManager"));
        assertEquals(VivoSplashActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void initAdsRequestsPermissionsAddsContainersAndPreloads() throws Exception {
        start("{imageId:'m', rewardId:'r', nativeExpressId:'n'}");
        // The permission request initAds made, expected in exactly this order.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE}, shadowOf(app).getLastRequestedPermission().requestedPermissions);
        // Both containers are added synchronously, before any idle.
        assertEquals(2, content().getChildCount());
        idle();
        // A single idle is enough for the reward and native loads to answer, and each loads
        // exactly once.
        assertEquals(1, count("ads", "VIVO Reward onAdReady"));
        assertEquals(1, count("vivo", "onAdReady......"));
        // Without an interstitial id neither interstitial kind loads, so nothing shows.
        ads.showInterstitial();
        idle();
        assertNull(newDialog());
    }

    @Test
    public void bannerShowsAtBottomHidesAndShowsFresh() throws Exception {
        start(ALL_IDS);
        ads.showBanner();
        idle();
        // A second show reloads the banner in place of the first, not on top of it.
        ads.showBanner();
        idle();
        // Two shows leave one frame, pinned to the container's bottom.
        assertEquals(1, bannerContainer().getChildCount());
        ViewGroup frame = (ViewGroup) bannerContainer().getChildAt(0);
        assertTrue(rule(frame, RelativeLayout.ALIGN_PARENT_BOTTOM));
        View first = frame.getChildAt(0);
        ads.hideBanner();
        // hideBanner removes the frame at once, with no idle needed.
        assertEquals(0, bannerContainer().getChildCount());
        ads.showBanner();
        idle();
        assertEquals(1, bannerContainer().getChildCount());
        // The banner shown after a hide is a new view, not the old one added back.
        assertNotSame(first, ((ViewGroup) bannerContainer().getChildAt(0)).getChildAt(0));
    }

    /**
     * With both ids the video kind goes first: the dialog text is the kind followed by the id, so
     * "Video ad i". Closing reloads it inside press, so the second show is video again; the third
     * comes while that video is open and not reloaded, so the image ad, "Image ad m", is shown.
     */
    @Test
    public void interstitialVideoShowsReloadsAfterCloseAndFallsBackToImage() throws Exception {
        start(ALL_IDS);
        idle();
        ads.showInterstitial();
        assertEquals("Video ad i", newDialog());
        press(DialogInterface.BUTTON_POSITIVE);
        ads.showInterstitial();
        assertEquals("Video ad i", newDialog());
        ads.showInterstitial();
        assertEquals("Image ad m", newDialog());
    }

    @Test
    public void imageAdShowsAndReloadsAfterClose() throws Exception {
        start(ALL_IDS);
        idle();
        ads.showImageAd();
        assertEquals("Image ad m", newDialog());
        // While the first image dialog is still open nothing is loaded, so this show opens no
        // dialog.
        ads.showImageAd();
        assertNull(newDialog());
        press(DialogInterface.BUTTON_POSITIVE);
        ads.showImageAd();
        assertEquals("Image ad m", newDialog());
    }

    @Test
    public void imageAdReloadsOncePerFailedLoad() throws Exception {
        // initAds keeps an empty imageId as an empty string, and a load with an empty id fails, so
        // the first idle logs one onAdFailed under tag vivo.
        start("{interstitialId:'i', imageId:'', rewardId:'r'}");
        idle();
        assertEquals(1, count("vivo", "onAdFailed:"));
        ads.showImageAd();
        ads.showImageAd();
        idle();
        // Two shows after the failure add only one more failed load: 1 from start plus 1 gives 2,
        // not 3.
        assertEquals(2, count("vivo", "onAdFailed:"));
        // No image ever loads, so neither show opens a dialog.
        assertNull(newDialog());
    }

    @Test
    public void rewardReportsWatchedSkippedAndNotReady() throws Exception {
        start(ALL_IDS);
        // Both calls come before any idle, while the reward load has not answered.
        ads.isRewardVideoLoaded();
        ads.showRewardVideo();
        idle();
        ads.isRewardVideoLoaded();
        ads.showRewardVideo();
        // Each press idles, so the reload after that close has answered before the next show.
        press(DialogInterface.BUTTON_POSITIVE);
        ads.showRewardVideo();
        press(DialogInterface.BUTTON_NEGATIVE);
        // isLoaded -1 and isReward -2 come before the load answers, isLoaded 0 once loaded,
        // isReward 0 after the positive button and -1 after the negative one; each is the script
        // sendResult builds.
        assertEquals(List.of("cc.game.emit(\"isLoaded\", -1);", "cc.game.emit(\"isReward\", -2);",
                "cc.game.emit(\"isLoaded\", 0);", "cc.game.emit(\"isReward\", 0);", "cc.game.emit(\"isReward\", -1);"),
                logs("CocosJavascriptJavaBridge"));
        // A show before the first load answers neither restarts that load nor loads twice.
        assertEquals(3, count("ads", "VIVO Reward onAdReady"));
    }

    @Test
    public void nativeExpressPlacesHidesAndClosesWithReload() throws Exception {
        start(ALL_IDS);
        ads.showNativeExpress(true);
        // A show before the load answers adds nothing.
        assertEquals(0, nativeContainer().getChildCount());
        idle();
        ads.showNativeExpress(true);
        View first = nativeContainer().getChildAt(0);
        // centerVertically true gives CENTER_VERTICAL and no bottom rule.
        assertTrue(rule(first, RelativeLayout.CENTER_VERTICAL));
        assertFalse(rule(first, RelativeLayout.ALIGN_PARENT_BOTTOM));
        // Showing with false moves the same view rather than adding a second one, and gives it
        // ALIGN_PARENT_BOTTOM.
        ads.showNativeExpress(false);
        assertEquals(1, nativeContainer().getChildCount());
        assertTrue(rule(first, RelativeLayout.ALIGN_PARENT_BOTTOM));
        ads.hideNativeExpress();
        assertEquals(0, nativeContainer().getChildCount());
        // The view shown after this hide and idle is a new one, not the hidden view.
        idle();
        ads.showNativeExpress(false);
        ViewGroup second = (ViewGroup) nativeContainer().getChildAt(0);
        assertNotSame(first, second);
        // Clicking the ad's first child closes it: after the idle the container is empty, and the
        // next show gives yet another view.
        second.getChildAt(0).performClick();
        idle();
        assertEquals(0, nativeContainer().getChildCount());
        ads.showNativeExpress(false);
        assertNotSame(second, nativeContainer().getChildAt(0));
    }

    @Test
    public void iconShowsOnceAndHides() throws Exception {
        start(ALL_IDS);
        ads.showIconAds();
        idle();
        // Content grows from 2 to 3 children: the icon goes into the content frame itself, not
        // into a container.
        assertEquals(3, content().getChildCount());
        // A second show while the icon is up adds nothing.
        ads.showIconAds();
        idle();
        assertEquals(3, content().getChildCount());
        ads.hideIconAds();
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void iconWithoutIdLoadsNothing() throws Exception {
        // Without iconId the id is null, and no Icon line under tag dzf appears, neither ready nor
        // failed.
        start("{rewardId:'r'}");
        ads.showIconAds();
        idle();
        assertEquals(2, content().getChildCount());
        assertEquals(0, count("dzf", "Icon onAd"));
    }

    @Test
    public void backKeyAsksBeforeLeaving() throws Exception {
        start(ALL_IDS);
        // The negative button keeps the game running; the positive one reaches onExitConfirm,
        // which finishes AppActivity.
        app.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(app.isFinishing());
        app.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.isFinishing());
    }
}
