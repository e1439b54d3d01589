package b.b.c.g;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for AppCompat's alert dialog builder: a holds the parameters, a() creates the framework's
 * AlertDialog from them.
 */
public class a_2 {

    public final AlertController.b_2 a;

    public a_2(Context context) {
        a = new AlertController.b_2(context);
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(a.a).setTitle(a.d).setView(a.view)
                .setPositiveButton(a.f, a.g).setNegativeButton(a.h, a.i).create();
    }
}
