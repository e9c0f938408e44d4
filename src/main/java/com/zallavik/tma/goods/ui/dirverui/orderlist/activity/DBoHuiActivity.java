/*
 * Lets a driver correct a rejected delivery. The screen shows the rejection reason and the loading
 * and receiving weights, plus up to five receipt photos, and then saves the changes. The photos
 * sit in mList as server URLs, local copies and a trailing "add" marker, while mAddList and
 * mDeleteIdList record what the driver changed. Pressing save runs commitPic, which uploads each
 * new photo through toUploadFile. After every upload succeeds, commit sends the weights and photo
 * paths in one request. A successful request shows a summary dialog; confirming it closes the
 * screen and posts refresh events. onDestroy deletes the copied photo files.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.BoHuiSaveRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.ShangChuanHuiDanAdapter;
import com.zallavik.tma.goods.utils.FileUtils;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.choosePhoto.GalleryActivity;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DBoHuiActivity extends BaseActivity {

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_weight_zhuangche)
    EditText et_weight_zhuangche;
    @BindView(R.id.et_weight_shouhuo)
    TextView et_weight_shouhuo;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ShangChuanHuiDanAdapter mAdapter;
    private DDisPatchContent mBean;
    /**
     * Backing list shared with mAdapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<String> mList;
    /**
     * Count of photo entries, excluding the "add" marker. Every add path checks it against the
     * limit of 5.
     */
    private int photoNum;
    /**
     * Number of successful uploads in the current save attempt. It is compared with
     * mAddList.size() to decide when to commit.
     */
    private int upLoadNum=0;
    /**
     * Incremented on each save press. Each upload callback compares it with the value it captured,
     * so results from an earlier press are ignored.
     */
    private int uploadAttempt=0;
    private String deliveryId;
    private List<String> mAddList;//新添加的图片
    private List<String> mDeleteIdList;//待删除的图片
    /**
     * Filled from two sources: upload callbacks add the new paths, and commit adds the server
     * entries taken from mList.
     */
    private List<String> mUploadList;//上传成功的图片地址(更新)
    @BindView(R.id.tv_zhuangche_weight)
    TextView tv_zhuangCheZhongLiang;
    @BindView(R.id.tv_shouhuo_weight)
    TextView tv_shouHuoZhongLiang;
    private int fromWhere;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shenhe_bohui_putong;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView() {
        setTitle("修改");
        // The launching intent must carry extras with a "mBean" entry. Without extras, getExtras()
        // returns null and this line throws.
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        deliveryId = mBean.getDeliveryId() + "";
        String reason=mBean.getFirstRejectReason();
        if(TextUtils.isEmpty(reason)){
            tvReason.setText("暂无");
        }else {
            tvReason.setText(mBean.getFirstRejectReason() + "");
        }
        if(!TextUtils.isEmpty(mBean.getWeightUnit())){
            tv_zhuangCheZhongLiang.setText("装车重量("+mBean.getWeightUnit()+")");
            tv_shouHuoZhongLiang.setText("收货重量("+mBean.getWeightUnit()+")");
        }
        et_weight_zhuangche.setText(StringUtils.strDeleteDecimalPoint(mBean.getTruckLoadingWeight(),false) + "");
        et_weight_shouhuo.setText(StringUtils.strDeleteDecimalPoint(mBean.getTakeDeliveryWeight(),false) + "");
        // Both weight fields are limited by InputFilterMinMax with the bounds "0" and "10000" and
        // a third argument of 3.
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{ new InputFilterMinMax("0", "10000",3)});
        et_weight_shouhuo.setFilters(new InputFilterMinMax[]{ new InputFilterMinMax("0", "10000",3)});
        mList = new ArrayList<>();
        mAddList=new ArrayList<>();
        mDeleteIdList=new ArrayList<>();
        mUploadList=new ArrayList<>();
        List<String> list = mBean.getPicUrlList();
        // Stored paths are prefixed with the picture host, so each entry in mList is a full URL.
        for (int i = 0; i < list.size(); i++) {
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+list.get(i));
        }
        photoNum = list.size();
        // With fewer than 5 photos an "add" tile is appended. For example, 3 photos give a grid of
        // 4 cells; 5 photos give no tile.
        if (photoNum < 5) {
            showAdd();
        }

        mAdapter = new ShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // checkDeletePic must run before the removal because it reads the entry at
                // position.
                if (photoNum > 0) {
                    checkDeletePic(position);
                    mList.remove(position);
                    // After a removal the list holds fewer than 5 photos, so the "add" tile is
                    // restored. showAdd never creates a second one.
                    showAdd();
                    photoNum--;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(int position) {
                // The "size" extra limits the picker to the remaining slots. For example, with 3
                // photos the driver may pick 2.
                if (mList.get(position).equals("add") && photoNum < 5) {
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
     * Appends the "add" marker only when none is present, so the marker stays the last entry at
     * the moment it is added.
     */
    private void showAdd() {
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i)))   //防止多次添加
                return;
        }
        mList.add("add");
    }

    /**
     * Entries containing "storage" are treated as local copies from changePictureName and are
     * dropped from mAddList so they are not uploaded. Other entries are server URLs and go into
     * mDeleteIdList, which is used here only for the count shown in the success dialog.
     */
    private void checkDeletePic(int position) {
        //本地路径说明是新添加的图片
        if(mList.get(position).contains("storage")){
            //从新添加的图片中移除
            for (int i=0;i<mAddList.size();i++) {
                if(mAddList.get(i).equals(mList.get(position))){
                    mAddList.remove(i);
                }
            }
        }else {
            mDeleteIdList.add(mList.get(position));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancelled pick, leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            //选择的图片绝对路径
            ArrayList<String> pathList = data.getStringArrayListExtra("path");
           //将图片名称命名为时间+原名称
            ArrayList<String> list = changePictureName(pathList);
            //删除添加图片标记后在最后一条添加上图片
            mList.remove(mList.size()-1);
            mList.addAll(list);
            //把新添加的图片添加到mAddList（上传图片时需要）
            mAddList.addAll(list);
            // Taken after the marker was removed and before showAdd runs, so it counts only photo
            // entries.
            photoNum = mList.size();
            // For example, 2 existing photos plus 3 picked makes 5, so no "add" tile is shown.
            if (mList.size() < 5) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each picked file into the Receipt folder under its name prefixed with the current
     * milliseconds and returns the new paths. Without write permission it only requests the
     * permission and returns an empty list, so nothing is added on that pick.
     */
    private ArrayList<String> changePictureName(ArrayList<String> pathList) {
        ArrayList<String> list = new ArrayList<>();
        if (CommonUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            //获取/storage/emulated/0/56Driver/Receipt/文件路径
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/";
            File dir = new File(path);
            //判断文件是否存在（不存在创建文件）
            if (!dir.exists()) {
                dir.mkdirs();
            }
            //记录更名的时间差值（避免相同名称）
            long currentTime = System.currentTimeMillis();
            // One timestamp serves the whole batch, so copies from separate picks get different
            // prefixes.
            for (int i = 0; i < pathList.size(); i++) {
                File file = new File(pathList.get(i));
                String newName = file.getName();
                String newPath = path + currentTime + newName;//path路径下文件的路径＋原名称= 新路径+名称
                //复制文件到新路径：/storage/emulated/0/56Driver/Receipt/123.jpg
                FileUtils.CopySdcardFile(pathList.get(i), newPath);
                list.add(path + currentTime + newName);
            }
        } else {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
        return list;
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        // Only the save view is handled; other ids fall through and nothing happens.
        switch (view.getId()) {
            case R.id.tv_save:
                commitPic();
                break;
        }
    }

    //提交数据
    private void commit() {
        String weight_zhuangche = et_weight_zhuangche.getText().toString();
        String weight_shouhuo = et_weight_shouhuo.getText().toString();
        // Each failed check re-enables save, because commitPic disabled it.
        if(TextUtils.isEmpty(weight_zhuangche)){
            CommonUtil.showSingleToast("装车重量不能为空");
            tv_save.setEnabled(true);
            return;
        }

        if(TextUtils.isEmpty(weight_shouhuo)){
            CommonUtil.showSingleToast("收货重量不能为空");
            tv_save.setEnabled(true);
            return;
        }
        BoHuiSaveRequest mRequest = new BoHuiSaveRequest();
        mRequest.setDeliveryId(deliveryId);
        mRequest.setTakeDeliveryWeight(weight_shouhuo);//收货
        mRequest.setTruckLoadingWeight(weight_zhuangche);//装车
        // Only server entries are added here. Local copies and the marker are skipped, because
        // upload callbacks already put the paths of the new photos into mUploadList during this
        // attempt.
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).contains("storage") && !"add".equals(mList.get(i))){
                mUploadList.add(StringUtils.getSubStr(mList.get(i),2) );
            }
        }
        // The collected paths are joined by listChangeDotString into a single value.
        mRequest.setPicUrl(StringUtils.listChangeDotString(mUploadList));
        ApiRef.getDefault().boHuiSave(CommonUtil.getRequestBody(mRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                BasicDialog dialog=new BasicDialog(DBoHuiActivity.this.mContext);
                dialog.noCancle();

                // Picks the summary from the two counts. For example, 2 added and 1 deleted fall
                // through to the final combined message.
                if(mDeleteIdList.size()==0 && mAddList.size()>0){
                    dialog.setMyContent("你增加了"+ mAddList.size()+"张图片");
                }else if(mDeleteIdList.size()>0 && mAddList.size()==0){
                    dialog.setMyContent("你删除了"+ mDeleteIdList.size()+"张图片");
                }else if(mDeleteIdList.size()==0 && mAddList.size()==0){
                    dialog.setMyContent("修改成功");
                }else{
                    dialog.setMyContent("你增加了"+ mAddList.size()+"张图片，删除了"+
                            mDeleteIdList.size()+"张图片");
                }
                dialog.noCancle();
                dialog.setCancelable(false);
                dialog.show();
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        // Confirming closes the screen and posts refresh events on RxBus so that
                        // the detail screen and the order lists reload.
                        finish();
                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL","");
                        RxBus.getInstance().post( "REFRESH_ALL_ORDER","");
                        RxBus.getInstance().post( "REFRESH_YUNSHUZHONG_ORDER","");
                        RxBus.getInstance().post( "REFRESH_YISHOUHUO_ORDER","");
                        RxBus.getInstance().post( "REFRESH_DAIZHIFU_ORDER","");
                    }
                });
            }

            @Override
            protected void _onError(String message) {
                // On error only save is re-enabled. The next commitPic clears mUploadList and
                // starts the uploads again.
                tv_save.setEnabled(true);
            }
        });
    }


    private void commitPic() {

        // Save stays disabled until the request finishes, an upload fails or a weight is found
        // missing, which blocks a second submit during the work.
        tv_save.setEnabled(false);
        //重新提交时清除上次的上传结果
        upLoadNum = 0;
        // For example, attempt 1 fails an upload, which re-enables save, and attempt 2 starts. A
        // late success from attempt 1 is then dropped and not counted.
        uploadAttempt++;
        mUploadList.clear();

        // Without new photos there is nothing to upload, so the request is sent at once.
        if(mAddList.size()>0) {

            // All uploads start together, so the paths enter mUploadList in the order they finish,
            // not in the order the photos were picked.
            for (int i = 0; i < mAddList.size(); i++) {
                toUploadFile(mAddList.get(i));
            }
        }else{
            commit();
        }

    }

    private void toUploadFile(String s) {
        // Each upload starts a progress dialog, and each callback stops one, whether it succeeds
        // or fails.
        startProgressDialog();
        final int attempt = uploadAttempt;
        UploadImageUtils.Upload(s, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                stopProgressDialog();
                if (attempt != uploadAttempt) {
                    return;
                }
                upLoadNum++;
                mUploadList.add(path);
                // commit runs when the count reaches the number of new photos; with 3 new photos,
                // the third success triggers it. A failure leaves the count short, so that attempt
                // never commits.
                if(upLoadNum==mAddList.size()){
                    commit();
                }
            }

            @Override
            public void onFail(String message) {
                stopProgressDialog();
                if (attempt != uploadAttempt) {
                    return;
                }
                tv_save.setEnabled(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the whole Receipt folder, so copies of photos that were picked but never saved
        // are removed too.
        super.onDestroy();
        //删除复制到存储卡中的图片文件
        FileUtils.deleteFiles(Environment.getExternalStorageDirectory().getAbsolutePath() + "/56Driver/Receipt/");
    }
}
