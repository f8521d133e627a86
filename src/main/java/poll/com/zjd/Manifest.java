/*
 * Holds the custom JPush message permission name under the app package.
 */
package poll.com.zjd;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "poll.com.zjd.permission.JPUSH_MESSAGE";
    }
}
