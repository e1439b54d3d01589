package c.c.a.i;

import android.content.Context;

import c.c.a.ColorView;

/**
 * Stand-in for the colour picker library: the lightness slider.
 */
public class c_2 extends ColorView {

    public c_2(Context context) {
        super(context);
    }
}
