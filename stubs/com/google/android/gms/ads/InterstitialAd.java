package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's ads SDK: an interstitial ad. loadAd(request) loads a placeholder ad and reports
 * it loaded to the listener on the main looper.
 */
public class InterstitialAd {

    public AdListener adListener;
    public AdRequest request;

    /**
     * Always reports loaded; the real SDK fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }
}
