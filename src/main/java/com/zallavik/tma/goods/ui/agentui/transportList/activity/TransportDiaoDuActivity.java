/*
 * Screen for dispatching one transport order to a truck and driver, with an optional broker
 * profit-sharing setting. initView reads the order bean and broker config from the intent extras,
 * fills the weight and price labels, and preselects one of three sharing modes from the config.
 * Truck and driver picks come back through the two event handlers registered in initCallBack, and
 * onResume shows or hides their rows. diandu validates the screen, writes the chosen mode's values
 * into mConfig, builds the request from mConfig and the order, and on success posts refresh events
 * and closes.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.TransprotDiaoduRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class TransportDiaoDuActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_driver_name)
	TextView tvDriverName;
	@BindView(R.id.tv_driver_phone)
	TextView tvDriverPhone;
	@BindView(R.id.ll_driver_info)
	LinearLayout llDriverInfo;
	@BindView(R.id.tv_truck_num)
	TextView tvTruckNum;
	@BindView(R.id.tv_truck_type)
	TextView tvTruckType;
	@BindView(R.id.tv_hedingduowei)
	TextView tvHedingduowei;
	@BindView(R.id.ll_truck_info)
	LinearLayout llTruckInfo;
	@BindView(R.id.iv_dinge)
	ImageView ivDinge;
	@BindView(R.id.ll_dinge)
	LinearLayout llDinge;
	@BindView(R.id.iv_dinglv)
	ImageView ivDinglv;
	@BindView(R.id.iv_dinge_chajia)
	ImageView iv_dinge_chajia;
	@BindView(R.id.ll_dinge_chajia)
	View ll_dinge_chajia;
	@BindView(R.id.ll_denglv)
	LinearLayout llDenglv;
	@BindView(R.id.et_transport_dinglv)
	EditText etTransportDinglv;
	@BindView(R.id.et_transport_dinge)
	EditText etTransportDinge;
	@BindView(R.id.tv_shengcheng_diaodudan)
	TextView tvShengchengDiaodudan;

	@BindView(R.id.et_chajia1)
	EditText et_chajia1;
	@BindView(R.id.et_chajia2)
	EditText et_chajia2;
	@BindView(R.id.ll_root_chajia)
	LinearLayout ll_root_chajia;

	@BindView(R.id.et_beizhu)
	EditText et_beizhu;

	@BindView(R.id.tv_bankcard)
	TextView tv_bankcard;

	/**
	 * Set by the driver event handler or by queryDriver, and reset to empty whenever a new truck
	 * is picked; sent as the request's driver id.
	 */
	private String driverId;
	/**
	 * Set only by the truck event handler, so it is null until a truck is picked; the driver
	 * chooser then receives null and queryDriver sends no vehicle filter.
	 */
	private String vehicleId;

	/**
	 * Written only by the three choose methods. diandu reads it just for "JJR" users and maps it
	 * to a broker toll type: 0 to "2", 1 to "1", 2 to "3". It stays 1 when initView returns early
	 * without an order bean.
	 */
	private int dinglv_or_dinge = 1;// 0定率 1定额 2差价

	@BindView(R.id.tv_weight_miaoshu)
	TextView tv_weight_miaoshu;
	@BindView(R.id.tv_price_miaoshu)
	TextView tv_price_miaoshu;
	@BindView(R.id.tv_weight)
	TextView tv_weight;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.ll_bankcard)
	LinearLayout ll_bankcard;

	@BindView(R.id.ll_fenrunfangshi)
	View ll_fenrunfangshi;

	/**
	 * Order being dispatched; its quantity, delivery weight and transId become the request's
	 * single dispatch entry.
	 */
	private JYunShuDanContent mBean;

	/**
	 * Broker config from the extras, or a new one with toll type "1" when absent. The request's
	 * four broker fields are copied from it, so non-"JJR" users submit it as loaded, apart from
	 * the ratio scaling in initView.
	 */
	private TransportGetBorkerConfigResponse mConfig;

	@Override
	public int getLayoutId() {
		return R.layout.activity_transport_diaodu;
	}

	@Override
	public void initPresenter() {

	}


	@Override
	public void initView() {

		// Handlers are registered before any early return below, so chooser results still reach
		// this screen when the order bean is missing.
		initCallBack();

		tvTitle.setText("运输单调度");
		Bundle mBundle = getIntent().getExtras();
		mBean = (JYunShuDanContent) mBundle.get("mBean");

		mBundle = getIntent().getExtras();
		mConfig = (TransportGetBorkerConfigResponse) mBundle.get("mConfig");

		// With no config, toll type "1" makes the mode selection below preselect mode 1.
		if (mConfig == null || mConfig.getData() == null) {
			mConfig = new TransportGetBorkerConfigResponse();
			mConfig.setData(new TransportGetBorkerConfigResponse.DataBean());
			mConfig.getData().setBrokerTollType("1");
		}

		// Amount and price-difference fields are bounded to 0 through 10000000000 and the ratio
		// field to 0 through 100.
		etTransportDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
		et_chajia1.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
		et_chajia2.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});

		etTransportDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100", 1)});
		// Without an order bean the labels, the section visibility and the mode preselection are
		// all skipped.
		if (mBean == null) {
			return;
		}

		// Value mode "2" shows a total price for the vehicle; any other mode shows a price per
		// weight unit. "JJR" users see getPrice and everyone else getCarryPriceTax. The user type
		// here comes from SPUtils, while later checks use userType.
		if ("2".equals(mBean.getValuMode())) {
			if("2".equals(mBean.getRobDeliveryFlag())){
				tv_weight_miaoshu.setText("单车重量");
				tv_price_miaoshu.setText("单车总价");
			}else{
				tv_weight_miaoshu.setText("包车重量");
				tv_price_miaoshu.setText("包车总价");
			}

			if("JJR".equals(SPUtils.get("USER_TYPE", ""))){
				tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrice(), false) + "元");
			}else{
				tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getCarryPriceTax(), false) + "元");
			}
		} else {
			tv_weight_miaoshu.setText("运输重量");
			tv_price_miaoshu.setText("单价");
			if("JJR".equals(SPUtils.get("USER_TYPE", ""))){
				tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrice(), false)
						+ "元/" + mBean.getWeightUnit());
			}else{
				tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getCarryPriceTax(), false)
						+ "元/" + mBean.getWeightUnit());
			}

		}

		// Flags "2" and "3" show the single-car weight; any other flag, null included, shows the
		// whole delivery weight. The request always sends the delivery weight.
		if ("2".equals(mBean.getRobDeliveryFlag())
				|| "3".equals(mBean.getRobDeliveryFlag())) {
			tv_weight.setText(StringUtils.strDeleteDecimalPoint(mBean.getSingleCarWeight(), false) + mBean.getWeightUnit());
		} else {
			tv_weight.setText(StringUtils.strDeleteDecimalPoint(mBean.getDeliveryWeight(), false) + mBean.getWeightUnit());
		}

		// The sharing-mode section is visible only to "JJR" users whose if_admin is "Y".
		if ("JJR".equals(userType)) {
			if ("Y".equals(if_admin)) {
				ll_fenrunfangshi.setVisibility(View.VISIBLE);
			} else {
				ll_fenrunfangshi.setVisibility(View.GONE);
			}
		} else {
			ll_fenrunfangshi.setVisibility(View.GONE);
		}

		// The special case forces mode 0 at 100 and hides the other two options. dinglvChoose
		// re-enables the ratio field, so only the disable after setText keeps it locked. On
		// submit, 100 / 100 = 1 passes the range check.
		if ("1".equals(mConfig.getData().getIfSpecialCase())) {
			llDinge.setVisibility(View.GONE);
			ll_root_chajia.setVisibility(View.GONE);
			etTransportDinglv.setEnabled(false);
			dinglvChoose();
			etTransportDinglv.setText("100");
			etTransportDinglv.setEnabled(false);
		} else if ("2".equals(mConfig.getData().getBrokerTollType())) {// 2 定率
			dinglvChoose();
			if (TextUtils.isEmpty(mConfig.getData().getBrokerTollRatio())) {
				etTransportDinglv.setText("");
			} else {
				// The stored ratio is a fraction and is scaled to a percentage for display, for
				// example 0.05 becomes 5, and the scaled value is written back into mConfig. On
				// submit in ratio mode it is overwritten with the entered percentage, so the
				// request carries the percentage and not the fraction.
				mConfig.getData().setBrokerTollRatio(""
						+ BigDecimal.valueOf(Double.parseDouble(mConfig.getData()
						.getBrokerTollRatio())).movePointRight(2));
				etTransportDinglv
						.setText(StringUtils.strDeleteDecimalPoint(Double
								.parseDouble(mConfig.getData()
										.getBrokerTollRatio())
								+ "", false));
			}
		} else if ("1".equals(mConfig.getData().getBrokerTollType())) {
			// Type "1" preselects mode 1 and shows the configured amount.
			dingeChoose();
			if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
				etTransportDinge.setText("");
			} else {
				etTransportDinge.setText(StringUtils.strDeleteDecimalPoint(
						mConfig.getData().getBrokerTollAmount() + "", false));// 分润
			}
		} else {// 3差价  
			// Any other type, null included, preselects mode 2. chaJiaChoose empties both
			// price-difference fields, so the amount and the price difference are filled in after
			// it.
			chaJiaChoose();
			if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
				et_chajia1.setText("");
			} else {
				et_chajia1.setText(StringUtils.strDeleteDecimalPoint(
						mConfig.getData().getBrokerTollAmount() + "", false));// 定额金额
			}
			if (TextUtils.isEmpty(mConfig.getData().getBrokerTollPriceDiff())) {
				et_chajia2.setText("");
			} else {
				et_chajia2.setText(StringUtils.strDeleteDecimalPoint(
						mConfig.getData().getBrokerTollPriceDiff() + "", false));// 价差单价
			}
		}

	}

	/**
	 * Each handler updates text views and ids only. The truck row's visibility is left to
	 * onResume.
	 */
	private void initCallBack() {
		mRxManager.on("J_TRANSPORT_TRAUCK_NUM_SEARCH",
				new Action1<TransportTruckChooseResponse.DataBean.ContentBean>() {
					@Override
					public void call(TransportTruckChooseResponse.DataBean.ContentBean bean) {
						tvTruckNum.setText(bean.getVehicleNum() + "");
						tvTruckType.setText(bean.getVehicleType() + "");
						tvHedingduowei.setText(bean.getTonnage() + "");
						vehicleId = bean.getVehicleId() + "";

						// A new truck clears the driver. Submit then fails the driver check until
						// a driver is picked or found by queryDriver.
						tvDriverName.setText("");
						tvDriverPhone.setText("");
						driverId = "";
						tv_bankcard.setText("--");

						llDriverInfo.setVisibility(View.GONE);

						// 在车辆选择后，自动查找司机信息；
						if("JK_U11".equals(mBean.getFromType())){
							// Only orders whose fromType is "JK_U11" look up a driver
							// automatically. The lookup runs after the clearing, so a failed or
							// ambiguous lookup leaves the driver empty.
							queryDriver();
						}
					}
				});
		mRxManager.on("J_TRANSPORT_DRIVER_SEARCH",
				new Action1<TransportDriverResponse.DataBean.ContentBean>() {
					@Override
					public void call(TransportDriverResponse.DataBean.ContentBean bean) {
						tvDriverName.setText(bean.getDriverName() + "");
						tvDriverPhone.setText(bean.getPhone() + "");
						driverId = bean.getDriverId() + "";
						// The bank text changes only when both the bank name and the bank number
						// are non-empty; otherwise it keeps its current text, such as "--" after a
						// truck change.
						if (!TextUtils.isEmpty(bean.getBankName())
								&& !TextUtils.isEmpty(bean.getBankNum())) {
							tv_bankcard.setText(bean.getBankName()
									+ "/"
									+ StringUtils.bankNum(bean.getBankNum()));
						}

						// The bank row is shown only to "JJR" users.
						if ("JJR".equals(userType)) {
							ll_bankcard.setVisibility(View.VISIBLE);
						} else {
							ll_bankcard.setVisibility(View.GONE);
						}
					}
				});
	}

	/**
	 * Each row is shown only when its name or plate text is non-empty. This runs on return from a
	 * chooser, which is when a picked truck's row first becomes visible.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (TextUtils.isEmpty(tvTruckNum.getText().toString())) {
			llTruckInfo.setVisibility(View.GONE);
		} else {
			llTruckInfo.setVisibility(View.VISIBLE);
		}
		if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
			llDriverInfo.setVisibility(View.GONE);
		} else {
			llDriverInfo.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Tapping a mode row runs its choose method, which empties the values entered for other modes.
	 */
	@OnClick({R.id.ll_driver_choose, R.id.ll_truck_choose, R.id.ll_denglv,
			R.id.ll_dinge, R.id.tv_shengcheng_diaodudan,R.id.ll_dinge_chajia })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_driver_choose:// 司机
				toDriverChooseActivity();
				break;
			case R.id.ll_truck_choose:// 车辆
				toTruckChooseActivity();
				break;
			case R.id.ll_dinge_chajia:
				chaJiaChoose();
				break;
			case R.id.ll_denglv:// 定率分润比例
				dinglvChoose();
				break;
			case R.id.ll_dinge:// 定额分润金额
				dingeChoose();
				break;
			case R.id.tv_shengcheng_diaodudan:
				diandu();
				break;
		}
	}

	/**
	 * Mode 2 enables both price-difference fields and empties them. It also empties and disables
	 * the amount field, and disables the ratio field but leaves its text, which is not read on
	 * submit in this mode.
	 */
	private void chaJiaChoose() {
		ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
		ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
		iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check_s);
		dinglv_or_dinge = 2;
		etTransportDinge.setText("");
		etTransportDinge.setEnabled(false);
		etTransportDinglv.setEnabled(false);
		et_chajia1.setEnabled(true);
		et_chajia2.setEnabled(true);
		et_chajia1.setText("");
		et_chajia2.setText("");
	}
	/**
	 * Mode 0 keeps the ratio text and enables that field; the amount and price-difference fields
	 * are emptied and disabled.
	 */
	private void dinglvChoose() {
		ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
		ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check_s);
		iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check);
		dinglv_or_dinge = 0;
		etTransportDinge.setText("");
		etTransportDinge.setEnabled(false);
		etTransportDinglv.setEnabled(true);
		et_chajia1.setEnabled(false);
		et_chajia2.setEnabled(false);
		et_chajia1.setText("");
		et_chajia2.setText("");
	}

	/**
	 * Mode 1 keeps the amount text and enables that field; the ratio and price-difference fields
	 * are emptied and disabled.
	 */
	private void dingeChoose() {
		ivDinge.setImageResource(R.drawable.j_transport_diaodu_check_s);
		ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
		iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check);
		dinglv_or_dinge = 1;
		etTransportDinglv.setText("");
		etTransportDinglv.setEnabled(false);
		etTransportDinge.setEnabled(true);
		et_chajia1.setEnabled(false);
		et_chajia2.setEnabled(false);
		et_chajia1.setText("");
		et_chajia2.setText("");
	}

	// 提交调度
	private void diandu() {
		// The checks cover the displayed driver name, phone and plate, in that order, and stop at
		// the first empty one with a toast; driverId and vehicleId are not checked themselves.
		String driver_name = tvDriverName.getText().toString().trim();
		String driver_Phone = tvDriverPhone.getText().toString().trim();
		String truck_num = tvTruckNum.getText().toString().trim();
		String dinge = etTransportDinge.getText().toString().trim();
		String dinglv = etTransportDinglv.getText().toString().trim();
		String chajia1 = et_chajia1.getText().toString().trim();
		String chajia2 = et_chajia2.getText().toString().trim();

		if ("".equals(driver_name)) {
			CommonUtil.showSingleToast("请选择司机!");
			return;
		}

		if ("".equals(driver_Phone)) {
			CommonUtil.showSingleToast("请选择司机!");
			return;
		}

		if ("".equals(truck_num)) {
			CommonUtil.showSingleToast("请选择车辆!");
			return ;
		}

		// Only "JJR" users have their sharing input validated and written into mConfig.
		if ("JJR".equals(userType)) {
			if (dinglv_or_dinge == 0) {
				if (TextUtils.isEmpty(dinglv)) {
					CommonUtil.showSingleToast("请输入分润!");
					return;
				}
				// Mode 0 zeroes the amount and the difference and stores the parsed percentage.
				// For example "5" is stored as "5.0", and 5.0 / 100 = 0.05 passes; "150" gives 1.5
				// and shows the range toast. mConfig is already updated when that toast shows.
				mConfig.getData().setBrokerTollType("2");
				mConfig.getData().setBrokerTollPriceDiff("0");
				mConfig.getData().setBrokerTollAmount("0");
				double dinglv1 = Double.parseDouble(dinglv);
				mConfig.getData().setBrokerTollRatio(dinglv1 + "");

				if ((Double.parseDouble(mConfig.getData().getBrokerTollRatio()) / 100) > 1) {
					CommonUtil.showSingleToast("定率请输入0-1范围内的比例");
					return;
				}
			}
			if (dinglv_or_dinge == 1) {
				if (TextUtils.isEmpty(dinge)) {
					CommonUtil.showSingleToast("请输入分润!");
					return;
				}
				// Mode 1 zeroes the ratio and the difference and stores the amount text exactly as
				// entered.
				mConfig.getData().setBrokerTollType("1");
				mConfig.getData().setBrokerTollPriceDiff("0");
				mConfig.getData().setBrokerTollRatio("0");
				mConfig.getData().setBrokerTollAmount(dinge);
			}
			// Mode 2 needs both values and a price difference above zero, so "0.00" parses to 0
			// and is refused. The ratio is not reset here, and whatever mConfig holds is sent.
			if (dinglv_or_dinge == 2) {
				if (TextUtils.isEmpty(chajia1)) {
					CommonUtil.showSingleToast("请输入定额金额!");
					return;
				}
				if (TextUtils.isEmpty(chajia2)) {
					CommonUtil.showSingleToast("请输入价差单价!");
					return;
				}
				if(Double.parseDouble(chajia2) <= 0){
					CommonUtil.showSingleToast("价差单价必须大于0！");
					return;
				}
				mConfig.getData().setBrokerTollType("3");
				mConfig.getData().setBrokerTollAmount(chajia1);
				mConfig.getData().setBrokerTollPriceDiff(chajia2);
			}
		}

		// The analytics event is logged before the request is sent, so a dispatch that later fails
		// is still counted.
		MobclickAgent.onEvent(mContext, "owner_ysd_details_creatdispatch");

		TransprotDiaoduRequest request = new TransprotDiaoduRequest();
		request.setBrokerTollAmount(mConfig.getData().getBrokerTollAmount());
		request.setBrokerTollRatio(mConfig.getData().getBrokerTollRatio());
		request.setBrokerTollType(mConfig.getData().getBrokerTollType());
		request.setBrokerTollPriceDiff(mConfig.getData().getBrokerTollPriceDiff());
		request.setDriverId(driverId);
		request.setVehicleId(vehicleId);
		// The whole order goes out as one dispatch entry.
		List<TransprotDiaoduRequest.DispatchWeightListBean> dispatchWeightListBeans = new ArrayList<>();
		TransprotDiaoduRequest.DispatchWeightListBean dispatchWeightListBean = new TransprotDiaoduRequest.DispatchWeightListBean();

		dispatchWeightListBean.setDispatchQty(mBean.getQty());
		dispatchWeightListBean.setDispatchWeight(mBean.getDeliveryWeight());

		dispatchWeightListBean.setTransId(mBean.getTransId());
		dispatchWeightListBeans.add(dispatchWeightListBean);
		request.setDispatchWeightList(dispatchWeightListBeans);
		// The remark is set only when it is non-blank after trimming.
		if (!TextUtils.isEmpty(et_beizhu.getText().toString().trim())) {
			request.setCarrierRemark(et_beizhu.getText().toString().trim());
		}

		ApiRef.getDefault().transportDiaodu(CommonUtil.getRequestBody(request))
				.compose(RxSchedulers.<BaseResposeBean> io_main())
				.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
					@Override
					protected void _onNext(BaseResposeBean bean) {
						// On success, eight events with an empty payload are posted, a toast is
						// shown and the screen closes. On error nothing is done here, so the
						// inputs stay on screen.
						RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
						RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
						RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");// 刷新已收货
						RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");// 刷新待支付
						RxBus.getInstance().post("REFRESH_HOME_PAGE", "");// 刷新首页
						RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
						RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
						RxBus.getInstance().post("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", "");
						CommonUtil.showSingleToast("调度成功!");
						finish();
					}

					@Override
					protected void _onError(String message) {
					}
				});
	}

	// 查询所选车辆的匹配司机
	private void queryDriver() {
		// Requests the first page of up to 10 drivers with the ifRed flag set, filtered by vehicle
		// only when one is picked.
		TransportDriverRequest request = new TransportDriverRequest();
		request.setPage(0);
		request.setSizePerPage(10);
		request.setIfRed(true);
		if (!TextUtils.isEmpty(vehicleId)) {
			request.setVehicleId(vehicleId);
		}
		ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<TransportDriverResponse>io_main())
				.subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
					@Override
					protected void _onNext(TransportDriverResponse response) {
						List<TransportDriverResponse.DataBean.ContentBean> driverList = response.getData().getContent();

						// Counts the entries whose getGetIfRed() is 1. Only exactly one such entry
						// fills the driver; with zero, or for example two, the driver is cleared.
						// Only this first page is examined, and the bank text is not touched.
						int redCount  = 0;// 红色的总数
						for (int i = 0; i < driverList.size(); i++) {
							TransportDriverResponse.DataBean.ContentBean bean = driverList.get(i);
							if (bean.getGetIfRed() == 1) {
								redCount = redCount + 1;
							}
						}
						if (redCount == 1) {// 表示红色的为1
							for (int i = 0; i < driverList.size(); i++) {
								TransportDriverResponse.DataBean.ContentBean bean = driverList.get(i);
								if (bean.getGetIfRed() == 1) {
									tvDriverName.setText("" + bean.getDriverName());
									tvDriverPhone.setText("" + bean.getPhone());
									driverId = "" + bean.getDriverId();
								}
							}
						} else {
							tvDriverName.setText("");
							tvDriverPhone.setText("");
							driverId = "";
						}
						// Visibility is set here because the result can arrive after onResume has
						// already run.
						if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
							llDriverInfo.setVisibility(View.GONE);
						} else {
							llDriverInfo.setVisibility(View.VISIBLE);
						}
					}
					@Override
					protected void _onError(String message) {
					}
				});
	}


	/**
	 * startActivity is used without a result, so a pick reaches this screen only through the
	 * events registered in initCallBack.
	 */
	private void toDriverChooseActivity() {
		Intent mIntent = new Intent(mContext, DriverChooseActivity.class);
		mIntent.putExtra("vehicleId", vehicleId);
		startActivity(mIntent);
	}

	/**
	 * Flag "1" sends isLiang "1" with the platform code, fromType and publishType; any other flag
	 * sends only isLiang "0".
	 */
	private void toTruckChooseActivity() {
		Intent mIntent = new Intent(mContext, TruckChooseActivity.class);
		if ("1".equals(mBean.getRobDeliveryFlag())) {
			mIntent.putExtra("isLiang", "1");
			mIntent.putExtra("extPlatCode",mBean.getExtPlatCode());
			mIntent.putExtra("fromType",mBean.getFromType());
			mIntent.putExtra("publishType",mBean.getPublishType());
		} else {
			mIntent.putExtra("isLiang", "0");
		}
		startActivity(mIntent);
	}
}
