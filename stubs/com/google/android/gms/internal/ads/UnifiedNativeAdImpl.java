package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for Google's ads SDK: the native ad that is served; remote is its remote side.
 */
public class UnifiedNativeAdImpl extends UnifiedNativeAd {

    public final Remote remote = new Remote();
    public final String headline;
    public final String body;

    public UnifiedNativeAdImpl(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    public static class Remote {

        public boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }
}
