/*
 * Holds one notice's text; content has no setter, so only field-level copying fills it.
 */
package poll.com.zjd.model;

/**
 * A notice of the home page.
 */
public class HomeTips {

    private String content;

    public String getContent() {
        return content;
    }
}
