/*
 * Records the ad-loaded flag from the latest broadcast sent to its screen. The flag is false until
 * a broadcast arrives, and a broadcast that lacks the extra sets it back to false.
 */
package com.vipastudio.quotesapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the "adLoaded" extra of the ad-ready notification that its screen registered it for.
 */
public class AdLoadedReceiver extends BroadcastReceiver {

    public boolean adLoaded;

    @Override
    public void onReceive(Context context, Intent intent) {
        adLoaded = intent.getBooleanExtra("adLoaded", false);
    }
}
