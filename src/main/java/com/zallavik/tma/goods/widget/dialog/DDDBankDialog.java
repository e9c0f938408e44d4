/*
 * Lets the user pick a bank card from a DDDBankCardListResponse in a dialog placed at the bottom
 * of the screen, and hands the chosen card to a ClickListener. The constructor preselects the card
 * whose ifBindCard is "1", and the adapter shows the list. Item taps move the selection by
 * clearing every item's check flag and setting the tapped one. Confirming compares the selection
 * with the bound card before calling the listener, and the dialog dismisses after confirm or
 * cancel.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.util.CommonUtil;
import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.DDDBankAdapter;

import java.util.List;

public class DDDBankDialog extends Dialog {
    private DDDBankCardListResponse response;
    private Context mContext;
    private TextView tv_agree, tv_cancel;
    private RecyclerView rv;
    private ClickListener listener;
    private DDDBankAdapter mAdapter;
    /**
     * Index into response.getData() of the selected card; -1 means none, which holds when no card
     * is marked bound and nothing has been tapped.
     */
    private int mPosition = -1;

    public DDDBankDialog(Context mContext, DDDBankCardListResponse response) {
        super(mContext, R.style.dialog_bankcard_tips);
        this.mContext = mContext;
        this.response = response;
        // The loop does not break, so with several cards marked "1" the last one wins; response
        // and its data list are dereferenced here and must be non-null.
        for (int i = 0; i < response.getData().size(); i++) {
            if ("1".equals(response.getData().get(i).getIfBindCard())) {
                mPosition = i;
            }
        }
        initView();

    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        View v = inflater.inflate(R.layout.dialog_ddd_bank, null);
        tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        rv = v.findViewById(R.id.rv);

        // The back key cannot cancel, but an outside tap still closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // Full screen width and half the height, e.g. 1920 * 5 / 10 = 960 pixels on a
        // 1920-pixel-tall screen.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenHeight(mContext) * 5 / 10));

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the selection is ignored. Because mPosition starts at the bound
                // card, confirming without tapping another card shows the same-card toast, and
                // only a card whose ifBindCard is not "1" is passed on.
                if (listener != null) {
                    if (mPosition == -1) {
                        dismiss();
                    } else if ("1".equals(response.getData().get(mPosition).getIfBindCard())) {
                        CommonUtil.showSingleToast("前后两张卡一致");
                        dismiss();
                    } else {
                        listener.agreeClick(response.getData().get(mPosition));
                    }
                }

                dismiss();
            }
        });
        mAdapter = new DDDBankAdapter(response.getData());
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Set during construction, before show, so the first appearance already uses the bottom
        // gravity and the slide animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处设置dialog显示在底部
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check flags live on the shared data objects that the adapter redraws from,
                // while mPosition is the value confirm reads.
                mPosition = position;
                List<DDDBankCardListResponse.DataBean> data = response.getData();
                for (DDDBankCardListResponse.DataBean c : data) {
                    c.setCheck(false);
                }
                data.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public void setMyContent(String content) {
    }


    public void setListener(final DDDBankDialog.ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {

        public void agreeClick(DDDBankCardListResponse.DataBean data);


    }


}
