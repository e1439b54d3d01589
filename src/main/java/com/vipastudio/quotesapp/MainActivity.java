package com.vipastudio.quotesapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.AdView;

import app.handlers.FacebookAdFallback;
import app.handlers.NativeAdLoadedListener;
import c.d.b.a.a.NativeAdLoader;

/**
 * The home screen: a native ad in a card, and the way to the quote categories.
 */
public class MainActivity extends Activity {

    public View cardView;
    public AdView adView;
    public c.d.b.a.a.n.j nativeAd;
    public NativeAdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cardView = findViewById(R.id.card_view);
        findViewById(R.id.categories_button).setOnClickListener(
                v -> startActivity(new Intent(this, QuotesCategoryActivity.class)));

        adLoader = new NativeAdLoader(new NativeAdLoadedListener(this), new FacebookAdFallback(this));
        adLoader.load(new c.d.b.a.a.d_2.a_2().b());
    }
}
