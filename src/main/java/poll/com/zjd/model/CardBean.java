/*
 * Carries the three amounts of a recharge card, which are read only through getters.
 */
package poll.com.zjd.model;

/**
 * A recharge card: the amount paid, the amount given on top and the face value of a coupon
 * that comes with it (0 for none).
 */
public class CardBean {

    /**
     * There are no setters, so these are filled only by field-level parsing, and any amount that
     * is missing reads as 0.0.
     */
    private double rechargeAmount;
    private double giftAmount;
    private double couponParValue;

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    public double getCouponParValue() {
        return couponParValue;
    }
}
