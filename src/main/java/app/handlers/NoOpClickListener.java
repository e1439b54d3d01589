/*
 * Click handler whose constructor ignores the adapter and whose onClick does nothing.
 */
package app.handlers;

import android.view.View;

import com.vipastudio.quotesapp.NewQuotesActivity;

public class NoOpClickListener implements View.OnClickListener{


    public NoOpClickListener(NewQuotesActivity.QuotesAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
