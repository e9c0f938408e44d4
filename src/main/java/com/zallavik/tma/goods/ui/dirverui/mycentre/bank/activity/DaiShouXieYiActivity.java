/*
 * Shows the HTML of a collection agreement in a WebView, fetched through ApiRef with the brokerId
 * extra, and lets the user sign or reject it. The "flag" extra picks the layout: "1" shows the
 * checkbox with agree and reject controls, and any other value shows only a close link. Signing
 * needs a ticked checkbox and a confirmation dialog, while rejecting needs only the dialog. After
 * either request succeeds, the screen shows a toast, posts "MY_BANCK_CRADS_CALLBACK" on RxBus so
 * listeners can react, and closes.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.WeiTuoXieYiSeeResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.WeiTuoXieYiQianYueRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.WeiTuoXieYiSeeRequest;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;

public class DaiShouXieYiActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView mWv;

    @BindView(R.id.tv_no_qianyue)
    View tv_no_qianyue;
    @BindView(R.id.ll_qianyue)
    View ll_qianyue;
    @BindView(R.id.ll_xieyi)
    View ll_xieyi;
    @BindView(R.id.iv_xieyi_check)
    ImageView iv_xieyi_check;


    /**
     * Checkbox state, ticked at the start; checkXieYi toggles it and agree reads it.
     */
    private boolean flag_check_xieyi = true;


    private String brokerId;
    private String flag;


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daishouxieyi;
    }

    @Override
    public void initView() {
        setTitle("查看协议");

        WebSettings settings = mWv.getSettings();
        // JavaScript is turned on and network images are allowed for the loaded agreement HTML.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21 on, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        brokerId = getIntent().getStringExtra("brokerId");
        flag = getIntent().getStringExtra("flag");
        if ("1".equals(flag)) {
            tv_no_qianyue.setVisibility(View.GONE);
            ll_qianyue.setVisibility(View.VISIBLE);
            ll_xieyi.setVisibility(View.VISIBLE);
        } else {
            tv_no_qianyue.setVisibility(View.VISIBLE);
            ll_qianyue.setVisibility(View.GONE);
            ll_xieyi.setVisibility(View.GONE);
        }

        // The fetch runs on an IO thread and the result is handled on the main thread through
        // RxSchedulers.io_main.
        ApiRef.getDefault().daiShouXieYi_html(CommonUtil.getRequestBody(new WeiTuoXieYiSeeRequest(brokerId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<WeiTuoXieYiSeeResponse>(mContext) {
                    @Override
                    public void _onNext(WeiTuoXieYiSeeResponse result) {

                        // A null result or empty HTML leaves the WebView blank.
                        if (result != null && !TextUtils.isEmpty(result.getData())) {

                            // With a null base URL, the HTML string is loaded on its own, as UTF-8
                            // text.
                            mWv.loadDataWithBaseURL(null, result.getData(), "text/html", "utf-8", null);
                        }

                    }
                });

    }


    @OnClick({R.id.tv_agree, R.id.tv_reject, R.id.tv_no_qianyue, R.id.iv_xieyi_check})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_xieyi_check:
                //点击选中或取消选中
                checkXieYi();
                break;
            case R.id.tv_agree:
                //点击同意
                agree();
                break;
            case R.id.tv_reject:
                //点击拒绝
                reject();
                break;
            case R.id.tv_no_qianyue:
                //关闭页面
                finish();
                break;

        }

    }

    /**
     * Flips the flag and swaps the icon to match: the box starts ticked, so the first tap shows
     * ysd_uncheck and agree then refuses.
     */
    private void checkXieYi() {

        if (flag_check_xieyi) {

            flag_check_xieyi = false;

            iv_xieyi_check.setImageResource(R.drawable.ysd_uncheck);

        } else {
            iv_xieyi_check.setImageResource(R.drawable.ysd_check);
            flag_check_xieyi = true;
        }
    }

    private void agree() {

        // Returns before any dialog opens while the box is unticked, showing a toast instead.
        if (!flag_check_xieyi) {

            CommonUtil.showSingleToast("请先同意委托代收协议");
            return;
        }

        BasicDialog dialog = new BasicDialog(mContext);
        dialog.setMyContent("您确定要签约此委托代收协议吗？");
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {

                // Runs only after the user confirms in the dialog; the request body carries just
                // the brokerId.
                ApiRef.getDefault().daiShouXieYi_agree(CommonUtil.getRequestBody(new WeiTuoXieYiQianYueRequest(brokerId)))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean t) {

                                CommonUtil.showSingleToast("签约成功");

                                // Posted before finish so that listeners learn of the signing.
                                RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");

                                finish();

                            }
                        });

            }
        });
        dialog.hideTitle();
        dialog.show();
    }

    /**
     * Unlike agree, this does not check the checkbox and goes straight to the confirmation dialog.
     */
    private void reject() {
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.setMyContent("您确定要拒签此委托代收协议吗？");
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {

                ApiRef.getDefault().daiShouXieYi_reject(CommonUtil.getRequestBody(new WeiTuoXieYiQianYueRequest(brokerId)))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean t) {

                                CommonUtil.showSingleToast("拒绝签约成功");

                                RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");

                                finish();
                            }
                        });

            }
        });
        dialog.hideTitle();
        dialog.show();
    }
}
