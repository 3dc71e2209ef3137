package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo ad SDK's banner ad: a plain banner view.
 */
public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params.positionId);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            listener.onAdReady(placeholder("Banner ad", Color.BLUE));
            listener.onAdShow();
        }, () -> listener.onAdFailed(noPositionId()));
    }

    public void destroy() {
        end();
    }
}
