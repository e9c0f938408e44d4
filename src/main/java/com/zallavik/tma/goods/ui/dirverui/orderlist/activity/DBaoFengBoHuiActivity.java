/*
 * An activity for editing a dispatch record passed in the "mBean" extra: its loading weight, its
 * receiving weight, and one picture each for the bang dan and hui dan. initView fills the weight
 * fields, the reason text and the two URL lists from the bean. freshBangDanView and
 * freshHuiDanView then switch each slot between its upload placeholder and a preview of entry 0
 * with a delete icon. Tapping a placeholder records which slot is pending in bangDanOrHuiDan and
 * opens the photo picker. onActivityResult uploads the chosen image and replaces that slot's list
 * with the single returned URL. tv_save runs commit, which validates the inputs, posts a
 * BoHuiSaveRequest, and on success finishes the activity and broadcasts refresh events over RxBus.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.PictureSeeActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DBaoFengBoHuiActivity extends BaseActivity {

    @BindView(R.id.et_weight_zhuangche)
    EditText et_weight_zhuangche;
    @BindView(R.id.tv_zhuangCheZhongLiang)
    TextView tv_zhuangCheZhongLiang;
    @BindView(R.id.tv_shouHuoZhongLiang)
    TextView tv_shouHuoZhongLiang;
    @BindView(R.id.iv_delete_huidan)
    ImageView iv_delete_huidan;
    @BindView(R.id.iv_delete_bangdan)
    ImageView iv_delete_bangdan;
    @BindView(R.id.iv_pic_huidan)
    ImageView iv_pic_huidan;
    @BindView(R.id.iv_pic_bangdan)
    ImageView iv_pic_bangdan;
    @BindView(R.id.et_weight_shouhuo)
    TextView et_weight_shouhuo;//收货重量
    @BindView(R.id.ll_shangchuan_huidan)
    View ll_shangchuan_huidan;
    @BindView(R.id.ll_shangchuan_bangdan)
    View ll_shangchuan_bangdan;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Supplies the delivery id, the weights, the weight unit, the first reject reason and the
     * stored relative picture paths. It is read only in initView.
     */
    private DDisPatchContent mBean;

    /**
     * Both lists hold full URLs, meaning the picture host plus a relative path. Only index 0 is
     * ever previewed or submitted, and an upload or delete leaves a list with at most one entry.
     */
    private List<String> mListHuiDan;
    private List<String> mListBangDan;
    /**
     * The bean's delivery id is turned into a String by concatenating it with "". It goes
     * unchanged into the save request.
     */
    private String deliveryId;

    private PhotoAlbumFactory photoAlbumFactory;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenhe_bohui_baofeng;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        setTitle("修改");

        photoAlbumFactory = new PhotoAlbumFactory();
        // The caller must put a DDisPatchContent under the "mBean" key. Every later step in
        // initView reads from it.
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        deliveryId = mBean.getDeliveryId() + "";

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the placeholder
        // text "暂无" instead of a reason.
        if (TextUtils.isEmpty(mBean.getFirstRejectReason()))
            tvReason.setText("暂无");
        else
            tvReason.setText(mBean.getFirstRejectReason() + "");
        // The unit is appended to both weight labels only when present. Otherwise the labels keep
        // the text from the layout.
        if (!TextUtils.isEmpty(mBean.getWeightUnit())) {
            tv_zhuangCheZhongLiang.setText("装车重量(" + mBean.getWeightUnit() + ")");
            tv_shouHuoZhongLiang.setText("收货重量(" + mBean.getWeightUnit() + ")");
        }
        et_weight_zhuangche.setText(StringUtils.strDeleteDecimalPoint(mBean.getTruckLoadingWeight(), false) + "");
        et_weight_shouhuo.setText(StringUtils.strDeleteDecimalPoint(mBean.getTakeDeliveryWeight(), false) + "");

        //保留3位小数
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 3)});
        et_weight_shouhuo.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 3)});


        mListHuiDan = new ArrayList<>();
        mListBangDan = new ArrayList<>();

        // Every stored relative path is prefixed with the PICTPURE host. For example, a path
        // "a.jpg" becomes host + "a.jpg", so Glide can load it.
        List<String> urlList = mBean.getBdPicUrlList();
        for (int i = 0; i < urlList.size(); i++) {
            mListBangDan.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + urlList.get(i));
        }
        List<String> url1List = mBean.getPicUrlList();
        for (int i = 0; i < url1List.size(); i++) {
            mListHuiDan.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url1List.get(i));
        }


        // Both slots are refreshed only after the lists are built. This puts the visibility and
        // the preview image in line with the loaded data.
        freshBangDanView();
        freshHuiDanView();

    }

    /**
     * A non-empty list hides the upload placeholder, shows the preview and delete icon, and loads
     * only entry 0 into the preview. An empty list does the reverse, so the preview can only be
     * tapped when an entry exists.
     */
    private void freshHuiDanView() {
        if (mListHuiDan.size() > 0) {
            ll_shangchuan_huidan.setVisibility(View.GONE);
            iv_pic_huidan.setVisibility(View.VISIBLE);
            iv_delete_huidan.setVisibility(View.VISIBLE);

            Glide.with((Context) mContext).load(mListHuiDan.get(0)).into(iv_pic_huidan);
        } else {
            ll_shangchuan_huidan.setVisibility(View.VISIBLE);
            iv_pic_huidan.setVisibility(View.GONE);
            iv_delete_huidan.setVisibility(View.GONE);
        }
    }

    private void freshBangDanView() {
        if (mListBangDan.size() > 0) {
            ll_shangchuan_bangdan.setVisibility(View.GONE);
            iv_pic_bangdan.setVisibility(View.VISIBLE);
            iv_delete_bangdan.setVisibility(View.VISIBLE);

            Glide.with((Context) mContext).load(mListBangDan.get(0)).into(iv_pic_bangdan);
        } else {
            ll_shangchuan_bangdan.setVisibility(View.VISIBLE);
            iv_pic_bangdan.setVisibility(View.GONE);
            iv_delete_bangdan.setVisibility(View.GONE);
        }
    }

    /**
     * Records which slot the next picked photo belongs to: 0 for bang dan, 1 for hui dan. It is
     * written when a placeholder is tapped and read when the upload succeeds. Its default of 0
     * sends results to the bang dan list.
     */
    private int bangDanOrHuiDan = 0;//0,榜单;1,回单

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // photoAlbumFactory turns the activity result into the input for UploadImageUtils.Upload.
        // On success the returned path is prefixed with the picture host and replaces the pending
        // slot's contents. onFail does nothing, so that slot keeps its previous entry.
        UploadImageUtils.Upload(photoAlbumFactory.onActivityResult
                (requestCode, resultCode, intent), new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String filePath) {
                if (bangDanOrHuiDan == 0) {
                    // Clearing the list first guarantees that exactly one URL is left after each
                    // successful upload, even if the bean had supplied several.
                    mListBangDan.clear();
                    mListBangDan.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + filePath);
                    freshBangDanView();
                } else {
                    mListHuiDan.clear();
                    mListHuiDan.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + filePath);
                    freshHuiDanView();
                }

            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @OnClick({R.id.ll_shangchuan_huidan, R.id.ll_shangchuan_bangdan, R.id.iv_delete_huidan, R.id.iv_delete_bangdan,
            R.id.iv_pic_huidan, R.id.iv_pic_bangdan, R.id.tv_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            //上传榜单
            case R.id.ll_shangchuan_bangdan:
                // The flag is set after show returns. This is enough because the result reaches
                // onActivityResult only later, once the picker activity has finished.
                photoAlbumFactory.show(this, 0);
                bangDanOrHuiDan = 0;
                break;
            //上传回单
            case R.id.ll_shangchuan_huidan:
                photoAlbumFactory.show(this, 0);
                bangDanOrHuiDan = 1;
                break;
            // Deleting empties only the local list. Nothing is sent to the server until save.
            case R.id.iv_delete_huidan:
                mListHuiDan.clear();
                freshHuiDanView();
                break;
            case R.id.iv_delete_bangdan:
                mListBangDan.clear();
                freshBangDanView();
                break;
            case R.id.iv_pic_bangdan:
                // The preview opens PictureSeeActivity with the URL passed through
                // StringUtils.getSubStr(..., 2), the same transformation commit uses. This case is
                // reachable only while entry 0 exists.
                toPictureSeeActivity(StringUtils.getSubStr(mListBangDan.get(0), 2));
                break;
            case R.id.iv_pic_huidan:
                toPictureSeeActivity(StringUtils.getSubStr(mListHuiDan.get(0), 2));
                break;
            case R.id.tv_save:
                commit();
                break;
        }
    }

    private void toPictureSeeActivity(String string) {
        Intent intent = new Intent(mContext, PictureSeeActivity.class);
        intent.putExtra("pic", string);
        startActivity(intent);
    }


    /**
     * The checks run in order: loading weight, receiving weight, bang dan, hui dan. The first one
     * that fails shows its toast and returns without sending anything.
     */
    private void commit() {
        String weightZhuangChe = et_weight_zhuangche.getText().toString();
        String weightShouHuo = et_weight_shouhuo.getText().toString();
        if (TextUtils.isEmpty(weightZhuangChe)) {
            CommonUtil.showSingleToast("装车重量不能为空");
            return;
        }
        if (TextUtils.isEmpty(weightShouHuo)) {
            CommonUtil.showSingleToast("收货重量不能为空");
            return;
        }
        if (mListBangDan.size() <= 0) {
            CommonUtil.showSingleToast("请上传榜单");
            return;
        }
        if (mListHuiDan.size() <= 0) {
            CommonUtil.showSingleToast("请上传回单");
            return;
        }

        // The weights are sent as the raw field text after the input filter. Each picture URL is
        // reduced with getSubStr(..., 2) before being set on the request.
        BoHuiSaveRequest request = new BoHuiSaveRequest();
        request.setDeliveryId(deliveryId);
        request.setTakeDeliveryWeight(weightShouHuo);
        request.setTruckLoadingWeight(weightZhuangChe);

        if (mListBangDan.size() > 0)
            request.setBdPicUrl(StringUtils.getSubStr(mListBangDan.get(0), 2));
        if (mListHuiDan.size() > 0)
            request.setPicUrl(StringUtils.getSubStr(mListHuiDan.get(0), 2));

        // The request is serialised into a body, subscribed on an IO thread and observed on the
        // main thread. On success the activity finishes, then posts five refresh events with an
        // empty payload so other screens reload. _onError is empty here, so on failure the screen
        // stays open with the entered values.
        ApiRef.getDefault().boHuiSave(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseRespose) {
                        finish();
                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
