package app.handlers;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vipastudio.quotesapp.NewQuotesActivity;

public class AdmobAdListener extends c.d.b.a.a.b_2 {

    public final NewQuotesActivity activity;

    public AdmobAdListener(NewQuotesActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, the alternate interstitial loader is started instead.
     */
    @Override
    public void c(int i) {
        System.out.println("ADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILEDADFAILED");

        activity.loadFacebookInterstitial();
    }

    /**
     * Builds a fresh request and loads it again into the same interstitial object.
     */
    @Override
    public void b() {
        c.d.b.a.a.d_2.a_2 builder = new c.d.b.a.a.d_2.a_2();
        builder.a.d.add("75E2A272E65B6B7C4580F667DBCE600E");

        c.d.b.a.a.d_2 request = builder.b();
        activity.bannerInterstitialAd.b(request);
    }

    /**
     * Publishes the loaded ad through the static field, then sends two intents so both listening
     * screens learn an ad is ready.
     */
    @Override
    public void f() {
        QuotesApplication.interstitialAd = activity.bannerInterstitialAd;
        System.out.println("Admob Ad loaded ___________________________________");

        Intent intent = new Intent("AdLoadedNotification");
        intent.putExtra("adLoaded", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        Intent intent2 = new Intent("AdLoadedNotification_share");
        intent2.putExtra("adLoaded", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
    }

    @Override
    public void h() {

    }


}
