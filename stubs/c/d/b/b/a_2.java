package c.d.b.b;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Replacement for the rounded-layout library's path helper.
 */
public final class a_2 {

    /**
     * Adds the rectangle with these corner radii to the path.
     */
    public static void a(Path path, RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
    }
}
