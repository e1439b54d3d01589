/*
 * Shows a newly loaded AdMob native ad in MainActivity. It makes the ad card visible, destroys the
 * ad held in activity.nativeAd and stores the new one there. It then inflates ad_unified_layout,
 * binds the ad to it with NativeAdViewBinder and puts the view into fl_adplaceholder2.
 */
package app.handlers;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.vipastudio.quotesapp.MainActivity;
import com.vipastudio.quotesapp.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

        activity.cardView.setVisibility(View.VISIBLE);
        UnifiedNativeAd previousAd = activity.nativeAd;
        if (previousAd != null) {
            // Release the previously shown native ad
            UnifiedNativeAdImpl oldAd = (UnifiedNativeAdImpl) previousAd;
            try {
                oldAd.remote.destroy();
            } catch (RemoteException e) {
                AdsLog.error("", e);
            }
        }
        activity.nativeAd = ad;

        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder2);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

        // activity.nativeAd was set to ad just above, so this check fails only when ad itself is
        // null.
        if (activity.nativeAd != null) {
            new NativeAdViewBinder(ad, adView);

            // If the placeholder is absent from the current layout, the ad is bound but never
            // shown.
            if (frameLayout == null) {
                return;
            } else {
                System.out.println("aaaadddd "+ad);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        }

    }
}
