package poll.com.zjd.view.picker.entity;

/**
 * A city picked in the address picker.
 */
public class City {
}
