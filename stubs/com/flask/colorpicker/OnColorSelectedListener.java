package com.flask.colorpicker;

/**
 * Stand-in for the colour picker library: hears the colour that the picker selects.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
