/*
 * Stand-in for SwagPoints (com.dualcores.swagpoints), a circular points gauge that no registry serves.
 * Only what the app calls: the view constructors and setPoints(int); it draws the points as an arc of 0..100.
 */
package com.dualcores.swagpoints;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwagPoints extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int points;

    public SwagPoints(Context context) {
        this(context, null);
    }

    /**
     * The library's own gauge attributes in the layout are ignored in this stub.
     */
    public SwagPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setColor(Color.parseColor("#1E90FF"));
    }

    public void setPoints(int points) {
        this.points = Math.max(0, Math.min(100, points));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF oval = new RectF(12, 12, getWidth() - 12, getHeight() - 12);
        canvas.drawArc(oval, 135, 270f * points / 100, false, paint);
    }
}
