/*
 * Holds process-wide static state: a click counter raised by category clicks, and the last loaded
 * AdMob interstitial.
 */
package app.handlers;

import android.app.Application;

import com.google.android.gms.ads.InterstitialAd;

public class QuotesApplication extends Application {


    public static int clickCount = 0;
    public static InterstitialAd interstitialAd = null;
    public QuotesApplication() {
    }
}
