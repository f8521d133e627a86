package poll.com.zjd.view.picker.entity;

/**
 * A province picked in the address picker.
 */
public class Province {
}
