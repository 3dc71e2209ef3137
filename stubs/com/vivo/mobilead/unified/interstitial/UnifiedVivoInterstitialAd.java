package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's interstitial ad, image or video: shown as a dialog with a close
 * button on the activity it was made with.
 */
public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params.positionId);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(() -> listener.onAdReady(false), () -> listener.onAdFailed(noPositionId()));
    }

    public void loadVideoAd() {
        load(() -> listener.onAdReady(true), () -> listener.onAdFailed(noPositionId()));
    }

    public void showAd() {
        show(false);
    }

    /**
     * The activity argument is ignored here, so the dialog goes on the constructor's activity; the
     * vivo SDK shows on the given one.
     */
    public void showVideoAd(Activity activity) {
        show(true);
    }

    private void show(final boolean video) {
        final boolean media = video && mediaListener != null;
        showDialog(activity, (video ? "Video ad " : "Image ad ") + positionId, "Close", () -> {
            if (media) {
                mediaListener.onVideoCompletion();
            }
            listener.onAdClose();
        }, null, null);
        post(() -> {
            listener.onAdShow();
            if (media) {
                mediaListener.onVideoStart();
            }
        });
    }
}
