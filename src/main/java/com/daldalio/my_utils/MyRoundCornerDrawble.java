/*
 * Creates a solid rectangle drawable in the given color with 25 dp corners. The radius is
 * converted to pixels with the system display density, e.g. 50 px at a density of 2.0.
 */
package com.daldalio.my_utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class MyRoundCornerDrawble {

    public static Drawable generateRoundCornerBg(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(25 * Resources.getSystem().getDisplayMetrics().density);
        drawable.setColor(color);
        return drawable;
    }
}
