/*
 * Copies the text of one quote item to the system clipboard and reports the outcome with a toast.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.vipastudio.quotesapp.NewQuotesActivity;

/*
This Copies the Quotebeing Clicked to Clipboard
 */
public class CopyQuoteListener implements View.OnClickListener {

    public final NewQuotesActivity.QuotesAdapter adapter;
    public final NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder;

    public CopyQuoteListener(NewQuotesActivity.QuotesAdapter adapter, NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder) {
        this.adapter = adapter;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {

        // Points the activity's shared quoteTextView at this row's text view; the copied text is
        // then read back through that field, which the save and share listeners also overwrite.
        adapter.activity.quoteTextView = itemHolder.quoteText;

        ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("quote",  adapter.activity.quoteTextView.getText().toString());
        // getSystemService can return null; in that case nothing is copied and the error toast is
        // shown instead.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(adapter.context, "Quotes copied to Clipboard!!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, "Error copying Quote to Clipboard!! Please try again....", Toast.LENGTH_SHORT).show();
        }
    }
}
