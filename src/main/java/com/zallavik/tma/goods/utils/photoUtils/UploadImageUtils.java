package com.zallavik.tma.goods.utils.photoUtils;

import android.text.TextUtils;

import com.commonlib.baserx.RxSchedulers;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.UploadResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * Uploads a picture file (multipart part "file") to the picture store and hands back the stored
 * picture's name, a path relative to the picture host. Shows nothing itself; the caller decides
 * what the user sees.
 */
public class UploadImageUtils {

    /**
     * Uploads the file at path; listener hears on the main thread either onSuccess with the
     * stored name, or onFail with the reason (also when there is no file to send).
     */
    public static void Upload(String path, final uploadListener listener) {
        // An empty path is reported at once on the calling thread, before any request is built.
        if (TextUtils.isEmpty(path)) {
            listener.onFail("没有要上传的图片");
            return;
        }
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiRef.getDefault().img_upload(part)
                .compose(RxSchedulers.<UploadResponse>io_main())
                .subscribe(new Subscriber<UploadResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and transport errors arrive here, not in onNext; nothing is
                        // retried.
                        listener.onFail("上传失败：" + e.getMessage());
                    }

                    @Override
                    public void onNext(UploadResponse response) {
                        // Success needs code 0 and a non-empty name; a code-0 reply without a name
                        // goes to onFail with the server's message.
                        if (response.getCode() == 0 && !TextUtils.isEmpty(response.getData())) {
                            listener.onSuccess(response.getData());
                        } else {
                            listener.onFail(response.getMsg());
                        }
                    }
                });
    }

    public interface uploadListener {
        /**
         * @param path the stored picture's name, relative to the picture host
         */
        void onSuccess(String path);

        void onFail(String msg);
    }
}
