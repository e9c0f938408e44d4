/*
 * Collects identity details through ID card capture and a form. Tapping either card image starts
 * capture through the front or back factory, and onActivityResult passes every result to both
 * factories, handling whichever returns data. A front result previews the image, uploads the
 * trimmed image and the avatar, and fills the name, ID, address, sex and nation fields. A back
 * result previews and uploads its image and keeps the issuing authority and validity. Upload URLs
 * arrive later in the path fields, and the next button runs verify, which requires both captures
 * before it checks the fields.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommonUtil;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.zallavik.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.ReminderDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AngentgongshangActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_national)
    EditText etNational;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_id_card_1)
    ImageView ivIdCard1;
    @BindView(R.id.iv_id_card_2)
    ImageView ivIdCard2;
    @BindView(R.id.ck)
    CheckBox ck;
    @BindView(R.id.tv_next)
    TextView tvNext;
    EditText etTax;
    TextView etQianming;

    private String sex;
    private String national;
    private String birthday;
    private String address = "";
    private String idCard = "";
    private String phone;
    private String name = "";
    /**
     * Hold the URLs returned by uploads. They stay empty until the matching upload succeeds, and a
     * failed upload leaves them unchanged.
     */
    private String contraryTrimImagePath = "";
    private String frontTrimImagePath = "";
    private String cardAvatarPath = "";
    private String validity;
    private String issueauthority;
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;
    private ResultData resultData1;
    private ResultData resultData2;
    private String cardName;
    private String cardAddress;
    /**
     * Set to true when a front or back result arrives and never reset, so a later call without
     * data still counts the earlier capture.
     */
    private boolean blfanmian2, blzhengmian2;

    @Override
    public int getLayoutId() {
        // ADJUST_PAN makes the window pan, not resize, when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_agent_gongshang_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("工商信息");
        inintFactory();
    }

    /**
     * Shows a reminder dialog whose tv text lists the two photos to take.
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


    @OnClick({R.id.iv_id_card_1, R.id.iv_id_card_2, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each card image starts capture for its own side, and the outcome comes back in
            // onActivityResult.
            case R.id.iv_id_card_1:
                idCardFrontFactory.show(AngentgongshangActivity.this, R.drawable.pic8);
                break;
            case R.id.iv_id_card_2:
                idCardReverseFactory.show(AngentgongshangActivity.this, R.drawable.pic9);
                break;
            case R.id.tv_next:
                verify();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first problem, showing its toast: front photo,
     * back photo, sex, nation, phone, name, ID number, ID format, address, agreement box. The
     * fields are read again here, so edits made after capture replace the recognised values held
     * in sex and national.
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
        address = etAddress.getText().toString();
        idCard = etIdCard.getText().toString();
        name = etName.getText().toString();
        sex = etSex.getText().toString();
        national = etNational.getText().toString();
        phone = etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(sex)) {
            CommonUtil.showSingleToast("请输入性别");
            return false;
        }
        if (TextUtils.isEmpty(national)) {
            CommonUtil.showSingleToast("请输入民族");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            CommonUtil.showSingleToast("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(idCard)) {
            CommonUtil.showSingleToast("请输入身份证号");
            return false;
        }

        // An ID must be 18 characters, 17 digits and then a digit or X/x. matches() needs the
        // whole string, so "12345678901234567x" passes while a 15-digit number or one with spaces
        // fails.
        Pattern p = Pattern.compile("([0-9]{17}([0-9]|X|x))");
        Matcher matcher = p.matcher(idCard);
        if (matcher.matches() == false) {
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
        // Each block below runs only when its own factory returns data, so one result may fill the
        // front, the back, or neither.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);
        if (resultData1 != null) {
            blzhengmian2 = true;
            // Decodes the trimmed image from its local path for the preview, then the same file is
            // uploaded.
            Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            ivIdCard1.setImageBitmap(bitmap);
            // Final copy of the local path so the callbacks can log it.
            final String frontTrimPath = resultData1.getTrimImagePath();
            UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {

                @Override
                public void onSuccess(String url) {
                    frontTrimImagePath = url;
                    Log.e("地址", frontTrimPath);
                }

                @Override
                public void onFail(String error) {

                }
            });
            // The avatar crop is uploaded separately, and its URL goes to cardAvatarPath.
            UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {

                @Override
                public void onSuccess(String url) {
                    cardAvatarPath = url;
                    Log.e("地址", frontTrimPath);
                }

                @Override
                public void onFail(String error) {

                }
            });

            // Overwrites whatever the user typed with the recognised values. Later edits still
            // win, because verify reads the fields.
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            etSex.setText(resultData1.getSex());
            etNational.setText(resultData1.getNational());
            cardName = resultData1.getName();
            sex= resultData1.getSex();
            national= resultData1.getNational();
            birthday = resultData1.getBirthday();
            cardAddress = resultData1.getAddress();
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
                public void onFail(String error) {

                }
            });
            // Kept only in fields and not written to any view.
            issueauthority = resultData2.getIssueauthority();
            validity = resultData2.getValidity();
        }


    }


    /**
     * Either button only dismisses the dialog.
     */
    private void BackSave() {
        SimpleDialog.Builder mBuilder = new SimpleDialog.Builder(mContext);
        mBuilder.setContent("正在上传认证信息，是否返回");
        mBuilder.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.setPositiveButton("退出并保存", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.create().show();
    }
}
