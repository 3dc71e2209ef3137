/*
 * Drives vivo ads for the game: the constructor starts both vivo SDKs and opens the splash screen,
 * initAds builds two full-screen overlay containers and starts loading interstitial, image, reward
 * and native ads, and the show and hide methods display or dispose of them. Each loadable ad
 * follows one cycle kept by ready and retry flags: a load sets ready on success or retry on
 * failure, a show uses the ad only when ready and then drops it, and the close callback loads the
 * next one. Results go back to the game through sendResult, not return values. Several listener
 * fields reach the manager through the static instance, so the constructor must have run before
 * any ad callback fires.
 */
package ads;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cocos.game.AppActivity;
import com.swordfish.pixelmaster3d.vivo.R;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.sdk.CommonAdsInterface;
import org.cocos2dx.javascript.sdk.CommonExitInterface;
import org.json.JSONObject;

public class VivoAdsManager extends CommonAdsInterface {

    /**
     * Set by the constructor; the image and interstitial listeners and two reward callbacks act
     * through it, so they always work on the most recently built manager.
     */
    public static VivoAdsManager instance;

    public VivoAdsManager(AppActivity app) {
        super(app);

        VivoUnionSDK.initSdk(app, app.getString(R.string.vivo_appId), false);
        Log.i("TestFlavor", "xxxxxxxxxxxxxxxxxxxxxxxxxxxx Vivo");

        VivoAdManager.getInstance().init(app.getApplication(), app.getString(R.string.vivo_mediaId));
        instance = this;
        // Launched only after both SDK init calls, so the splash screen starts with them already
        // made.
        app.startActivity(new Intent(app, VivoSplashActivity.class));
    }

    @Override
    public void onBackPressed(final CommonExitInterface exitInterface) {
        // Only a confirmed exit reaches the game's callback; cancelling leaves the game running
        // and tells it nothing.
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }
            @Override
            public void onExitConfirm() {
                exitInterface.onExitConfirm();
            }
        });
    }

    private View bannerView;

    /**
     * Each ready flag is set by its listener's onAdReady and cleared by the show that uses the ad;
     * each retry flag is set by onAdFailed and tells the next show to start a new load instead of
     * waiting.
     */
    private boolean interstitialReady = false;
    private boolean interstitialRetry = false;

    private boolean imageAdReady = false;
    private boolean imageAdRetry = false;

    private boolean rewardReady = false;
    private boolean rewardRetry = false;
    /**
     * True once onRewardVerify fires for the ad now showing; reset at each show and turned into
     * isReward 0 or -1 on close.
     */
    private boolean rewardVerified = false;

    /**
     * Built once in initAds and reused for every banner object showBanner creates.
     */
    private AdParams bannerParams = null;
    private UnifiedVivoBannerAd bannerAd = null;

    private UnifiedVivoInterstitialAd interstitialAd = null;
    /**
     * A second interstitial slot with its own id and listener, used as the fallback when the video
     * interstitial is not ready.
     */
    private UnifiedVivoInterstitialAd imageAd = null;
    private AdParams interstitialParams = null;
    private AdParams imageParams = null;

    private UnifiedVivoRewardVideoAd rewardVideoAd = null;

    private UnifiedVivoNativeExpressAd nativeExpressAd = null;
    /**
     * The loaded native view, held here until showNativeExpress puts it on screen; null when none
     * is loaded or it was destroyed.
     */
    private VivoNativeExpressView nativeExpressView = null;

    private UnifiedVivoFloatIconAd iconAd;

    /**
     * bannerContainer and nativeContainer are full-screen overlays added in initAds; the native
     * one is added second, so it lies above the banner.
     */
    private RelativeLayout bannerContainer;
    private RelativeLayout.LayoutParams bannerLayoutParams;

    private RelativeLayout nativeContainer;
    private RelativeLayout.LayoutParams nativeLayoutParams;

    @Override
    public void initAds(JSONObject ads) {
        // Runs before any ad id below is read.
        super.initAds(ads);

        requestPermissions();

        // One MATCH_PARENT params object serves both overlays, so each covers the whole content
        // area.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerContainer = new RelativeLayout(mActivity);
        mActivity.addContentView(bannerContainer, params);
        bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner is pinned to the bottom edge; its width fills the screen and its height
        // follows the ad.
        bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerLayoutParams.topMargin = 200;

        nativeContainer = new RelativeLayout(mActivity);
        mActivity.addContentView(nativeContainer, params);

        buildBannerParams();
        // Without an interstitial id neither interstitialParams nor imageParams is built, so
        // showInterstitial and showImageAd find no ad and, with both retry flags still false, load
        // nothing.
        if(mInterstitialId != null) {
            initInterstitialAds();
        }
        // Reward and native ads are loaded whichever ids are set.
        loadRewardVideo();
        loadNativeExpressAd();
    }

    /**
     * Reuses the current image ad object when there is one; after a show has dropped it, builds a
     * new one from imageParams, which initInterstitialAds must have set.
     */
    private void loadImageAd() {
        if (imageAd != null) {
            imageAd.loadAd();
        }
        else {
            imageAd = new UnifiedVivoInterstitialAd(mActivity, imageParams, imageAdListener);
            imageAd.loadAd();
        }
    }

    /**
     * Always builds a fresh interstitial object, replacing any earlier one, and loads it as a
     * video ad; the matching show call is showVideoAd.
     */
    private void loadInterstitialVideo() {
        interstitialAd = new UnifiedVivoInterstitialAd(mActivity, interstitialParams, interstitialAdListener);
        interstitialAd.setMediaListener(interstitialMediaListener);
        interstitialAd.loadVideoAd();
    }

    private void buildBannerParams() {
        AdParams.Builder builder = new AdParams.Builder(mBannerId);
        // 设置当前Banner广告的刷新间隔，单位为秒
        builder.setRefreshIntervalSeconds(30);
        this.bannerParams = builder.build();
    }

    // ///////////////// Interstitial ///////////////////////////////////////////
    private void initInterstitialAds() {
        // The interstitial and image slots get identical back-link settings and differ only in
        // their ad id and listener.
        AdParams.Builder builder = new AdParams.Builder(mInterstitialId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "Go"));
        interstitialParams = builder.build();

        builder = new AdParams.Builder(mImageId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "Go"));
        imageParams = builder.build();

        loadInterstitialVideo();
        loadImageAd();
    }

    /**
     * Reloads the existing reward object when there is one; after showRewardVideo has dropped it,
     * builds a new one with both reward listeners attached.
     */
    private void loadRewardVideo() {
        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd();
        }
        else {
            AdParams.Builder builder = new AdParams.Builder(mRewardId);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "Go"));
            AdParams adParams = builder.build();
            rewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, adParams, rewardVideoAdListener);
            rewardVideoAd.setMediaListener(rewardMediaListener);
            rewardVideoAd.loadAd();
        }
    }

    /**
     * Does nothing when no native view is held; otherwise destroys it, empties the native overlay
     * and clears the field so showNativeExpress stops showing it.
     */
    public void destroyNativeExpress() {
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            nativeContainer.removeAllViews();
            nativeExpressView = null;
        }
    }

    /**
     * On API 23 and above, storage write is requested along with location and phone state; all go
     * under request code 1, and any exception is only printed.
     */
    public void requestPermissions() {
        try {
            String[] need_permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE};
            String[] need_permissions_storage = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(mActivity, need_permissions_storage, 1);
            } else {
                ActivityCompat.requestPermissions(mActivity, need_permissions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideBanner() {
        // Clears the container before destroying, and nulls the field so the next showBanner
        // builds a new banner object rather than reloading a destroyed one.
        if (bannerAd != null) {
            bannerContainer.removeAllViews();
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    @Override
    public void hideIconAds() {
        Log.i("dzf", "Icon hideIconAds");
        // Nulling iconAd lets the next showIconAds create a new icon, since that method ignores
        // calls while one exists.
        if (iconAd != null) {
            iconAd.destroy();
            iconAd = null;
        }
    }

    @Override
    public void hideNativeExpress() {
        Log.i("vivo", "hideNativeExpress................");
        // Destroys the current view and at once starts loading the next, so a later
        // showNativeExpress can show a fresh ad once onAdReady stores it; loadNativeExpressAd's
        // own destroy call then finds nothing left to do.
        destroyNativeExpress();

        // Request new ad.
        loadNativeExpressAd();
    }

    @Override
    public void isRewardVideoLoaded() {
        // Answers through sendResult: isLoaded 0 when a reward ad is ready, -1 otherwise.
        sendResult("isLoaded", rewardReady ? 0 : -1);
    }

    @Override
    public void showBanner() {
        Log.d("Ads", "TapTap AdsMgr showBanner");

        // Calling again while a banner exists reloads the same object; the view only appears once
        // the banner listener's onAdReady places it.
        if (this.bannerAd != null) {
            bannerAd.loadAd();
        } else {
            bannerAd = new UnifiedVivoBannerAd(mActivity, bannerParams, bannerAdListener);
            bannerAd.loadAd();
        }
    }

    @Override
    public void showIconAds() {
        Log.i("dzf", "Icon showIconAds" + mIconId);
        // With no icon id nothing happens; while an icon ad exists, repeat calls are ignored until
        // hideIconAds clears it.
        if (mIconId == null) return;

        if (iconAd != null) {
            return;
        }

        AdParams params = new AdParams.Builder(mIconId).build();
        iconAd = new UnifiedVivoFloatIconAd(mActivity, params, iconAdListener);
        // The icon shows itself from the listener's onAdReady.
        iconAd.loadAd();
    }

    @Override
    public void showImageAd() {
        // A ready ad is shown once and dropped; its close callback then builds and loads a new one
        // because imageAd is now null.
        if (imageAd != null && imageAdReady) {
            imageAd.showAd();
            imageAdReady = false;
            imageAd = null;
        }
        else {
            // Not ready: a new load starts only if the last one failed, and the retry flag is
            // cleared so repeated calls do not reload again until another failure; while a load is
            // still pending nothing happens.
            if (imageAdRetry) {
                loadImageAd();
            }
            imageAdRetry = false;
        }
    }

    @Override
    public void showInterstitial() {
        Log.d("ads", "Vivo showInterstitial");

        // Same cycle as showImageAd; the close callback then loads a fresh interstitial.
        if (interstitialAd != null && interstitialReady) {
            interstitialAd.showVideoAd(mActivity);
            interstitialReady = false;
            interstitialAd = null;
        }
        else {
            if(interstitialRetry) {
                loadInterstitialVideo();
            }
            interstitialRetry = false;
            // When the interstitial isn't ready the image ad is tried instead. Example:
            // interstitial failed and image ready, so this call reloads the interstitial and shows
            // the image ad.
            showImageAd();
        }
    }

    @Override
    public void showNativeExpress(boolean centerVertically) {
        Log.i("vivo", "showNativeExpress................");
        // Does nothing until a native view has loaded. The ad is always centred horizontally. It
        // is centred vertically when centerVertically is true, otherwise it sits at the bottom.
        if (nativeExpressView != null) {
            // Removing first lets the same view be added again, since a view may have only one
            // parent.
            nativeContainer.removeAllViews();
            // Params are rebuilt on each call so a bottom rule from one call and a centre rule
            // from another never pile up on the same object.
            nativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (centerVertically) {
                nativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            else {
                nativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            nativeContainer.addView(nativeExpressView, nativeLayoutParams);
        }
    }

    @Override
    public void showRewardVideo() {
        // Showing drops the ad and resets rewardVerified for this viewing; rewardRetry is set so
        // that if the game asks again before the next ad is ready, a load is started.
        if (rewardVideoAd != null && rewardReady) {
            Log.d("ads", "Vivo showRewardVideo 1");

            rewardVideoAd.showAd(mActivity);
            rewardReady = false;
            rewardVideoAd = null;
            rewardVerified = false;
            rewardRetry = true;
        }
        else {
            Log.d("ads", "Vivo showRewardVideo 2");
            // Not ready: reload only when flagged, and always answer isReward -2, apart from the 0
            // or -1 sent on close.
            if (rewardRetry) {
                loadRewardVideo();
                rewardRetry = false;
            }
            sendResult("isReward", -2);
        }
    }

    /////////////////////// Icon //////////

    private UnifiedVivoFloatIconAdListener iconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.i("dzf", "Icon onAdReady");
            // Shows the icon as soon as it loads, through the iconAd field set in showIconAds.
            iconAd.showAd(mActivity);
        }

        @Override
        public void onAdClick() {
            Log.i("dzf", "Icon onAdClick");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.i("dzf", "Icon onAdFailed:" + vivoAdError.toString());
        }

        @Override
        public void onAdShow() {
            Log.i("dzf", "Icon onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i("dzf", "Icon onAdClose");
        }
    };

    ///////////////// Banner //////////////

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(@NonNull View view) {
            Log.i("ads", "vivo banner ready");
            bannerView = view;

            // Each ready banner gets its own FrameLayout, placed at the bottom by
            // bannerLayoutParams, in place of the one that an earlier show left.
            bannerContainer.removeAllViews();
            FrameLayout frameLayout = new FrameLayout(mActivity);
            bannerContainer.addView(frameLayout, bannerLayoutParams);
            frameLayout.addView(view);
        }

        @Override
        public void onAdClose() {
            Log.i("ads", "vivo banner Close");
        }

        @Override
        public void onAdShow() {
            Log.i("ads", "vivo banner onAdReady");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            Log.i("ads", "vivo banner fail" + error.toString());
        }

        @Override
        public void onAdClick() {
            Log.i("ads", "vivo banner Click");
        }
    };


    ///////////////// Image //////////////
    private UnifiedVivoInterstitialAdListener imageAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean isVideo) {
            Log.i("vivo", "onAdReady");
            // Ready clears any earlier failure flag, so the next show uses this ad instead of
            // reloading.
            instance.imageAdReady = true;
            instance.imageAdRetry = false;
        }

        @Override
        public void onAdClose() {
            Log.i("vivo", "onAdClose");
            // showImageAd dropped the object before showing, so this builds and loads a new image
            // ad.
            instance.loadImageAd();
        }

        @Override
        public void onAdShow() {
            Log.i("vivo", "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.i("vivo", "onAdClick");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i("vivo", "onAdFailed:" + vivoAdError.toString());
            // Only flags the failure; the reload waits for the next showImageAd or
            // showInterstitial call.
            instance.imageAdRetry = true;
        }
    };

    ///////////////// Interstitial //////////////

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady(boolean isVideo) {
            Log.i("ads", "vivo interstital onAdReady");
            instance.interstitialReady = true;
            instance.interstitialRetry = false;
        }

        @Override
        public void onAdShow() {
            Log.i("ads", "vivo interstital onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i("ads", "vivo interstital onAdClose");
            // Always creates a new interstitial object for the next show.
            instance.loadInterstitialVideo();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i("ads", "vivo interstital onAdFailed " + vivoAdError.toString());
            // Only flags the failure; the next showInterstitial call reloads.
            instance.interstitialRetry = true;
        }

        @Override
        public void onAdClick() {
            Log.i("ads", "vivo interstital onAdClicked");
        }
    };

    /**
     * Logs playback events only; no state here changes.
     */
    private MediaListener interstitialMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("ads", "vivo interstital  media start");
        }

        @Override
        public void onVideoPlay() {
            Log.i("ads", "vivo interstital  media play");
        }

        @Override
        public void onVideoPause() {
            Log.i("ads", "vivo interstital  media pause");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("ads", "vivo interstital  media reward");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("ads", "vivo interstital  media error");
        }

        @Override
        public void onVideoCached() {
            Log.i("ads", "vivo interstital  media onVideoCached");
        }

    };

    //////////////////// Reward Video ////////////////

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.i("ads", "VIVO Reward onAdReady");
            // Marks the current reward ad usable and clears any failure flag.
            rewardReady = true;
            rewardRetry = false;
        }

        @Override
        public void onAdShow() {
            Log.i("ads", "VIVO Reward onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i("ads", "VIVO Reward onAdClose");
            // Only a close after showRewardVideo, which nulled the field, reports a result.
            // Example: the user watched to the reward, so onRewardVerify set the flag and isReward
            // 0 is sent; closing early sends -1. A new reward object is then built and loaded.
            if (rewardVideoAd == null) {
                Log.i("ads", "VIVO Reward sendResult isreward - " + rewardVerified);
                instance.sendResult("isReward", rewardVerified ? 0 : -1);
                instance.loadRewardVideo();
            }
        }

        @Override
        public void onAdClick() {
            Log.i("ads", "VIVO Reward onAdClick");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i("ads", "VIVO Reward onAdFail" + vivoAdError.toString());
            // Also flags the failure, so a show made before the timed reload succeeds starts
            // another load.
            rewardRetry = true;
            // Retries the same ad object after 1000 ms on the Timer's background thread, which
            // keeps its own reference because a show meanwhile sets the field to null.
            final UnifiedVivoRewardVideoAd failedAd = rewardVideoAd;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    failedAd.loadAd();
                }
            }, 1000);
        }

        @Override
        public void onRewardVerify() {
            Log.i("ads", "VIVO Reward onRewardVerify");
            // Read on close to choose isReward 0 over -1.
            rewardVerified = true;
        }
    };

    /**
     * Logs only; the reward outcome comes from onRewardVerify and onAdClose.
     */
    private MediaListener rewardMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("ads", "VIVO Reward Media onVideoStart");
        }

        @Override
        public void onVideoPlay() {
            Log.i("ads", "VIVO Reward Media onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.i("ads", "VIVO Reward Media onVideoPause");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("ads", "VIVO Reward Media onVideoError");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("ads", "VIVO Reward Media onVideoComplete");
        }

        @Override
        public void onVideoCached() {
            Log.i("ads", "VIVO Reward Media onVideoCached");
        }
    };

    /**
     * Destroys any held native view first, so at most one is kept; the new view is stored by the
     * listener but not shown until showNativeExpress. Called from initAds and hideNativeExpress.
     */
    public void loadNativeExpressAd() {
        Log.i("vivo", "initNativeExpress xxxxxxxxxxxxxxxxxxxxx");
        destroyNativeExpress();

        AdParams.Builder builder = new AdParams.Builder(mNativeExpressId);
        builder.setVideoPolicy(1);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, builder.build(), nativeExpressAdListener);
        nativeExpressAd.loadAd();
    }

    private UnifiedVivoNativeExpressAdListener nativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(final VivoNativeExpressView expressAdView) {
            Log.i("vivo", "onAdReady................");
            Log.i("vivo", "广告加载成功");
            // A null view leaves nativeExpressView as loadNativeExpressAd left it, which is null.
            if (expressAdView != null) {
                nativeExpressView = expressAdView;
                // Stored only; it goes on screen at the next showNativeExpress call.
                nativeExpressView.setMediaListener(nativeExpressMediaListener);
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i("vivo", "onAdFailed................");
            Log.i("vivo", "广告加载失败:" + error.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressAdView) {
            Log.i("vivo", "onAdClick................");
            Log.i("vivo", "广告被点击");
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressAdView) {
            Log.i("vivo", "onAdClose................");
            Log.i("vivo", "广告被关闭");
            // Closing the ad removes it and loads the next one.
            instance.hideNativeExpress();
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressAdView) {
            Log.i("vivo", "onAdShow................");
            Log.i("vivo", "广告曝光");
        }

    };

    /**
     * Logs only, including the error code on a video error.
     */
    private MediaListener nativeExpressMediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.i("vivo", "onVideoStart................");
        }

        @Override
        public void onVideoPlay() {
            Log.i("vivo", "onVideoPlay................");
        }

        @Override
        public void onVideoPause() {
            Log.i("vivo", "onVideoPause................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("vivo", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("vivo", "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i("vivo", "onVideoCached................");
        }
    };

}
