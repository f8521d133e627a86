/*
 * Mutable response bean that holds several float amounts and one boolean delivery flag, each read
 * and written through a plain getter and setter with no arithmetic or checks.
 */
package poll.com.zjd.model;

public class GroupCheckResponse {

    /*** 节省了/优惠券*/
    private float preferentialAmount;
    /*** 共省了/加购商品金额 */
    private float saleAmount;
    /*** 我要单独购买金额 */
    private float buyAmount;
    /*** 参与还差金额 */
    private float groupAmount;
    /*** 组团只需/团长优惠金额 */
    private float groupLeaderLess;
    /*** 运费/实付金额 */
    private float freightAmount;
    /**
     * Defaults to false, so a response that never sets it reads as false.
     */
    private boolean twoHoursDelivery;

    /**
     * Every amount field is a float, so each value is held at float precision and starts at 0.0,
     * which cannot be told apart from a real zero amount.
     */
    public float getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(float preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public float getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(float saleAmount) {
        this.saleAmount = saleAmount;
    }

    public float getGroupLeaderLess() {
        return groupLeaderLess;
    }

    public void setGroupLeaderLess(float groupLeaderLess) {
        this.groupLeaderLess = groupLeaderLess;
    }

    public float getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(float freightAmount) {
        this.freightAmount = freightAmount;
    }

    public float getGroupAmount() {
        return groupAmount;
    }

    public void setGroupAmount(float groupAmount) {
        this.groupAmount = groupAmount;
    }

    /**
     * This boolean getter uses the is-prefix form, so JavaBeans-style tools see the property as
     * twoHoursDelivery.
     */
    public boolean isTwoHoursDelivery() {
        return twoHoursDelivery;
    }

    public void setTwoHoursDelivery(boolean twoHoursDelivery) {
        this.twoHoursDelivery = twoHoursDelivery;
    }

    public float getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(float buyAmount) {
        this.buyAmount = buyAmount;
    }
}
