/*
 * Plain holder with one public, mutable string field and no accessors.
 */
package poll.com.zjd.model;

public class AliModel {

    public String body;

}
