// Stand-in for the cn.veltelio SDK's cn.veltelio.marketing.share.domain.ShareData (SDK not
// served): what is shared, and the picture fetched from picUrl, if any.
package cn.veltelio.marketing.share.domain;

import android.graphics.Bitmap;

public class ShareData {
    private final String title;
    private final String description;
    private final String link;
    private final String picUrl;
    private Bitmap picture;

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

    public Bitmap getPicture() {
        return picture;
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }
}
