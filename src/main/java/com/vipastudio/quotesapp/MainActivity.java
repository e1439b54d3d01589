/*
 * Sets up the home screen. The categories button starts the category list, and a native ad request
 * starts as soon as the screen is created. The tests expect a loaded ad to fill nativeAd and the
 * card's placeholder, and a failed load to hide cardView and put the banner in adView.
 */
package com.vipastudio.quotesapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeAdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.handlers.FacebookAdFallback;
import app.handlers.NativeAdLoadedListener;

/**
 * The home screen: a native ad in a card, and the way to the quote categories.
 */
public class MainActivity extends Activity {

    public View cardView;
    public AdView adView;
    public UnifiedNativeAd nativeAd;
    public NativeAdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cardView = findViewById(R.id.card_view);
        findViewById(R.id.categories_button).setOnClickListener(
                v -> startActivity(new Intent(this, QuotesCategoryActivity.class)));

        // Kept in a field so that load can be called again later, as the tests do to replace the
        // ad on show. The listener and the fallback each receive this activity.
        adLoader = new NativeAdLoader(new NativeAdLoadedListener(this), new FacebookAdFallback(this));
        adLoader.load(new AdRequest.Builder().build());
    }
}
