/*
 * Holds one row of the category page list as display-ready values. Prices arrive already turned
 * into text, and the three activity slots are separate fields rather than a list. Each getter
 * returns its field untouched, so any fallback for a missing value is left to the caller.
 */
package poll.com.zjd.model;

/**
 * A product in the category page list. proStr is the price text, pubStr the public price as HTML.
 */
public class GoodBean1 {

    private String prodId;
    private String prodName;
    /**
     * These are three fixed slots: a product with fewer activities leaves the rest null, and a
     * fourth has no place.
     */
    private String activityOne;
    private String activityTwo;
    private String activityThr;
    private String image;
    private String proStr;
    private String pubStr;
    /**
     * An int that stays 0 when never set.
     */
    private int inventory;
    /**
     * Read through isKill, the JavaBeans name for a boolean property; it defaults to false.
     */
    private boolean kill;

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getActivityOne() {
        return activityOne;
    }

    public void setActivityOne(String activityOne) {
        this.activityOne = activityOne;
    }

    public String getActivityTwo() {
        return activityTwo;
    }

    public void setActivityTwo(String activityTwo) {
        this.activityTwo = activityTwo;
    }

    public String getActivityThr() {
        return activityThr;
    }

    public void setActivityThr(String activityThr) {
        this.activityThr = activityThr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProStr() {
        return proStr;
    }

    public void setProStr(String proStr) {
        this.proStr = proStr;
    }

    public String getPubStr() {
        return pubStr;
    }

    public void setPubStr(String pubStr) {
        this.pubStr = pubStr;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public boolean isKill() {
        return kill;
    }

    public void setKill(boolean kill) {
        this.kill = kill;
    }
}
