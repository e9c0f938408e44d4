/*
 * Activity with no members of its own; all of its behaviour comes from Umeng's WXCallbackActivity.
 */
package com.zallavik.tma.goods.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
