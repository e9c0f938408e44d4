/*
 * Shows a list of saved routes and a four-column grid of cargo types, and lets the user delete
 * routes, open a screen that adds one, and save the chosen cargo types. Presenter requests run
 * from initView, and their results come back through the return* callbacks, which refill lists the
 * adapters already hold. The grid depends on an ordered pair of calls: returnSelectType first
 * stores the already-chosen types and only then asks for the catalog, so returnResourceTypeList
 * can mark those items as selected. Deleting a route happens in two steps. A tap stores the row
 * index in mDeletePosition, and the confirm button of a dialog later reads it.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.NormalLineAdapter;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.ResourceNormalAdapter;
import com.zallavik.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;
import com.zallavik.tma.goods.ui.dirverui.mycentre.model.PersonalSettingModel;
import com.zallavik.tma.goods.ui.dirverui.mycentre.presenter.PersonalSettingPresenter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class PersonalSettingActivity extends BaseActivity<PersonalSettingPresenter, PersonalSettingModel> implements PersonalSettingContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_tran_type)
    RecyclerView mRvTranType;
    @BindView(R.id.tv_add_line)
    TextView mTvAddLine;
    @BindView(R.id.rv_normal_line)
    RecyclerView mRvNormalLine;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Backing list shared with mNormalLineAdapter; it is refilled in place so the adapter keeps
     * seeing the same list object.
     */
    private List<DriverRunRouteQueryResponse.DataBean.ContentBean> mNormalLineList;
    /**
     * Backing list of the grid; each item's select flag is flipped by taps and read by
     * commitGoods.
     */
    private List<CargoTypeResponse.DataBean> mResourceList;
    private NormalLineAdapter mNormalLineAdapter;
    private ResourceNormalAdapter mResourceNormalAdapter;

    /**
     * Reused on every commit: cleared and rebuilt from the selected grid items, then attached to
     * mRequest.
     */
    private List<DriverCargoSaveRequest.DataBean> mVarietys;
    private DriverCargoSaveRequest mRequest;
    /**
     * Catalog entries already chosen on the server, used only to preselect matching grid items.
     */
    private List<DriverSelectCargoResponse.DataBean> mSelectList;

    /**
     * Row index waiting for delete confirmation, or -1 when none is pending.
     */
    private int mDeletePosition = -1;
    private View.OnClickListener mDeleteListener;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mTvTitle.setText("个性设置");
        initNormalLineData();
        initResourceData();
        initCallback();
        // Routes and selected types are requested independently; the cargo catalog request is
        // deferred to returnSelectType.
        mPresenter.getNormalLineListRequest();
        mPresenter.getSelectTypeRequest();

    }

    private void initResourceData() {
        mRequest = new DriverCargoSaveRequest();
        mVarietys = new ArrayList<>();
        mResourceList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        mResourceNormalAdapter = new ResourceNormalAdapter(mContext, mResourceList);
        mResourceNormalAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is expected to put the item position in the view tag; the cast fails
                // if the tag is not an Integer.
                int position = (int) v.getTag();
                mResourceList.get(position).setSelect(!mResourceList.get(position).getSelect());
                mResourceNormalAdapter.notifyDataSetChanged();
            }
        });
        mRvTranType.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvTranType.setAdapter(mResourceNormalAdapter);
    }

    private void initNormalLineData() {
        mNormalLineList = new ArrayList<>();
        mNormalLineAdapter = new NormalLineAdapter(mNormalLineList);
        mDeleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in a field because the dialog's button callback runs later, after this
                // listener has returned.
                mDeletePosition = (int) v.getTag();
                showDeleteDialog();
            }
        };
        mNormalLineAdapter.setDeleteListener(mDeleteListener);
        mRvNormalLine.setLayoutManager(new LinearLayoutManager(mContext));
        mRvNormalLine.setAdapter(mNormalLineAdapter);
    }

    private void showDeleteDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("您确定要删除此条线路吗？");
        // The negative button carries the confirm action; the route id is read from the list at
        // confirmation time using the stored index.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.getDeleteLineRequest(mNormalLineList.get(mDeletePosition).getRouteId());
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling clears the pending index so no stale position remains.
                mDeletePosition = -1;
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void initCallback() {
        // Refetches the route list whenever an event with this key is posted through mRxManager.
        mRxManager.on("ROUTE_LIST_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                mPresenter.getNormalLineListRequest();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add_line, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_line:
                // This screen does not refresh on return; the route list is reloaded only by the
                // ROUTE_LIST_CALLBACK subscription.
                startActivity(new Intent(mContext, AddLongRunRouteActivity.class));
                break;
            case R.id.tv_commit:
                commitGoods();
                break;
        }
    }

    private void commitGoods() {
        mVarietys.clear();
        // Example: grid items 0 and 2 selected out of three gives two beans carrying their catalog
        // id and name; nothing selected leaves the list empty.
        for (int i = 0; i < mResourceList.size(); i++) {
            if (mResourceList.get(i).getSelect()) {
                DriverCargoSaveRequest.DataBean bean = new DriverCargoSaveRequest.DataBean();
                bean.setCatalogId(mResourceList.get(i).getCatalogId());
                bean.setCatalogName(mResourceList.get(i).getCatalogName());
                mVarietys.add(bean);
            }
        }
        // With no selection the user gets a toast and no request is sent.
        if (mVarietys.size() == 0) {
            CommonUtil.showSingleToast("请选择货物类型");
        } else {
            mRequest.setData(mVarietys);
            mPresenter.getUpdateResourceRequest(mRequest);
        }

    }

    @Override
    public void returnResourceTypeList(CargoTypeResponse cargoTypeResponse) {
        // Marks catalog items whose id appears in mSelectList, then drops the item with id "0".
        // Example: selected ids {"3"} and catalog ids {"0","3","5"} give a grid of "3" (selected)
        // and "5".
        List<CargoTypeResponse.DataBean> list = cargoTypeResponse.getData();
        int removeIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < mSelectList.size(); j++) {
                if (mSelectList.get(j).getCatalogId().equals(list.get(i).getCatalogId())) {
                    list.get(i).setSelect(true);
                }
            }
            // the catalog with id "0" is not offered for selection
            if (list.get(i).getCatalogId().equals("0")) {
                removeIndex = i;
            }
        }
        // Removal happens after the loop so indices stay valid while iterating; only the last
        // index that matched "0" is kept.
        if (removeIndex != -1) {
            list.remove(removeIndex);
        }
        // Copies into the existing list so the adapter keeps its reference.
        mResourceList.clear();
        mResourceList.addAll(list);
        mResourceNormalAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnNormalLineList(DriverRunRouteQueryResponse driverRunRouteQueryResponse) {
        mNormalLineList.clear();
        // Replaces the whole route list with the content of the response.
        mNormalLineList.addAll(driverRunRouteQueryResponse.getData().getContent());
        mNormalLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnUpdateResource(BaseResposeBean baseResposeBean) {
        CommonUtil.showSingleToast("修改成功");
        // The screen closes right after a successful save.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    public void returnDeleteLine(BaseResposeBean baseResposeBean) {
        // After deletion the list is reloaded from the server rather than removing the row
        // locally.
        mDeletePosition = -1;
        CommonUtil.showSingleToast("删除成功");
        mPresenter.getNormalLineListRequest();
    }

    @Override
    public void returnSelectType(DriverSelectCargoResponse driverSelectCargoResponse) {
        // Must be filled before the catalog arrives, because returnResourceTypeList compares
        // against it.
        mSelectList.clear();
        mSelectList.addAll(driverSelectCargoResponse.getData());
        mPresenter.getResourceTypeListRequest();
    }
}
