/*
 * Holds one home page category row: a title, an ad picture with its click target, a second title
 * field spelled tgasTitle, and its list of Product entries. Every accessor is a plain
 * pass-through, so null urls or a null productList reach the caller unchanged.
 */
package poll.com.zjd.model;

import java.util.List;

/**
 * A category row of the home page: title, its ad picture and link, and its products.
 */
public class HomeClassBean {

    private String title;
    private String adUrl;
    private String clickUrl;
    private String tgasTitle;
    private List<Product> productList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getTgasTitle() {
        return tgasTitle;
    }

    public void setTgasTitle(String tgasTitle) {
        this.tgasTitle = tgasTitle;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }
}
