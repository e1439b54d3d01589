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

/**
 * Captures the tapped quote card, writes it to a temp image file and opens a share chooser.
 */
public class ShareQuoteListener implements View.OnClickListener {


    public final NewQuotesActivity.QuotesAdapter holder;
    public final NewQuotesActivity.QuotesAdapter.QuotesViewHolder itemHolder;

    public ShareQuoteListener(NewQuotesActivity.QuotesAdapter holderNew, NewQuotesActivity.QuotesAdapter.QuotesViewHolder layoutHolder) {
        this.holder = holderNew;
        this.itemHolder = layoutHolder;
    }


    @Override
    public void onClick(View v) {
        // The progress dialog appears at once and is dismissed at the end of the delayed task on
        // every path.
        holder.activity.progressDialog = ProgressDialog.show(holder.activity,"Please Wait","Processing..");

        Handler handler = new Handler();
        // Runs 800 ms later on the handler of the thread that received the click.
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    // Everything is skipped if another app is on top when the
                                    // delay ends; the check is repeated just before sharing.
                                    if (holder.activity.isOtherAppOnTop(holder.activity) == false) {

                                        holder.activity.categoryTextView = itemHolder.quoteText;

                                        // Same view-tree assumption as saving: button, then
                                        // LinearLayout, then RelativeLayout, whose child 0 is the
                                        // card and the card's child 1 is the background.
                                        LinearLayout linearLayout = (LinearLayout) v.getParent();
                                        RelativeLayout parent = (RelativeLayout) linearLayout.getParent();
                                        holder.activity.roundedLayout = (RoundKornerRelativeLayout) parent.getChildAt(0);

                                        ImageView backImageV = (ImageView) holder.activity.roundedLayout.getChildAt(1);

                                        backImageV.setVisibility(View.INVISIBLE);

                                        holder.activity.capturedBitmap = holder.captureLayout(holder.activity.roundedLayout, backImageV);

                                        holder.activity.capturedBitmap = holder.scaleBitmap(holder.activity.capturedBitmap, holder.activity.screenWidth, holder.activity.screenHeight / 2);

                                        // Store the image in a temp folder so it can be shared
                                        NewQuotesActivity activity = holder.activity;
                                        Bitmap bitmap = activity.capturedBitmap;
                                        File file;
                                        // API 19 and below use a temp folder on the external
                                        // storage root; newer versions get the folder from
                                        // getExternalFilesDir.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                                            file = new File(Environment.getExternalStorageDirectory().getPath() + "/temp");
                                        } else {
                                            file = activity.getExternalFilesDir("temp");
                                        }
                                        // Writes only when the folder exists or can be made and
                                        // the bitmap is usable; otherwise savedUri keeps its
                                        // earlier value.
                                        if (file != null && (file.exists() || file.mkdirs()) && bitmap != null && !bitmap.isRecycled()) {
                                            // A fixed file name, so each share overwrites the
                                            // previous image.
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
                                                holder.activity.progressDialog.dismiss();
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

                                        // This can be null or point to an earlier image if the
                                        // write above was skipped.
                                        holder.activity.shareUri = holder.activity.savedUri;

                                        if (holder.activity.isOtherAppOnTop(holder.activity) == false) {

                                            Intent intent = new Intent(Intent.ACTION_SEND);
                                            intent.setType("image/png");
                                            intent.putExtra(Intent.EXTRA_STREAM, holder.activity.shareUri);
                                            intent.putExtra(Intent.EXTRA_TEXT, "Quotes and Status");
                                            String mystr = "https://play.google.com/store/apps/details?id=com.example.quotesapp";
                                            // This replaces the EXTRA_TEXT set above, so only the
                                            // store link is sent.
                                            intent.putExtra(Intent.EXTRA_TEXT, mystr);
                                            intent.putExtra(Intent.EXTRA_SUBJECT,
                                                    "Created by Quotes and Status");
                                            // setFlags clears any earlier flags, so the write
                                            // grant has to be added after it.
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                            holder.activity.startActivity(Intent.createChooser(intent, "Quotes and Status"));

                                        }

                                    }
                                    // Also dismissed when the foreground check skipped the whole
                                    // share.
                                    holder.activity.progressDialog.dismiss();
                                }
                            }

                ,800);
    }
}
