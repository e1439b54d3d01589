package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

import com.vipastudio.quotesapp.NewQuotesActivity;
import com.vipastudio.quotesapp.R;

/**
 * Opens a color picker dialog whose selection and OK handlers are empty, so picking a color
 * changes nothing.
 */
public class ColorPickerListener implements View.OnClickListener{


    public final NewQuotesActivity.QuotesAdapter holder;
    public final NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder;

    public ColorPickerListener(NewQuotesActivity.QuotesAdapter holderNew, NewQuotesActivity.QuotesAdapter.QuotesViewHolder layoutHolder) {
        this.holder = holderNew;
        this.itemHolder = layoutHolder;
    }

    @Override
    public void onClick(View v) {
        Context context = holder.context;
        c.c.a.g.c_2 pickerBuilder = new c.c.a.g.c_2(context);
        pickerBuilder.a.a.d = "Choose color";
        // Sets the first slot of h; the index chosen from h below decides the starting color.
        pickerBuilder.h[0] = -65536;
        c.c.a.h.c_2 renderer = com.facebook.common.a_2.d(c.c.a.c_2.b_2.FLOWER);
        pickerBuilder.c.setRenderer(renderer);
        pickerBuilder.c.setDensity(12);
        c.c.a.e colorSelectedListener = new c.c.a.e() {
            @Override
            public void a(int selectedColor) {}
        };
        pickerBuilder.c.s.add(colorSelectedListener);
        c.c.a.g.a_2 okListener = new c.c.a.g.a_2() {};
        b.b.c.g.a_2 dialogBuilder = pickerBuilder.a;
        c.c.a.g.b_2 okClickListener = new c.c.a.g.b_2(pickerBuilder, okListener);
        AlertController.b_2 alertParams = dialogBuilder.a;
        alertParams.f = "ok";
        alertParams.g = okClickListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        };
        alertParams.h = "cancel";
        alertParams.i = cancelListener;
        Context dialogContext = alertParams.a;

        // Select the initial color in the picker
        c.c.a.c_2 colorPicker = pickerBuilder.c;
        // Picks an index from h, stores the array and index on the picker, then applies that
        // color.
        Integer[] initialColors = pickerBuilder.h;
        int selectedIndex = pickerBuilder.c(initialColors);
        colorPicker.j = initialColors;
        colorPicker.k = selectedIndex;
        Integer selectedColor = initialColors[selectedIndex];
        // -1 is passed when the chosen slot of h is null.
        colorPicker.c(selectedColor == null ? -1 : selectedColor, true);
        pickerBuilder.c.setShowBorder(true);

        // A width of -1 is MATCH_PARENT; the height comes from the slider dimension resource.
        LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(-1,
                c.c.a.g.c_2.a(dialogContext, R.dimen.default_slider_height));
        pickerBuilder.d = new c.c.a.i.c_2(dialogContext);
        pickerBuilder.d.setLayoutParams(lightnessParams);
        // Each slider is added to the container and linked to the picker before its color is set,
        // and both start from the same color taken from h.
        pickerBuilder.b.addView(pickerBuilder.d);
        pickerBuilder.c.setLightnessSlider(pickerBuilder.d);
        pickerBuilder.d.setColor(pickerBuilder.b(pickerBuilder.h));
        pickerBuilder.d.setShowBorder(true);

        LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(-1,
                c.c.a.g.c_2.a(dialogContext, R.dimen.default_slider_height));
        pickerBuilder.e = new c.c.a.i.b_2(dialogContext);
        pickerBuilder.e.setLayoutParams(alphaParams);
        pickerBuilder.b.addView(pickerBuilder.e);
        pickerBuilder.c.setAlphaSlider(pickerBuilder.e);
        pickerBuilder.e.setColor(pickerBuilder.b(pickerBuilder.h));
        pickerBuilder.e.setShowBorder(true);

        // The dialog is built and shown only after both sliders are attached.
        pickerBuilder.a.a().show();
    }
}
