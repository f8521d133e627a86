// Stand-in for the cn.veltelio SDK's cn.veltelio.marketing.share.domain.ShareData (SDK not
// served): what is shared.
package cn.veltelio.marketing.share.domain;

public class ShareData {
    private final String title;
    private final String description;
    private final String link;
    private final String picUrl;

    public ShareData(String title, String description, String link, String picUrl) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
