/*
 * Shows picked complaint images, where each item is a local file path loaded into the row's image
 * view through a file URI.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;

import java.io.File;
import java.util.List;

public class ComplainOwnerAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public ComplainOwnerAdapter(List<String> data){
        super(R.layout.complain_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView picView=(ImageView)helper.getView(R.id.iv_pic);
        File file=new File(item);
        picView.setImageURI(Uri.fromFile(file));
        // A tap on the delete icon goes to the adapter's child-click listener, which receives the
        // row position.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
