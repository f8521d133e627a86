// Stand-in for the cn.veltelio SDK's share channels (SDK not served): where the user chose to
// share. Every channel ends in Android's share chooser.
package cn.veltelio.marketing.share;

public enum ShareChannel {
    WECHAT,
    QQ,
    WEIBO,
    SYSTEM
}
