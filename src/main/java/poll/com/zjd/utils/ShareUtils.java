/*
 * Builds the share list from the channel arrays and shows it in an AlertDialog. On a tap it turns
 * the paths into full urls and hands a ShareData for the picked channel to ShareHelper.
 */
package poll.com.zjd.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;

import cn.veltelio.marketing.share.ShareChannel;
import cn.veltelio.marketing.share.ShareHelper;
import cn.veltelio.marketing.share.domain.ShareData;
import poll.com.zjd.R;
import poll.com.zjd.app.AppConfig;

/**
 * The share dialog: lists the share channels and hands the pick to the share SDK.
 */
public class ShareUtils {
    /** The channels in the order the dialog lists them, and their names. */
    private static final ShareChannel[] CHANNELS = {ShareChannel.WECHAT, ShareChannel.QQ, ShareChannel.WEIBO, ShareChannel.SYSTEM};
    /**
     * Index i must name CHANNELS[i]. The name loop runs over CHANNELS.length and the tapped row
     * indexes CHANNELS, so a new channel goes into both arrays at the same spot.
     */
    private static final int[] CHANNEL_NAMES = {R.string.share_wechat, R.string.share_qq, R.string.share_weibo, R.string.share_system};

    /**
     * Shows the dialog. url and imgUrl may be server paths; they are made absolute before sharing.
     * An empty imgUrl shares no picture.
     */
    public static void shareDialog(final Activity activity, Resources res, final String title, final String message,
                                   final String url, final String imgUrl) {
        String[] names = new String[CHANNELS.length];
        for (int i = 0; i < CHANNELS.length; i++) {
            names[i] = res.getString(CHANNEL_NAMES[i]);
        }
        new AlertDialog.Builder(activity)
                .setTitle(res.getString(R.string.share_title))
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Worked out only on a tap, so nothing is converted when the dialog is
                        // dismissed.
                        String picUrl = StringUtils.isEmpty(imgUrl) ? null : AppConfig.getAppRequestUrl(imgUrl);
                        ShareHelper.share(activity, CHANNELS[which],
                                new ShareData(title, message, AppConfig.getAppRequestUrl(url), picUrl));
                    }
                })
                .show();
    }
}
