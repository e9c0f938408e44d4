/*
 * Shows the driver's regular routes in a RecyclerView, each row giving start place, end place, an
 * optional owning company and a delete button. The adapter removes nothing itself. It tags each
 * delete button with its row position and passes clicks to the listener from setDeleteListener,
 * which reads the tag to learn which entry was pressed. The list given to the constructor is kept
 * by reference, so changes the caller makes to it appear after a notify call.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;

import java.util.List;

public  class NormalLineAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private List<DriverRunRouteQueryResponse.DataBean.ContentBean> mList;
    @BindView(R.id.tv_from_location)
    TextView mTvFromLocation;
    @BindView(R.id.tv_to_location)
    TextView mTvToLocation;
    @BindView(R.id.tv_company1)
    TextView tv_company;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    private View.OnClickListener mListener;

    /**
     * Set this before rows are bound, because each row keeps whatever listener value it received
     * when bound, which may be null.
     */
    public void setDeleteListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public NormalLineAdapter(List<DriverRunRouteQueryResponse.DataBean.ContentBean> list) {
        mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder viewHolder = new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_line, parent, false));
        ButterKnife.bind(viewHolder.getRootView());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        DriverRunRouteQueryResponse.DataBean.ContentBean bean = mList.get(position);
        ((TextView) holder.getView(R.id.tv_from_location)).setText(bean.getStartPlace());
        ((TextView) holder.getView(R.id.tv_to_location)).setText(bean.getEndPlace());
        TextView tvDelete = holder.getView(R.id.tv_delete);
        // The position is boxed into the tag as an Integer, so the click listener casts the tag
        // back to Integer to find the row.
        tvDelete.setTag(position);
        tvDelete.setOnClickListener(mListener);

        TextView company=(TextView) holder.getView(R.id.tv_company1);
        // The company line is shown only when the item has a company name and hidden otherwise,
        // since rows are recycled between items.
        if(!TextUtils.isEmpty(bean.getCompanyName())){
            company.setVisibility(View.VISIBLE);
            company.setText("归属公司："+bean.getCompanyName());
        }else{
            company.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
