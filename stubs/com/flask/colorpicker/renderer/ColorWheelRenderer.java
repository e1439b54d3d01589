package com.flask.colorpicker.renderer;

/**
 * Stand-in for the colour picker library: the renderer of a colour wheel.
 */
public class ColorWheelRenderer {
}
