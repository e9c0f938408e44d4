// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not served by any registry.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    /** 1000: the user confirmed and the result holds the token; 1011: the user went back. */
    void getOneKeyLoginStatus(int code, String result);
}
