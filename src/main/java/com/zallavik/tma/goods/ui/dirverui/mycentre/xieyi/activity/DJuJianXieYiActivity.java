/*
 * Fetches an agreement for the broker and driver ids passed in the intent and renders the returned
 * HTML in a WebView. A single status button changes with agmFlag: "2" offers to confirm signing,
 * "1" offers to release it (shown on a red background), and any other value hides the button.
 * Confirming in the dialog calls faQiQianYue with status "1" or "3". On success it shows a toast
 * and posts three refresh tags on RxBus with an empty payload. The activity then closes.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.DFaQiQianYueRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.XieYiSeeRequest;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.ResponseBody;

import rx.Subscriber;

public class DJuJianXieYiActivity extends BaseActivity {


    @BindView(R.id.wv)
    WebView mWv;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * All three values are read from intent extras in initView, and brokerId is later sent as the
     * company id.
     */
    private String brokerId;
    private String driverId;
    private String agmFlag;



    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("协议管理");
        WebSettings webSettings = mWv.getSettings();
        // JavaScript is turned on so scripts inside the returned agreement HTML can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        /**
         * 解决Android5.0上加载不了http的url
         */
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        agmFlag = getIntent().getStringExtra("agmFlag");
        brokerId = getIntent().getStringExtra("brokerId");
        driverId = getIntent().getStringExtra("driverId");
        // The flag is compared as a string, so a missing extra (null) falls through to hiding the
        // button.
        if ("2".equals(agmFlag)){
            tv_status.setText("确认签约");
        }else if ("1".equals(agmFlag)){
            tv_status.setText("解除签约");
            tv_status.setBackgroundResource(R.color.red_f0);
        }else {
            tv_status.setVisibility(View.GONE);
        }
        // The dialog cannot be cancelled, so the user can only leave by agreeing, which finishes
        // the activity. The code keeps running after show(), so the agreement request below is
        // still sent.
        if(TextUtils.isEmpty(brokerId)||TextUtils.isEmpty(driverId)){
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.setMyContent("无法查看该协议");
            dialog.noCancle();
            dialog.hideTitle();
            dialog.setCancelable(false);
            dialog.show();
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    finish();
                }
            });
        }
        // The body is taken as a raw ResponseBody rather than a parsed bean, and onError is empty,
        // so a failed fetch leaves the WebView blank.
        ApiRef.getDefault().xieYiPic(CommonUtil.getRequestBody(new XieYiSeeRequest(brokerId,driverId))).compose(RxSchedulers.io_main()).subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once, and an IOException only
                            // prints a stack trace and leaves the page empty.
                            String s = responseBody.string();
                            // The base URL is null, and the content is loaded as UTF-8 text/html.
                            mWv.loadDataWithBaseURL(null,s, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicDialog basicDialog = new BasicDialog(mContext);
                if ("2".equals(agmFlag)) {
                    basicDialog.setMyContent("是否确认同意签约");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {

                            // When the screen shows flag "2", confirming sends status "1".
                            faQiQianYue("1");
                        }
                    });
                }else if ("1".equals(agmFlag)){
                    basicDialog.setMyContent("是否确认发起解除");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // When the screen shows flag "1", confirming sends status "3".
                            faQiQianYue("3");
                        }
                    });
                }
                basicDialog.hideTitle();
                basicDialog.show();
            }
        });
    }

    /**
     * status is final because the anonymous subscriber reads it to pick the toast text.
     */
    private void faQiQianYue(final String status) {
        DFaQiQianYueRequest request = new DFaQiQianYueRequest();
        request.setAgmFlag(status);
        request.setCompanyId(brokerId);
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                if ("1".equals(status)) {
                    CommonUtil.showSingleToast("同意签约成功！");
                }
                if("3".equals(status)){
                    CommonUtil.showSingleToast("解除签约成功！");
                }
                // Posting all three tags notifies subscribers to any of them, whichever list the
                // agreement moves between.
                RxBus.getInstance().post("D_REFRESH_XIEYI_WEIQIANYUE", "");
                RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE", "");
                RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU", "");
                // The activity closes only after a successful response.
                finish();
            }

            // On error the activity stays open, and no message is shown from here.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jujianxieyili;
    }
}
