/*
 * Backs one row of the category page's left list and tells the bound row when its selection
 * changes.
 */
package poll.com.zjd.model;

import android.databinding.Bindable;

import poll.com.zjd.BR;

/**
 * A class (or brand) in the category page's left list: its id, which the goods are loaded by,
 * and its name. select marks the one shown and is observed by the list row.
 */
public class GoodsClass extends BaseModel {

    private String id;
    private String keywords;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // BR.select is generated from the @Bindable on isSelect, so a bound row redraws. It
        // notifies even when the value is unchanged, while id and keywords send no notice at all.
        notifyPropertyChanged(BR.select);
    }
}
