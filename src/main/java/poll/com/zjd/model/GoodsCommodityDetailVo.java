/*
 * Holds one commodity's full detail as parsed data; CessorCommodityBean and RushBuying both carry
 * it. Its pictures sit in the nested CommodityPicVo, which Product also reuses, so a field change
 * there reaches both the detail and the home page rows. The lists and the picture holder are null
 * when the data lacks them, and prices default to 0.0.
 */
package poll.com.zjd.model;

import java.util.List;

/**
 * The detail of a commodity: names, prices, pictures, its goods and its properties.
 * prodPropDesc holds the description picture urls, comma separated.
 */
public class GoodsCommodityDetailVo {

    private String prodId;
    private String prodName;
    private double salePrice;
    private double publicPrice;
    private String prodPropDesc;
    private CommodityPicVo commodityPicVo;
    /**
     * Each entry names one sellable goods by id and number. A caller picking one goods from this
     * list must handle null or empty.
     */
    private List<LstGoods> lstGoods;
    /**
     * Kept in the order received; each pair is text only.
     */
    private List<ExtendPropList> extendPropList;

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

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getPublicPrice() {
        return publicPrice;
    }

    public void setPublicPrice(double publicPrice) {
        this.publicPrice = publicPrice;
    }

    public String getProdPropDesc() {
        return prodPropDesc;
    }

    public void setProdPropDesc(String prodPropDesc) {
        this.prodPropDesc = prodPropDesc;
    }

    public CommodityPicVo getCommodityPicVo() {
        return commodityPicVo;
    }

    public void setCommodityPicVo(CommodityPicVo commodityPicVo) {
        this.commodityPicVo = commodityPicVo;
    }

    public List<LstGoods> getLstGoods() {
        return lstGoods;
    }

    public void setLstGoods(List<LstGoods> lstGoods) {
        this.lstGoods = lstGoods;
    }

    public List<ExtendPropList> getExtendPropList() {
        return extendPropList;
    }

    public void setExtendPropList(List<ExtendPropList> extendPropList) {
        this.extendPropList = extendPropList;
    }

    /**
     * The pictures of a commodity: detail poster, small poster and big picture urls.
     */
    public static class CommodityPicVo {

        /**
         * Each url is kept as received and may be null; nothing here joins it to a server address.
         */
        private String picDesc;
        private String picSmall;
        private String picBig;

        public String getPicDesc() {
            return picDesc;
        }

        public void setPicDesc(String picDesc) {
            this.picDesc = picDesc;
        }

        public String getPicSmall() {
            return picSmall;
        }

        public void setPicSmall(String picSmall) {
            this.picSmall = picSmall;
        }

        public String getPicBig() {
            return picBig;
        }

        public void setPicBig(String picBig) {
            this.picBig = picBig;
        }
    }
}
