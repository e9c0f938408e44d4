/*
 * Lets an agent review and complete identity details. On start it loads the saved record from
 * getAgentInfo into the form. Tapping either card image launches a scanner whose result arrives in
 * onActivityResult, fills the form and uploads the photos. The next button runs verify() and then
 * opens SignatureActivity; the returned signature is uploaded and its URL handed to save() or to
 * retrySave(), chosen by canRetryUpdate, which is set while loading. Shared fields carry state
 * between these steps: the two side flags, the image URL fields, and the form text that verify()
 * copies out. Uploads finish asynchronously and overwrite the URL fields as they arrive.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zallavik.tma.goods.bean.ref.requestbean.SaveAgentInfoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentInfoResponse;
import com.zallavik.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.zallavik.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.zallavik.tma.goods.utils.photoUtils.LookPhotoActivity;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.ReminderDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.signature.SignatureActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.RequestBody;

/**
 * 完善信息
 */
public class AgentInfoActivity extends BaseActivity {
    /**
     * Request code for SignatureActivity. onActivityResult checks it only after passing every
     * result to both card factories.
     */
    private static final int SIGNATURE_REQUEST_CODE = 123;
    @BindView(R.id.iv_id_card_1)
    ImageView ivIdCard1;
    @BindView(R.id.iv_id_card_2)
    ImageView ivIdCard2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_tips1)
    TextView tv_tips1;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;
    @BindView(R.id.checkBox)
    CheckBox ck;
    /**
     * Both factories are created in inintFactory() before any card tap or result can reach them.
     */
    private IdCardFrontFactory idCardFrontFactory;
    private ResultData resultData1;
    private IdCardReverseFactory idCardReverseFactory;
    private ResultData resultData2;
    /**
     * Set when the back side is supplied, either by the loaded record or by a scan; a failed
     * upload clears it again, and verify() stops while it is false.
     */
    private boolean     blfanmian2;
    /**
     * Same rule as blfanmian2 for the front side; a failed upload of either the front image or the
     * avatar clears it.
     */
    private boolean     blzhengmian2;
    private String sex;
    private String national;
    private String birthday;
    private String address = "";
    /**
     * Validity text from the back-side scan, split into start and end dates when saving; while it
     * is null or has no '-', the loaded limitBegDate and limitEndDate are sent instead.
     */
    private String validity;
    private String idCard = "";
    private String name = "";
    /**
     * Hold server URLs: first the loaded record's pictures, then the result of each successful
     * upload; save() and retrySave() send them unchanged.
     */
    private String contraryTrimImagePath = "";
    private String frontTrimImagePath    = "";
    private String cardAvatarPath = "";
    /**
     * Audit status of the loaded record, staying "0" when the record has none; backPressed() skips
     * its exit dialog only when this equals "20".
     */
    private String myInfoStatus = "0";
    private String issueauthority;
    private String limitBegDate;
    private String limitEndDate;
    /* valStatus 为 "2" 且 auditStatus 为 "0" 或 "9" 时为 true，保存时改走 updateByApp */
    private boolean     canRetryUpdate = false;



    @Override
    public int getLayoutId() {
        // Set during layout setup so that the keyboard pans the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_agent_complete_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的信息");
        // Creates the factories before the record is queried, so a scan result can never meet a
        // null factory.
        inintFactory();
        queryInfo();

        // The toolbar back icon goes through the same exit check as the system back key.
        this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressed();
            }
        });
    }

    /**
     * Sends an empty base request; the response fills the form, the side flags, the image URLs and
     * the retry flag.
     */
    private void queryInfo() {
        BaseRequestBean requestBean = new BaseRequestBean();
        RequestBody requestBody = CommonUtil.getRequestBody(requestBean);
        ApiRef.getDefault().getAgentInfo(requestBody)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgentInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(final AgentInfoResponse baseResposeBean) {

                        //valStatus 为 "2" 时，auditStatus 为 "0" 或 "9" 都允许走更新流程重新提交
                        String valStatus = baseResposeBean.getData().getValStatus();
                        // Example: valStatus "2" with auditStatus "9" sets canRetryUpdate, so the
                        // signature upload later calls retrySave(); any other pair leaves it false
                        // and save() is used.
                        if (!TextUtils.isEmpty(valStatus) && valStatus.equals("2")) {
                            String auditStatus = baseResposeBean.getData().getAuditStatus();
                            if (!TextUtils.isEmpty(auditStatus)) {
                                boolean isApproved = auditStatus.equals("0");
                                if (auditStatus.equals("9") | isApproved) {
                                    canRetryUpdate = true;
                                }
                            }
                        }

                        etName.setText(baseResposeBean.getData().getBrokerName());
                        etAddress.setText(baseResposeBean.getData().getAddress());
                        etIdCard.setText(baseResposeBean.getData().getIdNum());
                        sex = baseResposeBean.getData().getSex();
                        national = baseResposeBean.getData().getNational();
                        birthday = baseResposeBean.getData().getBirthDay();
                        issueauthority = baseResposeBean.getData().getIssueauthority();
                        limitBegDate = baseResposeBean.getData().getLimitBegDate();
                        limitEndDate = baseResposeBean.getData().getLimitEndDate();
                        // Each side counts as supplied when the loaded record holds its picture, so
                        // verify() passes without a new scan. The image paths fall back to the server URLs below.
                        blfanmian2 = !TextUtils.isEmpty(baseResposeBean.getData().getIdBackPic());
                        blzhengmian2 = !TextUtils.isEmpty(baseResposeBean.getData().getIdFontPic());

                        // Shows the stored card images, passing the placeholder drawables for each
                        // side.
                        PictureManager.getWebImageToView(baseResposeBean.getData().getIdFontPic(), ivIdCard1,R.drawable.bg_idcard_1);
                        PictureManager.getWebImageToView(baseResposeBean.getData().getIdBackPic(), ivIdCard2,R.drawable.bg_idcard_2);

                        frontTrimImagePath = baseResposeBean.getData().getIdFontPic();
                        contraryTrimImagePath = baseResposeBean.getData().getIdBackPic();
                        cardAvatarPath = baseResposeBean.getData().getAvatarPic();
                        if (baseResposeBean.getData().getAuditStatus() != null) {
                            myInfoStatus = baseResposeBean.getData().getAuditStatus();
                        }

                        // A null audit status matches none of the statuses checked below.
                        if ("0".equals(baseResposeBean.getData().getAuditStatus())) {
                            initDialog();
                            MobclickAgent.onEvent(mContext, "owner_mine_authenticate_button");
                        } else if (!"1".equals(baseResposeBean.getData().getAuditStatus())) {
                            if ("2".equals(baseResposeBean.getData().getAuditStatus())) {
                                findViewById(R.id.ll_buttom).setVisibility(View.GONE);
                                findViewById(R.id.linear_tips).setVisibility(View.GONE);

                            }
                        }

                        // The signature row is shown only when the record has a signature picture;
                        // tapping it opens that picture in LookPhotoActivity.
                        if (!TextUtils.isEmpty(baseResposeBean.getData().getSignaturePic())) {
                            findViewById(R.id.et_qianming).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(mContext, LookPhotoActivity.class);
                                    intent.putExtra("path", baseResposeBean.getData().getSignaturePic());
                                    startActivity(intent);
                                }
                            });
                            findViewById(R.id.LL_qianming).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.LL_qianming).setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Builds the reminder dialog and replaces its tv text before showing it.
     */
    private void initDialog() {
        ReminderDialog dialog = new ReminderDialog.Builder(mContext).create();
        TextView tv = dialog.findViewById(R.id.tv);
        tv.setText("1.身份证正面照，     2身份证反面照");
        dialog.show();
    }

    private void inintFactory() {
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
    }

    /**
     * Card taps open the matching scanner with its guide drawable; the next button asks for a
     * signature only after verify() passes.
     */
    @OnClick({R.id.iv_id_card_1, R.id.iv_id_card_2, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_1:
                idCardFrontFactory.show(this,R.drawable.pic8);
                break;
            case R.id.iv_id_card_2:
                idCardReverseFactory.show(this,R.drawable.pic9);
                break;
            case R.id.tv_next:
                if (verify()) {
                    // The signature result comes back in onActivityResult under
                    // SIGNATURE_REQUEST_CODE, where the actual save is started.
                    startActivityForResult(new Intent(mContext, SignatureActivity.class), SIGNATURE_REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * 重新提交信息，走 updateByApp 接口。
     */
    private void retrySave(String signaturePic) {
        SaveAgentInfoRequest saveAgentInfoRequest = new SaveAgentInfoRequest();
        saveAgentInfoRequest.setBrokerName(name);
        saveAgentInfoRequest.setIdNum(idCard);
        saveAgentInfoRequest.setIdFontPic(frontTrimImagePath);
        saveAgentInfoRequest.setIdBackPic(contraryTrimImagePath);
        saveAgentInfoRequest.setAvatarPic(cardAvatarPath);
        saveAgentInfoRequest.setAddress(address);
        saveAgentInfoRequest.setSex(sex);
        saveAgentInfoRequest.setNational(national);
        saveAgentInfoRequest.setIssueauthority(issueauthority);
        if (!TextUtils.isEmpty(birthday)) {
            // Example: "1990年1月2日" becomes "1990-1-2", parses with yyyy-M-d and is sent as
            // "1990-01-02".
            String birthDay = birthday.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日","");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                saveAgentInfoRequest.setBirthDay(dateFormat.format(sdf.parse(birthDay)));
            } catch (ParseException e) {
                // On a parse failure the birthday is left out of the request and the save still
                // goes ahead.
                e.printStackTrace();
            }
        }
        if (validity != null && validity.indexOf('-') >= 0) {
            // Splits at the first '-', so the text before it is the start date. Input with no '-'
            // takes the else branch instead.
            String limitBegDate = validity.substring(0, validity.indexOf('-'));
            String limitEndDate = validity.substring(validity.indexOf('-') + 1);//结束时间
            // Example: "2015.01.01-长期" gives start "2015-01-01" and end "2099-12-31" after the
            // dots are replaced with '-'.
            if (!TextUtils.isEmpty(limitEndDate)&&limitEndDate.equals("长期")) {
                limitEndDate ="2099-12-31";
            }
            limitBegDate = limitBegDate.replaceAll("\\.", "-");
            limitEndDate = limitEndDate.replaceAll("\\.", "-");
            saveAgentInfoRequest.setLimitBegDate(limitBegDate);
            saveAgentInfoRequest.setLimitEndDate(limitEndDate);
        } else {
            // Falls back to the dates from the loaded record when no scan has supplied a validity
            // string.
            saveAgentInfoRequest.setLimitBegDate(limitBegDate);
            saveAgentInfoRequest.setLimitEndDate(limitEndDate);
        }
        saveAgentInfoRequest.setSignaturePic(signaturePic);
        RequestBody requestBody = CommonUtil.getRequestBody(saveAgentInfoRequest);
        ApiRef.getDefault().updateByApp(requestBody)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("保存成功");
                    }
                });
    }

    /**
     * First-time submission through saveAgentInfo; both methods share the date rules shown in
     * retrySave().
     */
    private void save(String signaturePic) {
        SaveAgentInfoRequest saveAgentInfoRequest = new SaveAgentInfoRequest();
        saveAgentInfoRequest.setBrokerName(name);
        saveAgentInfoRequest.setIdNum(idCard);
        saveAgentInfoRequest.setIdFontPic(frontTrimImagePath);
        saveAgentInfoRequest.setIdBackPic(contraryTrimImagePath);
        saveAgentInfoRequest.setAvatarPic(cardAvatarPath);
        saveAgentInfoRequest.setAddress(address);
        saveAgentInfoRequest.setSex(sex);
        saveAgentInfoRequest.setNational(national);
        saveAgentInfoRequest.setIssueauthority(issueauthority);
        if (!TextUtils.isEmpty(birthday)) {
            String birthDay = birthday.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日","");
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-M-d");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                saveAgentInfoRequest.setBirthDay(dateFormat.format(sdf.parse(birthDay)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (validity != null && validity.indexOf('-') >= 0) {
            String limitBegDate = validity.substring(0, validity.indexOf('-'));
            String limitEndDate = validity.substring(validity.indexOf('-')+1);//结束时间
            if (!TextUtils.isEmpty(limitEndDate)&&limitEndDate.equals("长期")) {
                limitEndDate ="2099-12-31";
            }
            limitBegDate = limitBegDate.replaceAll("\\.", "-");
            limitEndDate = limitEndDate.replaceAll("\\.", "-");
            saveAgentInfoRequest.setLimitBegDate(limitBegDate);
            saveAgentInfoRequest.setLimitEndDate(limitEndDate);
        } else {
            saveAgentInfoRequest.setLimitBegDate(limitBegDate);
            saveAgentInfoRequest.setLimitEndDate(limitEndDate);
        }
        saveAgentInfoRequest.setSignaturePic(signaturePic);
        RequestBody requestBody = CommonUtil.getRequestBody(saveAgentInfoRequest);
        ApiRef.getDefault().saveAgentInfo(requestBody)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("保存成功");
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: front image, back
     * image, name, ID number, ID format, address, agreement box.
     */
    private boolean verify() {
        if (!blzhengmian2) {
            CommonUtil.showSingleToast("请上传身份证正面照");
            return false;
        }
        if (!blfanmian2) {
            CommonUtil.showSingleToast("请上传身份证反面照");
            return false;
        }
        // Trimmed form text is copied into the fields that save() and retrySave() send, so they
        // must run after a passing verify().
        address = etAddress.getText().toString().trim();
        idCard = etIdCard.getText().toString().trim();
        name = etName.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            CommonUtil.showSingleToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            CommonUtil.showSingleToast("请输入身份证号");
            return false;
        }
        // Requires exactly 18 characters: 17 digits, then a digit or X/x; for example
        // "11010519491231002X" passes, while a 15-digit number fails.
        Pattern p = Pattern.compile("([0-9]{17}([0-9]|X|x))");
        if (!p.matcher(idCard).matches()) {
            CommonUtil.showSingleToast("身份证格式填写不正确！");
            return false;
        }

        if (TextUtils.isEmpty(address)) {
            CommonUtil.showSingleToast("请输入地址");
            return false;
        }
        if (!ck.isChecked()) {
            CommonUtil.showSingleToast("请同意注册协议");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both factories; each side is handled only when its factory returns
        // non-null data.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);

        if (resultData1 != null) {
            blzhengmian2 = true;
            // The local trimmed image is shown at once, while the upload below replaces the stored
            // URL later.
            Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            ivIdCard1.setImageBitmap(bitmap);
            final String trimImagePath = resultData1.getTrimImagePath();
            // Uploads run asynchronously. Until onSuccess fires, the path fields keep their
            // previous values, which are the server URLs or "", so a save started earlier sends
            // the old images. A failed upload says so and counts the side as not uploaded.
            UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String url) {
                    frontTrimImagePath = url;
                    Log.e("地址", trimImagePath);
                }

                @Override
                public void onFail(String e) {
                    blzhengmian2 = false;
                    CommonUtil.showSingleToast("身份证正面上传失败，请重新拍照上传");
                }
            });
            // The avatar cut from the front scan is uploaded separately into cardAvatarPath.
            UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String url) {
                    cardAvatarPath =url;
                    Log.e("地址", trimImagePath);
                }

                @Override
                public void onFail(String e) {
                    blzhengmian2 = false;
                    CommonUtil.showSingleToast("身份证正面上传失败，请重新拍照上传");
                }
            });
            // Scan values overwrite the form and the personal fields; the user can still edit the
            // text before pressing next.
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            sex =resultData1.getSex();
            national = resultData1.getNational();
            birthday = resultData1.getBirthday();
        }

        if (resultData2 != null) {
            blfanmian2 = true;
            Bitmap bitmap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
            ivIdCard2.setImageBitmap(bitmap);
            UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String url) {
                    contraryTrimImagePath = url;

                }

                @Override
                public void onFail(String e) {
                    blfanmian2 = false;
                    CommonUtil.showSingleToast("身份证反面上传失败，请重新拍照上传");
                }
            });
            issueauthority = resultData2.getIssueauthority();
            // Issuing authority and validity come only from the back-side scan and are used when
            // the request is built.
            validity = resultData2.getValidity();
        }
        if (requestCode == SIGNATURE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The signature file path is read from the "PATH" extra only when the result is
                // RESULT_OK.
                String path = data.getStringExtra("PATH");
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        // The endpoint is chosen when the signature upload completes, using
                        // canRetryUpdate as set by queryInfo().
                        if (!canRetryUpdate) {
                            //首次提交
                            save(url);
                        } else {
                            //重新提交
                            retrySave(url);
                        }
                    }

                    @Override
                    public void onFail(String e) {
                        CommonUtil.showSingleToast("签名上传失败请重新签名并上传");
                    }
                });

            } else {
                // A cancelled signature only shows a toast; nothing is saved.
                CommonUtil.showSingleToast("您未上传签名照");
            }
        }

    }

    @Override
    public void onBackPressed() {
       backPressed();
    }

    /**
     * Any status except "20" asks for confirmation first; the button labelled 确定 finishes the
     * activity and 取消 only closes the dialog.
     */
    private void backPressed() {
        if (!myInfoStatus.equals("20")) {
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
}
