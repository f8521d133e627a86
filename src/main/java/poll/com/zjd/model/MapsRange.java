/*
 * Holds one polygon corner as two strings.
 */
package poll.com.zjd.model;

/**
 * One corner of a delivery range polygon, GCJ-02, as text.
 */
public class MapsRange {

    /**
     * Parse these with Double.parseDouble before calling GPSUtil, whose methods take doubles with
     * latitude first.
     */
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
