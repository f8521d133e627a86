/*
 * Sends error and info lines to the Android log.
 */
package poll.com.zjd.utils;

import android.util.Log;

/**
 * Writes to the Android log; the one-argument forms use the tag "zjd".
 */
public class LogUtils {
    private static final String TAG = "zjd";

    public static void E(String tag, String msg) {
        // String.valueOf turns a null message into "null", so Log is never handed null text.
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
