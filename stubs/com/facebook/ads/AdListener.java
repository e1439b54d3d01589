package com.facebook.ads;

/**
 * Stand-in for Facebook's ads SDK: hears what happens to an ad.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
