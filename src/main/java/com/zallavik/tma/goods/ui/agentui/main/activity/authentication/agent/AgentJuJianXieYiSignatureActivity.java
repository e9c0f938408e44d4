/*
 * Shows a landscape signature pad. Confirming the dialog saves the drawing as a JPEG under
 * signaturePath and uploads it with UploadImageUtils. The URL the upload returns is posted through
 * qianMing_J, and the screen closes once that call succeeds. The back key logs the user out: it
 * removes the push alias, calls CommonUtil.logOut, finishes every managed activity and opens
 * LoginActivity.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.agent;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.commonlib.baseapp.ActivityManager;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.QianMingRequest;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.signature.Signature.GestureSignatureView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class AgentJuJianXieYiSignatureActivity extends Activity{

	private GestureSignatureView mMSignature;
	private long exitTime = 0;
	/**
	 * Built once at class load from the external storage root; it ends in a slash so the file name
	 * can be appended directly when saving.
	 */
	public static String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";

	/**
	 * super.onBackPressed is never called, so back does not return to the previous screen; it ends
	 * the session instead.
	 */
	@Override
	public void onBackPressed() {
		MobclickAgent.onEvent(this,"driver_mine_exit_button");
		// The alias is "2#" followed by the stored USER_ID, with alias type "Broker"; removal
		// completes asynchronously, and logout continues without waiting for it.
		PushAgent mPushAgent = PushAgent.getInstance(this);
		// The callback only logs the result.
		mPushAgent.deleteAlias("2#" + SPUtils.get("USER_ID",""), "Broker",new UTrack.ICallBack(){
			@Override
			public void onMessage(boolean isSuccess, String message) {
				Log.e("别名",message);
			}
		});
		CommonUtil.logOut(this);
		// All activities are finished before LoginActivity is started, so the login screen opened
		// next is not closed by this call.
		ActivityManager.getAppManager().finishAllActivity();
		startActivity(new Intent(this, LoginActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.active_signature_jujianxieyi);
		initDate();
		mMSignature = findViewById(R.id.gsv_signature);

		findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMSignature.clear();
			}
		});

		findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final SimpleDialog.Builder builder = new SimpleDialog.Builder(AgentJuJianXieYiSignatureActivity.this);
				builder.setContent("请确认该签名为本人操作，并交接信息？");
				// The confirm label is attached to the negative button and the cancel label to the
				// positive one, so the save and upload logic lives in this listener.
				builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog1, int which) {
						dialog1.dismiss();
						try {
							File file = new File(signaturePath);
							if (!file.exists()) {
								// mkdirs also creates any missing parent folders of signaturePath.
								file.mkdirs();
							}

							// The name is "chli", the current epoch milliseconds and ".jpg", so
							// each confirm writes a new file rather than overwriting an earlier
							// one.
							String savePath = signaturePath + "chli" + new Date().getTime() + ".jpg";
							mMSignature.save(savePath);
							// The image is written before this check, so a pad with no strokes
							// still leaves a file on disk; only the upload is skipped and a toast
							// is shown.
							if (mMSignature.getTouched()) {
								// On success the chain continues: the upload URL goes to save,
								// then the server call, then finish.
								UploadImageUtils.Upload(savePath, new UploadImageUtils.uploadListener() {
									@Override
									public void onSuccess(String yunXinUrl) {
										save(yunXinUrl);
									}

									@Override
									public void onFail(String message) {

									}
								});
							}else {
								CommonUtil.showSingleToast("您还未签名,无法保存!");
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
				builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
		});
	}

	/**
	 * Wraps the uploaded image URL in a QianMingRequest and sends it as the request body.
	 */
	private void save(String fileKey) {
		ApiRef.getDefault().qianMing_J(CommonUtil.getRequestBody(new QianMingRequest(fileKey)))
				.compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(this,true){
			@Override
			protected void _onNext(BaseResposeBean baseResposeBean) {
				CommonUtil.showSingleToast("认证资料提交成功，请等待客服审核");
				// The activity closes only on a successful response; on error the user stays on
				// the signature pad and can confirm again.
				AgentJuJianXieYiSignatureActivity.this.finish();
			}

			@Override
			protected void _onError(String message) {
			}
		});
	}

	private void initDate() {}

	public String userId;
	private String userName;

}
