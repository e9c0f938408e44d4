/*
 * Guides a driver through changing a dispatch order's status with a chain of dialogs. handleDialog
 * picks the chain from the status code ("20", "30" or "90"), the bean's business mode and its
 * truck flag. Values typed into earlier dialogs, such as the bill number, weight and picture URL,
 * are kept in fields so later steps can read them. Every chain ends by filling one shared
 * UpdateStatusRequest and handing it to the ClickListener, which performs the update or the
 * receipt upload. setDialogPic expects handleDialog to have already built the loading or receiving
 * dialog that it writes into.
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
import com.zallavik.tma.goods.widget.dialog.BaoFengQuDanDialog;
import com.zallavik.tma.goods.widget.dialog.BaoFengShouHuoDialog;
import com.zallavik.tma.goods.widget.dialog.BaoFengZhuangCheDialog;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.DDiaoDuWeightDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.ZongHengZhuangCheDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Holds per-order state between the dialog steps, so one instance follows one order at a time:
 * each handleDialog call overwrites the bean, context and request.
 */
public class DDialogCheckChangeOrderStatus2 {
    private Context mContext;
    private DDisPatchContent mBean;
    /**
     * The BaoFeng fields are filled by business-mode-1 dialogs and the ZongHeng fields by
     * truck-flag-1 dialogs; the update methods read them later.
     */
    private String baoFengTiDanHao, baoFengWeight, baoFengPicUrl, zongHengWeight, zongHengPicUrl;
    /**
     * Rebuilt on each handleDialog call; every later step mutates this same instance before
     * passing it to the listener.
     */
    private UpdateStatusRequest requestUpdateStatus;
    /**
     * 0 means the loading dialog asked for the receipt and 1 means the receiving dialog did;
     * setDialogPic reads it to pick which builder gets the returned picture.
     */
    private int bangDanOrHuiDan = 0;//这个变量用来区分装车和收货哪个弹窗点击的上传回单
    /**
     * These builders are kept so a previous dialog can be hidden before a new one replaces it, and
     * so setDialogPic can reach the open dialog.
     */
    private BaoFengZhuangCheDialog.Builder builderBaoFengZhuangChe;
    private BaoFengShouHuoDialog.Builder builderBaoFengShouHuo;
    private ZongHengZhuangCheDialog.Builder builderZongHengZhuangChe;
    /**
     * Every path ends in a call on this listener, so it must be set before any dialog button is
     * pressed.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each status branch tests the same string, so at most one runs; any code other than "20",
     * "30" or "90" shows nothing.
     */
    public void handleDialog(String status, DDisPatchContent bean, Context mContext) {
        mBean = bean;
        this.mContext = mContext;
        requestUpdateStatus = new UpdateStatusRequest();
        //取单逻辑
        if ("20".equals(status)) {
            //司机取单
            if ("1".equals(mBean.getBusinessMode())) {
                //业务模式为1时，先弹出提单号弹窗
                BaoFengQuDanDialog.Builder builder = new BaoFengQuDanDialog.Builder(mContext);
                // The entered bill number is stored first so that updateBaoFengDispatchStatus can
                // send it after the confirm dialog.
                builder.setListener(new BaoFengQuDanDialog.DialogClickListener() {
                    @Override
                    public void queDing(String tidanhao) {
                        baoFengTiDanHao = tidanhao;
                        showStatus10Dialog();
                    }
                });
                builder.setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                showStatus10Dialog();//其他情况，直接弹出状态改变确认框
            }
        }
        //装车逻辑
        if ("30".equals(status)) {
            //业务模式为1时的装车提示
            if ("1".equals(mBean.getBusinessMode())) {
                // Hides the earlier loading dialog before its builder is replaced, so setDialogPic
                // never targets a dialog that is no longer referenced.
                if (builderBaoFengZhuangChe != null) {
                    builderBaoFengZhuangChe.hideDialog();
                }
                builderBaoFengZhuangChe = new BaoFengZhuangCheDialog.Builder(mContext);
                builderBaoFengZhuangChe
                        .weightUnit(mBean.getWeightUnit())
                        .setListener(new BaoFengZhuangCheDialog.DialogClickListener() {
                            @Override
                            public void queDing(String weight) {
                                baoFengWeight = weight;
                                showStatus20Dialog();
                            }

                            @Override
                            public void shangChuanHuiDan() {
                                //司机上传回单
                                bangDanOrHuiDan = 0;
                                // Sends the open dialog's window decor view to the listener;
                                // bangDanOrHuiDan is set to 0 first so the returned picture goes
                                // to this loading dialog.
                                clickListener.huiDanBaoFeng(builderBaoFengZhuangChe.getdialog().getWindow().getDecorView());
                            }
                        });
                builderBaoFengZhuangChe.setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderBaoFengZhuangChe.create().show();
            } else {
                //其他情况，还要判断truckFlag
                if ("1".equals(mBean.getTruckFlag())) {
                    if (builderZongHengZhuangChe != null) {
                        builderZongHengZhuangChe.hideDialog();
                    }
                    //truckFlag为1时的装车提醒
                    builderZongHengZhuangChe = new ZongHengZhuangCheDialog.Builder(mContext);
                    builderZongHengZhuangChe
                            .weightUnit(mBean.getWeightUnit())
                            .setListener(new ZongHengZhuangCheDialog.DialogClickListener() {
                                @Override
                                public void queDing(String weight) {
                                    zongHengWeight = weight;
                                    showStatus20Dialog();
                                }

                                @Override
                                public void shangChuanHuiDan() {
                                    // Unlike the BaoFeng dialogs, this one does not touch
                                    // bangDanOrHuiDan, because setDialogPic routes truck-flag
                                    // pictures by truckFlag alone.
                                    clickListener.huiDanZongHeng(builderZongHengZhuangChe.getdialog().getWindow().getDecorView());
                                }
                            });
                    builderZongHengZhuangChe.setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builderZongHengZhuangChe.create().show();
                    // Reset before prefill so a URL from an earlier order is not sent; with list
                    // ["a","b"] the dialog shows "a", and an empty list leaves it null.
                    zongHengPicUrl = null;
                    if (mBean.getPicUrlList().size() > 0) {
                        zongHengPicUrl = mBean.getPicUrlList().get(0);
                        builderZongHengZhuangChe.setPic(zongHengPicUrl);
                    }
                } else {
                    //其他情况，直接弹出状态改变确认框
                    showStatus20Dialog();
                }
            }
        }
        //收货逻辑
        if ("90".equals(status)) {
            if ("1".equals(mBean.getBusinessMode())) {
                //业务模式为1时，需要司机确认下货重量
                if (builderBaoFengShouHuo != null) {
                    builderBaoFengShouHuo.hideDialog();
                }
                builderBaoFengShouHuo = new BaoFengShouHuoDialog.Builder(mContext);
                // Cleared before the receiving dialog so a picture uploaded for an earlier step is
                // not sent with this receipt.
                baoFengPicUrl = null;
                builderBaoFengShouHuo
                        .weightUnit(mBean.getWeightUnit())
                        .setListener(new BaoFengShouHuoDialog.DialogClickListener() {
                            @Override
                            public void queDing(String weight) {
                                baoFengWeight = weight;
                                showStatus30Dialog();
                            }

                            @Override
                            public void shangChuanHuiDan() {
                                //司机上传回单
                                bangDanOrHuiDan = 1;
                                clickListener.huiDanBaoFeng(builderBaoFengShouHuo.getdialog().getWindow().getDecorView());
                            }
                        });
                builderBaoFengShouHuo.setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderBaoFengShouHuo.create().show();
            } else {
                //其他情况，直接弹出状态改变确认框
                showStatus30Dialog();
            }
        }
    }

    /**
     * Orders whose source is "JK_U12" stop here with a toast; all others get a summary dialog
     * whose agree button routes by business mode.
     */
    private void showStatus10Dialog() {
        //该来源的调度单不能手动取单
        if ("JK_U12".equals(mBean.getFromType())) {
            CommonUtil.showSingleToast("该调度单不可手动取单");
            return;
        }
        BasicDialog dialog = new BasicDialog(mContext);
        // Any empty field is shown as "--", and each value is wrapped in a red font tag so it
        // stands out in the sentence.
        dialog.setMyContentHtml("确认取单", Html.fromHtml("您承运是<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter()) + "</font>由" +
                "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate()) + "</font>拉往<font color=\"#f05252\">" +
                (TextUtils.isEmpty(mBean.getEndPlate()) ? "--" : mBean.getEndPlate()) + "</font>的<font color=\"#f05252\">"
                + (TextUtils.isEmpty(mBean.getCatalogName()) ? "--" : mBean.getCatalogName()) + "("
                + (TextUtils.isEmpty(mBean.getProdDesc()) ? "--" : mBean.getProdDesc()) + ")" + "</font>，" + "请确认运输信息是否正确，确认取单后不可撤销！"));
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                if ("1".equals(mBean.getBusinessMode())) {
                    // Business mode 1 sends the bill number captured earlier; other modes go
                    // through checkWeightDialog, which may ask for a weight.
                    updateBaoFengDispatchStatus("20", "已确认取单!");
                } else {
                    checkWeightDialog("20", "已确认取单!");
                }
                //司机取单对应的友盟上报
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_takebill");
            }
        });
        dialog.show();
    }

    /**
     * On confirm, routes business mode 1 to the BaoFeng update, truck flag 1 to the ZongHeng
     * update, and anything else to checkWeightDialog.
     */
    private void showStatus20Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认装货？未实际装货前请不要确认装货！");
        // The positive button is labelled cancel and only dismisses; the negative button below
        // carries the confirm action.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if ("1".equals(mBean.getBusinessMode())) {
                    updateBaoFengDispatchStatus("30", "已确认装货!");
                } else {
                    if("1".equals(mBean.getTruckFlag())){
                        updateZongHengDispatchStatus("30","已确认装货!");
                    }else {
                        checkWeightDialog("30", "已确认装货!!");
                    }
                }
                //司机装货对应的友盟上报
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_loading");
            }
        });
        builder.create().show();
    }

    /**
     * Same layout as the loading confirmation, but with no truck-flag branch: business mode 1 or
     * checkWeightDialog.
     */
    private void showStatus30Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认收货？收货人未确认收货前请不要按确认收货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if ("1".equals(mBean.getBusinessMode())) {
                    updateBaoFengDispatchStatus("90", "已确认收货!");
                } else {
                    checkWeightDialog("90", "已确认收货!");
                }
                //司机收货对应的友盟上报
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_receivegoods");
            }
        });
        builder.create().show();
    }

    /**
     * 更新业务模式为1的调度单状态
     *
     * @param status  状态码
     * @param tishiYu 提示语
     */
    private void updateBaoFengDispatchStatus(String status, String tishiYu) {
        //这边更新调度单 装车的时候要加图片
        if ("20".equals(status)) {
            // Only the pickup step carries the bill number; loading and receiving carry a picture
            // instead.
            requestUpdateStatus.setLoadingBillId(baoFengTiDanHao);
        }
        if ("30".equals(status)) {//装车
            // Picture type "1" marks a loading picture and "2" marks a receiving picture; both
            // take the URL last passed to setDialogPic.
            requestUpdateStatus.setPicType("1");
            requestUpdateStatus.setPicUrl(baoFengPicUrl);
        }
        if ("90".equals(status)) {//收货
            requestUpdateStatus.setPicType("2");
            requestUpdateStatus.setPicUrl(baoFengPicUrl);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        // The weight comes from whichever BaoFeng dialog confirmed last, so pickup sends whatever
        // value the field already holds.
        requestUpdateStatus.setWeight(baoFengWeight);
        requestUpdateStatus.setStatus(status);
        clickListener.upDateStatus(requestUpdateStatus, tishiYu);
    }

    /**
     * 更新truckFlag为1的调度单状态
     *
     * @param status  状态码
     * @param tishiYu 提示语
     */
    private void updateZongHengDispatchStatus(String status, String tishiYu) {
        // This path tags its loading picture as type "2", with the URL either prefilled from the
        // bean or set by setDialogPic.
        if ("30".equals(status)) {//装车
            requestUpdateStatus.setPicType("2");
            requestUpdateStatus.setPicUrl(zongHengPicUrl);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setWeight(zongHengWeight);
        requestUpdateStatus.setStatus(status);
        clickListener.upDateStatus(requestUpdateStatus, tishiYu);
    }

    /**
     * 更改调度单状态，来源为PT的装货和收货要先填写重量
     */
    private void checkWeightDialog(final String status, final String tishiYu) {
        // With no bean the request is never sent and no dialog appears.
        if (mBean == null) {
            return;
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus(status);

        //保存图片数据
        if (mBean.getPicUrlList().size() > 0) {
            String pics = "";
            for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                if (i == mBean.getPicUrlList().size() - 1) {
                    pics += mBean.getPicUrlList().get(i);
                } else {
                    pics += mBean.getPicUrlList().get(i) + ",";
                }
            }
            requestUpdateStatus.setPicUrl(pics);
        }
        // Only orders from source "PT" ask for a weight, at loading with mode 0 and at receiving
        // with mode 1; the entered weight is stored before the receipt check.
        if ("30".equals(status) && "PT".equals(mBean.getFromType())) {//装货
            DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
            dialog.show(mContext, 0, "0");
            dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    requestUpdateStatus.setWeight(weight);
                    checkCWisUploadPic(status, tishiYu);
                }
            });
        } else if ("90".equals(status) && "PT".equals(mBean.getFromType())) {//收货
            DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
            dialog.show(mContext, 1, "0");
            dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    requestUpdateStatus.setWeight(weight);
                    checkCWisUploadPic(status, tishiYu);
                }
            });
        } else {
            // Other sources and statuses skip the weight prompt and go straight to the receipt
            // check.
            checkCWisUploadPic(status, tishiYu);
        }
    }

    /**
     * 收货前判断是否已上传回单
     */
    private void checkCWisUploadPic(final String status, final String tishiYu) {
        // A receipt for source "JK_U11" with no pictures is blocked: the prompt's agree button
        // passes the pending request to huiDanCW instead of submitting it.
        if ("90".equals(status) && "JK_U11".equals(mBean.getFromType()) && mBean.getPicUrlList().size() == 0) {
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
            // Every other case submits the request as built so far.
            clickListener.upDateStatus(requestUpdateStatus, tishiYu);
        }
    }

    /**
     * 设置dialog的图片
     *
     * @param url
     */
    public void setDialogPic(String url) {
        // In business mode 1 the URL is stored for the next update and shown on the loading or
        // receiving dialog, chosen by bangDanOrHuiDan.
        if ("1".equals(mBean.getBusinessMode())) {
            baoFengPicUrl = url;
            if (bangDanOrHuiDan == 0) {
                builderBaoFengZhuangChe.setPic(url);
            } else {
                builderBaoFengShouHuo.setPic(url);
            }
        } else {
            // With truck flag 1 the URL replaces the prefilled picture; in other modes the call
            // does nothing.
            if("1".equals(mBean.getTruckFlag())){
                zongHengPicUrl = url;
                builderZongHengZhuangChe.setPic(url);
            }
        }
    }

    /**
     * Implemented by the caller: upDateStatus submits the request with its message, the two huiDan
     * view methods start a receipt upload for the open dialog, and huiDanCW gets a request held
     * back for a missing receipt.
     */
    public interface ClickListener {
        void upDateStatus(UpdateStatusRequest requestUpdateStatus, String tishiYu);

        void huiDanBaoFeng(View mView);

        void huiDanZongHeng(View mView);

        void huiDanCW(UpdateStatusRequest request);
    }
}
