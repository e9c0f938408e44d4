package com.zallavik.tma.goods.widget.maillist;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

import java.util.List;

/**
 * Rows of the A-Z list. The list is kept by reference, so callers change it and call
 * notifyDataSetChanged. A tap hands the row view to the listener with a Bundle tag holding "name",
 * "id" and "position"; the chosen row is shown in blue.
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied; changes the caller makes show after notifyDataSetChanged.
     */
    private List<MedicineBean> mList;
    private View.OnClickListener listener;

    public MedicineAdapter(Context context, List<MedicineBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given list instead of the current one.
     */
    public void notifyData(List<MedicineBean> list) {
        // Replaces the reference; the old list is no longer read.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Also read by StickyItemDecoration for letters; an index outside the list throws.
     */
    MedicineBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_maillist_medicine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicineBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        // Colour is set on every bind, both ways, because holders are reused; a recycled row would
        // otherwise stay blue.
        holder.tvName.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.main_blue : R.color.color_333));
        Bundle bundle = new Bundle();
        bundle.putString("name", bean.getName());
        bundle.putString("id", bean.getId());
        // The position as of this bind; it can be stale if the list changes without a rebind.
        bundle.putInt("position", position);
        holder.itemView.setTag(bundle);
        // listener is read at tap time, so setListener after binding still takes effect. The view
        // passed on carries the Bundle tag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_medicine_name);
        }
    }
}
