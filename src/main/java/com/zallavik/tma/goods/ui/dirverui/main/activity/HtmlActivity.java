package com.zallavik.tma.goods.ui.dirverui.main.activity;

import android.webkit.WebView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.WebViewUtil;

import butterknife.BindView;

/**
 * Shows one of the fixed agreement pages. The extra "HTML_PAGE" is the page key WebViewUtil
 * loads: rual_page 软件许可及服务协议, rual_page2 交易规则, rual_page3 隐私政策, rual_page4 平台运输协议,
 * rual_page5 授权协议.
 */
public class HtmlActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // A missing or unknown key leaves the title unset, and WebViewUtil still receives the key
        // as it came, null included.
        String page = getIntent().getStringExtra("HTML_PAGE");
        if ("rual_page".equals(page)) {
            setTitle("软件许可及服务协议");
        } else if ("rual_page2".equals(page)) {
            setTitle("交易规则");
        } else if ("rual_page3".equals(page)) {
            setTitle("隐私政策");
        } else if ("rual_page4".equals(page)) {
            setTitle("平台运输协议");
        } else if ("rual_page5".equals(page)) {
            setTitle("授权协议");
        }
        // The page loads from the constructor, and the instance is not kept.
        new WebViewUtil(mWebView, mContext, page);
    }
}
