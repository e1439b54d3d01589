package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController: only its parameters, which b.b.c.g.a_2 hands on to the
 * framework's AlertDialog.
 */
public class AlertController {

    /**
     * a the context, d the title, f and g the positive text and listener, h and i the negative ones.
     */
    public static class b_2 {

        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public View view;

        public b_2(Context context) {
            a = context;
        }
    }
}
