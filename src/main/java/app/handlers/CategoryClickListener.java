/*
 * Click handler built from a category adapter: it keeps no reference to the adapter and does
 * nothing on click.
 */
package app.handlers;

import android.view.View;

import com.vipastudio.quotesapp.QuotesCategoryActivity;

public class CategoryClickListener implements View.OnClickListener{



    public CategoryClickListener(QuotesCategoryActivity.CategoryAdapter adapter) {

    }


    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
