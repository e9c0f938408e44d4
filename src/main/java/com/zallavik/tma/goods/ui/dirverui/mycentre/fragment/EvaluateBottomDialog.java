/*
 * Shows a bottom-anchored rating dialog for one delivery: the user picks a good, middle or poor
 * rating, may attach reasons from arr to a poor rating, toggles anonymity, and submits.
 * onCreateView restores the three ids from the arguments, binds the views and sets up the tag list
 * and listeners, and onStart sizes the window. onViewClicked validates the input and calls commit,
 * which builds an AddCommentRequest from commentLevel, the selected tags and anonFlag and posts
 * it. On success the dialog closes and posts a refresh event on RxBus.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.AddCommentRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EvaluateBottomDialog extends DialogFragment {
    RadioButton rbHigh;
    RadioButton rbMiddle;
    RadioButton rbLow;
    RadioGroup rg;
    TagFlowLayout idFlowlayout;
    Button btnCommit;
    Unbinder unbinder;
    private Window window;
    private View frView;
    ImageView ivSelect;
    List<String> datas;
    String[] arr = new String[]{"运费支付慢", "装卸货地点不真实", "克扣运费", "装货等待时间长", "卸货等待时间长"};
    TextView tvTip;
    TextView tvSelect;
    private boolean anonFlag;//是否匿名

    /**
     * Becomes 1, 2 or 3 once a radio button is chosen, set from its position in rg; it stays 0
     * until then, and the check in onViewClicked keeps that 0 out of any request.
     */
    private int commentLevel;
    String deliveryId;
    String ownerId;
    String publishId;

    /**
     * Leaves the three ids null until onCreateView reads them from the arguments.
     */
    public EvaluateBottomDialog() {
    }

    /**
     * The ids arrive as strings and are parsed with Integer.parseInt in commit(); a non-numeric
     * value throws NumberFormatException there. They also go into the arguments, from which a
     * dialog the system re-creates gets them.
     */
    public EvaluateBottomDialog(String deliveryId, String ownerId, String publishId) {
        this.deliveryId = deliveryId;
        this.ownerId = ownerId;
        this.publishId = publishId;
        Bundle args = new Bundle();
        args.putString("deliveryId", deliveryId);
        args.putString("ownerId", ownerId);
        args.putString("publishId", publishId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        deliveryId = getArguments().getString("deliveryId");
        ownerId = getArguments().getString("ownerId");
        publishId = getArguments().getString("publishId");
        // Requested before the view is returned, because a window feature can only be requested
        // before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.evaluate_dialog_bottom, null);
        unbinder = ButterKnife.bind(this, frView);

        initData();
        initClick();
        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent background, bottom gravity and a width equal to the screen width in pixels
        // make the layout a full-width sheet at the bottom, with R.style.bottomDialog supplying
        // its window animations.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initData() {
        initDrawable(rbHigh);
        initDrawable(rbMiddle);
        initDrawable(rbLow);

        // Starts anonymous; each tap on iv_select or tv_select flips it and swaps the icon.
        anonFlag = true;

        // Holds the same five strings in the same order as arr, so a tag's adapter position is
        // also its index into arr, which commit relies on.
        datas = new ArrayList<>();
        datas.add(arr[0]);
        datas.add(arr[1]);
        datas.add(arr[2]);
        datas.add(arr[3]);
        datas.add(arr[4]);
        idFlowlayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag, parent, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    private void initClick() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The position within rg, not the view id, picks the level: index 0 gives 1, index
                // 1 gives 2, and index 2 gives 3 and also shows the tag list and tip.
                int currentIndex = group.indexOfChild(group.findViewById(checkedId));
                if (currentIndex == 2) {//差评
                    idFlowlayout.setVisibility(View.VISIBLE);
                    tvTip.setVisibility(View.VISIBLE);
                    commentLevel = 3;
                } else if (currentIndex == 0) {
                    idFlowlayout.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    commentLevel = 1;
                } else if (currentIndex == 1) {
                    idFlowlayout.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    commentLevel = 2;
                }
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    public void initDrawable(RadioButton rbButton) {
        // Index 1 is the top drawable, so each radio button needs one or setBounds throws
        // NullPointerException; re-setting it as the only drawable, at 60 by 60 pixels, clears any
        // left, right or bottom drawable.
        Drawable drawable = rbButton.getCompoundDrawables()[1];
        drawable.setBounds(0, 0, 60, 60);
        rbButton.setCompoundDrawables(null, drawable, null, null);
    }

    private void commit() {
        AddCommentRequest request = new AddCommentRequest();
        request.setDeliveryId(Integer.parseInt(deliveryId));
        request.setOwnerId(Integer.parseInt(ownerId));
        request.setPublishId(Integer.parseInt(publishId));
        request.setCommentLevel(commentLevel);
        // Joins the chosen reasons with commas and no trailing comma: positions {0, 2} give arr[0]
        // + "," + arr[2], in the order the set iterates.
        Set<Integer> set = idFlowlayout.getSelectedList();
        String content = "";
        int index = 0;
        for (Integer integer : set) {
            content += arr[integer];
            if(index!=set.size()-1){
                content+=",";
            }
            index++;
        }
        // Only a poor rating (level 3) sends the joined reasons; tags left selected after
        // switching to good or middle are replaced by an empty string.
        if(commentLevel==3) {
            request.setCommentContent(content);
        }else{
            request.setCommentContent("");
        }
        // Anonymous sends 0 and named sends 1.
        if (anonFlag) {
            request.setAnonFlag(0);
        } else {
            request.setAnonFlag(1);
        }
        ApiRef.getDefault().addComment(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(getContext()) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("评价成功");
                // Dismisses only on success; _onError changes nothing, so the dialog stays open
                // with its choices.
                dismiss();
                // Tells listeners of REFRESH_EVALUATE_WILL to reload, with an empty string as the
                // payload.
                RxBus.getInstance().post("REFRESH_EVALUATE_WILL","");
            }

            @Override
            protected void _onError(String message) {

            }


        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // -1 means no radio button in rg is checked, so commentLevel would still be 0.
                if (rg.getCheckedRadioButtonId() == -1) {
                    CommonUtil.showSingleToast("请选择评价类型");
                    return;
                }
                // A poor rating must carry at least one reason; good and middle ratings skip this
                // check.
                if (rbLow.isChecked() && idFlowlayout.getSelectedList().size() == 0) {
                    CommonUtil.showSingleToast("请至少选择一种描述");
                    return;
                }
                commit();
                break;
            case R.id.iv_select:
            case R.id.tv_select:
                if (anonFlag) {
                    ivSelect.setImageResource(R.drawable.evaluate_default);
                    anonFlag = false;
                } else {
                    ivSelect.setImageResource(R.drawable.evaluate_select);
                    anonFlag = true;
                }
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; a second unbind throws, so this must run
        // once for each onCreateView.
        unbinder.unbind();
    }
}
