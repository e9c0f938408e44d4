/*
 * Shows a list of picture strings as a grid or row of items. Each entry is either a real image,
 * which is loaded with Glide and given a delete button, or the "add" marker, which shows only an
 * arrow. Taps on the delete icon and on the whole item go out through the ItemCLick callback with
 * the index of the item. The holder's views are filled by ButterKnife when the holder is created.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;

import java.util.List;

public class ShangChuanHuiDanAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. Changes made by the caller show up after the caller notifies
     * the adapter, and getItemCount reads this list directly.
     */
    private List<String> mList;

    /**
     * Must be called before the user can tap an item, because the click listeners call itemCLick
     * without a null check.
     */
    public void setItemCLick(ItemCLick itemCLick) {
        this.itemCLick = itemCLick;
    }

    private ItemCLick itemCLick;

    /**
     * Both methods receive the adapter position that was current when the row was last bound.
     */
    public interface ItemCLick {
        void delete(int position);

        void click(int position);
    }

    public ShangChuanHuiDanAdapter(Context context, List<String> list) {
        mContext = context;
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; the parent is
        // passed only so layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangchuan_huidan, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int i) {
        String data = mList.get(i);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        initData((ViewHolder) holder, data, i);
    }

    private void initData(ViewHolder holder, String data, final int i) {

        // "add" marks the placeholder item used to add a new picture
        if (data.equals("add")) {
            // INVISIBLE rather than GONE keeps the hidden views' space, so the placeholder has the
            // same size as a picture item.
            holder.iv_delete.setVisibility(View.INVISIBLE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.INVISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            // data is passed to Glide as the image source string, so each entry other than "add"
            // must be something Glide can load.
            Glide.with(mContext).load(data).into(holder.image);
        }

        // A new listener replaces the previous one on each bind, so a recycled row reports its new
        // index i, not an old one.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCLick.delete(i);

            }
        });

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCLick.click(i);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The "add" placeholder counts as an item. A list of two pictures plus "add" gives 3.
        return mList.size();

    }

    static class ViewHolder extends SuperViewHolder {

        ImageView image;
        ImageView iv_delete;
        ImageView iv_arrow;
        View rl;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four view fields from itemView by resource ID; construction fails if the
            // row layout lacks any of them.
            ButterKnife.bind(this, itemView);
        }
    }

}
