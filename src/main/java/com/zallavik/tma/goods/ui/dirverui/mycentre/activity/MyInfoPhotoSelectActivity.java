/*
 * Shows a sample picture and a title for one document type chosen by the PHOTO_MODEL extra, and
 * displays the photo given in PHOTO_PATH. When editing is allowed, it lets the user pick a new
 * image: an ID-card scan for the two ID-card sides, or the album for every other type. The commit
 * button, and also the back key, hands the picked result back to the caller, using the photo type
 * as the result code. initView must read the intent first, because every later step reads
 * photoType, photoPath or update, and the factories must exist before the click listener or
 * onActivityResult uses them.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.zallavik.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;

public class MyInfoPhotoSelectActivity extends BaseActivity {


    /**
     * Intent keys: PHOTO_MODEL holds one of the type codes below, PHOTO_PATH the image shown at
     * start, and If_UPDATA whether tapping the image opens a picker. EXTRA_DATA is the key under
     * which the picked result is returned.
     */
    public static final String PHOTO_MODEL = "PHOTO_MODEL";
    public static final String PHOTO_PATH = "PHOTO_PATH";
    public static final String If_UPDATA = "If_UPDATA";
    public static final String EXTRA_DATA = "EXTRA_DATA";

    //身份证正面
    public static final int ID_IS_POSITIVE = 1001;
    //身份证反面
    public static final int ID_IS_OPPOSITE = 1002;
    //我的资质 驾驶证
    public static final int DRIVING_LICENSE = 1003;
    //我的资质 从业资格证
    public static final int OCCUPATIONAL = 1004;
    //我的车辆 车辆行驶证
    public static final int VEHICLE_LICENSE = 1005;
    //我的车辆 道路运输证
    public static final int ROAD_TRANSPORT_PERMITS = 1006;
    //我的车辆 车辆正面照
    public static final int HEAD_ON_CAR = 1007;
    //我的车辆 危险品从业资格证
    public static final int HAZARDOUS_CERTIFICATE = 1008;
    //我的车辆 危险品检测报告
    public static final int HAZARDOUS_TEST_REPORT = 1009;
    //我的车辆 挂车行驶证
    public static final int TRAILET_VEHICLE_LICENSE = 1010;
    //我的车辆 挂车道路运输证
    public static final int TRAILET_ROAD_TRANSPORT_PERMITS = 1011;

    /**
     * The _ViewBinding class assigns these fields directly, so they must not be private.
     */
    ImageView ivDemo;
    ImageView ivUploadImage;
    TextView tvCommit;
    TextView mTvExamplePic;
    private int photoType;
    private String photoPath;
    /**
     * This is set from getBooleanExtra with a default of true, so it is non-null once
     * getIntentExtra has run; initUploadListener unboxes it.
     */
    private Boolean update;//是否可以修改图片

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_select;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // This must come first; with no intent values photoType would still be 0, and unboxing
        // update would throw a NullPointerException.
        getIntentExtra();

        initUploadFactory();

        initDemoPic();

        displayPhoto();

        initUploadListener();

        initCommit();

    }

    /**
     * ID-card types return a ResultData and all other types return a file path. If nothing was
     * picked, setResult is never called, so the caller receives RESULT_CANCELED. A photoType
     * outside 1001–1011, such as the default 0, matches no case, so the click does not even finish
     * the activity.
     */
    private void initCommit() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                switch (photoType) {
                    case ID_IS_POSITIVE:
                        if (resultData1!=null) {
                            intent.putExtra(EXTRA_DATA, resultData1);
                            // The result code is photoType, not RESULT_OK, so the caller can tell
                            // which document came back from the code alone.
                            setResult(photoType, intent);
                        }
                        finish();
                        break;
                    case ID_IS_OPPOSITE:
                        if (resultData2!=null) {
                            intent.putExtra(EXTRA_DATA, resultData2);
                            setResult(photoType, intent);
                        }
                        finish();
                        break;
                    case DRIVING_LICENSE://我的资质 驾驶证
                    case OCCUPATIONAL://我的资质 从业资格证
                    case VEHICLE_LICENSE://我的车辆 车辆行驶证
                    case ROAD_TRANSPORT_PERMITS://我的车辆 道路运输证
                    case HEAD_ON_CAR://我的车辆 车辆正面照
                    case HAZARDOUS_CERTIFICATE://我的车辆 危险品从业资格证
                    case HAZARDOUS_TEST_REPORT://我的车辆 危险品检测报告
                    case TRAILET_VEHICLE_LICENSE://我的车辆 挂车行驶证
                    case TRAILET_ROAD_TRANSPORT_PERMITS://我的车辆 挂车道路运输证
                        // path is filled only by photoAlbumFactory results, so it stays null until
                        // an album pick comes back.
                        if (path!=null) {
                            intent.putExtra(EXTRA_DATA, path);
                            setResult(photoType, intent);
                        }
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * These hold the latest picked result for the front scan, the back scan and the album pick.
     * onActivityResult overwrites all three each time it runs.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;
    private ResultData resultData1;
    private ResultData resultData2;
    private String path;

    private void initUploadFactory() {
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
        photoAlbumFactory = new PhotoAlbumFactory();
    }

    private void initUploadListener() {
        // With update false, no listener is attached, so the image is view-only and commit
        // finishes without returning data.
        if (!update) return;
        ivUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (photoType) {
                    case ID_IS_POSITIVE://身份证正面
                        // The factory launches its picker; the outcome arrives later in
                        // onActivityResult.
                        idCardFrontFactory.show(MyInfoPhotoSelectActivity.this, 0);
                        break;
                    case ID_IS_OPPOSITE://身份证反面
                        idCardReverseFactory.show(MyInfoPhotoSelectActivity.this, 0);
                        break;
                    case DRIVING_LICENSE://我的资质 驾驶证
                    case OCCUPATIONAL://我的资质 从业资格证
                    case VEHICLE_LICENSE://我的车辆 车辆行驶证
                    case ROAD_TRANSPORT_PERMITS://我的车辆 道路运输证
                    case HEAD_ON_CAR://我的车辆 车辆正面照
                    case HAZARDOUS_CERTIFICATE://我的车辆 危险品从业资格证
                    case HAZARDOUS_TEST_REPORT://我的车辆 危险品检测报告
                    case TRAILET_VEHICLE_LICENSE://我的车辆 挂车行驶证
                    case TRAILET_ROAD_TRANSPORT_PERMITS://我的车辆 挂车道路运输证
                        photoAlbumFactory.show(MyInfoPhotoSelectActivity.this, 0);
                        break;

                }
            }
        });
    }

    /**
     * Every factory parses every result, and all three fields are reassigned each time, so a
     * previous pick is replaced by whatever the factory returns now. If several fields are
     * non-null, path is drawn last, so the album image is the one shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);
        path = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);

        if (resultData1 != null) {
            // This decodes the trimmed scan image from disk at full size for the preview.
            Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            ivUploadImage.setImageBitmap(bitmap);
        }

        if (resultData2 != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
            ivUploadImage.setImageBitmap(bitmap);
        }
        if (path != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            ivUploadImage.setImageBitmap(bitmap);
        }
    }

    private void displayPhoto() {
        // Shows the existing photo named by PHOTO_PATH, with R.drawable.upload passed as the
        // default image.
        PictureManager.getWebImageToView(photoPath, ivUploadImage, R.drawable.upload);
    }

    private void getIntentExtra() {
        // The default 0 matches no type, so no title, no sample picture and no picker are set up,
        // and commit does nothing.
        photoType = getIntent().getIntExtra(PHOTO_MODEL, 0);
        photoPath = getIntent().getStringExtra(PHOTO_PATH);
        // If the extra is absent, editing is allowed.
        update = getIntent().getBooleanExtra(If_UPDATA, true);

    }

    /**
     * Each type code maps to its own sample drawable and screen title; any other code leaves both
     * unchanged.
     */
    private void initDemoPic() {
        switch (photoType) {
            case ID_IS_POSITIVE:
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic8));
                setTitle("身份证正面上传");
                break;
            case ID_IS_OPPOSITE:
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic9));
                setTitle("身份证反面上传");
                break;
            case DRIVING_LICENSE://我的资质 驾驶证
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic10));
                setTitle("驾驶证上传");
                break;
            case OCCUPATIONAL://我的资质 从业资格证
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic11));
                setTitle("从业资格证上传");
                break;
            case VEHICLE_LICENSE://我的车辆 车辆行驶证
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic1));
                setTitle("主车行驶证上传");
                break;
            case ROAD_TRANSPORT_PERMITS://我的车辆 道路运输证
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic4));
                setTitle("主车道路运输证上传");
                break;
            case HEAD_ON_CAR://我的车辆 车辆正面照
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic2));
                setTitle("车辆正面上传");
                break;
            case HAZARDOUS_CERTIFICATE://我的车辆 危险品从业资格证
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic6));
                setTitle("危化品从业资格证上传");
                break;
            case HAZARDOUS_TEST_REPORT://我的车辆 危险品检测报告
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic7));
                setTitle("危化品检测报告上传");
                break;
            case TRAILET_VEHICLE_LICENSE://我的车辆 挂车行驶证
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic3));
                setTitle("挂车行驶证上传");
                break;
            case TRAILET_ROAD_TRANSPORT_PERMITS://我的车辆 挂车道路运输证
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic5));
                setTitle("挂车道路运输证上传");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like commit, so a picked image is returned on back too; for an
        // unknown photoType back does nothing.
        tvCommit.performClick();
    }
}
