// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.utils;

import android.os.Build;

public final class Utils {

    private Utils() {
    }

    /** The device's API level. */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
