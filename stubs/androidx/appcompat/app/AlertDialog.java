package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for AppCompat's alert dialog: its builder holds the parameters P, and create() makes the
 * framework's AlertDialog from them.
 */
public class AlertDialog {

    public static class Builder {

        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /**
         * Returns the framework dialog, unlike AppCompat, whose create() returns its own
         * AlertDialog.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(P.mContext).setTitle(P.mTitle).setView(P.mView)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).create();
        }
    }
}
