/*
 * Binds one row inside a grouped dispatch listing: route, goods description, shipper, numbers,
 * weights, flag badges and a call button. It has the same bindings as the single-row type of
 * DiaoDuDanHuoYuanAdapter but registers no child clicks.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DiaoDuHuoYuanItemAdapter extends BaseQuickAdapter<JYunShuDanContent, BaseViewHolder> {
    public DiaoDuHuoYuanItemAdapter(List<JYunShuDanContent> data) {
        super(R.layout.item_diaoduhuoyuan_more_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JYunShuDanContent item) {
        ((TextView) helper.getView(R.id.tv_start_plate)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.tv_end_plate)).setText(item.getEndPlate());
        // Only an exact empty string drops the parentheses, e.g. catalog "A" with desc "b" gives
        // "A(b)".
        if ("".equals(item.getProdDesc())) {
            ((TextView) helper.getView(R.id.tv_goods_type_desc)).setText(item.getCatalogName());
        } else {
            ((TextView) helper.getView(R.id.tv_goods_type_desc)).setText(item.getCatalogName() + "(" + item.getProdDesc() + ")");
        }
        ((TextView) helper.getView(R.id.tv_shipper)).setText("货主：" + item.getContactPerson());
        ((TextView) helper.getView(R.id.tv_num_huoyuandan)).setText(item.getPublishNum());
        ((TextView) helper.getView(R.id.tv_num_yunshudan)).setText(item.getTransNum());
        ((TextView) helper.getView(R.id.tv_weight)).setText("总重量：" + StringUtils.strDeleteDecimalPoint(item.getRobWeight(), false) + item.getWeightUnit());
        ((TextView) helper.getView(R.id.tv_weight_can)).setText(StringUtils.strDeleteDecimalPoint(item.getDeliveryWeight(), false));
        ((TextView) helper.getView(R.id.tv_weight_danwei)).setText(item.getWeightUnit());

        // Only "1" shows the badge; other values hide it with GONE.
        if ("1".equals(item.getPrepayFlag())) {
            helper.getView(R.id.tv_yufu).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_yufu).setVisibility(View.GONE);
        }

        if ("1".equals(item.getCarrierCarryMode())) {
            helper.getView(R.id.tv_jihua).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_jihua).setVisibility(View.GONE);
        }
        // TextUtils.equals is null-safe, so a null detachable value shows the second label.
        if (TextUtils.equals(item.getDetachable(), "1")) {
            ((TextView) helper.getView(R.id.tv_detachable)).setText("拆单");
        } else {
            ((TextView) helper.getView(R.id.tv_detachable)).setText("不可拆");
        }

        // The listener is set again on each bind so a recycled row dials the current item's
        // number.
        helper.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null or empty numbers show a toast and open no dialog.
                if (TextUtils.isEmpty(item.getContactMobile())) {
                    CommonUtil.showSingleToast("抱歉，暂无联系方式");
                    return;
                }
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                // The listener given to setNegativeButton opens the dialer with the number filled
                // in and logs an analytics event; the other button only dismisses.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getContactMobile()));
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext, "owner_ysd_list_callphone");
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
        });
    }
}
