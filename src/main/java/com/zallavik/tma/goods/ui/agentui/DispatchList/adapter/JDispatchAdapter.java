/*
 * Shows a list of dispatch orders in a RecyclerView, choosing one of five row layouts from each
 * item's status code and filling it from a JDisPatchContent. getItemViewType maps the status to a
 * view type, and onCreateViewHolder inflates the matching layout into its holder. onBindViewHolder
 * passes the holder to the initStatusXXData method of that kind, which fills the common texts and
 * then calls an initDebangView method for the price block. Taps are forwarded by position to an
 * ItemChildClick set by the owner. Rows of status 10 and 20 run a per-holder CountDownTimer, and
 * each timer is also recorded in mArray so onDestory can cancel them all.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.SPUtils;
import com.commonlib.util.SoftInputUtil;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * Row kinds are keyed by view types 0, 10, 20, 30 and 90. These equal the status codes they
 * display, except that 05 and unknown codes also use type 0.
 */
public class JDispatchAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and every bind read it, so the owner must notify
     * the adapter after changing it.
     */
    private List<JDisPatchContent> mList;

    private Context mContext;

    /**
     * Click listeners call this without a null check, so setItemChildClick must run before any row
     * can be tapped.
     */
    private ItemChildClick itemChildClick;

    /**
     * Countdown timers keyed by the hashCode of a holder's pickup-date TextView. Recycled holders
     * keep the same TextView, so a rebind replaces the entry instead of adding one. Entries can be
     * null or already cancelled.
     */
    private SparseArray<CountDownTimer> mArray;

    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    /**
     * The context is used later to open the soft keyboard when a price is edited.
     */
    public JDispatchAdapter(Context context, List<JDisPatchContent> list) {
        mContext = context;
        mList = list;

        mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        switch (viewType){
            case 0:
            default:
                holder = new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_00_j, parent, false));
                break;
            case 10:
                holder = new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_10_j, parent, false));
                break;
            case 20:
                holder = new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_20_j, parent, false));
                break;
            case 30:
                holder = new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_30_j, parent, false));
                break;
            case 90:
                holder = new Status90ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_90_j, parent, false));
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        JDisPatchContent item = mList.get(position);
        if(holder instanceof Status00ViewHolder){
            initStatus00Data((Status00ViewHolder) holder,item,position);
        }else if(holder instanceof Status10ViewHolder){
            initStatus10Data((Status10ViewHolder)holder,item,position);
        }else if(holder instanceof Status20ViewHolder){
            initStatus20Data((Status20ViewHolder)holder,item,position);
        }else if(holder instanceof Status30ViewHolder){
            initStatus30Data((Status30ViewHolder)holder,item,position);
        }else if(holder instanceof Status90ViewHolder){
            initStatus90Data((Status90ViewHolder)holder,item,position);
        }
    }

    /**
     * Fills a status-00 row, which also serves status 05 and any unrecognised status.
     */
    private void initStatus00Data(Status00ViewHolder holder,JDisPatchContent item,int position){
        // Status 05 differs from the rest of this row kind only in this label. Example: a status
        // of 50 gets view type 0 and shows the text of the else branch.
        if("05".equals(item.getValStatus())){
            holder.tv_status_dis.setText("已终止");
        }else{
            holder.tv_status_dis.setText("已取消");
        }
        holder.mTvStartPlate.setText(item.getStartPlate());
        holder.mTvEndPlate.setText(item.getEndPlate());
        // The goods text is the catalog name alone, or the catalog name followed by the product
        // description in brackets. Example: catalog A with description B gives A(B).
        if (TextUtils.isEmpty(item.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName() + "(" + item.getProdDesc() + ")");
        }
        // Concatenating with an empty string turns a null count into the text null instead of
        // passing null to setText.
        holder.mTvDependNum.setText("" + item.getDeliveryNum());
        // The delivery id follows a fixed label; a null id shows as the text null.
        holder.tv_diaodu_id.setText("调度单ID："+item.getDeliveryId());
        holder.tv_driver.setText("" + item.getDriverName());
        holder.tv_truck_num.setText("" + item.getVehicleNum());
        // A new listener replaces the one left by the item this recycled holder showed before, and
        // it reports the position of this bind.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.callDriver(position);
            }
        });
        // The else branch is needed because holders are recycled. A row that earlier showed a
        // mode-1 item would otherwise keep tv_jihua visible.
        if("1".equals(item.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }


        // The price block is filled last. initDebangView00 chooses between the JK_U12 field and
        // the fixed blocks.
        initDebangView00(holder,item,position);

    }

    /**
     * Fills a status-10 row: the common texts, the price block, the querenqudan button and a
     * pickup countdown.
     */
    private void initStatus10Data(Status10ViewHolder holder,JDisPatchContent item,int position){
        holder.mTvStartPlate.setText(item.getStartPlate());
        holder.mTvEndPlate.setText(item.getEndPlate());
        if (TextUtils.isEmpty(item.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName() + "(" + item.getProdDesc() + ")");
        }
        holder.mTvDependNum.setText("" + item.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID："+item.getDeliveryId());
        holder.tv_driver.setText("" + item.getDriverName());
        holder.tv_truck_num.setText("" + item.getVehicleNum());
        initDebangView10(holder,item,position);
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.callDriver(position);
            }
        });
        // Replaced on each bind, so the button always reports the position it was last bound to.
        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.querenqudan(position);
            }
        });
        // Only a non-empty take-delivery date gets a countdown. An empty one hides the whole
        // countdown block.
        if (TextUtils.isEmpty(item.getTakeDeliveryDate())) {
            holder.ll_daojishi_zhuangche.setVisibility(View.GONE);
        } else {
            // The date is parsed as epoch milliseconds because it is compared with
            // System.currentTimeMillis. Non-numeric text makes Long.parseLong throw
            // NumberFormatException during the bind.
            startLoadingTimeStatus10(holder,Long.parseLong(item.getTakeDeliveryDate()));
            holder.ll_daojishi_zhuangche.setVisibility(View.VISIBLE);
        }
        if("1".equals(item.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }

    }

    /**
     * Fills a status-20 row: the common texts, the queRenZhuangHuo button, the price block and the
     * pickup countdown, in that order.
     */
    private void initStatus20Data(Status20ViewHolder holder,JDisPatchContent item,int position){
        holder.mTvStartPlate.setText(item.getStartPlate());
        holder.mTvEndPlate.setText(item.getEndPlate());
        if (TextUtils.isEmpty(item.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName() + "(" + item.getProdDesc() + ")");
        }
        holder.mTvDependNum.setText("" + item.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID："+item.getDeliveryId());
        holder.tv_driver.setText("" + item.getDriverName());
        holder.tv_truck_num.setText("" + item.getVehicleNum());
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.callDriver(position);
            }
        });
        // Set again on every bind so the listener reports this bind's position.
        holder.ll_querenzhuanghuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.queRenZhuangHuo(position);
            }
        });
        initDebangView20(holder,item,position);
        // Same rule as status 10: an empty date hides the block, and a numeric one starts
        // startLoadingTimeStatus20.
        if (TextUtils.isEmpty(item.getTakeDeliveryDate())) {
            holder.ll_daojishi_zhuangche.setVisibility(View.GONE);
        } else {
            startLoadingTimeStatus20(holder,Long.parseLong(item.getTakeDeliveryDate()));
            holder.ll_daojishi_zhuangche.setVisibility(View.VISIBLE);
        }
        if("1".equals(item.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }

    }

    /**
     * Fills a status-30 row. Unlike status 10 and 20, it starts no countdown.
     */
    private void initStatus30Data(Status30ViewHolder holder,JDisPatchContent item,int position){
        holder.mTvStartPlate.setText(item.getStartPlate());
        holder.mTvEndPlate.setText(item.getEndPlate());
        if (TextUtils.isEmpty(item.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName() + "(" + item.getProdDesc() + ")");
        }
        holder.mTvDependNum.setText("" + item.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID："+item.getDeliveryId());
        holder.tv_driver.setText("" + item.getDriverName());
        holder.tv_truck_num.setText("" + item.getVehicleNum());
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.callDriver(position);
            }
        });
        holder.ll_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.queRenShouHuo(position);
            }
        });
        if("1".equals(item.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }
        // Only the exact value "1" hides the queRenShouHuo button. Any other value, including
        // null, shows it, because the constant is on the left of equals.
        if("1".equals(item.getBfjkFlag())){
            holder.ll_querenshouhuo.setVisibility(View.GONE);
        }else{
            holder.ll_querenshouhuo.setVisibility(View.VISIBLE);
        }

        initDebangView30(holder,item,position);
    }

    /**
     * Fills a status-90 row. Its label, price block and action button all depend on whether the
     * item is settled.
     */
    private void initStatus90Data(Status90ViewHolder holder,JDisPatchContent item,int position){
        holder.mTvStartPlate.setText(item.getStartPlate());
        holder.mTvEndPlate.setText(item.getEndPlate());
        if (TextUtils.isEmpty(item.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName());
        }else{
            holder.mTvGoodsTypeDesc.setText(item.getCatalogName() + "(" + item.getProdDesc() + ")");
        }
        if("1".equals(item.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else{
            holder.tv_jihua.setVisibility(View.GONE);
        }
        holder.mTvDependNum.setText("" + item.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID："+item.getDeliveryId());
        holder.tv_driver.setText("" + item.getDriverName());
        holder.tv_truck_num.setText("" + item.getVehicleNum());
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemChildClick.callDriver(position);
            }
        });
        /**
         * 结算状态 1.已结算
         */
        String settleStatus = item.getSettleStatus();
        // Only the exact string "1" counts as settled; null and every other value take the else
        // branch. Settled rows get the read-only price block and a status label taken from the pay
        // bill status.
        if("1".equals(settleStatus)){
            holder.tv_huidan_or_yunfei.setText("查看运费");
            initDebangView90NoChange(holder,item,position);

            String payBillStatus = item.getPayBillStatus();
            // The pay bill status picks the label and color. 30 and 10 share #F05252, 20 uses
            // #528AF0, and anything else falls back to the same #333333 label as an unsettled row.
            // Example: pay bill status 20 shows 已支付 in #528AF0.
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

            // Unsettled rows get the editable price block. getPicUrlList must not be null, because
            // size() is called on it here and again on click.
            holder.mTvStatusDis.setText("已收货");
            initDebangView90(holder,item,position);
            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            if(item.getPicUrlList().size()>0){
                holder.tv_huidan_or_yunfei.setText("查看回单");
            }else{
                holder.tv_huidan_or_yunfei.setText("上传回单");
            }


        }

        // The choice is made again on every tap. settleStatus is the value captured at bind time,
        // but the photo list is read from the item at click time, so photos added to that list
        // after binding change which callback fires.
        holder.ll_huidan_or_yunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("1".equals(settleStatus)){
                    itemChildClick.chakanyunfei(position);
                }else{
                    if(item.getPicUrlList().size()>0){
                        itemChildClick.chaKanhuidan(position);
                    }else{
                        // Reached only when the list was found empty just above, so the flag
                        // evaluates to "0" here.
                        itemChildClick.shangchuanhuidan(position,item.getPicUrlList().size()>0?"1":"0");
                    }

                }
            }
        });


    }

    /**
     * For JK_U12 rows this builds a two-tap price editor. Other rows get the fixed price display
     * shared with the other initDebangView methods.
     */
    private void initDebangView90(Status90ViewHolder holder,JDisPatchContent item,int position){
        if("JK_U12".equals(item.getFromType())){
            holder.ll_xiugaijiage.setVisibility(View.VISIBLE);
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
            // Setting the button text on every bind also resets the editor state, because the
            // click handler below uses this text as its state.
            holder.tv_xiugaijiage.setText("修改价格");
            // The field starts read-only. Only the first tap on the button makes it editable.
            holder.et_pirce_debang.setEnabled(false);
            // Replaces any filters already on the field with one InputFilterMinMax bounded by 0
            // and 55000.
            holder.et_pirce_debang.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "55000",2)});

            holder.ll_xiugaijiage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First tap: enable the field, focus it, move the cursor to the end and open
                    // the keyboard. Then switch the button text so the next tap submits.
                    if ("修改价格".equals(holder.tv_xiugaijiage.getText().toString())) {
                        holder.et_pirce_debang.setEnabled(true);
                        holder.et_pirce_debang.requestFocus();
                        holder.et_pirce_debang.setSelection(holder.et_pirce_debang.getText().toString().length());
                        SoftInputUtil.showSoftInput(mContext);
                        holder.tv_xiugaijiage.setText("确定修改");
                    } else if (!TextUtils.isEmpty(holder.et_pirce_debang.getText().toString()) && !"0".equals(holder.et_pirce_debang.getText().toString())
                            &&!"0.".equals(holder.et_pirce_debang.getText().toString()) &&!"0.0".equals(holder.et_pirce_debang.getText().toString())&&!"0.00".equals(holder.et_pirce_debang.getText().toString())) {
                        // The raw text is passed on unparsed. Example: 350 calls
                        // xiuGaiJiaGeItem(position, "350"), while an empty field or 0, 0., 0.0 or
                        // 0.00 only shows the toast. After a submit the button keeps its second
                        // text until the row is rebound.
                        itemChildClick.xiuGaiJiaGeItem(position,holder.et_pirce_debang.getText().toString());
                    }else{
                        CommonUtil.showSingleToast("请先输入价格范围为1-55000元");
                    }
                }
            });
        }else {
            // Non-JK_U12 rows: the edit button and editable field are hidden. The weight unit goes
            // to both blocks so whichever one is shown has it.
            holder.ll_xiugaijiage.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(item.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(item.getWeightUnit());
            // Valuation mode 2 shows the second block with weight and price. Any other mode,
            // including null, shows the first block, which adds the pay amount.
            if("2".equals(item.getValuMode())){
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(""+StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                // The user type is read from SPUtils on every bind. JJR users see the item's
                // price; all other users see its carryPriceTax.
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }

            }else{
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(item.getPayAmount(),true));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }

            }
        }
    }

    /**
     * Price block for status-00 rows. JK_U12 rows show the price in et_pirce_debang and hide both
     * fixed blocks. Other rows follow the same mode-2 and user-type rules as initDebangView90,
     * without an edit button.
     */
    private void initDebangView00(Status00ViewHolder holder,JDisPatchContent item,int position){
        if("JK_U12".equals(item.getFromType())){
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
        }else {
            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(item.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(item.getWeightUnit());
            if("2".equals(item.getValuMode())){
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(""+StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }

            }else{
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(item.getPayAmount(),true));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }
            }
        }
    }

    /**
     * Same logic as initDebangView00, applied to a Status10ViewHolder. The fields are declared
     * separately in each holder class, so the method is repeated per class.
     */
    private void initDebangView10(Status10ViewHolder holder,JDisPatchContent item,int position){
        if("JK_U12".equals(item.getFromType())){
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
        }else {
            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(item.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(item.getWeightUnit());
            if("2".equals(item.getValuMode())){
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(""+StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }

            }else{
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(item.getPayAmount(),true));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }
            }
        }
    }

    /**
     * Same price-block logic for a Status20ViewHolder. JK_U12 decides between the editable field
     * and the fixed blocks, and valuation mode 2 decides which fixed block is shown.
     */
    private void initDebangView20(Status20ViewHolder holder,JDisPatchContent item,int position){
        if("JK_U12".equals(item.getFromType())){
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
        }else {
            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(item.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(item.getWeightUnit());
            if("2".equals(item.getValuMode())){
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(""+StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }

            }else{
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(item.getPayAmount(),true));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }
            }
        }
    }

    /**
     * Same price-block logic for a Status30ViewHolder. It is called after the queRenShouHuo
     * visibility has been set.
     */
    private void initDebangView30(Status30ViewHolder holder,JDisPatchContent item,int position){
        if("JK_U12".equals(item.getFromType())){
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
        }else {
            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(item.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(item.getWeightUnit());
            if("2".equals(item.getValuMode())){
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(""+StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }

            }else{
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(item.getPayAmount(),true));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }
            }
        }
    }

    /**
     * Settled variant of initDebangView90. The display split is the same, but ll_xiugaijiage is
     * hidden in both branches and no listener or filter is set, so the price cannot be edited.
     */
    private void initDebangView90NoChange(Status90ViewHolder holder,JDisPatchContent item,int position){
        if("JK_U12".equals(item.getFromType())){
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
            holder.ll_xiugaijiage.setVisibility(View.GONE);
        }else {
            holder.ll_xiugaijiage.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(item.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(item.getWeightUnit());
            if("2".equals(item.getValuMode())){
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText(""+StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.tv_baoche_price.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }

            }else{
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(item.getPayAmount(),true));
                if("JJR".equals(SPUtils.get("USER_TYPE",""))){
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getPrice(),false));
                }else{
                    holder.mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(item.getCarryPriceTax(),false));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        JDisPatchContent content = mList.get(position);
        // getValStatus must not return null, because equals is called on it directly in this first
        // test.
        if (content.getValStatus().equals("00") || "05".equals(content.getValStatus())) {
            return 0; //已取消
        } else if (content.getValStatus().equals("10")) {
            return 10;
        } else if (content.getValStatus().equals("20")) {
            return 20;
        } else if (content.getValStatus().equals("30")) {
            return 30; //待收货
        } else if (content.getValStatus().equals("90")) {
            return 90; //已收货
        }

        return 0;
    }

    /**
     * Cancels every countdown recorded in mArray so no tick writes into a row after the owner is
     * done with the list. The map itself is not cleared. Cancelling a timer that has already
     * finished or been cancelled has no effect.
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            // Null entries occur when a holder's first countdown request found the deadline
            // already past, because timerZhuangche was still null when it was stored.
            CountDownTimer cd = mArray.get(mArray.keyAt(i));
            if (cd != null) {
                cd.cancel();
            }
        }
    }

    /**
     * Shows either a live countdown to time or the fixed deadline for a status-20 holder.
     * Cancelling the holder's previous timer first matters because holders are recycled; without
     * it, two timers would write into the same TextView.
     */
    private void startLoadingTimeStatus20(final Status20ViewHolder holder, final long time) {

        if (holder.timerZhuangche != null) {
            holder.timerZhuangche.cancel();
        }
        // Example: a deadline 90,000 ms ahead gives diff 90000, so the timer runs 90 s and ticks
        // every 1000 ms. A deadline in the past gives diff of zero or less and the fixed text.
        long diff = time - System.currentTimeMillis();
        if (diff > 0) {
            // With a 1000 ms interval, onTick runs about once a second. The text shows only days,
            // hours and minutes, so its visible value changes once a minute.
            holder.timerZhuangche = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only the first three elements of the returned array are shown, as the day,
                    // hour and minute counts.
                    long[] difListString = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    // Html.fromHtml renders the font tags, so each number appears in #f05252
                    // inside the plain label.
                    holder.mTvPickupDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + difListString[0] + "</font> 天 <font color=\"#f05252\">" + difListString[1] + "</font> 时 <font color=\"#f05252\">" + difListString[2] + "</font> 分"));
                }
                @Override
                public void onFinish() {

                    // When the countdown ends, the text switches to the same fixed deadline line
                    // used for an expired date, formatted by TimeUtils.getTimeString.
                    holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(time));
                }
            };
            // start() is required; constructing a CountDownTimer does not run it.
            holder.timerZhuangche.start();
        } else {

            // The earlier timer was already cancelled above, but the field still holds it, or
            // null. That value is what gets recorded below.
            holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(time));
        }
        // Recorded under the TextView's hashCode so onDestory can find the timer. A rebind of the
        // same holder overwrites the previous entry.
        mArray.put(holder.mTvPickupDate.hashCode(), holder.timerZhuangche);
    }

    /**
     * Same as startLoadingTimeStatus20, for a Status10ViewHolder. Both methods write into mArray,
     * so onDestory covers the timers of both row kinds.
     */
    private void startLoadingTimeStatus10(final Status10ViewHolder holder, final long time) {

        if (holder.timerZhuangche != null) {
            holder.timerZhuangche.cancel();
        }
        long diff = time - System.currentTimeMillis();
        if (diff > 0) {
            holder.timerZhuangche = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] difListString = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.mTvPickupDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + difListString[0] + "</font> 天 <font color=\"#f05252\">" + difListString[1] + "</font> 时 <font color=\"#f05252\">" + difListString[2] + "</font> 分"));
                }
                @Override
                public void onFinish() {
                    holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(time));
                }
            };
            holder.timerZhuangche.start();
        } else {
            holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(time));
        }
        mArray.put(holder.mTvPickupDate.hashCode(), holder.timerZhuangche);
    }

    public static class Status00ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_is_directional)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;
        @BindView(R.id.ll_debang)
        View ll_debang;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        /**
         * The status label uses this name only in this holder; the other holders call it
         * mTvStatusDis.
         */
        @BindView(R.id.tv_status_dis)
        TextView tv_status_dis;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        public Status00ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }
    /**
     * Holder for status-10 rows. Besides its views, it owns the row's countdown timer.
     */
    public static class Status10ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_from_type)
        TextView mTvFromType;
        @BindView(R.id.tv_is_directional)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.rl_zhuangche_jiezhi)
        View rl_zhuangche_jiezhi;
        @BindView(R.id.tv_pickup_date)
        TextView mTvPickupDate;
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;
        @BindView(R.id.ll_querenqudan)
        LinearLayout ll_querenqudan;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;
        @BindView(R.id.ll_debang)
        View ll_debang;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.ll_daojishi_zhuangche)
        View ll_daojishi_zhuangche;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;

        /**
         * One timer per holder, so starting a countdown for a new item cancels the one left from
         * the item shown before. The binding's unbind does not touch it.
         */
        CountDownTimer timerZhuangche;


        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for status-20 rows. It has the same shape as the status-10 holder, with
     * ll_querenzhuanghuo as its action and rl_zhuangche_jiezhi_shijian typed as RelativeLayout.
     */
    public static class Status20ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_from_type)
        TextView mTvFromType;
        @BindView(R.id.tv_is_directional)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_pickup_date)
        TextView mTvPickupDate;
        @BindView(R.id.rl_zhuangche_jiezhi_shijian)
        RelativeLayout rl_zhuangche_jiezhi_shijian;
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;
        @BindView(R.id.ll_querenzhuanghuo)
        LinearLayout ll_querenzhuanghuo;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;
        @BindView(R.id.ll_debang)
        View ll_debang;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.ll_daojishi_zhuangche)
        View ll_daojishi_zhuangche;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;

        /**
         * Per-holder countdown timer. startLoadingTimeStatus20 replaces it on each bind that has a
         * future date.
         */
        CountDownTimer timerZhuangche;
        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }
    /**
     * Holder for status-30 rows. It has no timer field.
     */
    public static class Status30ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_from_type)
        TextView mTvFromType;
        @BindView(R.id.tv_is_directional)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_pickup_date)
        TextView mTvPickupDate;
        @BindView(R.id.ll_plan)
        LinearLayout mLlPlan;
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;
        @BindView(R.id.ll_querenshouhuo)
        LinearLayout ll_querenshouhuo;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;
        @BindView(R.id.ll_debang)
        View ll_debang;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;

        public Status30ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for status-90 rows. It adds the price-edit button and the receipt-or-freight action
     * views to the common fields.
     */
    public static class Status90ViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_from_type)
        TextView mTvFromType;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_is_directional)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;
        @BindView(R.id.tv_huidan_or_yunfei)
        TextView tv_huidan_or_yunfei;
        @BindView(R.id.ll_huidan_or_yunfei)
        LinearLayout ll_huidan_or_yunfei;
        @BindView(R.id.ll_xiugaijiage)
        LinearLayout ll_xiugaijiage;
        /**
         * Its text is the state of the price editor. The click handler compares it to decide
         * between opening the field and submitting.
         */
        @BindView(R.id.tv_xiugaijiage)
        TextView tv_xiugaijiage;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;
        @BindView(R.id.ll_debang)
        View ll_debang;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        public Status90ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Callbacks the owner implements to act on taps inside a row. Each one receives the position
     * onBindViewHolder had for the tapped row.
     */
    public interface ItemChildClick {

        void querenqudan(int position);

        void queRenZhuangHuo(int position);

        void queRenShouHuo(int position);

        void callDriver(int position);

        void chakanyunfei(int position);

        void chaKanhuidan(int position);

        /**
         * hasReceiptBill is the string "1" or "0", chosen by whether the item's photo list is
         * non-empty.
         */
        void shangchuanhuidan(int position, String hasReceiptBill);

        /**
         * price is the field's text as typed. It has already been rejected if empty or one of the
         * zero spellings checked in initDebangView90.
         */
        void xiuGaiJiaGeItem(int position,String price);

    }
}
