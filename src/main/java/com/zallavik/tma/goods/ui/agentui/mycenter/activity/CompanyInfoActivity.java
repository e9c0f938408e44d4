/*
 * Screen where a company enters or edits its certification data: contact name, phone, company
 * name, tax code and two license photos. On start it fetches the saved record and prefills the
 * form. Tapping an image opens a photo picker, and `tag` records which image asked. The picked
 * file is shown at once and uploaded in the background, and its URL replaces the stored picture
 * value. The next button runs verify and, if every check passes, posts the form and closes the
 * screen.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.SaveCompanyRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GetCompanyNewResponse;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.ReminderDialog;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_id_card_1)
    ImageView ivIdCard1;
    @BindView(R.id.iv_id_card_2)
    ImageView ivIdCard2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    private PhotoAlbumFactory photoAlbumFactory1;
    /**
     * Any value other than 2 is treated as the road transport license in onActivityResult.
     */
    private int tag;//2：营业执照  3：道路运输许可证
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_tips1)
    TextView tv_tips1;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;

    /**
     * Holds either the file name taken from the server record in queryInfo or the URL of a new
     * upload. verify rejects the form while it is empty.
     */
    private String businessLicensePic;
    private String roadTransportLicensePic;

    @Override
    public void initPresenter() {

    }


    @Override
    public int getLayoutId() {
        // The window pans instead of resizing when the soft keyboard opens, so the focused field
        // stays visible without re-laying out the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_company_complete_info;
    }

    @Override
    public void initView() {
        setTitle("认证信息");
        // The factory must exist before any image tap or activity result, because both use
        // photoAlbumFactory1 without a null check.
        initFactory();
        queryInfo();
    }

    /**
     * Builds and shows a reminder that names the two documents to provide. It is only called when
     * the fetched record has no audit status.
     */
    private void initDialog(){
        ReminderDialog myLogoutDialog = new ReminderDialog.Builder(mContext)
                .create();
        TextView tvCash = (TextView) myLogoutDialog.findViewById(R.id.tv);
        tvCash.setText("1.营业执照，     2道路运输经营许可证");

        myLogoutDialog.show();
    }

    /**
     * Fetches the saved company record with an empty base request and fills the form. The picture
     * fields get the file name from each URL, so a resubmission without picking new photos still
     * sends the stored pictures.
     */
    private void queryInfo(){
        ApiRef.getDefault().getCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GetCompanyNewResponse>io_main())
                .subscribe(new RxSubscriber<GetCompanyNewResponse>(mContext) {
                    @Override
                    protected void _onNext(GetCompanyNewResponse bean) {
                        et_company_name.setText(bean.getData().getLogisName());
                        etName.setText(bean.getData().getContactPerson());
                        et_code.setText(bean.getData().getTaxNum());
                        etPhone.setText(bean.getData().getContactPhone());

                        PictureManager.getWebImageToView(bean.getData().getBusinessLicensePic(),ivIdCard1,R.drawable.bg_company1);
                        PictureManager.getWebImageToView(bean.getData().getRoadTransPic(),ivIdCard2,R.drawable.bg_company2);
                        businessLicensePic = PictureManager.getFileName(bean.getData().getBusinessLicensePic());
                        roadTransportLicensePic = PictureManager.getFileName(bean.getData().getRoadTransPic());

                        // An empty or null audit status is read as a new applicant and triggers
                        // the reminder. Statuses "1" and "2" currently do nothing.
                        if(TextUtils.isEmpty(bean.getData().getAuditStatus())){
                            initDialog();
                        }else if(bean.getData().getAuditStatus().equals("1")){

                        }else if(bean.getData().getAuditStatus().equals("2")){

                        }
                    }
                });
    }

    private void initFactory() {
        photoAlbumFactory1 = new PhotoAlbumFactory();
    }



    /**
     * The checkbox is routed here but has no case in the switch. Its checked state is only read
     * later, in verify.
     */
    @OnClick({R.id.iv_id_card_1, R.id.iv_id_card_2, R.id.checkBox, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_1:
                tag = 2;
                photoAlbumFactory1.show(this, R.drawable.pic13);
                break;
            case R.id.iv_id_card_2:
                tag = 3;
                photoAlbumFactory1.show(this, R.drawable.pic14);
                break;
            case R.id.tv_next:
                if(verify()){
                    save();
                }
                break;
        }
    }

    /**
     * Sends the trimmed text fields and the two current picture values. On success it shows a
     * toast and closes the screen.
     */
    private void save(){
        SaveCompanyRequest request = new SaveCompanyRequest();
        request.setContactPerson(etName.getText().toString().trim());
        request.setContactPhone(etPhone.getText().toString().trim());
        request.setRoadTransPic(roadTransportLicensePic);
        request.setBusinessLicensePic(businessLicensePic);
        request.setLogisName(et_company_name.getText().toString().trim());
        request.setTaxNum(et_code.getText().toString().trim());
        ApiRef.getDefault().saveCompany(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("保存成功");
                        finish();
                    }
                });
    }

    /**
     * The checks run in a fixed order: name, phone, company name, code, road transport photo,
     * business license photo, then agreement. Only the first failing check shows its toast. For
     * example, an empty phone with no photos reports only the phone.
     */
    private boolean verify(){
        if(TextUtils.isEmpty(etName.getText().toString().trim())){
            CommonUtil.showSingleToast("请输入联系人姓名");
            return false;
        }
        if(TextUtils.isEmpty(etPhone.getText().toString().trim())){
            CommonUtil.showSingleToast("请输入联系人电话");
            return false;
        }
        if(TextUtils.isEmpty(et_company_name.getText().toString().trim())){
            CommonUtil.showSingleToast("请输入公司全称");
            return false;
        }
        if(TextUtils.isEmpty(et_code.getText().toString().trim())){
            CommonUtil.showSingleToast("请输入统一社会信用代码");
            return false;
        }
        if(TextUtils.isEmpty(roadTransportLicensePic)){
            CommonUtil.showSingleToast("请上传道路运输许可证照片");
            return false;
        }
        if(TextUtils.isEmpty(businessLicensePic)){
            CommonUtil.showSingleToast("请上传公司营业执照照片");
            return false;
        }
        if(!checkBox.isChecked()){
            CommonUtil.showSingleToast("请同意用户协议");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The factory turns the result into a local file path, or null, in which case nothing
        // below runs.
        String path = photoAlbumFactory1.onActivityResult(requestCode, resultCode, data);
        if (path != null) {
            // The bitmap is shown right away, but the field changes only when the upload calls
            // onSuccess. Until then, or if the upload fails, verify and save still see the
            // previous picture value.
            if (tag == 2) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ivIdCard1.setImageBitmap(bitmap);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        businessLicensePic = url;
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ivIdCard2.setImageBitmap(bitmap);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        roadTransportLicensePic = url;
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
            }
        }
    }
}
