/*
 * Holds the flash sale: a name, the full commodity detail, the sale price and its time periods.
 */
package poll.com.zjd.model;

import java.util.List;

/**
 * The flash sale shown in the home page header.
 */
public class RushBuying {

    private String commodityName;
    private GoodsCommodityDetailVo commodityDetailVo;
    /**
     * 0.0 when absent.
     */
    private double snappingUpPrice;
    /**
     * Null or empty when no periods were sent, so a caller choosing the current period must check.
     */
    private List<ActiveTimeBean> activeTime;

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public GoodsCommodityDetailVo getCommodityDetailVo() {
        return commodityDetailVo;
    }

    public void setCommodityDetailVo(GoodsCommodityDetailVo commodityDetailVo) {
        this.commodityDetailVo = commodityDetailVo;
    }

    public double getSnappingUpPrice() {
        return snappingUpPrice;
    }

    public void setSnappingUpPrice(double snappingUpPrice) {
        this.snappingUpPrice = snappingUpPrice;
    }

    public List<ActiveTimeBean> getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(List<ActiveTimeBean> activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * One period of a flash sale; activeEndDate reads "yyyy-MM-dd HH:mm".
     */
    public static class ActiveTimeBean {

        /**
         * Parse it with DateTimeUtils.parse(activeEndDate, "yyyy-MM-dd HH:mm"). getTime() on the
         * result gives milliseconds in the device's time zone, on the same scale as
         * HomeBean.serverTime.
         */
        private String activeEndDate;

        public String getActiveEndDate() {
            return activeEndDate;
        }

        public void setActiveEndDate(String activeEndDate) {
            this.activeEndDate = activeEndDate;
        }
    }
}
