/*
 * Shows one transport order passed in the Intent as a JYunShuDanContent under "mBean", and lets
 * the user dispatch it or phone the sender or driver. initView reads the bean before initData and
 * before wiring the dispatch click, since both read mBean. Dispatch opens one of two activities
 * depending on robDeliveryFlag. The bus event DIANDUSUCCESS_FINISH_TRANSPORTDETAIL finishes this
 * screen.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DBTransportDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    TextView good_type_name;
    LinearLayout linearRemark;
    TextView tvBillSender;
    TextView tvLoadingPlaceTips;
    TextView tvStartPlate;
    TextView tvDestinationTips;
    TextView tvEndPlate;
    ImageView ivDriverPhone;
    TextView tvDriver;
    TextView tvTruckNum;
    TextView tvPrice;
    TextView tvQty;
    TextView tvAmount;
    TextView tv_weigth;
    View ll_driver_info;
    View tv_diaodu;
    TextView tv_remark;
    TextView tv_baojia;
    private JYunShuDanContent mBean;
    private int from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_transport_detail_db;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(mContext, "owner_ysd_details");
        tvTitle.setText("运输单详情");
        // getExtras() is read without a null check, so the Intent must carry extras.
        mBean = (JYunShuDanContent) getIntent().getExtras().get("mBean");
        from = getIntent().getIntExtra("from", 0);
        initData();
        initCallBack();
        // The flag is checked when the button is tapped, so it reflects the bean as it was loaded.
        tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 抢单标志【1:我的抢单】
                if (("1").equals(mBean.getRobDeliveryFlag())){
                    diaoDuCw();
                }else{
                    diaoDu();
                }
            }
        });
    }

    /**
     * Wraps the single bean in a list under "list", giving TransportDiaoDuLiangActivity the list
     * shape it reads. The cast works because ArrayList is Serializable.
     */
    private void diaoDuCw() {
        List<JYunShuDanContent> list = new ArrayList<>();
        list.add(mBean);
        Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
        intent.putExtra("list",(Serializable) list);
        mContext.startActivity(intent);
        MobclickAgent.onEvent(mContext, "owner_ysd_details_dispatch");
    }

    /**
     * Passes the bean itself under "mBean", unlike diaoDuCw, which sends a list.
     */
    private void diaoDu() {
        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
        intent.putExtra("mBean", mBean);
        mContext.startActivity(intent);
        MobclickAgent.onEvent(mContext, "owner_ysd_details_dispatch");
    }

    private void initCallBack() {
        mRxManager.on("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    private void initData() {
        // Both tv_baojia and tvAmount show getSum(). String concatenation turns a null value into
        // the text "null".
        tv_baojia.setText(mBean.getSum()+"");
        if (!TextUtils.isEmpty(mBean.getProdDesc())) {
            // The product description is shown in brackets only when present; otherwise the
            // layout's own text stays.
            good_type_name.setText("（" + mBean.getProdDesc() + ")");
        }
        tvStartPlate.setText(mBean.getStartPlate());
        tvEndPlate.setText(mBean.getEndPlate());
        tvPrice.setText(mBean.getPrice()+"");
        tvQty.setText(mBean.getDeliveryWeight()+"");
        tvAmount.setText(mBean.getSum()+"");
        if (TextUtils.isEmpty(mBean.getPublishRemark())){
            linearRemark.setVisibility(View.GONE);
        }else{
            linearRemark.setVisibility(View.VISIBLE);
            tv_remark.setText(mBean.getPublishRemark());
        }
        // Phone and contact name are joined with no separator.
        tvBillSender.setText(mBean.getContactMobile() + mBean.getContactPerson());

        // An empty weight shows "--"; otherwise the unit 吨 (tonne) is appended, so "30" becomes
        // "30吨".
        if (TextUtils.isEmpty(mBean.getDeliveryWeight())) {
            tv_weigth.setText("--");
        } else {
            tv_weigth.setText(mBean.getDeliveryWeight() + "吨");
        }
        // A valStatus of "10" or "20" hides the driver block and shows the dispatch button. Any
        // other status hides the dispatch button and leaves the driver block as laid out.
        if ("10".equals(mBean.getValStatus()) || "20".equals(mBean.getValStatus())) {
            ll_driver_info.setVisibility(View.GONE);
            tv_diaodu.setVisibility(View.VISIBLE);
        } else {
            tv_diaodu.setVisibility(View.GONE);
        }
        // The driver list may be empty or null before a driver is assigned; the phone click still
        // assumes at least one entry.
        if (mBean.getDriverAndVehicleInfoList() != null && !mBean.getDriverAndVehicleInfoList().isEmpty()) {
            tvDriver.setText(mBean.getDriverAndVehicleInfoList().get(0).getDriverName()+"");
            tvTruckNum.setText(mBean.getDriverAndVehicleInfoList().get(0).getVehicleNum()+"");
        }

    }

    /**
     * Both bound views share this handler. The sender text dials the contact mobile, and the
     * driver icon dials the first driver's phone.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bill_sender:
                call(mBean.getContactMobile());
                break;
            case R.id.iv_driver_phone:
                call(mBean.getDriverAndVehicleInfoList().get(0).getPhone());
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty number shows a "no contact info" toast and returns before any dialog. The
     * confirm button starts ACTION_DIAL, which only pre-fills the dialer and needs no call
     * permission.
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
        builder.create().show();
    }

    /**
     * A two-button dialog: cancel only dismisses, while "去设置" (go to settings) starts the given
     * intent and then dismisses.
     */
    public void getDialog(String message, final Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(message);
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
        builder.create().show();
    }
}
