/*
 * Sends the review request only once both values are non-empty: the date picked in a wheel dialog
 * and the name returned by an image upload. The date and picture fields are the shared state. The
 * picker callback and the upload callback fill them and commit reads them. A successful submit
 * empties them and resets both views, so the page is ready for another request.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.VehicleDateToApplyForRequest;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.PictureManager;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 车辆年审-提交: the new annual-inspection expiry date and a photo of the inspection, sent for
 * review. The photo is picked through the activity (CarCheckActivity hands every result to this
 * page) and uploaded at once; after submitting, "VEHICLE_DATE_CALLBACK" turns the host to the
 * records page.
 */
public class CarCheckFragment extends BaseFragment {
    @BindView(R.id.tv_annual_date)
    TextView tvAnnualDate;
    @BindView(R.id.iv_annual_pic)
    ImageView ivAnnualPic;

    /**
     * Shared between the click that opens the picker and onActivityResult, which asks this same
     * instance to turn the returned intent into a local path.
     */
    private PhotoAlbumFactory photoAlbumFactory = new PhotoAlbumFactory();
    //年检有效期至
    private String annualDate;
    //年检照片（上传后的文件名）
    private String annualPic;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_car_check;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tv_annual_date, R.id.iv_annual_pic, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_annual_date:
                TimePickerDialog timeDialog = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The picked instant in milliseconds is formatted as a
                                // dash-separated year-month-day string, the form sent in the
                                // request; the time of day is dropped.
                                annualDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millseconds));
                                tvAnnualDate.setText(annualDate);
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("年检有效期至")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setThemeColor(Color.argb(128, 0, 0, 0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();
                // Each click builds and shows a fresh dialog under the tag "all".
                timeDialog.show(getFragmentManager(), "all");
                break;
            case R.id.iv_annual_pic:
                // The target image view is handed over before the picker opens, and the picker is
                // started through the host activity rather than this fragment.
                photoAlbumFactory.setView(ivAnnualPic);
                photoAlbumFactory.show(getActivity(), 0);
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Checks the date first, then the picture, and stops with a toast at the first one missing;
     * nothing is sent unless both are set.
     */
    private void commit() {
        if (TextUtils.isEmpty(annualDate)) {
            CommonUtil.showSingleToast("请选择年检有效期");
            return;
        }
        if (TextUtils.isEmpty(annualPic)) {
            CommonUtil.showSingleToast("请上传年检照片");
            return;
        }
        ApiRef.getDefault()
                .updaTannualVerification(CommonUtil.getRequestBody(new VehicleDateToApplyForRequest(annualDate, annualPic)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("提交成功");
                        // The date is copied into the bundle before the field is cleared below;
                        // reversing these lines would post a null date.
                        Bundle bundle = new Bundle();
                        bundle.putString("annualDate", annualDate);
                        annualDate = null;
                        annualPic = null;
                        tvAnnualDate.setText("");
                        ivAnnualPic.setImageResource(R.drawable.upload);
                        // Only a successful submit posts this event; a failed request leaves the
                        // form as it was, so the driver can press submit again.
                        RxBus.getInstance().post("VEHICLE_DATE_CALLBACK", bundle);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks end here, leaving any earlier uploaded picture in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String picPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        // With no path there is nothing to upload, and annualPic keeps its previous value.
        if (TextUtils.isEmpty(picPath)) {
            return;
        }
        UploadImageUtils.Upload(picPath, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String url) {
                // The returned name replaces any earlier one, so a second photo overwrites the
                // first; the view is loaded from this web value, not from the local file.
                annualPic = url;
                PictureManager.getWebImageToView(url, ivAnnualPic);
            }

            @Override
            public void onFail(String msg) {
                // A failed upload leaves annualPic unchanged, so commit still rejects the form if
                // no earlier upload succeeded.
                CommonUtil.showSingleToast(msg);
            }
        });
    }
}
