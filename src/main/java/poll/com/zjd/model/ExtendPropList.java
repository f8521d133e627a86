/*
 * Holds one name-value pair of a goods' properties; GoodsCommodityDetailVo keeps a list of them.
 */
package poll.com.zjd.model;

/**
 * One property of a goods (name and value), shown in the specification tab.
 */
public class ExtendPropList {

    private String propItemName;
    /**
     * Both parts are plain text and may be null; nothing here formats or checks them.
     */
    private String propItemValue;

    public String getPropItemName() {
        return propItemName;
    }

    public void setPropItemName(String propItemName) {
        this.propItemName = propItemName;
    }

    public String getPropItemValue() {
        return propItemValue;
    }

    public void setPropItemValue(String propItemValue) {
        this.propItemValue = propItemValue;
    }
}
