package com.flask.colorpicker.slider;

import android.content.Context;

import com.flask.colorpicker.ColorView;

/**
 * Stand-in for the colour picker library: the alpha slider.
 */
public class AlphaSlider extends ColorView {

    public AlphaSlider(Context context) {
        super(context);
    }
}
