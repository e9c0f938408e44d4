/*
 * Shows and edits a driver's vehicle record. On start it loads the vehicle-type list, the
 * plate-type list and the current vehicle record; a plate-number lookup can also refill the form
 * from another record. Both kinds of record go through matchCar, which copies server fields into
 * the on-screen views and into the single UpdateCarInfoRequest that the save button later sends.
 * Wheel pickers, a date picker and a photo picker write into the same request object, and picture
 * uploads come back through onActivityResult, keyed by a result code for each slot. Saving checks
 * required fields in a fixed order, stops at the first missing one with a toast, copies the typed
 * text into the request, posts it and closes the screen on success.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.CarNumberTypeRespose;
import com.zallavik.tma.goods.bean.ref.requestbean.FindCarByCarNumRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateCarInfoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CarTypeResposeRef;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.CarNumberDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Form state lives in two places: the bound views and updateCarInfoRequest. Type codes, picture
 * paths, the annual date and the trailer and dangerous flags live only in the request, while free
 * text stays in the views until save copies it across. Any change must keep both in step.
 */
@Deprecated
public class MyCarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_first_hand_car_number)
    TextView tv_first_hand_car_number;
    @BindView(R.id.et_hand_car_num)
    EditText et_hand_car_num;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_car_number_type)
    TextView tvCarNumberType;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ckb)
    CheckBox ckb;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_car_length)
    TextView tvCarLength;
    @BindView(R.id.tv_chezhoushu)
    TextView tvChezhoushu;
    @BindView(R.id.tv_pipei)
    TextView tvPipei;
    @BindView(R.id.et_car_file_number)
    TextView et_car_file_number;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.tv_first_car_number)
    TextView tv_first_car_number;
    @BindView(R.id.et_road_transport_permit)
    EditText etRoadTransportPermit;

    @BindView(R.id.et_total_weight)
    TextView et_total_weight;

    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_car_owner_name)
    EditText etCarOwnerName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_card1)
    LinearLayout llCard1;
    @BindView(R.id.ll_card2)
    LinearLayout llCard2;
    @BindView(R.id.ll_card3)
    LinearLayout llCard3;
    @BindView(R.id.ll_card4)
    LinearLayout llCard4;
    @BindView(R.id.ll_card5)
    LinearLayout llCard5;
    @BindView(R.id.ll_card6)
    LinearLayout llCard6;
    @BindView(R.id.ll_card7)
    LinearLayout llCard7;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_card1_status)
    TextView tvCard1Status;
    @BindView(R.id.tv_card2_status)
    TextView tvCard2Status;
    @BindView(R.id.tv_card3_status)
    TextView tvCard3Status;
    @BindView(R.id.tv_card4_status)
    TextView tvCard4Status;
    @BindView(R.id.tv_card5_status)
    TextView tvCard5Status;
    @BindView(R.id.tv_card6_status)
    TextView tvCard6Status;
    @BindView(R.id.tv_card7_status)
    TextView tvCard7Status;
    /**
     * The one request object edited for the whole life of the screen. initView creates it before
     * any load, so matchCar, the pickers, the checkbox and the upload callbacks can all write into
     * it.
     */
    private UpdateCarInfoRequest updateCarInfoRequest;
    /**
     * Plate-type records from the server. carNumberTypeList holds their display names in the same
     * order, so a wheel position indexes straight back into this list.
     */
    private List<CarNumberTypeRespose.DataBean> carNumberTypeDates;
    private List<String> carNumberTypeList;
    /**
     * Vehicle-type records from the server. CarTypeList is built from them in the same order,
     * which lets onClickRight map a wheel position back to a record and its dangerous flag.
     */
    private List<CarTypeResposeRef.DataBean> carTpyeDates;
    private List<String> CarTypeList;
    /**
     * Overall audit status from the last matchCar, kept only when the server sent one. When it
     * equals "2", initText labels every picture card as approved whatever its own status. It
     * starts as "0".
     */
    private String auditStatus = "0";
    /**
     * Whether the server allows editing. matchCar sets it when a value is present; it shows or
     * hides the save button and is passed to the photo picker as the If_UPDATA extra. It starts as
     * true, so editing is possible before a record arrives.
     */
    private Boolean update = true;
    /**
     * Load values matched by position to the axle choices. They are filled only when the axle
     * picker is opened, and that always happens before the picker's confirm callback reads them.
     */
    private ArrayList list2;

    @Override
    public int getLayoutId() {
        // Pans the window so a focused field stays visible above the soft keyboard, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_my_car;
    }

    @Override
    public void initView() {
        setTitle("车辆信息");
        updateCarInfoRequest = new UpdateCarInfoRequest();
        // Defaults the trailer flag to "0", so the trailer checks at save time are skipped unless
        // the checkbox or a loaded record sets it to "1".
        updateCarInfoRequest.setIfHandCar("0");
        // Must come after the request is created, since the record response passes through
        // matchCar, which writes into it.
        getInfo();

    }

    /**
     * Starts three independent requests with no ordering between them; each result is delivered on
     * the main thread through RxSchedulers.io_main. The two lists only feed the pickers, which
     * stay closed until their list exists. The vehicle record goes to matchCar and carries its own
     * type codes, so it does not depend on the lists arriving first.
     */
    private void getInfo() {
        ApiRef.getDefault().getCarTypeListRequest(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<CarTypeResposeRef>io_main()).subscribe(new RxSubscriber<CarTypeResposeRef>(mContext, true) {
            @Override
            protected void _onNext(CarTypeResposeRef carTypeResposeRef) {
                carTpyeDates = carTypeResposeRef.getData();
                // The name list is rebuilt in the order of carTpyeDates, so picker position n
                // selects carTpyeDates.get(n).
                CarTypeList = new ArrayList<>();

                for (CarTypeResposeRef.DataBean s : carTpyeDates) {
                    CarTypeList.add(s.getVehicleStyleName());
                }
            }
        });
        ApiRef.getDefault().getCarNumberTypeList(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<CarNumberTypeRespose>io_main()).subscribe(new RxSubscriber<CarNumberTypeRespose>(mContext, true) {
            @Override
            protected void _onNext(CarNumberTypeRespose carNumberTypeRespose) {
                carNumberTypeDates = carNumberTypeRespose.getData();
                carNumberTypeList = new ArrayList<>();
                for (CarNumberTypeRespose.DataBean s : carNumberTypeDates) {
                    carNumberTypeList.add(s.getVehicleLicenseName());
                }
            }

            // Overrides the error callback with an empty body. A failed plate-type load therefore
            // leaves carNumberTypeList null, which keeps the plate-type picker from opening.
            @Override
            protected void _onError(String message) {

            }
        });
        // Loads the driver's current vehicle record with an empty base request. The response fills
        // the form through the same matchCar path as a plate lookup.
        ApiRef.getDefault().getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean())).
                compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
            @Override
            protected void _onNext(FindCarByCarNumResponse findCarByCarNumResponse) {
                matchCar(findCarByCarNumResponse);
            }
        });
    }

    @OnClick({R.id.tv_car_length, R.id.btn_save, R.id.tv_first_hand_car_number, R.id.tv_time,
            R.id.ll_card1, R.id.ll_card2, R.id.ll_card3,
            R.id.ll_card4, R.id.ll_card5, R.id.ll_card6, R.id.ll_card7, R.id.tv_car_number_type, R.id.tv_pipei,
            R.id.tv_car_type, R.id.ckb, R.id.tv_first_car_number, R.id.tv_chezhoushu})
    public void onViewClicked(View view) {
        // Only the photo-card cases use this Intent. Each adds its slot code and any existing
        // picture path before handing it to startPhotoSelectActivity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_chezhoushu:
                // Axle choices and the list2 load values are paired by position. For example,
                // choosing "3" (index 2) later puts "25" into the load field, and index 0 pairs
                // with an empty entry that onClickRight handles separately.
                ArrayList<String> list7 = new ArrayList<>();

                list7.add("1");
                list7.add("2");
                list7.add("3");
                list7.add("4");
                list7.add("5");
                list7.add("6*2");
                list7.add("6*4");
                list2 = new ArrayList();
                list2.add("");
                list2.add("18");
                list2.add("25");
                list2.add("31");
                list2.add("43");
                list2.add("46");
                list2.add("49");


                getWhellDialog1(list7, tvChezhoushu);
                break;
            case R.id.tv_car_length:
                // Fixed length choices. The chosen string is shown in tvCarLength and copied
                // unchanged into the request's meter field on save.
                ArrayList<String> list1 = new ArrayList<>();
                list1.add("4.3");
                list1.add("5.3");
                list1.add("6.5");
                list1.add("6.8");
                list1.add("7.2");
                list1.add("7.6");
                list1.add("8.0");
                list1.add("8.6");
                list1.add("9.6");
                list1.add("11.0");
                list1.add("12.5");
                list1.add("13.0");
                list1.add("13.5");
                list1.add("14.5");
                list1.add("15.0");
                list1.add("16.0");
                list1.add("17.0");
                list1.add("17.5");
                list1.add("17.8");
                list1.add("18.0");
                list1.add("18.5");
                list1.add("21.0");

                getWhellDialog1(list1, tvCarLength);

                break;
            case R.id.tv_first_car_number:
                // Picks the plate's leading character. It is kept only in this TextView and
                // prefixed to etCarNum's text when saving.
                CarNumberDialog.getWhellDialog(tv_first_car_number).show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_pipei:
                //根据车牌号匹配车辆信息
                String carNum = etCarNum.getText().toString();
                if (TextUtils.isEmpty(carNum)) {
                    CommonUtil.showSingleToast("请输入车牌号");
                    return;
                }
                // Sends only the typed part of the plate, without the leading character held in
                // tv_first_car_number.
                ApiRef.getDefault().findCarByCarNum(CommonUtil.getRequestBody(new FindCarByCarNumRequest(carNum))).
                        compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(FindCarByCarNumResponse findCarByCarNumResponse) {
                        // A match overwrites the form and the request, including picture paths,
                        // the update flag and audit status, exactly as the initial load does.
                        matchCar(findCarByCarNumResponse);
                    }
                });
                break;
            case R.id.tv_first_hand_car_number:
                CarNumberDialog.getWhellDialog(tv_first_hand_car_number).show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_card1:
                // 1005 is both the PHOTO_MODEL sent to the picker and the result code
                // onActivityResult expects back for the ZcCardPic slot. Each card pairs its own
                // code with the request field it fills.
                intent.putExtra("PHOTO_MODEL", 1005);
                if (updateCarInfoRequest != null) {
                    // Forwards the currently stored path. It is null until a record supplies one
                    // or an upload succeeds.
                    intent.putExtra("PHOTO_PATH", updateCarInfoRequest.getZcCardPic());
                }
                startPhotoSelectActivity(intent);

                break;
            case R.id.ll_card2:

                intent.putExtra("PHOTO_MODEL", 1006);
                if (updateCarInfoRequest != null) {
                    intent.putExtra("PHOTO_PATH", updateCarInfoRequest.getZcTransPic());
                }
                startPhotoSelectActivity(intent);

                break;
            case R.id.ll_card3:
                intent.putExtra("PHOTO_MODEL", 1007);
                if (updateCarInfoRequest != null) {
                    intent.putExtra("PHOTO_PATH", updateCarInfoRequest.getVehiclePic());
                }
                startPhotoSelectActivity(intent);
                break;
            case R.id.ll_card4:
                // The trailer cards use 1010 and 1011, while cards 6 and 7 use 1008 and 1009, so
                // the codes do not follow card order. onActivityResult must keep exactly this
                // pairing.
                intent.putExtra("PHOTO_MODEL", 1010);
                if (updateCarInfoRequest != null) {
                    intent.putExtra("PHOTO_PATH", updateCarInfoRequest.getGcCardPic());
                }
                startPhotoSelectActivity(intent);
                break;
            case R.id.ll_card5:
                intent.putExtra("PHOTO_MODEL", 1011);
                if (updateCarInfoRequest != null) {
                    intent.putExtra("PHOTO_PATH", updateCarInfoRequest.getGcTransPic());
                }
                startPhotoSelectActivity(intent);
                break;
            case R.id.ll_card6:
                intent.putExtra("PHOTO_MODEL", 1008);
                if (updateCarInfoRequest != null) {
                    intent.putExtra("PHOTO_PATH", updateCarInfoRequest.getHazardousTransPic());
                }
                startPhotoSelectActivity(intent);
                break;
            case R.id.ll_card7:
                intent.putExtra("PHOTO_MODEL", 1009);
                if (updateCarInfoRequest != null) {
                    intent.putExtra("PHOTO_PATH", updateCarInfoRequest.getHazardousVehiclePic());
                }
                startPhotoSelectActivity(intent);
                break;
            case R.id.tv_time:
                // Builds a year-month-day picker whose choice is written to both tvTime and the
                // request. The format here ends with a space, so a picked date is stored as
                // "yyyy-MM-dd " with a trailing space, while matchCar stores it without one.
                TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                String date = sf.format(new Date(millseconds));
                                tvTime.setText(date);
                                // Save tests this request field, not tvTime's text, so the date
                                // must be set here for the annual-date check to pass.
                                updateCarInfoRequest.setAnnualDate(date);
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setMinMillseconds(System.currentTimeMillis() - 1591435264L)
                        .setThemeColor(Color.argb(128, 0, 0, 0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12);
                TimePickerDialog dialog = builder.build();
                dialog.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ckb:
                // Shows or hides the two trailer picture cards and the trailer plate row, and sets
                // ifHandCar, which decides whether save demands trailer data. Unchecking does not
                // clear trailer paths or plate text that were already entered.
                if (ckb.isChecked()) {
                    llCard4.setVisibility(View.VISIBLE);
                    llCard5.setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_hand_car_num).setVisibility(View.VISIBLE);
                    updateCarInfoRequest.setIfHandCar("1");
                } else {
                    llCard4.setVisibility(View.GONE);
                    llCard5.setVisibility(View.GONE);
                    findViewById(R.id.ll_hand_car_num).setVisibility(View.GONE);
                    updateCarInfoRequest.setIfHandCar("0");
                }
                break;
            case R.id.tv_car_type:
                // The picker opens only after getInfo's list has arrived; until then a tap does
                // nothing.
                if (CarTypeList != null)
                    getWhellDialog1(CarTypeList, tvCarType);
                break;
            case R.id.tv_car_number_type:
                if (carNumberTypeList != null)
                    getWhellDialog1(carNumberTypeList, tvCarNumberType);
                break;
            case R.id.btn_save:
                // Checks run in this order and return at the first failure with a toast, so each
                // tap reports only one problem. Picker-backed values are tested on the request
                // (type codes, picture paths, annual date), and typed values are tested on the
                // views.
                if (TextUtils.isEmpty(etCarNum.getText().toString())) {
                    CommonUtil.showSingleToast("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(tv_first_car_number.getText().toString())) {
                    CommonUtil.showSingleToast("请选择车牌首字");
                    return;
                }
                if (TextUtils.isEmpty(etRoadTransportPermit.getText().toString())) {
                    CommonUtil.showSingleToast("请输入道路运输许可证号");
                    return;
                }
                if (TextUtils.isEmpty(updateCarInfoRequest.getVehicleStyleCode())) {
                    CommonUtil.showSingleToast("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(updateCarInfoRequest.getVehicleLicenseCode())) {
                    CommonUtil.showSingleToast("请选择车牌类型");
                    return;
                }
                if (TextUtils.isEmpty(updateCarInfoRequest.getZcCardPic())) {
                    CommonUtil.showSingleToast("请上传主车行驶证照片");
                    return;
                }
                if (TextUtils.isEmpty(updateCarInfoRequest.getZcTransPic())) {
                    CommonUtil.showSingleToast("请上传主车道路运输证照片");
                    return;
                }
                if (TextUtils.isEmpty(updateCarInfoRequest.getVehiclePic())) {
                    CommonUtil.showSingleToast("请上传车辆正面照片");
                    return;
                }
                // The hazardous pictures are required only while their cards are visible.
                // Visibility follows the dangerous flag of the loaded record or the chosen vehicle
                // type.
                if (TextUtils.isEmpty(updateCarInfoRequest.getHazardousTransPic()) & llCard6.getVisibility() != View.GONE) {
                    CommonUtil.showSingleToast("请上传危化品从业资格证照片");
                    return;
                }
                if (TextUtils.isEmpty(updateCarInfoRequest.getHazardousVehiclePic()) & llCard7.getVisibility() != View.GONE) {
                    CommonUtil.showSingleToast("请上传危化品罐检报告照片");
                    return;
                }
                if (TextUtils.isEmpty(updateCarInfoRequest.getAnnualDate())) {
                    CommonUtil.showSingleToast("请选择车辆年审时间");
                    return;
                }

                if (TextUtils.isEmpty(tvCarLength.getText().toString())) {
                    CommonUtil.showSingleToast("请输入车长");
                    return;
                }

                if (TextUtils.isEmpty(tvChezhoushu.getText().toString())) {
                    CommonUtil.showSingleToast("请选择车轴");
                    return;
                }

                if (TextUtils.isEmpty(et_car_file_number.getText().toString())) {
                    CommonUtil.showSingleToast("请输入行驶证档案编号");
                    return;
                }

                if (TextUtils.isEmpty(et_total_weight.getText().toString())) {
                    CommonUtil.showSingleToast("请输入车辆总质量");
                    return;
                }
                if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    CommonUtil.showSingleToast("请输入载重量");
                    return;
                }
                if (TextUtils.isEmpty(etCarOwnerName.getText().toString())) {
                    CommonUtil.showSingleToast("请输入车辆所有人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    CommonUtil.showSingleToast("请输入车辆所有人电话");
                    return;
                }

                // Trailer checks apply only when ifHandCar is "1", whether that came from the
                // checkbox or from matchCar.
                if (!TextUtils.isEmpty(updateCarInfoRequest.getIfHandCar()) && updateCarInfoRequest.getIfHandCar().equals("1")) {
                    if (TextUtils.isEmpty(updateCarInfoRequest.getGcCardPic())) {
                        CommonUtil.showSingleToast("请上传挂车行驶证照片");
                        return;
                    }
                    if (TextUtils.isEmpty(updateCarInfoRequest.getGcTransPic())) {
                        CommonUtil.showSingleToast("请上传挂车道路运输证照片");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_first_hand_car_number.getText())) {
                        CommonUtil.showSingleToast("请选择挂车车牌首字");
                        return;
                    }
                    if (TextUtils.isEmpty(et_hand_car_num.getText())) {
                        CommonUtil.showSingleToast("请输入挂车车牌号");
                        return;
                    }

                }
                // The stored plate is the picked leading character plus the typed remainder; for
                // example, leading character X and typed "A12345" give "XA12345".
                updateCarInfoRequest.setVehicleNum(tv_first_car_number.getText() + etCarNum.getText().toString());
                updateCarInfoRequest.setRoadTransNo(etRoadTransportPermit.getText().toString());
                updateCarInfoRequest.setContactMobile(etPhone.getText().toString());
                updateCarInfoRequest.setContactPerson(etCarOwnerName.getText().toString());
                updateCarInfoRequest.setTonnage(etWeight.getText().toString());
                // The trailer plate is built the same way even without a trailer; when both parts
                // are empty the result is an empty string.
                updateCarInfoRequest.setHandCarNo(tv_first_hand_car_number.getText() + et_hand_car_num.getText().toString());
                updateCarInfoRequest.setMeter(tvCarLength.getText().toString());
                updateCarInfoRequest.setCarAxle(tvChezhoushu.getText().toString());
                updateCarInfoRequest.setTotalTonnage(et_total_weight.getText().toString());
                updateCarInfoRequest.setLicenseNum(et_car_file_number.getText().toString());
                // When a dangerous flag has been set, this clears the hazardous paths if the flag
                // is not "1" and the trailer paths if ifHandCar is not "1". Paths copied in by
                // matchCar for hidden cards are then not sent. With no flag set, both clears are
                // skipped.
                if (!TextUtils.isEmpty(updateCarInfoRequest.getDangerousFlag())) {
                    if (!updateCarInfoRequest.getDangerousFlag().equals("1")) {
                        updateCarInfoRequest.setHazardousTransPic(null);
                        updateCarInfoRequest.setHazardousVehiclePic(null);
                    }
                    if (!updateCarInfoRequest.getIfHandCar().equals("1")) {
                        updateCarInfoRequest.setGcCardPic(null);
                        updateCarInfoRequest.setGcTransPic(null);
                    }
                }

                // Sends the whole request, including the codes, flags and paths gathered earlier.
                // On success it shows a toast and closes the activity.
                ApiRef.getDefault().updateCarInfo(CommonUtil.getRequestBody(updateCarInfoRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("保存成功");
                                finish();
                            }
                        });
                break;
        }
    }


    /**
     * Copies a vehicle record into the form and the request. Most text fields are copied only when
     * non-empty, so an empty field keeps what the form already had. Audit status and update are
     * applied when non-null, the dangerous flag always, and all seven picture paths are copied as
     * they are, so a null path replaces an existing one.
     */
    private void matchCar(FindCarByCarNumResponse findCarByCarNumResponse) {
        if (findCarByCarNumResponse.getData().getAuditedStatus() != null) {
            auditStatus = findCarByCarNumResponse.getData().getAuditedStatus();
        }
        if (findCarByCarNumResponse.getData().getUpdate() != null) {
            update = findCarByCarNumResponse.getData().getUpdate();
            // The save button follows update only when the server sent a value; otherwise it keeps
            // its current visibility.
            if (findCarByCarNumResponse.getData().getUpdate() == true) {
                btnSave.setVisibility(View.VISIBLE);
            } else {
                btnSave.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getVehicleNum())) {
            // Splits the plate. If the first character is Chinese, it goes to the
            // leading-character view and the rest to the edit box; otherwise the whole plate goes
            // into the edit box and the leading view keeps its old text.
            if (StringUtils.isChineseChar(findCarByCarNumResponse.getData().getVehicleNum().substring(0, 1))) {
                tv_first_car_number.setText(findCarByCarNumResponse.getData().getVehicleNum().substring(0, 1));
                etCarNum.setText(findCarByCarNumResponse.getData().getVehicleNum().substring(1));
            } else {
                etCarNum.setText(findCarByCarNumResponse.getData().getVehicleNum());
            }
            updateCarInfoRequest.setVehicleNum(findCarByCarNumResponse.getData().getVehicleNum());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getRoadTransNo())) {
            etRoadTransportPermit.setText(findCarByCarNumResponse.getData().getRoadTransNo());
            updateCarInfoRequest.setRoadTransNo(findCarByCarNumResponse.getData().getRoadTransNo());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getContactPerson())) {
            etCarOwnerName.setText(findCarByCarNumResponse.getData().getContactPerson());
            updateCarInfoRequest.setContactPerson(findCarByCarNumResponse.getData().getContactPerson());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getContactMobile())) {
            etPhone.setText(findCarByCarNumResponse.getData().getContactMobile());
            updateCarInfoRequest.setContactMobile(findCarByCarNumResponse.getData().getContactMobile());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getVehicleStyleName())) {
            tvCarType.setText(findCarByCarNumResponse.getData().getVehicleStyleName());
            // The view shows the name while the request stores the code, and save validates the
            // code.
            updateCarInfoRequest.setVehicleStyleCode(findCarByCarNumResponse.getData().getVehicleStyleCode());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getVehicleLicenseName())) {
            tvCarNumberType.setText(findCarByCarNumResponse.getData().getVehicleLicenseName());
            updateCarInfoRequest.setVehicleLicenseCode(findCarByCarNumResponse.getData().getVehicleLicenseCode());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getAnnualDate())) {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // The annual date arrives as epoch milliseconds in a string and is reformatted as
            // yyyy-MM-dd, so the request holds the formatted date, not the raw number.
            String date = sf.format(new Date(Long.valueOf(findCarByCarNumResponse.getData().getAnnualDate())));
            tvTime.setText(date);
            updateCarInfoRequest.setAnnualDate(date);
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getMeter())) {
            tvCarLength.setText(findCarByCarNumResponse.getData().getMeter());
            updateCarInfoRequest.setMeter(findCarByCarNumResponse.getData().getMeter());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getCarAxle())) {
            tvChezhoushu.setText(findCarByCarNumResponse.getData().getCarAxle());
            updateCarInfoRequest.setCarAxle(findCarByCarNumResponse.getData().getCarAxle());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getTonnage())) {
            etWeight.setText(findCarByCarNumResponse.getData().getTonnage());
            updateCarInfoRequest.setTonnage(findCarByCarNumResponse.getData().getTonnage());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getIfHandCar())) {
            // Mirrors the checkbox handler, so the checkbox, the trailer views and ifHandCar match
            // the loaded record.
            if (findCarByCarNumResponse.getData().getIfHandCar().equals("1")) {
                ckb.setChecked(true);
                llCard4.setVisibility(View.VISIBLE);
                llCard5.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_hand_car_num).setVisibility(View.VISIBLE);
            } else {
                ckb.setChecked(false);
                llCard4.setVisibility(View.GONE);
                llCard5.setVisibility(View.GONE);
                findViewById(R.id.ll_hand_car_num).setVisibility(View.GONE);
            }
            updateCarInfoRequest.setIfHandCar(findCarByCarNumResponse.getData().getIfHandCar());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getHandCarNo())) {
            if (StringUtils.isChineseChar(findCarByCarNumResponse.getData().getHandCarNo().substring(0, 1))) {
                tv_first_hand_car_number.setText(findCarByCarNumResponse.getData().getHandCarNo().substring(0, 1));
                et_hand_car_num.setText(findCarByCarNumResponse.getData().getHandCarNo().substring(1));
            } else {
                et_hand_car_num.setText(findCarByCarNumResponse.getData().getHandCarNo());
            }
            updateCarInfoRequest.setHandCarNo(findCarByCarNumResponse.getData().getHandCarNo());
        }

        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getLicenseNum())) {
            et_car_file_number.setText(findCarByCarNumResponse.getData().getLicenseNum());
            updateCarInfoRequest.setLicenseNum(findCarByCarNumResponse.getData().getLicenseNum());
        }
        if (!TextUtils.isEmpty(findCarByCarNumResponse.getData().getTotalTonnage())) {
            et_total_weight.setText(findCarByCarNumResponse.getData().getTotalTonnage());
            updateCarInfoRequest.setTotalTonnage(findCarByCarNumResponse.getData().getTotalTonnage());
        }

        // Sets the dangerous flag and the hazardous cards' visibility together. Save later reads
        // that visibility to decide whether hazardous pictures are required.
        if (findCarByCarNumResponse.getData().getDangerousFlag().equals("1")) {
            updateCarInfoRequest.setDangerousFlag("1");
            llCard6.setVisibility(View.VISIBLE);
            llCard7.setVisibility(View.VISIBLE);
        } else {
            updateCarInfoRequest.setDangerousFlag("0");
            llCard6.setVisibility(View.GONE);
            llCard7.setVisibility(View.GONE);
        }
        // Labels each picture card from its path and audit status. initText reads the auditStatus
        // field updated above, so these calls must stay after it.
        initText(findCarByCarNumResponse.getData().getVehiclePic(),
                findCarByCarNumResponse.getData().getVehicleAuditStatus(),
                tvCard3Status);
        initText(findCarByCarNumResponse.getData().getGcCardPic(),
                findCarByCarNumResponse.getData().getGcCardAuditStatus(),
                tvCard4Status);
        initText(findCarByCarNumResponse.getData().getGcTransPic(),
                findCarByCarNumResponse.getData().getGcTransAuditStatus(),
                tvCard5Status);
        initText(findCarByCarNumResponse.getData().getHazardousTransPic(),
                findCarByCarNumResponse.getData().getHazardousTransAuditStatus(),
                tvCard6Status);
        initText(findCarByCarNumResponse.getData().getHazardousVehiclePic(),
                findCarByCarNumResponse.getData().getHazardousVehicleAuditStatus(),
                tvCard7Status);

        initText(findCarByCarNumResponse.getData().getZcCardPic(),
                findCarByCarNumResponse.getData().getZcCardAuditStatus(),
                tvCard1Status);
        initText(findCarByCarNumResponse.getData().getZcTransPic(),
                findCarByCarNumResponse.getData().getZcTransAuditStatus(),
                tvCard2Status);
        // Picture paths are copied last and without an emptiness check, replacing any path
        // uploaded earlier on this screen.
        updateCarInfoRequest.setVehiclePic(findCarByCarNumResponse.getData().getVehiclePic());
        updateCarInfoRequest.setGcTransPic(findCarByCarNumResponse.getData().getGcTransPic());
        updateCarInfoRequest.setZcCardPic(findCarByCarNumResponse.getData().getZcCardPic());
        updateCarInfoRequest.setHazardousVehiclePic(findCarByCarNumResponse.getData().getHazardousVehiclePic());
        updateCarInfoRequest.setHazardousTransPic(findCarByCarNumResponse.getData().getHazardousTransPic());
        updateCarInfoRequest.setZcTransPic(findCarByCarNumResponse.getData().getZcTransPic());
        updateCarInfoRequest.setGcCardPic(findCarByCarNumResponse.getData().getGcCardPic());

    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // startPhotoSelectActivity uses only request code 0; the result code tells which picture
        // slot the returned file belongs to.
        if (requestCode == 0) {
            switch (resultCode) {
                case 1005:
                    // Uploads the local file named by EXTRA_DATA. On success the returned path
                    // replaces the slot's request field and the card reads as uploaded; onFail
                    // leaves both unchanged.
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateCarInfoRequest.setZcCardPic(path);
                            tvCard1Status.setText("已上传");
                            tvCard1Status.setTextColor(getResources().getColor(R.color.blue));
                        }

                        @Override
                        public void onFail(String errorInfo) {

                        }
                    });
                    break;
                case 1006:
                    // Same flow for the ZcTransPic slot and card 2.
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateCarInfoRequest.setZcTransPic(path);
                            tvCard2Status.setTextColor(getResources().getColor(R.color.blue));
                            tvCard2Status.setText("已上传");
                        }

                        @Override
                        public void onFail(String errorInfo) {

                        }
                    });
                    break;
                case 1007:
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateCarInfoRequest.setVehiclePic(path);
                            tvCard3Status.setTextColor(getResources().getColor(R.color.blue));
                            tvCard3Status.setText("已上传");
                        }

                        @Override
                        public void onFail(String errorInfo) {

                        }
                    });
                    break;
                case 1008:
                    // Code 1008 fills the hazardous-transport slot shown on card 6, matching the
                    // code sent from ll_card6.
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateCarInfoRequest.setHazardousTransPic(path);
                            tvCard6Status.setTextColor(getResources().getColor(R.color.blue));
                            tvCard6Status.setText("已上传");
                        }

                        @Override
                        public void onFail(String errorInfo) {

                        }
                    });
                    break;
                case 1009:
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateCarInfoRequest.setHazardousVehiclePic(path);
                            tvCard7Status.setTextColor(getResources().getColor(R.color.blue));
                            tvCard7Status.setText("已上传");
                        }

                        @Override
                        public void onFail(String errorInfo) {

                        }
                    });
                    break;
                case 1010:
                    // Code 1010 fills the trailer-card slot shown on card 4, matching the code
                    // sent from ll_card4.
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateCarInfoRequest.setGcCardPic(path);
                            tvCard4Status.setText("已上传");
                            tvCard4Status.setTextColor(getResources().getColor(R.color.blue));
                        }

                        @Override
                        public void onFail(String errorInfo) {

                        }
                    });
                    break;
                case 1011:
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {

                            updateCarInfoRequest.setGcTransPic(path);
                            tvCard5Status.setTextColor(getResources().getColor(R.color.blue));
                            tvCard5Status.setText("已上传");
                        }

                        @Override
                        public void onFail(String errorInfo) {

                        }
                    });
                    break;

            }

        }
    }

    /**
     * Adds the update flag and starts the picker with request code 0, which onActivityResult
     * filters on.
     */
    private void startPhotoSelectActivity(Intent intent) {
        intent.putExtra("If_UPDATA", update);
        intent.setClass(mContext, MyInfoPhotoSelectActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Shows a wheel over the given strings and, on confirm, writes the choice into the target
     * view. Which view was passed decides the extra work, so the confirmed position must index the
     * same list the wheel shows.
     */
    private void getWhellDialog1(List<String> grade, final TextView textview) {
        // Copies the list into an array for the dialog bundle, so the wheel's positions match the
        // list's indices.
        final String[] values = grade.toArray(new String[grade.size()]);
        Bundle args = new Bundle();
        args.putBoolean("dialog_back", false);
        args.putBoolean("dialog_cancelable", false);
        args.putBoolean("dialog_cancelable_touch_out_side", true);
        args.putString("dialog_left", "取消");
        args.putString("dialog_right", "确定");
        args.putStringArray("dialog_wheel", values);
        WheelDialogFragment wheelDialogFragment = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class, args);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String selectText) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String selectText, int selectPos) {
                // For the vehicle type, the position selects from carTpyeDates because CarTypeList
                // was built from it in order. The type's dangerous flag also sets the hazardous
                // cards' visibility.
                if (textview.equals(tvCarType)) {
                    CarTypeResposeRef.DataBean b = carTpyeDates.get(selectPos);
                    updateCarInfoRequest.setVehicleStyleCode(b.getVehicleStyleCode() + "");
                    if (b.getDangerousFlag().equals("1")) {
                        updateCarInfoRequest.setDangerousFlag("1");
                        llCard6.setVisibility(View.VISIBLE);
                        llCard7.setVisibility(View.VISIBLE);
                    } else {
                        updateCarInfoRequest.setDangerousFlag("0");
                        llCard6.setVisibility(View.GONE);
                        llCard7.setVisibility(View.GONE);
                    }
                    tvCarType.setText(selectText);
                    dialog.dismiss();
                }
                if (textview.equals(tvCarNumberType)) {
                    // The position indexes carNumberTypeDates, which lines up with
                    // carNumberTypeList, and the record's code is stored as text.
                    CarNumberTypeRespose.DataBean b = carNumberTypeDates.get(selectPos);
                    updateCarInfoRequest.setVehicleLicenseCode(b.getVehicleLicenseCode() + "");
                    tvCarNumberType.setText(selectText);
                    dialog.dismiss();
                }
                if (textview.equals(tvChezhoushu)) {
                    // Position 0 clears the load field and returns early, so no tag is set. Any
                    // other position copies list2's entry; for example, position 6 ("6*4") gives
                    // "49".
                    if (selectPos == 0) {
                        textview.setText(selectText);
                        dialog.dismiss();
                        etWeight.setText("");
                        return;
                    } else {
                        etWeight.setText((String) list2.get(selectPos));
                    }
                }
                // Stores the chosen position as the view's tag. This shared tail also sets the
                // text and dismisses again for views already handled above.
                textview.setTag(selectPos);
                textview.setText(selectText);
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String selectText) {

            }
        });
        wheelDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Derives a card label. If the overall auditStatus field is "2", every card shows approved.
     * Otherwise an empty path gives not uploaded, a path with no status gives uploaded, and
     * statuses "0", "1" and "9" give uploaded, approved and rejected, the last in red; any other
     * status leaves the label unchanged. The parameter auditStatus is the per-picture status,
     * separate from the field read through this.
     */
    private void initText(String path, String auditStatus, TextView tv) {
        if (this.auditStatus.equals("2")) {
            tv.setText("审核通过");
            tv.setTextColor(getResources().getColor(R.color.blue));
        } else {
            if (TextUtils.isEmpty(path)) {//未上传
                tv.setText("未上传");
                tv.setTextColor(getResources().getColor(R.color.blue));
                return;
            }
            if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(auditStatus)) {
                tv.setText("已上传");
                tv.setTextColor(getResources().getColor(R.color.blue));
                return;
            }
            if (auditStatus.equals("0")) {
                tv.setText("已上传");
                tv.setTextColor(getResources().getColor(R.color.blue));
            } else if (auditStatus.equals("1")) {
                tv.setText("审核通过");
                tv.setTextColor(getResources().getColor(R.color.blue));
            } else if (auditStatus.equals("9")) {
                tv.setText("未通过审核");
                tv.setTextColor(getResources().getColor(R.color.red));
            }
        }

    }

}
