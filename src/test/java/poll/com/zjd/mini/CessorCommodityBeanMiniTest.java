/*
 * Checks CessorCommodityBeanMini's getters on beans that Gson parses from small JSON. With two
 * goods in commodityDetailVo.lstGoods, getProductId and getProductNo take the first one's goodsId
 * and goodsNo (g1 and N-001). With an empty list, both give an empty string rather than failing.
 */
package poll.com.zjd.mini;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import poll.com.zjd.model.CessorCommodityBean;

@RunWith(RobolectricTestRunner.class)
public class CessorCommodityBeanMiniTest {

    private static CessorCommodityBean bean(String json) {
        // Fields missing from the JSON stay null in the bean.
        return new Gson().fromJson(json, CessorCommodityBean.class);
    }

    @Test
    public void firstGoodsGivesIdAndNumber() {
        CessorCommodityBean b = bean("{\"commodityDetailVo\":{\"lstGoods\":["
                + "{\"goodsId\":\"g1\",\"goodsNo\":\"N-001\"},{\"goodsId\":\"g2\",\"goodsNo\":\"N-002\"}]}}");
        assertEquals("g1", CessorCommodityBeanMini.getProductId(b));
        assertEquals("N-001", CessorCommodityBeanMini.getProductNo(b));
    }

    @Test
    public void noGoodsGivesEmptyString() {
        CessorCommodityBean b = bean("{\"commodityDetailVo\":{\"lstGoods\":[]}}");
        assertEquals("", CessorCommodityBeanMini.getProductId(b));
        assertEquals("", CessorCommodityBeanMini.getProductNo(b));
    }
}
