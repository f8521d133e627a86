/*
 * Tests strings for emptiness, treating null as empty throughout.
 */
package poll.com.zjd.utils;

/**
 * Null-safe string tests.
 */
public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        // The plain negation of isEmpty, so " " counts as not empty.
        return !isEmpty(s);
    }

    /** True when the array has items and none of them is null or "". */
    public static boolean isNotEmpty(String[] values) {
        if (values == null || values.length == 0) {
            return false;
        }
        for (String s : values) {
            if (isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(String s) {
        // trim strips spaces and control characters, so "  " is blank though not empty.
        return s == null || s.trim().length() == 0;
    }
}
