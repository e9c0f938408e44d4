/*
 * Shows the signed-in driver's vehicle record and lets the driver replace its pictures. On start,
 * getInfo loads the record, sets the shared fields update and auditStatus, and then calls
 * initPicStatus for each picture, which reads those two fields. Tapping a picture stores a type
 * code in imageTyep and the target view in photoAlbumFactory. onActivityResult then uploads the
 * chosen file with that code and updates the stored view. Checkbox ck1 shows or hides a second
 * pair of pictures and writes the static UploadUserInfoUtils.ifhandcar flag. Changing vehicles
 * goes through a confirmation dialog and a server call before ChangeCarSafetyVerifyActivity opens.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.zallavik.tma.goods.widget.UploadPicImageView;

import java.util.ArrayList;

public class CarInfoActivity extends BaseActivity {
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

    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Type code of the picture slot tapped last; onActivityResult passes it to the upload, and
     * onSuccess reads it to decide whether the hazardous section is refreshed.
     */
    private String imageTyep;
    @BindView(R.id.tv_change_car)
    TextView tv_change_car;
    /**
     * Starts as true, so pictures stay editable until the server sends a non-null update value; a
     * null value leaves the current setting.
     */
    private Boolean update = true;
    /**
     * Overall audit status from the server; "2" hides the submit controls in getInfo and makes
     * initPicStatus mark every picture SUCCESS.
     */
    private String auditStatus;
    @BindView(R.id.ll_shiyongquan1)
    LinearLayout ll_shiyongquan1;
    @BindView(R.id.ll_shiyongquan2)
    LinearLayout ll_shiyongquan2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Created before any tap or activity result can reach onViewClicked or onActivityResult,
        // both of which use it.
        photoAlbumFactory = new PhotoAlbumFactory();
        getInfo();
        setTitle("车辆信息");
    }

    private void getInfo() {
           // Posts an empty BaseRequestBean and receives the result on the main thread through
           // io_main, so the callback can change views directly.
           ApiRef.getDefault().getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext,true) {


               @Override
               protected void _onNext(FindCarByCarNumResponse response) {
                   // A false value locks editing and shows the change-car button; that button
                   // keeps its layout visibility when the value is true or null.
                   if(response.getData().getUpdate()!=null){
                       update = response.getData().getUpdate();
                       if(!update){
                           tv_change_car.setVisibility(View.VISIBLE);

                       }
                   }
                   if(!TextUtils.isEmpty(response.getData().getAuditedStatus())){
                       auditStatus = response.getData().getAuditedStatus();
                       // Status "2" hides the submit button, the tv_1 text and the checkbox.
                       if(auditStatus.equals("2")){
                           findViewById(R.id.tv_commit).setVisibility(View.GONE);
                           findViewById(R.id.tv_1).setVisibility(View.GONE);
                           findViewById(R.id.ck1).setVisibility(View.GONE);
                       }
                   }
                   // These calls must come after update and auditStatus are set above, because
                   // initPicStatus reads both fields to choose clickability and status.
                   initPicStatus(response.getData().getZcCardPic(),iv5,response.getData().getZcCardAuditStatus());
                   initPicStatus(response.getData().getGcCardPic(),iv6,response.getData().getGcCardAuditStatus());
                   initPicStatus(response.getData().getZcTransPic(),iv7,response.getData().getZcTransAuditStatus());
                   initPicStatus(response.getData().getGcTransPic(),iv8,response.getData().getGcTransAuditStatus());
                   initPicStatus(response.getData().getHazardousTransPic(),iv9,response.getData().getHazardousTransAuditStatus());
                   initPicStatus(response.getData().getHazardousVehiclePic(),iv10,response.getData().getHazardousVehicleAuditStatus());
                   initPicStatus(response.getData().getVehiclePic(),iv11,response.getData().getVehicleAuditStatus());
                   // The usage-right rows and iv12 are shown and loaded only when that picture
                   // exists; otherwise iv12 keeps whatever the layout gives it.
                   if(!TextUtils.isEmpty(response.getData().getVehicleUserPic())){
                       ll_shiyongquan1.setVisibility(View.VISIBLE);
                       ll_shiyongquan2.setVisibility(View.VISIBLE);
                       initPicStatus(response.getData().getVehicleUserPic(),iv12,response.getData().getVehicleUserPicAuditStatus());
                   }
                   // An ifHandCar value of "1" shows the second pair (iv6/iv8 with tv_9/tv_8),
                   // checks ck1 and sets the static flag to "1". Any other value, empty or null,
                   // hides the pair and sets the flag to "0".
                   if (!TextUtils.isEmpty(response.getData().getIfHandCar())&&response.getData().getIfHandCar().equals("1")){
                       iv8.setVisibility(View.VISIBLE);
                       iv6.setVisibility(View.VISIBLE);
                       findViewById(R.id.tv_8).setVisibility(View.VISIBLE);
                       findViewById(R.id.tv_9).setVisibility(View.VISIBLE);
                       ck1.setChecked(true);
                       UploadUserInfoUtils.ifhandcar = "1";
                   }else{
                       // iv8 and tv_8 become INVISIBLE and keep their space, while iv6 and tv_9
                       // become GONE and collapse. The checkbox handler repeats this split.
                       iv8.setVisibility(View.INVISIBLE);
                       iv6.setVisibility(View.GONE);
                       findViewById(R.id.tv_8).setVisibility(View.INVISIBLE);
                       findViewById(R.id.tv_9).setVisibility(View.GONE);
                       ck1.setChecked(false);
                       UploadUserInfoUtils.ifhandcar = "0";
                   }
                   // The hazardous section is shown only for a dangerousFlag of "1"; any other
                   // value, empty or null, hides it.
                   if(!TextUtils.isEmpty(response.getData().getDangerousFlag())&&response.getData().getDangerousFlag().equals("1")){
                       llHazardous.setVisibility(View.VISIBLE);
                   }else{
                       llHazardous.setVisibility(View.GONE);
                   }

               }
           });
    }

    // Loads the picture and shows its audit state; when editing is locked, a tap previews the picture instead.
    private void initPicStatus(final String path, UploadPicImageView iv,String status) {

        PictureManager.getWebImageToView(path,iv);
            // When update is false, the slot cannot be clicked and cannot be picked again.
            iv.setClickable(update);
            iv.setshowAgain(update);
            // When editing is locked and a path exists, the slot is made clickable again. The new
            // listener replaces the one bound by ButterKnife, so a tap previews the picture
            // instead of opening the album.
            if(!update&path!=null){
                iv.setClickable(true);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> images = new ArrayList<>();
                        // The stored path is joined to the picture host to form the full URL. For
                        // example, a path "a.jpg" becomes the host string followed by "a.jpg".
                        images.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+path);
                        ImagePreview.getInstance()
                                .setContext(mContext)

                                .setShowCloseButton(true)

                                .setEnableDragClose(true)


                                .setShowDownButton(false)

                                .setImageList(images)

                                .start();

                    }
                });

            }

            // An overall status of "2" overrides each picture's own status and returns early.
            if(auditStatus!=null&&auditStatus.equals("2")){
                iv.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);

                return;
            }
            // An empty path leaves the status untouched. Otherwise the slot is set to ALREADY
            // first, then "0" changes it to WAITCONFIRM, "1" to SUCCESS and "9" to FAIL. An empty
            // status or any other value, such as "3", keeps ALREADY.
            if(!TextUtils.isEmpty(path)){
                iv.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                if(TextUtils.isEmpty(status)){
                    return ;
                }
                if(status.equals("0")){
                    iv.setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);
                }
                if(status.equals("1")){
                    iv.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);
                }
                if(status.equals("9")){
                    iv.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);
                }
            }
        }




    /**
     * Each picture tap records its type code (iv5 records "4") and the view that receives the
     * result, then opens the picker with 0. onActivityResult reads both values later.
     */
    @OnClick({R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9, R.id.iv10, R.id.iv11,R.id.iv12,R.id.ck1, R.id.tv_change_car, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv5:
                imageTyep = "4";
                photoAlbumFactory.setView(iv5);
                photoAlbumFactory.show(this,0);
                break;
            case R.id.iv6:
                imageTyep = "10";
                photoAlbumFactory.setView(iv6);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv7:
                imageTyep = "5";
                photoAlbumFactory.setView(iv7);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv8:
                imageTyep = "9";
                photoAlbumFactory.setView(iv8);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv9:
                imageTyep = "7";
                photoAlbumFactory.setView(iv9);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv10:
                imageTyep = "8";
                photoAlbumFactory.setView(iv10);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv11:
                imageTyep = "6";
                photoAlbumFactory.setView(iv11);
                photoAlbumFactory.show(this, 0);
                break;

            case R.id.iv12:
                imageTyep = "15";
                photoAlbumFactory.show(this,0);

                photoAlbumFactory.setView(iv12);

                break;
            // CompoundButton toggles its checked state before it calls the click listener, so
            // isChecked() returns the new state here.
            case R.id.ck1:
                if(!ck1.isChecked()){
                    iv8.setVisibility(View.INVISIBLE);
                    iv6.setVisibility(View.GONE);
                    findViewById(R.id.tv_8).setVisibility(View.INVISIBLE);
                    findViewById(R.id.tv_9).setVisibility(View.GONE);
                    UploadUserInfoUtils.ifhandcar = "0";
                }else{
                    iv8.setVisibility(View.VISIBLE);
                    iv6.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_8).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_9).setVisibility(View.VISIBLE);
                    UploadUserInfoUtils.ifhandcar = "1";
                }

                break;
            // The dialog's negative button only dismisses it. The positive button calls
            // checkCanChange, and only that call can lead to the change-car screen.
            case R.id.tv_change_car:
                new AlertDialog.Builder(this).setTitle("提示").setMessage("注意：1.确认后账号将被停用，进入待审核状态，需要车辆信息审核通过后才能拉货" +
                        "  2.确认后将不可返回状态，请准备好新的车辆证件再更换车辆信息").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        checkCanChange();

                    }
                }).create().show();
                break;
            case R.id.tv_commit:
                finish();
                break;
        }
    }

    /**
     * Posts an empty request and opens ChangeCarSafetyVerifyActivity only when a response reaches
     * _onNext. The response body is not inspected.
     */
    private void checkCanChange() {
        ApiRef.getDefault().isDriverOnWay(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext){
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                       Intent intent = new Intent(mContext, ChangeCarSafetyVerifyActivity.class);
                        startActivity(intent);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The factory returns the picked file path, or null for results it does not handle. A null
        // path skips the upload.
        String path = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (path != null) {
            UploadUserInfoUtils.Upload(mContext, path, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccess(UploadRegisterResponse t) {
                    // The view stored when the slot was tapped; it is updated only after the
                    // upload succeeds.
                    ImageView image = photoAlbumFactory.getView();
                    if (image != null) {
                        image.setImageBitmap(BitmapFactory.decodeFile(path));
                        if (image instanceof UploadPicImageView) {
                            ((UploadPicImageView) image).setPicPath(path);
                            ((UploadPicImageView) image).setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }
                    // An uploadAgreementFlag of exactly "true" reveals the usage-right rows. These
                    // rows are never hidden here.
                    if (!TextUtils.isEmpty(t.getData().getUploadAgreementFlag())&&t.getData().getUploadAgreementFlag().equals("true")){
                        ll_shiyongquan1.setVisibility(View.VISIBLE);
                        ll_shiyongquan2.setVisibility(View.VISIBLE);
                    }
                    // The hazardous section is refreshed only after a type "4" upload with a
                    // non-empty dangerous flag. "true" shows the section and any other value hides
                    // it.
                    if (!imageTyep.equals("4"))
                        return;
                    if (TextUtils.isEmpty(t.getData().isDangerousFlag()))
                        return;
                    if (t.getData().isDangerousFlag().equals("true")){
                        llHazardous.setVisibility(View.VISIBLE);
                    }else {
                        llHazardous.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccessXingShiZheng(XingShiZhengReadResponse t) {

                }

                @Override
                public void onFail(String error) {

                }
            },imageTyep);
        }
    }

}
