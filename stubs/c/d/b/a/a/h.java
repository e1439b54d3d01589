package c.d.b.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's ads SDK: an interstitial ad. b(request) loads a placeholder ad and reports it
 * loaded to the listener on the main looper.
 */
public class h {

    public b_2 adListener;
    public d_2 request;

    public void b(d_2 request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> adListener.f());
    }
}
