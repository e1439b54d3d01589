package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Facebook's ads SDK: a banner that shows a plain solid placeholder and reports each
 * load as loaded to the listener of its config, on the main looper.
 */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(0xFF3B5998);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (size.height * context.getResources().getDisplayMetrics().density)));
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig());
    }

    /**
     * Always reports a load as loaded, never calls onError and fetches nothing, unlike the
     * Facebook SDK, which loads over the network.
     */
    public void loadAd(LoadAdConfig config) {
        if (config.listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.listener.onAdLoaded(this));
        }
    }

    public static class LoadAdConfig {

        public AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
