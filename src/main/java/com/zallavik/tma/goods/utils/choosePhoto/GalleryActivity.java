/*
 * Shows the device's image files in a three-column grid and lets the user tick up to a limit
 * before returning their paths. initView reads the limit, wires the grid and the confirm button,
 * then loads the pictures at once or, without the storage permission, only after
 * onRequestPermissionsResult reports it granted. mPictures holds what the grid shows and mChosen
 * the selection in tap order. toggle is the only method that changes mChosen, and each change
 * refreshes the confirm label and the whole grid so every cell's check box matches the selection.
 */
package com.zallavik.tma.goods.utils.choosePhoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose pictures from the device's media store, newest first, up to the extra
 * "size" (default 1). 确定 returns RESULT_OK with the chosen files' absolute paths in the
 * String-list extra "path", in the order they were chosen; back returns RESULT_CANCELED.
 */
public class GalleryActivity extends BaseActivity {
    private static final int SPAN_COUNT = 3;
    private static final int REQUEST_READ_STORAGE = 1;

    private RecyclerView mRvGallery;
    private TextView mTvEmpty;
    private TextView mTvConfirm;
    private final List<String> mPictures = new ArrayList<>();
    /**
     * Declared as ArrayList because putStringArrayListExtra takes that type; insertion order is
     * the order the caller receives.
     */
    private final ArrayList<String> mChosen = new ArrayList<>();
    private int mMaxSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_choose;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // With a size of 0 or less, toggle refuses every new pick, since mChosen.size() >=
        // mMaxSize already holds.
        mMaxSize = getIntent().getIntExtra("size", 1);
        mRvGallery = findViewById(R.id.rv_gallery);
        mTvEmpty = findViewById(R.id.tv_empty);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mRvGallery.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRvGallery.setAdapter(new PictureAdapter());
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection keeps the screen open instead of returning an empty list.
                if (mChosen.isEmpty()) {
                    CommonUtil.showSingleToast("请选择图片");
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("path", mChosen);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Sets the starting label before any pick, e.g. 确定(0/3) when size is 3.
        showConfirmCount();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadPictures();
        } else {
            // Until the answer arrives the grid stays empty; the load then happens in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the base class alone.
        if (requestCode == REQUEST_READ_STORAGE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // shows the empty view.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPictures();
            } else {
                CommonUtil.showSingleToast("没有读取相册的权限");
                showEmpty();
            }
        }
    }

    private void loadPictures() {
        // Cleared so that a second load does not add every picture twice.
        mPictures.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    // Rows whose file is missing are skipped, so Glide and the returned paths only
                    // see files that exist.
                    if (path != null && new File(path).isFile()) {
                        mPictures.add(path);
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even when the column lookup throws.
                cursor.close();
            }
        }
        // The adapter is refreshed before showEmpty decides which of the grid and the empty text
        // is visible.
        mRvGallery.getAdapter().notifyDataSetChanged();
        showEmpty();
    }

    private void showEmpty() {
        mTvEmpty.setVisibility(mPictures.isEmpty() ? View.VISIBLE : View.GONE);
        mRvGallery.setVisibility(mPictures.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showConfirmCount() {
        mTvConfirm.setText("确定(" + mChosen.size() + "/" + mMaxSize + ")");
    }

    private void toggle(String path) {
        // Removal is checked first, so a chosen picture can still be unticked at the limit; with a
        // limit of 3 and 3 chosen, a fourth new picture only shows the toast and changes nothing.
        if (mChosen.contains(path)) {
            mChosen.remove(path);
        } else if (mChosen.size() >= mMaxSize) {
            CommonUtil.showSingleToast("最多选择" + mMaxSize + "张图片");
            return;
        } else {
            mChosen.add(path);
        }
        showConfirmCount();
        // The whole grid is rebound because each cell's check state is read from mChosen in
        // onBindViewHolder.
        mRvGallery.getAdapter().notifyDataSetChanged();
    }

    private class PictureAdapter extends RecyclerView.Adapter<PictureHolder> {

        @Override
        public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_choose, parent, false);
            // square cells, SPAN_COUNT to a row
            item.getLayoutParams().height = parent.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            return new PictureHolder(item);
        }

        @Override
        public void onBindViewHolder(PictureHolder holder, int position) {
            final String path = mPictures.get(position);
            Glide.with(holder.itemView.getContext()).load(new File(path)).into(holder.ivPicture);
            // Set on every bind because holders are recycled and may still show an earlier
            // picture's state.
            holder.cbChoose.setChecked(mChosen.contains(path));
            // The listener is replaced on each bind so a recycled cell toggles the path it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(path);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPictures.size();
        }
    }

    private static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView ivPicture;
        final CheckBox cbChoose;

        PictureHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            cbChoose = itemView.findViewById(R.id.cb_choose);
        }
    }
}
