/*
 * Unit tests for the corner shapes. They pin down the exact float semantics of CornersHolder
 * equality, CornerOutlineProvider's null checks and the size it draws from, and that CornerClipper
 * undoes its clip after drawing.
 */
package ui.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ShapeTest {

    @Test
    public void cornersHolderEqualityFollowsFloatCompare() {
        // Equality follows Float.compare, not ==. NaN equals NaN, even though NaN == NaN is false,
        // and 0f differs from -0f, even though 0f == -0f is true. The hashes must agree with this,
        // and reversing the four values must change the hash.
        CornersHolder nan = new CornersHolder(Float.NaN, 1f, 2f, 3f);
        assertEquals(nan, new CornersHolder(Float.NaN, 1f, 2f, 3f));
        assertEquals(nan.hashCode(), new CornersHolder(Float.NaN, 1f, 2f, 3f).hashCode());
        assertNotEquals(new CornersHolder(0f, 1f, 2f, 3f), new CornersHolder(-0f, 1f, 2f, 3f));
        assertNotEquals(new CornersHolder(0f, 1f, 2f, 3f).hashCode(), new CornersHolder(-0f, 1f, 2f, 3f).hashCode());
        assertNotEquals(new CornersHolder(1f, 2f, 3f, 4f).hashCode(), new CornersHolder(4f, 3f, 2f, 1f).hashCode());
        // Comparing with an object of another type must return false, not throw.
        assertNotEquals(nan, "CornersHolder");
    }

    @Test
    public void outlineProviderChecksArgumentsAndUsesMeasuredSize() {
        CornerOutlineProvider provider = new CornerOutlineProvider(new CornersHolder(4f, 4f, 4f, 4f));
        View view = new View(RuntimeEnvironment.getApplication());
        Outline outline = new Outline();
        // A null view, a null outline and a null holder must each throw NullPointerException when
        // getOutline runs.
        assertThrows(NullPointerException.class, () -> provider.getOutline(null, outline));
        assertThrows(NullPointerException.class, () -> provider.getOutline(view, null));
        assertThrows(NullPointerException.class, () -> new CornerOutlineProvider(null).getOutline(view, outline));

        // The measured size of 40 by 20 differs from the laid-out 10 by 10 on purpose. Path bounds
        // of 0, 0, 40, 20 show that the provider uses the measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 10, 10);
        provider.getOutline(view, outline);
        RectF bounds = new RectF();
        outline.mPath.computeBounds(bounds, true);
        assertEquals(new RectF(0f, 0f, 40f, 20f), bounds);
    }

    @Test
    public void clipperClipsOnlyTheBlock() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Zero radii, and a 5 by 5 rectangle added straight to the path, make the clip exactly
        // that block.
        CornerClipper clipper = new CornerClipper(new CornersHolder(0f, 0f, 0f, 0f));
        clipper.path.addRect(0f, 0f, 5f, 5f, android.graphics.Path.Direction.CW);
        int saveCount = canvas.getSaveCount();

        clipper.drawClipped(canvas, clipped -> {
            clipped.drawColor(Color.RED);
            return Unit.INSTANCE;
        });
        // The save count must return to its earlier value. The blue fill reaching (7, 7)
        // afterwards confirms the clip is gone.
        assertEquals(saveCount, canvas.getSaveCount());
        // (2, 2) lies inside the 5 by 5 block and turns red, while (7, 7) lies outside and stays
        // transparent.
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(7, 7));
        canvas.drawColor(Color.BLUE);
        assertEquals(Color.BLUE, bitmap.getPixel(7, 7));
    }
}
