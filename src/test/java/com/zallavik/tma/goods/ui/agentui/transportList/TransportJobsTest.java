/*
 * Drives the broker's transport-order screens against an in-process backend whose records the
 * tests read and edit directly. The screens covered are the list tabs and their filter, the order
 * detail with stop and info-fee payment, the QR-code share with its 分润 price change, and single
 * and merged dispatch to a truck and driver. Most tests begin with allTransports, which logs in,
 * opens the 运输单 tab and stores the main activity in home for later fragment lookups. Helpers
 * inherited from AgentJobs drive the views, and each test then asserts on both the shown text and
 * the backend's transports, cargos and dispatches records. chooseTruckAndDriver is shared by the
 * single and merged dispatch tests.
 */
package com.zallavik.tma.goods.ui.agentui.transportList;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.ui.agentui.AgentJobs;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.DriverChooseActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.GaiJiaMingXiActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportSelectActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TruckChooseActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.fragment.AboutDriverFragment;
import com.zallavik.tma.goods.ui.agentui.transportList.fragment.AllTransportFragment;
import com.zallavik.tma.goods.ui.agentui.transportList.fragment.TransportListFragment;
import com.zallavik.tma.goods.ui.agentui.transportList.fragment.WaitTransportFragment;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Transport orders, their QR code share and price change, dispatching them to a driver and truck. */
public class TransportJobsTest extends AgentJobs {

    /**
     * Set only by allTransports and stays null until it runs, so any test using home must call
     * allTransports first.
     */
    private AgentMainActivity home;

    /** The broker's 运输单 tab, its 全部 list showing. */
    private RecyclerView allTransports() {
        home = login(BROKER, AgentMainActivity.class);
        // Switches the bottom bar to the 运输单 tab; its list fragment can only be looked up after
        // this.
        click(home, R.id.rb_yunshudan_j);
        return view(fragment(home, AllTransportFragment.class), R.id.lrv_content);
    }

    private List<JsonObject> dispatchesOf(String transId) {
        // Filters the backend's dispatch records by the order id. Every record is expected to
        // carry transId, because get(...).getAsString() is called on each one.
        return backend.state.where("dispatches", d -> transId.equals(d.get("transId").getAsString()));
    }

    /** Picks the truck 豫A12345 and its driver 张建国 on a dispatch screen, as the pickers offer them. */
    private void chooseTruckAndDriver(android.app.Activity screen) {
        // The truck is picked first, then the driver, each in its own picker activity.
        click(screen, R.id.ll_truck_choose);
        TruckChooseActivity trucks = openStarted(TruckChooseActivity.class);
        clickIn(rowWith(view(trucks, R.id.rv), R.id.tv_truck_num, "豫A12345"), R.id.rl_root);
        // Choosing a row must close the picker and hand the choice back, which the next assert
        // then reads off the dispatch screen.
        assertTrue(trucks.isFinishing());
        assertEquals("豫A12345", text(screen, R.id.tv_truck_num));
        click(screen, R.id.ll_driver_choose);
        DriverChooseActivity drivers = openStarted(DriverChooseActivity.class);
        // Drivers are read from the picker's AboutDriverFragment tab, not from the activity's own
        // views.
        RecyclerView tied = view(fragment(drivers, AboutDriverFragment.class), R.id.lrv_content);
        clickIn(rowWith(tied, R.id.tv_name, "张建国"), R.id.rl_root);
        assertTrue(drivers.isFinishing());
        assertEquals("张建国", text(screen, R.id.tv_driver_name));
    }

    /** 全部 and 待调度 lists; the filter's 单据状态; a row opens the order's detail. */
    @Test
    public void transportOrdersByStatusFilterAndDetail() {
        RecyclerView all = allTransports();
        // Finding a known order before counting means the list has loaded; the count then shows
        // the 全部 tab holds exactly four orders.
        rowWith(all, R.id.tv_depend_num, "YS2026112800004");
        waitFor(() -> rows(all, R.id.tv_depend_num) == 4);
        RecyclerView waiting = view(fragment(home, WaitTransportFragment.class), R.id.lrv_content);
        rowWith(waiting, R.id.tv_depend_num, "YS2026120100003");
        // 待调度 shows three of those four.
        waitFor(() -> rows(waiting, R.id.tv_depend_num) == 3);

        // The filter goes to the tab last selected (a static field, so kept from earlier runs in this
        // process): the user opens 待调度 and comes back to 全部.
        TransportListFragment tab = fragment(home, TransportListFragment.class);
        ViewPager pages = view(tab, R.id.view_pager);
        pages.setCurrentItem(1);
        pages.setCurrentItem(0);
        // Lets the reloads started by the page switches finish before the filter opens, so they
        // don't overwrite the filtered result.
        waitForAnswers();
        click(tab, R.id.ll_select);
        TransportSelectActivity filter = openStarted(TransportSelectActivity.class);
        click(filter, R.id.ll_order_status);
        // Choosing a status row only marks it; idle lets the screen copy the choice into
        // tv_order_status before the assert.
        rowWith(view(filter, R.id.rv_screen_name), R.id.tv_medicine_name, "完成").performClick();
        idle();
        assertEquals("完成", text(filter, R.id.tv_order_status));
        click(filter, R.id.tv_ddd_sure);
        // 确定 closes the filter and reloads 全部 with only the matching order.
        waitFor(() -> rows(all, R.id.tv_depend_num) == 1);
        View done = rowWith(all, R.id.tv_depend_num, "YS2026112800004");
        assertEquals("完成", text(done, R.id.tv_status_dis));

        done.performClick();
        TransportDetailActivity detail = openStarted(TransportDetailActivity.class);
        assertEquals("YS2026112800004", text(detail, R.id.tv_yunshu_num));
        assertEquals("完成", text(detail, R.id.tv_status_dis));
        // A completed order hides its 终止 button on the detail screen.
        assertEquals(View.GONE, view(detail, R.id.tv_zhongzhi).getVisibility());

        // 生效 takes the orders shown 生效 (10 and 20), here of the 归属公司 济钢; then a typed 目的地
        click(tab, R.id.ll_select);
        filter = openStarted(TransportSelectActivity.class);
        click(filter, R.id.ll_order_status);
        rowWith(view(filter, R.id.rv_screen_name), R.id.tv_medicine_name, "生效").performClick();
        idle();
        // Opens the company pane so its list fills rv_screen_name; the tap then picks the company
        // by its shown name.
        openPane(filter, R.id.ll_company, R.id.rv_screen_name);
        tap(view(filter, R.id.rv_screen_name), "济钢物流贸易有限公司");
        click(filter, R.id.tv_ddd_sure);
        // Two orders match the status and company together; one is found here and the other on the
        // next line.
        waitFor(() -> rows(all, R.id.tv_depend_num) == 2);
        rowWith(all, R.id.tv_depend_num, "YS2026120100003");
        click(tab, R.id.ll_select);
        filter = openStarted(TransportSelectActivity.class);
        click(filter, R.id.ll_end_address);
        type(filter, R.id.et_screen_address, "天津");
        // Taps the typed address to confirm it as the chosen 目的地, which the next assert reads
        // back.
        click(filter, R.id.tv_screen_address);
        assertEquals("天津", text(filter, R.id.tv_end_address));
        click(filter, R.id.tv_ddd_sure);
        // Only the Tianjin-bound order remains in the list.
        waitFor(() -> rows(all, R.id.tv_depend_num) == 1);
        rowWith(all, R.id.tv_depend_num, "YS2026120100002");
        // 终止 takes the order shown 终止 (90)
        backend.state.byId("transports", "50002").addProperty("valStatus", "90");
        click(tab, R.id.ll_select);
        filter = openStarted(TransportSelectActivity.class);
        click(filter, R.id.ll_order_status);
        rowWith(view(filter, R.id.rv_screen_name), R.id.tv_medicine_name, "终止").performClick();
        idle();
        click(filter, R.id.tv_ddd_sure);
        // Waits on the row's status text rather than a row count, since the order was already
        // listed before.
        waitFor(() -> "终止".equals(text(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_status_dis)));
    }

    /** A JK_U12 order not yet given to a driver opens its own detail, offering 调度. */
    @Test
    public void jkOrderWithoutADriverOpensItsDetail() {
        // With fromType set before the list loads, tapping this row opens
        // DBTransportDetailActivity instead of TransportDetailActivity.
        backend.state.byId("transports", "50002").addProperty("fromType", "JK_U12");
        RecyclerView all = allTransports();
        rowWith(all, R.id.tv_depend_num, "YS2026120100002").performClick();
        DBTransportDetailActivity detail = openStarted(DBTransportDetailActivity.class);
        assertEquals("河北省唐山市丰南区港陆钢铁成品库", text(detail, R.id.tv_start_plate));
        // No driver has been given yet, so the detail still offers 调度.
        assertEquals(View.VISIBLE, view(detail, R.id.tv_diaodu).getVisibility());
    }

    /** The filter's typed 货品描述 narrows the list; 重置 brings all orders back. */
    @Test
    public void typedGoodsDescriptionFiltersTransports() {
        RecyclerView all = allTransports();
        waitFor(() -> rows(all, R.id.tv_depend_num) == 4);
        // the filter goes to the tab last selected, and a page switch clears it (statics kept in this process)
        TransportListFragment tab = fragment(home, TransportListFragment.class);
        ViewPager pages = view(tab, R.id.view_pager);
        pages.setCurrentItem(1);
        pages.setCurrentItem(0);
        waitForAnswers();
        click(tab, R.id.ll_select);
        TransportSelectActivity filter = openStarted(TransportSelectActivity.class);
        type(filter, R.id.et_huopinmiaoshu, "螺纹钢");
        click(filter, R.id.tv_ddd_sure);
        // Only one of the four orders has 螺纹钢 in its goods description.
        waitFor(() -> rows(all, R.id.tv_depend_num) == 1);
        rowWith(all, R.id.tv_depend_num, "YS2026120100003");
        click(tab, R.id.ll_select);
        filter = openStarted(TransportSelectActivity.class);
        // 重置 clears the typed description, so 确定 brings all four orders back.
        click(filter, R.id.tv_ddd_reset);
        click(filter, R.id.tv_ddd_sure);
        waitFor(() -> rows(all, R.id.tv_depend_num) == 4);
    }

    /** 终止 on the detail ends dispatching; the weight not dispatched goes back to the cargo source. */
    @Test
    public void stopATransportOrder() {
        RecyclerView all = allTransports();
        // Reads the cargo source's weight before the stop, to compare against afterwards.
        double before = backend.state.byId("cargos", "30004").get("weight").getAsDouble();
        rowWith(all, R.id.tv_depend_num, "YS2026120100002").performClick();
        TransportDetailActivity detail = openStarted(TransportDetailActivity.class);
        assertEquals("生效", text(detail, R.id.tv_status_dis));
        click(detail, R.id.tv_zhongzhi);
        // The detail screen closes itself once the stop succeeds.
        waitFor(detail::isFinishing);
        JsonObject stopped = backend.state.byId("transports", "50002");
        assertEquals("90", stopped.get("valStatus").getAsString());
        // The order's 60 tonnes, none of them dispatched yet, go back to its cargo source: before
        // + 60.
        assertEquals(before + 60, backend.state.byId("cargos", "30004").get("weight").getAsDouble(), 0);
        waitFor(() -> "终止".equals(text(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_status_dis)));
    }

    /** The info fee goes to the cashier desk (WeChat missing, Alipay unpaid); 撤销 cancels the order and frees its weight. */
    @Test
    public void infoFeeIsPaidAtTheCashierDeskOrRevoked() {
        RecyclerView all = allTransports();
        View row = rowWith(all, R.id.tv_depend_num, "YS2026120100003");
        assertEquals("支付信息费50元", text(row, R.id.tv_diaodu));
        clickIn(row, R.id.tv_diaodu);
        // Reads the intent that started the cashier desk without opening it, to check what it was
        // given.
        Intent desk = startedOf(CashierDeskActivity.class);
        CashierDeskInfo info = (CashierDeskInfo) desk.getSerializableExtra("CASHIERDESKINFO");
        // YS marks the payment as belonging to a transport order, and the order number comes with
        // it.
        assertEquals("YS", info.getDanHaoType());
        assertEquals("YS2026120100003", info.getDanhao());
        CashierDeskActivity pay = open(desk);
        // Picks Alipay, which changes the pay button's text to name Alipay and the amount.
        click(pay, R.id.ll_zfb);
        assertEquals("支付宝支付50元", text(pay, R.id.btn_pay_submit));
        click(pay, R.id.btn_pay_submit);
        waitFor(pay::isFinishing);
        // The payment never completes here, so feeStatus stays "0" and the order remains unpaid.
        assertEquals("0", backend.state.byId("transports", "50003").get("feeStatus").getAsString());

        rowWith(all, R.id.tv_depend_num, "YS2026120100003").performClick();
        TransportDetailActivity detail = openStarted(TransportDetailActivity.class);
        // The detail shows a countdown line for the unpaid fee; waiting for it means the detail
        // has loaded.
        waitFor(() -> containing(detail.getWindow().getDecorView(), "秒内未支付，订单将自动取消。") != null);
        assertTrue(waitForText(detail, "支付信息费50元").isShown());
        // Tapping the fee area on the detail starts the same cashier desk for this order.
        click(detail, R.id.ll_status_xinxifei);
        assertEquals("YS2026120100003", ((CashierDeskInfo) startedOf(CashierDeskActivity.class)
                .getSerializableExtra("CASHIERDESKINFO")).getDanhao());

        double before = backend.state.byId("cargos", "30003").get("weight").getAsDouble();
        // 撤销 on the row cancels the unpaid order.
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100003"), R.id.tv_chexiao);
        waitForToast("取消订单成功！");
        // Cancelling sets valStatus to "00" and returns the order's 66 tonnes to cargo 30003:
        // before + 66.
        assertEquals("00", backend.state.byId("transports", "50003").get("valStatus").getAsString());
        assertEquals(before + 66, backend.state.byId("cargos", "30003").get("weight").getAsDouble(), 0);
    }

    /** 生成二维码 with the admin's 分润 (the code is the stand-in's PNG, the share finds no WeChat), then 修改价格 of the shared code. */
    @Test
    public void qrCodeShareAndPriceChange() {
        // Marks 50003 cancelled before the list loads, which keeps it out of 待调度 later in this
        // test.
        backend.state.byId("transports", "50003").addProperty("valStatus", "00");
        RecyclerView all = allTransports();
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_erweima);
        // The 分润 dialog opens filled with the admin's fixed amount of 50.
        Dialog fenRun = dialogWith("经纪人比例或金额");
        assertEquals("50", ((EditText) fenRun.findViewById(R.id.et)).getText().toString());
        clickIn(fenRun.getWindow().getDecorView(), R.id.tv_queding);
        // The share dialog is found by its "——" text; the QR image loads into it asynchronously.
        Dialog share = dialogWith("——");
        ImageView code = share.findViewById(R.id.img_qr_code);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        JsonObject t = backend.state.byId("transports", "50002");
        // After 确定, the order keeps the fixed 分润 as type "1" with an amount of 50.
        assertEquals("1", t.get("brokerTollType").getAsString());
        assertEquals(50, t.get("brokerTollAmount").getAsDouble(), 0);
        clickIn(share.getWindow().getDecorView(), R.id.linear_weixin);
        // Sharing to WeChat fails with a toast because WeChat is not installed on the device.
        waitForToast("分享失败未安装微信");
        share.dismiss();

        // Once a code exists, the row's button reads 查看二维码, and tapping it shows the code with
        // 修改价格.
        waitFor(() -> "查看二维码".equals(text(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_erweima)));
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_erweima);
        Dialog seen = dialogWith("修改价格");
        clickIn(seen.getWindow().getDecorView(), R.id.ll_xiugai);
        Dialog change = dialogWith("经纪人比例或金额");
        ((EditText) change.findViewById(R.id.et)).setText("65");
        clickIn(change.getWindow().getDecorView(), R.id.tv_queding);
        // Polls the same JsonObject t, which the backend updates in place when the price changes.
        waitFor(() -> t.get("brokerTollAmount").getAsDouble() == 65);

        // 待调度 (without the cancelled 50003, so its rows sit at other positions than in 全部) changes its own order
        ((ViewPager) view(fragment(home, TransportListFragment.class), R.id.view_pager)).setCurrentItem(1);
        RecyclerView waiting = view(fragment(home, WaitTransportFragment.class), R.id.lrv_content);
        // Picks the row by order number, not position, in 待调度.
        clickIn(rowWith(waiting, R.id.tv_depend_num, "YS2026120100001"), R.id.tv_erweima);
        clickIn(dialogWith("修改价格").getWindow().getDecorView(), R.id.ll_xiugai);
        Dialog waitChange = dialogWith("经纪人比例或金额");
        ((EditText) waitChange.findViewById(R.id.et)).setText("70");
        clickIn(waitChange.getWindow().getDecorView(), R.id.tv_queding);
        JsonObject first = backend.state.byId("transports", "50001");
        waitFor(() -> first.get("brokerTollAmount").getAsDouble() == 70);
        // Changing 50001 to 70 leaves 50002 at the 65 set earlier, so each change reaches only its
        // own order.
        assertEquals(65, t.get("brokerTollAmount").getAsDouble(), 0);

        // 改价 on the row opens the price-change history for this order, passing its id as transId.
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100001"), R.id.tv_gaijia);
        Intent details = startedOf(GaiJiaMingXiActivity.class);
        assertEquals("50001", details.getStringExtra("transId"));
        GaiJiaMingXiActivity changes = open(details);
        // Waits for a history entry showing 88元 to load.
        waitForText(changes, "88元");
    }

    /** The admin's 定率 分润 of 57% shows as 57 and is kept on the shared order as 0.57. */
    @Test
    public void ratioFenRunShowsAndKeepsItsPercent() {
        JsonObject config = backend.state.byId("brokerChargeConfigs", "63001");
        // Type "2" switches the admin's 分润 from a fixed amount to a ratio.
        config.addProperty("brokerTollType", "2");
        config.addProperty("brokerTollRatio", 0.57);
        RecyclerView all = allTransports();
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_erweima);
        Dialog fenRun = dialogWith("经纪人比例或金额");
        // The ratio is shown as a percent: 0.57 × 100 = 57.
        assertEquals("57", ((EditText) fenRun.findViewById(R.id.et)).getText().toString());
        clickIn(fenRun.getWindow().getDecorView(), R.id.tv_queding);
        dialogWith("——");
        // The shown 57 is stored back on the order as 57 / 100 = 0.57; the small tolerance allows
        // for floating-point rounding.
        assertEquals(0.57, backend.state.byId("transports", "50002").get("brokerTollRatio").getAsDouble(), 1e-12);
    }

    /** 确定 on an empty 分润 warns and keeps the dialog open for the entry. */
    @Test
    public void emptyFenRunKeepsItsDialog() {
        RecyclerView all = allTransports();
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_erweima);
        Dialog fenRun = dialogWith("经纪人比例或金额");
        ((EditText) fenRun.findViewById(R.id.et)).setText("");
        // Taps 确定 by its text with the field empty.
        clickText(fenRun.getWindow().getDecorView(), "确定");
        waitForToast("请输入经纪人比例或金额");
        // The warning leaves the dialog open so the broker can enter a value.
        assertTrue(fenRun.isShowing());
    }

    /** One order to one truck and driver with the admin's 分润; its weight becomes the driver's dispatch order. */
    @Test
    public void dispatchAnOrderToADriverAndTruck() {
        RecyclerView all = allTransports();
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100002"), R.id.tv_diaodu);
        TransportDiaoDuActivity screen = openStarted(TransportDiaoDuActivity.class);
        // The dispatch screen offers all 60 tonnes of the order and pre-fills the admin's fixed 分润
        // of 50.
        assertEquals("60吨", text(screen, R.id.tv_weight));
        assertEquals("50", text(screen, R.id.et_transport_dinge));
        click(screen, R.id.tv_shengcheng_diaodudan);
        // Dispatching without a driver is refused on the screen itself.
        waitForToast("请选择司机!");

        chooseTruckAndDriver(screen);
        type(screen, R.id.et_beizhu, "明早八点前到场");
        click(screen, R.id.tv_shengcheng_diaodudan);
        waitForToast("调度成功!");
        List<JsonObject> made = dispatchesOf("50002");
        // Exactly one dispatch is created for the order, carrying the chosen driver, truck,
        // weight, 分润 and remark.
        assertEquals(1, made.size());
        JsonObject d = made.get(0);
        assertEquals("10001", d.get("driverId").getAsString());
        assertEquals("豫A12345", d.get("vehicleNum").getAsString());
        assertEquals(60, d.get("weight").getAsDouble(), 0);
        assertEquals("1", d.get("brokerTollType").getAsString());
        assertEquals(50, d.get("brokerTollAmount").getAsDouble(), 0);
        assertEquals("明早八点前到场", d.get("carrierRemark").getAsString());
        // deliveryWeight holds the weight still to be dispatched: 60 − 60 = 0.
        assertEquals(0, backend.state.byId("transports", "50002").get("deliveryWeight").getAsDouble(), 0);
    }

    /** The driver picker, re-created by the system (a rotation), still lists the drivers of its truck. */
    @Test
    public void driverPickerKeepsItsTruckWhenRecreated() {
        login(BROKER, AgentMainActivity.class);
        // Opens the driver picker directly with a truck id, the way a chosen truck would pass it.
        DriverChooseActivity drivers = open(new Intent(app(), DriverChooseActivity.class).putExtra("vehicleId", "60001"));
        rowWith(view(fragment(drivers, AboutDriverFragment.class), R.id.lrv_content), R.id.tv_name, "张建国");
        // Re-creates the activity as a rotation would; the same driver must still be listed, so
        // the truck id survives.
        DriverChooseActivity again = recreate(drivers);
        rowWith(view(fragment(again, AboutDriverFragment.class), R.id.lrv_content), R.id.tv_name, "张建国");
    }

    /** Two orders merged onto one truck, each with its own weight and the 定率 分润. */
    @Test
    public void mergedDispatchOfTwoOrders() {
        // Marks 50003's info fee paid; without this the server refuses the merge, as the next test
        // shows.
        backend.state.byId("transports", "50003").addProperty("feeStatus", "1");
        RecyclerView all = allTransports();
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100001"), R.id.iv_check);
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100003"), R.id.iv_check);
        AllTransportFragment tab = fragment(home, AllTransportFragment.class);
        // The merge button counts the two checked orders.
        assertEquals("拼单调度(2)", text(tab.getView(), R.id.tv_diaodu_num));
        click(tab, R.id.tv_diaodu_num);
        TransportDiaoDuLiangActivity screen = openStarted(TransportDiaoDuLiangActivity.class);
        RecyclerView orders = view(screen, R.id.rv);
        ((EditText) rowWith(orders, R.id.tv_yunshudan, "运输单：YS2026120100001").findViewById(R.id.et_weight)).setText("30");
        chooseTruckAndDriver(screen);
        // Switches to 定率 and enters 8 percent, which is stored as 8 / 100 = 0.08.
        click(screen, R.id.ll_denglv);
        type(screen, R.id.et_transport_dinglv, "8");
        click(screen, R.id.tv_shengcheng_diaodudan);
        waitForToast("调度成功!");

        // 50001 may already have other dispatches, so this picks the new one by driver and
        // valStatus "10".
        JsonObject first = dispatchesOf("50001").stream().filter(d -> "10001".equals(d.get("driverId").getAsString())
                && "10".equals(d.get("valStatus").getAsString())).findFirst().get();
        assertEquals(30, first.get("weight").getAsDouble(), 0);
        assertEquals(0.08, first.get("brokerTollRatio").getAsDouble(), 1e-9);
        JsonObject second = dispatchesOf("50003").get(0);
        assertEquals(66, second.get("weight").getAsDouble(), 0);
        // 30 of 50001's 60 tonnes were dispatched, leaving 60 − 30 = 30.
        assertEquals(30, backend.state.byId("transports", "50001").get("deliveryWeight").getAsDouble(), 0);
    }

    /** The merged screen's weight checks, and the server's refusal of an order whose info fee is unpaid. */
    @Test
    public void mergedDispatchChecksWeightsAndFees() {
        RecyclerView all = allTransports();
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100001"), R.id.iv_check);
        clickIn(rowWith(all, R.id.tv_depend_num, "YS2026120100003"), R.id.iv_check);
        click(fragment(home, AllTransportFragment.class), R.id.tv_diaodu_num);
        TransportDiaoDuLiangActivity screen = openStarted(TransportDiaoDuLiangActivity.class);
        chooseTruckAndDriver(screen);
        EditText weight = rowWith(view(screen, R.id.rv), R.id.tv_yunshudan, "运输单：YS2026120100001").findViewById(R.id.et_weight);
        // Counts dispatches before any attempt, so the final assert can show none were added.
        int before = backend.state.list("dispatches").size();

        // An empty weight is refused on the screen.
        weight.setText("");
        click(screen, R.id.tv_shengcheng_diaodudan);
        waitForToast("请输入调度重量!");
        // 70 is more than the 60 tonnes left on 50001, so it is refused on the screen.
        weight.setText("70");
        click(screen, R.id.tv_shengcheng_diaodudan);
        waitForToast("调度重量不可大于剩余可调度重量!");
        // 30 passes the screen's checks, but the server refuses the merge because 50003's info fee
        // is unpaid.
        weight.setText("30");
        click(screen, R.id.tv_shengcheng_diaodudan);
        waitForToast("请先支付运输单YS2026120100003的信息费");
        assertEquals(before, backend.state.list("dispatches").size());
        // The refusal leaves 50001's remaining weight at its full 60.
        assertEquals(60, backend.state.byId("transports", "50001").get("deliveryWeight").getAsDouble(), 0);
    }
}
