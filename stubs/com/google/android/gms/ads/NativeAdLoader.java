package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

/**
 * Stand-in for Google's ads SDK: loads a native ad. Each load serves a placeholder ad to the listener
 * on the main looper; adListener hears of failures.
 */
public class NativeAdLoader {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
    public final AdListener adListener;

    public NativeAdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener, AdListener adListener) {
        this.listener = listener;
        this.adListener = adListener;
    }

    /**
     * Ignores request and always succeeds, never reaching adListener; the SDK fetches and can
     * fail.
     */
    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnifiedNativeAdLoaded(
                new UnifiedNativeAdImpl("Sample ad", "A placeholder served by the ads stand-in.")));
    }
}
