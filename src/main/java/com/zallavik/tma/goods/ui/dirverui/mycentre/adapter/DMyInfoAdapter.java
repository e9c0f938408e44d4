/*
 * Renders a function list with two row layouts and forwards taps by position. getItemViewType
 * picks the layout from the item's name, onCreateViewHolder inflates the matching holder and
 * onBindViewHolder fills it. MyHolder1 rows may run a one-second countdown, and their timers are
 * kept in countDownMap so cancelAllTimers can stop them. MyHolder2 rows share one BadgeHelper, and
 * notifyMessageCount updates a count and then rebinds every row so that badge is redrawn.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.DMyInfoFunctionBean;
import com.zallavik.tma.goods.widget.BadgeHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DMyInfoAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    private List<DMyInfoFunctionBean> mList;
    /**
     * Created once in the constructor and reused by every MyHolder2 bind.
     */
    private BadgeHelper badgeHelperF;
    /**
     * Maps each position to the holder last bound there; entries are replaced on rebind and never
     * removed.
     */
    private Map<Integer,RecyclerView.ViewHolder> viewHolderMap=new HashMap<>();
    private ItemClick itemClick;
    /**
     * Keyed by the hash code of the holder's tv_hour view, so each holder keeps one entry, which a
     * rebind overwrites.
     */
    private SparseArray<CountDownTimer> countDownMap;
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public DMyInfoAdapter(Context context, List<DMyInfoFunctionBean> mList) {
        badgeHelperF = new BadgeHelper(context);
        this.mContext = context;
        this.mList = mList;
        countDownMap=new SparseArray<>();

    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Types other than 0 and 1 would return null, but getItemViewType only ever yields those
        // two.
        SuperViewHolder holder = null;
        switch (i) {
            case 0:
                holder = new MyHolder1(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_info_d_1, viewGroup, false));
                break;
            case 1:
                holder = new MyHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_info_d_2, viewGroup, false));
                break;

        }

        return holder;
    }


    @Override
    public void onBindViewHolder(SuperViewHolder baseviewholder, final int i) {
        final DMyInfoFunctionBean bean = mList.get(i);
        // The holder class, not the type number, decides which fill method runs.
        if (baseviewholder instanceof MyHolder1) {
            initData((MyHolder1) baseviewholder, bean, i);
        } else {
            initData2((MyHolder2) baseviewholder, bean, i);
        }
        viewHolderMap.put(i,baseviewholder);



    }
    

    /**
     * 初始化其他功能
     *
     * @param holder
     * @param bean
     * @param i
     */
    private void initData(final MyHolder1 holder, final DMyInfoFunctionBean bean, final int i) {
        holder.tv_name.getPaint().setFakeBoldText(true);
        holder.tv_name.setText("" + bean.getName());
        holder.iv_function.setImageResource(bean.getDrawble());
         if(bean.isPerfect()){
            holder.iv_is_perfect.setVisibility(View.GONE);
        }else {
             if(bean.getPirfectDrawble()==0){
                 holder.iv_is_perfect.setVisibility(View.VISIBLE);
             }else{
                 holder.iv_is_perfect.setVisibility(View.VISIBLE);
                 holder.iv_is_perfect.setImageResource(bean.getPirfectDrawble());
             }

        }

        // When the black flag is off or the time is zero, no countdown starts and ll_black is
        // hidden instead.
        if(!bean.isShowBlack()||bean.getTime()==0){
            holder.ll_black.setVisibility(View.GONE);
        }else{
            holder.ll_black.setVisibility(View.VISIBLE);
            // A recycled holder may still own a timer from an earlier row; cancelling it stops
            // that timer from writing into these views.
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            // getTime is in seconds, so 90000 gives a 90,000,000 ms timer that ticks every 1000
            // ms.
            holder.timer = new CountDownTimer(bean.getTime()*1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Whole days left: 90,000,000 / 86,400,000 = 1, so the day view shows 1 day.
                    // With less than a day left, only the prefix remains, and tv_hour shows
                    // TimeUtils' text for the remaining seconds.
                    long day_L = millisUntilFinished / (1000 * 60 * 60 * 24);
                    String time_S = TimeUtils.formatDateTime(millisUntilFinished / 1000, "");
                    if (day_L > 0) {
                        holder.tv_day.setText("倒计时:"+day_L+"天");
                    } else {
                        holder.tv_day.setText("倒计时:");
                    }
                    holder.tv_hour.setText(time_S);
                }

                // When the time runs out, the flag is cleared and a full refresh rebinds the row,
                // which hides ll_black and lets clicks through.
                public void onFinish() {
                    bean.setShowBlack(false);
                    notifyDataSetChanged();
                }
            };
            holder.timer.start();
            // Replaces any timer already stored for this holder, keeping one timer per holder in
            // countDownMap.
            countDownMap.put(holder.tv_hour.hashCode(),holder.timer);


        }
         holder.rl_root.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 //黑名单不能添加
                 if(itemClick!=null){
                     // The flag is read at click time, so taps start working as soon as onFinish
                     // clears it.
                     if(!bean.isShowBlack()){
                         itemClick.click(i);
                     }

                 }

             }
         });

    }

    private void initData2(MyHolder2 holder, final DMyInfoFunctionBean bean, final int i) {
        holder.tv_name.getPaint().setFakeBoldText(true);
        holder.tv_name.setText("" + bean.getName());
        holder.iv_function.setImageResource(bean.getDrawble());
        if (bean.isPerfect()) {
            holder.iv_is_perfect.setVisibility(View.GONE);
        } else {
            if(bean.getPirfectDrawble()==0){
                holder.iv_is_perfect.setVisibility(View.VISIBLE);
            }else {
                holder.iv_is_perfect.setVisibility(View.VISIBLE);
                holder.iv_is_perfect.setImageResource(bean.getPirfectDrawble());
            }
        }
        // Unlike MyHolder1 rows, these rows forward every tap to the listener.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClick!=null){
                    itemClick.click(i);
                }
            }
        });
        // The one badge moves to the row with a count; a zero count clears it where it stands on
        // this row's view.
        if(bean.getCount()!=0){
            badgeHelperF.setBadgeType(1).setBadgeMargins(35, 0, 0, 0).setBadgeOverlap(true, true);
            badgeHelperF.bindToTargetView(holder.tv_view);
            badgeHelperF.setBadgeNumber(new Integer(bean.getCount()));
        }else if(badgeHelperF.getParent()==holder.tv_view.getParent()){
            badgeHelperF.setBadgeNumber(0);
        }


    }
    /**
     * Returns the live map, not a copy.
     */
    public Map getViewHolderMap(){

        return viewHolderMap;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        DMyInfoFunctionBean bean=mList.get(position);
        String title=bean.getName();
        // Only the two fixed titles use layout 0 with the countdown; every other name, null
        // included, gets layout 1.
        if("我的信息".equals(title)||"我的车辆".equals(title)){
            return 0;
        }else{
            return 1;
        }

    }


    static class MyHolder1 extends SuperViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_hour)
        TextView tv_hour;
        @BindView(R.id.ll_black)
        View ll_black;
        @BindView(R.id.iv_function)
        ImageView iv_function;
        @BindView(R.id.iv_is_perfect)
        ImageView iv_is_perfect;
        @BindView(R.id.rl_root)
        View rl_root;
        /**
         * Set only in initData; it survives recycling so the next bind can cancel it.
         */
        CountDownTimer timer;

        MyHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    static class MyHolder2 extends SuperViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_function)
        ImageView iv_function;
        @BindView(R.id.iv_is_perfect)
        ImageView iv_is_perfect;
        @BindView(R.id.rl_root)
        View rl_root;
        @BindView(R.id.tv_view)
        TextView tv_view;

        MyHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }


    /**
     * Cancels every stored timer without removing any entries, so repeated calls just cancel the
     * same timers again.
     */
    public void cancelAllTimers() {
        if(countDownMap==null){
            return;
        }
        int size=countDownMap.size();
        for (int i=0;i<size;i++){
            CountDownTimer cdt = (CountDownTimer) countDownMap.get(countDownMap.keyAt(i));
            if (cdt!=null){
                cdt.cancel();
            }
        }
    }

    /**
     * click receives the position captured when the row was bound.
     */
    public interface ItemClick{
         void click(int pos);
    }

    /**
     * Sets the count on every item carrying the fixed title, then rebinds all rows so initData2
     * updates the badge; a count of zero clears it.
     */
    public void notifyMessageCount(int count){
        for (DMyInfoFunctionBean bean:mList){
            String name=bean.getName();
            if(name.equals("消息中心")){
                bean.setCount(count);
            }
        }
        notifyDataSetChanged();

    }

}
