package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.Unit;
import ui.shape.CornerAttrs;
import ui.shape.CornerClipper;
import ui.shape.CornerOutlineProvider;
import ui.shape.CornersHolder;

/**
 * Replacement for the rounded-layout library's RelativeLayout: reads its corner radii from its XML
 * attributes (a corner without its own radius takes corner_radius), clips its drawing to them and
 * outlines itself with them.
 */
public class RoundKornerRelativeLayout extends RelativeLayout {

    public final CornersHolder corners;
    public final CornerClipper clipper;

    /**
     * This stub defines only a constructor taking a context and attributes, whereas the library's
     * layout can also be built from a context alone or with a default style attribute.
     */
    public RoundKornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, CornerAttrs.cornerAttrs);
        float radius = array.getDimension(2, 0f);
        corners = new CornersHolder(array.getDimension(3, radius), array.getDimension(4, radius),
                array.getDimension(1, radius), array.getDimension(0, radius));
        array.recycle();
        clipper = new CornerClipper(corners);
        setOutlineProvider(new CornerOutlineProvider(corners));
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipper.bounds = new RectF(0f, 0f, w, h);
        clipper.path.reset();
        PathExtensions.addRoundRectWithRoundCorners(clipper.path, clipper.bounds, corners.topLeft, corners.topRight, corners.bottomRight, corners.bottomLeft);
    }

    @Override
    public void draw(Canvas canvas) {
        clipper.drawClipped(canvas, clipped -> {
            super.draw(clipped);
            return Unit.INSTANCE;
        });
    }
}
