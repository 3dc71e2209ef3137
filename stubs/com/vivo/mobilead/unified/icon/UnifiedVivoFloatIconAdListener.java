package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's float icon callbacks.
 */
public interface UnifiedVivoFloatIconAdListener {
    void onAdReady();

    void onAdClick();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdShow();

    void onAdClose();
}
