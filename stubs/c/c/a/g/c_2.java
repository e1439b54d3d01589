package c.c.a.g;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the colour picker library's dialog builder: a the alert dialog builder, b the container
 * (the dialog's view) holding the picker c and the sliders d and e, h the initial colours.
 */
public class c_2 {

    public final b.b.c.g.a_2 a;
    public final LinearLayout b;
    public final c.c.a.c_2 c;
    public c.c.a.i.c_2 d;
    public c.c.a.i.b_2 e;
    public final Integer[] h = new Integer[5];

    public c_2(Context context) {
        a = new b.b.c.g.a_2(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        c = new c.c.a.c_2(context);
        b.addView(c, new LinearLayout.LayoutParams(-1, (int) (200 * context.getResources().getDisplayMetrics().density)));
        a.a.view = b;
    }

    /**
     * The index of the start colour: the first slot that holds one, else 0.
     */
    public int c(Integer[] colors) {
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
    public int b(Integer[] colors) {
        Integer color = colors[c(colors)];
        return color == null ? -1 : color;
    }

    public static int a(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
