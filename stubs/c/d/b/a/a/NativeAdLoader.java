package c.d.b.a.a;

import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.n.j;
import c.d.b.a.f.a.z2;

/**
 * Stand-in for Google's ads SDK: loads a native ad. Each load serves a placeholder ad to the listener
 * on the main looper; adListener hears of failures.
 */
public class NativeAdLoader {

    public final j.b_2 listener;
    public final b_2 adListener;

    public NativeAdLoader(j.b_2 listener, b_2 adListener) {
        this.listener = listener;
        this.adListener = adListener;
    }

    public void load(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new z2("Sample ad", "A placeholder served by the ads stand-in.")));
    }
}
