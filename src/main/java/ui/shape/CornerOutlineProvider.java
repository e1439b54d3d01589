/*
 * Builds the outline again from the view's measured size each time getOutline is called, using the
 * four radii of a shared CornersHolder. The holder is kept by reference, so changing its fields
 * changes later outlines.
 */
package ui.shape;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.jcminarro.roundkornerlayout.PathExtensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [ViewOutlineProvider] that outlines to a shapes with clipped corners.
 */
public final class CornerOutlineProvider extends ViewOutlineProvider {

    public final CornersHolder corners;

    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");

        // The rectangle starts at 0,0 and uses the measured size; for example, a 200 by 100 view
        // gives a 200 by 100 rectangle.
        RectF bounds = new RectF(0.0F, 0.0F, view.getMeasuredWidth(), view.getMeasuredHeight());
        Path path = new Path();
        CornersHolder cornersHolder = this.corners;
        Intrinsics.checkNotNullParameter(cornersHolder, "cornersHolder");

        PathExtensions.addRoundRectWithRoundCorners(path, bounds, cornersHolder.topLeft, cornersHolder.topRight, cornersHolder.bottomRight, cornersHolder.bottomLeft);
        path.close();
        // setConvexPath expects a convex path.
        outline.setConvexPath(path);
    }

    public CornerOutlineProvider(CornersHolder corners) {
        this.corners = corners;
    }

}
