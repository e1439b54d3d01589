/*
 * Saves a quote card as a PNG image. It finds the card through the clicked button's parents,
 * captures it with the back image hidden and scales it. On Android 10 and later it writes through
 * MediaStore into Pictures; earlier versions write a file under external storage and add a
 * MediaStore row for it. The resulting Uri is kept in activity.imageUri, and a toast reports
 * success or failure.
 */
package app.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.vipastudio.quotesapp.NewQuotesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Random;

public class SaveImageListener implements View.OnClickListener{

    public final NewQuotesActivity.QuotesAdapter adapter;
    public final NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder;

    public SaveImageListener(NewQuotesActivity.QuotesAdapter adapter, NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder) {
        this.adapter = adapter;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.quoteTextView = itemHolder.quoteText;
        // Relies on a fixed view tree: the button's parent is a LinearLayout inside a
        // RelativeLayout whose first child is the rounded card, and the card's second child is the
        // back image; any other layout throws ClassCastException here, outside the try.
        LinearLayout linearLayout = (LinearLayout) v.getParent();
        RelativeLayout parent = (RelativeLayout) linearLayout.getParent();
        adapter.activity.roundedLayout = (RoundKornerRelativeLayout) parent.getChildAt(0);
        ImageView backImageV = (ImageView) adapter.activity.roundedLayout.getChildAt(1);
        // Hidden before captureLayout runs; this method does not make it visible again.
        backImageV.setVisibility(View.INVISIBLE);
        Bitmap bit = adapter.captureLayout(adapter.activity.roundedLayout, backImageV);

        // The target size is the activity's full screenWidth by half its screenHeight.
        Bitmap scaledBitmap = adapter.scaleBitmap(bit, adapter.activity.screenWidth, adapter.activity.screenHeight/2);

        // File names carry a random number from 0 to 999, for example quotes42.png or
        // quotes_42.png. On older versions an existing file with the same name is deleted and
        // rewritten.
        int n = new Random().nextInt(1000);

        FileOutputStream outputStream = null;
        try {
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.Q) {
                ContentResolver resolver = adapter.activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "quotes" + n +
                        ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES +
                        File.separator + "Quotes App");
                // insert can return null; requireNonNull then throws, and the catch below shows
                // the failure toast.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                adapter.activity.imageUri = imageUri;

                // The stream is cast to FileOutputStream; if the resolver returns another stream
                // type, the ClassCastException also ends in the failure toast.
                outputStream = (FileOutputStream)
                        resolver.openOutputStream(Objects.requireNonNull(imageUri));
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                Objects.requireNonNull(outputStream).close();
            } else {
                String name = "quotes";
                // A null or recycled bitmap writes nothing, and control still reaches the success
                // toast after the try.
                if(scaledBitmap != null) {
                    if(!scaledBitmap.isRecycled()) {
                        File file = new File(Environment.getExternalStorageDirectory() + "/" + "Quotes App");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        adapter.activity.tempFile = new File(file, String.format("%s_%d.png", name, n));
                        if (adapter.activity.tempFile.exists()) {
                            if (adapter.activity.tempFile.delete())
                                try {
                                    adapter.activity.tempFile.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                        }
                        try (FileOutputStream out = new FileOutputStream(adapter.activity.tempFile)) {
                            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }

                        // Adds a MediaStore row whose _data column points at the written file; the
                        // file's own Uri goes to activity.imageUri.
                        ContentValues values = new ContentValues(3);
                        values.put(MediaStore.Images.Media.TITLE, name);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        values.put("_data", adapter.activity.tempFile.getAbsolutePath());
                        adapter.activity.imageUri = Uri.fromFile(adapter.activity.tempFile.getAbsoluteFile());
                        adapter.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from either branch ends here: it shows the failure toast and returns
            // before the success toast.
            Toast.makeText(adapter.context,"Quotes could not be saved!!", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(adapter.context,"Quotes saved to Your Gallery!!", Toast.LENGTH_SHORT).show();
    }
}
