/*
 * The save count taken before clipping lets restoreToCount undo the clip exactly. path is public
 * and starts empty, and nothing in this class adds to it, so it must be filled before drawClipped
 * is called.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a drawing block on a canvas clipped to the stored path.
 */
public final class CornerClipper {

    public final CornersHolder corners;
    public final Path path = new Path();
    public RectF bounds = new RectF(0f, 0f, 0f, 0f);

    public CornerClipper(CornersHolder corners) {
        this.corners = corners;
    }

    public final void drawClipped(Canvas canvas, Function1<? super Canvas,
            Unit> block) {
        // Restoring to this count also pops any layers the block saved without restoring them.
        int saveCount = canvas.save();
        canvas.clipPath(this.path);
        block.invoke(canvas);
        canvas.restoreToCount(saveCount);
    }

}
