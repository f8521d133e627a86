/*
 * Reads the whole cart from one preference string and writes it back whole after each add, through
 * a lazily built single instance.
 */
package poll.com.zjd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import poll.com.zjd.app.AppContext;
import poll.com.zjd.model.CartAddBean;

/**
 * The shopping cart, kept as JSON in the SharedPreferences file "cart". A goods is told apart by
 * its number: adding one already in the cart raises its count.
 */
public class ShoppingCartUtil {
    private static final String FILE_NAME = "cart";
    private static final String KEY_GOODS = "goods";
    private static ShoppingCartUtil instance;

    public static synchronized ShoppingCartUtil getInstance() {
        if (instance == null) {
            instance = new ShoppingCartUtil();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The goods in the cart, in the order they were first added. */
    public List<CartAddBean> getGoods() {
        // With no saved cart this yields a new empty list. The returned list is a fresh parse each
        // time, so changing it saves nothing.
        String json = prefs().getString(KEY_GOODS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<CartAddBean>>() {
        }.getType());
    }

    /**
     * count is added as given, with no check on its sign or range.
     */
    public void addGood(int count, CartAddBean good) {
        List<CartAddBean> goods = getGoods();
        boolean found = false;
        for (CartAddBean g : goods) {
            // For example, with "A" in the cart at count 2, addGood(3, A) makes it 5.
            if (g.getProductNo() != null && g.getProductNo().equals(good.getProductNo())) {
                g.setCount(g.getCount() + count);
                found = true;
                break;
            }
        }
        if (!found) {
            // The caller's own object gets the count and is stored itself.
            good.setCount(count);
            goods.add(good);
        }
        // Writes the full list again, replacing the old string.
        prefs().edit().putString(KEY_GOODS, new Gson().toJson(goods)).apply();
    }
}
