/*
 * Robolectric tests of how ads are wired across the three screens. Each test builds real
 * activities, then either idles the main looper so that queued ad callbacks run, or calls an ad
 * listener directly to stand for a failure or a close. The tests read the activities' public
 * fields and the shared static QuotesApplication.interstitialAd.
 */
package com.vipastudio.quotesapp;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.handlers.QuotesApplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Starts the quotes screen directly from an intent naming the Life category, skipping the home
     * and category screens.
     */
    private static NewQuotesActivity openQuotes() {
        return buildActivity(NewQuotesActivity.class, new Intent().putExtra("selectedquoteCat", "Life")).setup().get();
    }

    @Test
    public void homeScreenShowsNativeAdInCardAndReplacesIt() {
        MainActivity activity = buildActivity(MainActivity.class).setup().get();
        // Idling runs the ad callbacks posted to the main looper, so nativeAd and the placeholder
        // are filled before the assertions.
        shadowOf(getMainLooper()).idle();
        UnifiedNativeAdImpl first = (UnifiedNativeAdImpl) activity.nativeAd;
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder2);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertSame(first, adView.nativeAd);
        assertEquals(first.getHeadline(), ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, activity.cardView.getVisibility());

        // A second load must replace the ad on show. The old ad is destroyed, and the placeholder
        // still holds exactly one ad view, now bound to the new ad.
        activity.adLoader.load(new AdRequest.Builder().build());
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, activity.nativeAd);
        assertTrue(first.remote.destroyed);
        assertEquals(1, placeholder.getChildCount());
        assertSame(activity.nativeAd, ((UnifiedNativeAdView) placeholder.getChildAt(0)).nativeAd);
    }

    @Test
    public void failedNativeAdHidesCardForBanner() {
        MainActivity activity = buildActivity(MainActivity.class).setup().get();
        // Calling the listener directly stands for a failed load. The card must become INVISIBLE,
        // which keeps its space, and the banner must become the container's first child.
        activity.adLoader.adListener.onAdFailedToLoad(3);

        assertEquals(View.INVISIBLE, activity.cardView.getVisibility());
        LinearLayout container = activity.findViewById(R.id.banner_container);
        assertSame(activity.adView, container.getChildAt(0));
    }

    @Test
    public void loadedInterstitialIsPublishedToBothScreens() {
        // Both screens are alive at the same time, so both receivers are registered when the
        // quotes screen's interstitial loads. Each receiver must get true, even though they listen
        // on different actions.
        QuotesCategoryActivity categories = buildActivity(QuotesCategoryActivity.class).setup().get();
        NewQuotesActivity quotes = openQuotes();
        shadowOf(getMainLooper()).idle();

        assertSame(quotes.interstitialAd, QuotesApplication.interstitialAd);
        assertTrue(categories.adReceiver.adLoaded);
        assertTrue(quotes.adReceiver.adLoaded);
    }

    @Test
    public void failedInterstitialLoadsFacebookInterstitial() {
        NewQuotesActivity quotes = openQuotes();
        // A failed AdMob load must lead to a Facebook interstitial that reports loaded once the
        // looper has run.
        quotes.interstitialAd.adListener.onAdFailedToLoad(0);
        shadowOf(getMainLooper()).idle();

        assertTrue(quotes.facebookInterstitialAd.loaded);
    }

    @Test
    public void closedInterstitialLoadsFreshRequest() {
        NewQuotesActivity quotes = openQuotes();
        AdRequest first = quotes.interstitialAd.request;
        // Closing the ad must build a new AdRequest object instead of reusing the old one, and the
        // new request must list the test device.
        quotes.interstitialAd.adListener.onAdClosed();

        assertNotSame(first, quotes.interstitialAd.request);
        assertTrue(quotes.interstitialAd.request.testDevices.contains("75ED3D322085CF19A0E73262E3D51A61"));
    }
}
