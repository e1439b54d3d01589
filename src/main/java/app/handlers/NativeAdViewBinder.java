/*
 * Fills a native ad view from an ad. The constructor does all the work: it copies the ad's
 * headline and body into the view's two text views, then attaches the ad to the view.
 */
package app.handlers;

import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.vipastudio.quotesapp.R;

/**
 * Binds the native ad's texts into the ad view's text views, and the ad into the view.
 */
public class NativeAdViewBinder {

    public NativeAdViewBinder(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        adView.setNativeAd(ad);
    }
}
