/*
 * Builds and shows a color-picker dialog for a quote item by writing the library builder's fields
 * one by one. It sets the title, a flower-style wheel with density 12, ok and cancel buttons, the
 * starting color, and lightness and alpha sliders added to the builder's picker container. The
 * dialog is created from builder.P at the end, so every setting has to be written before create().
 * The selection, ok and cancel handlers all have empty bodies, so closing the dialog changes
 * nothing on the item. Only adapter.context is read from the stored fields.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.vipastudio.quotesapp.NewQuotesActivity;
import com.vipastudio.quotesapp.R;

public class ColorPickerListener implements View.OnClickListener{


    public final NewQuotesActivity.QuotesAdapter adapter;
    public final NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder;

    public ColorPickerListener(NewQuotesActivity.QuotesAdapter adapter, NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder) {
        this.adapter = adapter;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        ColorPickerDialogBuilder pickerBuilder = new ColorPickerDialogBuilder(context);
        // P is the builder's AlertController params; it holds the title, the buttons and the
        // context that the dialog created at the end reads.
        pickerBuilder.builder.P.mTitle = "Choose color";
        // Sets the first slot of initialColor; the index chosen from it below decides the starting
        // color.
        pickerBuilder.initialColor[0] = Color.RED;
        // The renderer and density are set on the picker view itself, before the starting color is
        // applied further down.
        pickerBuilder.colorPickerView.setRenderer(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER));
        pickerBuilder.colorPickerView.setDensity(12);
        OnColorSelectedListener colorSelectedListener = new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {}
        };
        // The listener is added straight to the view's listener list, and its body is empty, so
        // picking a color triggers nothing here.
        pickerBuilder.colorPickerView.listeners.add(colorSelectedListener);
        ColorPickerClickListener okListener = new ColorPickerClickListener() {};
        // Ties the ok button to this builder and to the empty okListener.
        PositiveButtonListener okClickListener = new PositiveButtonListener(pickerBuilder, okListener);
        AlertController.AlertParams alertParams = pickerBuilder.builder.P;
        alertParams.mPositiveButtonText = "ok";
        alertParams.mPositiveButtonListener = okClickListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        };
        alertParams.mNegativeButtonText = "cancel";
        alertParams.mNegativeButtonListener = cancelListener;
        // Context of the alert params; the two sliders and both dimension lookups below use it
        // rather than the adapter context.
        Context dialogContext = alertParams.mContext;

        // Select the initial color in the picker
        ColorPickerView colorPicker = pickerBuilder.colorPickerView;
        // Picks an index from initialColor, stores the array and index on the picker, then applies
        // that color.
        Integer[] initialColors = pickerBuilder.initialColor;
        // The index returned by getStartOffset is stored as colorSelection and also used to read
        // the starting color, so it must be a valid index into initialColors.
        int selectedIndex = pickerBuilder.getStartOffset(initialColors);
        colorPicker.initialColors = initialColors;
        colorPicker.colorSelection = selectedIndex;
        Integer selectedColor = initialColors[selectedIndex];
        // White is passed when the chosen slot of initialColor is null.
        colorPicker.setInitialColor(selectedColor == null ? Color.WHITE : selectedColor, true);
        pickerBuilder.colorPickerView.setShowBorder(true);

        // The height comes from the slider dimension resource.
        LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height));
        // Created with the dialog context, given full width and the resource height, then added to
        // pickerContainer; the alpha slider below repeats the same steps.
        pickerBuilder.lightnessSlider = new LightnessSlider(dialogContext);
        pickerBuilder.lightnessSlider.setLayoutParams(lightnessParams);
        // Each slider is added to the container and linked to the picker before its color is set,
        // and both start from the same color taken from initialColor.
        pickerBuilder.pickerContainer.addView(pickerBuilder.lightnessSlider);
        pickerBuilder.colorPickerView.setLightnessSlider(pickerBuilder.lightnessSlider);
        pickerBuilder.lightnessSlider.setColor(pickerBuilder.getStartColor(pickerBuilder.initialColor));
        pickerBuilder.lightnessSlider.setShowBorder(true);

        LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height));
        pickerBuilder.alphaSlider = new AlphaSlider(dialogContext);
        pickerBuilder.alphaSlider.setLayoutParams(alphaParams);
        pickerBuilder.pickerContainer.addView(pickerBuilder.alphaSlider);
        pickerBuilder.colorPickerView.setAlphaSlider(pickerBuilder.alphaSlider);
        pickerBuilder.alphaSlider.setColor(pickerBuilder.getStartColor(pickerBuilder.initialColor));
        pickerBuilder.alphaSlider.setShowBorder(true);

        // Nothing is kept between clicks, so each click builds a new builder, a new picker view
        // and a new dialog.
        pickerBuilder.builder.create().show();
    }
}
