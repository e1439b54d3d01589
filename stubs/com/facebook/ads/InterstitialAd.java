package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook's ads SDK: an interstitial; a load completes on the main looper.
 */
public class InterstitialAd implements Ad {

    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Only sets loaded; the SDK fetches an ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }
}
