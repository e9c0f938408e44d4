/*
 * Shows the details of one transport order and lets the user dispatch it. initView reads the
 * "transId" extra and calls querry, which fetches the order through ApiRef. On success the
 * response data is stored in mBean, and initData fills the bound views from it and may start the
 * loading countdown. Clicks on the phone icon and the dispatch view do nothing until mBean is set,
 * so both depend on querry having succeeded. Dispatch goes through qiangDan, which builds the
 * request and, depending on a flag, first asks for a weight in a dialog; qiangDan2 then posts it,
 * sends two RxBus events and closes the screen.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.QTransportRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.TransportDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.DiaoDuDanHuoYuanDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 调度货源
 */
public class DiaoDuHuoYuanDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_yunshu_num)
    TextView tv_yunshu_num;

    @BindView(R.id.tv_status_dis)
    TextView tvStatusDis;
    @BindView(R.id.tv_goods_type_desc)
    TextView tvGoodsTypeDesc;

    @BindView(R.id.tv_prod_desc)
    TextView tv_prod_desc;
    @BindView(R.id.tv_bill_source)
    TextView tvBillSource;
    @BindView(R.id.tv_publish_no)
    TextView tvPublishNo;
    @BindView(R.id.tv_pickup_date)
    TextView tvPickupDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.linear_remark)
    LinearLayout linearRemark;

    //联系方式
    @BindView(R.id.tv_bill_sender)
    TextView tvBillSender;
    @BindView(R.id.iv_phone_dial)
    ImageView ivPhoneDial;
    //始发地方
    @BindView(R.id.tv_place_for_collection_tips)
    TextView tvPlaceForCollectionTips;

    @BindView(R.id.tv_get_order_plate)
    TextView tvGetOrderPlate;
    //装货地
    @BindView(R.id.tv_loading_place_tips)
    TextView tvLoadingPlaceTips;
    @BindView(R.id.tv_start_plate)
    TextView tvStartPlate;
    //目的地
    @BindView(R.id.tv_destination_tips)
    TextView tvDestinationTips;
    @BindView(R.id.tv_end_plate)
    TextView tvEndPlate;
    //公里数
    @BindView(R.id.tv_gongli)
    TextView tv_gongli;
    @BindView(R.id.tv_diaodu)
    View tv_diaodu;

    @BindView(R.id.ll_danjia)
    View ll_danjia;
    @BindView(R.id.tv_danjia)
    TextView tv_danjia;
    @BindView(R.id.ll_beizhu)
    View ll_beizhu;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.dv)
    View dv;
    @BindView(R.id.ll_zhuangche_time)
    View ll_zhuangche_time;

    @BindView(R.id.tv_yunfei_yufu)
    TextView tv_yunfei_yufu;
    @BindView(R.id.ll_yufu)
    LinearLayout ll_yufu;
    @BindView(R.id.tv_yufu)
    TextView tv_yufu;

    @BindView(R.id.tv_jihua)
    TextView tv_jihua;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_weight_can)
    TextView tv_weight_can;
    @BindView(R.id.tv_weight_danwei)
    TextView tv_weight_danwei;
    /**
     * Countdown to the loading deadline. Only startLoadingTime creates it, and only when the
     * deadline is still in the future; onDestroy cancels it so that ticks stop writing to views
     * after the screen closes.
     */
    private CountDownTimer timerZhuangche;
    /**
     * Order id read from the intent extra "transId". It is sent both in the detail query and in
     * the dispatch request.
     */
    private String transId;
    /**
     * Order data from the last successful query. It is null until then, which is why onViewClicked
     * returns early and why initData is only called from the query callback.
     */
    private JYunShuDanContent mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diaoduhuoyuan_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("运输单详情");
        transId = getIntent().getStringExtra("transId");
        initCallBack();
        // Starts the network load; until the response arrives, every view keeps the text and
        // visibility set in the layout.
        querry();
    }

    private void querry() {
        TransportDetailRequest request = new TransportDetailRequest();
        request.setTransId(transId);
        ApiRef.getDefault().transportDetail(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DiaoDuHuoYuanDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuHuoYuanDetailResponse bean) {
                        // The response's data replaces mBean, and initData then rebinds the whole
                        // screen from it.
                        mBean = bean.getData();
                        initData();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initData() {
        // Maps valStatus to the status badge. "00" is grey, "10" and "20" share one yellow style,
        // and "30" is blue. "90" changes only the text colour and keeps the layout background. Any
        // other value leaves the badge as laid out.
        if ("00".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tvStatusDis.setText("无效");
        } else if ("10".equals(mBean.getValStatus()) || "20".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_f2_rad3);
            tvStatusDis.setText("生效");
        } else if ("30".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.blue_52));
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            tvStatusDis.setText("完成");
        } else if ("90".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            tvStatusDis.setText("终止");
        }
        //预付运费
        if ("1".equals(mBean.getPrepayFlag())) {
            tv_yunfei_yufu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrepayAmount(), false) + "元");
            ll_yufu.setVisibility(View.VISIBLE);
            tv_yufu.setVisibility(View.VISIBLE);
        } else {
            ll_yufu.setVisibility(View.GONE);
            tv_yufu.setVisibility(View.GONE);
        }
        // The tv_jihua label appears only when carrierCarryMode is "1"; any other value, null
        // included, hides it.
        if ("1".equals(mBean.getCarrierCarryMode())) {
            tv_jihua.setVisibility(View.VISIBLE);
        } else {
            tv_jihua.setVisibility(View.GONE);
        }

        // Concatenating with "" means a null value is shown as the text "null" instead of
        // throwing; the same applies to the other fields built this way below.
        tv_yunshu_num.setText(mBean.getTransNum() + "");
        //货物描述
        tvGoodsTypeDesc.setText(mBean.getCatalogName() + "");
        // The product description is wrapped in brackets only when it is non-empty. Otherwise the
        // view keeps its layout text.
        if (!TextUtils.isEmpty(mBean.getProdDesc())) {
            tv_prod_desc.setText("（" + mBean.getProdDesc() + ")");
        }
        // publishType "1", "2", "3" and "5" each get their own source label. Every other value,
        // null included, falls through to the last label.
        if ("1".equals(mBean.getPublishType())) {
            tvBillSource.setText("销售物流");
        } else if ("2".equals(mBean.getPublishType())) {
            tvBillSource.setText("采购物流");
        } else if ("3".equals(mBean.getPublishType())) {
            tvBillSource.setText("调拨物流");
        } else if ("5".equals(mBean.getPublishType())) {
            tvBillSource.setText("德邦物流");
        }else {
            tvBillSource.setText("平台物流");
        }
        tvPublishNo.setText(mBean.getPublishNum() + "");
        // Each plate is written only when non-empty, so a missing place keeps the layout default
        // rather than showing blank.
        if (!TextUtils.isEmpty(mBean.getBillPlate())) {
            tvGetOrderPlate.setText(mBean.getBillPlate());
        }
        if (!TextUtils.isEmpty(mBean.getStartPlate())) {
            tvStartPlate.setText(mBean.getStartPlate());
        }
        if (!TextUtils.isEmpty(mBean.getEndPlate())) {
            tvEndPlate.setText(mBean.getEndPlate());
        }

        // The loading countdown applies only to statuses "10" and "20" that have a
        // takeDeliveryDate. That date is parsed as a millisecond timestamp, because
        // startLoadingTime subtracts System.currentTimeMillis from it. The divider dv and the
        // countdown row are hidden in every other case.
        if ("10".equals(mBean.getValStatus()) || "20".equals(mBean.getValStatus())) {
            if (!TextUtils.isEmpty(mBean.getTakeDeliveryDate())) {
                startLoadingTime(Long.parseLong(mBean.getTakeDeliveryDate()));
                dv.setVisibility(View.VISIBLE);
                ll_zhuangche_time.setVisibility(View.VISIBLE);
            } else {
                dv.setVisibility(View.GONE);
                ll_zhuangche_time.setVisibility(View.GONE);
            }
        } else {
            dv.setVisibility(View.GONE);
            ll_zhuangche_time.setVisibility(View.GONE);
        }
        // 货源备注
        if (TextUtils.isEmpty(mBean.getPublishRemark())) {
            ll_beizhu.setVisibility(View.GONE);
        } else {
            ll_beizhu.setVisibility(View.VISIBLE);
            tv_beizhu.setText(mBean.getPublishRemark());
        }
        tvBillSender.setText(mBean.getContactPerson() + "");
        tv_gongli.setText(StringUtils.strDeleteDecimalPoint(mBean.getEstimateKm(), false) + "");
        // The dispatch view is shown only when isDaiDiaoDu holds; ll_danjia is hidden in both
        // branches.
        if (isDaiDiaoDu()) {
            tv_diaodu.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.GONE);
        } else {
            tv_diaodu.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.GONE);
        }

        // tv_weight shows robWeight with its unit inline. tv_weight_can shows deliveryWeight, and
        // tv_weight_danwei shows the unit separately.
        tv_weight.setText("总重量：" + StringUtils.strDeleteDecimalPoint(mBean.getRobWeight(), false) + mBean.getWeightUnit());
        tv_weight_can.setText(StringUtils.strDeleteDecimalPoint(mBean.getDeliveryWeight(), false));
        tv_weight_danwei.setText(mBean.getWeightUnit());
    }

    /**
     * True for status "10" whatever toBeDispatch is, and true for "20" only when toBeDispatch is
     * "1". For example, "20" with toBeDispatch "0" gives false, which hides the dispatch view.
     */
    private boolean isDaiDiaoDu() {
        return "10".equals(mBean.getValStatus()) || ("20".equals(mBean.getValStatus()) && "1".equals(mBean.getToBeDispatch()));
    }

    /**
     * Counts down from now to end in one-second ticks. If end is already past (reDate <= 0), no
     * timer is made and the deadline text is written at once. Example: an end 90,000 ms ahead
     * gives a 90-second timer whose ticks show 0 days, 0 hours and 1 minute.
     */
    private void startLoadingTime(long end) {
        long startDate = System.currentTimeMillis();
        long reDate = end - startDate;
        if (reDate > 0) {
            timerZhuangche = new CountDownTimer(reDate, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only the first three values of the array are used; each is placed in a
                    // coloured font tag and followed by its label in the HTML text.
                    long[] dates = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    tvPickupDate.setText(Html.fromHtml("装车倒计时：\n<font color=\"#f05252\">" + dates[0] + "</font> 天 <font color=\"#f05252\">" + dates[1] + "</font> 时 <font color=\"#f05252\">" + dates[2] + "</font> 分"));
                }

                @Override
                public void onFinish() {
                    // Once the countdown runs out, it is replaced by the formatted deadline, the
                    // same text the past-deadline branch writes.
                    tvPickupDate.setText("装车截止时间：\n" + TimeUtils.getTimeString(end));
                }
            };
            timerZhuangche.start();
        } else {
            tvPickupDate.setText("装车截止时间：\n" + TimeUtils.getTimeString(end));
        }
    }

    @OnClick({R.id.iv_phone_dial, R.id.tv_diaodu})
    public void onViewClicked(View view) {
        // Both handled views need order data, so any click before the query succeeds is ignored.
        if (mBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_phone_dial:
                call(mBean.getContactMobile());
                break;
            case R.id.tv_diaodu:
                qiangDan();
                break;
        }
    }

    /**
     * Copies qty into dispatchQty. When robDeliveryFlag is "1", nothing is sent until the user
     * confirms a weight in the dialog; agreeClick then sets that weight on the same request object
     * before calling qiangDan2. Otherwise deliveryWeight is used at once.
     */
    private void qiangDan() {
        QTransportRequest request = new QTransportRequest();
        request.setTransId(transId);
        request.setDispatchQty(mBean.getQty());//装货台次
        if ("1".equals(mBean.getRobDeliveryFlag())) {
            DiaoDuDanHuoYuanDialog dialog = new DiaoDuDanHuoYuanDialog(mContext);
            dialog.setListener(new DiaoDuDanHuoYuanDialog.ClickListener() {
                @Override
                public void agreeClick(String weightPlan) {
                    request.setDispatchWeight(weightPlan);
                    qiangDan2(request);
                }
            });
            dialog.show();
        } else {
            request.setDispatchWeight(mBean.getDeliveryWeight());
            qiangDan2(request);
        }
    }

    /**
     * Sends the dispatch request. On success it shows a toast, posts two RxBus events with empty
     * payloads and then finishes the activity. On error the screen stays open unchanged.
     */
    private void qiangDan2(QTransportRequest request) {
        ApiRef.getDefault().qTransport(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("抢单成功");
                        RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "");
                        RxBus.getInstance().post("DIAODUHUOYUAN_QIANGDAN_SUCCESS", "");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * A null or empty phone only shows a toast. Otherwise a confirm dialog opens. The
     * negative-button slot carries the confirm label: it opens the dialer through ACTION_DIAL with
     * a tel: URI, which fills in the number without placing the call, and then logs an analytics
     * event.
     */
    private void call(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
                MobclickAgent.onEvent(mContext, "owner_ysd_details_callphone");

            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        SimpleDialog simpleDialog = builder.create();
        simpleDialog.show();
    }

    /**
     * Shows str in a two-button dialog. The positive slot only dismisses; the negative slot starts
     * the given intent and then dismisses.
     */
    public void getDialog(String str, final Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(str);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        SimpleDialog dailog = builder.create();
        dailog.show();
    }

    private void initCallBack() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no countdown was started, for example when the status is not "10"
        // or "20" or the deadline had already passed.
        if (timerZhuangche != null) {
            timerZhuangche.cancel();
        }
    }
}
