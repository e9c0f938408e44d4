/*
 * Sends a photo file as a multipart upload to one of two server endpoints through ApiRef and
 * reports the outcome through uploadListener callbacks. Each method builds a map of text form
 * fields (a platform value, the picture type and the shared ifhandcar flag) and a "file" part,
 * then subscribes an RxSubscriber that shows a toast and notifies the listener. The request is
 * only sent once subscribe runs. The static ifhandcar value read at that moment is the one sent.
 * getValueEncoded prepares the file name that goes into the multipart header.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.content.Context;
import android.util.Log;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUserInfoUtils {
    /**
     * Static and mutable, so one value is shared by every caller; both upload methods read it
     * while building their form fields.
     */
    public static String ifhandcar = "1";

    public static void Upload(Context context, String path, uploadListener uploadlisteners, String uploadType) {
        Map<String, RequestBody> maps = new HashMap<>();
        // This endpoint gets the platform under "deviceInfo.platform" with "3", whereas
        // UploadXingShiZheng sends "platform" with "android".
        maps.put("deviceInfo.platform", RequestBody.create(MediaType.parse("multipart/form-data"), "3"));
        maps.put("picType", RequestBody.create(MediaType.parse("multipart/form-data"), uploadType));
        maps.put("ifHandCar", RequestBody.create(MediaType.parse("multipart/form-data"), ifhandcar));
        // The file is not opened here; OkHttp reads it only when the request body is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        // The name passes through getValueEncoded so that a name with non-ASCII or control
        // characters is percent-encoded before it goes into the part header.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", getValueEncoded(new File(path).getName().trim()), requestBody);
        RxSubscriber<UploadRegisterResponse> subscriber = new RxSubscriber<UploadRegisterResponse>(context, true) {
            @Override
            protected void _onNext(UploadRegisterResponse getCodeBean) {
                // In this method the toast comes before the listener call; UploadXingShiZheng does
                // it the other way round.
                CommonUtil.showSingleToast("上传成功");
                if (uploadlisteners != null) {
                    uploadlisteners.onSuccess(getCodeBean);
                }
            }

            @Override
            protected void _onError(String message) {
                // The base handler runs first, before this class logs, shows its toast and calls
                // onFail.
                super._onError(message);
                Log.e("上传失败", message);
                CommonUtil.showSingleToast("识别失败，请重新上传");
                if (uploadlisteners != null) {
                    uploadlisteners.onFail(message);
                }
            }
        };
        subscriber.setCancelable(false);
        // Nothing is sent until subscribe. Results reach the subscriber through the io_main
        // transformer.
        ApiRef.getDefault().driverUploadPictureRegister(body, maps).compose(RxSchedulers.io_main()).subscribe(subscriber);
    }

    /**
     * Same flow as Upload, but it posts to xingShiZhengRead and reports success through
     * onSuccessXingShiZheng instead of onSuccess.
     */
    public static void UploadXingShiZheng(Context mContext, String photoPath, uploadListener uploadListeners, String uploadType) {
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("platform", RequestBody.create(MediaType.parse("multipart/form-data"), "android"));
        maps.put("picType", RequestBody.create(MediaType.parse("multipart/form-data"), uploadType));
        maps.put("ifHandCar", RequestBody.create(MediaType.parse("multipart/form-data"), ifhandcar));
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(photoPath));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", getValueEncoded(new File(photoPath).getName().trim()), requestBody);
        RxSubscriber<XingShiZhengReadResponse> subscriber = new RxSubscriber<XingShiZhengReadResponse>(mContext, true) {
            @Override
            protected void _onNext(XingShiZhengReadResponse getCodeBean) {
                // Here the listener is notified before the success toast is shown.
                if (uploadListeners != null) {
                    uploadListeners.onSuccessXingShiZheng(getCodeBean);
                }
                CommonUtil.showSingleToast("上传成功");
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
                Log.e("上传失败", message);
                CommonUtil.showSingleToast("识别失败，请重新上传");
                if (uploadListeners != null) {
                    uploadListeners.onFail(message);
                }
            }
        };
        subscriber.setCancelable(false);
        ApiRef.getDefault().xingShiZhengRead(body, maps).compose(RxSchedulers.io_main()).subscribe(subscriber);

    }

    /**
     * Implementers must supply all three methods even though each upload calls only one of the
     * success callbacks; onFail is shared by both uploads.
     */
    public interface uploadListener {
        void onSuccess(UploadRegisterResponse bean);

        void onSuccessXingShiZheng(XingShiZhengReadResponse bean);

        void onFail(String msg);
    }

    /**
     * A null name returns the literal string "null". Newlines are stripped first. The first
     * character at or below U+001F, or at or above U+007F, causes the whole string to be
     * URL-encoded as UTF-8. For example "car.jpg" is returned unchanged, while "é.jpg" becomes
     * "%C3%A9.jpg". Once encoding is triggered, spaces also turn into "+".
     */
    private static String getValueEncoded(final String value) {
        if (value == null) return "null";
        String value_ = value.replace("\n", "");
        for (int i = 0, length = value_.length(); i < length; i++) {
            char c = value_.charAt(i);
            if (c <= '\u001F' || c >= '\u007F') {
                try {
                    return URLEncoder.encode(value_, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return value_;
    }
}
