/*
 * Holds one banner's picture path; AutoViewPager passes it through AppConfig.getAppRequestUrl
 * before loading it.
 */
package poll.com.zjd.model;

/**
 * A banner of the home page: its picture.
 */
public class HomeHeadAdBean {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
