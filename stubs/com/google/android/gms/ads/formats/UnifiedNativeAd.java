package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google's ads SDK: a native ad, and the listener that a loaded one is handed to.
 */
public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
