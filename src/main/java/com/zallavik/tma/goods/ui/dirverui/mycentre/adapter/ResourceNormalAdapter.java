/*
 * Shows cargo catalogue entries as clickable name chips in a RecyclerView. Each chip is colored by
 * its bean's select flag. A click goes to one shared listener, which learns the row from the
 * view's tag. The adapter only reads the selection state, so whoever changes it must also refresh
 * the adapter.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;

import java.util.List;

public class ResourceNormalAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    private List<CargoTypeResponse.DataBean> mList;
    private View.OnClickListener mListener;

    /**
     * Must be set before rows are bound, because onBindViewHolder hands the current listener to
     * each chip; rows already bound keep the old one until they are bound again.
     */
    public void setListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    public ResourceNormalAdapter(Context context, List<CargoTypeResponse.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent but not attached, so the layout params come from the RecyclerView.
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        CargoTypeResponse.DataBean mBean = mList.get(position);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(mBean.getCatalogName());
        // The tag holds the adapter position at bind time, which is the only way the shared
        // listener knows which bean was tapped.
        tvName.setTag(position);
        tvName.setOnClickListener(mListener);
        // Both branches set text color and background, so a reused holder never keeps the previous
        // row's selected look.
        if (mBean.getSelect()) {
            tvName.setTextColor(Color.WHITE);
            tvName.setBackgroundResource(R.drawable.bg_commit_blue);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            tvName.setBackgroundResource(R.drawable.bg_edit_blue);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
