/*
 * Lists bank cards through a ListView BaseAdapter. Each row shows a masked card number and the
 * holder's name in fake bold. The adapter reads directly from the list it holds: addItem appends
 * to that same list object (the caller's list, shared with it), while modifyItem swaps in a new
 * list. Both call notifyDataSetChanged so the view redraws from the current list.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import java.util.List;

public class ZaFeiCardInfoAdapter extends BaseAdapter{
    List<MyBankCardListResponse.DataBean> list;
    private Context mContext;

    public void addItem(MyBankCardListResponse.DataBean dataBean) {
        list.add(dataBean);
        this.notifyDataSetChanged();
    }
    public void modifyItem(List<MyBankCardListResponse.DataBean> dataBean) {
        this.list=dataBean;
        this.notifyDataSetChanged();
    }
    public ZaFeiCardInfoAdapter(List<MyBankCardListResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids shift whenever items are added or the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row view is inflated only when no recycled view is offered. Its two TextViews are
        // cached in a ViewHolder stored as the view's tag, so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.zafei_card_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_card_number = (TextView) convertView.findViewById(R.id.tv_card_number);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_card_number.getPaint().setFakeBoldText(true);
        // A card number shorter than 8 characters is shown whole. Otherwise only the first 4 and
        // last 4 characters appear around fixed stars, whatever the real length:
        // "1111222233334444" becomes "1111 **** **** **** 4444".
        if (list.get(position).getBankNum().length() < 8) {
            viewHolder.tv_card_number.setText(list.get(position).getBankNum());
        } else {
            String cardNumberStart = list.get(position).getBankNum().substring(0, 4);
            String cardNumberEnd = list.get(position).getBankNum().substring(list.get(position).getBankNum().length() - 4, list.get(position).getBankNum().length());
            viewHolder.tv_card_number.setText(cardNumberStart + " **** **** **** " + cardNumberEnd);
        }
        viewHolder.tv_name.getPaint().setFakeBoldText(true);
        // The holder's name is wrapped in parentheses and shown as it is held.
        viewHolder.tv_name.setText("(" + list.get(position).getCardHolderName() + ")");
        return convertView;
    }

    class ViewHolder{
        TextView tv_card_number;
        TextView tv_name;
    }
}
