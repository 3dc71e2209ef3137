package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's interstitial callbacks.
 */
public interface UnifiedVivoInterstitialAdListener {
    void onAdReady(boolean isVideo);

    void onAdClose();

    void onAdShow();

    void onAdClick();

    void onAdFailed(VivoAdError vivoAdError);
}
