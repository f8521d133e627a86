/*
 * Wraps one page of rows; data has no setter and is null when the response lacks it.
 */
package poll.com.zjd.pageModel;

/**
 * One page of a list from the server: the rows. data is left untyped (a JSON array as gson reads
 * it) so each caller turns it into its own row type.
 */
public class PageData {

    private Object data;

    public Object getData() {
        return data;
    }
}
