/*
 * Lets a driver load, review and submit identity details and photos for verification. initView
 * creates the photo helpers and the request object, then calls getInfo. getInfo loads saved
 * details from the server, fills the name and ID-number inputs, keeps the other values in fields
 * and sets the state of each upload box. Tapping a box opens the photo picker or the signature
 * screen, and onActivityResult uploads the result; for the ID front and back it copies the
 * recognized values into the same fields. saveIDcardInfo copies those fields into the request and
 * posts it, closing the screen on success, while the server's update flag decides whether boxes
 * can be changed and whether the submit controls show.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.commonlib.MyApplication;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.SaveDriverInfoRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverInfoResponseNew;
import com.zallavik.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.zallavik.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.zallavik.tma.goods.widget.UploadPicImageView;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.signature.SignatureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/*
 *司机信息
 */
public class DriverInfoActivity extends BaseActivity {
    /**
     * Values below are filled by getInfo or by the upload callbacks and read by saveIDcardInfo, so
     * the last writer decides what is sent.
     */
    private String limitBegDate;
    private String sex;
    private String national;
    private String limitEndDate;
    private String issueauthority;
    private String address = "";
    private String idCard = "";
    private String name = "";
    private String idBackPic = "";
    private String idFontPic = "";
    private String avatarPic = "";
    /**
     * Created once in initView; getInfo puts the birthday and validity dates on it directly, and
     * saveIDcardInfo sets the remaining values before posting.
     */
    private SaveDriverInfoRequest saveDriverInfoRequest;
    private String birthday;
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Type code of the picture being picked, set in onViewClicked; onActivityResult reads it to
     * choose which recognized values to keep and passes it as the upload type.
     */
    private String imageTyep;
    private String validity;
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;
    /**
     * Overall audit status from the server, replaced only by non-empty values; "2" marks every
     * upload box SUCCESS and lets back close the screen without asking.
     */
    private String auditStatus;
    /**
     * True until getInfo reports otherwise; when false, boxes cannot start a new upload and only
     * preview pictures already on the server.
     */
    private Boolean update = true;
    /**
     * Request code matched in onActivityResult to tell the signature result apart from picker
     * results.
     */
    private static final int SIGNATURE_REQUEST_CODE = 112;//签名

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    public void initView() {
        setTitle("司机认证");
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverInfoRequest = new SaveDriverInfoRequest();

        // The request is asynchronous, so inputs and box states are filled some time after the
        // screen appears.
        getInfo();
    }
    /**
     * Loads url into the box, then sets its state in this order: auditStatus "2" gives SUCCESS
     * whatever url is; otherwise an empty url leaves the state as it was, and a url gives ALREADY,
     * which the per-picture status may replace ("0" WAITCONFIRM, "1" SUCCESS, "9" FAIL, anything
     * else keeps ALREADY). Needs update and auditStatus already set by getInfo.
     */
    private void initPicStatus(String url,UploadPicImageView uploadPicImageView,String status){
        PictureManager.getWebImageToView(url,uploadPicImageView);
        uploadPicImageView.setClickable(update);
        uploadPicImageView.setshowAgain(update);
        // A locked box with a picture stays clickable, but the click opens a full-screen preview
        // instead of the picker.
        if(!update&&url!=null){
            uploadPicImageView.setClickable(true);
            uploadPicImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> list = new ArrayList<>();
                    // The stored path is relative, so the picture host is put in front of it.
                    list.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url);
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setShowCloseButton(true)
                            // 开启拖拽关闭Enable DragClose
                            .setEnableDragClose(true)

                            .setShowDownButton(false)
                            .setImageList(list)
                            .start();
                }
            });

        }
        //判断是否提交过审核
        Boolean aBoolean = auditStatus == null ? false : true;
        if (aBoolean && auditStatus.equals("2")) {
            uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);
        } else {
            //根据系统状态、图片状态设置上传框状态
            if (!TextUtils.isEmpty(url)) {
               uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
            } else {
               // With no picture the box keeps its default look and the per-picture status is
               // ignored.
               return;
            }
            if (TextUtils.isEmpty(status)) {
                return;
            }
            if (status.equals("0")) {
               uploadPicImageView. setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);
            }
            if (status.equals("1")) {
                uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);
            }
            if (status.equals("9")) {
                uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);
            }
        }
    }

    /**
     * Loads the driver's saved data and shows it; the second RxSubscriber argument is set to true
     * here but false in saveIDcardInfo.
     */
    private void getInfo() {
        ApiRef.getDefault().getDriverInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<DriverInfoResponseNew>io_main())
                .subscribe(new RxSubscriber<DriverInfoResponseNew>(mContext, true) {
                    @Override
                    protected void _onNext(DriverInfoResponseNew dirn) {
                        // A null flag keeps update at its current value and leaves the submit
                        // button and checkbox row as the layout has them.
                        if (dirn.getData().getUpdate() != null) {
                            update = dirn.getData().getUpdate();
                            if (dirn.getData().getUpdate()) {
                                findViewById(R.id.tv_commit).setVisibility(View.VISIBLE);
                                llCk.setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.tv_commit).setVisibility(View.GONE);
                                llCk.setVisibility(View.GONE);
                            }
                        }
                        address = dirn.getData().getAddress();
                        issueauthority = dirn.getData().getIssueauthority();
                        sex = dirn.getData().getSex();
                        national = dirn.getData().getNational();
                        // Birthday goes straight onto the request, not into the birthday field, so
                        // saveIDcardInfo replaces it only after a front picture yields a birthday.
                        saveDriverInfoRequest.setBirthDay(dirn.getData().getBirthDay());
                        // Dates arrive dot-separated, for example "2020.01.02", and are sent as
                        // "2020-01-02". A null date from the server stays null.
                        saveDriverInfoRequest.setLimitEndDate(dirn.getData().getLimitEndDate() == null ? null : dirn.getData().getLimitEndDate().replaceAll("\\.", "-"));
                        saveDriverInfoRequest.setLimitBegDate(dirn.getData().getLimitBegDate() == null ? null : dirn.getData().getLimitBegDate().replaceAll("\\.", "-"));
                        idBackPic = dirn.getData().getIdBackPic();
                        idFontPic = dirn.getData().getIdFontPic();
                        avatarPic = dirn.getData().getAvatarPic();
                        etIdCardNum.setText(dirn.getData().getIdNum());
                        etName.setText(dirn.getData().getDriverName());
                        // Must run before the initPicStatus calls below, which read auditStatus.
                        if (!TextUtils.isEmpty(dirn.getData().getAuditStatus())) {
                            auditStatus = dirn.getData().getAuditStatus();
                        }
                        // Without per-picture audit data every box gets a null status, so it shows
                        // at most ALREADY, or SUCCESS when auditStatus is "2".
                        if (dirn.getData().getRgtDriverAuditVo()!=null){
                            initPicStatus(dirn.getData().getIdFontPic(),iv1,dirn.getData().getRgtDriverAuditVo().getIdFontAuditStatus());
                            initPicStatus(dirn.getData().getIdBackPic(),iv2,dirn.getData().getRgtDriverAuditVo().getIdBackAuditStatus());
                            initPicStatus(dirn.getData().getOccupPic(),iv3,dirn.getData().getRgtDriverAuditVo().getOccupAuditStatus());
                            initPicStatus(dirn.getData().getLicencePic(),iv4,dirn.getData().getRgtDriverAuditVo().getLicenceAuditStatus());
                            initPicStatus(dirn.getData().getSignaturePic(),iv11,dirn.getData().getRgtDriverAuditVo().getSignatureAuditStatus());
                        }else{
                            initPicStatus(dirn.getData().getIdFontPic(),iv1,null);
                            initPicStatus(dirn.getData().getIdBackPic(),iv2,null);
                            initPicStatus(dirn.getData().getOccupPic(),iv3,null);
                            initPicStatus(dirn.getData().getLicencePic(),iv4,null);
                            initPicStatus(dirn.getData().getSignaturePic(),iv11,null);

                        }

                    }
                });
    }

    /**
     * Set by DriverInfoActivity_ViewBinding and cleared to null by its unbind.
     */
    UploadPicImageView iv1;
    UploadPicImageView iv2;
    EditText etName;
    EditText etIdCardNum;
    UploadPicImageView iv3;
    UploadPicImageView iv4;
    UploadPicImageView iv11;
    CheckBox ck2;
    LinearLayout llCk;

    /**
     * Receives the clicks wired in DriverInfoActivity_ViewBinding. Each picture box stores its
     * type code and gives itself to the picker so the chosen photo can be shown in it; the
     * signature box opens a separate screen instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                imageTyep = "1";
                photoAlbumFactory.setView(iv1);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv2:
                imageTyep = "2";
                photoAlbumFactory.setView(iv2);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv3:
                imageTyep = "13";
                photoAlbumFactory.setView(iv3);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv4:
                imageTyep = "3";
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv11:
                startActivityForResult(new Intent(mContext, SignatureActivity.class), SIGNATURE_REQUEST_CODE);
                break;
            case R.id.tv_commit:
                saveIDcardInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-null path means the picker returned a photo; it is uploaded under the current
        // imageTyep, while other results fall through to the signature check below.
        final String photoPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (photoPath != null) {
            UploadUserInfoUtils.Upload(mContext, photoPath, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccess(UploadRegisterResponse uploadApi) {
                    ImageView view = photoAlbumFactory.getView();
                    // An empty front-picture path in the response counts as failed recognition: a
                    // toast shows and neither the fields nor the box change. Otherwise name and ID
                    // number go into the inputs and the rest waits in fields for saving.
                    if (imageTyep.equals("1")) {
                        if (TextUtils.isEmpty(uploadApi.getData().getIdFontPic())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }
                        etName.setText(uploadApi.getData().getDriverName());
                        etIdCardNum.setText(uploadApi.getData().getIdNum());
                        sex = uploadApi.getData().getSex();
                        national = uploadApi.getData().getNational();
                        birthday = uploadApi.getData().getBirthDay();
                        address = uploadApi.getData().getAddress();
                        avatarPic = uploadApi.getData().getAvatarPic();
                        idFontPic = uploadApi.getData().getIdFontPic();
                    }
                    // Same check for the back; the validity dates get the dot-to-dash conversion
                    // used in getInfo before being kept.
                    if (imageTyep.equals("2")) {
                        if (TextUtils.isEmpty(uploadApi.getData().getIdBackPic())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }
                        idBackPic = uploadApi.getData().getIdBackPic();
                        issueauthority = uploadApi.getData().getIssueauthority();
                        limitBegDate = uploadApi.getData().getLimitBegDate() == null ? null : uploadApi.getData().getLimitBegDate().replaceAll("\\.", "-");
                        limitEndDate = uploadApi.getData().getLimitEndDate() == null ? null : uploadApi.getData().getLimitEndDate().replaceAll("\\.", "-");
                    }


                    // Other type codes skip the checks above and only update the box, which shows
                    // the local file and is marked ALREADY.
                    if (view != null) {
                        view.setImageBitmap(BitmapFactory.decodeFile(photoPath));
                        if (view instanceof UploadPicImageView) {
                            UploadPicImageView uploadPicImageView = (UploadPicImageView) view;
                            uploadPicImageView.setPicPath(photoPath);
                            uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }

                }

                @Override
                public void onSuccessXingShiZheng(XingShiZhengReadResponse uploadApi) {

                }

                @Override
                public void onFail(String response) {

                }
            }, imageTyep);
        }

        // The signature file path comes back in the "PATH" extra and is uploaded with type "11";
        // on success Glide shows the local file in iv11 and marks it ALREADY.
        if (requestCode == SIGNATURE_REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    UploadUserInfoUtils.Upload(getBaseContext(), data.getStringExtra("PATH"), new UploadUserInfoUtils.uploadListener() {
                        @Override
                        public void onSuccess(UploadRegisterResponse uploadApi) {

                            Glide.with(MyApplication.getAppContext())
                                    .load(data.getStringExtra("PATH"))
                                    .into(iv11);

                            iv11.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);

                        }

                        @Override
                        public void onSuccessXingShiZheng(XingShiZhengReadResponse uploadApi) {

                        }

                        @Override
                        public void onFail(String response) {

                        }
                    }, "11");
                    break;
                default:
                    // Any result other than RESULT_OK, including a cancelled signature screen,
                    // only shows a toast.
                    CommonUtil.showSingleToast("您未上传签名照");
                    break;
            }
        }
    }

    //保存身份证信息
    private void saveIDcardInfo() {
        // Nothing is sent until the declaration checkbox is ticked.
        if (!ck2.isChecked()) {
            CommonUtil.showSingleToast("请同意勾选声明");
            return;
        }
        idCard = etIdCardNum.getText().toString();
        name = etName.getText().toString();
        // The birthday from recognition uses year, month and day characters; for example the
        // year-month-day text for 1990, 1, 2 becomes "1990-1-2" after the replacements, parses
        // with "yyyy-M-d" and is sent as "1990-01-02".
        if (!TextUtils.isEmpty(birthday)) {
            String date = birthday.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                String format1 = format.format(simpleDateFormat.parse(date));
                saveDriverInfoRequest.setBirthDay(format1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // These replace the dates getInfo put on the request with the values from the last
        // back-picture upload of this session, which stay null if none ran.
        saveDriverInfoRequest.setLimitBegDate(limitBegDate);
        saveDriverInfoRequest.setLimitEndDate(limitEndDate);

        saveDriverInfoRequest.setAddress(address);
        saveDriverInfoRequest.setAvatarPic(avatarPic);
        saveDriverInfoRequest.setDriverName(name);
        saveDriverInfoRequest.setIdBackPic(idBackPic);
        saveDriverInfoRequest.setIdFontPic(idFontPic);
        saveDriverInfoRequest.setIdNum(idCard);
        saveDriverInfoRequest.setIssueauthority(issueauthority);
        saveDriverInfoRequest.setNational(national);
        saveDriverInfoRequest.setSex(sex);


        // Posts the whole request; on success a toast shows and the screen closes.
        ApiRef.getDefault().saveOrUpdateRgtDriver(CommonUtil.getRequestBody(saveDriverInfoRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bankCardAddResponse) {
                        CommonUtil.showSingleToast("保存成功");
                        finish();

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Routed through backPressed so exiting may need confirmation.
        backPressed();
    }

    private void backPressed() {

        // Unless the audit status is "2", asks before leaving: the negative button closes the
        // screen and the positive one only dismisses the dialog.
        if (!"2".equals(auditStatus)) {
            final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("是否退出？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DriverInfoActivity.this.finish();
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
            this.finish();
        }

    }

}
