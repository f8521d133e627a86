/*
 * Read-only holder of an activity name; no method here sets activeName.
 */
package poll.com.zjd.model;

/**
 * A sales activity a goods takes part in; its name goes into the cart entry.
 */
public class ActivityModel {

    private String activeName;

    public String getActiveName() {
        return activeName;
    }
}
