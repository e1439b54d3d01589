package c.c.a.g;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library: the OK listener, handing the picker's colour to a_2.
 */
public class b_2 implements DialogInterface.OnClickListener {

    public final c_2 builder;
    public final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(dialog, builder.c.color);
    }
}
