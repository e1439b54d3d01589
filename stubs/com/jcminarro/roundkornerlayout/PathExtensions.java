package com.jcminarro.roundkornerlayout;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Replacement for the rounded-layout library's path helper.
 */
public final class PathExtensions {

    /**
     * Adds the rectangle with these corner radii to the path.
     */
    public static void addRoundRectWithRoundCorners(Path path, RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
    }
}
