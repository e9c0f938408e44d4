/*
 * Lists account login names so that one row at a time can be marked as chosen. Each bind first
 * points the adapter's two view fields at that row, then styles it plain or highlighted by
 * comparing its position with the shared selected index, and finally sets the name from mDataList.
 * A tap stores the row position and rebinds every row, and getSelected reads the choice.
 */
package com.zallavik.tma.goods.ui.agentui.main.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.LoginRespBean;

public class ChoseUserAdapter extends ListBaseAdapter<LoginRespBean.DataBean.AccountListBean> {
    /**构造方法*/
    public ChoseUserAdapter(Context context){
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_chose_user_name;
    }
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * Position of the chosen row. It stays -1 until the first tap, and while it is -1 the bind
     * leaves the row styling as inflated.
     */
    private int selected=-1;

    @Override
    public void onBindItemHolder(SuperViewHolder holder,final int position) {
        // Reassigns iv and tvUserName to this row's views on each bind, so all the styling below
        // lands on the row being bound.
        ButterKnife.bind(this,holder.getRootView());
        if (selected!=-1){
            if(position!=selected){
                iv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.chose_user_name_circle1));
                tvUserName.setTextColor(Color.BLACK);
                tvUserName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else {
                iv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.chose_user_name_circle2));
                tvUserName.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                tvUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

        }

        //此处为了使同一时间只能选择一个item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected=position;

                Log.i("recycleview:",""+selected);
                notifyDataSetChanged();

            }
        });
        tvUserName.setText(mDataList.get(position).getLogin_name());
    }

    public int getSelected(){
        return selected;
    }

}
