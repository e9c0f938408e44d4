/*
 * Agreement screen: it loads an agreement document as HTML into a WebView and offers one action
 * button, depending on the `agmFlag` extra. Flag "0" offers to start a signing and "1" offers to
 * dissolve one. Any other flag hides the button. After the user confirms in a dialog, faQiQianYue
 * posts request type "2" or "3" with the driver id. On success it broadcasts four list-refresh
 * events over RxBus and closes.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.FaQiQianYueRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.XieYiSeeRequest;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class JuJianXieYiActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView mWv;
    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * These values are read from the launching intent in initView. Missing ids are replaced by "0"
     * before the document query.
     */
    private String agmFlag;
    private String brokerId;
    private String driverId;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("协议管理");
        WebSettings localWebSettings = mWv.getSettings();
        // JavaScript is enabled and network images are allowed so the returned HTML renders fully.
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21. The value 0 is
        // WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets http resources load inside the page.
        if (Build.VERSION.SDK_INT >= 21) {
            localWebSettings.setMixedContentMode(0);
        }

        agmFlag = getIntent().getStringExtra("agmFlag");
        brokerId = getIntent().getStringExtra("brokerId");
        driverId = getIntent().getStringExtra("driverId");

        if("0".equals(agmFlag)){
            tv_status.setText("发起签约");
        }else if("1".equals(agmFlag)){
            tv_status.setText("解除签约");
            tv_status.setBackgroundResource(R.color.red_f0);
        }else {
            tv_status.setVisibility(View.GONE);
        }

        // An empty or missing id is sent as "0" instead of null. For example, a launch with only
        // driverId set queries with brokerId "0".
        if(TextUtils.isEmpty(brokerId)){
            brokerId = "0";
        }
        if(TextUtils.isEmpty(driverId)){
            driverId = "0";
        }

        //查询合同接口
        ApiRef.getDefault().xieYiPic(CommonUtil.getRequestBody(new XieYiSeeRequest(brokerId,driverId)))
                .compose(RxSchedulers.<ResponseBody>io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body into memory and can throw IOException.
                            // The page is then loaded with a null base URL, so any relative links
                            // in it do not resolve.
                            String str = responseBody.string();
                            mWv.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // When agmFlag is neither "0" nor "1", no listener is set, but the button is already
        // hidden in that case.
        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicDialog basicDialog = new BasicDialog(mContext);
                if("0".equals(agmFlag)){
                    basicDialog.setMyContent("是否确认发起邀请");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // Screen flag "0" maps to request type "2", and flag "1" below maps to
                            // "3".
                            faQiQianYue("2");
                        }
                    });
                }else if("1".equals(agmFlag)){
                    basicDialog.setMyContent("是否确认发起解除");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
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
     * Sends only the type and driverId; brokerId is not part of this request. The type also picks
     * the success toast.
     */
    private void faQiQianYue(final String type){
        FaQiQianYueRequest request = new FaQiQianYueRequest();
        request.setAgmFlag(type);
        request.setDriverId(driverId);
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        if("2".equals(type))
                            CommonUtil.showSingleToast("发起签约成功！");
                        if("3".equals(type))
                            CommonUtil.showSingleToast("解除签约成功！");
                        // All four agreement lists get the refresh event, with an empty payload,
                        // because the action can move an item between any of them.
                        RxBus.getInstance().post("J_REFRESH_XIEYI_WEIQIANYUE","");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN","");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_YIQIANYUE","");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU","");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jujianxieyili;
    }

    private void initCallback(){
    }
}
