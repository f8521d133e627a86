/*
 * A ListView carrying a flag, true at first, that setEnableLoad switches to say whether more rows
 * may be loaded.
 */
package poll.com.zjd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list whose loading of more rows can be switched on or off.
 */
public class LoadMoreListView extends ListView {
    private boolean enableLoad = true;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableLoad(boolean enableLoad) {
        this.enableLoad = enableLoad;
    }
}
