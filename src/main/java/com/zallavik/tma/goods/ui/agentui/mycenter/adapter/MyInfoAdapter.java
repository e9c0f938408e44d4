/*
 * Shows a list of MyInfoFunction entries in a RecyclerView, inflating item_my_info for each row.
 * onBindViewHolder casts the holder to the ButterKnife-bound ViewHolder and hands it to initData,
 * which sets a bold name, the function icon and the iv_is_perfect marker. Row taps are reported by
 * position through the optional ItemClick callback. The list is kept by reference, so row count
 * and contents follow the caller's list.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.requestbean.MyInfoFunction;

import java.util.List;

public class MyInfoAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    private List<MyInfoFunction> mList;
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void click(int postion);
    }

    public MyInfoAdapter(Context mContext, List<MyInfoFunction> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_info, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {

        MyInfoFunction myInfoFunction = mList.get(position);
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        initData(viewHolder, myInfoFunction, position);

    }


    private void initData(ViewHolder viewHolder, MyInfoFunction myInfoFunction, final int position) {

        viewHolder.tv_name.getPaint().setFakeBoldText(true);//加粗

        viewHolder.tv_name.setText("" + myInfoFunction.getName());
        viewHolder.iv_function.setImageResource(myInfoFunction.getDrawble());

        // Complete entries hide the marker. Incomplete ones show it, and a nonzero
        // getPirfectDrawble replaces its image, while 0 keeps whatever image the layout or the
        // recycled row already had.
        if (myInfoFunction.isPerfect()) {
            viewHolder.iv_is_perfect.setVisibility(View.GONE);//隐藏
        } else if (myInfoFunction.getPirfectDrawble() == 0) {

            viewHolder.iv_is_perfect.setVisibility(View.VISIBLE);//显示
        } else {
            viewHolder.iv_is_perfect.setVisibility(View.VISIBLE);//显示
            viewHolder.iv_is_perfect.setImageResource(myInfoFunction.getPirfectDrawble());
        }

        // A fresh listener replaces the old one on every bind. position is the value captured at
        // that bind.
        viewHolder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.click(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_function)
        ImageView iv_function;
        @BindView(R.id.iv_is_perfect)
        ImageView iv_is_perfect;
        @BindView(R.id.rl_root)
        View rl_root;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
