/*
 * Shows a list of strings in a RecyclerView, one text cell per entry inflated from
 * layout_select_vehicle_province. SelectCityHolder creates it before its list is loaded and then
 * supplies the list through modifyItem.
 */
package com.zallavik.tma.goods.widget.topmenu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

import java.util.List;

/**
* 类描述：车对应的市级主题
*/
public class SelectCityAdapter extends RecyclerView.Adapter {

    private List<String> mLists;
    private Context mContext;

    public SelectCityAdapter (List<String> list, Context context) {
        mLists = list;
        mContext = context;
    }
    /**
     * Keeps the given list reference rather than a copy and redraws every row; all later reads use
     * this list.
     */
    public void modifyItem (List<String> list) {
        mLists = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_select_vehicle_province, null);
        return new LiveItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only LiveItemViewHolder is created by this adapter, so the check passes; position
        // indexes mLists directly.
        if(holder instanceof LiveItemViewHolder){
            LiveItemViewHolder itemViewHolder = (LiveItemViewHolder) holder;
            itemViewHolder.tvCityName.setText(mLists.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list was set last.
        return mLists.size();
    }
    static class LiveItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvCityName;

        public LiveItemViewHolder(View itemView) {
            super(itemView);
            tvCityName = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }


}
