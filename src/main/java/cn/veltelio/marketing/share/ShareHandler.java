/*
 * Handles messages posted by share work. It first dismisses the shared dialog, then either runs
 * the share with the ShareData carried in the message or shows a network failure toast, but only
 * while its context is still reachable.
 */
package cn.veltelio.marketing.share;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.veltelio.MWConfiguration;
import cn.veltelio.common.util.Util;
import cn.veltelio.marketing.share.domain.ShareData;

import java.lang.ref.WeakReference;

/**
 * Class: 分享处理Handler使用静态+弱引用<p>
 *
 */
class ShareHandler extends Handler {

    /**
     * Held weakly so that a queued message does not keep the context alive; handleMessage casts it
     * to Activity, so it must be one.
     */
    private WeakReference<Context> contextRef;

    public ShareHandler(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        final Activity rootActivity = (Activity) contextRef.get();
        Log.e("BMShare", "dismiss free memory:" + ShareHelper.getFreeMemory(MWConfiguration.getContext()));
        // The dialog is dismissed before the null check, so it closes even when the activity is
        // gone.
        Util.dismissDialog();

        if (rootActivity == null) {
            return;
        }

        Log.e("BMShare", "msg.what:" + msg.what);
        switch (msg.what) {

            case 0: {
                // A what of 0 expects obj to be a ShareData, and the channel is read from the
                // static ShareHelper.shareChannel when the message is handled.
                ShareData data = (ShareData) msg.obj;
                ShareHelper.doShare(rootActivity, ShareHelper.shareChannel, data);
                break;
            }
            case 1: {
                Toast.makeText(rootActivity.getApplicationContext(), "Failed to connect network...", Toast.LENGTH_SHORT)
                        .show();
                break;

            }
            default:
                break;
        }
    }
}
