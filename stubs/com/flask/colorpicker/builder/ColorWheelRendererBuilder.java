package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

/**
 * Stand-in for the colour picker library: getRenderer(type) gives the renderer for a wheel type.
 */
public class ColorWheelRendererBuilder {

    /**
     * Ignores type, unlike the library.
     */
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        return new ColorWheelRenderer();
    }
}
