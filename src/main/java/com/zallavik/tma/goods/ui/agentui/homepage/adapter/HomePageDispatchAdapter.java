/*
 * Adapter that draws each unfinished dispatch order as a row and hands out two taps from it. A tap
 * on the row starts the detail screen with the order's deliveryId. A tap on the phone icon calls
 * the owner's ItemChildClick with the row's position. The list is held by reference, so the owner
 * changes it and then calls a notify method itself; statusText turns status codes into labels.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;

import java.util.List;

/**
 * Adapter for the home page list of unfinished dispatch orders: route, goods, order number,
 * driver and plate with the order's status. A row opens the dispatch order detail; the phone icon
 * reports the row to the home page, which looks up the driver's number.
 */
public class HomePageDispatchAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private List<JDisPatchContent> mList;
    private Context mContext;
    /**
     * Set through setItemChildClick and read each time a phone icon is tapped.
     */
    private ItemChildClick itemChildClick;

    public HomePageDispatchAdapter(Context context, List<JDisPatchContent> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_dispatch, parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        // Declared final so the click listeners created below can capture the bean and the
        // position.
        final JDisPatchContent bean = mList.get(position);

        ((TextView) holder.getView(R.id.tv_start_plate)).setText(bean.getStartPlate());
        ((TextView) holder.getView(R.id.tv_end_plate)).setText(bean.getEndPlate());
        // An empty or null description shows the catalog name alone; otherwise the description
        // follows in full-width brackets, e.g. catalog A and description B give "A（B）".
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            ((TextView) holder.getView(R.id.tv_zhonglei)).setText(bean.getCatalogName());
        } else {
            ((TextView) holder.getView(R.id.tv_zhonglei)).setText(bean.getCatalogName() + "（" + bean.getProdDesc() + "）");
        }
        ((TextView) holder.getView(R.id.tv_depend_num)).setText("" + bean.getDeliveryNum());
        ((TextView) holder.getView(R.id.tv_driver)).setText("" + bean.getDriverName());
        ((TextView) holder.getView(R.id.tv_truck_num)).setText("" + bean.getVehicleNum());
        ((TextView) holder.getView(R.id.tv_status_dis)).setText(statusText(bean.getValStatus()));

        // 拨打司机电话
        holder.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound, not the holder's current
                // adapter position.
                itemChildClick.callDriver(position);
            }
        });

        // 详情
        holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                // The order reaches the detail screen only as its deliveryId, under the key
                // "deliveryId".
                intent.putExtra("deliveryId", bean.getDeliveryId());
                mContext.startActivity(intent);
            }
        });

        // The divider is hidden on the last row only.
        if (position == mList.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            // Reset to visible because a recycled holder may last have drawn the final row.
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dispatch order statuses as the detail screen names them.
     */
    private String statusText(String valStatus) {
        // The constant is compared first, so a null status falls through to the empty label
        // instead of throwing; for example, "20" gives 待装货 and "40" gives "".
        if ("10".equals(valStatus)) {
            return "待取单";
        } else if ("20".equals(valStatus)) {
            return "待装货";
        } else if ("30".equals(valStatus)) {
            return "待收货";
        } else if ("90".equals(valStatus)) {
            return "已收货";
        } else if ("05".equals(valStatus)) {
            return "已终止";
        } else if ("00".equals(valStatus)) {
            return "已取消";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // The size of the shared list, read each time the view asks.
        return mList.size();
    }

    public interface ItemChildClick {
        void callDriver(int position);
    }
}
