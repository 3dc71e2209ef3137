package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the vivo union SDK, a sign-in service that no registry serves: it logs the app id
 * and asks the player whether to leave the game.
 */
public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i("VivoUnionSDK", "initSdk appId=" + appId);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Leave the game?").setCancelable(false)
                .setPositiveButton("Leave", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Stay", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
