package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.sdk.CommonExitInterface;

import ads.VivoAdsManager;

/**
 * The game's launcher activity. The engine's own activity is not rebuilt here: this one only sets
 * up the ads layer and hands it the back key.
 */
public class AppActivity extends Activity {
    private VivoAdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsManager = new VivoAdsManager(this);
    }

    @Override
    public void onBackPressed() {
        adsManager.onBackPressed(new CommonExitInterface() {
            @Override
            public void onExitConfirm() {
                finish();
            }
        });
    }
}
