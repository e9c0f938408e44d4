/*
 * Builds a bottom-anchored dialog that loads a QR code image for a JYunShuDanContent and lets the
 * user share or save a snapshot of the content area. Call setData before create(), because
 * create() reads mBean, fangshi, num and num_jiacha to fill the views and build the image request
 * URL on the DRIVER host. The request carries every "ltk" and "tk" value kept in SPUtils as
 * headers. Both share buttons and the save button render mLinearShearContext through
 * createViewBitmap at click time. RxBus events tie the dialog to other screens: "YSD_XIUGAIJIAGE"
 * carries gaiJiaMingXiBean, and two refresh events follow a successful QR load when fangshi is 1
 * to 3.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.commonlib.MyApplication;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.bean.agent.requestbean.GaiJiaMingXiBean;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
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

/**
 * The dialog class only forwards the theme; all view setup lives in Builder.
 */
public class YunShuDanShareDialog extends Dialog {
    public YunShuDanShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The Builder makes its dialog in its constructor, and create() sets up and returns that same
     * instance.
     */
    public static class Builder {
        private Context mContext;
        private View layout;
        private YunShuDanShareDialog mDialog;
        private ImageView mImgQrCode;
        private LinearLayout mLinearShearContext;
        private JYunShuDanContent mBean;
        private GaiJiaMingXiBean gaiJiaMingXiBean;
        private TextView tv_dizhi;
        /**
         * fangshi picks the QR request: 1 and 3 send num as brokerTollAmount, 2 sends it as
         * brokerTollRatio, and 4 calls queryTransQrCode; any other value leaves the URL as the
         * bare host.
         */
        private int fangshi;
        /**
         * 当前选择的输入框的值
         */
        private String num = "";
        /**
         * 当前选择的输入框的值的加差的值
         */
        private String num_jiacha = "0";

        public Builder(Context context) {
            mContext = context;
            mDialog = new YunShuDanShareDialog(mContext, R.style.MyDialog);
        }

        /**
         * 获取 Context 上下文
         */
        public Context getContext() {
            return mContext;
        }

        /**
         * 初始化 参数
         */
        public Builder setData(JYunShuDanContent bean, int fangshi, String num, String num_jiacha) {
            // Returns this for chaining, and num is stored as given. num_jiacha is replaced only
            // when non-empty: setData(bean, 1, "200", "") keeps num_jiacha "0", so the URL ends
            // with brokerTollPriceDiff=0.
            mBean = bean;
            this.fangshi = fangshi;
            this.num = num;
            if (!TextUtils.isEmpty(num_jiacha)) {
                this.num_jiacha = num_jiacha;
            }
            return this;
        }

        /**
         * 更改价格传递的值
         */
        public void setData(GaiJiaMingXiBean gaiJiaMingXiBean) {
            // Only forwarded as the payload of the YSD_XIUGAIJIAGE event, and it stays null if
            // this is never called.
            this.gaiJiaMingXiBean = gaiJiaMingXiBean;
        }

        /**
         * 使用照片分享 对话框
         */
        public YunShuDanShareDialog create() {
            // The layout is inflated without a parent, so it gets explicit width and height params
            // when added to the dialog.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_yunshudan_share, null);
            mDialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Window window = mDialog.getWindow();
            // Anchors the dialog to the bottom of the screen and makes it full width with content
            // height.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.FreightAnimation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            mImgQrCode = (ImageView) layout.findViewById(R.id.img_qr_code);
            tv_dizhi = (TextView) layout.findViewById(R.id.tv_dizhi);
            mLinearShearContext = (LinearLayout) layout.findViewById(R.id.linear_shear_context);
            // mBean must already be set by setData; excessFlag "1" is the only value that shows
            // tv_tishi.
            if ("1".equals(mBean.getExcessFlag())) {
                ((TextView) layout.findViewById(R.id.tv_tishi)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) layout.findViewById(R.id.tv_tishi)).setVisibility(View.GONE);
            }
            // ll_xiugai shows only when all three hold: the "IfSpecial" preference is false (its
            // default), fangshi is 4, and detachable is "1".
            if (!((boolean) SPUtils.get("IfSpecial", false)) && fangshi == 4 && "1".equals(mBean.getDetachable())) {
                layout.findViewById(R.id.ll_xiugai).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.ll_xiugai).setVisibility(View.GONE);
            }
            LinearLayout linearWeixinCircle = (LinearLayout) layout.findViewById(R.id.linear_weixin_circle);
            linearWeixinCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ShareAction needs an Activity, so the Builder must be built with an Activity
                    // context, or this cast throws ClassCastException. The snapshot is taken at
                    // click time, when the view has its size.
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withText("示例货运")
                            .withMedia(image)
                            .setCallback(shareListener).share();
                }
            });
            LinearLayout linearWeixin = (LinearLayout) layout.findViewById(R.id.linear_weixin);
            linearWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText("示例货运")
                            .withMedia(image)
                            .setCallback(shareListener).share();
                }
            });
            LinearLayout linearSaveLocal = (LinearLayout) layout.findViewById(R.id.linear_save_local);
            linearSaveLocal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Renders the same content area the share buttons send, then writes it to
                    // external storage.
                    Bitmap bmp = createViewBitmap(mLinearShearContext);
                    saveBitmap(bmp);
                }
            });
            layout.findViewById(R.id.ll_xiugai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses first, then hands gaiJiaMingXiBean to whatever subscribes to
                    // YSD_XIUGAIJIAGE.
                    mDialog.dismiss();
                    RxBus.getInstance().post("YSD_XIUGAIJIAGE", gaiJiaMingXiBean);
                }
            });
            try {
                // Each stored value is added as a separate header with the same name. An empty set
                // adds no header.
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                for (String s:(HashSet<String>)SPUtils.get("ltk",new HashSet<String>())
                ) {
                    builder.addHeader("ltk",s);
                }

                for (String s:(HashSet<String>)SPUtils.get("tk",new HashSet<String>())
                ) {
                    builder.addHeader("tk",s);
                }

                // Query parameters are joined as plain text without encoding, so num and
                // num_jiacha go into the URL exactly as passed.
                String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER);
                if (fangshi == 1) {
                    url += "transQrCode?transId=" + mBean.getTransId() + "&type=0&brokerTollType=" + fangshi + "&brokerTollAmount=" + num + "&brokerTollPriceDiff=" + num_jiacha;
                } else if (fangshi == 2) {
                    url += "transQrCode?transId=" + mBean.getTransId() + "&type=0&brokerTollType=" + fangshi + "&brokerTollRatio=" + num + "&brokerTollPriceDiff=" + num_jiacha;
                } else if (fangshi == 3) {
                    url += "transQrCode?transId=" + mBean.getTransId() + "&type=0&brokerTollType=" + fangshi + "&brokerTollAmount=" + num + "&brokerTollPriceDiff=" + num_jiacha;
                } else if (fangshi == 4) {
                    // fangshi 4 ignores num and num_jiacha and sends brokerTollFlag from the bean.
                    url += "queryTransQrCode?transId=" + mBean.getTransId() + "&platSource=WBKJ&brokerTollFlag=" + mBean.getBrokerTollFlag();
                }
                // The route text is set before the URL is parsed, so it still shows if parsing
                // fails.
                tv_dizhi.setText(mBean.getStartPlate() + "——" + mBean.getEndPlate());
                // new URL throws MalformedURLException for an invalid string. The catch below then
                // skips the image load, and the dialog is returned without a QR code.
                GlideUrl url1 = new GlideUrl(new URL(url), builder.build());
                Glide.with(MyApplication.getAppContext())
                        .load(url1)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide go on and show the error drawable.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The refresh events fire only after a successful load, and only
                                // for fangshi 1 to 3. Returning false still lets Glide set the
                                // drawable on mImgQrCode.
                                if (fangshi == 1 || fangshi == 2 || fangshi == 3) {
                                    RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                                    RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                                }
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().error(R.drawable.upload))
                        .apply(new RequestOptions().error(R.drawable.upload))
                        .into(mImgQrCode);
            } catch (MalformedURLException e) {
                // A bad URL is only logged, and create() still returns the dialog.
                e.printStackTrace();
            }
            return mDialog;
        }

        /**
         * 把View转换成Bitmap
         */
        public Bitmap createViewBitmap(View v) {
            // Uses the view's current size. Bitmap.createBitmap throws IllegalArgumentException
            // when width or height is 0, that is, before layout. ARGB_8888 takes 4 bytes per
            // pixel, so a 1080×1500 view needs 6,480,000 bytes.
            Bitmap bitmap = Bitmap
                    .createBitmap(v.getWidth(), v.getHeight(),
                            Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(bitmap));
            return bitmap;
        }

        /**
         * 保存到本地相册 sd/image 文件夹下
         */
        public void saveBitmap(Bitmap bitmap) {
            // mkdir creates only this one level under the external storage root.
            File file = new File(Environment.getExternalStorageDirectory(), "image");
            if (!file.exists()) {
                file.mkdir();
            }
            // The file name is fixed, so each save overwrites the one before.
            File png = new File(file, "image" + ".png");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(png);
                // Quality 100 keeps the most detail the format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // insertImage copies the file into MediaStore and returns the new content URI as a
                // string, which is put before the success text in the toast.
                CommonUtil.showSingleToast(MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                        png.getAbsolutePath(), "image" + ".png", null) + "图片保存成功，请前往相册查询");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));

        }

        /**
         * 分享回调
         */
        public UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //分享开始的回调
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only a finished share dismisses the dialog; an error or a cancel leaves it open
                // and shows a toast.
                mDialog.dismiss();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // getMessage() can return null, which is then joined into the text as "null".
                CommonUtil.showSingleToast("分享失败" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                CommonUtil.showSingleToast("分享已取消");
            }
        };
    }
}
