/*
 * Drives the driver's order screens end to end on Robolectric: each test logs in as the driver,
 * opens the home screen's order tab or an order's detail, acts through taps, swipes, dialogs and
 * activity results, then checks both the screen and the backend's stored state (`backend.state`).
 * Helpers at the end do the finding and acting: `orders`, `list`, `row` and `ids` locate rows by
 * order id. `standAt` feeds a place to the location service. `pickPicture` answers the gallery
 * with a JPEG written to the app's files. The `@Before` and `@After` methods reset statics and the
 * stored location, because every test runs in the same JVM.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.dalvavex.sdk.live.widget.LiveActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DBaoFengBoHuiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DBoHuiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DDDChangeBankCardLIveActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DYunFeiDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DYunFei_yufu_DetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DispatchMapActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.IsTrantporttingActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.OrderSelectActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.QRActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.YiChangShangBaoActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.YunShuXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.fragment.AllOrderFragment;
import com.zallavik.tma.goods.ui.dirverui.orderlist.fragment.DaiZhiFuOrderFragment;
import com.zallavik.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;
import com.zallavik.tma.goods.ui.dirverui.orderlist.fragment.YiShouHuoOrderFragment;
import com.zallavik.tma.goods.ui.dirverui.orderlist.fragment.YunShuZhongOrderFragment;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.YunShuHeTongActivity;
import com.zallavik.tma.goods.utils.choosePhoto.GalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import cc.shinichi.library.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The driver's order tab (调度单), run from the app's start
 * against the backend stand-in: driver 13800000001's orders are seeded in freight.json and
 * orders.json (41001-41005: BaoFeng, anti-crossing and receipt cases).
 */
public class OrderJobsTest extends AppTest {

    /**
     * Walks the 全部 tab through paging and refresh, then checks that each other tab lists only
     * orders whose stored status fits that tab.
     */
    @Test
    public void orderListShowsTheOrdersOfEachStatusTab() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        // The first page holds 10 rows; after the scroll to the end the count reaches 15, so the
        // next page brought 5 more.
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        assertEquals("待取单", text(row(all, "40001"), R.id.tv_status_dis));
        // the next page comes when the list is scrolled to its end
        swipe(all, -600);
        waitFor(() -> all.getAdapter().getItemCount() == 15);
        // a pull from the top fetches the first page again, as it now stands
        order("40001").addProperty("valStatus", "00");
        swipe(all, 600);
        // Both conditions are awaited together: a count of 10 alone would also hold before the new
        // page arrives, with the old text still in the row.
        waitFor(() -> all.getAdapter().getItemCount() == 10 && "已取消".equals(text(row(all, "40001"), R.id.tv_status_dis)));
        // back as seeded: the other tabs' lists may have been loaded before the change
        order("40001").addProperty("valStatus", "10");

        tab(home, "运输中");
        RecyclerView transit = list(home, YunShuZhongOrderFragment.class);
        waitFor(() -> transit.getAdapter().getItemCount() > 0);
        // The status is matched as a substring of the space-separated codes that this tab accepts.
        for (String id : ids(transit)) {
            assertTrue(id, "10 20 30".contains(status(id)));
        }
        tab(home, "已收货");
        RecyclerView received = list(home, YiShouHuoOrderFragment.class);
        waitFor(() -> received.getAdapter().getItemCount() > 0);
        for (String id : ids(received)) {
            assertEquals(id, "90", status(id));
        }
        tab(home, "待支付");
        RecyclerView toPay = list(home, DaiZhiFuOrderFragment.class);
        // The 待支付 tab is expected to hold exactly one order.
        waitFor(() -> ids(toPay).equals(Collections.singletonList("40006")));
        assertEquals("待支付", text(row(toPay, 0), R.id.tv_status_dis));
    }

    /**
     * Makes every list request fail after the first page and checks that the page number does not
     * move past the failed page.
     */
    @Test
    public void aFailedLoadMoreKeepsTheRowsAndAsksForThatPageAgain() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        // from now on every list call fails, naming its page; the pages the 全部 tab asks for are kept
        List<Integer> pages = Collections.synchronizedList(new ArrayList<>());
        // The handler replaces the list endpoint for the rest of the test, so every tab's requests
        // now fail, not only this one's.
        backend.ref("pro/business/delivery/search", c -> {
            // Pages are counted from zero here: the request for page 1 produces the message 第2页.
            // Only requests with status "0", those of the 全部 tab, are recorded.
            if ("0".equals(c.str("status"))) pages.add(c.num("page", 0));
            throw new BackendServer.Fail("第" + (c.num("page", 0) + 1) + "页加载失败");
        });
        swipe(all, -600);
        waitForToast("第2页加载失败");
        // The failed page adds nothing and removes nothing: the 10 rows of the first page stay.
        assertEquals(10, all.getAdapter().getItemCount());
        swipe(all, -600);
        waitForToast("第2页加载失败");
        // Both swipes asked for page 1, so a failure does not advance the page counter.
        assertEquals(Arrays.asList(1, 1), pages);
    }

    /**
     * Applies the filter screen on two tabs and checks the exact rows and their order after each
     * filter.
     */
    @Test
    public void filterOrdersByStatusAndNumberOnTheTabShown() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        // The tap starts the filter screen; `idle()` lets the start happen before `next` picks up
        // that activity.
        home.findViewById(R.id.ll_select).performClick();
        idle();
        OrderSelectActivity filter = next(OrderSelectActivity.class);
        click(filter, R.id.ll_order_status);
        clickText(filter, "待收货");
        assertEquals("待收货", text(filter, R.id.tv_order_status));
        click(filter, R.id.tv_ddd_sure);
        assertTrue(filter.isFinishing());
        // With the 待收货 status chosen, only these three orders remain, in this order.
        waitForIds(all, "41001", "40004", "41003");

        // on the 运输中 tab a filter without a status still keeps to orders on the way (the tab's own status)
        tab(home, "运输中");
        RecyclerView transit = list(home, YunShuZhongOrderFragment.class);
        // The 运输中 tab starts with 7 rows, before any filter is applied.
        waitFor(() -> transit.getAdapter().getItemCount() == 7);
        home.findViewById(R.id.ll_select).performClick();
        idle();
        filter = next(OrderSelectActivity.class);
        type(filter, R.id.et_weituo_ren, "赵经理");
        click(filter, R.id.tv_ddd_sure);
        // Only the name was typed, yet the result keeps to the tab's own status: 3 of the 7 rows
        // match.
        waitForIds(transit, "40001", "41002", "40002");

        // on 全部 again (the tab switch clears the filters): a typed 目的地, then only a 归属公司
        tab(home, "全部");
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        home.findViewById(R.id.ll_select).performClick();
        idle();
        filter = next(OrderSelectActivity.class);
        click(filter, R.id.ll_end_address);
        type(filter, R.id.et_screen_address, "湖北");
        click(filter, R.id.tv_screen_address);
        assertEquals("湖北", text(filter, R.id.tv_end_address));
        click(filter, R.id.tv_ddd_sure);
        waitForIds(all, "40001", "41002", "40002", "41004", "41005", "40009", "40005", "40006", "40013", "40007");
        home.findViewById(R.id.ll_select).performClick();
        idle();
        filter = next(OrderSelectActivity.class);
        // Resetting first clears the earlier 目的地 choice, so that only the company filter applies.
        click(filter, R.id.tv_ddd_reset);
        openPane(filter, R.id.ll_company, R.id.rv_screen_name);
        tap(view(filter, R.id.rv_screen_name), "济钢物流贸易有限公司");
        assertEquals("济钢物流贸易有限公司", text(filter, R.id.tv_company));
        click(filter, R.id.tv_ddd_sure);
        // Only two orders belong to the chosen company.
        waitForIds(all, "40003", "41001");
    }

    /**
     * Checks the detail of a waiting order: status text, loading place, source number, the blocks
     * shown for that status, and the card's last digits.
     */
    @Test
    public void orderDetailShowsStatusPlacesQueueAndCard() {
        DispatchListDetailActivity d = detail("40001");
        assertEquals("待取单", text(d, R.id.tv_status_dis));
        assertEquals("河南省郑州市新密市超化镇恒通煤矿2号煤场", text(d, R.id.tv_start_plate));
        assertEquals("货源单号：HY2026120100001", text(d, R.id.tv_huoyuandan_num));
        assertTrue(view(d, R.id.ll_status_10).isShown());
        assertTrue(view(d, R.id.ll_paidui1).isShown());
        // Only the tail is compared, since the rest of the card number may be masked on screen.
        assertTrue(text(d, R.id.tv_dangqianshoukuanka).endsWith("0018"));
    }

    /**
     * Confirms pickup from a list row and checks that the stored status moves from its seeded
     * value to "20" and that the row text follows.
     */
    @Test
    public void confirmPickupFromTheList() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        click(row(all, "40001"), R.id.ll_querenqudan);
        // `dialogHolding` finds the dialog showing that text; `tv_agree` is its confirming button.
        dialogHolding("确认取单").findViewById(R.id.tv_agree).performClick();
        waitForToast("已确认取单!");
        assertEquals("20", status("40001"));
        waitFor(() -> "待装货".equals(text(row(all, "40001"), R.id.tv_status_dis)));
    }

    /**
     * For a BaoFeng order the pickup form first requires a bill number, and the number entered is
     * stored on the order.
     */
    @Test
    public void pickupOfABaoFengOrderAsksForTheBillNumber() {
        DispatchListDetailActivity d = detail("41002");
        click(d, R.id.tv_ensure_order);
        Dialog form = dialogHolding("确认取单");
        form.findViewById(R.id.tv_queren).performClick();
        idle();
        // An empty form is refused with a toast, and the order keeps status "10".
        assertEquals("请输入提货单号", toast());
        assertEquals("10", status("41002"));
        ((EditText) form.findViewById(R.id.et_input)).setText("TD88001");
        form.findViewById(R.id.tv_queren).performClick();
        idle();
        // A valid number leads to a second dialog with the same title, and that dialog makes the
        // request.
        dialogHolding("确认取单").findViewById(R.id.tv_agree).performClick();
        waitForToast("已确认取单!");
        assertEquals("20", status("41002"));
        assertEquals("TD88001", order("41002").get("loadingBillId").getAsString());
        waitFor(() -> "待装货".equals(text(d, R.id.tv_status_dis)));
    }

    /**
     * Loading needs both a weight and a photo. The photo goes through the upload screen, and its
     * thumbnail must appear on the form before the weight is entered.
     */
    @Test
    public void confirmLoadingWithWeightAndPhoto() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        click(row(all, "40002"), R.id.ll_querenzhuanghuo);
        Dialog form = dialogHolding("确认装车");
        // Submitting before anything is filled in shows the weight prompt first.
        form.findViewById(R.id.tv_queren).performClick();
        idle();
        assertEquals("请输入装车重量", toast());
        form.findViewById(R.id.ll_shangchuan).performClick();
        idle();
        ShangChuanHuiDaiActivity upload = next(ShangChuanHuiDaiActivity.class);
        pickPicture(upload);
        click(upload, R.id.btn_commit);
        waitFor(upload::isFinishing);
        // The form shows its thumbnail only after the upload screen has finished.
        waitFor(() -> form.findViewById(R.id.iv_pic).isShown());
        ((EditText) form.findViewById(R.id.et_input)).setText("32.6");
        form.findViewById(R.id.tv_queren).performClick();
        idle();
        // On this warning dialog `tv_simple_negative` is the button that goes on with the loading.
        dialogHolding("确认装货？未实际装货前请不要确认装货！").findViewById(R.id.tv_simple_negative).performClick();
        waitForToast("已确认装货!");
        assertEquals("30", status("40002"));
        // Weights are stored exactly as typed, as strings.
        assertEquals("32.6", order("40002").get("truckLoadingWeight").getAsString());
        List<String> photos = pictures("40002", "picUrlList");
        assertEquals(1, photos.size());
        // The stored photo path must be a key of the backend's file map, meaning the file was
        // really uploaded.
        assertTrue(backend.state.files.containsKey(photos.get(0)));
        waitFor(() -> "待收货".equals(text(row(all, "40002"), R.id.tv_status_dis)));
    }

    /**
     * Receipt checks its inputs in order: with the weight typed but no photo it asks for the
     * receipt photo first. After upload it needs two more dialogs.
     */
    @Test
    public void confirmReceiptWithWeightAndReceiptPhoto() {
        DispatchListDetailActivity d = detail("40004");
        click(d, R.id.tv_ensure_order_30);
        Dialog form = dialogHolding("确认收货");
        ((EditText) form.findViewById(R.id.et_input)).setText("34.7");
        form.findViewById(R.id.tv_queren).performClick();
        idle();
        assertEquals("请上传收货回单", toast());
        form.findViewById(R.id.ll_shangchuan).performClick();
        idle();
        ShangChuanHuiDaiActivity upload = next(ShangChuanHuiDaiActivity.class);
        pickPicture(upload);
        click(upload, R.id.btn_commit);
        waitFor(upload::isFinishing);
        form.findViewById(R.id.tv_queren).performClick();
        idle();
        // The warning dialog goes on through its negative-styled button, as in loading.
        dialogHolding("确认收货？收货人未确认收货前请不要按确认收货！").findViewById(R.id.tv_simple_negative).performClick();
        // The success dialog has its own button, `tv_queding`; status "90" is asserted after it.
        dialogHolding("收货成功").findViewById(R.id.tv_queding).performClick();
        idle();
        assertEquals("90", status("40004"));
        assertEquals("34.7", order("40004").get("takeDeliveryWeight").getAsString());
        assertEquals(1, pictures("40004", "picUrlList").size());
        waitFor(() -> "已收货".equals(text(d, R.id.tv_status_dis)));
    }

    /**
     * An anti-crossing order's receipt opens only when the phone's district matches the
     * destination district.
     */
    @Test
    public void receiptOfAnAntiCrossingOrderOnlyAtTheDestinationDistrict() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        // This place lies in a district other than the order's destination, so the tap is refused
        // with a toast.
        standAt(30.56, 104.27, "龙泉驿区");
        click(row(all, "41003"), R.id.ll_querenshouhuo);
        assertEquals("请在收货地确认收货！", toast());
        standAt(29.72, 106.63, "渝北区");
        click(row(all, "41003"), R.id.ll_querenshouhuo);
        // Only the dialog's appearance is checked; it is never confirmed, so the status stays
        // "30".
        dialogHolding("确认收货");
        assertEquals("30", status("41003"));
    }

    /**
     * Uploads a receipt photo for a received order, replaces it, then opens a BaoFeng order's
     * weighbridge slip from the detail.
     */
    @Test
    public void uploadThenReplaceReceiptPhotosAndViewThem() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        View received = row(all, "41004");
        // A row without photos offers 上传回单; after the upload it offers 查看回单.
        assertEquals("上传回单", text(received, R.id.tv_huidan_or_yunfei));
        click(received, R.id.ll_huidan_or_yunfei);
        ShangChuanHuiDaiActivity upload = next(ShangChuanHuiDaiActivity.class);
        assertEquals("上传回单", text(upload, R.id.tv_title));
        click(upload, R.id.btn_commit);
        assertEquals("至少要上传一张回单！", toast());
        // a photo the camera left empty fails to upload, alone and then beside a good one; taken
        // out again, the good one is stored on the next try
        View commit = view(upload, R.id.btn_commit);
        // An empty byte array makes a photo file whose upload fails; each failed try is waited out
        // until the button is enabled again and the progress dialog is gone.
        pickPicture(upload, new byte[0]);
        click(upload, R.id.btn_commit);
        waitFor(() -> commit.isEnabled() && !ShadowDialog.getLatestDialog().isShowing());
        pickPicture(upload);
        click(upload, R.id.btn_commit);
        waitFor(() -> commit.isEnabled() && !ShadowDialog.getLatestDialog().isShowing());
        // Removes the empty photo, which sits at position 0, leaving only the good one for the
        // next commit.
        row(view(upload, R.id.rv), 0).findViewById(R.id.iv_delete).performClick();
        idle();
        click(upload, R.id.btn_commit);
        // The confirmation counts the changes: here one photo added and none removed.
        dialogHolding("你增加了1张图片").findViewById(R.id.tv_agree).performClick();
        idle();
        List<String> first = pictures("41004", "picUrlList");
        assertEquals(1, first.size());

        // the row now offers the photos; opening them again allows replacing one
        waitFor(() -> "查看回单".equals(text(row(all, "41004"), R.id.tv_huidan_or_yunfei)));
        click(row(all, "41004"), R.id.ll_huidan_or_yunfei);
        upload = next(ShangChuanHuiDaiActivity.class);
        // Opening existing photos changes the title, and the commit dialog then counts both one
        // removal and one addition.
        assertEquals("重新上传回单", text(upload, R.id.tv_title));
        RecyclerView grid = view(upload, R.id.rv);
        row(grid, 0).findViewById(R.id.iv_delete).performClick();
        idle();
        pickPicture(upload);
        click(upload, R.id.btn_commit);
        dialogHolding("你增加了1张图片，删除了1张图片").findViewById(R.id.tv_agree).performClick();
        idle();
        List<String> now = pictures("41004", "picUrlList");
        assertEquals(1, now.size());
        // The single stored path differs from the first one, so the photo was replaced rather than
        // kept.
        assertNotEquals(first, now);

        // the weighbridge slip of a BaoFeng order is viewed from its detail
        DispatchListDetailActivity d = openDetail(home, all, "41001");
        click(d, R.id.tv_chakanbangdan);
        Intent preview = started();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets its image list under the library's extra key; the URL is the backend's
        // file domain joined to the seeded slip path.
        assertEquals(backend.state.ossDomain + "seed/bd41001.jpg",
                preview.getStringArrayListExtra("cc.shinichi.library.images").get(0));
    }

    /**
     * If the rule lookup fails, the upload button still shows, but a tap on it is refused.
     */
    @Test
    public void receiptUploadIsRefusedWhileTheRulesAreUnknown() {
        backend.ref("pro/business/delivery/getDeliveryRuleShow", c -> {
            throw new BackendServer.Fail("规则查询失败");
        });
        DispatchListDetailActivity d = detail("41004");
        waitForToast("规则查询失败");
        // The button is visible even though the rules never arrived; the refusal happens on the
        // tap.
        assertTrue(view(d, R.id.tv_shangchuanhuidan).isShown());
        click(d, R.id.tv_shangchuanhuidan);
        waitForToast("不可上传回单！");
    }

    /**
     * Edits the receipt weight, the loading weight and the car count of a received order on its
     * detail, checking the stored values after each edit.
     */
    @Test
    public void correctWeightsAndCarCountOfAReceivedOrder() {
        DispatchListDetailActivity d = detail("41004");
        waitFor(() -> view(d, R.id.ll_weight_shouhuo).isShown() && view(d, R.id.ll_shouhuo_cheshu).isShown());
        // Clearing the field and saving gives the empty-weight toast; nothing is sent.
        type(d, R.id.et_weight_shouhuo, "");
        click(d, R.id.tv_weight_change_shouhuo);
        assertEquals("请输入收货重量", toast());
        type(d, R.id.et_weight_shouhuo, "31.5");
        click(d, R.id.tv_weight_change_shouhuo);
        // The toast is awaited after the stored value, so both the request and its answer have
        // happened.
        waitFor(() -> "31.5".equals(order("41004").get("takeDeliveryWeight").getAsString()));
        waitForToast("修改成功");
        type(d, R.id.et_weight_zhuangche, "32.3");
        click(d, R.id.tv_weight_change_zhuangche);
        waitFor(() -> "32.3".equals(order("41004").get("truckLoadingWeight").getAsString()));
        type(d, R.id.et_shouhuo_cheshu, "3");
        click(d, R.id.tv_shouhuo_change_cheshu);
        waitFor(() -> "3".equals(order("41004").get("planCarNum").getAsString()));
        // The button label goes back to 修改 once the car count is saved.
        waitFor(() -> "修改".equals(text(d, R.id.tv_shouhuo_change_cheshu)));
    }

    /**
     * The BaoFeng check from the list sends the bill number unchanged. The detail then lets it be
     * edited, unless the order has already been signed for.
     */
    @Test
    public void correctTheBillNumberOfABaoFengOrderUnlessRejected() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        // 提单校验 from the list sends the bill number and weights as they stand
        click(row(all, "41001"), R.id.ll_baofengjicheng);
        waitForToast("修改成功");
        DispatchListDetailActivity d = openDetail(home, all, "41001");
        // The number shown before the edit is the one that was seeded.
        assertEquals("TD2026120141001", text(d, R.id.tv_tihuodanhao));
        click(d, R.id.tv_xiugai_tihuodanhao);
        Dialog form = dialogHolding("提货单号修改");
        // `find` searches the dialog's views for the exact text showing the old number.
        assertTrue(find(form.getWindow().getDecorView(), "修改前：TD2026120141001") != null);
        ((EditText) form.findViewById(R.id.et_input)).setText("TD2026120141009");
        form.findViewById(R.id.tv_queren).performClick();
        waitFor(() -> "TD2026120141009".equals(order("41001").get("loadingBillId").getAsString()));
        waitFor(() -> "TD2026120141009".equals(text(d, R.id.tv_tihuodanhao)));

        // The first detail is closed, so that `next` finds the second detail opened.
        d.finish();
        DispatchListDetailActivity rejected = openDetail(home, all, "41005");
        click(rejected, R.id.tv_xiugai_tihuodanhao);
        // The refusal comes as a toast when the edit button is tapped; no form opens.
        assertEquals("嘉远已将订单签收，您不可修改", toast());
    }

    /**
     * A rejected order opens the edit screen, which shows the reason and the current weight.
     * Saving resets the sign state and stores the new weight.
     */
    @Test
    public void editARejectedOrdersWeights() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        View rejected = row(all, "40009");
        assertEquals("修改信息", text(rejected, R.id.tv_huidan_or_yunfei));
        click(rejected, R.id.ll_huidan_or_yunfei);
        DBoHuiActivity edit = next(DBoHuiActivity.class);
        assertEquals("收货重量与磅单不符，请核对后重新上传回单", text(edit, R.id.tv_reason));
        // The field starts with the order's stored receipt weight.
        assertEquals("30.1", text(edit, R.id.et_weight_shouhuo));
        type(edit, R.id.et_weight_shouhuo, "");
        // `tap` sends real touch events instead of `performClick`, so a disabled button would not
        // react.
        tap(view(edit, R.id.tv_save));
        assertEquals("收货重量不能为空", toast());
        type(edit, R.id.et_weight_shouhuo, "32.35");
        tap(view(edit, R.id.tv_save));
        dialogHolding("修改成功").findViewById(R.id.tv_agree).performClick();
        idle();
        assertTrue(edit.isFinishing());
        // After a successful save `signStatus` reads "0", and the row offers the photos again.
        assertEquals("0", order("40009").get("signStatus").getAsString());
        assertEquals("32.35", order("40009").get("takeDeliveryWeight").getAsString());
        waitFor(() -> "查看回单".equals(text(row(all, "40009"), R.id.tv_huidan_or_yunfei)));
    }

    /**
     * A rejected BaoFeng order gets a new slip, picked from the album. Only the slip list is
     * replaced; the receipt photos stay as they were.
     */
    @Test
    public void editARejectedBaoFengOrderWithANewSlip() {
        DispatchListDetailActivity d = detail("41005");
        assertEquals("磅单不清晰，请重新上传", text(d, R.id.tv_reason));
        click(d, R.id.tv_bohui_xiugai);
        DBaoFengBoHuiActivity edit = next(DBaoFengBoHuiActivity.class);
        // With the slip removed, saving is refused with a toast.
        click(edit, R.id.iv_delete_bangdan);
        click(edit, R.id.tv_save);
        assertEquals("请上传榜单", toast());
        // the slip is chosen from the phone's album
        click(edit, R.id.ll_shangchuan_bangdan);
        // The upload cell opens a popup; its album item starts a pick activity for a result.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_choose_album).performClick();
        idle();
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Clears the queue of started activities so that a later `started()` sees only the preview
        // opened by the thumbnail.
        shadowOf(app()).clearNextStartedActivities();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content URI returns the JPEG bytes when the screen reads the picked image through
        // the content resolver.
        shadowOf(app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> view(edit, R.id.iv_pic_bangdan).isShown());
        // the thumbnail opens the slip just chosen
        click(edit, R.id.iv_pic_bangdan);
        // The preview gets the stored path of the new slip under the "pic" extra.
        Intent see = started();
        String newSlip = see.getStringExtra("pic");
        assertTrue(newSlip, backend.state.files.containsKey(newSlip));
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        assertEquals("0", order("41005").get("signStatus").getAsString());
        // The slip list now holds only the new file, while the receipt photo list keeps its seeded
        // entry.
        assertEquals(Collections.singletonList(newSlip), pictures("41005", "bdPicUrlList"));
        assertEquals(Collections.singletonList("seed/hd41005.jpg"), pictures("41005", "picUrlList"));
    }

    /**
     * Cancels two orders from their list rows: a loading order through a cancel request, and an
     * unpaid order directly.
     */
    @Test
    public void cancelFromTheListALoadingOrderOrAnUnpaidOne() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        click(row(all, "40002"), R.id.ll_cedan);
        dialogHolding("确定要撤单申请吗？").findViewById(R.id.tv_agree).performClick();
        waitForToast("撤单成功！");
        // The loading order keeps its status and only gets `applyCancelFlag` "1"; the row then
        // shows the request.
        assertEquals("1", order("40002").get("applyCancelFlag").getAsString());
        waitFor(() -> "已申请撤单".equals(text(row(all, "40002"), R.id.tv_status_dis)));

        View unpaid = row(all, "40003");
        // The unpaid order shows its information fee (50元), and cancelling it sets status "00".
        assertEquals("50元", text(unpaid, R.id.tv_xinxifei_price));
        click(unpaid, R.id.ll_xinxifei_cexiao);
        waitForToast("取消订单成功！");
        assertEquals("00", status("40003"));
        waitFor(() -> "已取消".equals(text(row(all, "40003"), R.id.tv_status_dis)));
    }

    /**
     * Cancelling from the detail warns how many cancels are left. Once the user is flagged as
     * blacklisted, cancelling is refused and the order keeps its status.
     */
    @Test
    public void cancelFromTheDetailCountsTheChancesLeftAndRefusesABlacklistedDriver() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        DispatchListDetailActivity d = openDetail(home, all, "40001");
        click(d, R.id.ll_cancel_order);
        // The dialog names the cancels still left, 3 here, before the order is cancelled.
        dialogHolding("您还有3次撤单机会，超过撤单次数将进入黑名单不可再次抢单，确认撤单吗？").findViewById(R.id.tv_agree).performClick();
        waitForToast("撤单成功！");
        assertEquals("00", status("40001"));

        d.finish();
        // The flag is set on the stored user record, and the next cancel request reads it.
        backend.state.byId("users", "10001").addProperty("blackFlag", "Y");
        DispatchListDetailActivity other = openDetail(home, all, "41002");
        click(other, R.id.ll_cancel_order);
        waitForToast("您的账号已被列为黑名单");
        // The refused order is still at "10".
        assertEquals("10", status("41002"));
    }

    /**
     * A settled order on the 待支付 tab shows its freight in a dialog; the detail screen breaks the
     * amount down.
     */
    @Test
    public void viewTheFreightOfASettledOrder() {
        MainActivity home = orders();
        tab(home, "待支付");
        View settled = row(list(home, DaiZhiFuOrderFragment.class), "40006");
        assertEquals("查看运费", text(settled, R.id.tv_huidan_or_yunfei));
        click(settled, R.id.ll_huidan_or_yunfei);
        Dialog bill = dialogHolding("应收运费");
        // 85 元/吨 x 31.90 吨 received, straight from the owner (no broker's share, no loss beyond 0.3%)
        assertEquals("2711.5", ((TextView) bill.findViewById(R.id.tv_yunfei)).getText().toString());
        // The pay status in the dialog matches the tab.
        assertEquals("待支付", ((TextView) bill.findViewById(R.id.tv_pay_status)).getText().toString());
        bill.findViewById(R.id.tv_yunfeixiangqing).performClick();
        idle();
        DYunFeiDetailActivity detail = next(DYunFeiDetailActivity.class);
        assertEquals("2711.5", text(detail, R.id.tv_yunshufeiyong));
        assertEquals("2711.5", text(detail, R.id.tv_yingdeyunfei));
        // 应收运费 = 运输费用 - 亏损扣除 - 运杂费 - 手续费: no 运杂费 on this order
        assertEquals("-0", text(detail, R.id.tv_kuidunkouchu));
        // With no 运杂费 on this order, its row stays hidden and the loss deduction shows as "-0".
        assertFalse(view(detail, R.id.ll_yunzafei).isShown());
        // The detail also names the bank of the receiving card.
        assertEquals("中国农业银行", text(detail, R.id.tv_bankname));
    }

    /**
     * An order on the way shows the prepaid part on its detail; the freight screen takes the
     * prepaid sum off the transport cost.
     */
    @Test
    public void viewThePrepaidFreightOfAnOrderOnTheWay() {
        DispatchListDetailActivity d = detail("41001");
        assertEquals("已支付", text(d, R.id.tv_status_yufu));
        assertEquals("800元", text(d, R.id.tv_yunfei_yufu));
        click(d, R.id.tv_chakanyunfei_yufu);
        DYunFei_yufu_DetailActivity bill = next(DYunFei_yufu_DetailActivity.class);
        // 120 元/吨 x 33.20 吨 loaded, less the 800 元 paid ahead
        assertEquals("3984", text(bill, R.id.tv_yunshufeiyong));
        assertEquals("应得运费", text(bill, R.id.tv_yunfei));
        // 3984 less the 800 paid ahead gives 3184.
        assertEquals("3184", text(bill, R.id.tv_yingdeyunfei));
        assertEquals("-0", text(bill, R.id.tv_yunzafei));
    }

    /**
     * Changing the receiving card: a card of the driver's own needs an SMS code, a wrong code
     * leaves the card as it was, and another holder's card leads to a face check.
     */
    @Test
    public void changeTheReceivingCardWithAnSmsCode() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        DispatchListDetailActivity d = openDetail(home, all, "40001");
        // a wrong code first: the card stays
        pickCard(d, "6217002430009876543");
        Dialog sms = dialogHolding("获取验证码");
        sms.findViewById(R.id.btn_next_step).performClick();
        // The code that the backend issued for the driver is read from its state once the request
        // has arrived.
        waitFor(() -> backend.state.lastCode("pro/bindBankCode", DRIVER) != null);
        String code = backend.state.lastCode("pro/bindBankCode", DRIVER);
        ((TextView) sms.findViewById(R.id.resetTxtVerify)).setText(code.equals("0000") ? "1111" : "0000");
        sms.findViewById(R.id.tv_agree).performClick();
        waitForToast("验证码错误");
        // After the wrong code the order still points at its original card record.
        assertEquals("90001", order("40001").get("tblId").getAsString());

        pickCard(d, "6217002430009876543");
        sms = dialogHolding("获取验证码");
        ((TextView) sms.findViewById(R.id.resetTxtVerify)).setText(code);
        sms.findViewById(R.id.tv_agree).performClick();
        waitForToast("修改成功");
        // With the right code the order's `tblId` moves to the new card's record.
        assertEquals("20002", order("40001").get("tblId").getAsString());
        waitFor(() -> text(d, R.id.tv_dangqianshoukuanka).endsWith("6543"));

        // another holder's card asks for the face check, whose engine's licence refuses
        pickCard(d, "6216613100012233445");
        DDDChangeBankCardLIveActivity face = next(DDDChangeBankCardLIveActivity.class);
        // The face screen starts the liveness activity for a result; that intent is opened
        // directly to drive it.
        Intent live = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        Activity check = open(live);
        try {
            click(check, R.id.btn_start);
            // Reaching this line means no exception was thrown; the catch below expects the engine
            // to refuse with an `IllegalStateException`.
            throw new AssertionError("the liveness engine started");
        } catch (IllegalStateException refused) {
            assertEquals("未获得授权", refused.getMessage());
        }
        // The card stays as it was after the refused check.
        assertEquals("20002", order("40001").get("tblId").getAsString());
    }

    /** Opens the card choice of the order's detail and confirms the card with that number. */
    private void pickCard(DispatchListDetailActivity d, String bankNum) {
        click(d, R.id.tv_change_yinhangka);
        Dialog cards = dialogHolding("选择银行卡");
        RecyclerView rv = cards.findViewById(R.id.rv);
        // Rows are checked one after another until a row's text contains the card's last four
        // digits, for example 6543 for the first card used. If two cards ended alike, the first
        // would be chosen.
        for (int i = 0; ; i++) {
            View r = row(rv, i);
            if (findContaining(r, bankNum.substring(bankNum.length() - 4)) != null) {
                r.performClick();
                idle();
                break;
            }
        }
        // The chosen card takes effect only after the dialog's confirming button.
        cards.findViewById(R.id.tv_agree).performClick();
        idle();
    }

    /**
     * A queue number can be taken only near the loading place. Taking it adds a queue node in
     * status "10", and cancelling sets that node to "90".
     */
    @Test
    public void takeAndCancelAQueueNumberNearTheLoadingPlace() {
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        // This place is far from the loading place, so the request is refused with a toast.
        standAt(30.593, 114.305, "青山区");
        DispatchListDetailActivity d = openDetail(home, all, "40001");
        waitFor(() -> view(d, R.id.ll_paidui1).isShown());
        click(d, R.id.tv_paiduiquhao);
        waitForToast("请到达装货地附近后再排队取号");

        // These coordinates lie beside the loading place, so the queue block is shown with the
        // point, the queue name and 3 waiting ahead.
        standAt(34.760, 113.668, "新密市");
        click(d, R.id.tv_paiduiquhao);
        waitFor(() -> view(d, R.id.ll_paidui2).isShown());
        assertEquals("2号装车点", text(d, R.id.tv_paiduihao));
        assertEquals("恒通煤矿2号煤场装车队列", text(d, R.id.tv_duiLieMingCheng));
        assertEquals("3", text(d, R.id.tv_weijinchang_num));
        // `node` is the stored object itself, so the later wait sees the cancellation change its
        // status.
        JsonObject node = backend.state.find("queueNodes", "deliveryId", "40001");
        assertEquals("10", node.get("valStatus").getAsString());

        click(d, R.id.tv_quxiaopaidui);
        dialogHolding("确定要取消排队吗？").findViewById(R.id.tv_agree).performClick();
        // The cancel button disappears once the node is cancelled.
        waitFor(() -> "90".equals(node.get("valStatus").getAsString()));
        waitFor(() -> !view(d, R.id.tv_quxiaopaidui).isShown());
    }

    /**
     * The entry QR code fills the image view. The bitmap's width matching the view and its square
     * shape tell it apart from the error icon.
     */
    @Test
    public void showTheFactoryEntryQrCode() {
        DispatchListDetailActivity d = detail("40001");
        click(d, R.id.tv_qr_code);
        QRActivity qr = next(QRActivity.class);
        assertEquals("进厂二维码", text(qr, R.id.tv_title));
        ImageView image = view(qr, R.id.iv_qr);
        // The image is set asynchronously, so the wait lasts until a bitmap drawable replaces any
        // placeholder.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // the stand-in's square code, fitted to the 240dp view (the error picture is a 96px icon)
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(image.getWidth(), b.getWidth());
        assertEquals(b.getWidth(), b.getHeight());
    }

    /**
     * An exception report needs text. Tapping one of the 8 stock phrases fills the field, and the
     * saved report carries the phrase and the order's vehicle number.
     */
    @Test
    public void reportAnException() {
        DispatchListDetailActivity d = detail("41003");
        assertTrue(view(d, R.id.ll_yichangxinxi).isShown());
        click(d, R.id.tv_yichangshangbao);
        YiChangShangBaoActivity report = next(YiChangShangBaoActivity.class);
        click(report, R.id.tv_save);
        assertEquals("请输入上报信息", toast());
        RecyclerView phrases = view(report, R.id.rv);
        // The phrase list loads asynchronously and is expected to hold 8 entries.
        waitFor(() -> phrases.getAdapter().getItemCount() == 8);
        tap(report, "道路拥堵");
        assertEquals("道路拥堵", text(report, R.id.et_shangbao));
        click(report, R.id.tv_save);
        waitForToast("上报成功");
        JsonObject r = backend.state.find("abnormalReports", "deliveryId", "41003");
        assertEquals("道路拥堵", r.get("warnDetail").getAsString());
        // The vehicle number comes from the order, not from the screen.
        assertEquals("豫A12345", r.get("vehicleNum").getAsString());
    }

    /**
     * The agreement pages are shown from HTML given to a web view. The detail's agreement names
     * the order and its parties; the contract screen is opened with an owner id or a source id.
     */
    @Test
    public void readTheTransportAgreementAndTheContractsBeforeGrabbing() {
        DispatchListDetailActivity d = detail("40001");
        click(d, R.id.tv_yunshuxieyi);
        YunShuXieYiActivity agreement = next(YunShuXieYiActivity.class);
        // `loaded` returns the HTML handed to the web view, so the checks read the page's text.
        String page = loaded(agreement);
        assertTrue(page, page.contains("货物运输合同") && page.contains("DD2026120100001") && page.contains("张建国"));

        // the links of the grab confirmation (承运确认) open these with the source's owner or the source
        YunShuHeTongActivity notes = open(new Intent(app(), YunShuHeTongActivity.class).putExtra("ownerId", "70001"));
        // With an owner id the screen shows the carrier notes.
        assertTrue(loaded(notes).contains("承运须知及运输要求"));
        // With a source id the screen shows the source's contract, with its number.
        YunShuHeTongActivity contract = open(new Intent(app(), YunShuHeTongActivity.class).putExtra("publishId", "30001"));
        page = loaded(contract);
        assertTrue(page, page.contains("HY2026120100001") && page.contains("张建国"));
    }

    /**
     * Both ways of failing, a backend error with a message and an unexpected exception, give the
     * same generic toast on the contract screen.
     */
    @Test
    public void agreementPagesThatCannotBeLoadedSaySo() {
        // The owner-notes endpoint answers with a backend failure.
        backend.ref("user/sysSettleSelfFeeConfig/findByProtocolOwnerId", c -> {
            throw new BackendServer.Fail("承运须知不存在");
        });
        // The contract endpoint throws a plain runtime exception instead.
        backend.ref("pro/user/agreement/publishTransAgreement", c -> {
            throw new IllegalStateException("合同服务不可用");
        });
        detail("40001");
        open(new Intent(app(), YunShuHeTongActivity.class).putExtra("ownerId", "70001"));
        // The backend's own message is not shown here; the screen shows its generic network toast.
        waitForToast("网络异常，请稍后重试");
        open(new Intent(app(), YunShuHeTongActivity.class).putExtra("publishId", "30001"));
        waitForToast("网络异常，请稍后重试");
    }

    /** The HTML the screen's web view was given. */
    private String loaded(Activity screen) {
        // Searches the whole view tree, since the web view's id is not used here.
        WebView web = findWeb(screen.getWindow().getDecorView());
        // Robolectric's shadow records the last `loadDataWithBaseURL` call, and this waits until
        // one has happened.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Depth-first search that returns the first `WebView` found, or null if the tree holds none.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Shows an order's route and hands navigation to an installed map app, whose launch intent
     * must carry that app's package and the target coordinates.
     */
    @Test
    public void showAnOrdersRouteAndNavigateWithAMapApp() {
        // Installing this package makes the navigation choice list the app.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(app().getPackageManager()).installPackage(gaode);
        MainActivity home = orders();
        RecyclerView all = list(home, AllOrderFragment.class);
        standAt(34.30, 113.10, "禹州市");
        DispatchListDetailActivity d = openDetail(home, all, "40001");
        click(d, R.id.tv_show_all_map);
        DispatchMapActivity map = next(DispatchMapActivity.class);
        // a waiting order (10) goes to where the bill is taken
        waitFor(() -> "河南省郑州市新密市恒通煤业调度室".equals(text(map, R.id.tv_place_daohang)));
        BaiduMap baidu = ((MapView) view(map, R.id.map_view)).getMap();
        // The map is expected to hold 3 overlays once the route is drawn.
        waitFor(() -> baidu.getOverlays().size() == 3);
        click(map, R.id.iv_daohang);
        // Picks the app by its label text in the choice dialog.
        clickText(dialogHolding("高德地图").getWindow().getDecorView(), "高德地图");
        Intent navi = started();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The target in the URI is the bill-taking place (34.758, 113.665), not the phone's own
        // position.
        assertTrue(navi.getDataString(), navi.getDataString().contains("lat=34.758") && navi.getDataString().contains("lon=113.665"));
    }

    /**
     * At login the in-transit screen lists the driver's 7 active orders as cards, and each card's
     * action button fits its order's status.
     */
    @Test
    public void inTransitScreenAtStartActsOnEachCard() {
        // `login` returns the home screen, but here the in-transit screen it starts is the one
        // tested.
        login(DRIVER, MainActivity.class);
        IsTrantporttingActivity transit = next(IsTrantporttingActivity.class);
        RecyclerView cards = view(transit, R.id.rv_is_transportting);
        waitFor(() -> cards.getAdapter().getItemCount() == 7);
        View first = card(cards, 0);
        assertEquals("待支付信息费", text(first, R.id.tv_status));
        // The first card waits for its information fee; its button opens the cashier.
        assertEquals("支付信息费50元", text(first, R.id.tv_do));
        click(first, R.id.tv_do);
        idle();
        Intent pay = started();
        assertEquals(CashierDeskActivity.class.getName(), pay.getComponent().getClassName());

        View second = card(cards, 1);
        assertEquals("调度单号：DD2026120100001", text(second, R.id.tv_diaodu_num));
        assertEquals("确认取单", text(second, R.id.tv_do));
        click(second, R.id.tv_do);
        dialogHolding("确认取单").findViewById(R.id.tv_agree).performClick();
        waitForToast("已确认取单!");
        // After pickup the list reloads, and the second card offers loading next.
        assertEquals("20", status("40001"));
        // the list is loaded again, the first card current
        waitFor(() -> "确认装货".equals(text(card(cards, 1), R.id.tv_do)));

        // a queue number taken at the loading place shows on that order's card only
        standAt(34.760, 113.668, "新密市");
        ((View) waitForText(transit, "联系人").getParent()).performClick();
        // The click on the view holding 联系人 is processed before the queue button is tapped.
        idle();
        // Asks for a queue number from the second card, with the phone now at the loading place.
        click(card(cards, 1), R.id.tv_paiduiquhao);
        waitFor(() -> card(cards, 1).findViewById(R.id.ll_huoQuPaiDuiHao2).isShown());
        assertEquals("2号装车点", text(card(cards, 1), R.id.tv_paiduihao));
        View other = card(cards, 3);
        assertEquals("调度单号：DD2026120100002", text(other, R.id.tv_diaodu_num));
        // The fourth card, another order, still shows its take-number block, so the number went
        // only to the tapped order.
        assertTrue(other.findViewById(R.id.ll_huoQuPaiDuiHao1).isShown());
    }

    /** The gallery's card i, scrolled to and laid out. */
    private View card(RecyclerView cards, int i) {
        // Scrolling alone does not bind the holder; measuring and laying out at a phone-sized
        // 1080x1920 makes the card at position i exist.
        cards.scrollToPosition(i);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        idle();
        // Returns null if the card was not laid out, so the assert gives a clear failure instead
        // of a null pointer error.
        RecyclerView.ViewHolder h = cards.findViewHolderForAdapterPosition(i);
        assertTrue("card " + i + " not laid out", h != null);
        return h.itemView;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /**
     * The driver let the app use the camera and the storage before (the upload screens ask for
     * them); shared storage sits where a phone has it (the upload screen tells its own copies by
     * "storage" in their path).
     */
    @Before
    public void phone() {
        // The grants stop the upload screens from asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The external storage root is placed under the app's cache directory at a path that
        // contains "storage".
        ShadowEnvironment.setExternalStorageDirectory(
                new File(app().getCacheDir(), "storage/emulated/0").toPath());
        // a fresh app process: the order tab's statics as they start (tests share one JVM)
        OrderListFragment.tabPosition_ddd_d = 0;
        // Both statics keep their values between tests in the same JVM, so they are reset to their
        // starting state here.
        OrderSelectActivity.resetAllDataOpen();
    }

    /** On an upload screen: taps the add cell and picks a new photo in the gallery (a JPEG in the app's files). */
    private void pickPicture(Activity upload) {
        // Picks the default photo, a small valid JPEG.
        pickPicture(upload, jpeg());
    }

    /**
     * Taps the grid's add cell, answers the gallery request with a file holding the given bytes,
     * then processes the result.
     */
    private void pickPicture(Activity upload, byte[] bytes) {
        RecyclerView grid = view(upload, R.id.rv);
        // The add cell is the grid's last item, so its index is the item count minus one.
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.rl).performClick();
        idle();
        Intent gallery = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Clears the started queue so the gallery request does not remain for a later `started()`.
        shadowOf(app()).clearNextStartedActivities();
        // `nanoTime` gives each picked photo its own file name, so a second pick never overwrites
        // the first.
        File photo = new File(app().getFilesDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The result carries the file path in a string list under "path", the form the gallery
        // returns.
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        idle();
    }

    /** A finger tap on the view (a disabled view takes no click, as on a phone). */
    private void tap(View v) {
        // The press and release are 50 ms apart at the view's centre, short enough to count as a
        // tap.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Touch events reach the click only through the view's own touch handling, unlike
        // `performClick`.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * The location service, built once per test by `standAt` and destroyed after it; JUnit makes a
     * new test instance for each test, so it starts null.
     */
    private ServiceController<LocationService> location;

    /**
     * The phone stands at that place (the Baidu location stand-in's system properties) with GPS on,
     * and the location service the home screen started reports it.
     */
    private void standAt(double lat, double lng, String district) {
        // The place is passed as system properties, read when the service asks for a position.
        System.setProperty("baidu.location.latitude", String.valueOf(lat));
        System.setProperty("baidu.location.longitude", String.valueOf(lng));
        System.setProperty("baidu.location.district", district);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // On the first call, the service start intent that the home screen queued is taken and
        // used to create the service once.
        if (location == null) {
            Intent started = shadowOf(app()).getNextStartedService();
            assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
            // `create` runs the service's `onCreate`; the next line then starts it with that
            // place.
            location = Robolectric.buildService(LocationService.class, started).create();
        }
        // Each call sends a new start command, with flags 0 and start id 1, so that the service
        // reports the current properties.
        location.startCommand(0, 1);
        idle();
    }

    /** Clears the place, and the service's last fix as a fresh app process has it (tests share one JVM). */
    @After
    public void leavePlace() throws ReflectiveOperationException {
        // Destroys the service if this test built one, then removes the three properties.
        if (location != null) location.destroy();
        for (String k : new String[]{"latitude", "longitude", "district"}) System.clearProperty("baidu.location." + k);
        // Reflection clears the service's static `lastLocation`, so the next test does not start
        // with this test's fix.
        java.lang.reflect.Field last = LocationService.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(null, null);
    }

    /** A small photo, as a camera stores it. */
    private static byte[] jpeg() {
        // Makes a blank 64x48 bitmap and compresses it to JPEG at quality 90, giving real JPEG
        // bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Reads a stored order's array field as a list of strings, in stored order.
     */
    private List<String> pictures(String id, String list) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : order(id).getAsJsonArray(list)) out.add(e.getAsString());
        return out;
    }

    /** The driver's home with the 调度单 tab chosen (the in-transit screen it starts is left unopened). */
    private MainActivity orders() {
        // Logs in and checks that the next started activity is the in-transit screen, which is
        // left unopened.
        MainActivity home = login(DRIVER, MainActivity.class);
        assertEquals(IsTrantporttingActivity.class.getName(), started().getComponent().getClassName());
        click(home, R.id.rb_order_list);
        // the status tabs load their lists; an answer coming after a test's own request would overwrite its rows
        waitForAnswers();
        // Returns only after the tab loads' answers are in, so a test's own requests come
        // afterwards.
        return home;
    }

    /** The list of one status tab of the order tab. */
    private RecyclerView list(MainActivity home, Class<? extends Fragment> tab) {
        // Looks in the home screen's fragments for the order tab, then in its child fragments for
        // the tab of the given class.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    // Returns the list view of the first child that is an instance of that class.
                    if (tab.isInstance(c)) return c.getView().findViewById(R.id.lrv_content);
                }
            }
        }
        // Fails if the order tab or the tab is not among the fragments.
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** Taps the order tab's status tab with that title; the tab reloads its list. */
    private void tab(MainActivity home, String title) {
        ((View) waitForText(home, title).getParent()).performClick();
        // Waits for the reload's answers, so the list shows the new tab's rows.
        waitForAnswers();
    }

    /** The ids of the orders the list shows, in order. */
    private List<String> ids(RecyclerView list) {
        // Builds a list, fresh on each call, of every adapter row's id text in adapter order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's id label carries the 调度单ID： prefix, which is stripped to leave the bare
            // id.
            out.add(text(row(list, i), R.id.tv_diaodu_id).replace("调度单ID：", ""));
        }
        return out;
    }

    /** Waits for the list to show exactly these orders, in this order. */
    private void waitForIds(RecyclerView list, String... expected) {
        // Keeps waiting until the order ids match exactly, count and order included.
        try {
            waitFor(() -> ids(list).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            // If the wait ends with an `AssertionError`, the comparison is repeated as
            // `assertEquals`, so the failure lists the expected and the actual ids.
            assertEquals(Arrays.asList(expected), ids(list));
        }
    }

    /** The row of the order with that id, once the list shows it. */
    private View row(RecyclerView list, String id) {
        // Waits until the id appears, then uses its position in the list.
        waitFor(() -> ids(list).contains(id));
        // The position comes from a second `ids` call, made after the wait.
        return row(list, ids(list).indexOf(id));
    }

    /** A finger drag over the view by dy pixels (negative: upwards, towards the list's end). */
    private void swipe(View v, int dy) {
        // The drag starts low for an upward drag and high for a downward one, leaving room for the
        // move.
        long t = SystemClock.uptimeMillis();
        // With dy = -600 the drag starts at y = 900; with dy = 600 it starts at 100.
        int x = v.getWidth() / 2, y = dy < 0 ? 900 : 100;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            // Six moves 16 ms apart split dy evenly: for dy = -600, y goes 800, 700 and so on down
            // to 300.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 6, 0));
        }
        // The release comes at the final point, 120 ms after the press.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /**
     * Reads the text of the `TextView` with that id under the root; the cast fails if the view is
     * not a `TextView`.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Performs the click, then lets the posted work run.
     */
    private void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * The stored order object itself, so changes made through it change the backend state.
     */
    private JsonObject order(String id) {
        return backend.state.byId("dispatches", id);
    }

    /**
     * The stored status code as a string, for example "10" before pickup.
     */
    private String status(String id) {
        return order(id).get("valStatus").getAsString();
    }

    /** The detail of an order, opened by tapping its row on the 全部 tab. */
    private DispatchListDetailActivity detail(String id) {
        // Logs in afresh, then opens the order from the 全部 tab.
        MainActivity home = orders();
        return openDetail(home, list(home, AllOrderFragment.class), id);
    }

    /**
     * Opens an order's detail from its row and returns it once it is loaded.
     */
    private DispatchListDetailActivity openDetail(MainActivity home, RecyclerView all, String id) {
        row(all, id).performClick();
        idle();
        DispatchListDetailActivity d = next(DispatchListDetailActivity.class);
        // The detail counts as loaded when its shown order number equals the stored `deliveryNum`.
        waitFor(() -> text(d, R.id.tv_diaodudan_num).equals(order(id).get("deliveryNum").getAsString()));
        return d;
    }
}
