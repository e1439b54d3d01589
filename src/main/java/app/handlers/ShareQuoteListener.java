/*
 * Shares a quote card as a PNG through the system share sheet. A click shows a progress dialog and
 * posts the work 800 ms later. The posted work finds the card through the clicked view's parents,
 * captures and scales it into activity.capturedBitmap, and writes it to a fixed temp file. It then
 * exposes the file through FileProvider as savedUri and shareUri and opens an ACTION_SEND chooser.
 * State passes through fields of NewQuotesActivity, so those fields keep the last shared card. The
 * dialog is dismissed both when writing fails and at the end of the run.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.vipastudio.quotesapp.NewQuotesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareQuoteListener implements View.OnClickListener {


    public final NewQuotesActivity.QuotesAdapter adapter;
    public final NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder;

    public ShareQuoteListener(NewQuotesActivity.QuotesAdapter adapter, NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder) {
        this.adapter = adapter;
        this.itemHolder = itemHolder;
    }


    @Override
    public void onClick(View v) {
        // Kept on the activity so the delayed runnable can dismiss it later.
        adapter.activity.progressDialog = ProgressDialog.show(adapter.activity,"Please Wait","Processing..");

        Handler handler = new Handler();
        // Runs after 800 ms on the looper of the thread that created the Handler, which is the
        // thread running onClick.
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    // Checked here and again just before the chooser; when it
                                    // returns true nothing is captured or shared, but the dialog
                                    // is still dismissed.
                                    if (adapter.activity.isOtherAppOnTop(adapter.activity) == false) {

                                        adapter.activity.quoteTextView = itemHolder.quoteText;

                                        // Relies on the same view tree as SaveImageListener: the
                                        // button sits in a LinearLayout inside a RelativeLayout
                                        // whose first child is the rounded card, and the card's
                                        // second child is the back image.
                                        LinearLayout linearLayout = (LinearLayout) v.getParent();
                                        RelativeLayout parent = (RelativeLayout) linearLayout.getParent();
                                        adapter.activity.roundedLayout = (RoundKornerRelativeLayout) parent.getChildAt(0);

                                        ImageView backImageV = (ImageView) adapter.activity.roundedLayout.getChildAt(1);

                                        // Hidden before captureLayout runs and not restored by
                                        // this listener.
                                        backImageV.setVisibility(View.INVISIBLE);

                                        adapter.activity.capturedBitmap = adapter.captureLayout(adapter.activity.roundedLayout, backImageV);

                                        // Replaces the field with the scaled copy, sized to the
                                        // full screen width by half the screen height.
                                        adapter.activity.capturedBitmap = adapter.scaleBitmap(adapter.activity.capturedBitmap, adapter.activity.screenWidth, adapter.activity.screenHeight / 2);

                                        // Store the image in a temp folder so it can be shared
                                        NewQuotesActivity activity = adapter.activity;
                                        Bitmap bitmap = activity.capturedBitmap;
                                        File file;
                                        // Up to KitKat the folder is temp under the external
                                        // storage root; later versions use the app's external
                                        // files dir, which is null when that storage is
                                        // unavailable.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                                            file = new File(Environment.getExternalStorageDirectory().getPath() + "/temp");
                                        } else {
                                            file = activity.getExternalFilesDir("temp");
                                        }
                                        // Unless all of these hold, no file is written and
                                        // savedUri keeps whatever it held before.
                                        if (file != null && (file.exists() || file.mkdirs()) && bitmap != null && !bitmap.isRecycled()) {
                                            // The file name is fixed, so each share replaces the
                                            // image written by the previous share.
                                            File imageFile = new File(file.getPath() + File.separator + "quotes150.png");
                                            if (imageFile.exists() && imageFile.delete()) {
                                                try {
                                                    imageFile.createNewFile();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            } catch (Exception e) {
                                                // Nothing is shared when the image can't be written.
                                                adapter.activity.progressDialog.dismiss();
                                                return;
                                            }
                                            ContentValues values = new ContentValues(3);
                                            values.put(MediaStore.Images.Media.TITLE, "quotes");
                                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                                            // A content Uri from the FileProvider: a file:// Uri
                                            // may not leave the app from Android 7 on.
                                            activity.savedUri = FileProvider.getUriForFile(activity, "com.vipastudio.quotesapp.fileprovider", imageFile);
                                            activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                        }

                                        // Copied after the block, so shareUri can be a Uri from an
                                        // earlier share, or null if no file has ever been written.
                                        adapter.activity.shareUri = adapter.activity.savedUri;

                                        if (adapter.activity.isOtherAppOnTop(adapter.activity) == false) {

                                            Intent intent = new Intent(Intent.ACTION_SEND);
                                            intent.setType("image/png");
                                            intent.putExtra(Intent.EXTRA_STREAM, adapter.activity.shareUri);
                                            intent.putExtra(Intent.EXTRA_TEXT, "Quotes and Status");
                                            String storeLink = "https://play.google.com/store/apps/details?id=com.example.quotesapp";
                                            intent.putExtra(Intent.EXTRA_TEXT, storeLink);
                                            intent.putExtra(Intent.EXTRA_SUBJECT,
                                                    "Created by Quotes and Status");
                                            // setFlags replaces any existing flags, then addFlags
                                            // adds write access; together they grant the chosen
                                            // app read and write access to the content Uri.
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                            adapter.activity.startActivity(Intent.createChooser(intent, "Quotes and Status"));

                                        }

                                    }
                                    // Reached whether or not a share was launched; it dismisses
                                    // whichever dialog is currently stored on the activity.
                                    adapter.activity.progressDialog.dismiss();
                                }
                            }

                ,800);
    }
}
