/*
 * Converts dp to pixels with the density DisplayUtils reports, e.g. 10dp at density 1.75 gives
 * 17.5 + 0.5, cast to 18.
 */
package com.bradelor.util;

import android.content.Context;

public class DensityUtils {

    /**
     * dp转px，四舍五入
     */
    public static int dpToPx(Context context, float dp) {
        float density = DisplayUtils.getDisplayMetrics(context).density;
        return (int) (dp * density + 0.5f);
    }
}
