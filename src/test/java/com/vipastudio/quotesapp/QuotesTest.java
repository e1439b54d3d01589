/*
 * Robolectric tests that walk the app as a user would: the home button opens the categories, the
 * first category opens its quotes, and then each card button is tried. The helpers chain real
 * activities by passing each screen's recorded started intent to the next, and they idle the main
 * looper after each start. Assertions cover list contents, card shape and colour, the clipboard,
 * share and save images, random backgrounds and the colour picker. Some tests change process-wide
 * state, such as StrictMode or the media store provider. Toasts are read through Robolectric's
 * shadow.
 */
package com.vipastudio.quotesapp;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.handlers.QuotesApplication;
import ui.shape.CornerOutlineProvider;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /**
     * performClick only records the intent it starts. The helper then builds the category screen
     * from that recorded intent, so the test follows the real button.
     */
    private static QuotesCategoryActivity openCategories() {
        MainActivity main = buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.categories_button).performClick();
        QuotesCategoryActivity categories = buildActivity(QuotesCategoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        return categories;
    }

    private static Intent tapFirstCategory(QuotesCategoryActivity categories) {
        // Relies on setup having laid out the list, so row 0 exists.
        ViewGroup row = (ViewGroup) ((ListView) categories.findViewById(R.id.list)).getChildAt(0);
        row.findViewById(R.id.category_name).performClick();
        return shadowOf(categories).getNextStartedActivity();
    }

    private static NewQuotesActivity openQuotes() {
        // Goes through the full chain of home, categories and first category, so the quotes shown
        // are those under the first key in quotes.json.
        NewQuotesActivity quotes = buildActivity(NewQuotesActivity.class, tapFirstCategory(openCategories())).setup().get();
        shadowOf(getMainLooper()).idle();
        return quotes;
    }

    private static View firstCard(NewQuotesActivity quotes) {
        return ((ListView) quotes.findViewById(R.id.list)).getChildAt(0);
    }

    @Test
    public void homeButtonOpensEveryCategoryAboveBanner() {
        QuotesCategoryActivity categories = openCategories();
        ListView list = categories.findViewById(R.id.list);

        // The row count must equal the number of top-level keys in the data file.
        assertEquals(QuotesCategoryActivity.readQuotes(categories).length(), list.getAdapter().getCount());
        assertEquals("Motivation", ((TextView) list.getChildAt(0).findViewById(R.id.category_name)).getText().toString());
        assertTrue(((ViewGroup) categories.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // A tap on the row outside the name must start no activity.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void tappingCategoryOpensItsQuotesAndCounts() {
        // clickCount is static and can carry over between tests in the same process, so the check
        // compares against the value read just before instead of a fixed number.
        int before = QuotesApplication.clickCount;
        Intent intent = tapFirstCategory(openCategories());

        assertEquals(NewQuotesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Motivation", intent.getStringExtra("selectedquoteCat"));
        // A bit test instead of equality, so other flags may also be set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertEquals(before + 1, QuotesApplication.clickCount);
    }

    @Test
    public void quotesAreRoundedCards() {
        NewQuotesActivity quotes = openQuotes();
        ListView list = quotes.findViewById(R.id.list);
        // The first category holds three quotes in the data file.
        assertEquals(3, list.getAdapter().getCount());
        View row = firstCard(quotes);
        assertEquals("The secret of getting ahead is getting started.",
                ((TextView) row.findViewById(R.id.quote_text)).getText().toString());

        RoundKornerRelativeLayout card = row.findViewById(R.id.card);
        // Corner radii are stored in pixels. At density 2, the top-left radius is 32 px and the
        // bottom-right is 8 px.
        float density = quotes.getResources().getDisplayMetrics().density;
        assertEquals(16 * density, card.corners.topLeft, 0.01f);
        assertEquals(4 * density, card.corners.bottomRight, 0.01f);
        assertTrue(card.getOutlineProvider() instanceof CornerOutlineProvider);
        Bitmap drawn = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new android.graphics.Canvas(drawn));
        // The card's top-left pixel lies outside the rounded corner, so the clip leaves it
        // transparent. A pixel two below the top edge, at mid-width, shows the #87CEFA fill.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(card.getLeft(), card.getTop()));
        assertEquals(Color.parseColor("#87CEFA"), drawn.getPixel(card.getLeft() + card.getWidth() / 2, card.getTop() + 2));

        card.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(quotes).getNextStartedActivity());
    }

    @Test
    public void copyPutsQuoteOnClipboard() {
        NewQuotesActivity quotes = openQuotes();
        firstCard(quotes).findViewById(R.id.copy_button).performClick();

        ClipboardManager clipboard = (ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("The secret of getting ahead is getting started.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Quotes copied to Clipboard!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsCardImage() throws Exception {
        // As the platform does for every app that targets Android 7 or later.
        StrictMode.enableDeathOnFileUriExposure();
        NewQuotesActivity quotes = openQuotes();
        firstCard(quotes).findViewById(R.id.share_button).performClick();
        // The dialog must show as soon as share is tapped. The image is produced later, within 800
        // ms of looper time.
        assertTrue(quotes.progressDialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));

        Intent chooser = shadowOf(quotes).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        Bitmap image = BitmapFactory.decodeStream(quotes.getContentResolver().openInputStream(stream));
        // The shared PNG must be the full screen width by half the screen height.
        assertEquals(quotes.screenWidth, image.getWidth());
        assertEquals(quotes.screenHeight / 2, image.getHeight());
        // The dialog must be dismissed once the chooser has started.
        assertFalse(quotes.progressDialog.isShowing());
        // Reset so that later tests in the same process run without this StrictMode policy.
        StrictMode.disableDeathOnFileUriExposure();
    }

    @Test
    public void shareDoesNothingWhenAnotherAppIsOnTop() {
        NewQuotesActivity quotes = openQuotes();
        // A single background process named after this package makes isOtherAppOnTop return true,
        // because no foreground entry matches.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                quotes.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) quotes.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        firstCard(quotes).findViewById(R.id.share_button).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));

        // A share while another app is on top must start no chooser and must not leave the
        // progress dialog showing.
        assertNull(shadowOf(quotes).getNextStartedActivity());
        assertFalse(quotes.progressDialog.isShowing());
    }

    @Test
    public void saveWritesCardAsPng() throws Exception {
        NewQuotesActivity quotes = openQuotes();
        View card = firstCard(quotes);
        card.findViewById(R.id.save_button).performClick();

        // Save records the written entry in imageUri. The PNG read back through the content
        // resolver must be screen width wide.
        assertNotNull(quotes.imageUri);
        Bitmap image = BitmapFactory.decodeStream(quotes.getContentResolver().openInputStream(quotes.imageUri));
        assertEquals(quotes.screenWidth, image.getWidth());
        assertEquals("Quotes saved to Your Gallery!!", ShadowToast.getTextOfLatestToast());
        // Child 1 of the card is the image hidden for the capture, and it must be visible again
        // afterwards.
        assertEquals(View.VISIBLE, ((ViewGroup) card.findViewById(R.id.card)).getChildAt(1).getVisibility());

        // A media store that refuses the image gives no entry to write to.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Second save against the refusing provider: insert returns null, and the test expects the
        // failure toast instead of a crash.
        card.findViewById(R.id.save_button).performClick();
        assertEquals("Quotes could not be saved!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backgroundButtonGivesColourOrGradient() {
        NewQuotesActivity quotes = openQuotes();
        View row = firstCard(quotes);
        View colorLayout = row.findViewById(R.id.color_layout);
        boolean sawColour = false, sawGradient = false;
        // Forty taps, expecting both a plain colour and a gradient to turn up. The test fails if
        // either one never does.
        for (int i = 0; i < 40; i++) {
            row.findViewById(R.id.background_button).performClick();
            Drawable background = colorLayout.getBackground();
            if (background instanceof ColorDrawable) {
                int colour = ((ColorDrawable) background).getColor();
                // A plain colour must be one of gradientColors.
                assertTrue(quotes.gradientColors.stream().anyMatch(c -> Color.parseColor(c) == colour));
                sawColour = true;
            } else {
                assertTrue(background instanceof GradientDrawable);
                sawGradient = true;
            }
        }
        assertTrue(sawColour && sawGradient);

        // With an unparsable list, a gradient attempt throws IllegalArgumentException from
        // parseColor, and the test catches it and taps again. The loop stops once a background is
        // set, and the test expects that background to be the plain #87CEFA.
        quotes.gradientColors = Arrays.asList("not a colour");
        // Cleared so the loop's null check sees only a background set by these taps.
        colorLayout.setBackground(null);
        for (int i = 0; i < 40 && colorLayout.getBackground() == null; i++) {
            try {
                row.findViewById(R.id.background_button).performClick();
            } catch (IllegalArgumentException gradientOfUnparsableColours) {
            }
        }
        assertEquals(Color.parseColor("#87CEFA"), ((ColorDrawable) colorLayout.getBackground()).getColor());
    }

    @Test
    public void colourButtonOpensPicker() {
        NewQuotesActivity quotes = openQuotes();
        firstCard(quotes).findViewById(R.id.color_button).performClick();

        // The latest dialog shown in the process is the picker opened by this tap.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Choose color", shadowOf(dialog).getTitle().toString());
        assertEquals("ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ViewGroup container = (ViewGroup) shadowOf(dialog).getView();
        // Three colour views, each expected to start as red.
        assertEquals(3, container.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(Color.RED, ((com.flask.colorpicker.ColorView) container.getChildAt(i)).color);
        }
    }
}
