// Stand-in for the KLog logging library (not served): logs through android.util.Log.
package com.socks.library;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";

    public static void d(Object msg) {
        // KLog adds the caller's file, line and method to each message; this one adds nothing.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object... msgs) {
        StringBuilder text = new StringBuilder();
        for (Object msg : msgs) {
            text.append(msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : msg).append(' ');
        }
        Log.d(tag, text.toString().trim());
    }
}
