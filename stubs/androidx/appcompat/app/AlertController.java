package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController: only its parameters, which AlertDialog.Builder hands on to
 * the framework's AlertDialog.
 */
public class AlertController {

    /**
     * Keeps only the title, two buttons and view; AppCompat's AlertParams also holds the message,
     * icon and more.
     */
    public static class AlertParams {

        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public View mView;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
