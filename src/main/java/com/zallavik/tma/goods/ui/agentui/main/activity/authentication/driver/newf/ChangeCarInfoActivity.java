/*
 * Lets a driver upload the pictures for a replacement vehicle. Each picture slot stores its server
 * type code in imageTyep and opens PhotoAlbumFactory with that slot as the target view.
 * onActivityResult uploads the file with that type and, on success, shows it in the slot and
 * records its path. The upload result may also reveal the usage-right or hazardous sections. The
 * trailer checkbox toggles the trailer slots and a static flag in UploadUserInfoUtils. Commit only
 * checks which slots hold an uploaded picture, then returns to CarInfoActivity.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.zallavik.tma.goods.widget.UploadPicImageView;

/**
 * 更换车辆: reached from ChangeCarSafetyVerifyActivity once the SMS code is verified. The driver
 * uploads the new vehicle's certificates one by one (same picture types as CarInfoActivity); the
 * commit checks the required ones are there and goes back to CarInfoActivity, which reloads the
 * vehicle now awaiting audit.
 */
public class ChangeCarInfoActivity extends BaseActivity {
    @BindView(R.id.ck1)
    CheckBox ck1;
    @BindView(R.id.iv5)
    UploadPicImageView iv5;
    @BindView(R.id.iv6)
    UploadPicImageView iv6;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.iv7)
    UploadPicImageView iv7;
    @BindView(R.id.iv8)
    UploadPicImageView iv8;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.iv9)
    UploadPicImageView iv9;
    @BindView(R.id.iv10)
    UploadPicImageView iv10;
    @BindView(R.id.ll_hazardous)
    LinearLayout llHazardous;
    @BindView(R.id.iv11)
    UploadPicImageView iv11;
    @BindView(R.id.iv12)
    UploadPicImageView iv12;
    @BindView(R.id.ll_shiyongquan1)
    LinearLayout ll_shiyongquan1;
    @BindView(R.id.ll_shiyongquan2)
    LinearLayout ll_shiyongquan2;

    /**
     * Holds the slot chosen in pick until the album result comes back.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Upload type code of the picture being picked, read again when the album returns.
     */
    private String imageTyep;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_car_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("更换车辆");
        photoAlbumFactory = new PhotoAlbumFactory();
        // A new vehicle starts without a trailer; ticking ck1 shows the trailer slots.
        showHandCar(false);
    }

    /**
     * INVISIBLE on iv8 and tv8 keeps their space in the layout, while GONE on iv6 and tv9 removes
     * it. The static ifhandcar field is shared with UploadUserInfoUtils and outlives this screen.
     */
    private void showHandCar(boolean handCar) {
        if (handCar) {
            iv8.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            tv8.setVisibility(View.VISIBLE);
            tv9.setVisibility(View.VISIBLE);
            UploadUserInfoUtils.ifhandcar = "1";
        } else {
            iv8.setVisibility(View.INVISIBLE);
            iv6.setVisibility(View.GONE);
            tv8.setVisibility(View.INVISIBLE);
            tv9.setVisibility(View.GONE);
            UploadUserInfoUtils.ifhandcar = "0";
        }
    }

    @OnClick({R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9, R.id.iv10, R.id.iv11, R.id.iv12, R.id.ck1, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Each picture slot maps to one upload type code, e.g. iv5 sends "4" and iv12 sends "15".
        // For ck1 the checked state is read after the tap has toggled it.
        switch (view.getId()) {
            case R.id.iv5:
                pick("4", iv5);
                break;
            case R.id.iv6:
                pick("10", iv6);
                break;
            case R.id.iv7:
                pick("5", iv7);
                break;
            case R.id.iv8:
                pick("9", iv8);
                break;
            case R.id.iv9:
                pick("7", iv9);
                break;
            case R.id.iv10:
                pick("8", iv10);
                break;
            case R.id.iv11:
                pick("6", iv11);
                break;
            case R.id.iv12:
                pick("15", iv12);
                break;
            case R.id.ck1:
                showHandCar(ck1.isChecked());
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void pick(String type, UploadPicImageView view) {
        imageTyep = type;
        // Both the type and the view are set before the album opens, because onActivityResult
        // reads them again when it returns.
        photoAlbumFactory.setView(view);
        photoAlbumFactory.show(this, 0);
    }

    /**
     * The pictures are already on the server, uploaded as they were picked; commit only checks
     * that every slot the new vehicle needs has one.
     */
    private void commit() {
        // Checks stop at the first missing slot. A slot counts as filled only after its upload
        // succeeds, since this class calls setPicPath only in the upload callback.
        if (TextUtils.isEmpty(iv5.getPicPath())) {
            CommonUtil.showSingleToast("请上传主车行驶证");
            return;
        }
        if (TextUtils.isEmpty(iv7.getPicPath())) {
            CommonUtil.showSingleToast("请上传主车道路运输证");
            return;
        }
        // Trailer slots are required only while ck1 is ticked; when it is unticked, iv6 and iv8
        // are not checked even if they hold pictures.
        if (ck1.isChecked() && TextUtils.isEmpty(iv6.getPicPath())) {
            CommonUtil.showSingleToast("请上传挂车行驶证");
            return;
        }
        if (ck1.isChecked() && TextUtils.isEmpty(iv8.getPicPath())) {
            CommonUtil.showSingleToast("请上传挂车道路运输证");
            return;
        }
        // Hazardous and usage-right slots are required only while their sections are visible, and
        // the upload results decide that.
        if (llHazardous.getVisibility() == View.VISIBLE && TextUtils.isEmpty(iv9.getPicPath())) {
            CommonUtil.showSingleToast("请上传危化品从业资格证");
            return;
        }
        if (llHazardous.getVisibility() == View.VISIBLE && TextUtils.isEmpty(iv10.getPicPath())) {
            CommonUtil.showSingleToast("请上传危化品罐检报告");
            return;
        }
        if (TextUtils.isEmpty(iv11.getPicPath())) {
            CommonUtil.showSingleToast("请上传车辆正面照");
            return;
        }
        if (ll_shiyongquan1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(iv12.getPicPath())) {
            CommonUtil.showSingleToast("请上传车辆使用权证明");
            return;
        }
        CommonUtil.showSingleToast("提交成功，请等待审核");
        // Back to the vehicle screen (closing the code screen on the way), which loads the new
        // vehicle.
        Intent intent = new Intent(mContext, CarInfoActivity.class);
        // CLEAR_TOP removes the screens above an existing CarInfoActivity in the task; finish
        // closes this one in any case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Declared final so the upload callback can show and record the same local path.
        final String path = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (path != null) {
            // imageTyep goes to the server as the upload type; a null path means nothing is
            // uploaded.
            UploadUserInfoUtils.Upload(mContext, path, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccess(UploadRegisterResponse t) {
                    // The factory returns the slot saved by pick; a null view skips the display,
                    // but the flags below still apply.
                    ImageView image = photoAlbumFactory.getView();
                    if (image != null) {
                        image.setImageBitmap(BitmapFactory.decodeFile(path));
                        if (image instanceof UploadPicImageView) {
                            ((UploadPicImageView) image).setPicPath(path);
                            ((UploadPicImageView) image).setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }
                    // Without data the picture stays shown, but no section visibility changes.
                    if (t.getData() == null) {
                        return;
                    }
                    // The server asks for the usage-right proof when the licence is not in the
                    // driver's name.
                    if ("true".equals(t.getData().getUploadAgreementFlag())) {
                        // Once shown, the usage-right sections are not hidden again by any later
                        // upload on this screen.
                        ll_shiyongquan1.setVisibility(View.VISIBLE);
                        ll_shiyongquan2.setVisibility(View.VISIBLE);
                    }
                    // The main licence (type 4) tells whether the vehicle carries hazardous goods.
                    if ("4".equals(imageTyep) && !TextUtils.isEmpty(t.getData().isDangerousFlag())) {
                        // An empty flag leaves the section as it was. "true" shows it and anything
                        // else hides it; for example, "false" hides the hazardous slots and drops
                        // them from commit's checks.
                        if ("true".equals(t.getData().isDangerousFlag())) {
                            llHazardous.setVisibility(View.VISIBLE);
                        } else {
                            llHazardous.setVisibility(View.GONE);
                        }
                    }
                }

                // The licence read result is not used on this screen.
                @Override
                public void onSuccessXingShiZheng(XingShiZhengReadResponse t) {

                }

                // A failed upload leaves the slot in its earlier state, so a slot never uploaded
                // still has no path and commit still asks for it.
                @Override
                public void onFail(String error) {

                }
            }, imageTyep);
        }
    }
}
