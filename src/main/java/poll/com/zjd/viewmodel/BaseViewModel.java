package poll.com.zjd.viewmodel;

/**
 * Base type of the view models handed to the data-binding adapters.
 */
public class BaseViewModel {
}
