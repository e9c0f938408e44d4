/*
 * Lets a driver build a frequently run route and submit it. A right-side drawer holds two panels:
 * a province, city and area picker, and a pinyin-sorted list of affiliated companies. Province
 * data is parsed once from an asset JSON into mBeanList, and one shared mTempList is refilled with
 * the names for each picker level. A row click posts the current level code, mScreenType, to
 * mHandler, which stores the index and moves on to the next level. Picks are written into
 * addToRouteRequest, which is checked on submit and posted; on success an RxBus event is sent and
 * the screen closes.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.GetJsonDataUtil;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.JsonBean;
import com.zallavik.tma.goods.bean.ref.requestbean.AddToRouteRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.ScreenCompanyRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.zallavik.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.zallavik.tma.goods.widget.DividerItemDecoration;
import com.zallavik.tma.goods.widget.maillist.MedicineAdapter;
import com.zallavik.tma.goods.widget.maillist.MedicineBean;
import com.zallavik.tma.goods.widget.maillist.PinyinComparator;
import com.zallavik.tma.goods.widget.maillist.StickyItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description: 添加常运路线
 */
public class AddLongRunRouteActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_starting_place)
    TextView tvStartingPlace;
    @BindView(R.id.linear_starting_place)
    LinearLayout linearStartingPlace;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.linear_destination)
    LinearLayout linearDestination;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.linear_ascription_company)
    LinearLayout linearAscriptionCompany;
    @BindView(R.id.linear_operation)
    LinearLayout linearOperation;
    LinearLayout mLlScreenAddressInclude;
    @BindView(R.id.btn_add_submission)
    Button btnAddSubmission;
    @BindView(R.id.tv_screen_detail_reset)
    TextView tvScreenDetailReset;
    @BindView(R.id.tv_screen_detail_sure)
    TextView tvScreenDetailSure;
    @BindView(R.id.screen_name_back)
    ImageView screenNameBack;
    @BindView(R.id.tv_screen_name_title)
    TextView tvScreenNameTitle;
    @BindView(R.id.et_screen_name_content)
    EditText etScreenNameContent;
    @BindView(R.id.tv_screen_name_search)
    TextView tvScreenNameSearch;
    @BindView(R.id.rv_screen_name)
    RecyclerView mRvScreenName;
    @BindView(R.id.ll_screen_name_include)
    LinearLayout mLlScreenNameInclude;
    @BindView(R.id.screen_address_back)
    ImageView screenAddressBack;
    @BindView(R.id.screen_address_title)
    TextView tvScreenAddressTitle;
    @BindView(R.id.tv_screen_province)
    TextView mTvScreenProvince;
    @BindView(R.id.view_screen_province)
    View mViewScreenProvince;
    @BindView(R.id.tv_screen_city)
    TextView mTvScreenCity;
    @BindView(R.id.view_screen_city)
    View mViewScreenCity;
    @BindView(R.id.tv_screen_area)
    TextView mTvScreenArea;
    @BindView(R.id.view_screen_area)
    View mViewScreenArea;
    @BindView(R.id.rv_screen_address)
    RecyclerView mRvScreenAddress;
    @BindView(R.id.dl_screen)
    DrawerLayout mDlScreen;

    /**
     * Company rows shown in the drawer. It is null until the first query result arrives, and
     * queryCompany sets it back to null when a query starts. Row clicks use their bundled position
     * as an index into this list.
     */
    private List<MedicineBean> mCompanyBeans; //数据源
    /**
     * Created and added only on the first initSingleList call, so the sticky headers are not
     * stacked on top of each other.
     */
    private StickyItemDecoration mDecoration;//装饰者

    //省数据相关
    private List<JsonBean> mBeanList;
    /**
     * Here -1 means nothing is picked at that level. Otherwise the value is the index into
     * mBeanList, or into the chosen province's city list, or into the chosen city's area list.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;

    /**
     * Compared as a string in onAddressSuccess to decide whether the start fields or the
     * destination fields of the request get the picked place.
     */
    private String mAddressType;// 1:起始地 2：目的地

    /**
     * Holds the names for whichever picker level is showing. Each level clears and refills this
     * same list instance rather than creating a new one, so the address adapter given it in
     * initData keeps showing current data.
     */
    private List<String> mTempList;

    //地址列表RecyclerView相关
    private AddressAdapter mAddressAdapter;

    //省市区筛选类型 100：省；200：市；300：区
    private int mScreenType = -1;
    /**
     * Runs on the thread that built the activity. Case 100 stores the province, then
     * cityTitleClick loads that province's cities; 200 does the same for the city and then
     * areaTitleClick; 300 finishes the pick. Example: tapping row 2 while mScreenType is 100 sets
     * mProvincePosition to 2 and shows province 2's cities.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // The message object is the boxed row index taken from the clicked view's tag.
                    mProvincePosition = (int) msg.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;

                case 200:
                    mCityPosition = (int) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    mTvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;

                case 300:
                    mAreaPosition = (int) msg.obj;
                    // Read from mBeanList by all three indexes. It equals mTempList at
                    // mAreaPosition, because initAreaData copied exactly that area list into
                    // mTempList.
                    mAreaName = mBeanList.get(mProvincePosition)
                            .getCity().get(mCityPosition)
                            .getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            return false;
        }
    });
    private MedicineAdapter medicineAdapter;
    private PinyinComparator pinyinComparator;
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    /**
     * Built up across the screen. The start and end fields come from onAddressSuccess, and the
     * company fields come from a company row click or are cleared when the query returns no
     * companies.
     */
    private AddToRouteRequest addToRouteRequest;
    /**
     * Kept up to date by the drawer listener in initView, so the back key closes an open drawer
     * instead of leaving the screen.
     */
    private boolean drawerFlag = false;
    /**
     * Both stay null until a company row is tapped.
     */
    private String companyId;
    private String companyName;
    private String getOrderPlate;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_long_run_route;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; with it closed, the activity finishes.
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        String title = "添加常运路线";
        tvTitle.setText(title);
        // Locked closed, so no edge swipe opens it; only the openDrawer calls in onViewClicked do.
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        pinyinComparator = new PinyinComparator();
        // Returning true consumes every touch on the company panel, so taps do not fall through to
        // views beneath it.
        mLlScreenNameInclude.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Order matters. initData creates mTempList and the address adapter, and initJsonData
        // fills mBeanList; both must exist before any picker level is loaded.
        initData();
        initJsonData();
        if (addToRouteRequest == null) {
            addToRouteRequest = new AddToRouteRequest();
        }
        linearOperation.setVisibility(View.VISIBLE);
        // Empty keyword and limit: the company list is fetched once when the screen opens.
        queryCompany("", "");
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerFlag = true;
                Log.d("DriverMySettingActivity", "侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("DriverMySettingActivity", "侧拉菜单关闭了");
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private boolean first = true;

    /**
     * Binds mCompanyBeans to the company RecyclerView. An existing adapter gets the list through
     * notifyData and is not rebuilt. The click listener is set again on every call.
     */
    private void initSingleList() {
        mRvScreenName.removeAllViews();
        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        if (medicineAdapter != null) {
            medicineAdapter.notifyData(mCompanyBeans);
        } else {
            medicineAdapter = new MedicineAdapter(this, mCompanyBeans);
        }

        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's tag carries a Bundle with name, id and position. The position refers
                // to the sorted order fillCompany produced.
                Bundle bundle = (Bundle) v.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                // Clears every mark before setting the tapped one, so at most one company shows as
                // selected.
                for (int i = 0; i < mCompanyBeans.size(); i++) {
                    mCompanyBeans.get(i).setSelect(false);
                }
                companyName = name;
                companyId = id;
                // The request is updated on tap, before the sure button is pressed.
                addToRouteRequest.setCompanyName(name);
                addToRouteRequest.setCompanyNameId(id);
                mCompanyBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
            }
        });
        mRvScreenName.setAdapter(medicineAdapter);

        // 装饰只在第一次构建列表时添加，避免重复叠加
        if (first) {
            mDecoration = new StickyItemDecoration(medicineAdapter);
            mRvScreenName.addItemDecoration(mDecoration);
            mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, 1));
        }

        first = false;
    }


    private void initData() {
        mTempList = new ArrayList<>();

        /*---------------------------------开始地初始化-------------------------------*/
        //地址选择数据
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));

        //recyclerView条目点击事件回调
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the row index. The message code is whatever mScreenType is at
                // click time.
                int position = (int) view.getTag();
                Message message = mHandler.obtainMessage();
                message.what = mScreenType;
                message.obj = position;
                mHandler.sendMessage(message);
            }
        };

        mAddressAdapter = new AddressAdapter(onClickListener);
        mAddressAdapter.setList(mTempList);

        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(this, 1));
        mRvScreenAddress.setAdapter(mAddressAdapter);
    }

    @OnClick({R.id.iv_back, R.id.linear_starting_place, R.id.linear_destination, R.id.linear_ascription_company, R.id.btn_add_submission, R.id.tv_screen_detail_reset, R.id.tv_screen_detail_sure, R.id.screen_name_back, R.id.screen_address_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_starting_place://起始地
                // Resets the picker to the province level on every opening. Request fields keep
                // their old place until a new area is picked.
                provinceTitleClick();
                // Both panels share one drawer; hiding the company panel leaves the address picker
                // in view.
                mLlScreenNameInclude.setVisibility(View.GONE);
                mDlScreen.openDrawer(Gravity.RIGHT);
                tvScreenAddressTitle.setText("起始地");
                // Set after provinceTitleClick, but before any row can be tapped, so
                // onAddressSuccess sees it.
                mAddressType = "1";
                break;
            case R.id.linear_destination://目的地
                provinceTitleClick();
                mLlScreenNameInclude.setVisibility(View.GONE);
                mDlScreen.openDrawer(Gravity.RIGHT);
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "2";
                break;
            case R.id.linear_ascription_company://所属单位
                mLlScreenNameInclude.setVisibility(View.VISIBLE);

               // mCompanyBeans and medicineAdapter come from the company query started in initView.
               if (mCompanyBeans != null && medicineAdapter != null) {
                   for (int i = 0; i < mCompanyBeans.size(); i++) {
                        mCompanyBeans.get(i).setSelect(false);
                    }
                   medicineAdapter.notifyDataSetChanged();
               }
                mDlScreen.openDrawer(Gravity.RIGHT);
                break;
            case R.id.btn_add_submission:
                // All six location fields must be non-null. onAddressSuccess sets each group of
                // three together, so a group is either complete or untouched. The company is not
                // checked.
                if (addToRouteRequest.getStartProvince() == null) {
                    CommonUtil.showSingleToast("起始地选择不正确!");
                    return;
                }

                if (addToRouteRequest.getStartCountry() == null) {
                    CommonUtil.showSingleToast("起始地选择不正确!");
                    return;
                }
                if (addToRouteRequest.getStartCity() == null) {
                    CommonUtil.showSingleToast("起始地选择不正确!");
                    return;
                }
                if (addToRouteRequest.getEndCountry() == null) {
                    CommonUtil.showSingleToast("目的地选择不正确!");
                    return;
                }
                if (addToRouteRequest.getEndCity() == null) {
                    CommonUtil.showSingleToast("目的地选择不正确!");
                    return;
                }
                if (addToRouteRequest.getEndProvince() == null) {
                    CommonUtil.showSingleToast("目的地选择不正确!");
                    return;
                }


                addRoute();
                break;
            case R.id.tv_screen_detail_reset:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_screen_detail_sure:
                // Only the empty string is caught here; a null companyName passes this check.
                if ("".equals(this.companyName)) {
                    CommonUtil.showSingleToast("请选择货源类型");
                    return;
                }
                mDlScreen.closeDrawer(Gravity.RIGHT);
                tvCompanyName.setText(this.companyName);
                break;
            case R.id.screen_name_back:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.screen_address_back:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;
            default:
                break;

        }
    }

    /**
     * 添加常用路线
     */
    private void addRoute() {
        // The request is turned into a body by CommonUtil.getRequestBody, and io_main applies the
        // schedulers for the call.
        ApiRef.getDefault().addRoute(CommonUtil.getRequestBody(this.addToRouteRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("添加成功");
                        // Posts the "ROUTE_LIST_CALLBACK" tag with no payload for any listener on
                        // that tag, then closes the screen.
                        RxBus.getInstance().post("ROUTE_LIST_CALLBACK", null);
                        AddLongRunRouteActivity.this.finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 以下为三级联动相关
     */
    private String startPlate = "";
    private String endPlate = "";

    //JSON解析相关
    private void initJsonData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads province.json from assets. parseData returns an empty list if that text does not
        // parse, and the picker then shows no provinces.
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据
        mBeanList = parseData(JsonData);//用Gson 转成实体
    }


    /**
     * 重置部分省市区数据
     */
    private void provinceTitleClick() {
        // Selects the province level, clears every index and name, highlights only the province
        // tab, and loads the province names.
        mScreenType = 100;
        mProvincePosition = -1;
        mCityPosition = -1;
        mAreaPosition = -1;
        mProvinceName = "";
        mCityName = "";
        mAreaName = "";
        mTvScreenProvince.setText("请选择省");
        mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        mTvScreenCity.setText("请选择市");
        mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mTvScreenArea.setText("请选择区");
        mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));

        mViewScreenProvince.setVisibility(View.VISIBLE);
        mViewScreenCity.setVisibility(View.INVISIBLE);
        mViewScreenArea.setVisibility(View.INVISIBLE);

        initProvinceData();
    }

    private void cityTitleClick() {
        // Entered from the handler only after mProvincePosition is set, so the toast branch covers
        // a call without a province.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else {
            mScreenType = 200;
            mCityPosition = -1;
            mAreaPosition = -1;
            mCityName = "";
            mAreaName = "";

            mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenCity.setText("请选择市");
            mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mTvScreenArea.setText("请选择区");
            mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));

            mViewScreenProvince.setVisibility(View.INVISIBLE);
            mViewScreenCity.setVisibility(View.VISIBLE);
            mViewScreenArea.setVisibility(View.INVISIBLE);

            // Also sets mScreenType to 200, same as the line above.
            initCityData(mProvincePosition);
        }
    }

    private void areaTitleClick() {
        // Both indexes must be set, because initAreaData indexes mBeanList with them.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else {
            if (mCityPosition == -1) {
                CommonUtil.showSingleToast("请先选择市");
            } else {
                mScreenType = 300;
                mAreaName = "";
                mAreaPosition = -1;

                mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
                mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
                mTvScreenArea.setText("请选择区");
                mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));

                mViewScreenProvince.setVisibility(View.INVISIBLE);
                mViewScreenCity.setVisibility(View.INVISIBLE);
                mViewScreenArea.setVisibility(View.VISIBLE);

                initAreaData(mProvincePosition, mCityPosition);
            }
        }
    }

    /**
     * 地址选择完成回调
     */
    private void onAddressSuccess() {
        // Example: picking a province, a city and an area with mAddressType "1" shows the three
        // names joined, fills the three start fields, and closes the drawer.
        switch (mAddressType) {
            case "1"://起始地
                startPlate = mAreaName;
                tvStartingPlace.setText(mProvinceName + mCityName + mAreaName);

                addToRouteRequest.setStartProvince(mProvinceName);
                addToRouteRequest.setStartCity(mCityName);
                addToRouteRequest.setStartCountry(mAreaName);


                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;

            case "2"://目的地
                endPlate = mAreaName;
                tvDestination.setText(mProvinceName + mCityName + mAreaName);

                addToRouteRequest.setEndProvince(mProvinceName);
                addToRouteRequest.setEndCity(mCityName);
                addToRouteRequest.setEndCountry(mAreaName);


                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;

            default:
                break;
        }
    }

    /**
     * 二级联动：填充所选省份的城市列表
     *
     * @param position 省份位置
     */
    private void initCityData(int position) {
        mScreenType = 200;

        mTempList.clear();

        // Position is the province index from the handler, so it must be in range for mBeanList.
        List<JsonBean.CityBean> cityList = mBeanList.get(position).getCity();

        //遍历获取城市名集合
        for (int i = 0; i < cityList.size(); i++) {
            mTempList.add(cityList.get(i).getName());
        }

        mAddressAdapter.notifyDataSetChanged();
    }


    /**
     * 一级联动：填充省份列表
     */
    private void initProvinceData() {
        mTempList.clear();

        for (int i = 0; i < mBeanList.size(); i++) {//遍历省份
            // Appending "" turns a null province name into the text "null" rather than leaving a
            // null entry.
            mTempList.add(mBeanList.get(i).getName() + "");
        }

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 三级联动：填充所选城市的区列表
     *
     * @param proPosition  省份位置
     * @param cityPosition 城市位置
     */
    private void initAreaData(int proPosition, int cityPosition) {
        mScreenType = 300;

        mTempList.clear();

        // Copies the chosen city's area strings straight into mTempList.
        List<String> area = mBeanList.get(proPosition).getCity().get(cityPosition).getArea();

        mTempList.addAll(area);

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Parses each array element on its own with Gson. Any exception stops the loop and returns the
     * entries parsed so far; text that is not a JSON array gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 查询所属单位
     */
    private void queryCompany(String keyword, String limit) {


        // Until the result arrives, the company click skips clearing the marks, because this list
        // is null.
        mCompanyBeans = null;
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new ScreenCompanyRequest(keyword, limit)))
                .compose(RxSchedulers.<CompanyAffiliationResponse>io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(this.mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse companyAffiliationResponse) {

                        List<CompanyAffiliationResponse.DataBean> resultList = companyAffiliationResponse.getData();
                        // With no companies, the company row is hidden and the request's company
                        // fields are cleared. A fresh list is still built and bound.
                        if (resultList.size() == 0) {
                            linearAscriptionCompany.setVisibility(View.GONE);
                            addToRouteRequest.setCompanyName(null);
                            addToRouteRequest.setCompanyNameId(null);
                        } else {
                            linearAscriptionCompany.setVisibility(View.VISIBLE);
                        }
                        if (mCompanyBeans == null) {
                            mCompanyBeans = new ArrayList<>();
                        }

                        // Appended to a list that was null at query start, so results from one
                        // query are not mixed with earlier rows.
                        mCompanyBeans.addAll(fillCompany(resultList));
                        initSingleList();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Turns each company into a MedicineBean with its name, its id as text, and a group letter.
     * The name must be non-empty, because its first character is read.
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> allList) {
        List<MedicineBean> listNoChild = new ArrayList<>();
        String id;
        String name;

        MedicineBean bean;
        for (int i = 0; i < allList.size(); i++) {
            bean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = allList.get(i);
            //设置name
            name = dataBean.getName();
            id = "" + dataBean.getId();

            bean.setName(name);
            bean.setId(id);

            //设置pinyin
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]) == null ? "" : PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0])[0].substring(0, 1).toUpperCase();

            // Anything that is not a single A to Z letter is grouped under "#".
            if (pinyin.matches("[A-Z]")) {
                bean.setLetter(pinyin.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            //将数据添加进集合

            listNoChild.add(bean);
        }
        // Sorted with pinyinComparator; row click positions refer to this sorted order.
        Collections.sort(listNoChild, pinyinComparator);
        return listNoChild;
    }
}
