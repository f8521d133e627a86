/*
 * Mutable bean that groups a commodity detail object, a SubCompany and a list of ActivityModel
 * entries, each with a plain getter and setter. No field is initialised, so every getter returns
 * null until its setter is called, and callers must null-check the result before using it.
 */
package poll.com.zjd.model;

import java.util.List;

public class GoodsBean {

    private GoodsCommodityDetailVo goodsCommodityDetailVo;

    private SubCompany subcompany;
    private List<ActivityModel> activityList;

    public SubCompany getSubcompany() {
        return subcompany;
    }

    public void setSubcompany(SubCompany subcompany) {
        this.subcompany = subcompany;
    }

    public GoodsCommodityDetailVo getGoodsCommodityDetailVo() {
        return goodsCommodityDetailVo;
    }

    public void setGoodsCommodityDetailVo(GoodsCommodityDetailVo goodsCommodityDetailVo) {
        this.goodsCommodityDetailVo = goodsCommodityDetailVo;
    }

    public List<ActivityModel> getActivityList() {
        return  activityList;
    }

    public void setActivityList(List<ActivityModel> activityList) {
        this.activityList = activityList;
    }
}
