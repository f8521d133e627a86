/*
 * Treats null the same as empty for collections and arrays, so callers need no separate null
 * check.
 */
package poll.com.zjd.utils;

import java.util.Collection;

/**
 * Emptiness tests for collections and arrays.
 */
public class ObjectUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
