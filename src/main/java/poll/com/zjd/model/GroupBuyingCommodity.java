/*
 * Holds one commodity of a group buying activity: its id and name, one picture, two prices and a
 * people count. The picture field is spelled defalutPic, and its getter and setter follow that
 * spelling, so a parser matching by field name needs that exact key.
 */
package poll.com.zjd.model;

/**
 * One commodity of a group buying activity; GroupBuying holds a list of them and the screens use the first.
 */
public class GroupBuyingCommodity {

    private String commodityId;
    private String commodityName;
    private String defalutPic;
    /**
     * collectivePrice and publicPrice are independent doubles. Nothing here checks that one is
     * below the other, and both are 0.0 when absent; numberPeople is 0 when absent.
     */
    private double collectivePrice;
    private double publicPrice;
    private int numberPeople;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getDefalutPic() {
        return defalutPic;
    }

    public void setDefalutPic(String defalutPic) {
        this.defalutPic = defalutPic;
    }

    public double getCollectivePrice() {
        return collectivePrice;
    }

    public void setCollectivePrice(double collectivePrice) {
        this.collectivePrice = collectivePrice;
    }

    public double getPublicPrice() {
        return publicPrice;
    }

    public void setPublicPrice(double publicPrice) {
        this.publicPrice = publicPrice;
    }

    public int getNumberPeople() {
        return numberPeople;
    }

    public void setNumberPeople(int numberPeople) {
        this.numberPeople = numberPeople;
    }
}
