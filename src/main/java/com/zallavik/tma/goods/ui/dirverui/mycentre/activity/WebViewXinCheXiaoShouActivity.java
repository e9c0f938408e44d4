package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;

/**
 * 兴车小售: the vehicle mini-shop web page, opened from the first "my centre" tile. Links open in
 * the same view.
 */
public class WebViewXinCheXiaoShouActivity extends BaseActivity {
    /**
     * No file of the app names the shop's address; this sits beside the other fixed web pages
     * (WebViewUtil).
     */
    private static final String URL_XIN_CHE_XIAO_SHOU = "https://carrier.freight-app.example/files/xinchexiaoshou.html";

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_xinchexiaoshou;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("兴车小售");
        // JavaScript is switched on for the loaded page. With it off, script-driven parts of the
        // page would not run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(URL_XIN_CHE_XIAO_SHOU);
    }
}
