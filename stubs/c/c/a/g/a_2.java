package c.c.a.g;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library: hears the colour chosen when the dialog's OK is pressed.
 */
public interface a_2 {

    default void onColorSelected(DialogInterface dialog, int color) {
    }
}
