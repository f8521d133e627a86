/*
 * Mutable bean for a group-buying activity: its name, explanation text, start and end times, share
 * texts and icon, several int fields and the list of GroupBuyingCommodity entries it covers. Every
 * accessor reads or writes one field without conversion or checks, so each value stays in whatever
 * form the setter received. Reference fields default to null and numeric fields to zero until they
 * are set.
 */
package poll.com.zjd.model;

import java.util.List;

public class GroupBuying {

    private String id;
    /**
     * Typed as Object, so any value can be stored here, and callers must check or cast its runtime
     * type before using it.
     */
    private Object autoRefund;
    private String name;
    private String activeExplain;
    /**
     * Start and end times are kept as strings, while createTime and updateTime below are longs;
     * this class never parses or compares them.
     */
    private String startTime;
    private String endTime;
    /**
     * isPostage, putTogether, isMore, delFlag and status are plain ints without range checks, so
     * any int is accepted and zero is the default.
     */
    private int isPostage;
    private float firstDiscount;
    private int putTogether;
    private int isMore;
    private String shareTitle;
    private String shareDescribe;
    private String shareIcon;
    /**
     * coverPic and splitFlag are untyped Objects, like autoRefund.
     */
    private Object coverPic;
    private int delFlag;
    private Object splitFlag;
    private int status;
    private String loginaccountName;
    private long createTime;
    private long updateTime;
    /**
     * The list is stored and returned by reference, so any holder of it sees changes made through
     * another.
     */
    private List<GroupBuyingCommodity> groupBuyingCommoditys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getAutoRefund() {
        return autoRefund;
    }

    public void setAutoRefund(Object autoRefund) {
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
     * Returns null rather than an empty list when the setter was never called.
     */
    public List<GroupBuyingCommodity> getGroupBuyingCommoditys() {
        return groupBuyingCommoditys;
    }

    public void setGroupBuyingCommoditys(List<GroupBuyingCommodity> groupBuyingCommoditys) {
        this.groupBuyingCommoditys = groupBuyingCommoditys;
    }
}
