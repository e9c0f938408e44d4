/*
 * Runs the individual-business real-name registration screen: it first asks the server for the
 * user's registration record and sets view visibility and editability from its status, then lets
 * the user scan both sides of an ID card, upload the images, correct name and ID number, sign, and
 * submit. Scan results arrive in onActivityResult, where OCR data fills industrialURequest and
 * image uploads set the flags that verify checks. Submission runs as a fixed chain: the submit
 * button calls verify, then opens SignatureActivity, whose returned file is uploaded, then
 * commitAllMessage posts the request and, on success, calls getCompanyInfo again to refresh the
 * screen.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.zallavik.tma.goods.bean.ref.responsebean.IndividualIndustrialRResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.IndividualIndustrialRequest;
import com.zallavik.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.zallavik.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.zallavik.tma.goods.utils.photoUtils.LookPhotoActivity;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.signature.SignatureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
* 功    能：个体工商户实名制注册
*/
public class IndividualIndustrialActivity extends BaseActivity {

    /**
     * Set from the layout by IndividualIndustrialActivity_ViewBinding; ivIdCard1 shows the ID
     * front image and ivIdCard2 the back, either from a fresh scan or from URLs in the server
     * record.
     */
    ImageView ivIdCard1;
    ImageView ivIdCard2;
    TextView tvp4;
    TextView tv3;
    /**
     * ivAutographPngBack is made visible only when a server record in state 20, 25 or 30 is shown,
     * and tapping linearAutograph opens the stored signature image.
     */
    ImageView ivAutographPngBack;
    LinearLayout linearAutograph;


    /**
     * Each factory is asked to show the scanner on tap and later turns the returned Intent into a
     * ResultData in onActivityResult; front and back use separate factories.
     */
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;
    /**
     * resultData1 holds the latest front-side scan result and resultData2 the latest back-side
     * one; each is reassigned whenever its side returns RESULT_OK.
     */
    private ResultData resultData1;
    private ResultData resultData2;
    /**
     * The flags ending in 2 record that a side was scanned, and those ending in 1 that its image
     * upload reported success; verify checks the scan flags first, so a good scan with a failed
     * upload yields the retry message.
     */
    private boolean blzhengmian1 = false;
    private boolean blzhengmian2 = false;
    private boolean blFanmian1;
    private boolean blfanmian2;


    /**
     * Working copies of form values: verify writes name and idCard from the text fields, and the
     * upload callbacks write idFontPic, avatarPic and idBackPic with the server paths they
     * receive.
     */
    private String name="";
    private String idCard="";
    private String address="";
    private String idBackPic="";
    private String idFontPic="";
    private String avatarPic="";
    /**
     * Signature image path from the server record, set only in states 20, 25 and 30 and passed to
     * LookPhotoActivity when the signature row is tapped.
     */
    private String signaturePic;
    private String validity;
    private String issueauthority;


    //手写签名
    private static final int SIGNATURE_REQUEST_CODE = 0x04;

    private String signaturePath;

    /**
     * Request body built up piece by piece: scan results and upload callbacks fill it, and
     * commitAllMessage overwrites name and ID number with the edited text just before sending it.
     */
    private IndividualIndustrialRequest industrialURequest;




    @Override
    public int getLayoutId() {
        return R.layout.activity_individual_industrial;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("个体工商");
        // The request and both factories are created before anything else because the scan and
        // upload callbacks write into them; getCompanyInfo then decides which parts of the form
        // are shown.
        idCardFrontFactory=new IdCardFrontFactory();
        idCardReverseFactory=new IdCardReverseFactory();
        industrialURequest=new IndividualIndustrialRequest();

        //首先查询用户个体工商信息状态
        getCompanyInfo();


    }


    /**
     * Posts an empty BaseRequestBean and applies the returned registration record to the screen;
     * the error callback does nothing, leaving the screen as it was.
     */
    private void getCompanyInfo(){
        ApiRef.getDefault().getCompanyInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<IndividualIndustrialRResponse>(mContext,false) {
                    @Override
                    protected void _onNext(IndividualIndustrialRResponse individualIndustrialRResponse) {
                        if(individualIndustrialRResponse==null){
                            return;
                        }
                        if(individualIndustrialRResponse.getData()==null){
                            //未申请过个体工商信息
                            CommonUtil.showSingleToast("未申请");

                            return;
                        }

                        //注册状态：未注册10，待审核20，已认证25，未通过30
                        if(individualIndustrialRResponse.getData().getRegStatus()==10){
                            // New form: signature, name, ID and tax rows hidden (8 is View.GONE),
                            // declaration tips and submit button shown (0 is View.VISIBLE); the
                            // name and ID rows reappear once a front scan succeeds.
                            setViewStatus(8,8,8,8,0,0,8);

                        }else if(individualIndustrialRResponse.getData().getRegStatus()==20){
                            //待审核 显示 输入框等不能在操作了哦
                            ivIdCard1.setClickable(false);
                            ivIdCard2.setClickable(false);
                            // Locking the fields and card images keeps a pending application from
                            // being edited; setViewStatus then shows signature, name and ID rows
                            // plus the applying button, hiding tips, tax and submit.
                            etName.setFocusable(false);
                            etCardNum.setFocusableInTouchMode(false);
                            setViewStatus(0,0,0,8,8,8,0);

                            //显示正反面照片

                            PictureManager.getWebImageToView(individualIndustrialRResponse.getData().getIdFontPic(), ivIdCard1, R.drawable.bg_idcard_1);
                            PictureManager.getWebImageToView(individualIndustrialRResponse.getData().getIdBackPic(),ivIdCard2, R.drawable.bg_idcard_2);
                            ivAutographPngBack.setVisibility(View.VISIBLE);
                            signaturePic=individualIndustrialRResponse.getData().getSignaturePic();
                            etName.setText(individualIndustrialRResponse.getData().getUserName());
                            etCardNum.setText(individualIndustrialRResponse.getData().getIdNum());
                        }else if(individualIndustrialRResponse.getData().getRegStatus()==30||individualIndustrialRResponse.getData().getRegStatus()==25){
                            //30 不通过和已注册都一样
                            ivIdCard1.setClickable(false);
                            ivIdCard2.setClickable(false);
                            etName.setFocusable(false);
                            etCardNum.setFocusableInTouchMode(false);
                            //显示的东西
                            setViewStatus(0,0,0,0,8,8,8);
                            // Same lock as the pending case, but all four info rows including the
                            // tax number are shown and the tips and both buttons are hidden, so
                            // nothing can be submitted again from this state.
                            PictureManager.getWebImageToView(individualIndustrialRResponse.getData().getIdFontPic(), ivIdCard1, R.drawable.bg_idcard_1);
                            PictureManager.getWebImageToView(individualIndustrialRResponse.getData().getIdBackPic(),ivIdCard2, R.drawable.bg_idcard_2);
                            ivAutographPngBack.setVisibility(View.VISIBLE);
                            signaturePic=individualIndustrialRResponse.getData().getSignaturePic();
                            etName.setText(individualIndustrialRResponse.getData().getUserName());
                            etCardNum.setText(individualIndustrialRResponse.getData().getIdNum());
                            etDoneTax.setText(individualIndustrialRResponse.getData().getTaxNum());
                        }else {
                            // Any other status code falls back to the new-form layout and shows
                            // the code in a toast, e.g. 40 gives the submit form plus a message
                            // ending in 40.
                            setViewStatus(8,8,8,8,0,0,8);
                            CommonUtil.showSingleToast("注册状态码异常："+individualIndustrialRResponse.getData().getRegStatus());
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
    EditText etName;
    EditText etCardNum;
    ImageView ivIdCard;
    TextView etDoneTax;
    RelativeLayout relativeDoneTax;
    CheckBox checkBox;
    LinearLayout linearTips;
    Button btnNextStep;
    Button btnNextStepFalse;
    RelativeLayout rlName;
    RelativeLayout rlId;

    /*
     * 依次设置：手写签名、姓名、证件号码、税号、提示、提交按钮、申请中按钮的可见性
     * */
    private void setViewStatus(int view1,int view2,int view3,int view4,int view5,int view6,int view7){
        // Each argument is a visibility constant passed straight through; callers use only 0
        // (VISIBLE) and 8 (GONE), so setViewStatus(0,0,0,8,8,8,0) shows signature, name, ID and
        // the applying button.
        linearAutograph.setVisibility(view1);
        rlName.setVisibility(view2);
        rlId.setVisibility(view3);
        relativeDoneTax.setVisibility(view4);
        linearTips.setVisibility(view5);
        btnNextStep.setVisibility(view6);
        btnNextStepFalse.setVisibility(view7);
    }


    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.iv_id_card_1:
                // Launches the front-side scanner; its result comes back through onActivityResult,
                // where the same factory parses it.
                idCardFrontFactory.show(this, R.drawable.pic8);
                break;
            case R.id.iv_id_card_2:
                idCardReverseFactory.show(this, R.drawable.pic9);
                break;
            case R.id.linear_autograph:
                intent=new Intent(mContext,LookPhotoActivity.class);
                intent.putExtra("path",signaturePic);
                startActivity(intent);
                break;

            case R.id.btn_next_step://提交注册
                //同意声明
                if(checkBox.isChecked()){
                    //信息校验 产生手写签名
                    if(verify()){
                        // The order is declaration checkbox, then verify, then signature capture;
                        // the form is sent only after the signature returned under
                        // SIGNATURE_REQUEST_CODE uploads successfully.
                        Intent intent1 = new Intent(this, SignatureActivity.class);
                        startActivityForResult(intent1, SIGNATURE_REQUEST_CODE);
                    }

                }else {
                    CommonUtil.showSingleToast("同意请勾选声明");
                }
                break;
            case R.id.btn_next_step_false://申请中
                CommonUtil.showSingleToast("申请中");
                break;
        }
    }

    /*
     * 功    能：验证个体工商信息界面
     * */

    private boolean verify() {
        // Scan flags are checked before upload flags, so an unscanned side gets the upload-photo
        // prompt and a scanned side whose upload has not succeeded gets the retry prompt.
        if(!blzhengmian2){
            CommonUtil.showSingleToast("请上传身份证正面照");
            return false;
        }
        if(!blfanmian2){
            CommonUtil.showSingleToast("请上传身份证反面照");
            return false;
        }
        if(!blzhengmian1){
            CommonUtil.showSingleToast("身份证正面上传失败，请重新拍照上传");
            return false;
        }
        if(!blFanmian1){
            CommonUtil.showSingleToast("身份证反面上传失败，请重新拍照上传");
            return false;
        }
        name=etName.getText().toString();
        if(TextUtils.isEmpty(name)){
            CommonUtil.showSingleToast("请输入姓名");
            return false;
        }
        idCard=etCardNum.getText().toString();
        if(TextUtils.isEmpty(idCard)){
            CommonUtil.showSingleToast("请输入身份证号");
            return false;
        }
        //验证身份证格式
        String patten = "([0-9]{17}([0-9]|X|x))";
        // Accepts exactly 18 characters, 17 digits then a digit, X or x; e.g. 12345678901234567X
        // passes while a 15-digit number or one ending in Y fails.
        Pattern pattern=Pattern.compile(patten);
        Matcher matcher=pattern.matcher(idCard);
        if(!matcher.matches()){
            CommonUtil.showSingleToast("身份证格式填写不正确！");
            return false;
        }




        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code: 102 and 103 are the front and back scan results parsed by
        // the factories, SIGNATURE_REQUEST_CODE is the handwritten signature; a result other than
        // RESULT_OK only shows a toast.
        switch (requestCode) {
            case 102:
                //身份证正面
                if (resultCode == RESULT_OK) {
                    // A null parse result skips everything below, leaving the flags, image and
                    // request unchanged.
                    resultData1=idCardFrontFactory.onActivityResult( requestCode,  resultCode,  data);
                    if(resultData1!=null){
                        blzhengmian2 = true;
                        Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
                        ivIdCard1.setImageBitmap(bitmap);


                        //上传身份证正面
                        UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                            @Override
                            public void onSuccess(String respath) {
                                // Storing the uploaded front path in idFontPic as well as the
                                // request lets the avatar callback check whether the front is
                                // done.
                                industrialURequest.setIdFontPic(respath);
                                idFontPic=respath;
                                blzhengmian1 = true;
                            }

                            @Override
                            public void onFail(String msg) {
                                idFontPic="";
                                blzhengmian1 = false;
                            }
                        });

                        //上传头像
                        UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
                            @Override
                            public void onSuccess(String respath) {
                                // The portrait cropped from the scan is uploaded separately and
                                // stored as the request's avatar picture.
                                industrialURequest.setAvatarPic(respath);
                                avatarPic=respath;
                                // This callback sets the flag only when the front image has
                                // already been uploaded, so verify needs the front image too.
                                blzhengmian1 = !TextUtils.isEmpty(idFontPic);
                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });
                        // The name and ID rows, hidden in the new-form state, are shown here and
                        // prefilled from OCR so the user can correct them before submitting.
                        rlName.setVisibility(View.VISIBLE);
                        etName.setText(resultData1.getName());

                        rlId.setVisibility(View.VISIBLE);
                        etCardNum.setText(resultData1.getId());
                        if(!TextUtils.isEmpty(resultData1.getBirthday())){
                            // Converts the Chinese birthday text to dashed form: 1990年5月3日 becomes
                            // 1990-5-3, parsed with yyyy-M-d and formatted as 1990-05-03.
                            String string=resultData1.getBirthday().replaceAll("年","-").replaceAll("月","-").replaceAll("日","");
                            SimpleDateFormat sim = new SimpleDateFormat("yyyy-M-d");
                            SimpleDateFormat sim1 = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                String dateString= sim1.format(sim.parse(string));
                                industrialURequest.setBirthDay(dateString);
                            } catch (ParseException e) {
                                // If the text does not parse, birthDay is simply not set on the
                                // request and the rest of the step continues.
                                e.printStackTrace();
                            }

                        }

                        // OCR fields go straight into the request; userName and idNum are later
                        // overwritten from the text fields in commitAllMessage.
                        industrialURequest.setCardAddress(resultData1.getAddress());
                        industrialURequest.setIdNum(resultData1.getId());
                        industrialURequest.setNational(resultData1.getNational());
                        industrialURequest.setSex(resultData1.getSex());
                        industrialURequest.setUserName(resultData1.getName());

                    }
                } else {
                    CommonUtil.showSingleToast("您未上传身份证正面照");
                }
                break;
            case 103://这个是证件背面

                if (resultCode == RESULT_OK) {
                    // Back-side handling mirrors the front: a null parse result skips all steps,
                    // otherwise the image is shown and uploaded and its issuing authority and
                    // validity are copied.
                    resultData2 = idCardReverseFactory.onActivityResult( requestCode,  resultCode,  data);
                    if(resultData2!=null){
                        blfanmian2=true;
                        Bitmap bitmap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
                        ivIdCard2.setImageBitmap(bitmap);
                        issueauthority=resultData2.getIssueauthority();
                        validity=resultData2.getValidity();
                        //上传证件背面

                        UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                            @Override
                            public void onSuccess(String respath) {
                                // A successful upload stores the back image path and sets
                                // blFanmian1, which verify requires.
                                industrialURequest.setIdBackPic(respath);
                                idBackPic=respath;
                                blFanmian1 = true;
                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });


                        //填充数据
                        Log.e("有效期",String.valueOf(resultData2.getValidity()));
                        // The raw validity text is kept in the request alongside the start and end
                        // dates derived below.
                        industrialURequest.setIssueAuthority(resultData2.getIssueauthority());
                        industrialURequest.setValidity(resultData2.getValidity());

                        // The validity text is split at its first "-": the part before becomes the
                        // start date and the rest the end date. Text without a "-" is not split.
                        if(validity!=null&&validity.indexOf("-")>=0){
                        // For 2015.06.01-2035.06.01 the start is 2015.06.01 and the end
                        // 2035.06.01; the dots become dashes below, giving 2015-06-01 and
                        // 2035-06-01.
                        String validityStart=resultData2.getValidity().substring(0,resultData2.getValidity().indexOf("-"));
                        String validityEnd=resultData2.getValidity().substring(resultData2.getValidity().indexOf("-")+1);
                        if(!TextUtils.isEmpty(validityEnd)){
                            // An end text of 长期 is replaced with the fixed date 2099-12-31, so
                            // 2015.06.01-长期 ends as 2015-06-01 and 2099-12-31.
                            if(validityEnd.equals("长期")){
                                validityEnd="2099-12-31";
                            }
                        }
                        validityStart=validityStart.replaceAll("\\.","-");
                        validityEnd=validityEnd.replaceAll("\\.","-");

                        industrialURequest.setValidityEndTime(validityEnd);
                        industrialURequest.setValidityStartTime(validityStart);
                        }

                    }
                } else {
                    CommonUtil.showSingleToast("您未上传身份证反面照");
                }
                break;

            //手写签名
            case SIGNATURE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //获取数据 上传手写签名
                    final String PATH = data.getStringExtra("PATH");
                    // The signature file path comes back in the PATH extra; only a successful
                    // upload stores it in the request and triggers commitAllMessage, while a
                    // failure asks the user to sign again.
                    UploadImageUtils.Upload(PATH, new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String respath) {
                            industrialURequest.setSignaturePic(respath);
                            //提交所有信息表单
                            commitAllMessage();
                        }

                        @Override
                        public void onFail(String msg) {
                            CommonUtil.showSingleToast("签名上传失败请重新签名并上传");
                        }
                    });
                } else {
                    CommonUtil.showSingleToast("您未上传签名照");
                }
                break;


            default:


                break;
        }
    }


    private void commitAllMessage() {
            // The edited text fields take precedence over the OCR values stored earlier, so
            // corrections the user typed are what gets sent.
            industrialURequest.setIdNum(etCardNum.getText().toString());
            industrialURequest.setUserName(etName.getText().toString());
            //直接提交所有信息
            ApiRef.getDefault().saveCompanyInfo(CommonUtil.getRequestBody(industrialURequest))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext,false) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                           // Refreshing via getCompanyInfo re-applies the server status, which for
                           // a pending record locks the form and shows the applying button.
                           CommonUtil.showSingleToast("提交成功，请等待审核");
                            //完成后重新刷新一次
                            getCompanyInfo();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
    }

}
