/*
 * Keeps at most one progress dialog in a static field: showing a dialog replaces it and hiding one
 * clears it.
 */
package poll.com.zjd.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a request runs.
 */
public class DialogUtil {
    private static ProgressDialog progressDialog;

    /** Shows a progress dialog; a dialog still showing is closed first. */
    public static void showProgressDialog(Context context, String title, String message) {
        hideProgressDialog();
        // Indeterminate and not cancelable, so the back key won't close it; callers must call
        // hideProgressDialog.
        progressDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared so that a repeated hide does nothing.
            progressDialog = null;
        }
    }
}
