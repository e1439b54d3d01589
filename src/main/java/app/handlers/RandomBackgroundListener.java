/*
 * Gives a quote item's colorLayout a new random background on each click. With equal odds it picks
 * either a solid color from the activity's gradientColors list or a gradient built by the adapter.
 */
package app.handlers;

import android.graphics.Color;
import android.view.View;

import com.vipastudio.quotesapp.NewQuotesActivity;

import java.util.Random;

public class RandomBackgroundListener implements View.OnClickListener{


    public final NewQuotesActivity.QuotesAdapter adapter;
    public final NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder;

    public RandomBackgroundListener(NewQuotesActivity.QuotesAdapter adapter, NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder) {
        this.adapter = adapter;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        Random r = new Random();
        // nextInt(2) yields only 0 or 1, so the switch covers every outcome.
        int i = r.nextInt(2);
        switch (i) {
            case 0:
                try {
                    // parseColor throws IllegalArgumentException for a string it can't parse; the
                    // item then gets the fixed #87CEFA instead.
                    itemHolder.colorLayout.setBackgroundColor(Color.parseColor(adapter.activity.gradientColors.get(adapter.randomColorIndex())));

                }catch(IllegalArgumentException iae){
                    itemHolder.colorLayout.setBackgroundColor(Color.parseColor("#87CEFA"));

                }
                break;
            case 1:
                itemHolder.colorLayout.setBackground(adapter.createRandomGradient());

                break;

        }
    }
}
