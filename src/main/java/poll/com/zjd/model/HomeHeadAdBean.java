package poll.com.zjd.model;

/**
 * A banner of the home page: its picture, the link it opens and its title.
 */
public class HomeHeadAdBean {

    private String picUrl;
    private String linkUrl;
    private String title;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
