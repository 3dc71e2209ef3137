package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's manager, an ad service that no registry serves: it logs the
 * media id it is given.
 */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        Log.i("VivoAdManager", "init mediaId=" + mediaId);
    }
}
