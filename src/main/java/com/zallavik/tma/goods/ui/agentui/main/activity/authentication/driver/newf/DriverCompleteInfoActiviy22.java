/*
 * Second step of driver authentication. The user picks photos for eleven image slots, and each
 * upload is sent with the type code of its slot. Server recognition of the ID card front and back
 * fills the name and number fields, along with other values later sent with the driver record.
 * imageTyep is the shared state that links a tapped slot to the upload callback. Commit is allowed
 * only when ck2 is checked; it updates the referrer, saves the record and then opens
 * SignatureActivity, while back saves the same record and opens DriverCompleteInfoActiviy11.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.SaveDriverInfoRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.SignatureActivity;
import com.zallavik.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.zallavik.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.zallavik.tma.goods.widget.UploadPicImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 完善个人信息
 * 身份证认证
 */
public class DriverCompleteInfoActiviy22 extends BaseActivity {
    private ResultData resultData1, resultData2;
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;
    private PhotoAlbumFactory photoAlbumFactory;
    @BindView(R.id.iv1)
    UploadPicImageView iv1;
    @BindView(R.id.iv2)
    UploadPicImageView iv2;
    @BindView(R.id.iv3)
    UploadPicImageView iv3;
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.iv5)
    UploadPicImageView iv5;
    @BindView(R.id.iv6)
    UploadPicImageView iv6;
    @BindView(R.id.iv7)
    UploadPicImageView iv7;
    @BindView(R.id.iv8)
    UploadPicImageView iv8;
    @BindView(R.id.iv9)
    UploadPicImageView iv9;
    @BindView(R.id.iv10)
    UploadPicImageView iv10;
    @BindView(R.id.iv11)
    UploadPicImageView iv11;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ck1)
    CheckBox ck1;
    @BindView(R.id.ck2)
    CheckBox ck2;
    @BindView(R.id.ll_hazardous)
    LinearLayout llHazardous;
    @BindView(R.id.et_referee)
    EditText mEtReferee;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Type code of the slot tapped last, for example iv1 sets 1 and iv3 sets 13. It is passed as
     * the upload type and decides which recognition fields the callback reads.
     */
    private String imageTyep;//用于区分上传的是什么

    /**
     * address, idCard, name and the picture paths start empty, while sex, national, birthday,
     * issueauthority and both limit dates start null. They stay that way until an ID card side is
     * recognized, so a save before then passes null for them.
     */
    private String sex, national, birthday, address = "", idCard = "", name = "", idBackPic = "", issueauthority, limitBegDate, limitEndDate, idFontPic = "", avatarPic = "";

    @Override
    public void initView() {
        setTitle("司机认证");
        // The three helpers are created here, so onActivityResult relies on initView having run
        // first.
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
        photoAlbumFactory = new PhotoAlbumFactory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_complete_info;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.ck1,R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.tv_commit, R.id.ck2, R.id.iv8, R.id.iv9, R.id.iv10, R.id.iv11})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Without ck2 checked, nothing is sent. With it checked, the referrer update and
                // the record save are two separate requests started one after the other, and
                // neither waits for the other.
                if (ck2.isChecked()) {
                    updataReferrer();
                    saveIDcardInfo(SignatureActivity.class);
                } else {
                    CommonUtil.showSingleToast("请同意勾选声明");
                }
                break;
            // Each image case records the type code and the target view in photoAlbumFactory and
            // opens the picker with request 0. The view set here is the one that later gets the
            // chosen bitmap.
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
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv3);
                break;
            case R.id.iv4:
                imageTyep = "3";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv4);
                break;
            case R.id.iv5:
                imageTyep = "4";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv5);
                break;
            case R.id.iv6:
                imageTyep = "10";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv6);
                break;
            case R.id.iv7:
                imageTyep = "5";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv7);
                break;
            case R.id.iv8:
                imageTyep = "9";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv8);
                break;
            case R.id.iv9:
                imageTyep = "7";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv9);
                break;
            case R.id.iv10:
                imageTyep = "8";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv10);
                break;
            case R.id.iv11:
                imageTyep = "6";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv11);
                break;
            case R.id.ck1:
                // When ck1 is unchecked, iv8 and tv_8 are hidden with INVISIBLE and keep their
                // space, while iv6 and tv_9 are removed with GONE, and the static
                // UploadUserInfoUtils.ifhandcar becomes 0. Checking ck1 sets it to 1 and shows all
                // four views.
                if (!ck1.isChecked()){
                    iv8.setVisibility(View.INVISIBLE);
                    iv6.setVisibility(View.GONE);
                    findViewById(R.id.tv_8).setVisibility(View.INVISIBLE);
                    findViewById(R.id.tv_9).setVisibility(View.GONE);
                    UploadUserInfoUtils.ifhandcar="0";
                } else {
                    UploadUserInfoUtils.ifhandcar="1";
                    iv8.setVisibility(View.VISIBLE);
                    iv6.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_8).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_9).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Builds the full driver record from the edit fields and from the values kept from
     * recognition, sends it, and opens cls only from the success callback.
     */
    private void saveIDcardInfo(Class<?> cls) {
        SaveDriverInfoRequest request = new SaveDriverInfoRequest();
        //身份证号码
        idCard = etIdCardNum.getText().toString();
        //姓名
        name = etName.getText().toString();
        // Recognized birthdays use year, month and day characters. For example, 1990年1月5日 becomes
        // 1990-1-5, parses with yyyy-M-d and is sent as 1990-01-05. An empty birthday or a parse
        // failure leaves the birthday unset, but the save still goes ahead.
        if (!TextUtils.isEmpty(birthday)) {
            //出生年月日
            String dataTime = birthday.replaceAll("年", "-")
                    .replaceAll("月", "-").replaceAll("日", "");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                request.setBirthDay(sdf2.format(sdf.parse(dataTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //身份证有效期
        request.setLimitBegDate(limitBegDate);
        request.setLimitEndDate(limitEndDate);

        request.setAddress(address);//地址
        request.setAvatarPic(avatarPic);
        request.setDriverName(name);//名字
        request.setIdBackPic(idBackPic);
        request.setIdFontPic(idFontPic);//身份证正面照片
        request.setIdNum(idCard);
        request.setIssueauthority(issueauthority);
        request.setNational(national);
        request.setSex(sex);

        ApiRef.getDefault().saveOrUpdateRgtDriver(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        Intent intent = new Intent(mContext, cls);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to all three helpers, but only the path returned by
        // photoAlbumFactory drives an upload; a null path skips it.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);
        String path = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (path != null) {
            // The callback reads imageTyep when the upload finishes, so it acts on whichever slot
            // was tapped last. imageTyep is also passed as the upload type.
            UploadUserInfoUtils.Upload(mContext, path, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccess(UploadRegisterResponse response) {
                    // For the front side, an empty idFontPic counts as failed recognition: a toast
                    // is shown, and the return also skips showing the picture. Otherwise the name
                    // and number go to the edit fields, and the rest is kept for saveIDcardInfo.
                    if (imageTyep.equals("1")) {
                        if (TextUtils.isEmpty(response.getData().getIdFontPic())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        } else {
                            etName.setText(response.getData().getDriverName());
                            etIdCardNum.setText(response.getData().getIdNum());
                            sex = response.getData().getSex();
                            national = response.getData().getNational();
                            birthday = response.getData().getBirthDay();
                            address = response.getData().getAddress();
                            avatarPic = response.getData().getAvatarPic();
                            //保存身份证正面
                            idFontPic = response.getData().getIdFontPic();
                        }
                    }
                    // The back side works the same way on idBackPic and keeps the issuing
                    // authority and the validity dates.
                    if (imageTyep.equals("2")) {
                        if (TextUtils.isEmpty(response.getData().getIdBackPic())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        } else {
                            //保存身份证反面
                            idBackPic = response.getData().getIdBackPic();
                            issueauthority = response.getData().getIssueauthority();
                            // Dotted dates become dashed, e.g. 2015.03.01 becomes 2015-03-01. A
                            // null date stays null.
                            limitBegDate = response.getData().getLimitBegDate() == null ? null : response.getData().getLimitBegDate().replaceAll("\\.", "-");
                            limitEndDate = response.getData().getLimitEndDate() == null ? null : response.getData().getLimitEndDate().replaceAll("\\.", "-");
                        }
                    }
                    // Reached only after recognition succeeded for types 1 and 2, and always for
                    // the other types.
                    ImageView imageView = photoAlbumFactory.getView();
                    if (imageView != null) {
                        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
                    }
                    // For types 4 and 10, the server's flag string shows llHazardous only when it
                    // equals true. Any other non-empty value hides it, and an empty one leaves it
                    // as it was.
                    if (imageTyep.equals("4")||imageTyep.equals("10")){
                        if (TextUtils.isEmpty(response.getData().isDangerousFlag())){
                            return;
                        }
                        if (response.getData().isDangerousFlag().equals("true")){
                            llHazardous.setVisibility(View.VISIBLE);
                        }else {
                            llHazardous.setVisibility(View.GONE);
                        }
                    }
                }

                // Both remaining callbacks are empty, so a failed upload does nothing on this
                // screen and the slot keeps its earlier picture.
                @Override
                public void onSuccessXingShiZheng(XingShiZhengReadResponse response) {
                }

                @Override
                public void onFail(String message) {
                }
            }, imageTyep);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; it saves whatever is entered and, on success,
        // opens DriverCompleteInfoActiviy11.
        saveIDcardInfo(DriverCompleteInfoActiviy11.class);
    }

    //修改推荐人
    private void updataReferrer() {
        // An empty referrer sends nothing. Otherwise a record holding only the referrer is saved,
        // and the response is ignored.
        String str_referee = mEtReferee.getText().toString();
        if (TextUtils.isEmpty(str_referee)) {
            return;
        }
        SaveDriverInfoRequest request = new SaveDriverInfoRequest();
        request.setReferrer(str_referee);
        ApiRef.getDefault().saveOrUpdateRgtDriver(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, false, false) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {

                    }
                });
    }
}
