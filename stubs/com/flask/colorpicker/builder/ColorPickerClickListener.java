package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library: hears the colour chosen when the dialog's OK is pressed.
 */
public interface ColorPickerClickListener {

    /**
     * An empty default, where the library's onClick is abstract.
     */
    default void onClick(DialogInterface dialog, int selectedColor) {
    }
}
