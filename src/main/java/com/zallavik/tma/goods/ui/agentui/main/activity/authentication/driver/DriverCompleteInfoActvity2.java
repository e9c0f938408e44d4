/*
 * Second step of driver authentication. The user picks a driving licence picture and a
 * qualification certificate picture, and types the certificate number. Picking opens
 * PhotoAlbumFactory; onActivityResult shows the chosen file and uploads it, and the upload
 * callback stores the returned URL, with touch recording which slot asked. Next checks the two
 * URLs and the number, then save writes them into the static request held by
 * DriverCompleteInfoActvity1, sends it, and opens the next step on success. Back, by the arrow or
 * the system key, asks through a dialog before saving and returning to step one.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateDriverInfoRequest;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Step two of driver authentication: the driving licence and the qualification certificate
 * (从业资格证) with its number are uploaded into the shared request of step one, then step three
 * (vehicle) opens.
 */
@Deprecated
public class DriverCompleteInfoActvity2 extends BaseActivity {
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.et_occup_num)
    EditText etOccupNum;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Created in initView; every pick runs through it, and it turns the activity result into a
     * file path.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Which picture slot opened the picker: 1 driving licence, 2 qualification certificate.
     */
    int touch;

    /**
     * Set only by the upload callbacks, so it stays empty while an upload is pending or after one
     * fails, and next refuses in that case.
     */
    private String licencePic = "";   //驾驶证
    private String occupPic = "";     //从业资格证

    @Override
    public int getLayoutId() {
        // ADJUST_PAN pans the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_complete_info2;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("驾驶证信息");
        photoAlbumFactory = new PhotoAlbumFactory();
        //返回
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackSave();
            }
        });
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.tv_next, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_1:
                // touch is set right after show; the result comes back later on the main thread,
                // so touch is already set when onActivityResult reads it.
                photoAlbumFactory.show(this, R.drawable.pic10);
                touch = 1;
                break;
            case R.id.iv_2:
                photoAlbumFactory.show(this, R.drawable.pic11);
                touch = 2;
                break;
            case R.id.tv_skip:
                // Skip saves whatever has been entered without the checks below.
                save(DriverCompleteInfoActvity3.class);
                break;
            case R.id.tv_next:
                // Checks run in order and stop at the first missing item; for example, with no
                // licence URL only the licence message shows.
                if (TextUtils.isEmpty(licencePic)) {
                    CommonUtil.showSingleToast("请上传驾驶证照片");
                    return;
                }
                if (TextUtils.isEmpty(occupPic)) {
                    CommonUtil.showSingleToast("请上传从业资格证照片");
                    return;
                }
                if (TextUtils.isEmpty(etOccupNum.getText().toString().trim())) {
                    CommonUtil.showSingleToast("请输入从业资格证号");
                    return;
                }
                save(DriverCompleteInfoActvity3.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path leaves both slots and both URLs unchanged.
        String path = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (path != null) {
            // touch chooses the slot; 0, before any pick, matches neither branch.
            if (touch == 1) {
                // The local picture is shown at once, before the upload finishes.
                CommonUtil.showPic(iv1, path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        licencePic = url;
                    }

                    // A failed upload leaves licencePic empty, so next still asks for the picture
                    // even though one is displayed.
                    @Override
                    public void onFail(String s) {
                    }
                });
            } else if (touch == 2) {
                CommonUtil.showPic(iv2, path);
                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        occupPic = url;
                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
            }
        }
    }

    /**
     * Puts the two pictures and the certificate number into the request step one started, sends
     * it, and on success opens cls (REORDER_TO_FRONT, as the other steps do).
     */
    private void save(final Class<?> cls) {
        // The request is static and shared across the steps. It is created here only when step two
        // runs without one, so the fields set by other steps stay in the same object.
        if (DriverCompleteInfoActvity1.updateDriverInfoRequest == null) {
            DriverCompleteInfoActvity1.updateDriverInfoRequest = new UpdateDriverInfoRequest();
        }
        UpdateDriverInfoRequest request = DriverCompleteInfoActvity1.updateDriverInfoRequest;
        request.setLicencePic(licencePic);
        request.setOccupPic(occupPic);
        // The trimmed number is written even when empty, which is what the skip path sends.
        request.setOccupNum(etOccupNum.getText().toString().trim());

        ApiRef.getDefault().updateDriverInfo(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("保存成功");
                        Intent intent = new Intent(mContext, cls);
                        // REORDER_TO_FRONT brings an existing instance of cls forward instead of
                        // starting another, so returning to step one shows the screen already
                        // filled in.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                });
    }

    private void BackSave() {
        // 继续上传 only closes the dialog. 返回并修改 saves the current values and, once the server accepts
        // them, brings step one to the front.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("正在上传认证信息，是否返回");
        builder.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("返回并修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes at once; the navigation waits for the save response, and
                // nothing moves if the save fails.
                save(DriverCompleteInfoActvity1.class);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back so leaving always goes through the dialog instead of just
        // finishing this screen.
        BackSave();
    }
}
