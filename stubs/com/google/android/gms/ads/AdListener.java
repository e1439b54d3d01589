package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK: an ad listener.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
