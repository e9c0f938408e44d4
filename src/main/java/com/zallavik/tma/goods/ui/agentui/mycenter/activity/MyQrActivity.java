/*
 * Shows a QR code image fetched from the server for the broker fee settings passed in the
 * launching intent, and lets the user save or share a snapshot of the share panel. initView reads
 * the fee mode and values from the intent extras, and getErWeiMa then builds the request URL and
 * loads the image through Glide with stored token headers. The save button and both share buttons
 * render linearShearContext into a bitmap with createViewBitmap. Saving writes that bitmap to
 * external storage and registers it with the media store. Sharing hands it to the share SDK, and
 * shareListener reports errors and cancellation.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.commonlib.MyApplication;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentInfoResponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;

import butterknife.BindView;
import butterknife.OnClick;

public class MyQrActivity extends BaseActivity {

    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.linear_shear_context)
    LinearLayout linearShearContext;
    @BindView(R.id.linear_weixin)
    LinearLayout linearWeixin;
    @BindView(R.id.linear_weixin_circle)
    LinearLayout linearWeixinCircle;
    @BindView(R.id.linear_save_local)
    LinearLayout linearSaveLocal;

    /**
     * Fee mode from the intent extra "fangshi", which defaults to 0 when absent; getErWeiMa treats
     * 2 as a ratio and every other value, 0 included, as a fixed amount.
     */
    private int fangshi;
    /**
     * Fee amount or ratio from the extra "num", placed into the URL as given; if the extra is
     * absent, string concatenation puts the text "null" there.
     */
    private String num;
    /**
     * Price difference from the extra "num2"; getErWeiMa replaces a null or empty value with "0"
     * before building the URL.
     */
    private String jiacha;

    @Override
    public void initView() {
        setTitle("我的二维码");

        fangshi = getIntent().getIntExtra("fangshi",0);
        num = getIntent().getStringExtra("num");
        jiacha = getIntent().getStringExtra("num2");

        // The extras must be read before this call, because getErWeiMa builds its URL from these
        // three fields.
        getErWeiMa();

    }

    private void getErWeiMa() {
        try {
            LazyHeaders.Builder builder1 = new LazyHeaders.Builder();
            // Token values stored under the key "ltk". Each value becomes its own "ltk" header,
            // and the empty default set adds none. The cast assumes SPUtils holds a HashSet under
            // this key.
            HashSet<String> ltk = (HashSet<String>) SPUtils.get("ltk", new HashSet<String>());
            for (String s : ltk) {
                builder1.addHeader("ltk", s);
            }
            // The "tk" values are added the same way; both header groups travel only with the
            // image request and never appear in the URL.
            HashSet<String> tk = (HashSet<String>) SPUtils.get("tk", new HashSet<String>());
            for (String s : tk) {
                builder1.addHeader("tk", s);
            }
            String uri = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER);


            String s = "";
            // Treats a missing price difference as zero, so the query never carries an empty
            // brokerTollPriceDiff.
            if(TextUtils.isEmpty(jiacha)){
                jiacha = "0";
            }

            // Example: with fangshi 2, num "5" and num2 absent, the URL is host +
            // "transQrCode?transId=0&type=1&brokerTollType=2&brokerTollRatio=5&brokerTollPriceDiff=0".
            // Mode 1 and any other mode send num as brokerTollAmount instead.
            if(fangshi == 1){//固定金额
                s = uri+"transQrCode?transId=" + "0" +"&type=" + "1" + "&brokerTollType=" +fangshi+  "&brokerTollAmount=" + num +"&brokerTollPriceDiff="+jiacha;
            }else if(fangshi == 2){//比例
                s = uri+"transQrCode?transId=" + "0" +"&type=" + "1" + "&brokerTollType=" +fangshi+  "&brokerTollRatio=" + num +"&brokerTollPriceDiff="+jiacha;
            }else{
                s = uri+"transQrCode?transId=" + "0" +"&type=" + "1" + "&brokerTollType=" +fangshi+  "&brokerTollAmount=" + num +"&brokerTollPriceDiff="+jiacha;
            }


            Log.e("wzy",s);
            // new URL throws MalformedURLException on a bad host string; the catch below only
            // prints it, and the image view keeps its layout content.
            GlideUrl url = new GlideUrl(new URL(s), builder1.build());
            // Both the memory cache and the disk cache are skipped, so every open fetches a fresh
            // code, and a failed load shows the upload drawable. The application context ties the
            // load to the app's lifecycle rather than this activity's.
            Glide.with(MyApplication.getAppContext()).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().error(R.drawable.upload)).into(imgQrCode);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    private void queryInfo() {
        ApiRef.getDefault().getAgentInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgentInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentInfoResponse agentInfoResponse) {
                    }
                });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_share;
    }

    @OnClick({R.id.img_qr_code, R.id.linear_shear_context, R.id.linear_weixin, R.id.linear_weixin_circle, R.id.linear_save_local})
    public void onViewClicked(View view) {
        // Taps on the QR image or on the share panel itself match no case and do nothing.
        switch (view.getId()) {
            case R.id.linear_save_local:
                baoCun();
                break;
            case R.id.linear_weixin:
                toWx();
                break;
            case R.id.linear_weixin_circle:
                toPengYouQuan();
                break;
        }
    }

    private void baoCun() {
        // Saving and both share actions snapshot the same panel, so exactly what it shows, QR code
        // included, is what gets saved or sent.
        Bitmap bitmap = createViewBitmap(linearShearContext);
        saveBitmap(bitmap);
    }

    private void toWx() {
        Bitmap bitmap = createViewBitmap(linearShearContext);
        UMImage umImage = new UMImage(mContext, bitmap);
        // The cast requires mContext to be an Activity. The snapshot and a fixed caption go to the
        // WEIXIN target; toPengYouQuan differs only in using WEIXIN_CIRCLE.
        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN).withText("星河货运").withMedia(umImage).setCallback(shareListener).share();
    }

    private void toPengYouQuan() {
        Bitmap bitmap = createViewBitmap(linearShearContext);
        UMImage umImage = new UMImage(mContext, bitmap);
        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("星河货运").withMedia(umImage).setCallback(shareListener).share();
    }

    /**
     * Only failure and cancellation show a toast, and start and success are silent. The error
     * toast appends the throwable's message to the failure text.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonUtil.showSingleToast("分享失败"+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonUtil.showSingleToast("分享已取消");
        }
    };

    /**
     * 方法名：createViewBitmap
     * 描    述：将控件变成图片
     * 参数描述：@param v 需要转换的view
     * 返 回 值：Bitmap
     */
    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out, because a zero width or height makes
        // Bitmap.createBitmap throw IllegalArgumentException. draw paints the view and its
        // children into an ARGB_8888 bitmap the same size as the view on screen.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap to a fixed file, image.png, in an "image" folder at the external storage
     * root, so each save replaces the previous one. It then copies the file into the media store
     * and shows a toast. mkdir creates only that one folder level. A write failure is printed, and
     * the method still goes on to the media store step.
     */
    public void saveBitmap(Bitmap bitmap) {
        //文件夹名
        File file = new File(Environment.getExternalStorageDirectory(), "image");
        if (!file.exists()) {
            file.mkdir();
        }
        //图片名
        String fileName = "image" + ".png";
        File f = new File(file, fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // insertImage returns the new content URI as a string, or null when the insert fails,
            // and that value is placed in front of the success text in the toast.
            CommonUtil.showSingleToast(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), f.getAbsolutePath(), fileName, null)+"图片保存成功，请前往相册查询");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //图库显示
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
    }
}
