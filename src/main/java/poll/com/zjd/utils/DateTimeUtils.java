/*
 * Parses text into a Date by a pattern.
 */
package poll.com.zjd.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing.
 */
public class DateTimeUtils {

    public static Date parse(String date, String pattern) throws ParseException {
        // A new formatter is made per call because SimpleDateFormat instances must not be shared
        // across threads. It is lenient by default, so out-of-range fields roll over.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }
}
