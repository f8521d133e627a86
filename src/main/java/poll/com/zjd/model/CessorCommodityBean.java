/*
 * Wraps one GoodsCommodityDetailVo; commodityDetailVo has no setter and is null when the data
 * lacks it.
 */
package poll.com.zjd.model;

/**
 * A commodity wrapped around its detail vo, read through CessorCommodityBeanMini.
 */
public class CessorCommodityBean {

    private GoodsCommodityDetailVo commodityDetailVo;

    public GoodsCommodityDetailVo getCommodityDetailVo() {
        return commodityDetailVo;
    }
}
