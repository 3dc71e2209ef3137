package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo ad SDK's splash ad: a full-screen view with the app's title and
 * description, dismissed about 3 s after it presents; close() ends it.
 */
public class VivoSplashAd extends StandInAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(activity, params.positionId);
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        load(() -> {
            View view = placeholder(params.appTitle + "\n" + params.appDesc, Color.DKGRAY);
            view.setOnClickListener(v -> post(listener::onADClicked));
            show(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADPresent();
            postDelayed(listener::onADDismissed, 3000);
        }, () -> listener.onNoAD(new AdError(40219, "no splash position id")));
    }

    public void close() {
        end();
    }
}
