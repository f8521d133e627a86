// Stand-in for the cn.veltelio SDK's deep-link router (SDK not served).
// Rule: a link's key is its query parameter "mlink_key", e.g.
//   zjd://zj.com?mlink_key=toGroupDetail&openId=O1&orderNo=N1
// router(context, uri) starts the registered activity whose @MLinkRouter keys hold that key,
// with every other query parameter as a String extra (here "openId" and "orderNo"), and tells
// whether it routed; a link without a key, or with a key no activity holds, is not routed.
package cn.veltelio.mlink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import cn.veltelio.mlink.annotation.MLinkRouter;

public class MLink {
    private static final String KEY = "mlink_key";
    private static final Map<String, Class<? extends Activity>> routes = new HashMap<>();

    /** Registers each activity under the keys of its @MLinkRouter; others are ignored. */
    @SafeVarargs
    public static void register(Class<? extends Activity>... activities) {
        for (Class<? extends Activity> activity : activities) {
            MLinkRouter router = activity.getAnnotation(MLinkRouter.class);
            if (router != null) {
                for (String key : router.keys()) {
                    routes.put(key, activity);
                }
            }
        }
    }

    public static boolean router(Context context, Uri uri) {
        Class<? extends Activity> target = routes.get(uri.getQueryParameter(KEY));
        if (target == null) {
            return false;
        }
        Intent intent = new Intent(context, target);
        for (String name : uri.getQueryParameterNames()) {
            if (!KEY.equals(name)) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
