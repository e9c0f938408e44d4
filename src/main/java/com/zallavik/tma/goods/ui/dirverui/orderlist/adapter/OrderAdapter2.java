/*
 * Renders a RecyclerView list of dispatch orders, choosing one of six row layouts from each row's
 * status and fee fields and filling it from the bean. getItemViewType maps the status codes to a
 * view-type number, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * dispatches on the holder class to one init method per type. Button taps go to the ItemChildClick
 * listener along with the row position, and the owner must set that listener before any tap. Three
 * row types run CountDownTimers that are kept on their holders and also registered in mArray, so
 * one onDestory call can cancel them all.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class OrderAdapter2 extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Held by reference, not copied. The caller's list is read on every count, type lookup and
     * bind, so changes to it show only after the caller notifies the adapter.
     */
    private List<DDisPatchContent> mList;
    /**
     * Receives every button tap. The click listeners call it with no null check, so a tap before
     * setItemChildClick throws a NullPointerException.
     */
    private ItemChildClick itemChildClick;
    /**
     * Pay deadline in epoch milliseconds, fixed at the first bind of each row object.
     */
    private final Map<DDisPatchContent, Long> mPayDeadlines = new IdentityHashMap<DDisPatchContent, Long>();

    /**
     * mArray is created here, so it is non-null for the adapter's whole life and the timer methods
     * can put into it without a check.
     */
    public OrderAdapter2(List<DDisPatchContent> list) {
        mList = list;
        mArray=new SparseArray<CountDownTimer>();
    }


    /**
     * Replaces any earlier listener. Listeners already wired into bound rows read this field when
     * tapped, not when bound, so they pick up the new receiver too.
     */
    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    /**
     * Every method receives the adapter position captured when the row was bound. querenqudan
     * comes from type-10 rows, and xinXiFei and xinXiFeiCeXiao from type-2 rows. queRenZhuangHuo
     * and ceDan come from type-20 rows, and queRenShouHuo and tiDanJiaoYan from type-30 rows. The
     * remaining five come from the single action button of type-90 rows.
     */
    public interface ItemChildClick{
        void shangchuanhuidan(int position,String status);

        void chakanXiangQing(int position);

        void chakanyunfei(int position);

        void xiuGaiXinXi(int position);

        void querenqudan(int position);

        void xinXiFei(int position);

        void xinXiFeiCeXiao(int position);

        void queRenZhuangHuo(int position);

        void ceDan(int position);

        void queRenShouHuo(int position);

        void tiDanJiaoYan(int position);

        void chaKanhuidan(int position);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                //已取消、已终止
                return new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_00, parent, false));
            case 2:
                //待缴信息费
                return new Status02ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_02, parent, false));
            case 10:
                //待取单
                return new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_01, parent, false));
            case 20:
                //待装货
                return new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_20, parent, false));
            case 30:
                //待收货
                return new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_30, parent, false));
            case 90:
                //已完成
                return new Status90ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_90, parent, false));
            default:
                return new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_00, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        final DDisPatchContent bean = mList.get(position);
        if (holder instanceof Status00ViewHolder) {
            final Status00ViewHolder holder00 = (Status00ViewHolder) holder;
            initStatus00Data(holder00, bean);
        } else if(holder instanceof Status02ViewHolder){
            Status02ViewHolder holder02 = (Status02ViewHolder) holder;
            initStatus02Data(holder02, bean,position);
        }else if(holder instanceof Status10ViewHolder){
            Status10ViewHolder holder10 = (Status10ViewHolder) holder;
            initStatus10Data(holder10, bean,position);
        } else if(holder instanceof Status20ViewHolder){
            Status20ViewHolder holder20 = (Status20ViewHolder) holder;
            initStatus20Data(holder20, bean,position);
        } else if (holder instanceof Status30ViewHolder) {
            Status30ViewHolder holder30 = (Status30ViewHolder) holder;
            initStatus30Data(holder30, bean,position);
        } else if (holder instanceof Status90ViewHolder) {
            final Status90ViewHolder holder90 = (Status90ViewHolder) holder;
            initStatus90Data(holder90, bean,position);
        }
    }

    /**
     * Fills a cancelled or terminated row and only displays data. The price area depends on
     * carrier type and valuation mode. Carrier type "1" with mode "2" shows the flat-price panel,
     * and carrier type "1" with any other mode shows the ratio panel with weight, amount and unit
     * price. Every other carrier type hides both panels.
     */
    private void initStatus00Data(Status00ViewHolder holder,DDisPatchContent bean){
        String valStatus = bean.getValStatus();
        if ("00".equals(valStatus)) {
            holder.mTvStatusDis.setText("已取消");
        } else if ("05".equals(valStatus)) {
            holder.mTvStatusDis.setText("已终止");
        }
        holder.mTvStartPlate.setText(bean.getStartPlate());
        holder.mTvEndPlate.setText(bean.getEndPlate());
        // An empty or null product description shows the catalog name alone; otherwise the
        // description is appended in brackets, so catalog A with description B reads "A(B)".
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        String carrierType = bean.getCarrierType();
        if ("1".equals(carrierType)) {
            holder.tv_weight_danwei.setText(bean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(bean.getWeightUnit());
            //计费方式1，2；1：比例     2：包车（一口价）
            if ("2".equals("" + bean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false) + "");
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false)+"");
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(),true) + "");
                holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false) + "");
            }
        } else {
            // Both panels are set in every branch because holders are recycled and could otherwise
            // keep a panel visible from a previous row.
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }
        // The "" concatenation turns a null delivery number into the text "null" instead of
        // throwing.
        holder.mTvDependNum.setText(bean.getDeliveryNum() + "");
        holder.tv_diaodu_id.setText("调度单ID：" + bean.getDeliveryId());
        /** 载货方运满方式:0:不可运满方,1:可运满方   0,1，2  0:不可运满方,1:可运满方 2平台默认 */
        if ("1".equals(bean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);

        } else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        // The weight row is hidden only for display flag "0"; null or any other value shows it.
        isShowWeight(holder.ll_weight_danche, bean.getDisPlayFlag());
    }

    /**
     * Fills a completed row and chooses its single action button from three inputs: settlement
     * status, sign status and whether receipt pictures exist. The label chosen here and the
     * callback fired by the click listener below follow the same decision order. Changing a branch
     * in one place therefore needs the matching change in the other.
     */
    private void initStatus90Data(Status90ViewHolder holder,DDisPatchContent bean,int position){
        String valStatus = bean.getValStatus();
        if ("90".equals(valStatus)) {
            holder.mTvStatusDis.setText("已完成");
        }
        holder.mTvStartPlate.setText(bean.getStartPlate());
        holder.mTvEndPlate.setText(bean.getEndPlate());
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        String carrierType = bean.getCarrierType();
        if ("1".equals(carrierType)) {
            holder.tv_weight_danwei.setText(bean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(bean.getWeightUnit());
            //计费方式1，2；1：比例     2：包车（一口价）
            if ("2".equals("" + bean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false) + "");
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false)+"");
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(),true) + "");
                holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false) + "");
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        // Rejected rows show tv_bohui and, in business mode "1", get a light blue background.
        // Every other case resets the background to white so a recycled row does not keep the
        // tint.
        String signStatus = bean.getSignStatus();
        if("2".equals(signStatus)){//被驳回
            holder.tv_bohui.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getBusinessMode())) {
                holder.ll_main.setBackgroundColor(Color.parseColor("#E5EEFF"));
            } else {
                holder.ll_main.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }else{
            holder.tv_bohui.setVisibility(View.GONE);
            holder.ll_main.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        String settleStatus = bean.getSettleStatus();

        // Settled rows show the freight action, or the details action for carrier type "3". The
        // status label then comes from the payment bill status instead of the fixed text set
        // above. isShowHuiDan is given null, which always shows the button.
        if("1".equals(settleStatus)){//已换开发票
            holder.tv_huidan_or_yunfei.setText("查看运费");
            isShowHuiDan(holder.ll_huidan_or_yunfei,null);
            if ("3".equals(bean.getCarrierType())) {
                holder.tv_huidan_or_yunfei.setText("查看详情");
                isShowHuiDan(holder.ll_huidan_or_yunfei,null);
            }
            /**
             *  支付状态标识：10：已确认，待支付
             *  20：已支付30：支付中
             */
            String payBillStatus = bean.getPayBillStatus();
            // Red marks payment still pending ("10" or "30"), blue marks paid ("20"), and any
            // other value, null included, falls back to the grey received text.
            if("30".equals(payBillStatus)){
                holder.mTvStatusDis.setText("支付中");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            }else if("10".equals(payBillStatus)){
                holder.mTvStatusDis.setText("待支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            }else if("20".equals(payBillStatus)){
                holder.mTvStatusDis.setText("已支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#528AF0"));
            }else{
                holder.mTvStatusDis.setText("已收货");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            }

        }else{
            // Unsettled rows always read as received in grey. The button is edit-info for rejected
            // rows, view-receipt when pictures exist, details for business mode "1", and
            // upload-receipt otherwise. Only view-receipt and upload-receipt can be hidden,
            // through display flag "0".
            holder.mTvStatusDis.setText("已收货");
            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));

            if("2".equals(signStatus)){//被驳回
                holder.tv_huidan_or_yunfei.setText("修改信息");
                isShowHuiDan(holder.ll_huidan_or_yunfei,null);
            }else{
                // getPicUrlList() is dereferenced without a null check here and in the click
                // listener, so the bean must carry a list, possibly empty.
                if(bean.getPicUrlList().size()>0){
                    holder.tv_huidan_or_yunfei.setText("查看回单");
                    isShowHuiDan(holder.ll_huidan_or_yunfei,bean.getDisPlayFlag());
                }else if("1".equals(bean.getBusinessMode())){//包锋业务
                    holder.tv_huidan_or_yunfei.setText("查看详情");
                    isShowHuiDan(holder.ll_huidan_or_yunfei,null);
                }else{//普货业务
                    holder.tv_huidan_or_yunfei.setText("上传回单");
                    isShowHuiDan(holder.ll_huidan_or_yunfei,bean.getDisPlayFlag());
                }
            }

        }

        // settleStatus, signStatus, bean and position are captured when the row binds. A tap
        // therefore acts on the data shown at bind time until the row is bound again.
        holder.ll_huidan_or_yunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(settleStatus)){//已换开发票
                    if ("3".equals(bean.getCarrierType())) {
                        itemChildClick.chakanXiangQing(position);
                    }else{
                        itemChildClick.chakanyunfei(position);
                    }
                }else{
                    if("2".equals(signStatus)){//被驳回
                        itemChildClick.xiuGaiXinXi(position);
                    }else{
                        /**
                         * 调度单状态为已收货
                         * 有回单
                         * 无回单，发起回单
                         */
                        if(bean.getPicUrlList().size()>0){//有回单
                            itemChildClick.chaKanhuidan(position);
                        }else if("1".equals(bean.getBusinessMode())){//包锋业务
                            itemChildClick.chakanXiangQing(position);
                        }else{//普货业务
                            /**
                             * 是否上传回单，0-否，1-是
                             */
                            String unUpload="1";
                            // The flag comes from the same picture-list size that chose this
                            // branch, and the listener receives it as the second argument.
                            if(bean.getPicUrlList().size()<=0){
                                unUpload="0";
                            }
                            itemChildClick.shangchuanhuidan(position,unUpload);
                        }
                    }


                }
            }
        });


        holder.mTvDependNum.setText(bean.getDeliveryNum() + "");
        holder.tv_diaodu_id.setText("调度单ID：" + bean.getDeliveryId());

        // The tip shows for business mode "1" rows that are not yet settled, meaning settle status
        // is anything but "1". Each init method except the status-00 one repeats this rule.
        if("1".equals(bean.getBusinessMode())&&!("1".equals(bean.getSettleStatus()))){
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        }else{
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }

        /** 载货方运满方式:0:不可运满方,1:可运满方   0,1，2  0:不可运满方,1:可运满方 2平台默认 */
        if ("1".equals(bean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }
        isShowWeight(holder.ll_weight_danche, bean.getDisPlayFlag());
    }


    /**
     * Fills a row awaiting receipt. Both buttons get listeners on every bind, but bfjkFlag decides
     * which one is visible. "1" shows ll_baofengjicheng, which calls tiDanJiaoYan, and any other
     * value shows ll_querenshouhuo, which calls queRenShouHuo.
     */
    private void initStatus30Data(Status30ViewHolder holder,DDisPatchContent bean,int position){
        String valStatus = bean.getValStatus();
        if ("30".equals(valStatus)) {
            holder.mTvStatusDis.setText("待收货");
        }
        holder.mTvStartPlate.setText(bean.getStartPlate());
        holder.mTvEndPlate.setText(bean.getEndPlate());
        if(TextUtils.isEmpty(bean.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" +bean.getProdDesc()+")");
        }

        String carrierType = bean.getCarrierType();
        if ("1".equals(carrierType)) {
            holder.tv_weight_danwei.setText(bean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(bean.getWeightUnit());
            //计费方式1，2；1：比例     2：包车（一口价）
            if ("2".equals("" + bean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false) + "");
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false)+"");
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(),true) + "");
                holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false) + "");
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }
        holder.mTvDependNum.setText(bean.getDeliveryNum() + "");
        holder.tv_diaodu_id.setText("调度单ID：" + bean.getDeliveryId());
        // Listeners are replaced on each bind so a recycled holder reports its current position,
        // not the one it was first bound at.
        holder.ll_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenShouHuo(position);
            }
        });
        holder.ll_baofengjicheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.tiDanJiaoYan(position);
            }
        });

        if("1".equals(bean.getBusinessMode())&&!("1".equals(bean.getSettleStatus()))){//包锋业务
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        }else{
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }
        /** 载货方运满方式:0:不可运满方,1:可运满方   0,1，2  0:不可运满方,1:可运满方 2平台默认 */
        if ("1".equals(bean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }

        if ("1".equals(bean.getBfjkFlag())) {//包锋接口标识；1-是；0-否
            holder.ll_querenshouhuo.setVisibility(View.GONE);
            holder.ll_baofengjicheng.setVisibility(View.VISIBLE);
        } else {
            holder.ll_querenshouhuo.setVisibility(View.VISIBLE);
            holder.ll_baofengjicheng.setVisibility(View.GONE);
        }
        isShowWeight(holder.ll_weight_danche, bean.getDisPlayFlag());
    }

    /**
     * Fills a row awaiting loading. A pending cancel request (applyCancelFlag "1") greys out and
     * disables the confirm-loading button and hides the cancel button. Otherwise the button gets
     * back its normal icon, colour and enabled state, and cancel appears only when billCancelFlag
     * is "1".
     */
    private void initStatus20Data(Status20ViewHolder holder,DDisPatchContent bean,int position){
        if("1".equals(bean.getApplyCancelFlag())){
            holder.mTvStatusDis.setText("已申请撤单");
            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            holder.ll_cedan.setVisibility(View.GONE);
            holder.iv_zhuanghuo.setImageResource(R.drawable.ddd_queren_huise);
            holder.tv_zhuanghuo.setTextColor(Color.parseColor("#999999"));
            // A disabled view does not deliver clicks, so the queRenZhuangHuo listener wired below
            // stays silent while a cancel request is pending.
            holder.ll_querenzhuanghuo.setEnabled(false);
        }else{
            holder.mTvStatusDis.setText("待装货");
            holder.mTvStatusDis.setTextColor(Color.parseColor("#0FBDBB"));
            holder.iv_zhuanghuo.setImageResource(R.drawable.ddd_querenqudan);
            holder.tv_zhuanghuo.setTextColor(Color.parseColor("#528AF0"));
            // Re-enabling is needed because a recycled holder may arrive disabled from a row that
            // had a pending cancel.
            holder.ll_querenzhuanghuo.setEnabled(true);

            if("1".equals(bean.getBillCancelFlag())){
                holder.ll_cedan.setVisibility(View.VISIBLE);
            }else{
                holder.ll_cedan.setVisibility(View.GONE);
            }

        }

        holder.mTvStartPlate.setText(bean.getStartPlate());
        holder.mTvEndPlate.setText(bean.getEndPlate());
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        String carrierType = bean.getCarrierType();
        if ("1".equals(carrierType)) {
            holder.tv_weight_danwei.setText(bean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(bean.getWeightUnit());
            //计费方式1，2；1：比例     2：包车（一口价）
            if ("2".equals("" + bean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false) + "");
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false)+"");
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(),true) + "");
                holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false) + "");
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        holder.mTvDependNum.setText(bean.getDeliveryNum() + "");
        holder.tv_diaodu_id.setText("调度单ID：" + bean.getDeliveryId());

        holder.ll_querenzhuanghuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenZhuangHuo(position);
            }
        });

        holder.ll_cedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.ceDan(position);
            }
        });
        // takeDeliveryDate is read as epoch milliseconds. An empty or null value hides the
        // countdown, and a non-numeric one makes Long.parseLong throw NumberFormatException.
        if(TextUtils.isEmpty(bean.getTakeDeliveryDate())){
            holder.ll_daojishi_zhuangche.setVisibility(View.GONE);
        }else{
            startLoadingTime(holder,Long.parseLong(bean.getTakeDeliveryDate()));
            holder.ll_daojishi_zhuangche.setVisibility(View.VISIBLE);
        }

        if("1".equals(bean.getBusinessMode())&&!("1".equals(bean.getSettleStatus()))){//包锋业务
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        }else{
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }
        /** 载货方运满方式:0:不可运满方,1:可运满方   0,1，2  0:不可运满方,1:可运满方 2平台默认 */
        if ("1".equals(bean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }

        isShowWeight(holder.ll_weight_danche, bean.getDisPlayFlag());
    }


    /**
     * Fills a row awaiting pickup. For qualifying rows it also runs a countdown of how long the
     * order can still be revoked, and the confirm button calls querenqudan.
     */
    private void initStatus10Data(Status10ViewHolder holder,DDisPatchContent bean,int position){
        String valStatus = bean.getValStatus();

        if ("10".equals(valStatus)) {
            holder.mTvStatusDis.setText("待取单");
        }

        holder.mTvStartPlate.setText(bean.getStartPlate());
        holder.mTvEndPlate.setText(bean.getEndPlate());
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }

        String carrierType = bean.getCarrierType();

        if ("1".equals(carrierType)) {
            holder.tv_weight_danwei.setText(bean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(bean.getWeightUnit());
            //计费方式1，2；1：比例     2：包车（一口价）
            if ("2".equals("" + bean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false) + "");
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false)+"");
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(),true) + "");
                holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false) + "");
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        holder.mTvDependNum.setText(bean.getDeliveryNum() + "");
        holder.tv_diaodu_id.setText("调度单ID：" + bean.getDeliveryId());

        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.querenqudan(position);
            }
        });

        //撤单倒计时：非包锋业务且有撤单截止时间时才显示
        if(TextUtils.isEmpty(bean.getOrderCancelMinTime())||"1".equals(bean.getBusinessMode())){
            holder.rl_cexiao.setVisibility(View.GONE);
        }else{
            if ("1".equals(bean.getCarrierType())) {
                // Visibility is set before startCancleOrderTime because that method hides
                // rl_cexiao itself when the deadline has passed or runs out. Reversing the order
                // would show an expired countdown again.
                holder.rl_cexiao.setVisibility(View.VISIBLE);
                // orderCancelMinTime is parsed as an absolute epoch-millisecond deadline; a
                // non-numeric value throws NumberFormatException.
                startCancleOrderTime(holder,Long.parseLong(bean.getOrderCancelMinTime()));
            } else {
                holder.rl_cexiao.setVisibility(View.GONE);
            }
        }

        if("1".equals(bean.getBusinessMode())&&!("1".equals(bean.getSettleStatus()))){//包锋业务
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        }else{
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }
        /** 载货方运满方式:0:不可运满方,1:可运满方   0,1，2  0:不可运满方,1:可运满方 2平台默认 */
        if ("1".equals(bean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }

        isShowWeight(holder.ll_weight_danche, bean.getDisPlayFlag());

    }


    /**
     * Fills a row whose information fee is still unpaid, as routed by getItemViewType. The pay
     * button calls xinXiFei and the revoke button calls xinXiFeiCeXiao. A countdown to the pay
     * deadline drives the warning text and enables or disables the pay button.
     */
    private void initStatus02Data(Status02ViewHolder holder02,DDisPatchContent bean,int position){
        holder02.mTvStartPlate.setText(bean.getStartPlate());
        holder02.mTvEndPlate.setText(bean.getEndPlate());
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder02.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        }else{
            holder02.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }

        String carrierType = bean.getCarrierType();

        if ("1".equals(carrierType)) {
            holder02.tv_weight_danwei.setText(bean.getWeightUnit());
            holder02.tv_baoche_weight_danwei.setText(bean.getWeightUnit());
            //计费方式1，2；1：比例     2：包车（一口价）
            if ("2".equals("" + bean.getValuMode())) {
                holder02.ll_price_info.setVisibility(View.GONE);
                holder02.ll_price_info_2.setVisibility(View.VISIBLE);
                holder02.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false) + "");
                holder02.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false)+"");
            } else {
                holder02.ll_price_info.setVisibility(View.VISIBLE);
                holder02.ll_price_info_2.setVisibility(View.GONE);
                holder02.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));
                holder02.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(),true) + "");
                holder02.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()),false) + "");
            }
        } else {
            holder02.ll_price_info.setVisibility(View.GONE);
            holder02.ll_price_info_2.setVisibility(View.GONE);
        }

        holder02.mTvDependNum.setText(bean.getDeliveryNum() + "");
        holder02.tv_diaodu_id.setText("调度单ID：" + bean.getDeliveryId());

        // The yuan suffix is appended to whatever getFeeAmount() returns, with no formatting.
        holder02.tv_xinxifei_price.setText(bean.getFeeAmount()+"元");

        // In this layout ll_querenqudan is the pay button. It calls xinXiFei, and startPayTime
        // enables or disables it according to the deadline.
        holder02.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });
        holder02.ll_xinxifei_cexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFeiCeXiao(position);
            }
        });

        // The pay deadline is fixed at the first bind of this row, so later binds count only the
        // time that remains.
        Long payEnd = mPayDeadlines.get(bean);
        // getFeeDeadline() is taken as seconds from the first bind. Example: 300 at first bind
        // time T stores T + 300000. A rebind 120 s later passes (T + 300000 - (T + 120000)) / 1000
        // = 180 seconds to startPayTime. The map compares keys by identity, so a reloaded list of
        // new bean objects starts again from each bean's own feeDeadline.
        if (payEnd == null) {
            payEnd = System.currentTimeMillis() + bean.getFeeDeadline() * 1000L;
            mPayDeadlines.put(bean, payEnd);
        }
        // Integer division truncates, so 179.6 s remaining becomes 179. A deadline already past
        // gives zero or a negative number, which startPayTime shows as expired.
        startPayTime(holder02,(payEnd - System.currentTimeMillis()) / 1000L);

        // Same unsettled business-mode "1" rule as in the other init methods.
        if("1".equals(bean.getBusinessMode())&&!("1".equals(bean.getSettleStatus()))){
            holder02.tv_tip_baofeng.setVisibility(View.VISIBLE);
        }else{
            holder02.tv_tip_baofeng.setVisibility(View.GONE);
        }
        /** 载货方运满方式:0:不可运满方,1:可运满方   0,1，2  0:不可运满方,1:可运满方 2平台默认 */
        if ("1".equals(bean.getCarrierCarryMode())) {
            holder02.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder02.tv_jihua.setVisibility(View.GONE);
        }

        //0：否；1：是（已缴信息费）
        if("1".equals(bean.getFeeStatus())){
            holder02.ll_xinxifei_cexiao.setVisibility(View.GONE);
            //已支付，撤销按钮不显示
        }else{
            //未支付，撤销按钮显示
            holder02.ll_xinxifei_cexiao.setVisibility(View.VISIBLE);
        }

        isShowWeight(holder02.ll_weight_danche, bean.getDisPlayFlag());

    }

    /**
     * Hides the layout only when s is exactly "0". Null, empty or any other value shows it, so
     * callers pass null to force the button visible.
     */
    private void isShowHuiDan(LinearLayout ll_huidan_or_yunfei,String s) {
        if ("0".equals(s)) {
            ll_huidan_or_yunfei.setVisibility(View.GONE);
        } else {
            ll_huidan_or_yunfei.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule for the weight row: only "0" hides it, and null shows it.
     */
    private void isShowWeight(View ll_weight_danche,String s) {
        if ("0".equals(s)) {
            ll_weight_danche.setVisibility(View.GONE);
        } else {
            ll_weight_danche.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        DDisPatchContent content = mList.get(position);
        if ("00".equals(content.getValStatus()) || "05".equals(content.getValStatus())
                ) {
            return 0;
        }else if ("10".equals(content.getValStatus())) {
            if("1".equals(content.getFeeFlag())&&!("1".equals(content.getFeeStatus()))){
                return 2;
            }else{
                return 10;
            }
        } else if ("20".equals(content.getValStatus())) {
            if("1".equals(content.getFeeFlag())&&!("1".equals(content.getFeeStatus()))){
                return 2;
            }else{
                return 20;
            }
        } else if ("30".equals(content.getValStatus())) {
            if("1".equals(content.getFeeFlag())&&!("1".equals(content.getFeeStatus()))){
                return 2;
            }else{
                return 30;
            }
        } else if ("90".equals(content.getValStatus())) {
            return 90;
        }
        return 0;

    }

    /**
     * Views of a cancelled or terminated row. ButterKnife.bind fills the annotated fields once, in
     * the constructor, and every later bind reuses them.
     */
    public static class Status00ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_diaodu_id) TextView tv_diaodu_id;
        @BindView(R.id.tv_status_dis) TextView mTvStatusDis;
        @BindView(R.id.iv_num_title) ImageView mIvNumTitle;
        @BindView(R.id.tv_dependNum) TextView mTvDependNum;
        @BindView(R.id.tv_num_title) TextView mTvNumTitle;
        @BindView(R.id.tv_startPlate) TextView mTvStartPlate;
        @BindView(R.id.tv_goodsTypeDesc) TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_isDirectional) TextView mTvIsDirectional;
        @BindView(R.id.tv_endPlate) TextView mTvEndPlate;
        @BindView(R.id.tv_weight) TextView mTvWeight;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_amount) TextView mTvAmount;
        @BindView(R.id.tv_jihua) TextView tv_jihua;
        @BindView(R.id.ll_weight_danche) View ll_weight_danche;
        @BindView(R.id.ll_price_info) LinearLayout ll_price_info;
        @BindView(R.id.tv_weight_danwei) TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2) View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight) TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei) TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price) TextView tv_baoche_price;

        public Status00ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Views of an unpaid-fee row, plus the pay countdown timer owned by this holder.
     */
    public static class Status02ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_diaodu_id) TextView tv_diaodu_id;
        @BindView(R.id.tv_status_dis) TextView mTvStatusDis;
        @BindView(R.id.iv_num_title) ImageView mIvNumTitle;
        @BindView(R.id.tv_dependNum) TextView mTvDependNum;
        @BindView(R.id.tv_num_title) TextView mTvNumTitle;
        @BindView(R.id.ll_xinxifei_cexiao) View ll_xinxifei_cexiao;
        @BindView(R.id.rl_cexiao) View rl_cexiao;
        @BindView(R.id.tv_startPlate) TextView mTvStartPlate;
        @BindView(R.id.tv_goodsTypeDesc) TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_isDirectional) TextView mTvIsDirectional;
        @BindView(R.id.tv_endPlate) TextView mTvEndPlate;
        @BindView(R.id.tv_weight) TextView mTvWeight;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_amount) TextView mTvAmount;
        @BindView(R.id.tv_jihua) TextView tv_jihua;
        @BindView(R.id.ll_weight_danche) View ll_weight_danche;
        @BindView(R.id.ll_price_info) LinearLayout ll_price_info;
        @BindView(R.id.tv_weight_danwei) TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2) View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight) TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei) TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price) TextView tv_baoche_price;
        @BindView(R.id.tv_xinxifei_price)
        TextView tv_xinxifei_price;
        @BindView(R.id.ll_querenqudan) LinearLayout ll_querenqudan;
        @BindView(R.id.iv_zhifu)
        ImageView iv_zhifu;
        @BindView(R.id.tv_cexiao)
        TextView tv_cexiao;
        @BindView(R.id.tv_bohui)
        View tv_bohui;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        /**
         * startPayTime cancels this timer before possibly creating a new one, so a holder never
         * has more than one running pay timer.
         */
        CountDownTimer timer_pay;//支付倒计时
        public Status02ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Views of a row awaiting pickup, including the revoke area and its countdown timer.
     */
    public static class Status10ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_diaodu_id) TextView tv_diaodu_id;
        @BindView(R.id.tv_status_dis) TextView mTvStatusDis;
        @BindView(R.id.iv_num_title) ImageView mIvNumTitle;
        @BindView(R.id.tv_dependNum) TextView mTvDependNum;
        @BindView(R.id.tv_num_title) TextView mTvNumTitle;
        @BindView(R.id.rl_cexiao) View rl_cexiao;
        @BindView(R.id.tv_startPlate) TextView mTvStartPlate;
        @BindView(R.id.tv_goodsTypeDesc) TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_isDirectional) TextView mTvIsDirectional;
        @BindView(R.id.tv_endPlate) TextView mTvEndPlate;
        @BindView(R.id.tv_weight) TextView mTvWeight;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_amount) TextView mTvAmount;
        @BindView(R.id.tv_jihua) TextView tv_jihua;
        @BindView(R.id.ll_weight_danche) View ll_weight_danche;
        @BindView(R.id.ll_price_info) LinearLayout ll_price_info;
        @BindView(R.id.tv_weight_danwei) TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2) View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight) TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei) TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price) TextView tv_baoche_price;
        @BindView(R.id.tv_cexiao)
        TextView tv_cexiao;
        @BindView(R.id.ll_querenqudan)
        LinearLayout ll_querenqudan;
        @BindView(R.id.tv_bohui)
        View tv_bohui;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        /**
         * Owned by this holder. startCancleOrderTime cancels it before creating the next one, so a
         * recycled holder stops counting down for its earlier row.
         */
        CountDownTimer timerCancleOrder;



        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }



    /**
     * Views of a row awaiting loading, including the cancel and confirm-loading buttons and the
     * loading countdown.
     */
    public static class Status20ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_diaodu_id) TextView tv_diaodu_id;
        @BindView(R.id.tv_status_dis) TextView mTvStatusDis;
        @BindView(R.id.iv_num_title) ImageView mIvNumTitle;
        @BindView(R.id.tv_dependNum) TextView mTvDependNum;
        @BindView(R.id.tv_num_title) TextView mTvNumTitle;
        @BindView(R.id.ll_daojishi_zhuangche) View ll_daojishi_zhuangche;
        @BindView(R.id.tv_pickupDate) TextView mTvPickupDate;
        @BindView(R.id.tv_startPlate) TextView mTvStartPlate;
        @BindView(R.id.tv_goodsTypeDesc) TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_isDirectional) TextView mTvIsDirectional;
        @BindView(R.id.tv_endPlate) TextView mTvEndPlate;
        @BindView(R.id.tv_weight) TextView mTvWeight;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_amount) TextView mTvAmount;
        @BindView(R.id.tv_jihua) TextView tv_jihua;
        @BindView(R.id.ll_weight_danche) View ll_weight_danche;
        @BindView(R.id.ll_price_info) LinearLayout ll_price_info;
        @BindView(R.id.tv_weight_danwei) TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2) View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight) TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei) TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price) TextView tv_baoche_price;
        @BindView(R.id.iv_zhuanghuo) ImageView iv_zhuanghuo;
        @BindView(R.id.tv_zhuanghuo) TextView tv_zhuanghuo;
        @BindView(R.id.ll_cedan) View ll_cedan;
        @BindView(R.id.ll_querenzhuanghuo) LinearLayout ll_querenzhuanghuo;
        @BindView(R.id.tv_bohui)
        View tv_bohui;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        /**
         * Owned by this holder and cancelled by startLoadingTime before a new one is created, so
         * at most one loading countdown writes to mTvPickupDate.
         */
        CountDownTimer timerZhuangche;

        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }



    /**
     * Views of a row awaiting receipt, with two alternative action buttons. It holds no timer.
     */
    public static class Status30ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_diaodu_id) TextView tv_diaodu_id;
        @BindView(R.id.tv_status_dis) TextView mTvStatusDis;
        @BindView(R.id.iv_num_title) ImageView mIvNumTitle;
        @BindView(R.id.tv_dependNum) TextView mTvDependNum;
        @BindView(R.id.tv_num_title) TextView mTvNumTitle;
        @BindView(R.id.tv_startPlate) TextView mTvStartPlate;
        @BindView(R.id.tv_goodsTypeDesc) TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_isDirectional) TextView mTvIsDirectional;
        @BindView(R.id.tv_endPlate) TextView mTvEndPlate;
        @BindView(R.id.tv_weight) TextView mTvWeight;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_amount) TextView mTvAmount;
        @BindView(R.id.tv_jihua) TextView tv_jihua;
        @BindView(R.id.ll_weight_danche) View ll_weight_danche;
        @BindView(R.id.ll_price_info) LinearLayout ll_price_info;
        @BindView(R.id.tv_weight_danwei) TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2) View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight) TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei) TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price) TextView tv_baoche_price;
        @BindView(R.id.ll_querenshouhuo) LinearLayout ll_querenshouhuo;
        @BindView(R.id.ll_baofengjicheng) LinearLayout ll_baofengjicheng;
        @BindView(R.id.tv_bohui)
        View tv_bohui;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;

        public Status30ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Views of a completed row, including ll_main, whose background is tinted for rejected rows,
     * and the single action button.
     */
    public static class Status90ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_diaodu_id) TextView tv_diaodu_id;
        @BindView(R.id.ll_main) LinearLayout ll_main;
        @BindView(R.id.tv_status_dis) TextView mTvStatusDis;
        @BindView(R.id.iv_num_title) ImageView mIvNumTitle;
        @BindView(R.id.tv_dependNum) TextView mTvDependNum;
        @BindView(R.id.tv_num_title) TextView mTvNumTitle;
        @BindView(R.id.tv_huidan_or_yunfei) TextView tv_huidan_or_yunfei;
        @BindView(R.id.ll_huidan_or_yunfei) LinearLayout ll_huidan_or_yunfei;
        @BindView(R.id.tv_startPlate) TextView mTvStartPlate;
        @BindView(R.id.tv_goodsTypeDesc) TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_isDirectional) TextView mTvIsDirectional;
        @BindView(R.id.tv_endPlate) TextView mTvEndPlate;
        @BindView(R.id.tv_weight) TextView mTvWeight;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_amount) TextView mTvAmount;
        @BindView(R.id.tv_jihua) TextView tv_jihua;
        @BindView(R.id.ll_weight_danche) View ll_weight_danche;
        @BindView(R.id.ll_price_info) LinearLayout ll_price_info;
        @BindView(R.id.tv_weight_danwei) TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2) View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight) TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei) TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price) TextView tv_baoche_price;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        @BindView(R.id.tv_bohui)
        View tv_bohui;


        public Status90ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Registry of the timers started, keyed by the hashCode of a text view in the holder that owns
     * each one. Binding the same holder again writes to the same key and replaces the earlier
     * entry.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Cancels every non-null timer in mArray; null entries are skipped. The entries stay in the
     * array, and cancelling a finished or already cancelled CountDownTimer has no further effect.
     */
    public void onDestory(){
        if(mArray==null){
            return;
        }
        for(int i=0;i<mArray.size();i++){
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(i));
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
        }
    }


    /**
     * Counts down to the loading deadline, an absolute time in epoch milliseconds. Example: a
     * deadline 90000 ms ahead starts a 90000 ms timer that ticks every 1000 ms, and each tick puts
     * time[0], time[1] and time[2] from TimeUtils into the day, hour and minute slots. When it
     * finishes, or at once if the deadline is not in the future, the text switches to the fixed
     * deadline from TimeUtils.getTimeString.
     */
    private void startLoadingTime(Status20ViewHolder holder,long takeDeliveryDate) {
        if (holder.timerZhuangche != null )//如果不为空，先取消
            holder.timerZhuangche.cancel();
        // Recomputed from the wall clock on every bind, so a row scrolled back into view resumes
        // at the real remaining time.
        long reduceHourTime = takeDeliveryDate - System.currentTimeMillis();
        if (reduceHourTime > 0) {
            holder.timerZhuangche = new CountDownTimer(reduceHourTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] time = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.mTvPickupDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + time[0]+"</font> 天 <font color=\"#f05252\">" + time[1] + "</font> 时 <font color=\"#f05252\">" + time[2] + "</font> 分"));
                }

                @Override
                public void onFinish() {
                    holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
                }
            };
            /**
             * 计时开始
             */
            holder.timerZhuangche.start();
        } else {
            holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
        }
        // Registered even when no new timer was started. In that case the entry holds the holder's
        // previous, already cancelled timer, or null.
        mArray.put(holder.mTvPickupDate.hashCode(), holder.timerZhuangche);
    }

    /**
     * Takes the remaining time in seconds, not a deadline, and multiplies by 1000 for the timer.
     * While time remains, each tick writes the minute and second slots into the warning and
     * re-sets the active icon and the enabled pay button. At zero or below, or when the timer
     * finishes, the expired text and icon show and the pay button is disabled.
     */
    private void startPayTime(Status02ViewHolder holder02,long feeDeadline){
        if (holder02.timer_pay != null )//如果不为空，先取消
            holder02.timer_pay.cancel();
        long reduceHourTime = feeDeadline*1000L;
        if (reduceHourTime > 0) {
            holder02.timer_pay = new CountDownTimer(reduceHourTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] time = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder02.tv_cexiao.setText( time[2] + "分" + time[3] + "秒内未支付，订单将自动取消。");

                    // Re-set on each tick because a recycled holder may still show the expired
                    // icon and disabled button from an earlier row.
                    holder02.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei);
                    holder02.ll_querenqudan.setEnabled(true);
                }

                @Override
                public void onFinish() {
                    holder02.tv_cexiao.setText("此订单因长时间未支付，订单已自动取消");
                    holder02.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei_no);
                    holder02.ll_querenqudan.setEnabled(false);
                }
            };
            /**
             * 计时开始
             */
            holder02.timer_pay.start();
        } else {
            holder02.tv_cexiao.setText("此订单因长时间未支付，订单已自动取消");
            holder02.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei_no);
            holder02.ll_querenqudan.setEnabled(false);
        }
        // Keyed by this holder's warning view, so the holder's pay timer overwrites its own
        // previous entry.
        mArray.put(holder02.tv_cexiao.hashCode(), holder02.timer_pay);
    }

    /**
     * Counts down to the last moment the order may be revoked, an absolute epoch-millisecond time.
     * Each tick writes the minute and second slots of TimeUtils' split into tv_cexiao. When the
     * timer finishes, or right away if the deadline has passed, the whole rl_cexiao area is
     * hidden.
     */
    private void startCancleOrderTime(Status10ViewHolder holder,long orderCancelMinTime) {
        if (holder.timerCancleOrder != null )//如果不为空，先取消
            holder.timerCancleOrder.cancel();
        // Measured against the current clock on each bind, so a rebind continues from the true
        // remaining time instead of restarting.
        long reduceHourTime = orderCancelMinTime - System.currentTimeMillis();
        if (reduceHourTime > 0) {
            holder.timerCancleOrder = new CountDownTimer(reduceHourTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] time = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.tv_cexiao.setText("您可在" + time[2] + "分" + time[3] + "秒内撤销该单" );
                }

                @Override
                public void onFinish() {
                    holder.rl_cexiao.setVisibility(View.GONE);
                }
            };
            /**
             * 计时开始
             */
            holder.timerCancleOrder.start();
        } else {
            holder.rl_cexiao.setVisibility(View.GONE);
        }
        // Registered under this holder's tv_cexiao so onDestory can cancel the revoke countdown;
        // with no new timer, the entry is the previous cancelled timer or null.
        mArray.put(holder.tv_cexiao.hashCode(), holder.timerCancleOrder);
    }


}
