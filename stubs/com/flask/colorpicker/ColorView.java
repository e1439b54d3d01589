package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for the colour picker library: a view that keeps the colour it is given and shows it as
 * one solid shape, with a border when asked.
 */
public class ColorView extends View {

    public int color;
    public boolean showBorder;

    public ColorView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        if (showBorder) {
            shape.setStroke(2, Color.DKGRAY);
        }
        setBackground(shape);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        setColor(color);
    }
}
