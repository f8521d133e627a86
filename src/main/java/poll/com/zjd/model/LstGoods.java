/*
 * Holds one sellable goods as two text fields, listed by GoodsCommodityDetailVo.lstGoods.
 */
package poll.com.zjd.model;

/**
 * One goods (a sellable item) of a commodity: its id and its number.
 */
public class LstGoods {

    private String goodsId;
    /**
     * Stored as text, not a number, so leading zeros survive.
     */
    private String goodsNo;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }
}
