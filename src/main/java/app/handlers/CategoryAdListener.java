/*
 * Facebook ad callbacks for the category screen: the constructor keeps no reference to the
 * activity and every callback body is empty, so attaching this listener adds no behavior.
 */
package app.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.vipastudio.quotesapp.QuotesCategoryActivity;

public class CategoryAdListener implements AdListener {




    public CategoryAdListener(QuotesCategoryActivity activity) {



    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
