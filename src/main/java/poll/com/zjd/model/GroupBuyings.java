/*
 * Mutable bean for a group-buying activity with the same field names as GroupBuying, but with two
 * type differences: autoRefund is a float rather than an Object, and the commodity list holds the
 * nested GroupBuyingCommoditysBean instead of GroupBuyingCommodity. Accessors check and copy
 * nothing; each getter returns the stored field and each setter replaces it. The nested class is
 * static, so it can be built and used without an outer instance.
 */
package poll.com.zjd.model;

import java.util.List;

public class GroupBuyings {

    private String id;
    /**
     * Because it is a float, autoRefund defaults to 0.0 and, unlike a null Object field, cannot
     * show that a value is absent.
     */
    private float autoRefund;
    private String name;
    private String activeExplain;
    /**
     * startTime and endTime stay as strings while createTime and updateTime are longs; nothing
     * here converts between them.
     */
    private String startTime;
    private String endTime;
    /**
     * These int fields accept any value without range checks and read as zero until set.
     */
    private int isPostage;
    /**
     * firstDiscount is a float, so decimal values are stored at float precision; for example, 0.1
     * is held as the nearest float, about 0.100000001.
     */
    private float firstDiscount;
    private int putTogether;
    private int isMore;
    private String shareTitle;
    private String shareDescribe;
    private String shareIcon;
    /**
     * coverPic and splitFlag are untyped Objects, so readers must check their runtime type.
     */
    private Object coverPic;
    private int delFlag;
    private Object splitFlag;
    private int status;
    private String loginaccountName;
    private long createTime;
    private long updateTime;
    /**
     * Holds instances of the nested bean below; it is null until set, and the list passed in is
     * kept by reference.
     */
    private List<GroupBuyingCommoditysBean> groupBuyingCommoditys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0.0 both when the field was never set and when it was set to zero.
     */
    public float getAutoRefund() {
        return autoRefund;
    }

    public void setAutoRefund(float autoRefund) {
        this.autoRefund = autoRefund;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActiveExplain() {
        return activeExplain;
    }

    public void setActiveExplain(String activeExplain) {
        this.activeExplain = activeExplain;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsPostage() {
        return isPostage;
    }

    public void setIsPostage(int isPostage) {
        this.isPostage = isPostage;
    }

    public float getFirstDiscount() {
        return firstDiscount;
    }

    public void setFirstDiscount(float firstDiscount) {
        this.firstDiscount = firstDiscount;
    }

    public int getPutTogether() {
        return putTogether;
    }

    public void setPutTogether(int putTogether) {
        this.putTogether = putTogether;
    }

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public Object getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(Object coverPic) {
        this.coverPic = coverPic;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public Object getSplitFlag() {
        return splitFlag;
    }

    public void setSplitFlag(Object splitFlag) {
        this.splitFlag = splitFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLoginaccountName() {
        return loginaccountName;
    }

    public void setLoginaccountName(String loginaccountName) {
        this.loginaccountName = loginaccountName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns null, not an empty list, when never set.
     */
    public List<GroupBuyingCommoditysBean> getGroupBuyingCommoditys() {
        return groupBuyingCommoditys;
    }

    public void setGroupBuyingCommoditys(List<GroupBuyingCommoditysBean> groupBuyingCommoditys) {
        this.groupBuyingCommoditys = groupBuyingCommoditys;
    }

    /**
     * Static nested bean for one commodity in the activity, holding ids, two prices, a people
     * count, a limit, a name, a picture and text fields; like the outer class, it only stores and
     * returns values.
     */
    public static class GroupBuyingCommoditysBean {

        private String id;
        /**
         * groupBuyingId, subcompanyId and salesQuantity are typed as Object, so they start as null
         * and accept any value.
         */
        private Object groupBuyingId;
        private String productNo;
        private String commodityId;
        private Object subcompanyId;
        /**
         * Both prices are doubles stored independently; nothing here enforces any relation between
         * collectivePrice and publicPrice.
         */
        private double collectivePrice;
        /**
         * numberPeople and limited are ints without range checks and default to zero.
         */
        private int numberPeople;
        private int limited;
        /**
         * createTime is a String here, whereas the outer class stores createTime as a long.
         */
        private String createTime;
        private String commodityName;
        private Object salesQuantity;
        private double publicPrice;
        /**
         * The field name defalutPic carries into getDefalutPic and setDefalutPic, so renaming the
         * field means renaming those methods and updating their callers.
         */
        private String defalutPic;
        private String title;
        private String keywords;
        /**
         * desc, like the other String fields, stays null until its setter is called.
         */
        private String desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getGroupBuyingId() {
            return groupBuyingId;
        }

        public void setGroupBuyingId(Object groupBuyingId) {
            this.groupBuyingId = groupBuyingId;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public Object getSubcompanyId() {
            return subcompanyId;
        }

        public void setSubcompanyId(Object subcompanyId) {
            this.subcompanyId = subcompanyId;
        }

        /**
         * Returns 0.0 when no price was set, which cannot be told apart from a real zero price.
         */
        public double getCollectivePrice() {
            return collectivePrice;
        }

        public void setCollectivePrice(double collectivePrice) {
            this.collectivePrice = collectivePrice;
        }

        public int getNumberPeople() {
            return numberPeople;
        }

        public void setNumberPeople(int numberPeople) {
            this.numberPeople = numberPeople;
        }

        public int getLimited() {
            return limited;
        }

        public void setLimited(int limited) {
            this.limited = limited;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public Object getSalesQuantity() {
            return salesQuantity;
        }

        public void setSalesQuantity(Object salesQuantity) {
            this.salesQuantity = salesQuantity;
        }

        public double getPublicPrice() {
            return publicPrice;
        }

        public void setPublicPrice(double publicPrice) {
            this.publicPrice = publicPrice;
        }

        public String getDefalutPic() {
            return defalutPic;
        }

        public void setDefalutPic(String defalutPic) {
            this.defalutPic = defalutPic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
