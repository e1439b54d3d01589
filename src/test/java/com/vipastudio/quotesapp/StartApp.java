/*
 * Runs the app off any device, using the test runner as a host, and turns the result into an image
 * file and a list of texts. The launcher class is resolved by name from the launch intent and
 * built with that same intent, so whatever activity the manifest names is the one that starts.
 * printTexts walks the view tree depth first.
 */
package com.vipastudio.quotesapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: `mvn -q test -Dtest=StartApp`. It starts the activity
 * that the manifest's launcher intent names, lets the main looper run, writes the window to
 * target/screen.png and prints the texts on it. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, which
        // makes the next line throw NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling lets work posted during setup finish before the screen is drawn.
        shadowOf(getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // Uses the decor view's size after setup. createBitmap throws if the width or height is
        // zero.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // FileOutputStream fails with FileNotFoundException if the target directory does not
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(launcher.getSimpleName() + " is shown, in target/screen.png. Its texts:");
        printTexts(window);
    }

    private static void printTexts(View view) {
        // Subclasses such as Button count as text views. isShown is false when the view or any
        // ancestor is not visible, so hidden texts are skipped. A hidden TextView is not a
        // ViewGroup, so nothing is printed for it.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
