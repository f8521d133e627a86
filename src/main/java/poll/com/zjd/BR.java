/*
 * Integer ids for bindable variables; _all, which is 0, stands for a change to every property.
 */
package poll.com.zjd;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int flag = 2;
    public static final int fragment = 3;
    public static final int index = 4;
    public static final int item = 5;
    public static final int select = 6;
}
