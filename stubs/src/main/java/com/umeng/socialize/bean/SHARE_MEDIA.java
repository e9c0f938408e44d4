// Stand-in for Umeng share (com.umeng.socialize), not served by any registry: the share targets the code uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
