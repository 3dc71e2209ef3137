package org.cocos2dx.javascript.sdk;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.json.JSONObject;

/**
 * The game's layer over a store's ad SDK. The game's script hands it the ad ids and calls the
 * show and hide methods; results go back to the script as events.
 */
public abstract class CommonAdsInterface {
    protected AppActivity mActivity;

    protected String mBannerId;
    protected String mInterstitialId;
    protected String mImageId;
    protected String mRewardId;
    protected String mIconId;
    protected String mNativeExpressId;

    public CommonAdsInterface(AppActivity app) {
        mActivity = app;
    }

    /**
     * A missing key leaves its id null.
     */
    public void initAds(JSONObject ads) {
        mBannerId = ads.optString("bannerId", null);
        mInterstitialId = ads.optString("interstitialId", null);
        mImageId = ads.optString("imageId", null);
        mRewardId = ads.optString("rewardId", null);
        mIconId = ads.optString("iconId", null);
        mNativeExpressId = ads.optString("nativeExpressId", null);
    }

    public abstract void onBackPressed(CommonExitInterface exitInterface);

    public abstract void showBanner();

    public abstract void hideBanner();

    public abstract void showInterstitial();

    public abstract void showImageAd();

    public abstract void showRewardVideo();

    public abstract void isRewardVideoLoaded();

    public abstract void showNativeExpress(boolean centerVertically);

    public abstract void hideNativeExpress();

    public abstract void showIconAds();

    public abstract void hideIconAds();

    /**
     * Emits the event named by key, with the value, in the game's script.
     */
    protected void sendResult(String key, int value) {
        CocosJavascriptJavaBridge.evalString("cc.game.emit(\"" + key + "\", " + value + ");");
    }
}
