// Stand-in for AndroidCommonLibrary's DensityUtil (com.code19, not served by any registry): only the members this app calls.
package com.code19.library;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to px for the context's display density, rounded to nearest. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
