package com.flask.colorpicker.builder;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

/**
 * Stand-in for the colour picker library's dialog builder: pickerContainer is the dialog's view,
 * holding the picker and the sliders.
 */
public class ColorPickerDialogBuilder {

    public final AlertDialog.Builder builder;
    public final LinearLayout pickerContainer;
    public final ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public final Integer[] initialColor = new Integer[5];

    /**
     * Public here, and it sets no buttons; the library keeps its constructor hidden behind
     * ColorPickerDialogBuilder.with(context).
     */
    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (200 * context.getResources().getDisplayMetrics().density)));
        builder.P.mView = pickerContainer;
    }

    /**
     * The index of the start colour: the first slot that holds one, else 0.
     */
    public int getStartOffset(Integer[] colors) {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] != null) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The start colour, white when there is none.
     */
    public int getStartColor(Integer[] colors) {
        Integer color = colors[getStartOffset(colors)];
        return color == null ? Color.WHITE : color;
    }

    public static int getDimensionAsPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
