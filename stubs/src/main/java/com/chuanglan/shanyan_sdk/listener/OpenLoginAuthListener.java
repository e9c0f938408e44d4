// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not served by any registry.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    /** 1000: the authorisation page opened; any other code: it did not, with the reason. */
    void getOpenLoginAuthStatus(int code, String result);
}
