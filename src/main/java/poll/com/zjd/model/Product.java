/*
 * Holds one product of a home page category row: id, name, a sale price and a picture holder.
 */
package poll.com.zjd.model;

/**
 * A product in a home page category row.
 */
public class Product {

    private String commodityId;
    private String commodityName;
    private double salePrice;
    /**
     * Reuses GoodsCommodityDetailVo.CommodityPicVo, so the same three picture urls are read the
     * same way as on the detail page. It is null when the data lacks pictures.
     */
    private GoodsCommodityDetailVo.CommodityPicVo commodityPicVo;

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

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public GoodsCommodityDetailVo.CommodityPicVo getCommodityPicVo() {
        return commodityPicVo;
    }

    public void setCommodityPicVo(GoodsCommodityDetailVo.CommodityPicVo commodityPicVo) {
        this.commodityPicVo = commodityPicVo;
    }
}
