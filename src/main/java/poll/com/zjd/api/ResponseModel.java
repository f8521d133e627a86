/*
 * Plain response holder with a numeric code and flag, a message, and untyped data.
 */
package poll.com.zjd.api;

public class ResponseModel {
    public int code;

    public Object data;

    public int flag;

    public String msg;
}
