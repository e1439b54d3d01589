/*
 * When an AdMob ad fails to load on MainActivity, hides the activity's cardView and shows a
 * Facebook banner in its place. It creates a rectangle AdView in activity.adView, adds it to the
 * banner_container layout and requests an ad with a FacebookAdListener attached.
 */
package app.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.vipastudio.quotesapp.MainActivity;
import com.vipastudio.quotesapp.R;

public class FacebookAdFallback extends AdListener {

    public final MainActivity activity;

    public FacebookAdFallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.cardView.setVisibility(View.INVISIBLE);

        // Instantiate an AdView object.
        activity.adView = new com.facebook.ads.AdView(activity, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);

        // The cast assumes banner_container is a LinearLayout in the current layout; if the view
        // is missing, findViewById returns null and addView throws.
        LinearLayout adContainer = (LinearLayout) activity.findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(activity.adView);
        activity.adView.loadAd();
        // Request an ad
        activity.adView.loadAd(activity.adView.buildLoadAdConfig()
                .withAdListener(new FacebookAdListener(activity)).build());
        System.out.print("eeeerror "+errorCode);
    }
}
