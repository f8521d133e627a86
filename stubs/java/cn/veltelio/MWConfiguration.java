// Stand-in for the cn.veltelio SDK's cn.veltelio.MWConfiguration (SDK not served): holds the
// application context the SDK works with. The app sets it once with initContext at start.
package cn.veltelio;

import android.content.Context;

public class MWConfiguration {
    private static Context context;

    public static void initContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
