/*
 * Every reader goes through getVo, which turns a null GoodsBean into a null detail object, and
 * then falls back to a default when the detail or the part it reads is missing, so screens can
 * call these readers without null checks. The three characteristic readers share
 * getWineCharacteristic, which indexes into the property list. The goods id and the goods number
 * both come from the first entry of the goods list.
 */
package poll.com.zjd.mini;

import java.util.ArrayList;
import java.util.List;

import poll.com.zjd.model.ExtendPropList;
import poll.com.zjd.model.GoodsBean;
import poll.com.zjd.model.GoodsCommodityDetailVo;
import poll.com.zjd.utils.ObjectUtils;

/**
 * Reads the values the goods detail screen shows and puts into the cart out of a GoodsBean. Each
 * returns "" (or 0, or an empty list) when the part it reads is missing.
 */
public class GoodsBeanMini {

    private static GoodsCommodityDetailVo getVo(GoodsBean goodsBean) {
        return goodsBean == null ? null : goodsBean.getGoodsCommodityDetailVo();
    }

    /**
     * The goods' characteristics are the values of its first three properties; one is the first.
     */
    private static String getWineCharacteristic(GoodsBean goodsBean, int index) {
        // The list is never null, so the size check alone covers missing data; with two
        // properties, for example, index 2 gives "".
        List<ExtendPropList> props = getProductSpecifications(goodsBean);
        return props.size() > index ? props.get(index).getPropItemValue() : "";
    }

    public static String getWineCharacteristicOne(GoodsBean goodsBean) {
        return getWineCharacteristic(goodsBean, 0);
    }

    public static String getWineCharacteristicTwo(GoodsBean goodsBean) {
        return getWineCharacteristic(goodsBean, 1);
    }

    public static String getWineCharacteristicThree(GoodsBean goodsBean) {
        return getWineCharacteristic(goodsBean, 2);
    }

    /**
     * Returns the bean's own list when there is one, so changes to the result show in the bean;
     * missing data gives a new empty list.
     */
    public static List<ExtendPropList> getProductSpecifications(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        if (vo == null || vo.getExtendPropList() == null) {
            return new ArrayList<>();
        }
        return vo.getExtendPropList();
    }

    /**
     * Id of the first goods of the commodity.
     */
    public static String getGoodId(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        // Checked before get(0), which would fail on an empty list.
        if (vo == null || ObjectUtils.isEmpty(vo.getLstGoods())) {
            return "";
        }
        return vo.getLstGoods().get(0).getGoodsId();
    }

    /**
     * Number of the first goods of the commodity.
     */
    public static String getGoodNo(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        if (vo == null || ObjectUtils.isEmpty(vo.getLstGoods())) {
            return "";
        }
        return vo.getLstGoods().get(0).getGoodsNo();
    }

    /**
     * Url of the detail poster.
     */
    public static String getProductDetailUrl(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        // A missing picture object gives ""; the small poster reader below does the same check.
        if (vo == null || vo.getCommodityPicVo() == null) {
            return "";
        }
        return vo.getCommodityPicVo().getPicDesc();
    }

    /**
     * Url of the small poster.
     */
    public static String getProductSmallPosterUrl(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        if (vo == null || vo.getCommodityPicVo() == null) {
            return "";
        }
        return vo.getCommodityPicVo().getPicSmall();
    }

    public static double getPublicPrice(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        // 0 stands for a missing detail, so it cannot be told apart from a real price of 0;
        // getSalePrice works the same way.
        return vo == null ? 0 : vo.getPublicPrice();
    }

    public static String getProdName(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        return vo == null ? "" : vo.getProdName();
    }

    public static double getSalePrice(GoodsBean goodsBean) {
        GoodsCommodityDetailVo vo = getVo(goodsBean);
        return vo == null ? 0 : vo.getSalePrice();
    }
}
