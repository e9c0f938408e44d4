/*
 * Sets the question screen's title and attaches a new MyExtendableListViewAdapter to the bound
 * expandable list.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.widget.ExpandableListView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.MyExtendableListViewAdapter;

import butterknife.BindView;

/**
 * 常见问题: the fixed questions of MyExtendableListViewAdapter; tapping a question shows its answer.
 */
public class FrequentlyQuestionActivity extends BaseActivity {

    @BindView(R.id.expand_list)
    ExpandableListView mExpandList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frequently_question;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("常见问题");
        // The adapter is created with no arguments, so its groups and children come from within
        // it.
        mExpandList.setAdapter(new MyExtendableListViewAdapter());
    }
}
