/*
 * Lets a driver view, add and remove receipt photos for one delivery and then submit the changes.
 * initView reads the delivery, rule flags and mode from the intent, fills mList with existing
 * photo URLs plus a trailing "add" tile, and wires the grid adapter. Tapping the tile opens the
 * gallery; its picks are copied into a local receipt folder and tracked in mAddList, while deleted
 * originals are recorded in mDeleteIdList. On commit each added file is uploaded, and once all
 * succeed the names are either posted on RxBus or saved with the kept originals through
 * huiDanMore, with uploadAttempt separating commit rounds.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.HuiDanMoreRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.ShangChuanHuiDanAdapter;
import com.zallavik.tma.goods.utils.FileUtils;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.choosePhoto.GalleryActivity;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShangChuanHuiDaiActivity extends BaseActivity {
    ImageView mIvBack;
    TextView mTvTitle;
    RecyclerView mRv;
    Button mBtnCommit;
    /**
     * Grid entries in display order: host-prefixed URLs of existing photos, local paths of newly
     * picked copies, and at most one "add" tile kept at the end.
     */
    private List<String> mList;
    /*
     *接收相加的图片url
     */
    private List<String> mAddList;
    /*
     *
     * 接收删除的图片url
     */
    private List<String> mDeleteIdList;
    private ShangChuanHuiDanAdapter mAdapter;
    /**
     * Count of photo entries in mList, not counting the "add" tile; compared with MAX_UPLOAD_NUM
     * to decide whether the tile shows and how many more pictures the gallery may return.
     */
    private int photoNum;
    private String title;
    private String deliveryId;
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    /**
     * Mode string from the intent: "4" to "6" change which existing photos are shown, and "1" to
     * "6" make a finished upload post the names on RxBus instead of saving them here.
     */
    private String cWFirst;
    private DDisPatchContent mBean;
    /**
     * Successful uploads in the current commit round; reaching mAddList.size() means every added
     * photo is done.
     */
    private int upLoadNum = 0;
    /**
     * Incremented on each commit; an upload callback holding an older value belongs to an earlier
     * round and is dropped.
     */
    private int uploadAttempt = 0;
    /**
     * Picture names returned by the uploads, later joined with the kept original names by
     * savePicName; cleared at the start of each commit.
     */
    private List<String> mUploadList;
    /**
     * Photo limit, 5 by default and raised to 10 in initView for userType "GR" with carrier carry
     * mode "1".
     */
    private int MAX_UPLOAD_NUM = 5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuan_huidan;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // mBean is read below without a null check, so callers must pass it in the extras.
        deliveryId = getIntent().getStringExtra("deliveryId");
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        mDeliveryRuleShowResponse = (DeliveryRuleShowResponse) getIntent().getExtras().get("mDeliveryRuleShowResponse");
        title = getIntent().getStringExtra("title");
        cWFirst = getIntent().getStringExtra("cWFirst");

        // title "0" marks a first upload and "1" a re-upload; the same value later decides whether
        // a commit with no changes is refused or just closes the screen.
        if ("0".equals(title)) {
            mTvTitle.setText("上传回单");
        } else if ("1".equals(title)) {
            mTvTitle.setText("重新上传回单");
        }
        if ("GR".equals(userType) && "1".equals(mBean.getCarrierCarryMode())) {
            MAX_UPLOAD_NUM = 10;
        }
        List<String> photoList = new ArrayList<>();
        // For modes "4" to "6" the shown photos depend on valStatus: at "20" the bd picture list
        // wins over the normal list when its flag is "1" and it is non-empty; at "30" only the
        // normal list with the take-delivery flag counts; any other case leaves the list empty.
        if ("4".equals(cWFirst) || "5".equals(cWFirst) || "6".equals(cWFirst)) {
            if (mDeliveryRuleShowResponse != null && "20".equals(mBean.getValStatus())) {
                if ("1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag()) && mBean.getBdPicUrlList().size() > 0) {
                    photoList = mBean.getBdPicUrlList();
                } else if ("1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingPicShowFlag()) && mBean.getPicUrlList().size() > 0) {
                    photoList = mBean.getPicUrlList();
                }
            } else if (mDeliveryRuleShowResponse != null && "30".equals(mBean.getValStatus())
                    && "1".equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryPicShowFlag()) && mBean.getPicUrlList().size() > 0) {
                photoList = mBean.getPicUrlList();
            }
        } else {
            photoList = mBean.getPicUrlList();
        }
        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        mUploadList = new ArrayList<>();
        // Prefixes every server path with the picture host; these full URLs are also what goes
        // into mDeleteIdList when an original is deleted.
        for (int i = 0; i < photoList.size(); i++) {
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + photoList.get(i));
        }
        photoNum = photoList.size();
        // Example: with the default limit of 5, five existing photos give no "add" tile and four
        // give one.
        if (photoNum < MAX_UPLOAD_NUM) {
            showAdd();
        }
        mAdapter = new ShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // checkDeletePic must run before the removal because it reads the entry at
                // position; showAdd then brings back the "add" tile, which was absent if the grid
                // had been full.
                if (photoNum > 0) {
                    checkDeletePic(position);
                    mList.remove(position);
                    showAdd();
                    photoNum--;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(int position) {
                // PIC_MODE comes from the rule's takeDeliveryPicSrceFlag and stays 1 when that
                // flag is empty.
                String takeDeliveryPicSrceFlag = mDeliveryRuleShowResponse.getData().getTakeDeliveryPicSrceFlag();

                int PIC_MODE = 1;
                if (!TextUtils.isEmpty(takeDeliveryPicSrceFlag)) {
                    PIC_MODE = Integer.parseInt(takeDeliveryPicSrceFlag);
                }
                // Only the "add" tile reacts; the gallery is told how many more it may return,
                // e.g. limit 5 with 3 photos gives size 2, and the result arrives in
                // onActivityResult.
                if (mList.get(position).equals("add")) {
                    if (photoNum < MAX_UPLOAD_NUM) {
                        Intent intent = new Intent(mContext, GalleryActivity.class);
                        intent.putExtra("type", 2);//上传回单
                        intent.putExtra("size", MAX_UPLOAD_NUM - photoNum);
                        intent.putExtra("MAX_UPLOAD_NUM", MAX_UPLOAD_NUM);
                        intent.putExtra("PIC_MODE", PIC_MODE);
                        ((Activity) mContext).startActivityForResult(intent, 0);
                    }
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
    }

    /**
     * 最后添加一个 add
     */
    private void showAdd() {
        // Returns early if a tile already exists, so repeated calls never add a second one.
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i))) {
                return;
            }
        }
        mList.add("add");
    }

    private void checkDeletePic(int p) {
        // Entries containing "storage" are treated as locally copied new picks, so deleting one
        // only drops it from mAddList; any other entry is an original and its full URL is recorded
        // for deletion.
        if (mList.get(p).contains("storage")) {//删除添加的照片
            for (int i = 0; i < mAddList.size(); i++) {
                if (mAddList.get(i).equals(mList.get(p))) {
                    mAddList.remove(i);
                }
            }
        } else {
            //删除原有照片
            mDeleteIdList.add(mList.get(p));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Only a RESULT_OK return changes the grid.
        if (resultCode == RESULT_OK) {
            List<String> outTemList = changePictureName(data.getStringArrayListExtra("path"));
            // Drops the trailing "add" tile (the gallery opens only from that tile), appends the
            // copies, recounts photos and re-adds the tile while under the limit; if permission
            // was missing the copied list is empty and the tile simply comes back.
            mList.remove(mList.size() - 1);
            mList.addAll(outTemList);
            mAddList.addAll(outTemList);
            photoNum = mList.size();
            if (mList.size() < MAX_UPLOAD_NUM) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each picked image into the receipt folder under a name prefixed with one shared
     * timestamp, e.g. photo.jpg becomes the folder plus millis plus photo.jpg, and returns the new
     * paths; without write permission it only requests it with request code 1 and returns an empty
     * list, so that pick is lost.
     */
    private ArrayList<String> changePictureName(ArrayList<String> path) {
        ArrayList<String> temList = new ArrayList<>();
        if (CommonUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            // The same folder that onDestroy deletes, so these copies last only as long as this
            // screen.
            String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
            File file = new File(fileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            long k = System.currentTimeMillis();
            for (int i = 0; i < path.size(); i++) {
                File mfile = new File(path.get(i));
                String fileName = mfile.getName();
                FileUtils.CopySdcardFile(path.get(i), fileDir + k + fileName);
                temList.add(fileDir + k + fileName);
            }
        } else {
            //当前动态申请写入权限
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        return temList;
    }

    /**
     * One-button notice that no pictures were found.
     */
    private void showEmptyDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("未查询到图片");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void onViewClicked(View view) {
        // Both the grid and the commit button are routed here, but only btn_commit triggers
        // anything.
        switch (view.getId()) {
            case R.id.btn_commit:
                commitPic();
                break;
        }
    }

    private void commitPic() {
        if ("1".equals(mBean.getSettleStatus())) {//结算状态 1：已结算
            CommonUtil.showSingleToast("不可上传回单！");
            return;
        }
        // Uploading is also refused unless the rule's deliveryPicUploadFlag is "1".
        if (!"1".equals(mDeliveryRuleShowResponse.getData().getDeliveryPicUploadFlag())) {
            CommonUtil.showSingleToast("不可上传回单！");
            return;
        }
        //提交数据;
        if (mAddList.size() != 0 || mDeleteIdList.size() != 0) {
            // The button stays disabled until an upload or the save fails or the screen closes;
            // uploadAttempt is bumped so callbacks still pending from a previous round are
            // ignored.
            mBtnCommit.setEnabled(false);
            //重新提交时清除上次的上传结果
            upLoadNum = 0;
            uploadAttempt++;
            mUploadList.clear();
            // Each added file starts its own upload and savePicName runs from the last success;
            // with only deletions it is called directly, and mUploadList then holds just the kept
            // originals.
            if (mAddList.size() > 0) {
                for (int i = 0; i < mAddList.size(); i++) {
                    toUploadFile(mAddList.get(i));
                }
            } else {
                savePicName();
            }
        } else {
            // With nothing changed, a first upload demands at least one photo while a re-upload
            // just closes.
            if ("0".equals(title)) {
                CommonUtil.showSingleToast("至少要上传一张回单！");
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //删除文件夹
        String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
        // Removes the local receipt copies made by changePictureName.
        FileUtils.deleteFiles(fileDir);
    }

    /**
     * 上传图片
     */
    private void toUploadFile(String path) {
        // Each upload shows and hides its own progress dialog; the round number is captured so a
        // stale callback can be told apart.
        startProgressDialog();
        final int attempt = uploadAttempt;
        UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String picName){
                stopProgressDialog();
                if (attempt != uploadAttempt) {
                    return;
                }
                // Names are collected in completion order; when the count reaches mAddList.size(),
                // modes "1" to "6" post the joined names on an RxBus event chosen by the mode and
                // close without saving here, and any other mode saves through savePicName.
                upLoadNum = upLoadNum + 1;
                mUploadList.add(picName);
                if (upLoadNum == mAddList.size()) {
                    if ("1".equals(cWFirst)) {
                        String picNames = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_Detail", picNames);
                        finish();
                    } else if ("2".equals(cWFirst)) {
                        String picNames = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_LIST", picNames);
                        finish();
                    } else if ("3".equals(cWFirst)) {
                        String picNames = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_HOMEPAGE", picNames);
                        finish();
                    } else if ("4".equals(cWFirst)) {
                        String picNames = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_Detail", picNames);
                        finish();
                    } else if ("5".equals(cWFirst)) {
                        String picNames = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_LIST", picNames);
                        finish();
                    } else if ("6".equals(cWFirst)) {
                        String picNames = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_HOMEPAGE", picNames);
                        finish();
                    } else {
                        savePicName();
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure only re-enables the button; the success count can no longer reach the
                // total, so this round never saves and a new commit starts a fresh round.
                stopProgressDialog();
                if (attempt != uploadAttempt) {
                    return;
                }
                if (mBtnCommit != null) {
                    mBtnCommit.setEnabled(true);
                }
            }
        });
    }

    /**
     * 保存图片名
     */
    private void savePicName() {
        // Sends one request whose picture list is the uploaded names followed by the kept
        // originals.
        HuiDanMoreRequest huiDanMoreRequest = new HuiDanMoreRequest();
        huiDanMoreRequest.setDeliveryId(deliveryId);
        huiDanMoreRequest.setPicType("2");
        //保留的原有图片
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).contains("storage") && !"add".equals(mList.get(i))) {
                mUploadList.add(StringUtils.getSubStr(mList.get(i), 2));
            }
        }
        huiDanMoreRequest.setPicUrl(StringUtils.listChangeDotString(mUploadList));
        ApiRef.getDefault().huiDanMore(CommonUtil.getRequestBody(huiDanMoreRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        // Success shows the summary dialog; failure re-enables the button so the
                        // user can commit again.
                        showDoneDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mBtnCommit.setEnabled(true);
                    }
                });
    }

    /**
     * 完成对话框
     */
    private void showDoneDialog() {
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.noCancle();
        String content = "";
        // Example: 2 added and 1 deleted falls through to the last branch and gives the combined
        // added-and-deleted message.
        if (mDeleteIdList.size() == 0 && mAddList.size() > 0) {
            content = "你增加了" + mAddList.size() + "张图片";
        } else if (mDeleteIdList.size() > 0 && mAddList.size() == 0) {
            content = "你删除了" + mDeleteIdList.size() + "张图片";
        } else {
            content = "你增加了" + mAddList.size() + "张图片，删除了" + mDeleteIdList.size() + "张图片";
        }
        dialog.setMyContent(content);
        dialog.noCancle();
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // Closing and the refresh broadcasts happen only after the user confirms, since
                // the dialog cannot be cancelled.
                finish();
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                //刷新所有运单列表
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                //刷新运输中列表
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                //刷新已收货列表
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                //刷新待支付列表
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
            }
        });
    }
}
