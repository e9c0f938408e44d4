/*
 * Lists fuel consumption records in a ListView. Each row shows the merchant name, the record
 * source when it is fuel-station spending, the amount spent and the creation time. The adapter
 * reads straight from the list it was given, and modifyItem swaps that list and refreshes the
 * widget. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.OilRecordResposeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OizdetitleAdapter extends BaseAdapter {
    private Context context;
    private List<OilRecordResposeBean.DataBean.ContentBean> items;

    public OizdetitleAdapter(Context context, List<OilRecordResposeBean.DataBean.ContentBean> items) {
        super();
        this.context = context;
        this.items = items;
    }

    /**
     * 修改设配器
     */
    public void modifyItem(List<OilRecordResposeBean.DataBean.ContentBean> items) {
        // Replacing the reference and then notifying makes the ListView query getCount and getView
        // again against the new list. Without the notify, the widget would keep the old row count.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // Only a fresh row inflates the layout and looks up its views. The holder then travels
        // with the view, so recycled rows reuse those lookups.
        if (view == null) {
            //根据自定义的Item布局加载布局
            view = LayoutInflater.from(context).inflate(R.layout.oizdetitle, null);
            holder = new ViewHolder();

            holder.order_weight = (TextView) view.findViewById(R.id.order_weight);
            holder.order_qty = (TextView) view.findViewById(R.id.order_qty);
            holder.order_price = (TextView) view.findViewById(R.id.order_price);
            holder.order_amount = (TextView) view.findViewById(R.id.order_amount);
            holder.oiztitle_data = (TextView) view.findViewById(R.id.oiztitle_data);
            holder.Order_list = (LinearLayout) view.findViewById(R.id.Order_list);

            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            view.setTag(holder);
        } else {
            holder = (OizdetitleAdapter.ViewHolder) view.getTag();
        }

        //设置某个field的内容时，采用先从convertView中取得view对象，再设置布局内容
        if ("".equals(items.get(i).getMerchantName())) {
            holder.order_weight.setText("");
        } else {
            holder.order_weight.setText(items.get(i).getMerchantName().toString());
        }

        // Source "1" is labelled as fuel-station spending. detailSource must be non-null for this
        // equals call.
        if (items.get(i).getDetailSource().equals("1")) {
            holder.order_qty.setText("单据来源:油站消费");
        }
        holder.order_amount.setText("消费金额:"+items.get(i).getTotalPrice());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createTime is taken as epoch milliseconds and formatted in the default time zone.
        long createtime =  items.get(i).getCreateTime();
        holder.oiztitle_data.setText(format.format(new Date(createtime)));
        return view;
    }

    //自定义一个ViewHolder类，在这个类中定义布局中的控件，以便使用
    class ViewHolder {
        TextView order_weight;//商户名称
        TextView order_qty;//单据来源
        TextView order_price;//加油单价
        TextView order_amount;//消费金额
        TextView actualExtractWeight;//实提量
        TextView order_product;//货物名称

        TextView oiztitle_data;//时间
        LinearLayout Order_list;

    }//ViewHolder
}
