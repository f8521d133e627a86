/*
 * Backs one filter choice and lets a bound view follow whether it is picked.
 */
package poll.com.zjd.model;

import android.databinding.ObservableBoolean;

/**
 * One choice of the category page's filter. For a price choice, price is the text shown and
 * minPrice/maxPrice the range sent (empty for an open end); for an origin choice, price is the
 * origin's name. obsSelect tells whether the choice is picked.
 */
public class PriceSelectBean extends BaseModel {

    /**
     * Public and created with the object, so bindings read obsSelect directly and redraw on each
     * set without notifyPropertyChanged. It starts false.
     */
    public ObservableBoolean obsSelect = new ObservableBoolean();

    private String price;
    /**
     * These are strings, so an open end can be empty text rather than a number.
     */
    private String minPrice;
    private String maxPrice;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
