// Stand-in for the cn.veltelio SDK's cn.veltelio.common.util.Util (SDK not served): the progress
// dialog shown while a share is prepared.
package cn.veltelio.common.util;

import android.app.Activity;
import android.app.ProgressDialog;

public class Util {
    private static ProgressDialog dialog;

    public static void showDialog(Activity activity) {
        dismissDialog();
        dialog = ProgressDialog.show(activity, null, "正在准备分享...", true, false);
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
