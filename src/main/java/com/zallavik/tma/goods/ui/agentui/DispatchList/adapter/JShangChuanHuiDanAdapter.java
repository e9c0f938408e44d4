/*
 * Feeds a RecyclerView grid of receipt-photo tiles from a list of strings. Each entry is either an
 * image path loaded with Glide, showing a delete icon, or the literal "add", which shows only an
 * arrow tile. Taps on a tile or its delete icon are passed to the ItemCLick listener with the
 * bound position, so the caller owns the list and decides what adding or deleting means.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;

import java.util.List;

public class JShangChuanHuiDanAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept, not copied; changes to it show after the caller notifies the
     * adapter.
     */
    private List<String> mList;
    /**
     * Must be set before the user taps a tile, since both click handlers call it without a null
     * check.
     */
    private ItemCLick itemCLick;

    public void setItemCLick(ItemCLick itemCLick) {
        this.itemCLick = itemCLick;
    }

    public JShangChuanHuiDanAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangchuan_huidan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder superViewHolder, int i) {
        // Entries must be non-null, because initData calls equals on the string.
        String s = mList.get(i);
        initData((ViewHolder) superViewHolder, s, i);
    }

    private void initData(ViewHolder superViewHolder, String s, int i) {
        // For example, with ["a.jpg", "add"] position 0 shows a.jpg with a delete icon, and
        // position 1 shows only the arrow.
        if (s.equals("add")) {
            superViewHolder.iv_delete.setVisibility(View.INVISIBLE);
            superViewHolder.iv_arrow.setVisibility(View.VISIBLE);
            superViewHolder.image.setVisibility(View.INVISIBLE);
        } else {
            superViewHolder.iv_delete.setVisibility(View.VISIBLE);
            superViewHolder.iv_arrow.setVisibility(View.INVISIBLE);
            superViewHolder.image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(s).into(superViewHolder.image);
        }
        // Listeners are set again on every bind because holders are reused; each captures the
        // position i from the time of binding.
        superViewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCLick.delete(i);
            }
        });
        superViewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCLick.click(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the "add" entry if the list holds one.
        return mList.size();
    }

    static
    class ViewHolder extends SuperViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.rl)
        View rl;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through JShangChuanHuiDanAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * delete receives the delete icon's position; click receives any tap on the tile, "add"
     * included.
     */
    public interface ItemCLick {
        void delete(int position);

        void click(int position);
    }
}
