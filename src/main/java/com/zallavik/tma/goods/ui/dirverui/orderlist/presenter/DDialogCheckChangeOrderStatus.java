/*
 * Drives the dialogs that move a dispatch order to status "20", "30" or "90", then hands the
 * resulting update to a caller-supplied listener. handleDialog records the order, rule flags and
 * context, starts a fresh UpdateStatusRequest and routes by status to a dealWith method. That
 * method either opens a QuZhuangShouDialog to collect bill number, car count, weight or picture,
 * or goes straight to a confirmation dialog. Values entered in those dialogs are kept in fields
 * shared by the callbacks, and the matching go2 method copies them into the request and calls
 * upDateStatus. setClickListener must be called before any dialog is confirmed, and setDialogPic
 * only after handleDialog has opened the entry dialog for status "30" or "90".
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.QuZhuangShouDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 提货单弹出框各种修改订单状态
 */
public class DDialogCheckChangeOrderStatus {
    /**
     * Rebuilt by each handleDialog call and filled step by step by the go2 methods before being
     * handed to the listener.
     */
    private UpdateStatusRequest requestUpdateStatus;
    private DDisPatchContent mBean;
    private String mStatus;
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    private Context mContext;
    /**
     * One builder per status; each dealWith method hides its previous dialog before replacing the
     * builder, so at most one entry dialog per status stays open.
     */
    private QuZhuangShouDialog.Builder quDanBuilder;
    private QuZhuangShouDialog.Builder zhuangCheBuilder;
    private QuZhuangShouDialog.Builder shouHuoBuilder;
    /**
     * Bill number typed in the status "20" entry dialog or set by showTiDanHao; go2QuDan sends it
     * only when non-empty.
     */
    private String tiDanHao;
    /**
     * Car count from an entry dialog; only go2ShouHuo copies it into the request.
     */
    private String mCheshu;
    private String zhuangWeight;
    private String shouWeight;
    /**
     * Picture type chosen when upload is tapped in an entry dialog; while empty, go2ZhuangChe
     * falls back to the order's existing pictures.
     */
    private String bangDanOrHuiDan = "";
    /**
     * Full picture name set by setDialogPic; when non-empty it replaces any joined URL list in the
     * status "30" and "90" requests.
     */
    private String picUrl;
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * isPost is passed on as isChange: for status "20" it skips the confirmation dialog after
     * entry, and for "30" and "90" it is only passed to the builder's create call. Any other
     * status does nothing. Example: status "30" with all three loading flags not "1" goes straight
     * to the loading confirmation.
     */
    public void handleDialog(String status, DDisPatchContent bean, DeliveryRuleShowResponse dlsr, Context context, boolean isPost) {
        this.mStatus = status;
        this.mBean = bean;
        this.mContext = context;
        // A new request per call keeps values set by an earlier status change out of this one.
        requestUpdateStatus = new UpdateStatusRequest();

        this.mDeliveryRuleShowResponse = dlsr;
        switch (status) {
            case "20"://取单
                dealWithQuDan(isPost);
                break;
            case "30"://装车
                dealWithZhuangChe(isPost);
                break;
            case "90"://收货
                dealWithShouHuo(isPost);
                break;
            default:
                break;
        }
    }

    /**
     * 取单事件处理
     */
    private void dealWithQuDan(boolean isChange) {
        // Only business mode "1" asks for bill number and car count first; any other mode goes
        // straight to the confirmation dialog.
        if ("1".equals(mBean.getBusinessMode())) {
            if (quDanBuilder != null)
                quDanBuilder.hideDialog();
            quDanBuilder = new QuZhuangShouDialog.Builder(mContext);
            quDanBuilder.setListener(new QuZhuangShouDialog.DialogClickListener() {
                @Override
                public void queDing(String tiDanHao, String cheShu) {
                    DDialogCheckChangeOrderStatus.this.tiDanHao = tiDanHao;
                    mCheshu = cheShu;
                    // When isChange is true the confirmation dialog is skipped and the update is
                    // sent at once.
                    if (isChange)
                        go2QuDan();
                    else
                        showStatus20Dialog();
                }

                @Override
                public void shangChuan(String aviBillPicType) {
                }
            });
            quDanBuilder.create("20", mDeliveryRuleShowResponse, isChange).show();
            // Prefills the bill number from an earlier entry or from showTiDanHao; this runs after
            // show().
            quDanBuilder.setTiDanHao(tiDanHao);
        } else {
            showStatus20Dialog();
        }
    }

    /**
     * 装车事件处理
     */
    private void dealWithZhuangChe(boolean isChange) {

        //三个装车选项都不显示时直接弹确认框
        if (!TextUtils.equals(mDeliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag(), "1")
                && !TextUtils.equals(mDeliveryRuleShowResponse.getData().getTruckLoadingPicShowFlag(), "1")
                && !TextUtils.equals(mDeliveryRuleShowResponse.getData().getTruckLoadingWeightShowFlag(), "1")
        ) {
            showStatus30Dialog();
        } else {
            if (zhuangCheBuilder != null)
                zhuangCheBuilder.hideDialog();
            zhuangCheBuilder = new QuZhuangShouDialog.Builder(mContext);
            zhuangCheBuilder.weightUnit(mBean.getWeightUnit()).setListener(new QuZhuangShouDialog.DialogClickListener() {
                @Override
                public void shangChuan(String aviBillPicType) {
                    bangDanOrHuiDan = aviBillPicType;
                    // Stores the picture type so go2ZhuangChe knows a new picture came from the
                    // dialog, then hands the dialog's decor view to the listener; clickListener
                    // must already be set.
                    clickListener.zhuangCheDan(zhuangCheBuilder.getdialog().getWindow().getDecorView());
                }

                @Override
                public void queDing(String weight, String cheShu) {
                    mCheshu = cheShu;
                    zhuangWeight = weight;
                    showStatus30Dialog();
                }
            });

            zhuangCheBuilder.create("30", mDeliveryRuleShowResponse, isChange).show();

            // Prefills the weight already recorded on the order, after passing it through
            // StringUtils.strDeleteDecimalPoint.
            if (!TextUtils.isEmpty(mBean.getTruckLoadingWeight())) {
                zhuangCheBuilder.setWeight(StringUtils.strDeleteDecimalPoint(mBean.getTruckLoadingWeight(), false));
            }
            // At most one picture is prefilled: the first bd picture when its flag is "1" and the
            // list is non-empty, otherwise the first ordinary picture under the same kind of
            // check. Both lists must be non-null.
            if ("1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag()) && mBean.getBdPicUrlList().size() > 0) {
                zhuangCheBuilder.setPic(mBean.getBdPicUrlList().get(0));
            } else if ("1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingPicShowFlag()) && mBean.getPicUrlList().size() > 0) {
                zhuangCheBuilder.setPic(mBean.getPicUrlList().get(0));
            }
        }
    }

    /**
     * 收货事件处理
     */
    private void dealWithShouHuo(boolean isChange) {
        //收货选项都不显示时直接弹确认框
        if (!TextUtils.equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryPicShowFlag(), "1") && !TextUtils.equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryWeightShowFlag(), "1")
                && !TextUtils.equals(mBean.getCarrierCarryMode(), "1")
        ) {
            // Reached only when both receipt flags are not "1" and carrier carry mode is not "1";
            // carry mode "1" forces the entry dialog even with both flags off.
            showStatus90Dialog();
        } else {
            if (shouHuoBuilder != null)
                shouHuoBuilder.hideDialog();
            shouHuoBuilder = new QuZhuangShouDialog.Builder(mContext);
            shouHuoBuilder.weightUnit(mBean.getWeightUnit()).setListener(new QuZhuangShouDialog.DialogClickListener() {
                @Override
                public void shangChuan(String aviBillPicType) {
                    bangDanOrHuiDan = aviBillPicType;
                    clickListener.shouHuoDan(shouHuoBuilder.getdialog().getWindow().getDecorView());
                }

                @Override
                public void queDing(String weight, String cheShu) {
                    shouWeight = weight;
                    mCheshu = cheShu;
                    showStatus90Dialog();
                }
            });

            shouHuoBuilder.create("90", mDeliveryRuleShowResponse, isChange).show();
            // Unlike status "30", the weight is prefilled only when the receipt weight flag is
            // "1".
            if (!TextUtils.isEmpty(mBean.getTakeDeliveryWeight()) && TextUtils.equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryWeightShowFlag(), "1")) {
                shouHuoBuilder.setWeight(StringUtils.strDeleteDecimalPoint(mBean.getTakeDeliveryWeight(), false));
            }
            if ("1".equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryPicShowFlag()) && mBean.getPicUrlList().size() > 0) {
                shouHuoBuilder.setPic(mBean.getPicUrlList().get(0));
            }
        }
    }

    /**
     * 确认取单弹框
     */
    private void showStatus20Dialog() {
        // Orders of from type "JK_U12" stop here with a toast and no request; this check sits only
        // on the confirmation path, not on the direct go2QuDan call in dealWithQuDan.
        if ("JK_U12".equals(mBean.getFromType())) {
            CommonUtil.showSingleToast("该调度单不可手动取单");
            return;
        }
        BasicDialog dialog = new BasicDialog(mContext);
        // Each of the four red fields shows "--" when empty, and the product description goes in
        // parentheses after the catalog name; for example a blank start plate renders as a red
        // "--" between "由" and "拉往".
        dialog.setMyContentHtml("确认取单", Html.fromHtml("您承运是" + "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter()) + "</font>" + "由" +
                "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate()) + "</font>" + "拉往" +
                "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getEndPlate()) ? "--" : mBean.getEndPlate()) + "</font>" + "的" +
                "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getCatalogName()) ? "--" : mBean.getCatalogName()) + "(" + (!TextUtils.isEmpty(mBean.getProdDesc()) ? mBean.getProdDesc() : "--") + ")" + "</font>，请确认运输信息是否正确，确认取单后不可撤销！"));
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // Logs the analytics event before sending the update.
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_takebill");
                go2QuDan();
            }
        });
        dialog.show();
    }

    /**
     * 确认装车弹框
     */
    private void showStatus30Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认装货？未实际装货前请不要确认装货！");
        // The cancel label sits on setPositiveButton and only dismisses; the confirm label on
        // setNegativeButton dismisses, logs the event and sends the update.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_loading");
                go2ZhuangChe();

            }
        });
        builder.create().show();
    }

    /**
     * 确认收货弹框
     */
    private void showStatus90Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认收货？收货人未确认收货前请不要按确认收货！");
        // Same button layout as the loading confirmation: the negative button carries the confirm
        // action.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_receivegoods");

                go2ShouHuo();

            }
        });
        builder.create().show();
    }

    /**
     * 取单(提货单号需要传到网络上)
     */
    private void go2QuDan() {
        // Sets the bill number when non-empty, then the order's delivery id and status "20", and
        // passes the request with its success message to the listener.
        if (!TextUtils.isEmpty(tiDanHao)) {
            requestUpdateStatus.setLoadingBillId(tiDanHao);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus("20");
        clickListener.upDateStatus(requestUpdateStatus, "已确认取单!");
    }

    /**
     * 装车
     */
    private void go2ZhuangChe() {
        // A dialog upload sets the picture type from bangDanOrHuiDan: "1" gives "1", "2" gives
        // "2", and any other non-empty value sets none.
        if (!TextUtils.isEmpty(bangDanOrHuiDan)) {

            if (TextUtils.equals(bangDanOrHuiDan, "1")) {//榜单
                requestUpdateStatus.setPicType("1");
            } else if (TextUtils.equals(bangDanOrHuiDan, "2")) {//回单
                requestUpdateStatus.setPicType("2");
            }
        } else {//未在弹框上传图片时用已有图片
            // With no dialog upload, the order's existing URLs are joined with commas and sent as
            // picture type "2"; business mode "1" uses the bd list, other modes the ordinary list.
            // Example: ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; an empty list sets no URL and no
            // type.
            String picUrl = "";
            if ("1".equals(mBean.getBusinessMode())) {
                if (mBean.getBdPicUrlList().size() > 0) {
                    for (int i = 0; i < mBean.getBdPicUrlList().size(); i++) {
                        if (i == mBean.getBdPicUrlList().size() - 1) {
                            picUrl += (String) mBean.getBdPicUrlList().get(i);
                        } else {
                            picUrl += (String) mBean.getBdPicUrlList().get(i) + ",";
                        }
                    }
                    requestUpdateStatus.setPicUrl(picUrl);
                    requestUpdateStatus.setPicType("2");
                }
            } else {
                if (mBean.getPicUrlList().size() > 0) {
                    for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                        if (i == mBean.getPicUrlList().size() - 1) {
                            picUrl += (String) mBean.getPicUrlList().get(i);
                        } else {
                            picUrl += (String) mBean.getPicUrlList().get(i) + ",";
                        }
                    }
                    requestUpdateStatus.setPicUrl(picUrl);
                    requestUpdateStatus.setPicType("2");
                }
            }
        }
        // The weight is sent only when the loading entry dialog supplied one.
        if (!TextUtils.isEmpty(zhuangWeight)) {
            requestUpdateStatus.setWeight(zhuangWeight);
        }
        // Here picUrl is the field from setDialogPic, not the local above, so an uploaded picture
        // name overrides the joined list.
        if (!TextUtils.isEmpty(picUrl)) {
            requestUpdateStatus.setPicUrl(picUrl);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus("30");
        clickListener.upDateStatus(requestUpdateStatus, "已确认装货!");
    }

    /**
     * Builds the status "90" request from the receipt dialog values and the order's pictures.
     */
    private void go2ShouHuo() {
        // Any dialog upload sets picture type "2", whichever type was chosen.
        if (!TextUtils.isEmpty(bangDanOrHuiDan)) {//收货
            requestUpdateStatus.setPicType("2");
        }
        if (!TextUtils.isEmpty(shouWeight)) {

            requestUpdateStatus.setWeight(shouWeight);
        }

        // When the order has ordinary pictures, their URLs are joined with commas as in
        // go2ZhuangChe and sent with type "2".
        if (mBean.getPicUrlList().size() > 0) {
            String picUrl = "";
            for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                if (i == mBean.getPicUrlList().size() - 1) {
                    picUrl += (String) mBean.getPicUrlList().get(i);
                } else {
                    picUrl += (String) mBean.getPicUrlList().get(i) + ",";
                }
            }
            requestUpdateStatus.setPicUrl(picUrl);
            requestUpdateStatus.setPicType("2");
        }

        // The field picUrl, when set by setDialogPic, replaces the joined list.
        if (!TextUtils.isEmpty(picUrl)) {
            requestUpdateStatus.setPicUrl(picUrl);
        }
        if (!TextUtils.isEmpty(mCheshu)) {
            // The car count is cut at its first dot, so "3.0" is sent as "3" while "3" is sent
            // unchanged.
            if (mCheshu.contains(".")) {
                requestUpdateStatus.setPlanCarNum(mCheshu.substring(0, mCheshu.indexOf(".")));
            } else {
                requestUpdateStatus.setPlanCarNum(mCheshu);
            }
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus("90");
        clickListener.upDateStatus(requestUpdateStatus, "已确认收货!");
    }

    /**
     * JK_U11 调度单且没有回单图片时，先提示上传回单，否则直接更新状态
     *
     * @param msg
     */
    private void checkCWisUploadPic(String msg) {
        if ("JK_U11".equals(mBean.getFromType()) && mBean.getPicUrlList().size() == 0) {//收货前上传回单
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            dialog.setMyContent("收货前请先上传回单");
            dialog.show();
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    clickListener.huiDanCW(requestUpdateStatus);
                }
            });
        } else {
            clickListener.upDateStatus(requestUpdateStatus, msg);
        }
    }

    /**
     * 给弹框上的图片赋值
     *
     * @param picName
     */
    public void setDialogPic(String picName) {
        // Keeps the full name for the next go2 request and shows the value returned by
        // StringUtils.subBeforeDotString in the open entry dialog; for statuses other than "30"
        // and "90" only the field changes. The builder for the current status must be non-null.
        picUrl = picName;
        String picPre = StringUtils.subBeforeDotString(picName);
        if (TextUtils.equals(mStatus, "30")) {
            zhuangCheBuilder.setPic(picPre);
        } else if (TextUtils.equals(mStatus, "90")) {
            shouHuoBuilder.setPic(picPre);
        }
    }

    /**
     * 显示提货单号
     * @param doubleStr
     */
    public void showTiDanHao(String doubleStr){
        // Only stores the value; it fills the bill number field the next time dealWithQuDan opens
        // its dialog and is sent by go2QuDan if non-empty.
        tiDanHao = doubleStr;

    }

    /**
     * Implemented by the caller: the two View methods receive the entry dialog's decor view when
     * upload is tapped, and upDateStatus receives the filled request with the message to show.
     */
    public interface ClickListener {
        void shouHuoDan(View view);

        void zhuangCheDan(View view);

        void upDateStatus(UpdateStatusRequest request, String text100);

        void huiDanCW(UpdateStatusRequest request);
    }

}
