package c.c.a.i;

import android.content.Context;

import c.c.a.ColorView;

/**
 * Stand-in for the colour picker library: the alpha slider.
 */
public class b_2 extends ColorView {

    public b_2(Context context) {
        super(context);
    }
}
