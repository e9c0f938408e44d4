package com.zallavik.tma.goods.ui.dirverui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;

import java.util.List;

/**
 * The province, city or area names of the address picker in the filter panels. The list is the
 * caller's own, refilled for each level before notifyDataSetChanged; a tap calls the listener with
 * the row position as the view's tag.
 */
public class AddressAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private List<String> mList;
    private View.OnClickListener mListener;

    public AddressAdapter(View.OnClickListener listener) {
        this.mListener = listener;
    }

    public void setList(List<String> list) {
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen_address, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        TextView tvAddress = (TextView) holder.getView(R.id.tv_address);
        // getItemCount is 0 while the list is null, so binding only happens after setList has
        // given a list.
        tvAddress.setText(mList.get(position));
        // The listener learns the tapped row only from this tag. Rebinding after a refill resets
        // it to the new position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(mListener);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
