package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo ad SDK's float icon ad: a small orange icon over the activity, removed
 * when the ad is destroyed.
 */
public class UnifiedVivoFloatIconAd extends StandInAd {
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params.positionId);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdReady, () -> listener.onAdFailed(noPositionId()));
    }

    public void showAd(Activity target) {
        show(target, placeholder("Ad", Color.rgb(230, 81, 0)), 120, 120);
        post(listener::onAdShow);
    }

    public void destroy() {
        end();
    }
}
