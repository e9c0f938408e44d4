/*
 * Shows a document as HTML in a WebView. JavaScript is enabled and mixed content is allowed on API
 * 21 and above. The screen then requests the document for the "deliveryId" intent extra and loads
 * the raw response text. If that extra is empty, a non-cancelable dialog is shown whose confirm
 * action finishes the screen; the request below is still sent.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class YunShuXieYiActivity extends BaseActivity {
    @BindView(R.id.wv)
    WebView mWv;
    private String deliveryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yunshuxieyili;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("运输协议");
        WebSettings settings = mWv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);

        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets HTTP subresources load inside an HTTPS page; the
            // constant exists only from API 21, which is why the version is checked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        deliveryId = getIntent().getStringExtra("deliveryId");
        if (TextUtils.isEmpty(deliveryId)) {
            final BasicDialog dialog = new BasicDialog(mContext);
            dialog.setMyContent("无法查看该协议");
            dialog.noCancle();
            dialog.hideTitle();
            dialog.setCancelable(false);
            dialog.show();
            // The listener is attached after show, so only the confirm action closes the screen,
            // since setCancelable(false) blocks back and outside taps.
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    finish();
                }
            });
        }

        // A plain rx Subscriber over the raw ResponseBody, so no response wrapper handling
        // applies; errors and completion are ignored and the WebView stays blank on failure.
        ApiRef.getDefault().getYunShuXieYi(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            // string reads the whole body at once; a read failure is only logged.
                            String string = s.string();
                            // With a null base URL, relative links in the HTML resolve against
                            // about:blank.
                            mWv.loadDataWithBaseURL(null, string, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
