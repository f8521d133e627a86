/*
 * Static helpers that read an identifier from the first goods entry of a commodity bean. Each
 * returns an empty string instead of throwing when the bean, its detail object or its goods list
 * is missing.
 */
package poll.com.zjd.mini;

import poll.com.zjd.model.CessorCommodityBean;
import poll.com.zjd.utils.ObjectUtils;

public class CessorCommodityBeanMini {
    public static String getProductId(CessorCommodityBean detailBean) {
        String productId = "";
        // The checks run left to right, so each getter is called only on a non-null object, and
        // get(0) is reached only after ObjectUtils.isEmpty reports the list non-empty; any later
        // entries are ignored.
        if (detailBean != null && detailBean.getCommodityDetailVo() != null && !ObjectUtils.isEmpty(detailBean.getCommodityDetailVo().getLstGoods())){
            productId = detailBean.getCommodityDetailVo().getLstGoods().get(0).getGoodsId();
        }
        return productId;
    }

    public static String getProductNo(CessorCommodityBean detailBean) {
        String productNo = "";
        // Same guard as getProductId, but returns the goods number instead of the goods id.
        if (detailBean != null && detailBean.getCommodityDetailVo() != null && !ObjectUtils.isEmpty(detailBean.getCommodityDetailVo().getLstGoods())){
            productNo = detailBean.getCommodityDetailVo().getLstGoods().get(0).getGoodsNo();
        }
        return productNo;
    }
}
