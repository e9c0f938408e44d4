/*
 * A dismissable dialog whose confirm button first notifies ClickListener and then saves the
 * bundled gongzhonghao drawable as a JPEG under /56Driver/Receipt/ on external storage. It then
 * inserts that file into the system gallery and asks the media scanner to index it. The tips text
 * opens GongZhongHaoTipsActivity, and cancel dismisses. setSpanContent sets the body text and
 * makes its link spans respond to taps.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.CommonUtil;
import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.GongZhongHaoTipsActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class GongZhongHaoDialog extends Dialog {
    private Context mContext;
    private ClickListener listener;
    private TextView tv_content,tv_agree,tv_cancel,tv_tips;

    public GongZhongHaoDialog(Context mContext) {
        super(mContext, R.style.dialog_bankcard_tips);
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        View content = LayoutInflater.from(mContext).inflate(R.layout.dialog_gongzhognhao, null);
        tv_content = (TextView) content.findViewById(R.id.tv_content);
        tv_agree = (TextView) content.findViewById(R.id.tv_agree);
        tv_tips = (TextView) content.findViewById(R.id.tv_tips);
        tv_cancel= (TextView) content.findViewById(R.id.tv_cancel);
        // Unlike the other dialogs here, the back key and outside taps both dismiss this one.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(content, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the save, so it is notified whether or not the image is
                // written.
                if(listener!=null){
                    listener.agreeClick();
                }
                // Each tap decodes the drawable again and writes a new file.
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.gongzhonghao);
                savePic(bitmap);
            }
        });
        tv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, GongZhongHaoTipsActivity.class));
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    
    /**
     * Gives the file a millisecond timestamp name, so repeated saves make separate files unless
     * two land in the same millisecond.
     */
    private void savePic( Bitmap bitmap) {
        File filePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/56Driver/Receipt/");

        if (!filePath.exists()) {
            // mkdirs also creates any missing parent folders; its return value is not checked.
            filePath.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File imgFile = new File(filePath, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imgFile);
            // Quality 100 is the highest JPEG quality, so the image is compressed as little as
            // possible.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The dismiss and the success toast happen only when the write completes; on an
            // exception the dialog stays open.
            dismiss();
            CommonUtil.showSingleToast("保存成功!");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The gallery insert and the scan broadcast run whether or not the write above succeeded.
        try {
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), imgFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 通知图库更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(imgFile.getAbsolutePath())));

    }

    /**
     * Null or empty content keeps the current text. LinkMovementMethod makes ClickableSpans in the
     * content respond to taps, and the transparent highlight hides the press color.
     */
    public void setSpanContent(String title,CharSequence content,String ButtonStr, String beizhu) {
        if(!TextUtils.isEmpty(content))
            tv_content.setText(content);
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called on confirm before the image is saved.
     */
    public interface ClickListener {
        void agreeClick();
    }
}
