package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's native express view: a plain green panel with a close button,
 * whose click is answered later on the main looper unless the view was destroyed.
 */
public class VivoNativeExpressView extends FrameLayout {
    private boolean destroyed = false;

    VivoNativeExpressView(Context context, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setBackgroundColor(Color.rgb(0, 100, 0));
        setMinimumHeight(300);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onAdClose(this);
            }
        }));
        addView(close);
    }

    /**
     * The stand-in plays no video, so it has nothing to tell this listener.
     */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        destroyed = true;
    }
}
