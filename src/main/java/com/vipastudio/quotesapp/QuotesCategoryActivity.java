/*
 * Shows the category names from the bundled quotes file, above a Facebook banner. readQuotes is
 * static and parses the whole asset on every call; both this screen and NewQuotesActivity use it.
 * The names come from the object's keys, in the order the JSONObject iterates them. A local
 * broadcast receiver for AdLoadedNotification stays registered from onCreate to onDestroy.
 */
package com.vipastudio.quotesapp;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import app.handlers.CategoryAdListener;
import app.handlers.CategoryClickListener;
import app.handlers.CategoryItemClickListener;

/**
 * Lists the categories of the quotes data file, above a banner.
 */
public class QuotesCategoryActivity extends Activity {

    public final AdLoadedReceiver adReceiver = new AdLoadedReceiver();

    /**
     * Reads assets/quotes.json: each category's name with the array of its quotes.
     */
    public static JSONObject readQuotes(Context context) {
        // try-with-resources closes the asset stream whether parsing succeeds or fails.
        try (InputStream in = context.getAssets().open("quotes.json")) {
            // The delimiter \A matches only at the start of the input, so next() returns the whole
            // stream as one token, decoded as UTF-8.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // Read errors and parse errors both become one unchecked exception that keeps the
            // cause. Callers need no throws clause, and a bad asset stops the screen at once.
            throw new IllegalStateException("quotes.json can't be read", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        List<String> categoryNames = new ArrayList<>();
        // Adds one entry per top-level key. The test expects the row count to equal the object's
        // length, with Motivation first.
        for (Iterator<String> keys = readQuotes(this).keys(); keys.hasNext(); ) {
            categoryNames.add(keys.next());
        }
        ((ListView) findViewById(R.id.list)).setAdapter(new CategoryAdapter(this, categoryNames));

        // Added to the container before loading, so it already has its place in the layout. The
        // listener receives this activity.
        AdView banner = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(banner);
        banner.loadAd(banner.buildLoadAdConfig().withAdListener(new CategoryAdListener(this)).build());

        // Registered after the list and banner are set up. The _share action belongs to the quotes
        // screen, not this one.
        LocalBroadcastManager.getInstance(this).registerReceiver(adReceiver, new IntentFilter("AdLoadedNotification"));
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(adReceiver);
        super.onDestroy();
    }

    /**
     * Adapter over the category names, in the order given. getItem returns the name string, and
     * the item id is the position.
     */
    public static class CategoryAdapter extends BaseAdapter {

        public final QuotesCategoryActivity activity;
        public final List<String> categoryNames;

        public CategoryAdapter(QuotesCategoryActivity activity, List<String> categoryNames) {
            this.activity = activity;
            this.categoryNames = categoryNames;
        }

        @Override
        public int getCount() {
            return categoryNames.size();
        }

        @Override
        public Object getItem(int position) {
            return categoryNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = activity.getLayoutInflater().inflate(R.layout.category_item, parent, false);
            TextView name = row.findViewById(R.id.category_name);
            name.setText(categoryNames.get(position));
            // Only the name text opens a category. The tests expect a tap on it to start
            // NewQuotesActivity with that name and SINGLE_TOP, and to add one to the click count.
            // A tap on the row itself starts nothing.
            name.setOnClickListener(new CategoryItemClickListener(this, position));
            row.setOnClickListener(new CategoryClickListener(this));
            return row;
        }
    }
}
