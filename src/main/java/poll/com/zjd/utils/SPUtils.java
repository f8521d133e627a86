/*
 * Saves and reads strings through instance methods that look up the preferences file on every
 * call.
 */
package poll.com.zjd.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps strings in the app's SharedPreferences file "zjd".
 */
public class SPUtils {
    private static final String FILE_NAME = "zjd";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk later, so a get right after a put
        // already sees the value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** The value saved under key, or defaultValue when there is none. */
    public String get(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
