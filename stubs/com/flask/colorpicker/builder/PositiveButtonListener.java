package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library: the OK listener, handing the picker's colour to listener.
 */
public class PositiveButtonListener implements DialogInterface.OnClickListener {

    public final ColorPickerDialogBuilder builder;
    public final ColorPickerClickListener listener;

    public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.colorPickerView.color);
    }
}
