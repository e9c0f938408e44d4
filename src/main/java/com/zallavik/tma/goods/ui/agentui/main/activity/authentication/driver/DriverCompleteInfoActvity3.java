/*
 * Collects a driver's vehicle details (plate number, road transport permit number, vehicle type,
 * plate type and up to five certificate photos) and sends them to the server, then opens the next
 * or previous screen. At start it loads the vehicle type and plate type lists. Selections, photo
 * uploads and a server lookup by plate number all write into the same private fields. save()
 * copies those fields into the static updateCarInfoRequest and posts it. Photo results come back
 * through onActivityResult, which uses the touch field set at click time to pick the target image.
 * The back arrow and the system back key both go through one confirmation dialog, whose positive
 * choice saves before navigating.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.view.guideview.Guide;
import com.commonlib.view.guideview.GuideBuilder;
import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.CarNumberTypeRespose;
import com.zallavik.tma.goods.bean.ref.requestbean.FindCarByCarNumRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateCarInfoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CarTypeResposeRef;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.CheckBoxGroup;
import com.zallavik.tma.goods.widget.dialog.CarNumberDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen for the vehicle step of driver verification. The two dangerous-goods photo slots iv4 and
 * iv5 are shown or hidden by the dangerous flag. Their visibility later decides whether tv_next
 * requires those photos.
 */
@Deprecated
public class DriverCompleteInfoActvity3 extends BaseActivity {
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_road_transport_permit)
    EditText etRoadTransportPermit;
    @BindView(R.id.ckg_1)
    CheckBoxGroup ckg1;
    @BindView(R.id.ckg_2)
    CheckBoxGroup ckg2;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_first_car_number)
    TextView tv_first_car_number;
    @BindView(R.id.tv_car_Num_Type)
    TextView tvCarNumType;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_pipei)
    TextView tvPipei;
    /**
     * Opens the photo picker and turns its activity result into a file path; created in initView,
     * so it must not be used before then.
     */
    private PhotoAlbumFactory photoAlbumFactory;


    /**
     * Static, so it outlives this activity and is shared with any other code that reads or fills
     * it. initView only creates it when it is null, so values set earlier, such as the dangerous
     * flag, carry over into the next save.
     */
    public static UpdateCarInfoRequest updateCarInfoRequest;
    /**
     * Starts empty rather than null, so ckg1's listener can loop over it safely before the car
     * type request returns.
     */
    private List<CarTypeResposeRef.DataBean> carTpyeDates = new ArrayList<>();
    /**
     * Stays null until a plate lookup in matchCar succeeds; save only passes it to the next screen
     * when it is set.
     */
    private FindCarByCarNumResponse mCarInfoRespose;

    /**
     * Display names in the same order as carTpyeDates, so a wheel position can be used as an index
     * into carTpyeDates.
     */
    private List<String> CarTypeList;
    private List<CarNumberTypeRespose.DataBean> carNumberTypeDates;
    /**
     * Tells onActivityResult which image slot the picked photo is for. 1 to 5 match iv1 to iv5,
     * and it stays 0 until an image is tapped.
     */
    int touch;

    @Override
    public int getLayoutId() {
        // Sets pan mode before the layout is inflated, so the keyboard shifts the window instead
        // of resizing it over the input fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_complete_info3;
    }

    @Override
    public void initView() {
        setTitle("车辆信息");
        photoAlbumFactory = new PhotoAlbumFactory();
        if (updateCarInfoRequest == null) {
            updateCarInfoRequest = new UpdateCarInfoRequest();
        }
        ininDate();
        setListener();
        // Posting defers the guide until after tvPipei has been laid out, so the highlight can be
        // placed around the view's real position and size.
        tvPipei.post(new Runnable() {
            @Override
            public void run() {
                initGuideView();
            }
        });

    }

    private void initGuideView() {
        GuideBuilder builder = new GuideBuilder();
        // Highlights the match button with a semi-transparent overlay, rounded corners and padding
        // around the target; with auto-dismiss the guide closes on a tap, and touches outside are
        // not passed through.
        builder.setTargetView(tvPipei)
                .setAlpha(130)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setAutoDismiss(true)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });

        builder.addComponent(new SimpleComponent());

        Guide guide = builder.createGuide();

        guide.setShouldCheckLocInWindow(true);

        guide.show(this);
    }

    /**
     * Confirmation shown on every back attempt. Dismissing keeps the user here. Confirming saves
     * whatever is entered and, only once the server accepts it, opens DriverCompleteInfoActvity2;
     * this activity itself is not finished here.
     */
    private void BackSave() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("正在上传认证信息，是否返回");
        builder.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("返回并修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds the plate from the prefix selected in the dialog plus the typed
                // remainder, e.g. prefix "A" and typed "12345" give "A12345".
                save((tv_first_car_number.getText().toString() + etCarNum.getText().toString()), etRoadTransportPermit.getText().toString(), DriverCompleteInfoActvity2.class);
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * Loads both lookup lists at once. Until the car type list arrives, CarTypeList stays null and
     * the car type wheel does nothing, and ckg1's listener finds no code in the empty carTpyeDates.
     */
    private void ininDate() {
        ApiRef.getDefault().getCarTypeListRequest(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CarTypeResposeRef>(mContext, true) {
                    @Override
                    protected void _onNext(CarTypeResposeRef customerDataBeanList) {
                        // Replaces the empty placeholder list; the names are added in the same
                        // order so that getWhellDialog's position lookup stays valid.
                        carTpyeDates = customerDataBeanList.getData();
                        CarTypeList = new ArrayList<>();
                        for (CarTypeResposeRef.DataBean data : carTpyeDates
                                ) {
                            CarTypeList.add(data.getVehicleStyleName());
                        }
                    }
                });

        ApiRef.getDefault().getCarNumberTypeList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CarNumberTypeRespose>(mContext, true) {
                    @Override
                    protected void _onNext(CarNumberTypeRespose customerDataBeanList) {
                        carNumberTypeDates = customerDataBeanList.getData();
                    }

                    // Errors from the plate type request are ignored here, so a failure leaves
                    // carNumberTypeDates null with no message from this method.
                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    /**
     * Must run after initView has bound the views and created updateCarInfoRequest, since both
     * listeners write into it.
     */
    private void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackSave();
            }
        });
        ckg1.setOnSelectChangeListener(new CheckBoxGroup.OnSelectChangeListener() {
            @Override
            public void onSelect(String name) {
                // Only this exact label counts as dangerous goods: it reveals the two hazard photo
                // slots and sets the flag to "1". Any other label hides them and sets "0".
                if (name.equals("罐式挂车")){
                    iv4.setVisibility(View.VISIBLE);
                    iv5.setVisibility(View.VISIBLE);
                    updateCarInfoRequest.setDangerousFlag("1");
                }else {
                    iv4.setVisibility(View.GONE);
                    iv5.setVisibility(View.GONE);
                    updateCarInfoRequest.setDangerousFlag("0");
                }
                // Looks up the code for the chosen name. If several entries share the name, the
                // last one wins. If none matches, for example because the list has not loaded yet,
                // vehicleTypeId keeps its old value.
                for (CarTypeResposeRef.DataBean data : carTpyeDates
                        ) {
                    if (data.getVehicleStyleName().equals(name)) {
                        vehicleTypeId = data.getVehicleStyleCode() + "";
                    }
                }
                tvCarType.setText(name);
            }
        });
        ckg2.setOnSelectChangeListener(new CheckBoxGroup.OnSelectChangeListener() {
            @Override
            public void onSelect(String name) {
                // Checks by substring, in this order, so a label containing "大型汽车" yields "01"
                // even if it also contains "小型汽车". Only the exact label "其他" gives "99", and any
                // other label leaves the previous code unchanged.
                if (name.contains("大型汽车")) {
                    vehicleLicenseCode = "01";
                } else if (name.contains("小型汽车")) {
                    vehicleLicenseCode = "02";
                } else if (name.equals("其他")) {
                    vehicleLicenseCode = "99";
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path is null when the result is not a photo from the picker; nothing is shown or
        // uploaded in that case.
        String path = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (path != null) {
            if (touch == 1) {
                CommonUtil.showPic( iv1, path);
                // The upload runs asynchronously, so zcCardPic stays at its old value until
                // onSuccess fires. Pressing tv_next before then fails the photo check. A failed
                // upload also leaves the old value and gives no message.
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                      zcCardPic = url;

                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
            }
            // This branch starts a new if, but touch holds only one value, so at most one of the
            // five branches runs per result.
            if (touch == 2) {
                CommonUtil.showPic(iv2,path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                       zcTransPic = url;
                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
            } else if (touch == 3) {
                CommonUtil.showPic(iv3,path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        vehiclePic = url;
                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
            } else if (touch == 4) {
                CommonUtil.showPic(iv4, path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        hazardousTransPic = url;

                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
            } else if (touch == 5) {
                CommonUtil.showPic( iv5, path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        hazardousVehiclePic = url;
                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
            }

        }
    }

    /**
     * touch is set after the picker is opened, which is fine because the result only arrives in a
     * later onActivityResult call.
     */
    @OnClick({R.id.tv_next, R.id.tv_first_car_number, R.id.tv_skip, R.id.tv_car_type, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.tv_pipei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_1:
                photoAlbumFactory.show(this,R.drawable.pic1);
                touch = 1;
                break;
            case R.id.iv_2:
                photoAlbumFactory.show(this,R.drawable.pic4);
                touch = 2;
                break;
            case R.id.iv_3:
                photoAlbumFactory.show(this,R.drawable.pic2);
                touch = 3;
                break;
            case R.id.iv_4:
                photoAlbumFactory.show(this,R.drawable.pic6);
                touch = 4;
                break;
            case R.id.iv_5:
                photoAlbumFactory.show(this,R.drawable.pic7);
                touch = 5;
                break;

            case R.id.tv_car_type:
                // Ignored until the car type list has loaded, because CarTypeList is null before
                // then.
                if (CarTypeList != null) {
                    getWhellDialog(CarTypeList, tvCarType);

                }
                break;
            case R.id.tv_first_car_number:
                CarNumberDialog.getWhellDialog(tv_first_car_number).show(getSupportFragmentManager(), "");
                break;

            // Skip saves without any validation, so empty strings may be sent for missing fields,
            // and then it opens DriverCompleteInfoActvity4.
            case R.id.tv_skip: {
                MobclickAgent.onEvent(mContext, "drvier_authentication_carinfo_skip");
                save((tv_first_car_number.getText().toString() + etCarNum.getText().toString()), etRoadTransportPermit.getText().toString(), DriverCompleteInfoActvity4.class);
            }
            break;
            case R.id.tv_next: {
                MobclickAgent.onEvent(mContext, "drvier_authentication_carinfo_next");
                // Checks run in a fixed order, and only the first missing item is reported: text
                // fields first, then both selections, then the three photos that are always
                // required.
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
                if (TextUtils.isEmpty(vehicleTypeId)) {
                    CommonUtil.showSingleToast("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(vehicleLicenseCode)) {
                    CommonUtil.showSingleToast("请选择车牌类型");
                    return;
                }


                if (TextUtils.isEmpty(zcCardPic)) {
                    CommonUtil.showSingleToast("请上传主车行驶证照片");
                    return;
                }
                if (TextUtils.isEmpty(zcTransPic)) {
                    CommonUtil.showSingleToast("请上传主车道路运输证照片");
                    return;
                }
                if (TextUtils.isEmpty(vehiclePic)) {
                    CommonUtil.showSingleToast("请上传车辆正面照片");
                    return;
                }
                // The two hazard photos are required only while iv5 is visible, that is, while the
                // dangerous flag shown on screen is "1". Both sides of & are evaluated, but the
                // result is the same as with &&.
                if (TextUtils.isEmpty(hazardousTransPic)&iv5.getVisibility()!=View.GONE) {
                    CommonUtil.showSingleToast("请上传危化品从业资格证照片");
                    return;
                }
                if (TextUtils.isEmpty(hazardousVehiclePic)&iv5.getVisibility()!=View.GONE) {
                    CommonUtil.showSingleToast("请上传危化品罐检报告照片");
                    return;
                }
                save((tv_first_car_number.getText().toString() + etCarNum.getText().toString()), etRoadTransportPermit.getText().toString(), DriverCompleteInfoActvity4.class);
            }
            break;

            case R.id.tv_pipei:
                matchCar();
                break;
            default:
                break;
        }
    }

    private void matchCar() {
        // Empty only when both the prefix and the typed part are empty; a prefix alone passes this
        // check.
        String carNum = tv_first_car_number.getText().toString() + etCarNum.getText().toString();

        if (TextUtils.isEmpty(carNum)) {
            CommonUtil.showSingleToast("请输入车牌号");
            return;
        }

        ApiRef.getDefault().findCarByCarNum(CommonUtil.getRequestBody(new FindCarByCarNumRequest(carNum)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(FindCarByCarNumResponse customerDataBeanList) {
                        mCarInfoRespose = customerDataBeanList;
                        // Splits the returned plate back into its first character, used as the
                        // prefix, and the rest. For example "A12345" gives "A" and "12345".
                        tv_first_car_number.setText(customerDataBeanList.getData().getVehicleNum().substring(0,1));
                        etCarNum.setText(customerDataBeanList.getData().getVehicleNum().substring(1));
                        etRoadTransportPermit.setText(customerDataBeanList.getData().getRoadTransNo());

                        tvCarType.setText(customerDataBeanList.getData().getVehicleStyleName());
                        tvCarNumType.setText(customerDataBeanList.getData().getVehicleLicenseName());
                        // Overwrites both codes directly with the server values, so the checkbox
                        // groups' earlier choices no longer matter unless the user picks again.
                        vehicleTypeId = customerDataBeanList.getData().getVehicleStyleCode();
                        vehicleLicenseCode = customerDataBeanList.getData().getVehicleLicenseCode();

                        // A missing dangerous flag in the response would fail the equals call on
                        // the next line, since it is called on the returned value.
                        updateCarInfoRequest.setDangerousFlag(customerDataBeanList.getData().getDangerousFlag());
                        if (customerDataBeanList.getData().getDangerousFlag().equals("1")) {
                            iv4.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                             // Each photo field is set to whatever getWebImageToView returns,
                             // while the image is loaded into its view with a placeholder
                             // drawable.
                             zcCardPic = PictureManager.getWebImageToView(customerDataBeanList.getData().getZcCardPic(), iv1, R.drawable.car_info1);
                             zcTransPic = PictureManager.getWebImageToView(customerDataBeanList.getData().getZcTransPic(), iv2, R.drawable.car_info2);
                             vehiclePic = PictureManager.getWebImageToView(customerDataBeanList.getData().getVehiclePic(), iv3, R.drawable.car_info5);
                             hazardousTransPic = PictureManager.getWebImageToView(customerDataBeanList.getData().getHazardousTransPic(), iv4, R.drawable.car_info3);
                             hazardousVehiclePic = PictureManager.getWebImageToView(customerDataBeanList.getData().getHazardousVehiclePic(), iv5, R.drawable.car_info4);

                        } else {
                            iv4.setVisibility(View.GONE);
                            iv5.setVisibility(View.GONE);
                             zcCardPic = PictureManager.getWebImageToView(customerDataBeanList.getData().getZcCardPic(), iv1, R.drawable.car_info1);
                             zcTransPic = PictureManager.getWebImageToView(customerDataBeanList.getData().getZcTransPic(), iv2, R.drawable.car_info2);
                             vehiclePic = PictureManager.getWebImageToView(customerDataBeanList.getData().getVehiclePic(), iv3, R.drawable.car_info5);

                        }


                    }
                });
    }

    /**
     * Empty string means "not set". tv_next uses TextUtils.isEmpty on these, and save sends them
     * as they are.
     */
    private String vehicleTypeId = "";
    private String zcCardPic = "";
    private String zcTransPic = "";
    private String vehiclePic = "";
    private String hazardousTransPic = "";
    private String hazardousVehiclePic = "";
    private String vehicleLicenseCode = "";


    /**
     * Writes every field into the shared static request, then posts it; cls is only opened after
     * the server answers successfully. Nothing is changed here if the request fails.
     */
    private void save(String vehicleNum, String roadTransNo,Class<?>cls) {
        updateCarInfoRequest.setVehicleNum(vehicleNum);
        updateCarInfoRequest.setRoadTransNo(roadTransNo);
        updateCarInfoRequest.setVehicleStyleCode(vehicleTypeId);
        updateCarInfoRequest.setVehicleLicenseCode(vehicleLicenseCode);

        updateCarInfoRequest.setZcCardPic(zcCardPic);
        updateCarInfoRequest.setZcTransPic(zcTransPic);
        updateCarInfoRequest.setVehiclePic(vehiclePic);
        updateCarInfoRequest.setHazardousTransPic(hazardousTransPic);
        updateCarInfoRequest.setHazardousVehiclePic(hazardousVehiclePic);
        ApiRef.getDefault().updateCarInfo(CommonUtil.getRequestBody(updateCarInfoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResposeBean customerDataBeanList) {
                        CommonUtil.showSingleToast("保存成功");
                        Intent intent = new Intent(mContext, cls);
                        // Brings an existing instance of cls to the front instead of stacking a
                        // new copy, so moving between the steps does not pile up screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        if (mCarInfoRespose != null) {
                            intent.putExtra("INTENT_CAR_INFO", mCarInfoRespose);
                        }
                        startActivity(intent);
                    }
                });
    }


    @Override
    public void initPresenter() {

    }

    //选择车辆类型
    private void getWhellDialog(List<String> list, final TextView textView) {
        // Converts the names to an array for the wheel. The chosen position is then used as an
        // index into carTpyeDates, which relies on both lists having the same order.
        final String[] str = list.toArray(new String[list.size()]);
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable", false);
        // Back and plain cancel are turned off, but a touch outside still closes the dialog, in
        // which case nothing is changed.
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("dialog_left", "取消");
        bundle.putString("dialog_right", "确定");
        bundle.putStringArray("dialog_wheel", str);

        WheelDialogFragment wheelDialogFragment = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment fragment, String tag) {
                fragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment fragment, String tag, int position) {
                final CarTypeResposeRef.DataBean data = carTpyeDates.get(position);
                vehicleTypeId = data.getVehicleStyleCode() + "";

                // Unlike ckg1, which decides by label, this path takes the dangerous flag from the
                // selected entry's own data.
                if (data.getDangerousFlag().equals("1")) {
                    updateCarInfoRequest.setDangerousFlag("1");
                    iv4.setVisibility(View.VISIBLE);
                    iv5.setVisibility(View.VISIBLE);
                } else {
                    updateCarInfoRequest.setDangerousFlag("0");
                    iv4.setVisibility(View.GONE);
                    iv5.setVisibility(View.GONE);
                }
                // The tag from the wheel is shown as the type name.
                tvCarType.setText(tag);
                ckg1.setCheckBoXGone();

                fragment.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment fragment, String tag) {
            }
        });
        wheelDialogFragment.show(getSupportFragmentManager(), "");
    }
    /**
     * Does not call super, so the back key never closes the screen directly. Leaving happens only
     * through the dialog's save, once the server has accepted it.
     */
    @Override
    public void onBackPressed() {
        BackSave();
    }
}
