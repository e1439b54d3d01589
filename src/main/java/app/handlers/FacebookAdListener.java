/*
 * Facebook ad callbacks used by the banner fallback on MainActivity: the constructor keeps nothing
 * and every callback is empty, so errors and loads are not acted on.
 */
package app.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.vipastudio.quotesapp.MainActivity;

public class FacebookAdListener implements AdListener {

    public FacebookAdListener(MainActivity activity) {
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
