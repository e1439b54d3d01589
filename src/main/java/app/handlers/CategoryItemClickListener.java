/*
 * Opens NewQuotesActivity for the category at one fixed adapter position, first raising the shared
 * QuotesApplication.clickCount.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.vipastudio.quotesapp.NewQuotesActivity;
import com.vipastudio.quotesapp.QuotesCategoryActivity;

public class CategoryItemClickListener implements View.OnClickListener{

    public final QuotesCategoryActivity.CategoryAdapter adapter;
    /**
     * Fixed when the listener is created, but the name is read from adapter.categoryNames only at
     * click time, so that list must still contain this index then.
     */
    public final int position;

    public CategoryItemClickListener(QuotesCategoryActivity.CategoryAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        QuotesApplication.clickCount++;

        Intent intent = new Intent(adapter.activity, NewQuotesActivity.class);

        intent.putExtra("selectedquoteCat", adapter.categoryNames.get(position));

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.activity.startActivity(intent);
    }
}
