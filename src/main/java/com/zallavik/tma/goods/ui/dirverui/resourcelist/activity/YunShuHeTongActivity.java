/*
 * Shows an agreement as HTML in a WebView and picks which one from the intent extras: a non-empty
 * ownerId loads the owner agreement, otherwise a non-empty publishId loads the transport contract.
 * If neither extra is set, a dialog is shown whose confirm button closes the screen. Both loaders
 * post a request body built from the id, compose the call with RxSchedulers.io_main(), and load
 * the returned HTML with a null base URL. Any request error only shows a toast, so the page stays
 * blank.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.OwnerAgreementRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.PublishTransAgreementRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.OwnerAgreementResponse;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * The two ids are read once in initView and then read by the loader methods, so both loaders
 * depend on initView having run first.
 */
public class YunShuHeTongActivity extends BaseActivity {
    private String publishId;
    private String ownerId;

    @BindView(R.id.wv)
    WebView mWv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huowuyunshuhetong;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //WebSettings 控制Webview的各种属性
        WebSettings setting = mWv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBlockNetworkImage(false);


        // setMixedContentMode exists only from API 21, so this guard keeps older devices from
        // calling a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // ownerId is checked first, so when both extras are present the owner agreement is shown
        // and publishId is ignored.
        publishId = getIntent().getStringExtra("publishId");
        ownerId = getIntent().getStringExtra("ownerId");
        if (!TextUtils.isEmpty (ownerId)){
            setTitle("承运须知及运输要求");
            showOwnerAgreement();
        }else if (!TextUtils.isEmpty (publishId)){
            setTitle("货物运输合同");
            showTransAgreement();
        }else {
            // With setCancelable(false) the back key cannot dismiss this dialog, and the
            // agreeClick callback is the path here that finishes the activity.
            BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.setMyContent("无法查看该合同");
            basicDialog.noCancle();
            basicDialog.hideTitle();
            basicDialog.setCancelable(false);
            basicDialog.show();
            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    finish();
                }
            });
        }
    }

    private void showOwnerAgreement() {
        // The response's data object carries the agreement as HTML in protocolContent, which is
        // loaded as-is.
        ApiRef.getDefault().findOwnerAgreement(CommonUtil.getRequestBody(new OwnerAgreementRequest(ownerId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<OwnerAgreementResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure ends here with the same network-error toast, whatever the
                        // cause.
                        CommonUtil.showSingleToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onNext(OwnerAgreementResponse ownerAgreementResponse) {
                        String protocol = ownerAgreementResponse.getData().getProtocolContent();
                        // A null base URL makes the page resolve against about:blank, so relative
                        // links and images in the HTML have no host to load from.
                        mWv.loadDataWithBaseURL(null, protocol, "text/html", "utf-8", null);
                    }
                });
    }

    private void showTransAgreement() {
        // Unlike the owner call, this endpoint returns a raw body, and its whole text is treated
        // as the HTML page.
        ApiRef.getDefault().publishTransAgreement(CommonUtil.getRequestBody(new PublishTransAgreementRequest(publishId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtil.showSingleToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String content = null;
                        try {
                            // string() reads the full body into memory. An IOException while
                            // reading is only logged, so the WebView stays empty.
                            content = responseBody.string();
                            mWv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
