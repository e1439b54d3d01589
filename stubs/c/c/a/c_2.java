package c.c.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the colour picker library's picker: j and k are the initial colours and the chosen
 * index, s the selection listeners; c(color, notify) selects a colour.
 */
public class c_2 extends ColorView {

    public final List<e> s = new ArrayList<>();
    public Integer[] j;
    public int k;
    public c.c.a.h.c_2 renderer;
    public int density;
    public c.c.a.i.c_2 lightnessSlider;
    public c.c.a.i.b_2 alphaSlider;

    public c_2(Context context) {
        super(context);
    }

    public void setRenderer(c.c.a.h.c_2 renderer) {
        this.renderer = renderer;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setLightnessSlider(c.c.a.i.c_2 slider) {
        lightnessSlider = slider;
    }

    public void setAlphaSlider(c.c.a.i.b_2 slider) {
        alphaSlider = slider;
    }

    public void c(int color, boolean notify) {
        setColor(color);
        if (notify) {
            for (e listener : s) {
                listener.a(color);
            }
        }
    }

    /**
     * The wheel types.
     */
    public enum b_2 {
        FLOWER
    }
}
