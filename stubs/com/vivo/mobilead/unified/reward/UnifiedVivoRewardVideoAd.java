package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's reward video: a dialog whose positive button is a viewer who
 * watched to the end and whose negative button is a viewer who skipped.
 */
public class UnifiedVivoRewardVideoAd extends StandInAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params.positionId);
        this.listener = listener;
    }

    /**
     * The stand-in plays no video, so it has nothing to tell this listener.
     */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void loadAd() {
        load(listener::onAdReady, () -> listener.onAdFailed(noPositionId()));
    }

    public void showAd(Activity target) {
        showDialog(target, "Reward video " + positionId, "Watched", () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        }, "Skip", listener::onAdClose);
        post(listener::onAdShow);
    }
}
