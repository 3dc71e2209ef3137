package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the vivo ad SDK, an ad service that no registry serves: what its stand-in ad
 * objects share. Every answer to a listener is posted to the main looper, as the real SDK answers
 * later; a load is ready for a non-empty position id and fails for a null or empty one; a
 * destroyed ad answers nothing more.
 */
public abstract class StandInAd {
    protected final Activity activity;
    protected final String positionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed = false;
    private View shown;

    protected StandInAd(Activity activity, String positionId) {
        this.activity = activity;
        this.positionId = positionId;
    }

    protected void post(Runnable answer) {
        postDelayed(answer, 0);
    }

    protected void postDelayed(final Runnable answer, long delayMillis) {
        handler.postDelayed(() -> {
            if (!destroyed) {
                answer.run();
            }
        }, delayMillis);
    }

    protected void load(Runnable ready, Runnable failed) {
        post(positionId == null || positionId.isEmpty() ? failed : ready);
    }

    protected VivoAdError noPositionId() {
        return new VivoAdError(40218, "no position id");
    }

    /**
     * A plain placeholder for the ad's art: white text on the given colour.
     */
    protected TextView placeholder(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        return view;
    }

    protected void show(Activity target, View view, int width, int height) {
        shown = view;
        target.addContentView(view, new ViewGroup.LayoutParams(width, height));
    }

    /**
     * The ad as a dialog on the activity, each button posting its answer; negative may be null.
     */
    protected void showDialog(Activity target, String message, String positive, Runnable onPositive,
                              String negative, Runnable onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(target).setMessage(message)
                .setCancelable(false).setPositiveButton(positive, (dialog, which) -> post(onPositive));
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> post(onNegative));
        }
        builder.show();
    }

    protected void end() {
        destroyed = true;
        if (shown != null && shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
    }
}
