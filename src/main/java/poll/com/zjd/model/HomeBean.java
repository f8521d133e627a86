/*
 * Groups the home page header data in public fields that callers read directly.
 */
package poll.com.zjd.model;

import java.util.List;

/**
 * The data of the home page header: banners (row11_site1), notices (row15_site1), the group
 * buying and the flash sale shown, and the server's time in milliseconds, which the flash sale
 * countdown is measured against.
 */
public class HomeBean {

    /**
     * The field names are the data's keys as they stand, so a parser that matches by name needs
     * them unchanged.
     */
    public List<Row11Site1Bean> row11_site1;
    public List<Row15Site1Bean> row15_site1;
    public GroupBuyings groupBuying;
    public RushBuying rushBuying;
    /**
     * A long, because millisecond clock values overflow int.
     */
    public long serverTime;

    /**
     * A banner as the server sends it; copied field by field into HomeHeadAdBean.
     */
    public static class Row11Site1Bean {

        /**
         * picUrl has a setter but no getter, so it leaves only through field copying by name, such
         * as BeanUtils.copyObject. It must keep the same name as HomeHeadAdBean.picUrl.
         */
        private String picUrl;
        private String linkUrl;

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * A notice as the server sends it; copied into HomeTips.
     */
    public static class Row15Site1Bean {

        /**
         * Matched by name to HomeTips.content in the same way.
         */
        private String content;

        public void setContent(String content) {
            this.content = content;
        }
    }
}
