/*
 * Shows the driver's profile and identity-document photos, and lets the driver capture them again
 * and resubmit. getInfo copies the server record into updateDriverInfoRequest. That request then
 * gathers the ID card scan fields and uploaded image paths from onActivityResult, plus the typed
 * form text, and commitAllMessage sends it. Saving runs in a fixed order: declaration checkbox,
 * verify, a server check that the ID number is not taken, signature capture, signature upload,
 * then the submit. auditStatus and update, both read from the profile response, control the exit
 * prompt, the document status labels and the edit flag handed to the photo screen.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CheckIdNumRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateDriverInfoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckIdNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverInfoResponseNew;
import com.zallavik.tma.goods.utils.TempCloseFlagUtil;
import com.zallavik.tma.goods.utils.photoUtils.LookPhotoActivity;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.signature.SignatureActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * 我的信息
 */
@Deprecated
public class MyInfoActivity extends BaseActivity {

    
    TextView tvTitle;
    /**
     * This differs from the request code 0 used for the photo screen, so onActivityResult can tell
     * a signature result from a document result.
     */
    private static final int SIGNATURE_REQUEST_CODE = 112;//跳转到签名界面的请求码
    /**
     * Scan result from the 1001 photo result. It supplies the name, ID number, address, sex,
     * nationality, birthday, the trimmed front image path and the avatar path.
     */
    private ResultData resultData1;
    /**
     * Scan result from the 1002 photo result. It supplies the issuing authority, the validity text
     * and the trimmed back image path.
     */
    private ResultData resultData2;
    //审核状态，2为审核通过
    private String auditStatus = "0";
    //身份证正面是否上传成功
    private boolean blzhengmian1 = false;
    /**
     * Set as soon as a front scan result arrives, before its upload finishes. Together with
     * blzhengmian1 it lets verify tell "nothing scanned" apart from "scanned but the upload did
     * not succeed".
     */
    private boolean blzhengmian2 = false;
    //身份证反面是否上传成功
    private boolean blfanmian2;
    /**
     * Set only in the back image upload's onSuccess, never when the scan result merely arrives.
     */
    private boolean blFanmian1;
    /**
     * Single instance that every step writes into: profile values, then scan fields and upload
     * paths, then the typed text just before submit.
     */
    public UpdateDriverInfoRequest updateDriverInfoRequest;
    RelativeLayout rlTitle;
    ImageView ivBack;
    Button btnSave;
    CheckBox ck;
    /**
     * Stays null until getInfo's response arrives. onViewClicked passes an existing picture path
     * to the photo screen only after this is set.
     */
    DriverInfoResponseNew driverInfoResponse;
    EditText etArea;
    EditText etDetailedAddress;
    EditText etIdCardNum;
    EditText etName;
    EditText etOccupationalNum;
    EditText etPhoneNumber;
    LinearLayout llCard1;
    LinearLayout llCard2;
    LinearLayout llCard3;
    LinearLayout llCard4;
    LinearLayout llIdCardMessage;
    LinearLayout ll_ck;
    TextView tvCard1Status;
    TextView tvCard2Status;
    TextView tvCard3Status;
    TextView tvCard4Status;
    TextView tvLookSignature;

    /**
     * Defaults to true and is replaced only when the profile response carries a non-null update
     * flag. It is sent to the photo screen as If_UPDATA.
     */
    private Boolean update = true;

    @Override
    public int getLayoutId() {
        // Pans the window instead of resizing it when the soft keyboard opens, so a focused edit
        // field stays visible without squeezing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_my_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("我的信息");
        // Created before getInfo runs, because the profile callback writes into this object and
        // would otherwise have nothing to fill.
        updateDriverInfoRequest = new UpdateDriverInfoRequest();

        initEt();
        getInfo();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backPressed();
            }
        });
        TempCloseFlagUtil.tempCloseFlag(mContext,"该版本不支持修改个人信息，如需修改请联系客服");
    }

    /**
     * Asks for confirmation unless the overall audit status is "2", in which case the screen
     * closes at once. Note the button slots: the negative slot carries the confirm label and
     * closes the screen, while the positive slot carries the cancel label and only dismisses.
     */
    private void backPressed() {
        if (!auditStatus.equals("2")) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("是否退出？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            finish();
        }
    }

    /**
     * Posts an empty BaseRequestBean to fetch the profile. On success it copies every field into
     * updateDriverInfoRequest, sets auditStatus and update, fills the status labels and the form
     * fields, and shows the signature row when one exists.
     */
    private void getInfo() {
        ApiRef.getDefault().getDriverInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DriverInfoResponseNew>(mContext, true) {

                    @Override
                    protected void _onNext(DriverInfoResponseNew driverInfoResponse) {

                        //身份证性别
                        updateDriverInfoRequest.setSex(driverInfoResponse.getData().getSex());
                        //身份证民族
                        updateDriverInfoRequest.setNational(driverInfoResponse.getData().getNational());
                        //身份证生日
                        updateDriverInfoRequest.setBirthDay(driverInfoResponse.getData().getBirthDay());
                        //有效期止
                        updateDriverInfoRequest.setLimitEndDate(driverInfoResponse.getData().getLimitEndDate());
                        //有效期始
                        updateDriverInfoRequest.setLimitBegDate(driverInfoResponse.getData().getLimitBegDate());
                        //姓名
                        updateDriverInfoRequest.setDriverName(driverInfoResponse.getData().getDriverName());
                        //身份证地址
                        updateDriverInfoRequest.setAddress(driverInfoResponse.getData().getAddress());
                        //身份证号码
                        updateDriverInfoRequest.setIdNum(driverInfoResponse.getData().getIdNum());
                        //签发机关
                        updateDriverInfoRequest.setIssueauthority(driverInfoResponse.getData().getIssueauthority());
                        //从业号
                        updateDriverInfoRequest.setOccupNum(driverInfoResponse.getData().getOccupNum());
                        // Picture paths are copied as well, so a later save resends the stored
                        // pictures for any document the driver did not capture again.
                        updateDriverInfoRequest.setLicencePic(driverInfoResponse.getData().getLicencePic());
                        updateDriverInfoRequest.setIdFontPic(driverInfoResponse.getData().getIdFontPic());
                        updateDriverInfoRequest.setIdBackPic(driverInfoResponse.getData().getIdBackPic());
                        updateDriverInfoRequest.setAvatarPic(driverInfoResponse.getData().getAvatarPic());
                        updateDriverInfoRequest.setSignaturePic(driverInfoResponse.getData().getSignaturePic());
                        updateDriverInfoRequest.setOccupPic(driverInfoResponse.getData().getOccupPic());

                        MyInfoActivity.this.driverInfoResponse = driverInfoResponse;
                        // An empty audit status keeps the previous value ("0" on first load). This
                        // has to happen before the initText calls below, because an auditStatus of
                        // "2" makes every label read as approved.
                        if (!TextUtils.isEmpty(MyInfoActivity.this.driverInfoResponse.getData().getAuditStatus())) {
                            auditStatus = MyInfoActivity.this.driverInfoResponse.getData().getAuditStatus();
                        }
                        // A null flag leaves update at its default and does not touch the
                        // visibility of the save button or the checkbox row.
                        if (MyInfoActivity.this.driverInfoResponse.getData().getUpdate() != null) {
                            update = MyInfoActivity.this.driverInfoResponse.getData().getUpdate();
                            if (MyInfoActivity.this.driverInfoResponse.getData().getUpdate()) {
                                btnSave.setVisibility(View.VISIBLE);
                                ll_ck.setVisibility(View.VISIBLE);
                            } else {
                                btnSave.setVisibility(View.GONE);
                                ll_ck.setVisibility(View.GONE);
                            }
                        }
                        // Without per-document audit detail, each picture is rated with status
                        // "0". initText then shows "已上传" if a path exists and "未上传" if it does
                        // not.
                        if (MyInfoActivity.this.driverInfoResponse.getData().getRgtDriverAuditVo() != null) {
                            //身份证正面
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getIdFontPic(), MyInfoActivity.this.driverInfoResponse.getData().getRgtDriverAuditVo().getIdFontAuditStatus(), tvCard1Status);
                            //身份证反面
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getIdBackPic(), MyInfoActivity.this.driverInfoResponse.getData().getRgtDriverAuditVo().getIdBackAuditStatus(), tvCard2Status);
                            //驾驶证
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getLicencePic(), MyInfoActivity.this.driverInfoResponse.getData().getRgtDriverAuditVo().getLicenceAuditStatus(), tvCard3Status);
                            //从业资格证
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getOccupPic(), MyInfoActivity.this.driverInfoResponse.getData().getRgtDriverAuditVo().getOccupAuditStatus(), tvCard4Status);
                        } else {
                            //身份证正面
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getIdFontPic(), "0", tvCard1Status);
                            //身份证反面
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getIdBackPic(), "0", tvCard2Status);
                            //驾驶证
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getLicencePic(), "0", tvCard3Status);
                            //从业资格证
                            initText(MyInfoActivity.this.driverInfoResponse.getData().getOccupPic(), "0", tvCard4Status);
                        }

                        //姓名
                        if (!TextUtils.isEmpty(MyInfoActivity.this.driverInfoResponse.getData().getDriverName())) {
                            // Fields are filled only when the server value is non-empty, so an
                            // empty value leaves whatever the field already holds.
                            etName.setText(MyInfoActivity.this.driverInfoResponse.getData().getDriverName());
                        }
                        //身份证
                        if (!TextUtils.isEmpty(MyInfoActivity.this.driverInfoResponse.getData().getIdNum())) {
                            etIdCardNum.setText(MyInfoActivity.this.driverInfoResponse.getData().getIdNum());
                        }
                        //从业资格证号
                        if (!TextUtils.isEmpty(MyInfoActivity.this.driverInfoResponse.getData().getOccupNum())) {
                            etOccupationalNum.setText(MyInfoActivity.this.driverInfoResponse.getData().getOccupNum());
                        }
                        //区域详细地址
                        if (!TextUtils.isEmpty(MyInfoActivity.this.driverInfoResponse.getData().getAddress())) {
                            // Every "@" is removed before display, e.g. "A@B" shows as "AB".
                            // commitAllMessage later sends the field text as displayed, without
                            // those characters.
                            String address = MyInfoActivity.this.driverInfoResponse.getData().getAddress().replaceAll("@", "");
                            etDetailedAddress.setText(address);
                        }
                        //签名照
                        if (!TextUtils.isEmpty(MyInfoActivity.this.driverInfoResponse.getData().getSignaturePic())) {
                            // The viewer reads updateDriverInfoRequest at click time rather than
                            // the response, so it shows a newly uploaded signature once one has
                            // replaced the stored path.
                            findViewById(R.id.ll_qianming).setVisibility(View.VISIBLE);
                            findViewById(R.id.ll_qianming).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, LookPhotoActivity.class);
                                    intent.putExtra("path", updateDriverInfoRequest.getSignaturePic());
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same confirmation as the title bar's back icon.
        backPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two kinds of result arrive here: SIGNATURE_REQUEST_CODE from the signature screen and 0
        // from the photo screen, where the result code selects the document.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGNATURE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {//已成功签名
                //上传签名拍照
                UploadImageUtils.Upload(data.getStringExtra("PATH"), new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String path) {
                        updateDriverInfoRequest.setSignaturePic(path);
                        commitAllMessage();
                    }

                    @Override
                    public void onFail(String e) {
                        CommonUtil.showSingleToast("签名上传失败请重新签名并上传");
                    }
                });
            } else {//未签名
                CommonUtil.showSingleToast("您未上传签名照");
            }
        }
        // Result codes 1001 to 1004 are the same PHOTO_MODEL values onViewClicked sends. Any other
        // result code falls through the switch and changes nothing.
        if (requestCode == 0) {
            switch (resultCode) {
                //身份证正面
                case 1001:
                    // For the ID sides, EXTRA_DATA holds a serialized ResultData scan result. For
                    // the two certificates it holds a plain path string instead.
                    resultData1 = (ResultData) data.getSerializableExtra("EXTRA_DATA");
                    // Marks that a front scan came back, even if the upload below later fails.
                    blzhengmian2 = true;
                    //上传身份证正面
                    UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateDriverInfoRequest.setIdFontPic(path);
                            blzhengmian1 = true;
                            tvCard1Status.setText("已上传");
                            tvCard1Status.setTextColor(getResources().getColor(R.color.blue));
                        }

                        @Override
                        public void onFail(String e) {

                        }
                    });
                    //上传大头照
                    UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            // The avatar path is stored silently. Nothing in verify checks it.
                            updateDriverInfoRequest.setAvatarPic(path);
                        }

                        @Override
                        public void onFail(String e) {

                        }
                    });
                    //设置文本框值
                    //姓名
                    etName.setText(resultData1.getName());
                    //身份证号
                    etIdCardNum.setText(resultData1.getId());
                    // Name, number and address from the scan overwrite whatever the driver had
                    // typed in these fields.
                    etDetailedAddress.setText(resultData1.getAddress());
                    //性别
                    updateDriverInfoRequest.setSex(resultData1.getSex());
                    //民族
                    updateDriverInfoRequest.setNational(resultData1.getNational());
                    //生日转换
                    if (!TextUtils.isEmpty(resultData1.getBirthday())) {
                        String dateStr = resultData1.getBirthday();
                        // The Chinese year and month markers become "-" and the day marker is
                        // dropped, so a scanned birthday of year, month 1 and day 2 becomes
                        // "yyyy-1-2".
                        dateStr = dateStr.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");

                        // "yyyy-M-d" accepts one- or two-digit months and days, and reformatting
                        // with "yyyy-MM-dd" pads them, so month 1 and day 2 come out as "01" and
                        // "02". On a ParseException the previous birthday stays in the request.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            String dateStrs = sdf1.format(sdf.parse(dateStr));
                            updateDriverInfoRequest.setBirthDay(dateStrs);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                //身份证反面
                case 1002:

                    resultData2 = (ResultData) data.getSerializableExtra("EXTRA_DATA");
                    // Marks that a back scan came back. Only the upload's success sets blFanmian1.
                    blfanmian2 = true;
                    //签发机关
                    updateDriverInfoRequest.setIssueauthority(resultData2.getIssueauthority());
                    //有效期
                    if (!TextUtils.isEmpty(resultData2.getValidity()) && resultData2.getValidity().indexOf("-") >= 0) {
                        // Validity is split at the first "-": the text before it becomes the start
                        // date and everything after it the end date. A value with no "-" skips this
                        // and leaves the dates unchanged.
                        String start = resultData2.getValidity().substring(0, resultData2.getValidity().indexOf("-"));
                        // Because only the first "-" splits the text, any further "-" stays in the
                        // end part. For "X.Y.Z-P.Q.R", start is "X.Y.Z" and end is "P.Q.R".
                        String end = resultData2.getValidity().substring(resultData2.getValidity().indexOf("-") + 1);
                        // The long-term validity text has no date, so it is replaced with a fixed
                        // end date before the dot conversion.
                        if (!TextUtils.isEmpty(end) && end.equals("长期")) {
                            end = "2099-12-31";
                        }
                        // Dots become dashes, so "X.Y.Z" is stored as "X-Y-Z". The same applies to
                        // the end part.
                        String start_one = start.replaceAll("\\.", "-");
                        String end_one = end.replaceAll("\\.", "-");
                        updateDriverInfoRequest.setLimitBegDate(start_one);
                        updateDriverInfoRequest.setLimitEndDate(end_one);
                    }
                    //上传身份证反面
                    UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateDriverInfoRequest.setIdBackPic(path);
                            blFanmian1 = true;
                            tvCard2Status.setText("已上传");
                            tvCard2Status.setTextColor(getResources().getColor(R.color.blue));
                        }

                        @Override
                        public void onFail(String e) {

                        }
                    });
                    break;
                //驾驶证
                case 1003:
                    //上传驾驶证
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateDriverInfoRequest.setLicencePic(path);
                            tvCard3Status.setText("已上传");
                            tvCard3Status.setTextColor(getResources().getColor(R.color.blue));
                        }

                        @Override
                        public void onFail(String e) {

                        }
                    });
                    break;
                //从业资格证
                case 1004:
                    //上传从业资格证
                    UploadImageUtils.Upload(data.getStringExtra("EXTRA_DATA"), new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            updateDriverInfoRequest.setOccupPic(path);
                            tvCard4Status.setText("已上传");
                            tvCard4Status.setTextColor(getResources().getColor(R.color.blue));
                        }

                        @Override
                        public void onFail(String e) {

                        }
                    });
                    break;
            }

        }

    }

    /**
     * The typed text overwrites the values from the profile and the scans, so the driver's manual
     * edits win over both. This runs only after the signature upload has succeeded.
     */
    private void commitAllMessage() {
        updateDriverInfoRequest.setOccupNum(etOccupationalNum.getText().toString());
        updateDriverInfoRequest.setDriverName(etName.getText().toString());
        updateDriverInfoRequest.setIdNum(etIdCardNum.getText().toString());
        updateDriverInfoRequest.setAddress(etDetailedAddress.getText().toString());

        // Both success and error close the screen. Each logs a distinct analytics event, so a
        // failed submit also leaves the screen and the driver must reopen it to retry.
        ApiRef.getDefault().updateDriverInfo(CommonUtil.getRequestBody(updateDriverInfoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(MyInfoActivity.this) {

                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("提交成功，请等待审核");
                        finish();
                        MobclickAgent.onEvent(MyInfoActivity.this,"drvier_authentication_autograph_success");
                    }

                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                        CommonUtil.showSingleToast("提交失败，请重新提交");
                        finish();
                        MobclickAgent.onEvent(MyInfoActivity.this,"drvier_authentication_autograph_fail");
                    }
                });
    }

    private void initEt() {
        //设置某一些编辑框只能输入汉字
        CommonUtil.setETInputHanZi(etName);
        //设置某些编辑框不能输入空格
        CommonUtil.setETInputSpace(etIdCardNum);
        CommonUtil.setETInputSpace(etArea);
        CommonUtil.setETInputSpace(etDetailedAddress);
        CommonUtil.setETInputSpace(etArea);
    }

    /**
     * The first parameter is the stored picture path. Checks run in order: an overall audit status
     * of "2" wins, then an empty path shows not uploaded, then the per-document code. Codes "0",
     * "1" and "9" map to uploaded, approved and rejected (in red), and any other code leaves the
     * label unchanged. For example, auditStatus "0", a non-empty path and code "9" show the red
     * rejection text.
     */
    private void initText(String button, String status, TextView tvCardStatus) {
        if (auditStatus.equals("2")) {
            tvCardStatus.setText("审核通过");
            tvCardStatus.setTextColor(getResources().getColor(R.color.blue));
            return;
        }
        if (TextUtils.isEmpty(button)) {
            tvCardStatus.setText("未上传");
            tvCardStatus.setTextColor(getResources().getColor(R.color.blue));
            return;
        }
        if (status.equals("0")) {
            tvCardStatus.setText("已上传");
            tvCardStatus.setTextColor(getResources().getColor(R.color.blue));
        }
        if (status.equals("1")) {
            tvCardStatus.setText("审核通过");
            tvCardStatus.setTextColor(getResources().getColor(R.color.blue));
        }
        if (status.equals("9")) {
            tvCardStatus.setText("未通过审核");
            tvCardStatus.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false.
     * Picture checks come first, then the name, ID number and address fields, then the licence and
     * qualification certificate pictures.
     */
    private boolean verify() {//验证
        //空验证
        if (!blzhengmian2 & TextUtils.isEmpty(updateDriverInfoRequest.getIdFontPic())) {
            CommonUtil.showSingleToast("请上传身份证正面照");
            return false;
        }
        if (!blfanmian2 & TextUtils.isEmpty(updateDriverInfoRequest.getIdBackPic())) {
            CommonUtil.showSingleToast("请上传身份证反面照");
            return false;
        }
        // Only the front picture's upload sets blzhengmian1; the avatar's does not.
        if (!blzhengmian1 & TextUtils.isEmpty(updateDriverInfoRequest.getIdFontPic())) {
            // This is reached when no path is stored but a scan did come back, meaning the scan's
            // upload has not succeeded.
            CommonUtil.showSingleToast("身份证正面上传失败，请重新拍照上传");
            return false;
        }
        if (!blFanmian1 & TextUtils.isEmpty(updateDriverInfoRequest.getIdBackPic())) {
            CommonUtil.showSingleToast("身份证反面上传失败，请重新拍照上传");
            return false;
        }

        if (TextUtils.isEmpty(etName.getText().toString())) {
            CommonUtil.showSingleToast("请输入姓名");
            return false;

        } else if (TextUtils.isEmpty(etIdCardNum.getText().toString())) {
            CommonUtil.showSingleToast("请输入身份证号");
            return false;
        } else if (!Pattern.compile("([0-9]{17}([0-9]|X|x))").matcher(etIdCardNum.getText().toString()).matches()) {//身份证验证
            CommonUtil.showSingleToast("身份证格式填写不正确！");
            return false;
        } else if (TextUtils.isEmpty(etDetailedAddress.getText().toString())) {
            CommonUtil.showSingleToast("请输入地址");
            return false;
        }
        // Neither certificate has a flag, so only a stored path from the profile or a successful
        // upload satisfies these checks.
        if (TextUtils.isEmpty(updateDriverInfoRequest.getLicencePic())) {
            CommonUtil.showSingleToast("请上传驾驶证");
            return false;
        }
        if (TextUtils.isEmpty(updateDriverInfoRequest.getOccupPic())) {
            CommonUtil.showSingleToast("请上传从业资格证");
            return false;
        }

        return true;

    }

    /**
     * Always uses request code 0, which onActivityResult pairs with the photo screen. It passes
     * update so that screen receives the edit flag.
     */
    private void startPhotoSelectActivity(Intent in) {
        //是否可编辑
        in.putExtra("If_UPDATA", update);
        in.setClass(mContext, MyInfoPhotoSelectActivity.class);
        startActivityForResult(in, 0);
    }

    /**
     * Handles clicks on the four document rows and the save button; any other view id does
     * nothing.
     */
    public void onViewClicked(View view) {
        Intent in = new Intent();
        switch (view.getId()) {
            // 身份证正面
            case R.id.ll_card1:
                // Each document row sends its model number (1001 to 1004). onActivityResult
                // handles the same values as result codes.
                in.putExtra("PHOTO_MODEL", 1001);
                // An existing picture path is passed only once the profile has loaded. Before that
                // the photo screen receives no path.
                if (driverInfoResponse != null) {
                    in.putExtra("PHOTO_PATH", updateDriverInfoRequest.getIdFontPic());
                }
                startPhotoSelectActivity(in);
                break;
            // 身份证反面
            case R.id.ll_card2:
                in.putExtra("PHOTO_MODEL", 1002);
                if (driverInfoResponse != null) {
                    in.putExtra("PHOTO_PATH", updateDriverInfoRequest.getIdBackPic());
                }
                startPhotoSelectActivity(in);
                break;
            // 驾驶证
            case R.id.ll_card3:
                in.putExtra("PHOTO_MODEL", 1003);
                if (driverInfoResponse != null) {
                    in.putExtra("PHOTO_PATH", updateDriverInfoRequest.getLicencePic());
                }
                startPhotoSelectActivity(in);
                break;
            // 从业资格证
            case R.id.ll_card4:
                in.putExtra("PHOTO_MODEL", 1004);
                if (driverInfoResponse != null) {
                    in.putExtra("PHOTO_PATH", updateDriverInfoRequest.getOccupPic());
                }
                startPhotoSelectActivity(in);
                break;

            case R.id.btn_save:// 保存信息
                // The declaration checkbox is checked before any validation or network call.
                if (!ck.isChecked()) {
                    CommonUtil.showSingleToast("同意请勾选声明");
                    return;
                }
                // The ID number is checked with the server only after local validation passes. A
                // false isData() leads to signature capture, while a true value reports that the
                // number is registered to someone else.
                if (verify()) {
                    ApiRef.getDefault().checkIdNum(CommonUtil.getRequestBody(new CheckIdNumRequest(etIdCardNum.getText().toString())))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<CheckIdNumResponse>(mContext) {
                                @Override
                                protected void _onNext(CheckIdNumResponse response) {
                                    if (!response.isData()) {
                                        //获取签名
                                        Intent intent = new Intent(mContext, SignatureActivity.class);
                                        // The signature result comes back to onActivityResult
                                        // under SIGNATURE_REQUEST_CODE, which triggers the upload
                                        // and then the submit.
                                        startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
                                    } else {
                                        CommonUtil.showSingleToast("该身份证已被他人注册，请更换身份证");
                                    }
                                }
                            });

                }
                break;

        }
    }
}
