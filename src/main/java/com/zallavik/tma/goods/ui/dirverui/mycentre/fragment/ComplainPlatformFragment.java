/*
 * Keeps two lists: mPicList holds the local paths chosen in the gallery and drives the grid, and
 * mUploadList collects the names returned by the uploads for one submit. Submitting disables the
 * button, and uploadPic then walks mPicList by index through nested upload callbacks before
 * calling commit, which builds the request. The button is enabled again on any failure, and a
 * successful send closes the activity.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.ComplainRequst;
import com.zallavik.tma.goods.bean.driver.responsebean.ComplainResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.ComplainPlatformAdapter;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.choosePhoto.GalleryActivity;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 投诉平台: complaint text (at most 200 characters, counted as typed), contact phone and up to
 * three photos. 提交 uploads the photos one after another, then sends the complaint with the stored
 * picture names joined by commas.
 */
public class ComplainPlatformFragment extends BaseFragment {

    /**
     * Caps the picture count: the gallery is asked only for the remaining slots, and the add
     * button hides once this many are chosen.
     */
    private static final int MAX_PIC = 3;
    /**
     * Used only for the counter text under the content box.
     */
    private static final int MAX_LENGTH = 200;
    private static final int REQUEST_GALLERY = 0;
    //投诉类型 1：投诉平台
    private static final int COMPLAIN_TYPE_PLATFORM = 1;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_Phone)
    EditText etPhone;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private ComplainPlatformAdapter mAdapter;
    private List<String> mPicList;//选择的本地图片
    private List<String> mUploadList;//上传成功的图片名称

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_complain_platform;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        mPicList = new ArrayList<>();
        mUploadList = new ArrayList<>();
        // The phone number is optional: without arguments or with an empty value, the field stays
        // blank for the user to fill.
        String phoneNumber = getArguments() == null ? null : getArguments().getString("phoneNumber");
        // The value "--" counts as a missing number and is not put into the phone field.
        if (!TextUtils.isEmpty(phoneNumber) && !"--".equals(phoneNumber)) {
            etPhone.setText(phoneNumber);
        }
        tvLength.setText("0/" + MAX_LENGTH);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole text on each change; for example, 57 characters show
                // as 57/200.
                tvLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mAdapter = new ComplainPlatformAdapter(mPicList);
        // Three columns, matching MAX_PIC, so all chosen pictures fit in one row.
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Removing a picture always frees a slot, so the add button is shown again
                    // without checking the count.
                    mPicList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    ivAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_add, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(mContext, GalleryActivity.class);
                // Asks only for the free slots: with one picture already chosen, size is 3 - 1 =
                // 2.
                intent.putExtra("size", MAX_PIC - mPicList.size());
                startActivityForResult(intent, REQUEST_GALLERY);
                break;
            case R.id.btn_commit:
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    CommonUtil.showSingleToast("请输入投诉内容");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    CommonUtil.showSingleToast("请输入联系电话");
                    return;
                }
                // Disabled for the whole upload and send, so a second tap cannot start a parallel
                // chain; each failure path enables it again.
                btnCommit.setEnabled(false);
                // Cleared on every submit so names from an earlier, failed attempt are not sent
                // twice.
                mUploadList.clear();
                uploadPic(0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            // The selected paths come back under the "path" key and are appended to the ones
            // already chosen.
            ArrayList<String> pathList = data.getStringArrayListExtra("path");
            if (pathList != null) {
                mPicList.addAll(pathList);
            }
            mAdapter.notifyDataSetChanged();
            // For example, two pictures plus one new selection reach 3 and hide the add button;
            // fewer than three keep it visible.
            ivAdd.setVisibility(mPicList.size() < MAX_PIC ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uploads the picture at index, then the next; after the last one the complaint is sent.
     */
    private void uploadPic(final int index) {
        // Ends the chain: with no pictures at all, index 0 already equals the size and the
        // complaint is sent right away.
        if (index >= mPicList.size()) {
            commit();
            return;
        }
        UploadImageUtils.Upload(mPicList.get(index), new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                mUploadList.add(path);
                // The next upload starts only from this callback, so names are collected in the
                // same order as mPicList.
                uploadPic(index + 1);
            }

            @Override
            public void onFail(String msg) {
                // A failed upload stops the chain and the complaint is not sent; tapping submit
                // again starts over from the first picture.
                CommonUtil.showSingleToast(msg);
                btnCommit.setEnabled(true);
            }
        });
    }

    private void commit() {
        ComplainRequst request = new ComplainRequst();
        request.setComplainContent(etContent.getText().toString().trim());
        // The complainant's name comes from the stored DRIVER_NAME value, or an empty string when
        // none is stored.
        request.setComplainName((String) SPUtils.get("DRIVER_NAME", ""));
        request.setComplainPic(StringUtils.listChangeDotString(mUploadList));
        request.setComplainType(COMPLAIN_TYPE_PLATFORM);
        request.setMobile(etPhone.getText().toString().trim());
        ApiRef.getDefault().complain(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<ComplainResponse>io_main())
                .subscribe(new RxSubscriber<ComplainResponse>(mContext) {
                    @Override
                    protected void _onNext(ComplainResponse complainResponse) {
                        CommonUtil.showSingleToast("提交成功，感谢您的反馈");
                        getActivity().finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Re-enables the button so a failed send can be retried; the retry uploads
                        // all pictures again.
                        btnCommit.setEnabled(true);
                    }
                });
    }
}
