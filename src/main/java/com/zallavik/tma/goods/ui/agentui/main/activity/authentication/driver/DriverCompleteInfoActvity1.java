/*
 * Identity step of driver authentication. The user scans the front and back of an ID card, and
 * onActivityResult fills the text fields from the scan, keeps the other scanned fields and uploads
 * the images. "Next" runs verify() and then checks with checkIdNum that the ID number is not
 * already registered. If it is not, save() fills the shared static UpdateDriverInfoRequest,
 * submits it and opens DriverCompleteInfoActvity2. "Skip" and leaving through the exit dialog skip
 * verify() but still run the same registration check whenever an ID number was entered. Skip then
 * calls save(), and exit calls Backsave(), which submits the same request and then calls
 * autoLogin.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CheckIdNumRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateDriverInfoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckIdNumResponse;
import com.zallavik.tma.goods.utils.LoginEngine;
import com.zallavik.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.zallavik.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.ReminderDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.OnClick;

@Deprecated
public class DriverCompleteInfoActvity1 extends BaseActivity {

	EditText etIdCard;
	EditText etName;
	EditText etAddress;

	ImageView ivIdCard1;
	ImageView ivIdCard2;
	TextView tvNext;
	TextView tvSkip;
	/**
	 * Public and static, so it outlives this activity; it is created once when null, and every
	 * save or Backsave call overwrites its fields with the current values.
	 */
	public static UpdateDriverInfoRequest updateDriverInfoRequest;

	//身份证正面扫描
	private IdCardFrontFactory idCardFrontFactory;

	//身份证反面扫描
	private IdCardReverseFactory idCardReverseFactory;

	/**
	 * Both results are reassigned from each factory on every onActivityResult call.
	 */
	private ResultData resultData1;

	private ResultData resultData2;

	/**
	 * Static copy of the name read from the front scan.
	 */
	public static String cardName;

    /**
     * These three are copied from the edit texts only when a button is handled, not while the user
     * types.
     */
    private String address ="";                 //详细地址
	private String idCard ="";                 //身份证号
	private String name ="";                    //姓名
	/**
	 * These fields are set only by scan results, so they stay null without a scan; save() then
	 * skips the birthday and validity conversion.
	 */
	private String birthday;
	private String sex;
	private String national;
	private String cardAddress;
	private String issueauthority;
	private String validity;
	/**
	 * These hold the uploaded image URLs and stay empty until the matching upload reports success.
	 */
	private String idBackPic="";
	private String idFontPic ="";
	private String avatarPic = "";


    /**
     * Flags ending in 2 are set when a scan result arrives, and flags ending in 1 when an upload
     * succeeds; verify() checks the scan flags before the upload flags.
     */
    private boolean blzhengmian1 = false;         //身份证正面上传成功
	private boolean blFanmian1;                   //身份证反面上传成功
	private boolean blzhengmian2 = false;         //身份证正面已扫描
	private boolean blfanmian2;                   //身份证反面已扫描

	@Override
	public int getLayoutId() {
		// The soft input mode is set here, just before the layout id is handed back.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		return R.layout.activity_complete_info1;
	}

	@Override
	public void initPresenter() {

	}

	@Override
	public void initView() {

		idCardFrontFactory = new IdCardFrontFactory();
		idCardReverseFactory = new IdCardReverseFactory();

		setTitle("身份认证");

		// The reminder lists ten documents needed across the authentication steps and is shown
		// every time this screen's views are set up.
		ReminderDialog reminderDialog =  new ReminderDialog.Builder(mContext).create();
		TextView tv =reminderDialog.findViewById(R.id.tv);
		tv.setText("1.身份证"+"\n\n"+"2.驾驶证"+"\n\n"+"3.从业资格证"+"\n\n"+"4.主车行驶证"+"\n\n"+"5.主车道路运输证"+"\n\n"+"6.挂车行驶证（挂车需上传）"+"\n\n"+"7.挂车道路运输证（挂车需上传）"+"\n\n"+"8.车辆正面照"+"\n\n"+"9.危险品从业资格证（罐式车需上传）"+"\n\n"+"10.危险品罐检报告（罐式车需上传）");

		reminderDialog.show();
		//返回
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toolbar back arrow opens the same exit confirmation as the system back key.
				BackSave();
			}
		});
	}

	@OnClick({R.id.iv_id_card_1,R.id.iv_id_card_2, R.id.tv_next, R.id.tv_skip})
	public void onViewClicked(View view) {
		switch (view.getId()){
			case R.id.iv_id_card_1:
				idCardFrontFactory.show(this, R.drawable.pic8);
				break;

			case R.id.iv_id_card_2:
				idCardReverseFactory.show(this, R.drawable.pic9);
				break;

			// Skip reads the fields without verify(), so scans, uploads and typed values may all
			// be missing.
			case R.id.tv_skip:
				address = etAddress.getText().toString();
				idCard = etIdCard.getText().toString();
				name = etName.getText().toString();

					// With no ID number there is nothing to check for duplicates, so the request
					// is saved directly.
					if (TextUtils.isEmpty(idCard)){
                        DriverCompleteInfoActvity1.this.save();
                    }else {
						ApiRef.getDefault().checkIdNum(CommonUtil.getRequestBody(new CheckIdNumRequest(idCard))).compose(RxSchedulers.io_main())
								.subscribe(new RxSubscriber<CheckIdNumResponse>(mContext) {
									@Override
									protected void _onNext(CheckIdNumResponse owenerAgeResponse) {
										// A true isData means the number is already registered to
										// someone else, so saving happens only when it is false.
										if (!owenerAgeResponse.isData()){
											DriverCompleteInfoActvity1.this.save();
										} else {
											CommonUtil.showSingleToast("该身份证已被他人注册，请更换身份证");
										}
									}
								});

                    }
                // The event is logged as soon as skip is handled, before the asynchronous check
                // answers.
                MobclickAgent.onEvent(mContext,"drvier_authentication_identity_skip");
				break;

			case R.id.tv_next :
				MobclickAgent.onEvent(mContext,"drvier_authentication_identity_next");

				// verify() also copies the edit texts into idCard, name and address, which the
				// checkIdNum request below relies on.
				if (verify()){
					ApiRef.getDefault().checkIdNum(CommonUtil.getRequestBody(new CheckIdNumRequest(idCard))).compose(RxSchedulers.io_main())
							.subscribe(new RxSubscriber<CheckIdNumResponse>(mContext) {
								@Override
								protected void _onNext(CheckIdNumResponse owenerAgeResponse) {
									if (!owenerAgeResponse.isData()){
										DriverCompleteInfoActvity1.this.save();
									} else {
										CommonUtil.showSingleToast("该身份证已被他人注册，请更换身份证");
									}
								}
							});




				}

				break;

			default:
				break;

        }
	}

	/**
	 * Submits the shared request and, on success, moves to the next step.
	 */
	private void save() {
		if (updateDriverInfoRequest==null){
            updateDriverInfoRequest = new UpdateDriverInfoRequest();
        }

        updateDriverInfoRequest.setDriverName(name);
        updateDriverInfoRequest.setIdNum(idCard);
        updateDriverInfoRequest.setAddress(address);
		updateDriverInfoRequest.setIdFontPic(idFontPic);
		updateDriverInfoRequest.setIdBackPic(idBackPic);
		updateDriverInfoRequest.setAvatarPic(avatarPic);
		updateDriverInfoRequest.setSex(sex);
		updateDriverInfoRequest.setNational(national);
		if (!TextUtils.isEmpty(birthday)){
			// Chinese year, month and day markers become dashes (yyyy年M月d日 becomes yyyy-M-d).
			// Parsing with single-letter patterns accepts one or two digits, and the result is
			// reformatted zero-padded, so month 3 and day 7 become 03 and 07.
			String birthdays =birthday.replaceAll("年","-").replaceAll("月","-").replaceAll("日","");
			SimpleDateFormat formatter= new SimpleDateFormat("yyyy-M-d");

			SimpleDateFormat formatter2= new SimpleDateFormat("yyyy-MM-dd");
			try {
				String day = formatter2.format(formatter.parse(birthdays));
				updateDriverInfoRequest.setBirthDay(day);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		updateDriverInfoRequest.setIssueauthority(issueauthority);
		if(validity!=null){
			// Expects a '-' between the start and end of the validity period; start is the text
			// before the first '-', end the text after it.
			String beg = validity.substring(0,validity.indexOf("-"));
			String end = validity.substring(validity.indexOf("-")+1);
			if (!TextUtils.isEmpty(end)){
				// The long-term marker is replaced with a fixed far-future end date so both limits
				// are real dates.
				if (end.equals("长期")){
					end = "2099-12-31";
				}
			}
			// Dot-separated dates such as yyyy.MM.dd become yyyy-MM-dd.
			beg = beg.replaceAll("\\.","-");
			end = end.replaceAll("\\.","-");
			updateDriverInfoRequest.setLimitBegDate(beg);
			updateDriverInfoRequest.setLimitEndDate(end);
		}

		ApiRef.getDefault().updateDriverInfo(CommonUtil.getRequestBody(updateDriverInfoRequest)).compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
					@Override
					protected void _onNext(BaseResposeBean baseResposeBean) {
						CommonUtil.showSingleToast("保存成功");
						Intent intent =new Intent(mContext,DriverCompleteInfoActvity2.class);
						// REORDER_TO_FRONT brings an existing step-two instance forward instead of
						// stacking a new one, and this screen is not finished.
						intent.setFlags((intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						startActivity(intent);
					}
				});
	}

	/**
	 * Builds the request exactly as save() does; only the success action differs: autoLogin
	 * instead of opening the next step.
	 */
	private  void Backsave(){
		if (updateDriverInfoRequest==null){
            updateDriverInfoRequest = new UpdateDriverInfoRequest();
        }

        updateDriverInfoRequest.setDriverName(name);
        updateDriverInfoRequest.setIdNum(idCard);
        updateDriverInfoRequest.setAddress(address);
		updateDriverInfoRequest.setIdFontPic(idFontPic);
		updateDriverInfoRequest.setIdBackPic(idBackPic);
		updateDriverInfoRequest.setAvatarPic(avatarPic);
		updateDriverInfoRequest.setSex(sex);
		updateDriverInfoRequest.setNational(national);
		if (!TextUtils.isEmpty(birthday)){
			String birthdays =birthday.replaceAll("年","-").replaceAll("月","-").replaceAll("日","");
			SimpleDateFormat formatter= new SimpleDateFormat("yyyy-M-d");

			SimpleDateFormat formatter2= new SimpleDateFormat("yyyy-MM-dd");
			try {
				String day = formatter2.format(formatter.parse(birthdays));
				updateDriverInfoRequest.setBirthDay(day);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		updateDriverInfoRequest.setIssueauthority(issueauthority);
		if(validity!=null){
			String beg = validity.substring(0,validity.indexOf("-"));
			String end = validity.substring(validity.indexOf("-")+1);
			if (!TextUtils.isEmpty(end)){
				if (end.equals("长期")){
					end = "2099-12-31";
				}
			}
			beg = beg.replaceAll("\\.","-");
			end = end.replaceAll("\\.","-");
			updateDriverInfoRequest.setLimitBegDate(beg);
			updateDriverInfoRequest.setLimitEndDate(end);
		}




		ApiRef.getDefault().updateDriverInfo(CommonUtil.getRequestBody(updateDriverInfoRequest)).compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
					@Override
					protected void _onNext(BaseResposeBean baseResposeBean) {
						CommonUtil.showSingleToast("保存成功");
                       LoginEngine engine = new LoginEngine();
                       engine.autoLogin(mContext);
					}
				});
	}

	/**
	 * Checks run in order and stop at the first failure: both scans, both uploads, name, ID
	 * number, ID format, then address.
	 */
	private boolean verify() {
		if (!blzhengmian2){
			CommonUtil.showSingleToast("请上传身份证正面照");
			return false;
		}

		if (!blfanmian2){
			CommonUtil.showSingleToast("请上传身份证反面照");
			return false;
		}

		if (!blzhengmian1){
			CommonUtil.showSingleToast("身份证正面上传失败，请重新拍照上传");
			return false;
		}

		if (!blFanmian1){
			CommonUtil.showSingleToast("身份证反面上传失败，请重新拍照上传");
			return false;
		}

		address = etAddress.getText().toString();
		idCard = etIdCard.getText().toString();
		name = etName.getText().toString();

		if (TextUtils.isEmpty(name)){
			CommonUtil.showSingleToast("请输入姓名");
			return  false;
		}

		if (TextUtils.isEmpty(idCard)){
			CommonUtil.showSingleToast("请输入身份证号");
			return  false;
		}

		// matches() needs the whole string to fit, so exactly 18 characters pass: 17 digits
		// followed by a digit or X/x. Seventeen digits alone fail.
		Pattern p = Pattern.compile("([0-9]{17}([0-9]|X|x))");
		Matcher m = p.matcher(idCard);
		if (!m.matches()) {
			CommonUtil.showSingleToast("身份证格式填写不正确！");
			return false;
		}

		if (TextUtils.isEmpty(address)){
			CommonUtil.showSingleToast("请输入地址");
			return false;
		}

		return true;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed to both factories, and each non-null result is handled
		// independently below.
		resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
		resultData2 = idCardReverseFactory.onActivityResult(requestCode,resultCode,data);
		if (resultData1 != null) {
			blzhengmian2 = true;
			Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
			ivIdCard1.setImageBitmap(bitmap);
			// Both front uploads, the trimmed card and the avatar, set blzhengmian1, so the flag
			// becomes true once either one succeeds.
			UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
				@Override
				public void onSuccess(String yunXinUrl) {
					idFontPic = yunXinUrl;
					blzhengmian1 = true;
				}

				@Override
				public void onFail(String message) {

				}
			});
			UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
				@Override
				public void onSuccess(String yunXinUrl) {
					avatarPic = yunXinUrl;
					blzhengmian1 = true;
				}

				@Override
				public void onFail(String message) {

				}
			});

			// Scanned values overwrite anything already typed into the fields.
			etName.setText(resultData1.getName());
			etIdCard.setText(resultData1.getId());
			etAddress.setText(resultData1.getAddress());
			cardName = resultData1.getName();
			sex = resultData1.getSex();
			national = resultData1.getNational();
			birthday = resultData1.getBirthday();
			cardAddress = resultData1.getAddress();
		}
		if (resultData2 != null) {
			blfanmian2 = true;
			Bitmap bitmap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
			ivIdCard2.setImageBitmap (bitmap);
			issueauthority = resultData2.getIssueauthority();
			// The validity text is kept raw here and split into start and end only when saving.
			validity = resultData2.getValidity();
			UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
				@Override
				public void onSuccess(String yunXinUrl) {
					idBackPic = yunXinUrl;
					blFanmian1 = true;
				}

				@Override
				public void onFail(String message) {

				}
			});
			Log.e("有效期",resultData2.getValidity());

		}


	}

    @Override
    public void onBackPressed() {
	    BackSave();
    }

    /**
     * Named differently from Backsave by letter case only: this method shows the exit dialog, and
     * Backsave submits the data.
     */
    private void BackSave(){
		SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
		builder.setContent("正在上传认证信息，是否返回");
		// Continuing only closes the dialog and leaves the activity open.
		builder.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setPositiveButton("退出认证", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Exiting reads the current fields and, as skip does, saves only after the
				// duplicate check passes or when no ID number was entered.
				address  = etAddress.getText().toString();
				idCard = etIdCard.getText().toString();
                name = etName.getText().toString();
                if (TextUtils.isEmpty(idCard)){
                    DriverCompleteInfoActvity1.this.Backsave();
                }else {
					ApiRef.getDefault().checkIdNum(CommonUtil.getRequestBody(new CheckIdNumRequest(idCard))).compose(RxSchedulers.io_main())
							.subscribe(new RxSubscriber<CheckIdNumResponse>(mContext) {
								@Override
								protected void _onNext(CheckIdNumResponse owenerAgeResponse) {
									if (!owenerAgeResponse.isData()){
										DriverCompleteInfoActvity1.this.Backsave();
									} else {
										CommonUtil.showSingleToast("该身份证已被他人注册，请更换身份证");
									}
								}
							});

				}
				// The dialog closes right after the request is started, not when it completes.
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

}
