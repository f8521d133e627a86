/*
 * Every public method picks an endpoint path from Urls and passes it, with an optional JSON body,
 * to the private post helper, so all requests are built the same way. post makes the path a full
 * url through AppConfig, tags the request with the calling context, adds the token header only
 * while AppContext reports a login, and posts the body as JSON. Results come back asynchronously
 * through the caller's OkGoStringCallback. Nothing is returned or stored here, and no method waits
 * for an answer.
 */
package poll.com.zjd.dao;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.api.Urls;
import poll.com.zjd.app.AppConfig;
import poll.com.zjd.app.AppContext;

/**
 * Every request to the shop's server: a JSON body posted to AppConfig's address, with the token
 * header when logged in.
 */
public class HttpRequestDao {

    private void post(Context context, String path, JSONObject body, OkGoStringCallback cb) {
        // Tagging with the context lets all requests of one screen be found later by that tag, for
        // example to cancel them when the screen closes.
        PostRequest<String> request = OkGo.<String>post(AppConfig.getAppRequestUrl(path)).tag(context);
        AppContext app = AppContext.getInstance();
        // A logged-out user sends no token header at all, not an empty one.
        if (app.isLogin()) {
            request.headers("token", app.token);
        }
        // A null body is sent as "{}", so the parameterless list endpoints always get valid JSON.
        request.upJson(body == null ? "{}" : body.toString()).execute(cb);
    }

    /**
     * Builds a one-field body such as {"id": "12"} for the endpoints that take a single key.
     */
    private static JSONObject of(String key, String value) {
        JSONObject body = new JSONObject();
        try {
            body.put(key, value);
        } catch (JSONException e) {
            // The checked exception is wrapped as an unchecked one, so the helper can be used
            // inline as an argument.
            throw new IllegalArgumentException(e);
        }
        return body;
    }

    public void getGroupList(Context context, OkGoStringCallback cb) {
        // Takes no parameters, so the body sent is "{}"; the brand, filter and home calls below
        // work the same way.
        post(context, Urls.GROUP_LIST, null, cb);
    }

    public void getGroupDetail(Context context, String id, OkGoStringCallback cb) {
        // Only the group id is sent.
        post(context, Urls.GROUP_DETAIL, of("id", id), cb);
    }

    public void getGoodDetail(Context context, JSONObject body, OkGoStringCallback cb) {
        post(context, Urls.GOOD_DETAIL, body, cb);
    }

    public void getAddressList(Context context, JSONObject body, OkGoStringCallback cb) {
        post(context, Urls.ADDRESS_LIST, body, cb);
    }

    public void checkGroupOrder(Context context, JSONObject body, OkGoStringCallback cb) {
        post(context, Urls.CHECK_GROUP_ORDER, body, cb);
    }

    public void groupInviteDetail(Context context, String orderNo, OkGoStringCallback cb) {
        // Keyed by order number rather than by id.
        post(context, Urls.GROUP_INVITE_DETAIL, of("orderNo", orderNo), cb);
    }

    public void getMapLocation(Context context, JSONObject body, OkGoStringCallback cb) {
        post(context, Urls.MAP_LOCATION, body, cb);
    }

    /** Opens a group, or joins the one the body's openId names, with the user's order. */
    public void createGroupOrder(Context context, JSONObject body, OkGoStringCallback cb) {
        post(context, Urls.CREATE_GROUP_ORDER, body, cb);
    }

    public void getClassList(Context context, OkGoStringCallback cb) {
        post(context, Urls.CLASS_LIST, null, cb);
    }

    public void getBrandList(Context context, OkGoStringCallback cb) {
        post(context, Urls.BRAND_LIST, null, cb);
    }

    public void getClassFilters(Context context, OkGoStringCallback cb) {
        post(context, Urls.CLASS_FILTERS, null, cb);
    }

    /** body: {classId | brandId, sales, price, minPrice, maxPrice, origin, keyword}. */
    public void getClassGoods(Context context, JSONObject body, OkGoStringCallback cb) {
        // Filters left out of the body are not applied; ClassFragment adds minPrice, maxPrice,
        // origin and keyword only when they are set.
        post(context, Urls.CLASS_GOODS, body, cb);
    }

    /** body: {latitude, longitude} (GCJ-02); the answer tells whether a delivery range holds it. */
    public void checkDelivery(Context context, JSONObject body, OkGoStringCallback cb) {
        post(context, Urls.DELIVERY_CHECK, body, cb);
    }

    public void getHomeData(Context context, OkGoStringCallback cb) {
        post(context, Urls.HOME_DATA, null, cb);
    }
}
