package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner callbacks.
 */
public interface UnifiedVivoBannerAdListener {
    void onAdReady(View view);

    void onAdClose();

    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdClick();
}
