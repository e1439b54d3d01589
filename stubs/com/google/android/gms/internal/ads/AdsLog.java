package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for Google's ads SDK: its logger.
 */
public class AdsLog {

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
