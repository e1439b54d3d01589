package com.flask.colorpicker;

import android.content.Context;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the colour picker library's picker, shown as its colour; setInitialColor(color,
 * notify) selects a colour. Its wheel and sliders change nothing here.
 */
public class ColorPickerView extends ColorView {

    public final List<OnColorSelectedListener> listeners = new ArrayList<>();
    public Integer[] initialColors;
    public int colorSelection;

    public ColorPickerView(Context context) {
        super(context);
    }

    /**
     * Empty, as are the next three setters; in the library these shape how the wheel is drawn and
     * adjusted.
     */
    public void setRenderer(ColorWheelRenderer renderer) {
    }

    public void setDensity(int density) {
    }

    public void setLightnessSlider(LightnessSlider slider) {
    }

    public void setAlphaSlider(AlphaSlider slider) {
    }

    public void setInitialColor(int color, boolean notify) {
        setColor(color);
        if (notify) {
            for (OnColorSelectedListener listener : listeners) {
                listener.onColorSelected(color);
            }
        }
    }

    public enum WHEEL_TYPE {
        FLOWER
    }
}
