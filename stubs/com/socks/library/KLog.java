// Stand-in for KLog (com.socks, not served by any registry): only the members this app calls.
package com.socks.library;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logging helper over android.util.Log. Without a tag the caller's simple class name is used; a
 * Throwable message logs its stack trace; long messages are split into Log-sized chunks.
 */
public final class KLog {

    private static final int CHUNK = 3000;

    private KLog() {
    }

    public static void v(Object msg) { log(Log.VERBOSE, null, msg); }
    public static void v(String tag, Object msg) { log(Log.VERBOSE, tag, msg); }
    public static void d(Object msg) { log(Log.DEBUG, null, msg); }
    public static void d(String tag, Object msg) { log(Log.DEBUG, tag, msg); }
    public static void i(Object msg) { log(Log.INFO, null, msg); }
    public static void i(String tag, Object msg) { log(Log.INFO, tag, msg); }
    public static void w(Object msg) { log(Log.WARN, null, msg); }
    public static void w(String tag, Object msg) { log(Log.WARN, tag, msg); }
    public static void e(Object msg) { log(Log.ERROR, null, msg); }
    public static void e(String tag, Object msg) { log(Log.ERROR, tag, msg); }

    /** Logs the JSON object or array indented; null, empty or invalid text is logged as such. */
    public static void json(String json) {
        json(null, json);
    }

    public static void json(String tag, String json) {
        if (TextUtils.isEmpty(json)) {
            log(Log.DEBUG, tag, "Empty/Null json content");
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(4);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(4);
            }
            log(Log.DEBUG, tag, text);
        } catch (JSONException e) {
            log(Log.ERROR, tag, "Invalid json (" + e.getMessage() + "): " + json);
        }
    }

    private static void log(int priority, String tag, Object msg) {
        if (tag == null) {
            tag = callerTag();
        }
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        if (text.isEmpty()) {
            Log.println(priority, tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += CHUNK) {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + CHUNK)));
        }
    }

    /** Simple name of the first class outside KLog on the call stack. */
    private static String callerTag() {
        for (StackTraceElement el : new Throwable().getStackTrace()) {
            String cls = el.getClassName();
            if (!cls.equals(KLog.class.getName())) {
                String simple = cls.substring(cls.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "KLog";
    }
}
