/*
 * Multi-type list adapter for dispatch listings. Type 0 binds one listing row with route, goods,
 * weights, flag badges and a call button. Type 1 nests a DiaoDuHuoYuanItemAdapter over the item
 * followed by its getSpellList entries, and a tap on a nested entry opens the detail screen.
 * Clicks on ll_transport_diaodu and ll_qiangdan are registered as child clicks for the host's
 * listener.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanDetailActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DiaoDuDanHuoYuanAdapter extends BaseMultiItemQuickAdapter<JYunShuDanContent,BaseViewHolder> {
    /**
     * Overwritten each time a type 1 row binds, so it holds only the most recently bound nested
     * adapter.
     */
    private DiaoDuHuoYuanItemAdapter itemAdapter;

    public DiaoDuDanHuoYuanAdapter(List<JYunShuDanContent> data) {
        super(data);
        // These type ids must match the values returned by each item's getItemType.
        addItemType(0, R.layout.item_diaoduhuoyuan);
        addItemType(1, R.layout.item_diaoduhuoyuan_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JYunShuDanContent item) {
        switch (helper.getItemViewType()) {
            case 0:
                ((TextView) helper.getView(R.id.tv_start_plate)).setText(item.getStartPlate());
                ((TextView) helper.getView(R.id.tv_end_plate)).setText(item.getEndPlate());
                // Only an exact empty string drops the parentheses, e.g. catalog "A" with desc ""
                // gives "A", and with desc "b" gives "A(b)".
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
                // Only "1" shows the badge; any other value hides it with GONE, which collapses
                // its space.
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

                // TextUtils.equals is null-safe, so a null detachable value takes the else branch.
                if (TextUtils.equals(item.getDetachable(), "1")) {
                    ((TextView) helper.getView(R.id.tv_detachable)).setText("拆单");
                } else {
                    ((TextView) helper.getView(R.id.tv_detachable)).setText("不可拆");
                }

                // The listener is set again on every bind, so a recycled row captures the current
                // item.
                helper.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Null or empty numbers stop here with a toast and no dialog.
                        if (TextUtils.isEmpty(item.getContactMobile())) {
                            CommonUtil.showSingleToast("抱歉，暂无联系方式");
                            return;
                        }
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("确定拨打电话吗？");
                        // Dialing is in the listener passed to setNegativeButton. ACTION_DIAL
                        // opens the dialer with the number filled in without placing the call,
                        // then an analytics event is logged.
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getContactMobile()));
                                mContext.startActivity(intent1);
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

                // Registered as a child click, so it reaches the host's item-child-click listener
                // instead of this adapter.
                helper.addOnClickListener(R.id.ll_transport_diaodu);
                break;
            case 1:
                // The group item comes first, then its spell entries; e.g. two spell entries give
                // three nested rows, with position 0 being the group item.
                List<JYunShuDanContent> list = new ArrayList<>();
                list.add(item);
                list.addAll(item.getSpellList());
                itemAdapter = new DiaoDuHuoYuanItemAdapter(list);
                ((RecyclerView) (helper.getView(R.id.rv))).setLayoutManager(new LinearLayoutManager(mContext));
                ((RecyclerView) (helper.getView(R.id.rv))).setAdapter(itemAdapter);
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position belongs to the nested list, so look it up there
                        List<JYunShuDanContent> data = adapter.getData();
                        JYunShuDanContent jYunShuDanContent = data.get(position);
                        // Both branches open DiaoDuHuoYuanDetailActivity with the entry's transId,
                        // whatever fromType is.
                        if ("JK_U12".equals(jYunShuDanContent.getFromType())) {
                            Intent detaliIntent = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                            detaliIntent.putExtra("transId", jYunShuDanContent.getTransId());
                            mContext.startActivity(detaliIntent);
                        } else {
                            Intent detaliIntent = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                            detaliIntent.putExtra("transId", jYunShuDanContent.getTransId());
                            mContext.startActivity(detaliIntent);
                        }
                    }
                });
                // The grab action in the group row is forwarded to the host's child-click
                // listener.
                helper.addOnClickListener(R.id.ll_qiangdan);
                break;
        }
    }
}
