/*
 * Turns on JavaScript for the supplied WebView and loads one of five fixed agreement or policy
 * pages, picked by an exact match of the key string. Any other key leaves the WebView without a
 * page loaded by this class.
 */
package com.zallavik.tma.goods.widget;

import android.webkit.WebView;

public class WebViewUtil {
    public WebViewUtil(WebView mWebView, Object mContext, String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // url must not be null because equals is called on it. The five keys are distinct, so at
        // most one load happens.
        if (url.equals("rual_page")) {
            String urlrualpage = "https://api.freight-app.example/v1/agreement/service";
            mWebView.loadUrl(urlrualpage);
        }
        if (url.equals("rual_page2")) {
            String urlrualpage = "https://api.freight-app.example/v1/agreement/rule";
            mWebView.loadUrl(urlrualpage);
        }
        if (url.equals("rual_page3")) {
            String urlrualpage = "https://www.freight-app.example/privacyPolicy.html";
            mWebView.loadUrl(urlrualpage);
        }
        if (url.equals("rual_page4")) {
            String urlrualpage = "https://carrier.freight-app.example/files/agreement.html";
            mWebView.loadUrl(urlrualpage);
        }
        if (url.equals("rual_page5")) {
            String urlrualpage = "https://carrier.freight-app.example/files/authentication.html";
            mWebView.loadUrl(urlrualpage);
        }
    }
}
