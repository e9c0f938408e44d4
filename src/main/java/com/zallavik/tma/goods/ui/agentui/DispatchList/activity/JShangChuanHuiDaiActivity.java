/*
 * Lets the user review the pictures already attached to a delivery, remove some, add more from the
 * gallery up to five in all, and submit the result. initView builds mList from the server picture
 * URLs plus an "add" placeholder tile. The adapter callbacks, checkDeletePic and onActivityResult
 * keep mList, photoNum, mAddList and mDeleteIdList in step. On commit each new local copy is
 * uploaded first, and savePicName sends the combined name list in one request only once every
 * upload of the current attempt has returned a name. The local copies go to a Receipt folder on
 * external storage, which onDestroy deletes.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.ui.agentui.DispatchList.adapter.JShangChuanHuiDanAdapter;
import com.zallavik.tma.goods.utils.FileUtils;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.choosePhoto.GalleryActivity;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传回单页面
 */
public class JShangChuanHuiDaiActivity extends BaseActivity {

    ImageView mIvBack;
    TextView mTvTitle;
    RecyclerView mRv;
    Button mBtnCommit;

    private JDisPatchContent mBean;
    private JShangChuanHuiDanAdapter mAdapter;//上传页面回单适配器

    /**
     * Count of real pictures in mList, not counting the "add" tile; the gallery is asked for at
     * most 5 - photoNum more.
     */
    private int photoNum;//获取的图片个数
    /**
     * Tiles shown by the adapter: full server URLs, local copy paths and at most one "add"
     * placeholder, which showAdd appends at the end.
     */
    private List<String> mList;
    /**
     * Local copy paths to upload on commit; an entry leaves again when its tile is deleted.
     */
    private List<String> mAddList;//所有增加的图片集合
    /**
     * Server URLs the user removed; only their count is used, in commitPic and the done dialog,
     * while savePicName rebuilds the kept set from mList.
     */
    private List<String> mDeleteIdList;//所有删除的图片集合
    /**
     * Successful uploads in the current attempt; savePicName runs when this reaches
     * mAddList.size().
     */
    private int upLoadNum = 0;//照片上传的数量
    /**
     * Incremented on each commit; upload callbacks capture it and ignore themselves once a later
     * commit has started.
     */
    private int uploadAttempt = 0;

    /**
     * Names to submit: upload results first, then the names of kept server pictures that
     * savePicName appends.
     */
    private List<String> mUploadList;//需要提交的图片名集合
    private String title;//0:上传   1:重新上传回单
    private String deliveryId;
    private int fromWhere;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuan_huidan;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        deliveryId = getIntent().getStringExtra("deliveryId");
        // mBean is required in the extras, and its picUrlList seeds the grid.
        mBean = (JDisPatchContent) getIntent().getExtras().get("mBean");
        title = getIntent().getStringExtra("title");
        // A title other than "0" or "1" leaves the layout's own title text.
        if ("0".equals(title)) {
            mTvTitle.setText("上传回单");
        } else if ("1".equals(title)) {
            mTvTitle.setText("重新上传回单");
        }
        List<String> picUrlList = mBean.getPicUrlList();
        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        mUploadList = new ArrayList<>();
        for (int i = 0; i < picUrlList.size(); i++) {
            // The picture host is prefixed for display; savePicName later derives the submitted
            // name from these URLs with StringUtils.getSubStr.
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picUrlList.get(i));
        }
        photoNum = picUrlList.size();
        // The add tile is offered only while fewer than five pictures are shown, e.g. three server
        // pictures give three URL tiles plus add.
        if (photoNum < 5) {
            showAdd();
        }
        mAdapter = new JShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new JShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // checkDeletePic reads the entry at position, so it must run before the removal;
                // showAdd then restores an add tile if the grid was full.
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
                String s = mList.get(position);
                // Only the add tile opens the gallery, asking for the remaining slots, e.g. two
                // pictures shown gives size 3; the result returns to onActivityResult.
                if (s.equals("add") && photoNum < 5) {
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("size", 5 - photoNum);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                }

            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
    }

    /**
     * 判断是否增加图片
     */
    private void showAdd() {
        // Appends the add tile at the end unless one is already there, so the list never holds two
        // placeholders.
        boolean haveAdd = false;
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i))) {
                haveAdd = true;
                break;
            }
        }
        if (!haveAdd) {
            mList.add("add");
        }
    }

    /**
     * 判断删除的图片是服务器返回的还是刚增加的
     *
     * @param position
     */
    private void checkDeletePic(int position) {
        // Paths containing "storage" are treated as local copies and dropped from the upload list;
        // any other entry counts as a deleted server picture.
        if (mList.get(position).contains("storage")) {
            for (int i = 0; i < mAddList.size(); i++) {
                if (mAddList.get(i).equals(mList.get(position))) {
                    mAddList.remove(i);
                }
            }
        } else {
            mDeleteIdList.add(mList.get(position));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> selectList = data.getStringArrayListExtra("path");
            ArrayList<String> images = changePictureName(selectList);//返回为复制后图片的本地路径集合
            // The gallery opens only from the add tile, which showAdd keeps last, so removing the
            // last entry drops that placeholder before the new paths are appended.
            mList.remove(mList.size() - 1);
            mList.addAll(images);
            mAddList.addAll(images);
            // Example: two server pictures and add, three picked: add removed, five entries,
            // photoNum 5, no add tile. Picking two instead gives four and add returns.
            photoNum = mList.size();
            if (mList.size() < 5) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each selected file into the Receipt folder and returns the copy paths; without write
     * permission it requests it and returns an empty list.
     */
    private ArrayList<String> changePictureName(ArrayList<String> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!CommonUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
            File fileRoot = new File(path);
            if (!fileRoot.exists()) {
                fileRoot.mkdirs();
            }
            // One timestamp prefixes every copy in this batch, e.g. 123 and IMG_1.jpg give path +
            // "123IMG_1.jpg", keeping batches apart.
            long time = System.currentTimeMillis();

            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i));
                String name = file.getName();
                String newPath = path + time + name;
                FileUtils.CopySdcardFile(list.get(i), newPath);
                arrayList.add(newPath);
            }
        }
        return arrayList;
    }

    /**
     * Shows a one-button dialog that only dismisses itself.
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

    /**
     * Receives clicks from the view binding; only the commit button has an action, and other ids
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commitPic();
                break;
        }
    }

    private void commitPic() {
        // With nothing changed, a first upload ("0") requires at least one picture; otherwise the
        // page simply closes.
        if (mAddList.size() == 0 && mDeleteIdList.size() == 0) {
            if ("0".equals(title)) {
                CommonUtil.showSingleToast("至少要上传一张回单！");
            }else {
                finish();
            }
        } else {
            // The button stays disabled until a failure or the final dialog, and the per-attempt
            // state is reset so a retry counts from zero.
            mBtnCommit.setEnabled(false);
            upLoadNum = 0;
            uploadAttempt++;
            mUploadList.clear();
            // With only deletions there is nothing to upload, so the kept server names are
            // submitted directly.
            if (mAddList.size() > 0) {
                for (int i = 0; i < mAddList.size(); i++) {
                    toUploadFile(mAddList.get(i));
                }
            } else {
                savePicName();
            }
        }
    }

    /**
     * 上传图片并获取图片名字
     *
     * @param path
     */
    private void toUploadFile(String path) {
        // Each upload opens the progress dialog and each callback closes it, whether or not its
        // result is still current.
        startProgressDialog();
        final int attempt = uploadAttempt;
        UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String name) {
                stopProgressDialog();
                // A result from an earlier commit is dropped so it cannot be counted into the
                // current one.
                if (attempt != uploadAttempt) {
                    return;
                }
                upLoadNum++;
                mUploadList.add(name);
                // Uploads may finish in any order; the count decides when all names are in, so
                // mUploadList follows completion order.
                if (upLoadNum == mAddList.size()) {
                    savePicName();
                }
            }

            @Override
            public void onFail(String message) {
                stopProgressDialog();
                if (attempt != uploadAttempt) {
                    return;
                }
                // One failed upload re-enables the button, and the next commit uploads every entry
                // in mAddList again.
                mBtnCommit.setEnabled(true);
            }
        });
    }

    /**
     * 上传返回的图片名集合
     */
    private void savePicName() {
        HuiDanMoreRequest request = new HuiDanMoreRequest();
        request.setDeliveryId(deliveryId);
        request.setPicType("2");
        for (int i = 0; i < mList.size(); i++) {//这一步是为了挑出已经上传过的图片名字
            if (!mList.get(i).contains("storage") && !"add".equals(mList.get(i))) {
                String url = mList.get(i);
                mUploadList.add(StringUtils.getSubStr(url, 2));
            }
        }
        // Joins the names with commas and no trailing separator, e.g. a, b, c becomes "a,b,c".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mUploadList.size(); i++) {
            if (i == mUploadList.size() - 1) {
                stringBuilder.append(mUploadList.get(i));
            } else {
                stringBuilder.append(mUploadList.get(i)).append(",");
            }
        }
        request.setPicUrl(stringBuilder.toString());
        ApiRef.getDefault().huiDanMore(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        showDoneDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed save re-enables the button; committing again re-uploads the new
                        // pictures.
                        mBtnCommit.setEnabled(true);
                    }
                });
    }

    private void showDoneDialog() {
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.noCancle();
        // Chooses the text from the counts: only additions, only deletions, or both, e.g. 2 added
        // and 1 deleted gives the combined message.
        String myContent = mDeleteIdList.size() == 0 && mAddList.size() > 0 ? "你增加了" + mAddList.size() + "张图片"
                : mDeleteIdList.size() > 0 && mAddList.size() == 0 ? "你删除了" + mDeleteIdList.size() + "张图片"
                : "你增加了" + mAddList.size() + "张图片，删除了" + mDeleteIdList.size() + "张图片";
        dialog.setMyContent(myContent);
        dialog.noCancle();
        // Back and outside touches cannot close the dialog, so agreeClick is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                finish();
                // These RxBus tags are posted after closing so subscribers elsewhere can refresh.
                RxBus.getInstance().post("J_DDD_XIANGQING", "");
                RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the local copies when the page goes away, including any that were never
        // uploaded.
        FileUtils.deleteFiles(Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/");
    }

}
