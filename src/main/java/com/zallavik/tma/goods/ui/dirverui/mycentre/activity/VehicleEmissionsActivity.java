/*
 * Lets the user view and submit a vehicle's emission-standard registration. On start it fetches
 * the stored record, prefills both the form and the request, and sets the two picture slots and
 * two panels from the audit and edit flags. Tapping a picture either previews it or opens the
 * photo picker, and uploadFlag remembers which picture the later onActivityResult upload belongs
 * to. The emission label comes from a server list shown in a wheel dialog, and the date comes from
 * a picker. On submit the form is checked field by field, copied into mSaveLvesInfoRequest and
 * posted, and the screen closes on success.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cc.shinichi.library.ImagePreview;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.SaveLvesInfoRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.LvesInfoResponseBean;
import com.zallavik.tma.goods.bean.driver.responsebean.PaiFangBiaoZhunResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.zallavik.tma.goods.widget.UploadPicImageView;
import com.zallavik.tma.goods.widget.dialog.VehicleEmissionsDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VehicleEmissionsActivity extends BaseActivity {
    /**
     * Picture slot for the epipic image. Tapping it previews or uploads depending on audit status,
     * and its status badge is set from the query result or after a successful upload.
     */
    @BindView(R.id.iv_upload_paifang)
    UploadPicImageView iv_upload_paifang;
    /**
     * Picture slot for the zcCardPic image. Its upload also returns field values that fill the
     * text inputs below.
     */
    @BindView(R.id.iv_xingshizheng)
    UploadPicImageView iv_xingshizheng;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_vehicle_emission)
    TextView tvVehicleEmission;
    @BindView(R.id.et_cheliang_daima)
    EditText et_cheliang_daima;
    @BindView(R.id.et_fadongjihao)
    EditText et_fadongjihao;
    /**
     * Row that opens the date picker. tv_zhuceriqi shows the chosen or prefilled date, and commit
     * rejects it while it is empty or still reads the placeholder "请选择".
     */
    @BindView(R.id.ll_zhucheriqi)
    View ll_zhucheriqi;
    @BindView(R.id.tv_zhuceriqi)
    TextView tv_zhuceriqi;

    /**
     * query shows ll_tongguo for audited status "2" and ll_tongguo_no for "9", and hides both for
     * any other status.
     */
    @BindView(R.id.ll_tongguo)
    View ll_tongguo;
    @BindView(R.id.ll_tongguo_no)
    View ll_tongguo_no;

    @BindView(R.id.et_pinpaileicing)
    EditText et_pinpaileicing;


    public static final int VEHICLEEMISSION = 1001;//车辆排放
    /**
     * Request body built up over the screen's life: query prefills it, uploads set its picture
     * URLs, and commit copies the text fields in before posting.
     */
    private SaveLvesInfoRequest mSaveLvesInfoRequest;
    /**
     * Last query result. It stays null until the response arrives, so the click handlers check it
     * through mLvesInfoResponseBeanIsNull before reading the audit status.
     */
    private LvesInfoResponseBean mLvesInfoResponseBean;
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Which picture the pending picker result is for: "0" for iv_upload_paifang, "1" for
     * iv_xingshizheng. It is null until a picker is first opened, and in that case
     * onActivityResult uploads nothing.
     */
    private String uploadFlag;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_emissions;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("车辆排放标准登记");
        // The request and the picker factory are created before query, so the response callback
        // and the click handlers find them non-null.
        mSaveLvesInfoRequest = new SaveLvesInfoRequest();
        photoAlbumFactory = new PhotoAlbumFactory();
        this.initCallBack();
        this.query();
    }

    private void query() {
        // Posts an empty base request to fetch the saved record, and handles the result in _onNext
        // below.
        ApiRef.getDefault().lvesInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LvesInfoResponseBean>(this.mContext,false,false) {


                    @Override
                    protected void _onNext(LvesInfoResponseBean response) {
                        mLvesInfoResponseBean = response;
                        if (!mLvesInfoResponseBeanIsNull()) {

                            // Copies the stored values into the request, so a resubmit without new
                            // uploads still passes commit's epipic and zcCardPic checks. lvesDesc
                            // gets the display name here; on submit it is replaced by a code only
                            // when the label matches one of the four cases.
                            mSaveLvesInfoRequest.setEngineNo(mLvesInfoResponseBean.getData().getEngineNo());
                            mSaveLvesInfoRequest.setEpipic(mLvesInfoResponseBean.getData().getEpipic());
                            mSaveLvesInfoRequest.setLvesDesc(mLvesInfoResponseBean.getData().getLvesName());
                            mSaveLvesInfoRequest.setVehicleIdentificationCode(mLvesInfoResponseBean.getData().getVehicleIdentificationCode());
                            mSaveLvesInfoRequest.setZcCardPic(mLvesInfoResponseBean.getData().getZcCardPic());

                            // The audited status picks the panel and badge state. "1" hides both
                            // panels and marks both pictures WAITCONFIRM. "2" shows ll_tongguo and
                            // leaves the badges as they are. "9" shows ll_tongguo_no and marks
                            // both FAIL. Any other value, null included, hides both panels and
                            // marks each picture ALREADY or NOUPLOAD depending on whether its URL
                            // is empty.
                            if ("1".equals(mLvesInfoResponseBean.getData().getAuditedStatus())) {

                                ll_tongguo.setVisibility(View.GONE);
                                ll_tongguo_no.setVisibility(View.GONE);
                                iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);
                                iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);


                            } else if ("2".equals(mLvesInfoResponseBean.getData().getAuditedStatus())) {
                                ll_tongguo.setVisibility(View.VISIBLE);
                                ll_tongguo_no.setVisibility(View.GONE);

                            } else if ("9".equals(mLvesInfoResponseBean.getData().getAuditedStatus())) {

                                ll_tongguo.setVisibility(View.GONE);
                                ll_tongguo_no.setVisibility(View.VISIBLE);
                                iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);
                                iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);


                            } else {
                                ll_tongguo.setVisibility(View.GONE);
                                ll_tongguo_no.setVisibility(View.GONE);

                                if (TextUtils.isEmpty(mLvesInfoResponseBean.getData().getEpipic())) {
                                    iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.NOUPLOAD);
                                } else {
                                    iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                                }

                                if (TextUtils.isEmpty(mLvesInfoResponseBean.getData().getZcCardPic())) {
                                    iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.NOUPLOAD);
                                } else {
                                    iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                                }

                            }

                            // canEdit "1" hides submit and disables the three inputs, and the
                            // emission label and date row stop taking taps. Any other value only
                            // makes submit visible.
                            if ("1".equals(mLvesInfoResponseBean.getData().getCanEdit())) {


                                btn_submit.setVisibility(View.GONE);

                                et_cheliang_daima.setEnabled(false);
                                et_fadongjihao.setEnabled(false);
                                et_pinpaileicing.setEnabled(false);
                                tvVehicleEmission.setClickable(false);
                                ll_zhucheriqi.setClickable(false);

                            } else {
                                btn_submit.setVisibility(View.VISIBLE);


                            }

                            // Each field is written only when the stored value is non-empty;
                            // otherwise the view keeps whatever text it already holds.
                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getVehicleIdentificationCode())) {
                                et_cheliang_daima.setText(mLvesInfoResponseBean.getData().getVehicleIdentificationCode());
                            }
                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getEngineNo())) {
                                et_fadongjihao.setText(mLvesInfoResponseBean.getData().getEngineNo());
                            }


                            if(!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getLvesName())){
                                tvVehicleEmission.setText(mLvesInfoResponseBean.getData().getLvesName());
                                tvVehicleEmission.setTextColor(getResources().getColor(R.color.blue));
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getEpipic())) {
                                PictureManager.getWebImageToView(mLvesInfoResponseBean.getData().getEpipic(), iv_upload_paifang);
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getZcCardPic())) {
                                PictureManager.getWebImageToView(mLvesInfoResponseBean.getData().getZcCardPic(), iv_xingshizheng);
                            }
                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getBrandModel())) {
                                et_pinpaileicing.setText(mLvesInfoResponseBean.getData().getBrandModel());
                            }
                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getRegistrationDate())) {
                                tv_zhuceriqi.setText(mLvesInfoResponseBean.getData().getRegistrationDate());
                            }


                        }

                    }


                    @Override
                    protected void _onError(String message) {
                        // Errors go only to the base subscriber, and the form stays as the layout
                        // built it.
                        super._onError(message);

                    }
                });
    }

    //查询排放标准
    private void getLvesDesc(){
        // Fetches the list of emission standards on every tap of the label and shows it in a wheel
        // dialog built around tvVehicleEmission, the view whose text btn_submit later maps to a
        // code.
        ApiRef.getDefault().paiFangBiaoZhun(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PaiFangBiaoZhunResponse>(this.mContext) {
                    @Override
                    protected void _onNext(PaiFangBiaoZhunResponse response) {
                        com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment vehicleEmissionsDialog=VehicleEmissionsDialog.getWhellDialog(tvVehicleEmission,response.getData(),VehicleEmissionsActivity.this.mContext);
                        vehicleEmissionsDialog.show(getSupportFragmentManager(),"");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * One click dispatcher for both picture slots, submit, the emission label and the date row.
     */
    @OnClick({R.id.iv_upload_paifang, R.id.btn_submit, R.id.iv_xingshizheng, R.id.tv_vehicle_emission, R.id.ll_zhucheriqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_paifang:
                // While the audited status is "1" or "2", the picture is only previewed full
                // screen as a one-item list. Otherwise, including before query returns, uploadFlag
                // "0" is recorded and the photo picker opens for this slot.
                if (!mLvesInfoResponseBeanIsNull() &&
                        ("1".equals(mLvesInfoResponseBean.getData().getAuditedStatus()) ||
                        "2".equals(mLvesInfoResponseBean.getData().getAuditedStatus())
                          )) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(iv_upload_paifang.getPicPath());
                    ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(this)
                            // 显示关闭按钮
                            .setShowCloseButton(true)
                            // 支持拖动关闭
                            .setEnableDragClose(true)
                            // 不显示下载按钮
                            .setShowDownButton(false)
                            // 设置要展示的图片
                            .setImageList(list)
                            // 完成上述设置项之后，最后调用start方法。
                            .start();
                    break;
                } else {
                    // The flag is set before show, so onActivityResult routes the picked file to
                    // the epipic upload.
                    uploadFlag = "0";
                    photoAlbumFactory.setView(iv_upload_paifang);
                    photoAlbumFactory.show(this, 0);
                }
                break;
            case R.id.iv_xingshizheng:
                xingShiZheng();
                break;
            case R.id.btn_submit:
                // Blocks submit while the label still shows the placeholder. TextUtils.equals
                // compares contents, so it works on the CharSequence returned by getText.
                if (TextUtils.equals(tvVehicleEmission.getText(),"请选择")){
                    CommonUtil.showSingleToast("请选择车辆排放标准!");
                    return;
                }
                // Maps the shown label to the code sent as lvesDesc; for example "国五" becomes
                // "30". A label outside these four leaves lvesDesc as query set it.
                switch (tvVehicleEmission.getText().toString()){
                    case "国三":
                        mSaveLvesInfoRequest.setLvesDesc("10");
                        break;
                    case "国四":
                        mSaveLvesInfoRequest.setLvesDesc("20");
                        break;
                    case "国五":
                        mSaveLvesInfoRequest.setLvesDesc("30");
                        break;
                    case "国六":
                        mSaveLvesInfoRequest.setLvesDesc("40");
                        break;
                }
                commit();
                break;
            case R.id.tv_vehicle_emission:
                getLvesDesc();
                break;
            case R.id.ll_zhucheriqi:
                // Builds a year-month-day picker whose callback writes the chosen day into
                // tv_zhuceriqi, which commit reads.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                Date date=new Date(millseconds);
                                // The pattern ends with a space, so the shown text carries a
                                // trailing space; commit trims it before storing the date in the
                                // request.
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                String s=sf.format(date);

                                tv_zhuceriqi.setText(s);

                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setThemeColor(Color.argb(128, 0, 0, 0))
                        .setType(Type.YEAR_MONTH_DAY)//不显示时分秒
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    //提交
    private void commit() {
        // Checks run in a fixed order and stop at the first failure with a toast. Values that
        // passed are already written into mSaveLvesInfoRequest, and they are written again on the
        // next attempt.
        if (TextUtils.isEmpty(et_cheliang_daima.getText().toString().trim())) {
            CommonUtil.showSingleToast("请输入车辆识别代号!");
            return;
        } else {
            mSaveLvesInfoRequest.setVehicleIdentificationCode(et_cheliang_daima.getText().toString().trim());
        }
        if (TextUtils.isEmpty(et_fadongjihao.getText().toString().trim())) {
            CommonUtil.showSingleToast("请输入发动机号!");
            return;
        } else {
            mSaveLvesInfoRequest.setEngineNo(et_fadongjihao.getText().toString().trim());
        }
        // The pictures are checked on the request rather than on the views, because only a
        // successful upload or the prefill from query sets these URLs.
        if (TextUtils.isEmpty(mSaveLvesInfoRequest.getEpipic())) {
            CommonUtil.showSingleToast("请上传环保信息随车清单!");
            return;
        }
        if (TextUtils.isEmpty(mSaveLvesInfoRequest.getZcCardPic())) {
            CommonUtil.showSingleToast("请上传行驶证!");
            return;
        }
        if (TextUtils.isEmpty(et_pinpaileicing.getText().toString().trim())) {
            CommonUtil.showSingleToast("请输入品牌型号!");
            return;
        } else {
            mSaveLvesInfoRequest.setBrandModel(et_pinpaileicing.getText().toString().trim());
        }
        // After trimming, the date must be non-empty and must not be the placeholder.
        if (!TextUtils.isEmpty(tv_zhuceriqi.getText().toString().trim()) &&
                !"请选择".equals(tv_zhuceriqi.getText().toString().trim())) {
            mSaveLvesInfoRequest.setRegistrationDate(tv_zhuceriqi.getText().toString().trim());
        } else {
            CommonUtil.showSingleToast("请输入注册日期!");
            return;
        }


        // Posts the filled request. On success it shows a toast and closes the screen; on error
        // nothing is reset, so the user can correct the form and submit again.
        ApiRef.getDefault().saveLvesInfo(CommonUtil.getRequestBody(mSaveLvesInfoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(this.mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        CommonUtil.showSingleToast("申请成功！");
                        finish();

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });


    }

    //行驶证
    private void xingShiZheng() {
        // Follows the same rule as the epipic slot: statuses "1" and "2" preview the current
        // picture, and any other status records uploadFlag "1" and opens the picker.
        if (!mLvesInfoResponseBeanIsNull() && ("1".equals(mLvesInfoResponseBean.getData().getAuditedStatus()) ||
                "2".equals(mLvesInfoResponseBean.getData().getAuditedStatus()))) {
            ArrayList<String> list = new ArrayList<>();
            list.add(iv_xingshizheng.getPicPath());
            ImagePreview
                    .getInstance()
                    // 上下文
                    .setContext(this)
                    // 显示关闭按钮
                    .setShowCloseButton(true)
                    // 支持拖动关闭
                    .setEnableDragClose(true)
                    // 不显示下载按钮
                    .setShowDownButton(false)
                    // 设置要展示的图片
                    .setImageList(list)
                    // 完成上述设置项之后，最后调用start方法。
                    .start();
        } else {
            uploadFlag = "1";
            photoAlbumFactory.setView(iv_xingshizheng);
            photoAlbumFactory.show(this, 0);
        }
    }

    /**
     * True while no query response has arrived or the response carried no data. It guards the
     * getData reads in the click handlers and the query callback.
     */
    private boolean mLvesInfoResponseBeanIsNull() {
        return mLvesInfoResponseBean == null ||
                mLvesInfoResponseBean.getData() == null;
    }

    /**
     * Picker results arrive here. uploadFlag, set when the picker was opened, decides which
     * picture and which upload path apply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        //环保信息随车清单
        if (resultCode == Activity.RESULT_OK && "0".equals(uploadFlag)) {
            String picPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
            if (TextUtils.isEmpty(picPath)) {
                return;
            }


            // Uploads the file. On success the returned URL becomes the request's epipic, is shown
            // in the slot and sets its badge to ALREADY. On failure the previous URL stays in
            // place.
            UploadImageUtils.Upload(picPath, new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String url) {

                    mSaveLvesInfoRequest.setEpipic(url);
                    PictureManager.getWebImageToView(url, iv_upload_paifang);
                    iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                }

                @Override
                public void onFail(String msg) {


                }
            });


        }


        //行驶证
        if (resultCode == Activity.RESULT_OK && "1".equals(uploadFlag)) {
            // The two flag values exclude each other, so at most one upload starts per result.
            String picPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
            if (TextUtils.isEmpty(picPath)) {
                return;
            }

            // Uploads through UploadXingShiZheng, whose success callback returns field values
            // along with the stored file name. Only onSuccessXingShiZheng is acted on here.
            UploadUserInfoUtils.UploadXingShiZheng(mContext, picPath, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccessXingShiZheng(XingShiZhengReadResponse response) {

                    // Non-empty returned values overwrite what the user typed, and empty ones
                    // leave the user's text as it is.
                    if (!TextUtils.isEmpty(response.getData().getVin())) {
                        et_cheliang_daima.setText(response.getData().getVin());
                    }
                    if (!TextUtils.isEmpty(response.getData().getEngine_no())) {
                        et_fadongjihao.setText(response.getData().getEngine_no());
                    }
                    if (!TextUtils.isEmpty(response.getData().getBrandMode())) {
                        et_pinpaileicing.setText(response.getData().getBrandMode());
                    }
                    if (!TextUtils.isEmpty(response.getData().getRegistrationDate())) {
                        tv_zhuceriqi.setText(response.getData().getRegistrationDate());
                    }

                    // The returned file name becomes zcCardPic, which commit later checks and
                    // sends, and it is also loaded into the slot.
                    mSaveLvesInfoRequest.setZcCardPic(response.getData().getFileName());
                    PictureManager.getWebImageToView(response.getData().getFileName(), iv_xingshizheng);
                    iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);


                }

                @Override
                public void onSuccess(UploadRegisterResponse response) {

                }

                @Override
                public void onFail(String msg) {


                }
            }, "1");
        }


    }


    private void initCallBack() {


    }


}
