/*
 * Holds relative paths only. API paths name server endpoints. The page paths are opened by
 * MainActivity through openWeb, which makes them absolute. The share patterns are filled with
 * String.format before use.
 */
package poll.com.zjd.api;

/**
 * Server paths, made absolute by AppConfig.getAppRequestUrl.
 */
public class Urls {
    /**
     * API endpoints; none starts with a slash, and all begin with api/.
     */
    public static final String GROUP_LIST = "api/groupBuying/list";
    public static final String GROUP_DETAIL = "api/groupBuying/detail";
    public static final String GOOD_DETAIL = "api/commodity/detail";
    public static final String ADDRESS_LIST = "api/address/list";
    public static final String CHECK_GROUP_ORDER = "api/groupOrder/check";
    public static final String GROUP_INVITE_DETAIL = "api/groupOrder/detail";
    public static final String MAP_LOCATION = "api/warehouse/ranges";
    public static final String CREATE_GROUP_ORDER = "api/groupOrder/create";
    public static final String CLASS_LIST = "api/category/classes";
    public static final String BRAND_LIST = "api/category/brands";
    public static final String CLASS_FILTERS = "api/category/filters";
    public static final String CLASS_GOODS = "api/category/goods";
    public static final String DELIVERY_CHECK = "api/warehouse/inRange";
    public static final String HOME_DATA = "api/home/index";
    /** Web pages of the home page's header entries. */
    public static final String HOME_INVITE = "page/invite.html";
    public static final String HOME_SIGN = "page/sign.html";
    public static final String HOME_KILL = "page/kill.html";
    public static final String HOME_NEWER = "page/newer.html";
    public static final String HOME_NOTICE = "page/notice.html";

    /** Share pages: formats with one %s, the product id and the order number. */
    public static final String SHAREPRODUCT = "page/product.html?id=%s";
    /**
     * Same pattern as SHAREPRODUCT, with the order number: order 123 gives
     * page/group.html?orderNo=123.
     */
    public static final String SHAREGROUP = "page/group.html?orderNo=%s";
}
