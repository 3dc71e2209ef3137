package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo ad SDK's native express ad: each load that is ready hands over a new view.
 */
public class UnifiedVivoNativeExpressAd extends StandInAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params.positionId);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> listener.onAdReady(new VivoNativeExpressView(activity, listener)),
                () -> listener.onAdFailed(noPositionId()));
    }
}
