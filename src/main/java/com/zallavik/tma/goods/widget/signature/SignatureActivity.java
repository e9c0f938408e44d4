/*
 * Opens the signature pad in landscape, with a clear button and a save button. Save refuses a pad
 * with no strokes since it was shown or cleared. It writes a JPEG under external storage, named by
 * the current time in milliseconds, and returns that path before finishing.
 */
package com.zallavik.tma.goods.widget.signature;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Signature pad opened for a result: save writes the signature as a JPEG and returns RESULT_OK with
 * its file path in the extra "PATH"; leaving without saving returns RESULT_CANCELED.
 */
public class SignatureActivity extends Activity {

    private Signature.GestureSignatureView mMSignature;
    /**
     * The trailing slash lets a file name be appended directly.
     */
    private String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape gives the pad a wide signing area.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_widget_signature);
        mMSignature = (Signature.GestureSignatureView) findViewById(R.id.gsv_signature);

        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMSignature.clear();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTouched is reset by clear, so a wiped pad counts as unsigned too; the toast
                // shows and the screen stays open.
                if (!mMSignature.getTouched()) {
                    CommonUtil.showSingleToast("您还未签名,无法保存!");
                    return;
                }
                try {
                    File dir = new File(signaturePath);
                    // The folder is made on first use, since the file stream cannot create missing
                    // parent directories.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String sig = signaturePath + "chli" + new Date().getTime() + ".jpg";
                    mMSignature.save(sig);
                    Intent intent = new Intent();
                    intent.putExtra("PATH", sig);
                    // The result is set before finish so the caller receives it with the path.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (IOException e) {
                    // On a write failure no result is set and the screen stays open for another
                    // try.
                    e.printStackTrace();
                }
            }
        });
    }
}
