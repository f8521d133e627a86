/*
 * Converts a point between two coordinate systems by a polar transform plus small offsets; both
 * methods take latitude, then longitude.
 */
package poll.com.zjd.utils;

/**
 * Converts coordinates between GCJ-02 (Mars) and BD-09 (Baidu). Results are {latitude, longitude}.
 */
public class GPSUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static double[] gcj02_To_Bd09(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        // Longitude is the x axis and latitude the y axis of the polar form.
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    public static double[] bd09_To_Gcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        // The correction terms are taken at the BD-09 point, so a round trip lands near the start
        // but not exactly on it.
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
