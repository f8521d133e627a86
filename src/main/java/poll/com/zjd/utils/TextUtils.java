/*
 * Also counts the exact text "null" as empty; "NULL" still counts as text.
 */
package poll.com.zjd.utils;

/**
 * The app's own text tests (not android.text.TextUtils).
 */
public class TextUtils {

    /** True for null, "" or the text "null". */
    public static boolean IsNUll(String s) {
        return s == null || s.length() == 0 || "null".equals(s);
    }
}
