/*
 * Handles AdMob interstitial events for a NewQuotesActivity. A failed load hands off to the
 * activity's Facebook interstitial, and a closed ad requests a fresh one into the same
 * activity.interstitialAd. A loaded ad is published through the static
 * QuotesApplication.interstitialAd and through two local broadcasts. The listener reads and writes
 * only fields of the activity it was given.
 */
package app.handlers;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.vipastudio.quotesapp.NewQuotesActivity;

public class AdmobAdListener extends AdListener {

    public final NewQuotesActivity activity;

    public AdmobAdListener(NewQuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        System.out.println("ADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILED");

        // errorCode is not inspected, so every failed load falls through to the Facebook
        // interstitial.
        activity.loadFacebookInterstitial();
    }

    @Override
    public void onAdClosed() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.request.testDevices.add("75ED3D322085CF19A0E73262E3D51A61");

        AdRequest request = builder.build();
        // Requests the next interstitial into the same ad object as soon as the shown one closes.
        activity.interstitialAd.loadAd(request);
    }

    @Override
    public void onAdLoaded() {
        QuotesApplication.interstitialAd = activity.interstitialAd;
        System.out.println("Admob Ad loaded ___________________________________");

        // Both broadcasts carry the same extra, so a receiver registered for either action name
        // learns that an ad is ready.
        Intent intent = new Intent("AdLoadedNotification");
        intent.putExtra("adLoaded", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        Intent intent2 = new Intent("AdLoadedNotification_share");
        intent2.putExtra("adLoaded", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
    }

    @Override
    public void onAdOpened() {

    }


}
