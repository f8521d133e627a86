/*
 * Holds one cart line as ShoppingCartUtil stores it. The whole object is written to JSON and read
 * back, so its field names are the saved keys. Renaming a field loses that value in carts already
 * saved.
 */
package poll.com.zjd.model;

/**
 * One entry of the shopping cart: the goods, its pictures, prices, activity names and count.
 */
public class CartAddBean {

    private String productId;
    /**
     * productNo is the key ShoppingCartUtil merges on. A null number never matches, so each such
     * add becomes a new line.
     */
    private String productNo;
    private String picDesc;
    private String picSmall;
    private double publicPrice;
    private String productName;
    private double salePrice;
    private boolean cessor;
    private String activitys;
    /**
     * ShoppingCartUtil.addGood sets this to the added count on the first add, then sums it on
     * later adds of the same productNo.
     */
    private int count;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setPicDesc(String picDesc) {
        this.picDesc = picDesc;
    }

    public void setPicSmall(String picSmall) {
        this.picSmall = picSmall;
    }

    public void setPublicPrice(double publicPrice) {
        this.publicPrice = publicPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setCessor(boolean cessor) {
        this.cessor = cessor;
    }

    public String getActivitys() {
        return activitys;
    }

    public void setActivitys(String activitys) {
        this.activitys = activitys;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
