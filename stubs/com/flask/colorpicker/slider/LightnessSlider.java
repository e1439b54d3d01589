package com.flask.colorpicker.slider;

import android.content.Context;

import com.flask.colorpicker.ColorView;

/**
 * Stand-in for the colour picker library: the lightness slider.
 */
public class LightnessSlider extends ColorView {

    public LightnessSlider(Context context) {
        super(context);
    }
}
