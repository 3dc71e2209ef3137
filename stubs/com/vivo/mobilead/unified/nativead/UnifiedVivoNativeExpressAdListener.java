package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's native express callbacks.
 */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView expressAdView);

    void onAdFailed(VivoAdError error);

    void onAdClick(VivoNativeExpressView expressAdView);

    void onAdClose(VivoNativeExpressView expressAdView);

    void onAdShow(VivoNativeExpressView expressAdView);
}
