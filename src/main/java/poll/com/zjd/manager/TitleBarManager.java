/*
 * Paints one activity's status bar black; the activity is kept from construction, and
 * setStatusBarView needs its window to exist.
 */
package poll.com.zjd.manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * Colours an activity's status bar.
 */
public class TitleBarManager {
    private static final int STATUS_BAR_COLOR = Color.BLACK;
    private final Activity activity;

    public TitleBarManager(Activity activity) {
        this.activity = activity;
    }

    /** Gives the status bar one solid colour. */
    public void setStatusBarView() {
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(STATUS_BAR_COLOR);
    }
}
