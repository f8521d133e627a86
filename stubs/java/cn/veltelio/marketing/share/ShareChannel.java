// Stand-in for the cn.veltelio SDK's share channels (SDK not served): where a share goes, as the
// package of the app preferred in Android's share chooser (none for SYSTEM: any app).
package cn.veltelio.marketing.share;

public enum ShareChannel {
    WECHAT("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    WEIBO("com.sina.weibo"),
    SYSTEM(null);

    final String packageName;

    ShareChannel(String packageName) {
        this.packageName = packageName;
    }
}
