// Stand-in for Umeng share's WeChat callback screen (com.umeng.socialize.weixin), not served by any
// registry: WeChat never calls back on the host (it is not installed), so the screen only closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
