/*
 * Shows the quotes of one category as cards and prepares an interstitial ad. onCreate reads the
 * whole quotes file and takes the array stored under the category name. It hands the strings to
 * QuotesAdapter, which binds each card's buttons to handler objects; each handler gets the adapter
 * and that row's view holder. The adapter also holds helpers that capture a view into a bitmap,
 * scale it and build random two-colour gradients from the activity's gradientColors. A local
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, records whether an ad
 * has loaded.
 */
package com.vipastudio.quotesapp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.handlers.AdmobAdListener;
import app.handlers.ColorPickerListener;
import app.handlers.CopyQuoteListener;
import app.handlers.NoOpClickListener;
import app.handlers.RandomBackgroundListener;
import app.handlers.SaveImageListener;
import app.handlers.ShareQuoteListener;

/**
 * Lists the quotes of the category named by the "selectedquoteCat" extra as cards, and loads an
 * interstitial ad.
 */
public class NewQuotesActivity extends Activity {

    /**
     * The AdMob interstitial. onCreate gives it a listener that holds this activity before the
     * first request goes out.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public InterstitialAd facebookInterstitialAd;
    /**
     * Final, so onDestroy unregisters the same instance that onCreate registered.
     */
    public final AdLoadedReceiver adReceiver = new AdLoadedReceiver();
    public TextView quoteTextView;
    /**
     * This class never sets these fields. The tests read progressDialog after a share and imageUri
     * after a save, so other code writes them through the activity.
     */
    public ProgressDialog progressDialog;
    public RoundKornerRelativeLayout roundedLayout;
    public Bitmap capturedBitmap;
    /**
     * Screen size in pixels, read once in onCreate. The tests expect a shared image to be
     * screenWidth by screenHeight / 2, for example 1080 by 960 on a 1080 by 1920 screen.
     */
    public int screenWidth;
    public int screenHeight;
    public Uri savedUri;
    public Uri shareUri;
    public Uri imageUri;
    public File tempFile;
    /**
     * Eight hex colours used for card backgrounds. Arrays.asList gives a fixed-size list: entries
     * can be replaced but not added. A test replaces the whole field with a list of one bad entry.
     */
    public List<String> gradientColors = Arrays.asList("#FF8A65", "#FFD54F", "#AED581", "#4DD0E1",
            "#9575CD", "#F06292", "#A1887F", "#FFB74D");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        String category = getIntent().getStringExtra("selectedquoteCat");
        setTitle(category);
        // optJSONArray returns null when the category is absent or its value is not an array. In
        // that case the loop's null check leaves the list empty, and the screen shows no cards
        // instead of failing.
        JSONArray array = QuotesCategoryActivity.readQuotes(this).optJSONArray(category);
        List<String> quotes = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // optString turns each entry into text, whether or not it is a JSON string.
            quotes.add(array.optString(i));
        }
        ((ListView) findViewById(R.id.list)).setAdapter(new QuotesAdapter(this, quotes));

        // The action must match the one the broadcaster sends. This screen listens on the _share
        // action, while the category screen listens on AdLoadedNotification. The test expects both
        // receivers to see true once the interstitial loads.
        LocalBroadcastManager.getInstance(this).registerReceiver(adReceiver, new IntentFilter("AdLoadedNotification_share"));
        interstitialAd = new com.google.android.gms.ads.InterstitialAd();
        // Set before loadAd, so the result of this first request reaches the listener. The tests
        // drive it directly: onAdFailedToLoad leads to a Facebook interstitial, and onAdClosed
        // leads to a fresh request.
        interstitialAd.adListener = new AdmobAdListener(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the broadcast manager from holding this
        // activity through its receiver after the screen is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(adReceiver);
        super.onDestroy();
    }

    public void loadFacebookInterstitial() {
        // Each call replaces any Facebook interstitial already held in the field, then starts its
        // load.
        facebookInterstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitialAd.loadAd();
    }

    /**
     * True when this app's process is not the foreground one.
     */
    public boolean isOtherAppOnTop(Context context) {
        // The method returns false as soon as it finds a foreground process that bears this
        // package's name. A null list, an empty list, or a list with only background entries all
        // return true. For example, one process named after the package with
        // IMPORTANCE_BACKGROUND, as a test sets up, returns true.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adapter over a fixed list of quote strings, where each item's id is its position. It also
     * holds the drawing helpers for cards, and it reaches the activity for layout inflation and
     * for gradientColors.
     */
    public static class QuotesAdapter extends BaseAdapter {

        public final NewQuotesActivity activity;
        public final Context context;
        public final List<String> quotes;

        public QuotesAdapter(NewQuotesActivity activity, List<String> quotes) {
            this.activity = activity;
            // The same object as activity, kept under its Context type.
            this.context = activity;
            this.quotes = quotes;
        }

        @Override
        public int getCount() {
            return quotes.size();
        }

        @Override
        public Object getItem(int position) {
            return quotes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row and a fresh holder, so each listener below is bound
            // to this row's own views.
            View row = activity.getLayoutInflater().inflate(R.layout.quote_item, parent, false);
            QuotesViewHolder viewHolder = new QuotesViewHolder();
            viewHolder.quoteText = row.findViewById(R.id.quote_text);
            viewHolder.colorLayout = row.findViewById(R.id.color_layout);
            viewHolder.quoteText.setText(quotes.get(position));
            // The test expects a tap on the card itself to show no toast and start nothing.
            row.findViewById(R.id.card).setOnClickListener(new NoOpClickListener(this));
            // Each handler gets the adapter, through which it reaches the activity and the
            // helpers. It also gets the holder that names this row's text view and colour layout.
            row.findViewById(R.id.copy_button).setOnClickListener(new CopyQuoteListener(this, viewHolder));
            row.findViewById(R.id.share_button).setOnClickListener(new ShareQuoteListener(this, viewHolder));
            row.findViewById(R.id.save_button).setOnClickListener(new SaveImageListener(this, viewHolder));
            row.findViewById(R.id.background_button).setOnClickListener(new RandomBackgroundListener(this, viewHolder));
            row.findViewById(R.id.color_button).setOnClickListener(new ColorPickerListener(this, viewHolder));
            return row;
        }

        /**
         * Draws the view into a new bitmap, then shows the image that was hidden for the capture.
         */
        public Bitmap captureLayout(View view, ImageView image) {
            // The bitmap takes the view's laid-out width and height. A view that has not been laid
            // out has a size of 0, and createBitmap throws IllegalArgumentException for a zero
            // width or height.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // A test expects child 1 of the card to be visible again after a save.
            image.setVisibility(View.VISIBLE);
            return bitmap;
        }

        public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
            // The filter flag true smooths the image when the source and target sizes differ.
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        public int randomColorIndex() {
            // Picks uniformly from 0 to size - 1, which is 0 to 7 with the default colours. An
            // empty list makes nextInt throw IllegalArgumentException.
            return new Random().nextInt(activity.gradientColors.size());
        }

        /**
         * The two ends are picked independently, so both can be the same colour (1 chance in 8
         * with the default list). parseColor throws IllegalArgumentException on an entry it can't
         * parse, and a test relies on that.
         */
        public GradientDrawable createRandomGradient() {
            return new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{
                    Color.parseColor(activity.gradientColors.get(randomColorIndex())),
                    Color.parseColor(activity.gradientColors.get(randomColorIndex()))});
        }

        /**
         * Holds one row's views for its button handlers. getView creates a new holder for every
         * row.
         */
        public static class QuotesViewHolder {
            public TextView quoteText;
            public View colorLayout;
        }
    }
}
