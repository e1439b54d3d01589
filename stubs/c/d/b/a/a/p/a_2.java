package c.d.b.a.a.p;

import android.util.Log;

/**
 * Stand-in for Google's ads SDK: its logger.
 */
public class a_2 {

    public static void z1(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
