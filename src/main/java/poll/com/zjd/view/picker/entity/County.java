package poll.com.zjd.view.picker.entity;

/**
 * A county picked in the address picker.
 */
public class County {
}
