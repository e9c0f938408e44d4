/*
 * Lets the user look up a vehicle by plate number and then take it in through one of two buttons.
 * A plate reported by the SelectMenuView callback is checked by checkShopSign and sent to
 * driverForm. The reply is kept in mDataBean and shown in five text views. Neither button acts
 * until mDataBean is set. The first button posts to carForm. The second posts to carFormAllDriver,
 * and when userType is "JJR" it first shows an agreement dialog. On success each shows a dialog
 * whose button posts AGENT_LIST_CALLBACK on RxBus and finishes the activity.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.AngentVehicleAdmissionResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.ReceiveCarQuerryNum;
import com.zallavik.tma.goods.bean.ref.requestbean.ReceiveCarRequest;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.span.MyClickableSpan;
import com.zallavik.tma.goods.widget.topmenu.SelectMenuView;

/**
 * 收纳车辆
 */
public class AngentVehicleAdmissionActivity extends BaseActivity {

    @BindView(R.id.select_ment_view)
    SelectMenuView mSelectMentView;
    @BindView(R.id.tv_vehicle_ascription)
    TextView mTvVehicleAscription;
    @BindView(R.id.tv_vehicle_phone)
    TextView mTvVehiclePhone;
    @BindView(R.id.tv_vehicle_num)
    TextView mTvVehicleNum;
    @BindView(R.id.tv_vehicle_type)
    TextView mTvVehicleType;
    @BindView(R.id.tv_vehicle_tonnage)
    TextView mTvVehicleTonnage;

    @BindView(R.id.et_vehicle_no)
    EditText mEtVehicleNo;
    @BindView(R.id.tv_admission_vehicle)
    TextView mTvAdmissionVehicle;
    @BindView(R.id.tv_admission_vehicle_to_driver)
    TextView mTvAdmissionVehicleToDriver;
    /**
     * Result of the last successful plate query. It is null until driverForm answers, and each
     * later successful query replaces it. Both click branches check it for null before reading it.
     */
    private AngentVehicleAdmissionResponse.DataBean mDataBean;

    @OnClick({R.id.tv_admission_vehicle, R.id.tv_admission_vehicle_to_driver})
    public void OnClick(View view) {
        // Both bound views share this handler, and the view id picks the branch.
        switch (view.getId()) {
            case R.id.tv_admission_vehicle:
                if (mDataBean == null) {
                    CommonUtil.showSingleToast("请先查询车辆!");
                    return;
                }
                // An empty vehicle id in the reply means no vehicle was found, so only a toast is
                // shown and nothing is sent.
                if (!TextUtils.isEmpty(mDataBean.getVehicleId())) {
                    ReceiveCarRequest mCarRequest = new ReceiveCarRequest();
                    mCarRequest.setVehicleId(mDataBean.getVehicleId());
                    // The plate is read again from the EditText and trimmed, not taken from the
                    // query reply, so it is whatever the field holds at click time.
                    mCarRequest.setVehicleNo(mEtVehicleNo.getText().toString().trim());
                    ApiRef.getDefault().carForm(CommonUtil.getRequestBody(mCarRequest))
                            .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean o) {
                            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                            builder.setContent("收纳成功！");
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Notifies subscribers of the AGENT_LIST_CALLBACK tag, then
                                    // closes the dialog and ends the activity.
                                    RxBus.getInstance().post("AGENT_LIST_CALLBACK","");
                                    RxBus.getInstance().post("AGENT_LIST_CALLBACK","");
                                    dialog.dismiss();
                                    finish();
                                }
                            });

                            builder.create().show();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
                } else {
                    CommonUtil.showSingleToast("收纳失败，没有该车辆！");
                }
                break;
            case R.id.tv_admission_vehicle_to_driver:
                if (mDataBean == null) {
                    CommonUtil.showSingleToast("请先查询车辆!");
                    return;
                }
                // userType comes from the base class. Only the value "JJR" adds the agreement
                // step, and both paths end in the same shouNaRequest call.
                if ("JJR".equals(userType)){
                    shouNaAll();
                }else {
                    shouNaRequest();
                }
                break;
        }
    }


    /**
     * 收纳车辆
     */
    private void shouNaAll() {
        // The last 8 characters of this text are the bracketed agreement title, and both spans
        // below cover exactly that range.
        SpannableString mSpannableString = new SpannableString("    即日起在星运物流平台添加司机承运业务时时需签订《委托收款协议》");
        ForegroundColorSpan mSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52));
        // For a string of n characters the range n-8 to n covers indices n-8 through n-1, so the
        // blue colour falls only on the title.
        mSpannableString.setSpan(mSpan, mSpannableString.length() - 8, mSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        MyClickableSpan mClickSpan = new MyClickableSpan();

        // Tapping the coloured title opens JuJianXieYiActivity with the fixed extras driverId "0"
        // and agmFlag "4".
        mClickSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
            @Override
            public void click() {
                Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                intent.putExtra("driverId", "0");
                intent.putExtra("agmFlag", "4");
                startActivity(intent);
            }
        });
        mSpannableString.setSpan(mClickSpan, mSpannableString.length() - 8, mSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        BasicDialog dialog = new BasicDialog(mContext);
        dialog.setSpanContent("提示", mSpannableString, "同意并签订", "取消");
        dialog.show();
        // Only agreeClick is wired, so the request is sent only when the user agrees.
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                shouNaRequest();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_angent_vehicle_admission;
    }

    @Override
    public void initView() {
        setTitle("收纳车辆");
        // Each change the menu view reports starts a new query, and the string it passes is used
        // as the plate number.
        mSelectMentView.setOnMenuSelectDataChangedListener(new SelectMenuView.OnMenuSelectDataChangedListener() {
            @Override
            public void onSortChanged(String vehicleType) {
                queryVehicle(vehicleType);
            }

            @Override
            public void onViewClicked(View v) {

            }
        });
        mEtVehicleNo.setFilters(new InputFilter[]{StringUtils.filter});
        // Limits the plate field to at most 10 characters.
        mEtVehicleNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

    }

    //查询车辆
    private void queryVehicle(String vehicleNo) {
        // An invalid plate stops here with a toast, so mDataBean keeps the previous result.
        if (!checkShopSign(vehicleNo)) {
            CommonUtil.showSingleToast("请输入正确的车牌号码!");
            return;
        }
        ApiRef.getDefault().driverForm(CommonUtil.getRequestBody(new ReceiveCarQuerryNum(vehicleNo)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<AngentVehicleAdmissionResponse>(mContext) {
            @Override
            protected void _onNext(AngentVehicleAdmissionResponse mResponse) {
                // The reply is stored before the views are filled so the buttons can use it. The
                // five views show contact person, contact mobile, vehicle number, style code and
                // tonnage as returned.
                mDataBean = mResponse.getData();
                mTvVehicleAscription.setText(mResponse.getData().getContactPerson());
                mTvVehiclePhone.setText(mResponse.getData().getContactMobile());
                mTvVehicleNum.setText(mResponse.getData().getVehicleNum());
                mTvVehicleType.setText(mResponse.getData().getVehicleStyleCode());
                mTvVehicleTonnage.setText(mResponse.getData().getTonnage());

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Reached only after the mDataBean null check in OnClick, directly or through the agreement
     * dialog, so mDataBean is non-null here. It builds the same request body as the carForm branch
     * but sends it to carFormAllDriver.
     */
    private void shouNaRequest() {
        if (!TextUtils.isEmpty(mDataBean.getVehicleId())) {
            ReceiveCarRequest mCarRequest = new ReceiveCarRequest();
            mCarRequest.setVehicleId(mDataBean.getVehicleId());
            mCarRequest.setVehicleNo(mEtVehicleNo.getText().toString().trim());
            ApiRef.getDefault().carFormAllDriver(CommonUtil.getRequestBody(mCarRequest))
                    .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                @Override
                protected void _onNext(BaseResposeBean o) {
                    SimpleDialog.Builder mBuilder = new SimpleDialog.Builder(mContext);
                    // Any server message is appended to the success text. For example, msg "X"
                    // shows "收纳成功！X", and an empty msg shows only the fixed text.
                    if (TextUtils.isEmpty(o.getMsg())){
                        mBuilder.setContent("收纳成功！");
                    }else {
                        mBuilder.setContent("收纳成功！"+o.getMsg());
                    }
                    mBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            RxBus.getInstance().post("AGENT_LIST_CALLBACK","");
                            dialog.dismiss();
                            finish();
                        }
                    });

                    mBuilder.create().show();
                }

                @Override
                protected void _onError(String message) {

                }
            });
        } else {
            CommonUtil.showSingleToast("收纳失败，没有该车辆！");
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 验证车牌号码是否正确
     * @param shopSign 车牌号码
     */
    public static boolean checkShopSign(String shopSign) {
        // Anything not exactly 7 characters is rejected first, so an empty string returns false
        // here.
        if (shopSign.length() != 7) {
            return false;
        }
        if (shopSign == null || shopSign.equals("")) {
            return true;
        }
        // The pattern needs one province character or letter, one letter, four letters or digits,
        // then a letter, digit or one of the listed suffix characters. For example, "京A12345" is 7
        // characters and matches, while "京a12345" fails on the lowercase letter.
        String pattern = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$";
        return shopSign.matches(pattern);
    }


}
