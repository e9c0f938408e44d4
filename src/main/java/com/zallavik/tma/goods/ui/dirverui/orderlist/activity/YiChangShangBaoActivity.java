/*
 * Lets the user write a text report for the dispatch record passed in the launching intent's
 * extras under "mBean" and send it to the server. The user can also tap preset phrases from a list
 * the server supplies. initView reads the extra, starts the phrase query, builds the adapter over
 * the shared list field and lays the phrases out in a wrapping flexbox; the query callback refills
 * that same list in place and notifies the adapter. Tapping a phrase appends it to the edit text.
 * The save click sends the trimmed text with the record's delivery id and vehicle number, then
 * closes the screen and posts refresh events on RxBus.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.YiChangShangbaoListRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.YiChangShangbaoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.YiChangShangBaoListResponse;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.YiChangShangBaoAdapter;

import java.util.ArrayList;
import java.util.List;

public class YiChangShangBaoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_shangbao)
    EditText et_shangbao;
    /**
     * Shared by the adapter and the query callback; the adapter is built over this exact instance,
     * so it is changed in place with clear and add and never replaced.
     */
    private ArrayList<String> list = new ArrayList<>();
    private YiChangShangBaoAdapter adapter;
    /**
     * Taken from the intent extras; shangBao reads its delivery id and vehicle number for the
     * report request.
     */
    private DDisPatchContent mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yichangshangbao;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("异常上报");
        Bundle extras = getIntent().getExtras();
        mBean = (DDisPatchContent) extras.get("mBean");
        // Started before adapter is assigned; the callback calls adapter.notifyDataSetChanged, so
        // adapter must be set before the response is delivered.
        queryList();
        adapter = new YiChangShangBaoAdapter(list);
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(mContext);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 主轴为水平方向，起点在左端
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // 按正常方向换行
        // Packs the phrase items at the start of each row, so they flow left to right and wrap
        // onto new rows.
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(mFlexboxLayoutManager); // 设置 RecyclerView 的 LayoutManager
        rv.setAdapter(adapter); // 设置 RecyclerView 的 Adapter
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appends the tapped phrase with no separator, e.g. text "ab" plus phrase "cd"
                // gives "abcd".
                String s = et_shangbao.getText().toString();
                s += list.get(position);
                // The result is empty only when both the current text and the phrase are empty;
                // then the field is left as it is.
                if (!TextUtils.isEmpty(s)) {
                    et_shangbao.setText(s);
                    // Clamps the cursor to position 100, e.g. 130 characters puts it at 100 and 40
                    // characters puts it at 40.
                    if (s.length() > 100) {
                        et_shangbao.setSelection(100);
                    } else {
                        et_shangbao.setSelection(s.length());
                    }
                }
            }
        });
    }

    private void queryList() {
        YiChangShangbaoListRequest request = new YiChangShangbaoListRequest();
        // Sends the fixed value "8" in the warnFrom field as the list filter.
        request.setWarnFrom("8");
        ApiRef.getDefault().yichangshangbaoList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<YiChangShangBaoListResponse>(mContext) {
                    @Override
                    protected void _onNext(YiChangShangBaoListResponse listResponse) {
                        // Clearing first makes a repeated load replace the phrases instead of
                        // adding to them; null or empty data leaves the list empty.
                        list.clear();
                        List<String> data = listResponse.getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                list.add(data.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // Failures are ignored, so the phrase list stays empty.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void shangBao() {
        // Whitespace-only input trims to empty, shows a toast and sends no request.
        String trim = et_shangbao.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            CommonUtil.showSingleToast("请输入上报信息");
            return;
        }
        YiChangShangbaoRequest request = new YiChangShangbaoRequest();
        request.setDeliveryId(mBean.getDeliveryId());
        request.setVehicleNum(mBean.getVehicleNum());
        request.setWarnDetail(trim);
        ApiRef.getDefault().yichangshangbao(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean listResponse) {
                        CommonUtil.showSingleToast("上报成功");
                        // finish only schedules the close, so the posts below still run in this
                        // callback. Each of the five tags is sent with an empty payload to any
                        // screens subscribed to it.
                        finish();
                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The generated binding routes tv_save clicks here through a debouncing listener.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                shangBao();
                break;
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
