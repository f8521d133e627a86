/*
 * Copies by serializing to JSON with one shared Gson and parsing back, so fields pair up by name.
 */
package poll.com.zjd.utils;

import com.google.gson.Gson;

/**
 * Copies beans between classes.
 */
public class BeanUtils {
    private static final Gson GSON = new Gson();

    /** A new object of type cls whose fields take the values of source's same-named fields. */
    public static <T> T copyObject(Object source, Class<T> cls) {
        // Fields that cls lacks are dropped, transient fields are skipped, and a null source gives
        // null.
        return GSON.fromJson(GSON.toJson(source), cls);
    }
}
