/*
 * A bottom-anchored share sheet for a cargo listing, built through the nested Builder. The setters
 * store listing text, and create() inflates the layout, fills the text views, wires the share and
 * save buttons and starts loading a QR code image for the publish ID. create() then returns the
 * dialog that the Builder's constructor already made. The two share buttons render the
 * share-content panel to a bitmap and send it through a UMeng ShareAction to the chosen platform.
 * The save button writes the same kind of bitmap to external storage and adds it to the media
 * store. Setters only take effect if called before create(), which reads the fields once.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.commonlib.MyApplication;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiHostFact;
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

public class UMengShareDialog extends Dialog {

    /**
     * The theme is passed straight to Dialog; the Builder always supplies R.style.MyDialog.
     */
    public UMengShareDialog(Context context, int THEMERESID) {
        super(context, THEMERESID);
    }

    public static class Builder {
        private LinearLayout mLinearShearContext;
        private Context mContext;

        private ImageView mImgQrCode;

        private View layout;

        /**
         * The fields start as empty strings, so any setter skipped before create() leaves a blank
         * value in its text view and in the QR URL.
         */
        private String publishId = "";
        private String publishNum = "";
        private String mCompanyName = "";
        private String mStartlate = "";
        private String mEndPlate = "";
        private String mGoodsTypeDesc = "";
        private String mProdDesc = "";

        public Builder(Context context) {
            mContext = context;
            // The dialog exists from construction onward, so create() adds content to this same
            // instance and shareListener can dismiss it.
            mDialog = new UMengShareDialog(mContext, R.style.MyDialog);
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * Only this setter returns the Builder for chaining; the other setters return void.
         */
        public Builder setPublishId(String publishId) {
            this.publishId = publishId;
            return this;
        }

        public void setResid(String resid) {
        }

        public void setCompanyName(String companyName) {
            this.mCompanyName = companyName;
        }

        public void setPublishNum(String publishNum) {
            this.publishNum = publishNum;
        }

        public void setStartlate(String startlate) {
            this.mStartlate = startlate;
        }

        public void setEndPlate(String endPlate) {
            this.mEndPlate = endPlate;
        }

        public void setGoodsTypeDesc(String goodsTypeDesc) {
            this.mGoodsTypeDesc = goodsTypeDesc;
        }

        public void setprodDesc(String prodDesc) {
            this.mProdDesc = prodDesc;
        }

        private UMengShareDialog mDialog;

        public UMengShareDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_umshare_layout, null);
            mDialog.addContentView(layout, new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // The window is placed at the bottom with its own animation style, and its width is
            // set to MATCH_PARENT so the sheet spans the screen.
            final Window win = mDialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.FreightAnimation);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);

            mImgQrCode = (ImageView) layout.findViewById(R.id.img_qr_code);
            mLinearShearContext = (LinearLayout) layout.findViewById(R.id.linear_shear_context);
            ((TextView) layout.findViewById(R.id.tv_company_name)).setText(mCompanyName);
            ((TextView) layout.findViewById(R.id.tv_start_plate)).setText(mStartlate);
            ((TextView) layout.findViewById(R.id.tv_end_plate)).setText(mEndPlate);
            ((TextView) layout.findViewById(R.id.tv_goods_type_desc)).setText("品种：" + mGoodsTypeDesc + "(" + mProdDesc + ")");

            ((TextView) layout.findViewById(R.id.tv_resid)).setText("货源单号：" + publishNum);

            ((LinearLayout) layout.findViewById(R.id.linear_weixin_circle)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap renders mLinearShearContext as it currently looks. mContext must be
                    // an Activity, because it is cast for ShareAction.
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .withText("示例物流")//分享内容
                            .withMedia(image)
                            .setCallback(shareListener)//回调监听器
                            .share();
                }
            });

            ((LinearLayout) layout.findViewById(R.id.linear_weixin)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext)
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .withText("示例物流")//分享内容
                            .withMedia(image)
                            .setCallback(shareListener)//回调监听器
                            .share();
                }
            });

            ((LinearLayout) layout.findViewById(R.id.linear_save_local)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bitmap bitmap = createViewBitmap(mLinearShearContext);
                    saveBitmap(bitmap);
                }
            });


            try {
                LazyHeaders.Builder mBuilder = new LazyHeaders.Builder();
                // Each stored cookie string becomes its own Cookie header on the QR image request;
                // the empty-set default means no headers are added.
                HashSet<String> cookie = (HashSet<String>) SPUtils.get("cookie", new HashSet<String>());

                for (String s : cookie) {
                    mBuilder.addHeader("Cookie", s);
                }
                // With publishId "42" the address is the DRIVER host followed by
                // publishQrCode?publishId=42&type=0; the ID is inserted as given, without
                // encoding.
                String mUrl = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "publishQrCode?publishId=" + publishId + "&type=0";
                GlideUrl url = new GlideUrl(new URL(mUrl), mBuilder.build());

                // Glide is bound to the application context, not the dialog's context, and shows
                // R.drawable.upload if loading fails. A MalformedURLException skips the load
                // entirely and leaves the image view unset.
                Glide.with(
                        MyApplication.getAppContext()
                ).load(url).apply(new RequestOptions().error(R.drawable.upload)).into(mImgQrCode);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            return mDialog;
        }

        public UMShareListener shareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                //分享开始的回调
            }

            // Only a successful share closes the dialog; errors and cancellations show a toast and
            // leave it open.
            @Override
            public void onResult(SHARE_MEDIA platform) {
                mDialog.dismiss();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                CommonUtil.showSingleToast("分享失败" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                CommonUtil.showSingleToast("分享已取消");
            }
        };


        //使用view生成Bitmap
        public Bitmap createViewBitmap(View v) {
            // The bitmap takes the view's current laid-out size in ARGB_8888. Bitmap.createBitmap
            // rejects a zero width or height, so the panel must already be laid out on screen.
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return bitmap;
        }

        public void saveBitmap(Bitmap bitmap) {

            //获取到sd卡路径

            File file = new File(Environment.getExternalStorageDirectory(), "image");
            // mkdir() creates only the last directory level.
            if (!file.exists()) {
                //文件夹不存在，创建文件夹
                file.mkdir();

            }
            //创建文件
            File myCaptureFile = new File(file, "image.png");
            try {
                FileOutputStream outputStream = new FileOutputStream(myCaptureFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                // A write failure is only logged; the media-store insert below still runs against
                // whatever file exists.
                e.printStackTrace();
            }
            //insertImage方法将图片插入到系统图库
            String url = null;
            try {
                // insertImage copies the file into the system image collection and returns a
                // content URI string, which the success toast shows in front of its message.
                url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                        myCaptureFile.getAbsolutePath(), "image.png", null);
                CommonUtil.showSingleToast(url + "图片保存成功，请前往相册查询");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //通知图库更新
            mContext.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file:///sdcard/namecard/")));
        }



    }
}
