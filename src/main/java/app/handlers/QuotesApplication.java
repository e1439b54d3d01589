package app.handlers;

import android.app.Application;

public class QuotesApplication extends Application {


    /**
     * Static, process-wide state shared by every activity, and reset only when the process
     * restarts.
     */
    public static int clickCount = 0;
    public static c.d.b.a.a.h interstitialAd = null;
    public QuotesApplication() {
    }
}
