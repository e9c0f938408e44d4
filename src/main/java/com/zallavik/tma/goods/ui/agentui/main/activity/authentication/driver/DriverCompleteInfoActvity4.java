/*
 * Collects vehicle details for driver authentication: length, axle count, load, owner contact,
 * inspection date, licence file number, and an optional trailer plate and photos. A car record
 * passed in the intent prefills the form. Pickers and a wheel dialog fill the text views, and
 * photo picks come back through onActivityResult, where they are uploaded to set the trailer
 * picture references. Next validates the form and Skip does not; both, like the back confirmation,
 * go through save. save copies every value into the request held statically by
 * DriverCompleteInfoActvity3, posts it, and opens the next screen on success.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.CarNumberDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen state lives in the bound views plus a few fields; ifHandCar, annualDate and the two
 * picture references are what save sends beyond the view text.
 */
@Deprecated
public class DriverCompleteInfoActvity4 extends BaseActivity {
    /**
     * Request code used when save opens the next screen; onActivityResult does not check it and
     * hands every result to the photo factory first.
     */
    private static final int        SIGNATURE_REQUEST_CODE = 22;
    @BindView(R.id.tv_car_length)
    TextView                        tvCarLength;
    @BindView(R.id.et_total_weight)
    TextView                        et_total_weight;
    @BindView(R.id.tv_chezhoushu)
    TextView                        tvChezhoushu;
    @BindView(R.id.et_weight)
    EditText                        etWeight;
    @BindView(R.id.tv_time)
    TextView                        tvTime;
    @BindView(R.id.et_car_owner_name)
    EditText                        etCarOwnerName;
    @BindView(R.id.et_phone)
    EditText                        etPhone;
    @BindView(R.id.et_car_file_number)
    TextView                        et_car_file_number;
    /****************** 挂车信息 ********************/
    /**
     * 是否挂车
     */
    @BindView(R.id.ckb)
    CheckBox                        ckb;
    /**
     * 挂车车牌首字
     */
    @BindView(R.id.tv_first_car_number)
    TextView                        tv_first_car_number;
    /**
     * 除首字外的挂车车牌号
     */
    @BindView(R.id.et_hand_car_num)
    EditText                        etHandCarNum;
    /**
     * 勾选特别声明
     */
    @BindView(R.id.checkBox)
    CheckBox                        checkBox;
    @BindView(R.id.iv_1)
    ImageView                       iv1;
    @BindView(R.id.iv_2)
    ImageView                       iv2;
    @BindView(R.id.iv_camera)
    ImageView                       ivCamera;
    @BindView(R.id.tv_skip)
    TextView                        tvSkip;
    @BindView(R.id.tv_next)
    TextView                        tvNext;
    /**
     * Default load for each axle option, indexed like the axle wheel; it is built only when the
     * axle picker opens, and only that picker's callback reads it.
     */
    private List<String>            list2;

    private PhotoAlbumFactory       photoAlbumFactory;
    private FindCarByCarNumResponse carInfoRespose;
    /**
     * Formatted inspection date sent by save; stays null when the record has no date and none has
     * been picked.
     */
    private String                  annualDate;
    /**
     * Server references for the trailer licence photo and trailer road transport photo; set from
     * the record at load, replaced only after a successful upload, and rejected by the trailer
     * branch of Next when empty.
     */
    private String                  gcCardPic;
    private String                  gcTransPic;
    /**
     * "1" means a trailer is attached and "0" means none; the default is "1", so the trailer
     * checks in Next apply until the checkbox is cleared or the record says otherwise.
     */
    private String                  ifHandCar              = "1";


    @Override
    public int getLayoutId() {
        // Pan mode is set before the layout is inflated, so the focused field stays visible above
        // the keyboard without resizing the window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_complete_info4;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("车辆详情");
        // The factory must exist before any image click reaches photoAlbumFactory.show.
        ininFactory();
        ininListener();

        initData();
    }


    private void initData() {
        // Without a car record, only owner name and phone are prefilled, from the name kept on the
        // first step and the inherited login name; the other fields keep the layout's text.
        carInfoRespose = getIntent().getParcelableExtra("INTENT_CAR_INFO");
        if (carInfoRespose == null) {
            etCarOwnerName.setText(DriverCompleteInfoActvity1.cardName);
            etPhone.setText(loginName);
            return;
        }
        // The record holds the date as a decimal millisecond count; Long.valueOf throws on any
        // other text.
        if (!TextUtils.isEmpty(carInfoRespose.getData().getAnnualDate())) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String           format           = simpleDateFormat.format(new Date(Long.valueOf(carInfoRespose.getData().getAnnualDate())));
            tvTime.setText(format);
            annualDate = format;
        }
        // Each view is overwritten only when the record value is non-empty, so empty values keep
        // whatever the layout shows.
        if (!TextUtils.isEmpty(carInfoRespose.getData().getMeter())) {
            tvCarLength.setText(carInfoRespose.getData().getMeter());
        }
        if (!TextUtils.isEmpty(carInfoRespose.getData().getCarAxle())) {
            tvChezhoushu.setText(carInfoRespose.getData().getCarAxle());
        }
        if (!TextUtils.isEmpty(carInfoRespose.getData().getTonnage())) {
            etWeight.setText(carInfoRespose.getData().getTonnage());
        }
        if (!TextUtils.isEmpty(carInfoRespose.getData().getContactPerson())) {
            etCarOwnerName.setText(carInfoRespose.getData().getContactPerson());
        }
        if (!TextUtils.isEmpty(carInfoRespose.getData().getContactMobile())) {
            etPhone.setText(carInfoRespose.getData().getContactMobile());
        }

        // Any non-empty value other than "1" clears the checkbox; setChecked does not run the
        // click handler, so the trailer views' visibility is not changed here.
        if (!TextUtils.isEmpty(carInfoRespose.getData().getIfHandCar())) {
            ifHandCar = carInfoRespose.getData().getIfHandCar();
            if (ifHandCar.equals("1")) {
                ckb.setChecked(true);
            } else {
                ckb.setChecked(false);
            }
        }
        // The plate is split after its first character: "A12345" puts "A" in the prefix view and
        // "12345" in the edit field, and save joins them back in the same order.
        if (!TextUtils.isEmpty(carInfoRespose.getData().getHandCarNo())) {
            tv_first_car_number.setText(carInfoRespose.getData().getHandCarNo().substring(0, 1));
            etHandCarNum.setText(carInfoRespose.getData().getHandCarNo().substring(1));
        }


        // The helper's return value becomes the current picture reference, which Next checks and
        // save sends.
        gcCardPic = PictureManager.getWebImageToView(carInfoRespose.getData().getGcCardPic(), iv1, R.drawable.carinfo_detail1);
        gcTransPic = PictureManager.getWebImageToView(carInfoRespose.getData().getGcTransPic(), iv2, R.drawable.carinfo_detail2);

    }

    private void ininFactory() {
        photoAlbumFactory = new PhotoAlbumFactory();
    }


    /**
     * Back and the toolbar arrow both land here. "Keep uploading" only closes the dialog. "Return
     * and modify" saves the current, unvalidated form, and once the request succeeds it opens
     * DriverCompleteInfoActvity3 instead of finishing this screen.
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
                save(tvCarLength
                                .getText().toString(),
                        tvChezhoushu.getText().toString(),
                        etWeight.getText().toString(),
                        etCarOwnerName.getText().toString(),
                        etPhone.getText().toString(),
                        tv_first_car_number.getText() + etHandCarNum.getText().toString(),
                        et_total_weight.getText().toString(),
                        et_car_file_number.getText().toString(), DriverCompleteInfoActvity3.class);

                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void ininListener() {
        // The toolbar arrow is wired by hand because it is not in the @OnClick list.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackSave();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so system back never closes this screen directly; it always goes
        // through the confirmation dialog.
        BackSave();
    }

    /**
     * One handler for every bound click, dispatched on view id; pickers only fill views, and only
     * Next and Skip reach the network.
     */
    @OnClick({R.id.tv_car_length, R.id.tv_chezhoushu, R.id.tv_time, R.id.ckb, R.id.tv_first_car_number, R.id.tv_skip, R.id.tv_next, R.id.iv_camera, R.id.iv_1, R.id.iv_2})
    public void onViewClicked(View view) {
        List<String> list;
        switch (view.getId()) {
            // Fixed car length choices; the chosen string is shown as is and later sent as meter.
            case R.id.tv_car_length:
                list = new ArrayList<String>();
                list.add("4.3");
                list.add("5.3");
                list.add("6.5");
                list.add("6.8");
                list.add("7.2");
                list.add("7.6");
                list.add("8.0");
                list.add("8.6");
                list.add("9.6");
                list.add("11.0");
                list.add("12.5");
                list.add("13.0");
                list.add("13.5");
                list.add("14.5");
                list.add("15.0");
                list.add("16.0");
                list.add("17.0");
                list.add("17.5");
                list.add("17.8");
                list.add("18.0");
                list.add("18.5");
                list.add("21.0");
                getWhellDialog(list, tvCarLength);
                break;
            case R.id.tv_chezhoushu:
                // Axle options share indexes with list2. Picking "3" (index 2) fills the weight
                // with "25", and picking "1" (index 0) clears it.
                list = new ArrayList<String>();
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                list.add("6*2");
                list.add("6*4");
                // 与车轴数一一对应的默认载重量
                list2 = new ArrayList<>();
                list2.add("");
                list2.add("18");
                list2.add("25");
                list2.add("31");
                list2.add("43");
                list2.add("46");
                list2.add("49");

                getWhellDialog(list, tvChezhoushu);
                break;
            case R.id.tv_first_car_number:
                // The prefix is chosen from a dialog built around tv_first_car_number, which
                // receives the chosen character.
                CarNumberDialog.getWhellDialog(tv_first_car_number).show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_time:
                TimePickerDialog TimeDialog = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // This pattern ends in a space, unlike the one in initData, so a
                                // picked date is stored and sent with that trailing space.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                String           str = sdf.format(new Date(millseconds));
                                tvTime.setText(str);
                                annualDate = str;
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
                        .setType(Type.YEAR_MONTH_DAY)//控制年月日时分秒是否显示
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();
                TimeDialog.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ckb:
                // The click arrives after the checkbox has toggled, so isChecked is already the
                // new state; it shows or hides the trailer photos and plate row and sets the flag
                // save sends.
                if (ckb.isChecked()) {
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_hand_car_num).setVisibility(View.VISIBLE);
                    ifHandCar = "1";
                } else {
                    iv1.setVisibility(View.GONE);
                    iv2.setVisibility(View.GONE);
                    findViewById(R.id.ll_hand_car_num).setVisibility(View.GONE);
                    ifHandCar = "0";
                }
                break;
            // The camera icon and the first image both pick the trailer licence photo; touch tells
            // onActivityResult which slot the returned file fills.
            case R.id.iv_1:
            case R.id.iv_camera:
                touch = 1;
                photoAlbumFactory.show(this, R.drawable.pic3);
                break;
            case R.id.iv_2:
                touch = 2;
                photoAlbumFactory.show(this, R.drawable.pic5);
                break;

            // Checks run in this order and stop at the first empty field with a toast, so nothing
            // is saved until all of them pass.
            case R.id.tv_next:
                MobclickAgent.onEvent(mContext, "drvier_authentication_cardetails_next");
                if (TextUtils.isEmpty(tvCarLength.getText().toString())) {
                    CommonUtil.showSingleToast("请输入车长");
                    return;
                }
                if (TextUtils.isEmpty(tvChezhoushu.getText().toString())) {
                    CommonUtil.showSingleToast("请选择车轴");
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
                if (TextUtils.isEmpty(et_car_file_number.getText().toString())) {
                    CommonUtil.showSingleToast("请输入行驶证档案编号");
                    return;
                }

                if (TextUtils.isEmpty(et_total_weight.getText().toString())) {
                    CommonUtil.showSingleToast("请输入车辆总质量");
                    return;
                }
                // With a trailer, both uploaded photo references and both plate parts are required
                // and the declaration checkbox is ignored; without one, only the declaration must
                // be ticked.
                if (ifHandCar.equals("1")) {
                    if (TextUtils.isEmpty(gcCardPic)) {
                        CommonUtil.showSingleToast("请上传挂车行驶证照片");
                        return;
                    }
                    if (TextUtils.isEmpty(gcTransPic)) {
                        CommonUtil.showSingleToast("请上传挂车道路运输证照片");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_first_car_number.getText())) {
                        CommonUtil.showSingleToast("请选择挂车车牌首字");
                        return;
                    }
                    if (TextUtils.isEmpty(etHandCarNum.getText())) {
                        CommonUtil.showSingleToast("请输入挂车车牌号");
                        return;
                    }
                } else {
                    if (!checkBox.isChecked()) {
                        CommonUtil.showSingleToast("请同意请勾选声明");
                        return;
                    }
                }

                save(tvCarLength.getText().toString(),
                        tvChezhoushu.getText().toString(),
                        etWeight.getText().toString(),
                        etCarOwnerName.getText().toString(),
                        etPhone.getText().toString(),
                        tv_first_car_number.getText() + etHandCarNum.getText().toString(),
                        et_total_weight.getText().toString(),
                        et_car_file_number.getText().toString(), SignatureActivity.class);
                break;
            // Skip posts the form as it stands, with no checks, and targets the same signature
            // screen as Next.
            case R.id.tv_skip:
                MobclickAgent.onEvent(mContext, "drvier_authentication_cardetails_skip");
                save(tvCarLength.getText().toString(),
                        tvChezhoushu.getText().toString(),
                        etWeight.getText().toString(),
                        etCarOwnerName.getText().toString(),
                        etPhone.getText().toString(),
                        tv_first_car_number.getText() + etHandCarNum.getText().toString(),
                        et_total_weight.getText().toString(),
                        et_car_file_number.getText().toString(), SignatureActivity.class);
                break;
        }
    }

    /**
     * Writes into the static request shared with DriverCompleteInfoActvity3, so values set by
     * earlier steps remain and these fields overwrite theirs; the whole request is then posted.
     * Navigation to fin happens only in _onNext, so the user stays on this screen until a result
     * is delivered.
     */
    private void save(String meter, String carAxle, String tonnage, String contactPerson, String contactMobile, String handCarNo, String totalTonnage, String licenseNum, Class<?> fin) {
        DriverCompleteInfoActvity3.updateCarInfoRequest.setAnnualDate(annualDate);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setMeter(meter);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setCarAxle(carAxle);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setTonnage(tonnage);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setContactPerson(contactPerson);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setContactMobile(contactMobile);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setIfHandCar(ifHandCar);
        // handCarNo is the prefix text plus the edit text whatever ifHandCar holds.
        DriverCompleteInfoActvity3.updateCarInfoRequest.setHandCarNo(handCarNo);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setGcCardPic(gcCardPic);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setGcTransPic(gcTransPic);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setTotalTonnage(totalTonnage);
        DriverCompleteInfoActvity3.updateCarInfoRequest.setLicenseNum(licenseNum);
        ApiRef.getDefault().updateCarInfo(CommonUtil.getRequestBody(DriverCompleteInfoActvity3.updateCarInfoRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("保存成功");

                        // REORDER_TO_FRONT brings an existing instance of fin in the task to the
                        // front instead of creating another one.
                        Intent intent = new Intent(mContext, fin);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
                    }
                });
    }

    /**
     * Opens a wheel picker over list, writes the chosen entry into text, and stores the chosen
     * index as the view's tag. For the axle view it also fills the weight field from list2 at the
     * same index.
     */
    private void getWhellDialog(List<String> list, final TextView text) {

        // The wheel takes a String array, so the list is copied once before the bundle is built.
        String[] list1 = list.toArray(new String[list.size()]);
        Bundle   bundle = new Bundle();
        // 是否显示左返回
        bundle.putBoolean("dialog_back", false);
        // 是否可取消对话框
        bundle.putBoolean("dialog_cancelable", false);
        // 是否点击外部区域则弹窗消失
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        // 取消按钮
        bundle.putString("dialog_left", "取消");
        // 确定按钮
        bundle.putString("dialog_right", "确定");
        bundle.putStringArray("dialog_wheel", list1);
        WheelDialogFragment dialogFragment = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        dialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialogFragment, String s) {
                dialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment dialogFragment, String s) {
            }

            @Override
            public void onClickRight(DialogFragment dialogFragment, String s, int num) {
                Log.e("66666", "value=" + s);
                Log.e("66666", "num=" + num);
                // Views compare by identity here, so this branch runs only for the axle text view.
                if (text.equals(tvChezhoushu)) {
                    // Index 0 has no default load. The weight is cleared and the method returns
                    // before setTag, so the tag keeps any earlier index.
                    if (num == 0) {
                        text.setText(s);
                        dialogFragment.dismiss();

                        etWeight.setText("");
                        return;
                    } else {
                        // Any other index copies the matching default, overwriting a weight the
                        // user typed.
                        etWeight.setText(list2.get(num));
                    }
                }
                text.setTag(num);
                text.setText(s);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * 图片
     */
    private int touch = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String temp;
        // A non-null path from the factory is treated as a newly picked photo, and touch, set by
        // the last image click, selects its slot; with touch still 0 nothing is shown or uploaded.
        if ((temp = photoAlbumFactory.onActivityResult(requestCode, resultCode, data)) != null) {
            if (touch == 2) {
                // The local image shows at once, but gcTransPic changes only when the upload
                // succeeds. On failure the old reference stays, and pressing Next before the
                // upload returns still sees the old value.
                CommonUtil.showPic(iv2, temp);
                UploadImageUtils.Upload(temp, new UploadImageUtils.uploadListener() {

                    @Override
                    public void onSuccess(String path) {
                        gcTransPic = path;
                    }

                    @Override
                    public void onFail(String paths) {
                    }
                });
            }
            if (touch == 1) {
                CommonUtil.showPic(iv1, temp);

                // Same flow for the trailer licence photo, which feeds gcCardPic.
                UploadImageUtils.Upload(temp, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String path) {
                        gcCardPic = path;
                    }

                    @Override
                    public void onFail(String paths) {
                    }
                });
            }
        }
    }
}
