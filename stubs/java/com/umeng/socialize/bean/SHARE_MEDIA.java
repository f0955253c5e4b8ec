// Stand-in for UMeng Share (com.umeng.socialize) share platforms: only what this app's share code needs.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    SMS
}
