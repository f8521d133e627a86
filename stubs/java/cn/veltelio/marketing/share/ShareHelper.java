// Stand-in for the cn.veltelio SDK's cn.veltelio.marketing.share.ShareHelper (SDK not served).
// share() shows Util's progress dialog, fetches the picture at the ShareData's picUrl off the
// main thread (OkHttp; no url means no picture), then sends message 0 with the ShareData, or 1
// when the fetch failed, to a ShareHandler of the activity; the handler closes the dialog and
// calls doShare, which hands the text and link to Android's share chooser.
package cn.veltelio.marketing.share;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.IOException;

import cn.veltelio.common.util.Util;
import cn.veltelio.marketing.share.domain.ShareData;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShareHelper {
    private static final OkHttpClient client = new OkHttpClient();
    /** The channel of the share in progress, read by ShareHandler. */
    public static ShareChannel shareChannel;

    public static void share(Activity activity, ShareChannel channel, final ShareData data) {
        shareChannel = channel;
        Util.showDialog(activity);
        final ShareHandler handler = new ShareHandler(activity);
        if (TextUtils.isEmpty(data.getPicUrl())) {
            handler.obtainMessage(0, data).sendToTarget();
            return;
        }
        HttpUrl url = HttpUrl.parse(data.getPicUrl());
        if (url == null) {
            handler.obtainMessage(1).sendToTarget();
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(1).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        handler.obtainMessage(1).sendToTarget();
                        return;
                    }
                    handler.obtainMessage(0, data).sendToTarget();
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Bytes of memory the system has free. */
    public static long getFreeMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.availMem;
    }

    /** Starts Android's share chooser with the title as subject and "description link" as text. */
    public static void doShare(Activity activity, ShareChannel channel, ShareData data) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, data.getDescription() + " " + data.getLink());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
