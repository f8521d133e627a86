/*
 * The host implements this; pages call switchPage with a page index.
 */
package poll.com.zjd.callback;

/**
 * Lets a page of MainActivity switch the shown page.
 */
public interface MainActivityCallBack {
    void switchPage(int page);
}
