/*
 * Manages the user's carrier routes: a paged list from the luXian endpoint, two spinners to pick a
 * start and end province for a new route, and a delete action on each row. initView sets up the
 * adapter and listeners, then loads page 0. Refresh reloads from page 0 and load-more advances the
 * page counter. After the server accepts an add or a delete, the list is cleared and page 0 is
 * reloaded. The page field and mAgentLuXianLResponse are shared between the refresh listener and
 * query's callbacks, which keep the last response so load-more can tell whether the final page was
 * reached.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.DeleteLuXianRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.AgentLuXianLRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.SaveLuXianRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentLuXianLResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.ChengYunLuXianAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ChengYunLuXianActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ChengYunLuXianAdapter mAdapter = null;
    /**
     * Index of the most recently requested page, starting at 0. Load-more moves it forward,
     * refresh or reaching the last page resets it to 0, and a failed load-more steps it back.
     */
    private int page = 0;
    /**
     * Accumulates rows across pages; query appends each page to it and hands the whole list back
     * to the adapter.
     */
    private List<AgentLuXianLResponse.DataBean.ContentBean> mList;
    /**
     * The last successful page response, null until the first one arrives; load-more reads its
     * isLast flag.
     */
    private AgentLuXianLResponse mAgentLuXianLResponse;
    @Override
    public int getLayoutId() {
        return R.layout.activity_chengyun_luxian;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("承运路线");
        // Drop-down widths are given in pixels.
        spinner1.setDropDownWidth(300);
        spinner2.setDropDownWidth(300);
        mList=new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new ChengYunLuXianAdapter(mList);
        mAdapter.setPreLoadNumber(5);
        mRv.setAdapter(mAdapter);
        // The listener only logs the chosen item; addLuXian later reads the actual selection
        // through getSelectedItem.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //当item被选择时，触发该方法
                Log.e("wzy",""+(String) parent.getAdapter().getItem(position));//parent.getAdapter().getItem(position)为选中项的内容
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            //什么都没有被选择时执行的方法
            }
        });
        initListener();
        // mList was just created, so this clear has no effect on the first load; query(0) then
        // fills it.
        mList.clear();
        query(0);
    }
    private void initListener(){
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is advanced before the check, so it already names the page about to
                // be requested.
                page++;
                if (mAgentLuXianLResponse != null && mAgentLuXianLResponse.getData() != null) {
                    // Example: after page 2 came back marked last, the next pull sets page to 3,
                    // sees isLast, resets page to 0 and closes the indicator without sending a
                    // request.
                    if (mAgentLuXianLResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                }else{
                    query(page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The order matters: the no-more-data flag and the rows are cleared before page 0
                // is requested, so the new first page is not appended after stale rows.
                mSrl.resetNoMoreData();
                mList.clear();
                mAdapter.notifyDataSetChanged();
                page = 0;
                query(0);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on the ll_delete child deletes the row; clicks on other children
                // are ignored.
                if(view.getId()==R.id.ll_delete){
                    deleteLuXian(position);
                }
            }
        });
    }
    private void query(int page) {
        // Requests a page of 10 at the given index; the parameter shadows the field page.
        AgentLuXianLRequest bean = new AgentLuXianLRequest(10, page);
        ApiRef.getDefault()
                .luXian(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgentLuXianLResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentLuXianLResponse response) {
                        mAgentLuXianLResponse = response;
                        // Rows are appended only when data is present, then the whole accumulated
                        // list is set back on the adapter.
                        if (mAgentLuXianLResponse.getData() != null) {
                            mList.addAll(mAgentLuXianLResponse.getData().getContent());
                        }
                        mAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        if (mAgentLuXianLResponse.getData() != null) {
                            // Example: if page 1 returns no rows after page 0 gave 10, the adapter
                            // is emptied, the empty layout is shown and load-more is disabled,
                            // while mList still holds the 10 rows.
                            if (mAgentLuXianLResponse.getData().getContent().size() == 0) {
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                                mSrl.setEnableLoadMore(false);
                            }
                        }
                    }

                    // Errors leave the list as it is, end the refresh or load more and step a
                    // failed load-more's page back.
                    @Override
                    protected void _onError(String message) {
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Example: load-more raises the field to 2 and calls query(2). If that
                        // call fails, the field drops to 1, so the next pull retries page 2. A
                        // refresh in between resets the field to 0, so the values no longer match
                        // and no step back happens. A failure on page 0 never steps back.
                        if (page > 0 && ChengYunLuXianActivity.this.page == page) {
                            ChengYunLuXianActivity.this.page = page - 1;
                        }
                    }
                });
    }
    private void addLuXian(){
        // If either spinner still shows the prompt entry 请选择, a toast is shown and no request is
        // sent.
        if("请选择".equals((String) spinner1.getSelectedItem())||"请选择".equals((String) spinner2.getSelectedItem())){
            CommonUtil.showSingleToast("请先选择路线！");
        }else{
            // The short province names from the spinners are expanded to full names before
            // sending, and the remaining four fields are sent as 全部.
            String startCity = handPrivence((String) spinner1.getSelectedItem());
            String endCity = handPrivence((String) spinner2.getSelectedItem());
            SaveLuXianRequest bean = new SaveLuXianRequest(startCity, endCity, "全部", "全部", "全部", "全部");
            ApiRef.getDefault()
                    .saveLuXian(CommonUtil.getRequestBody(bean))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("承运路线添加成功");
                        mSrl.resetNoMoreData();
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        // After a successful save, the list is rebuilt from page 0 instead of
                        // being patched locally.
                        query(0);
                    }

               @Override
                protected void _onError(String message) {

                   }
            });
        }
    }
    private void deleteLuXian(int position){
        // The row is taken from the adapter's data at the tapped position; the route id becomes a
        // string by concatenation with an empty string.
        AgentLuXianLResponse.DataBean.ContentBean  contentBean = mAdapter.getData().get(position);
        DeleteLuXianRequest bean = new DeleteLuXianRequest("" + contentBean.getRouteId());
        ApiRef.getDefault()
                .deleteLuXian(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("承运路线删除成功");
                        mSrl.resetNoMoreData();
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        query(0);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
    /**
     * The switch handles only tv_sure, which starts adding a route.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                addLuXian();
                break;
        }
    }
    /**
     * Maps a short province name to its full administrative name, for example 河北 to 河北省 and 广西 to
     * 广西壮族自治区. A name that is not listed, including null, falls through every equals check and
     * yields an empty string.
     */
    private String handPrivence(String province){
        if("北京".equals(province)){
             return "北京市";
        }else if("天津".equals(province)){
             return "天津市";
        }else if("河北".equals(province)){
             return "河北省";
        }else if("山西".equals(province)){
             return "山西省";
        }else if("内蒙古".equals(province)){
             return "内蒙古自治区";
        }else if("辽宁".equals(province)){
             return "辽宁省";
        }else if("吉林".equals(province)){
             return "吉林省";
        }else if("黑龙江".equals(province)){
             return "黑龙江省";
        }else if("上海".equals(province)){
             return "上海市";
        }else if("江苏".equals(province)){
             return "江苏省";
        }else if("浙江".equals(province)){
             return "浙江省";
        }else if("安徽".equals(province)){
             return "安徽省";
        }else if("福建".equals(province)){
             return "福建省";
        }else if("江西".equals(province)){
             return "江西省";
        }else if("山东".equals(province)){
             return "山东省";
        }else if("河南".equals(province)){
             return "河南省";
        }else if("湖北".equals(province)){
             return "湖北省";
        }else if("湖南".equals(province)){
             return "湖南省";
        }else if("广东".equals(province)){
             return "广东省";
        }else if("广西".equals(province)){
             return "广西壮族自治区";
        }else if("海南".equals(province)){
             return "海南省";
        }else if("重庆".equals(province)){
             return "重庆市";
        }else if("四川".equals(province)){
             return "四川省";
        }else if("贵州".equals(province)){
             return "贵州省";
        }else if("云南".equals(province)){
             return "云南省";
        }else if("西藏".equals(province)){
             return "西藏自治区";
        }else if("陕西".equals(province)){
             return "陕西省";
        }else if("甘肃".equals(province)){
             return "甘肃省";
        }else if("青海".equals(province)){
             return "青海省";
        }else if("宁夏".equals(province)){
             return "宁夏回族自治区";
        }else if("新疆".equals(province)){
             return "新疆维吾尔自治区";
        }else {
             return "";
        }
    }
}
