/*
 * Provides the plate-prefix picker shown in the menu panel: a four-column RecyclerView listing the
 * entries of the topMenu string array, where a tap reports the tapped entry's string to an
 * OnSelectedInfoListener. The view and adapter are built first, from the base constructor, while
 * the list is still unset. The constructor then loads the array and hands it to the adapter.
 */
package com.zallavik.tma.goods.widget.topmenu.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.topmenu.adapter.SelectCityAdapter;
import com.zallavik.tma.goods.widget.topmenu.util.DividerGridItemDecoration;
import com.zallavik.tma.goods.widget.topmenu.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
* 类描述：选择车牌省份
*/
public class SelectCityHolder extends BaseWidgetHolder<List<List<String>>>{

    private RecyclerView mRecyclerView;
    private SelectCityAdapter mAdapter;
    /**
     *  第一级数据
     */
    private List<String> mLists;
    /**
     *  资源文件
     * */
    private Resources resources;

    private OnSelectedInfoListener onSelectedInfoListener = null;

    public SelectCityHolder(Context context, Resources resources) {
        super(context);
        this.resources = resources;
        // Must run after resources is assigned and after initView has created mAdapter; from
        // inside initView, resources would still be null.
        tvTownResourcesDrawable();
    }
    @Override
    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_holder, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Span count 4 with vertical orientation gives four columns that scroll vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext));
        // mLists is still null at this point; tvTownResourcesDrawable passes the real list in
        // afterwards.
        mAdapter = new SelectCityAdapter(mLists, mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same list the adapter displays, so the reported string
                // is the tapped cell's text.
                onSelectedInfoListener.OnselectedInfo(mLists.get(position));
            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return view;
    }

    public void tvTownResourcesDrawable(){
        mLists = new ArrayList<>();
        // Arrays.asList returns a fixed-size list backed by the array, replacing the empty
        // ArrayList created just before.
        mLists = Arrays.asList(resources.getStringArray(R.array.topMenu));
        mAdapter.modifyItem(mLists);
    }

    @Override
    public void refreshView(List<List<String>> data) {
    }
    public interface OnSelectedInfoListener {
        void OnselectedInfo(String selectedInfo);
    }

    public void setOnSelectedInfoListener(OnSelectedInfoListener onSelectedInfoListener) {
        this.onSelectedInfoListener = onSelectedInfoListener;
    }
}
