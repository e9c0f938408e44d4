/*
 * Robolectric tests for a driver's cargo screens: the grab and quote lists, their filter drawer
 * and timed areas, the recommend tab, a source's detail and route map, the grab path through the
 * confirm screen and the cashier, quoting, scanned codes, broker transport orders, and the home
 * screen's badge and prompts. Each test logs the driver in through loginDriver, may first edit
 * records in backend.state to steer what the server answers, then taps views and waits for rows,
 * texts, toasts or started intents. Outcomes are read back from backend.state, most often from the
 * dispatch with the highest id through newestDispatch. System properties set for location or
 * scanning are cleared in finally blocks so they cannot leak into other tests.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.GrabillChangeCardLiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanListActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.IsTrantporttingActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.BaojiaDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.GrabChageCarActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.BaoJiaAdapter;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.RobAdapter;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment.ResourceOfferFragment;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRecommendFragment;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRobFragment;
import com.zallavik.tma.goods.widget.BadgeHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Extends AppTest, whose backend.state holds the server's records as JSON objects reached by
 * collection and id; tests change those records before or during a flow to steer the screens, then
 * read them back to check what a tap wrote.
 */
public class CargoJobsTest extends AppTest {

    /**
     * By default the grab list holds seven sources, with 30012 first. Beside the list, the doing
     * strip lists open timed areas and the willing strip lists coming ones, and the first entry of
     * each strip is checked by its goods name.
     */
    @Test
    public void grabListShowsOpenSourcesAndTimedAreas() {
        MainActivity home = loginDriver();
        ResourceRobFragment rob = fragment(home, ResourceRobFragment.class);
        RecyclerView list = rob.getView().findViewById(R.id.rv);
        // Rows come from a server call, so the count is polled until all seven are bound rather
        // than read once.
        waitFor(() -> countRows(list) == 7);
        assertEquals("HY2026120100012", text(row(list, 0), R.id.tv_publish_no));
        View doing = rob.getView().findViewById(R.id.ll_doing);
        View willing = rob.getView().findViewById(R.id.ll_willing);
        assertEquals("煤炭", text(row(doing.findViewById(R.id.rv_inner_doing), 0), R.id.tv_name));
        assertEquals("焦炭", text(row(willing.findViewById(R.id.rv_inner_will), 0), R.id.tv_name));

        // Tapping an open area starts the area screen; its extras carry the area's catalog id and
        // a robbing flag of Y.
        row(doing.findViewById(R.id.rv_inner_doing), 0).performClick();
        Intent area = started();
        assertEquals(ResourcesSpecialAreaActivity.class.getName(), area.getComponent().getClassName());
        assertEquals("Y", area.getStringExtra("robbing"));
        assertEquals("1001", area.getStringExtra("catalogId"));
    }

    // The drawer's address, goods and company choices on the grab list are HomeJobsTest's; here the
    // goods description, the quote list filtered alike, the reset and the pickup-time order.
    @Test
    public void filterByGoodsDescriptionNarrowsTheGrabAndQuoteListsAndResetClearsIt() {
        MainActivity home = loginDriver();
        RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
        RecyclerView offers = fragment(home, ResourceOfferFragment.class).getView().findViewById(R.id.rv);
        // Both lists are waited on before filtering, so the later drop to one grab row and no
        // quote rows can only come from the filter.
        waitFor(() -> countRows(list) == 7 && countRows(offers) == 2);
        click(home, R.id.tv_select);
        // The filter sits in a side drawer, which is slid open before its entries are reached.
        slide(view(home, R.id.dl_screen));
        click(home, R.id.ll_descript);
        // Picks the goods description entry by its text in the name list; the choice shows in
        // tv_descript at once, before the filter is applied.
        tap(view(home, R.id.rv_screen_name), "动力煤");
        assertEquals("动力煤", text(home, R.id.tv_descript));
        click(home, R.id.tv_screen_detail_sure);
        // Only 30001 among the grab rows carries that description, and no quote row does, so the
        // refreshed lists hold one row and none.
        waitFor(() -> countRows(list) == 1 && countRows(offers) == 0);
        assertEquals("HY2026120100001", text(row(list, 0), R.id.tv_publish_no));

        // Reopening the drawer shows the description still chosen. Reset empties it, and the order
        // toggle is switched to ascending before applying, so the refreshed lists must both drop
        // the filter and take the new order.
        click(home, R.id.tv_select);
        slide(view(home, R.id.dl_screen));
        assertEquals("动力煤", text(home, R.id.tv_descript));
        click(home, R.id.tv_screen_detail_reset);
        assertEquals("", text(home, R.id.tv_descript));
        click(home, R.id.linear_sort_query);
        assertEquals("正序", text(home, R.id.tv_sort));
        click(home, R.id.tv_screen_detail_sure);
        // 正序: the earliest pickup first, HY…002 (24 h) to HY…012 (60 h); quotes HY…005 (40 h) before HY…006
        waitFor(() -> countRows(list) == 7 && countRows(offers) == 2
                && ((RobAdapter) list.getAdapter()).getData().get(0).getPublishNum().equals("HY2026120100002")
                && ((BaoJiaAdapter) offers.getAdapter()).getData().get(0).getPublishNum().equals("HY2026120100005"));
        // The last of the seven grab rows is then the latest pickup, 60 h out.
        assertEquals("HY2026120100012", text(row(list, 6), R.id.tv_publish_no));
    }

    @Test
    public void grabInAnOpenTimedAreaAndNotYetInAComingOne() {
        MainActivity home = loginDriver();
        ResourceRobFragment rob = fragment(home, ResourceRobFragment.class);
        row(rob.getView().findViewById(R.id.rv_inner_will), 0).performClick();
        ResourcesSpecialAreaActivity coming = next(ResourcesSpecialAreaActivity.class);
        assertTrue(view(coming, R.id.linear_tips).isShown());
        // Rows in a coming area carry the not-confirm grab button; tapping it gives the
        // not-yet-open toast.
        row(view(coming, R.id.rv), 0).findViewById(R.id.linear_noconfirm_robbing).performClick();
        waitForToast("该专区单据还未到开放时间！");

        row(rob.getView().findViewById(R.id.rv_inner_doing), 0).performClick();
        ResourcesSpecialAreaActivity area = next(ResourcesSpecialAreaActivity.class);
        RecyclerView list = view(area, R.id.rv);
        waitFor(() -> countRows(list) == 2);
        assertEquals("HY2026120100007", text(row(list, 0), R.id.tv_publish_no));
        row(list, 0).findViewById(R.id.linear_confirm_robbing).performClick();
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        click(check, R.id.btn_submission);
        waitForToast("抢单成功！");
        // The area screen itself finishes after the grab, not only the confirm screen.
        assertTrue(area.isFinishing());
        JsonObject order = newestDispatch();
        assertEquals("30007", order.get("publishId").getAsString());
        assertEquals("10001", order.get("driverId").getAsString());
        // Cargo 30007's weight field reads 365 after the grab, compared as a whole number.
        assertEquals(365, backend.state.byId("cargos", "30007").get("weight").getAsInt());
    }

    @Test
    public void recommendListsCargoNearTheDriverWithACountOnItsTab() {
        // The position is set before login and cleared in finally, so a failing assertion cannot
        // leave it set for later tests.
        System.setProperty("baidu.location.latitude", "34.75");
        System.setProperty("baidu.location.longitude", "113.62");
        try {
            MainActivity home = loginDriver();
            // Must run after login, because the service is taken from those the home screen has
            // started.
            startLocationService();
            RecyclerView list = fragment(home, ResourceRecommendFragment.class)
                    .getView().findViewById(R.id.rv);
            TabLayout tabs = fragment(home,
                    ResourceListFragment.class).getView().findViewById(R.id.toolbar_tab);
            ((View) find(tabs, "推荐").getParent()).performClick();
            waitFor(() -> countRows(list) == 2);
            assertEquals("HY2026120100001", text(row(list, 0), R.id.tv_publish_no));
            assertEquals("HY2026120100012", text(row(list, 1), R.id.tv_publish_no));
            // The recommend tab's badge shows the same count as its list, 2. The quote tab has no
            // visible badge, which badgeOf reports as null.
            assertEquals("2", badgeOf(tabs, "推荐"));
            assertEquals(null, badgeOf(tabs, "报价"));

            row(list, 0).performClick();
            Intent detail = started();
            assertEquals(ResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("30001", detail.getStringExtra("PUBLISHID"));
        } finally {
            System.clearProperty("baidu.location.latitude");
            System.clearProperty("baidu.location.longitude");
        }
    }

    @Test
    public void detailShowsTheSourceSharesItAndDialsTheShipper() {
        MainActivity home = loginDriver();
        RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
        // Row 6, the last of the default seven, is 30001.
        row(list, 6).performClick();
        ResourceDetailActivity detail = next(ResourceDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_publish_no).equals("HY2026120100001"));
        assertEquals("85", text(detail, R.id.tv_split_price));
        assertEquals("煤炭(动力煤 5500大卡)", text(detail, R.id.good_type_name));
        assertEquals("剩余180吨", text(detail, R.id.tv_robbing));
        waitForText(detail, "装车费");

        click(detail, R.id.iv_phone_dial);
        // The permission reply is fed straight into the activity with request code 1 and a grant,
        // as the system would answer the CALL_PHONE request; the confirm dialog is looked up after
        // that.
        detail.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        clickText(dialogHolding("确定拨打电话吗？").getWindow().getDecorView(), "确定");
        // Confirming yields an ACTION_DIAL intent with a tel: URI for the shipper's number, not a
        // direct call.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13903710001", dial.getDataString());

        click(detail, R.id.img_share);
        // Request code 2 with empty permission and result arrays is the reply for the share tap;
        // the share dialog is found by the source number it shows.
        detail.onRequestPermissionsResult(2, new String[0], new int[0]);
        View share = dialogHolding("货源单号：HY2026120100001").getWindow().getDecorView();
        waitForText(share, "郑州恒通煤业有限公司");
    }

    @Test
    public void grabFromTheListMakesTheDriversOrderAndShowsTheOrderTab() {
        // he has signed 李明's collection agreement: the freight goes to that broker
        backend.state.byId("collAgreements", "31001").addProperty("collStatus", "1");
        MainActivity home = loginDriver();
        ResourceInfoCheckActivity check = confirmFirstGrab(home);
        assertTrue(view(check, R.id.ll_card_coll_info).isShown());
        assertEquals("李明", text(check, R.id.tv_coll_name));
        assertEquals("13800000002", text(check, R.id.tv_coll_phone));
        assertEquals("6228480402564890018", text(check, R.id.tv_bank_number));
        assertEquals("张建国", text(check, R.id.tv_name));
        click(check, R.id.btn_submission);
        waitForToast("抢单成功！");
        assertTrue(check.isFinishing());
        // After a grab from the home list the bottom bar switches to the order tab; the radio
        // button is polled because the switch can come after the toast.
        waitFor(() -> ((RadioButton) home.findViewById(R.id.rb_order_list)).isChecked());
        JsonObject order = newestDispatch();
        assertEquals("30012", order.get("publishId").getAsString());
        assertEquals("豫A12345", order.get("vehicleNum").getAsString());
        // Cargo 30012 reads 66 after the grab.
        assertEquals(66, backend.state.byId("cargos", "30012").get("weight").getAsInt());
        // The dispatch detail is opened straight from an intent that carries the new order's id as
        // deliveryId.
        DispatchListDetailActivity detail = open(new Intent(app(), DispatchListDetailActivity.class)
                .putExtra("deliveryId", order.get("id").getAsString()));
        waitFor(() -> text(detail, R.id.tv_weituo_name).equals("李明"));
        assertTrue(view(detail, R.id.ll_weituo).isShown());
    }

    @Test
    public void grabIsStoppedWithoutEmissionsOrADefaultCardAndAPreloadSourceAsksForTheWeight() {
        // lvesFlag 0 on the logged-in vehicle raises the emissions dialog; it is set back to 1
        // once checked, so the next tap reaches the card gate.
        backend.state.byId("vehicles", "60001").addProperty("lvesFlag", "0");
        MainActivity home = loginDriver();
        RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> countRows(list) > 0);
        row(list, 0).findViewById(R.id.linear_confirm_robbing).performClick();
        clickText(dialogHolding("车辆未维护排放量，不允许抢单！").getWindow().getDecorView(), "前去维护");
        assertEquals(VehicleEmissionsActivity.class.getName(),
                started().getComponent().getClassName());
        backend.state.byId("vehicles", "60001").addProperty("lvesFlag", "1");

        // With emissions restored, the same tap now stops at the default card; the flag goes back
        // to 1 before the pre-load step.
        backend.state.byId("bankCards", "90001").addProperty("defaultFlag", "0");
        row(list, 0).findViewById(R.id.linear_confirm_robbing).performClick();
        View tip = dialogHolding("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!").getWindow().getDecorView();
        clickText(tip, "确认");
        assertEquals(MyBankCardsActivity.class.getName(),
                started().getComponent().getClassName());
        backend.state.byId("bankCards", "90001").addProperty("defaultFlag", "1");

        // 30010 is a pre-load (宝丰) source: the grab takes the weight typed, through its detail screen
        row(list, 2).performClick();
        ResourceDetailActivity detail = next(ResourceDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_publish_no).equals("HY2026120100010"));
        click(detail, R.id.btn_submission);
        View weight = dialogHolding("预装车重量").getWindow().getDecorView();
        // Confirming with the field empty gives a toast and leaves the dialog up, so the same
        // dialog is then filled and confirmed again.
        clickText(weight, "确认");
        waitForToast("请输入预装车重量");
        ((TextView) weight.findViewById(R.id.et_weight)).setText("28.5");
        clickText(weight, "确认");
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        click(check, R.id.btn_submission);
        waitForToast("抢单成功！");
        JsonObject order = newestDispatch();
        assertEquals("30010", order.get("publishId").getAsString());
        // The typed weight reaches the order unchanged, as the string 28.5.
        assertEquals("28.5", order.get("preloadingWeight").getAsString());
    }

    @Test
    public void aSourceTakenWhileConfirmingIsNotGrabbed() {
        MainActivity home = loginDriver();
        RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
        assertEquals("HY2026120100002", text(row(list, 5), R.id.tv_publish_no));
        row(list, 5).findViewById(R.id.linear_confirm_robbing).performClick();
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        // another carrier takes the whole car meanwhile
        backend.state.byId("cargos", "30002").addProperty("weight", 0);
        backend.state.byId("cargos", "30002").addProperty("valStatus", "90");
        // Counted before the submit, so any order written despite the refusal would raise the
        // count.
        int orders = backend.state.list("dispatches").size();
        click(check, R.id.btn_submission);
        waitForToast("该货源单已抢完或已失效");
        // The confirm screen stays open after the refusal.
        assertTrue(!check.isFinishing());
        assertEquals(orders, backend.state.list("dispatches").size());
    }

    @Test
    public void chooseAnotherVehicleAndCardForAGrab() {
        // he drove 鲁B55667 on an earlier order
        backend.state.byId("dispatches", "40007").addProperty("vehicleId", "60003");
        ResourceInfoCheckActivity check = confirmFirstGrab(loginDriver());

        click(check, R.id.tv_change_car);
        Intent pick = started();
        GrabChageCarActivity cars = open(pick);
        RecyclerView carList = view(cars, R.id.rv);
        // The driver's own vehicle plus 60003, taken from the edited earlier order, make two rows,
        // with 60003 second.
        waitFor(() -> countRows(carList) == 2);
        assertEquals("鲁B55667", text(row(carList, 1), R.id.tv_car_number));
        row(carList, 1).performClick();
        assertTrue(cars.isFinishing());
        // The picker's result code and data are handed back to the confirm screen through
        // receiveResult, which delivers them as onActivityResult would; the plate then shows the
        // chosen vehicle.
        shadowOf(check).receiveResult(pick, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        assertEquals("鲁B55667", text(check, R.id.tv_car_number));

        click(check, R.id.tv_change_bankcard);
        // pickCard taps the popup entry with this number; the bank name follows once the screen
        // has that card's details.
        pickCard("6217002430009876543");
        waitFor(() -> text(check, R.id.tv_bank_name).equals("中国建设银行"));
        click(check, R.id.btn_submission);
        waitForToast("抢单成功！");
        JsonObject order = newestDispatch();
        assertEquals("鲁B55667", order.get("vehicleNum").getAsString());
        assertEquals("6217002430009876543", order.get("bankNum").getAsString());
    }

    @Test
    public void anotherHoldersCardIsEntrustedAndNeedsTheFaceCheck() {
        // his card held by 张丽 is not entrusted yet
        backend.state.byId("bankCards", "20008").addProperty("consignationType", "0");
        ResourceInfoCheckActivity check = confirmFirstGrab(loginDriver());
        click(check, R.id.tv_change_bankcard);
        pickCard("6216613100012233445");
        // Agreeing writes consignationType 1 on that card in the backend and puts the holder's
        // name on the confirm screen.
        clickText(dialogHolding("同意").getWindow().getDecorView(), "同意");
        waitFor(() -> text(check, R.id.tv_name).equals("张丽"));
        assertEquals("1", backend.state.byId("bankCards", "20008").get("consignationType").getAsString());

        int orders = backend.state.list("dispatches").size();
        click(check, R.id.btn_submission);
        // The face check intent names the confirm screen as its type and carries a positive
        // process id, while no dispatch is added.
        Intent face = started();
        assertEquals(GrabillChangeCardLiveWidgetActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("ResourceInfoCheck", face.getStringExtra("type"));
        assertTrue(face.getIntExtra("processId", -1) > 0);
        assertEquals(orders, backend.state.list("dispatches").size());
    }

    @Test
    public void infoFeeGrabGoesToTheCashierWhereWeChatIsMissingAndAlipayIsCancelled() {
        MainActivity home = loginDriver();
        RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
        // Row 4 is 30003; its cashier shows an amount of 50.
        assertEquals("HY2026120100003", text(row(list, 4), R.id.tv_publish_no));
        row(list, 4).findViewById(R.id.linear_confirm_robbing).performClick();
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        click(check, R.id.btn_submission);
        CashierDeskActivity cashier =
                next(CashierDeskActivity.class);
        assertEquals("¥50", text(cashier, R.id.tv_pay_money));
        assertEquals("豫A12345", text(cashier, R.id.tv_car_number));

        // Submitting with no payment way chosen only gives a toast.
        click(cashier, R.id.btn_pay_submit);
        waitForToast("请选择支付方式!");
        click(cashier, R.id.ll_wx);
        click(cashier, R.id.btn_pay_submit);
        waitForToast("请先安装微信app!!!");
        // After the WeChat failure no dispatch for 30003 and this driver exists apart from 40003,
        // so only an order written by this attempt would count.
        assertEquals(0, backend.state.where("dispatches", d -> d.get("publishId").getAsString().equals("30003")
                && d.get("driverId").getAsString().equals("10001") && !d.get("id").getAsString().equals("40003")).size());

        click(cashier, R.id.ll_zfb);
        // Choosing Alipay changes the button text to name the way and the amount.
        assertEquals("抢单并支付宝支付50元", text(cashier, R.id.btn_pay_submit));
        click(cashier, R.id.btn_pay_submit);
        waitFor(cashier::isFinishing);
        // The cashier finishes and the order exists with feeFlag 1 but feeStatus 0; its payment
        // record, found by a businessNumber equal to the order's deliveryNum, has payStatus 0.
        JsonObject order = newestDispatch();
        assertEquals("30003", order.get("publishId").getAsString());
        assertEquals("1", order.get("feeFlag").getAsString());
        assertEquals("0", order.get("feeStatus").getAsString());
        JsonObject payment = backend.state.find("payments", "businessNumber", order.get("deliveryNum").getAsString());
        assertEquals("11", payment.get("channelCode").getAsString());
        assertEquals("0", payment.get("payStatus").getAsString());
        waitFor(() -> ((RadioButton) home.findViewById(R.id.rb_order_list)).isChecked());
    }

    @Test
    public void alipayPaidIsCheckedWithTheServerWhichHasNoNoticeOfIt() {
        MainActivity home = loginDriver();
        RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
        row(list, 4).performClick();
        ResourceDetailActivity detail = next(ResourceDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_publish_no).equals("HY2026120100003"));
        click(detail, R.id.btn_submission);
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        click(check, R.id.btn_submission);
        CashierDeskActivity cashier =
                next(CashierDeskActivity.class);
        click(cashier, R.id.rb_zfb);
        // Sets the result the next PayTask call returns, so it must come before the submit tap
        // that pays.
        PayTask.setNextResult("9000");
        click(cashier, R.id.btn_pay_submit);
        waitForToast("未查询到支付结果，请稍后在订单中查看");
        assertTrue(cashier.isFinishing());
        assertTrue(detail.isFinishing());
        assertEquals("0", newestDispatch().get("feeStatus").getAsString());
    }

    @Test
    public void quoteAPriceOnceAndSeeItQuoted() {
        // 30005 names no pickup time: the countdown runs to its loading time (now+80h)
        backend.state.byId("cargos", "30005").remove("pickupDate");
        MainActivity home = loginDriver();
        RecyclerView offers = fragment(home, ResourceOfferFragment.class).getView().findViewById(R.id.rv);
        // Row 1 of the quote list is 30005, whose countdown therefore runs to its loading time.
        assertEquals("HY2026120100005", text(row(offers, 1), R.id.tv_publish_no));
        row(offers, 1).performClick();
        BaojiaDetailActivity quote =
                next(BaojiaDetailActivity.class);
        waitFor(() -> text(quote, R.id.tv_info_weight).equals("120"));
        // 80 h is 3 days 8 hours, but some time passes between the server taking now and the
        // screen drawing, so the countdown reads 3 days 7 hours plus minutes; only that prefix is
        // checked.
        assertTrue(text(quote, R.id.tv_pickup_date).startsWith("03 天 07 时"));
        click(quote, R.id.btn_submission);
        waitForToast("上报单价，不能为空！");
        type(quote, R.id.et_declaration_unit_price, "90");
        // The total is the unit price times the weight, 90 × 120 = 10800, updated as the price is
        // typed.
        assertEquals("10800", text(quote, R.id.tv_total_price_of_quotation));
        click(quote, R.id.btn_submission);
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        click(check, R.id.btn_submission);
        // Confirming the success dialog is followed by both the confirm screen and the quote
        // screen finishing.
        clickText(dialogHolding("报价成功，请等待货主确认").getWindow().getDecorView(), "确定");
        assertTrue(check.isFinishing());
        assertTrue(quote.isFinishing());
        // The driver's quote is found by userId 10001; get(0) takes the first match, which this
        // test's quote must be.
        JsonObject mine = backend.state.where("quotes", q -> q.get("userId").getAsString().equals("10001")).get(0);
        assertEquals("30005", mine.get("publishId").getAsString());
        assertEquals("90", mine.get("quotePrice").getAsString());
        // Once refreshed, the list row shows the quoted label, and a reopened detail shows that
        // label on a button that no longer takes clicks.
        waitFor(() -> text(row(offers, 1), R.id.tv_confirm_robbing).equals("已报价"));

        row(offers, 1).performClick();
        BaojiaDetailActivity again =
                next(BaojiaDetailActivity.class);
        waitFor(() -> text(again, R.id.btn_submission).equals("已报价"));
        assertTrue(!view(again, R.id.btn_submission).isClickable());
    }

    @Test
    public void aZeroPriceIsNotAQuote() {
        MainActivity home = loginDriver();
        RecyclerView offers = fragment(home, ResourceOfferFragment.class).getView().findViewById(R.id.rv);
        row(offers, 1).performClick();
        BaojiaDetailActivity quote =
                next(BaojiaDetailActivity.class);
        waitFor(() -> text(quote, R.id.tv_info_weight).equals("120"));
        type(quote, R.id.et_declaration_unit_price, "0");
        click(quote, R.id.btn_submission);
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        click(check, R.id.btn_submission);
        waitForToast("请输入正确的上报单价");
        assertEquals(0, backend.state.where("quotes", q -> q.get("userId").getAsString().equals("10001")).size());
    }

    @Test
    public void scannedCodesOpenTheSourceTheDriversOrderOnItOrAnOwnersSources() {
        MainActivity home = loginDriver();
        // Codes are URLs on the local backend. The path after publish/ picks what a scan opens:
        // detail followed by a source id, or query followed by an owner id.
        String base = "http://127.0.0.1:" + backend.port() + "/v1/pro/business/publish/";

        scan(home, base + "detail/30012");
        Intent source = started();
        assertEquals(ResourceDetailActivity.class.getName(), source.getComponent().getClassName());
        assertEquals("30012", source.getStringExtra("PUBLISHID"));

        // he already carries cargo of 30001: its code opens his order
        scan(home, base + "detail/30001");
        // The intent names a dispatch by deliveryId; looking it up confirms that it is this
        // driver's order on 30001.
        Intent order = started();
        assertEquals(DispatchListDetailActivity.class.getName(),
                order.getComponent().getClassName());
        JsonObject his = backend.state.byId("dispatches", order.getStringExtra("deliveryId"));
        assertEquals("30001", his.get("publishId").getAsString());
        assertEquals("10001", his.get("driverId").getAsString());

        // An owner's code opens a list of that owner's sources, two here, and a row's grab button
        // leads to the confirm screen.
        scan(home, base + "query/70001");
        ResourceScanninglistActivity owners =
                next(ResourceScanninglistActivity.class);
        RecyclerView list = view(owners, R.id.rv);
        waitFor(() -> countRows(list) == 2);
        row(list, 0).findViewById(R.id.linear_confirm_robbing).performClick();
        assertEquals(ResourceInfoCheckActivity.class.getName(), started().getComponent().getClassName());

        // Text outside these paths is refused with a toast.
        scan(home, "https://example.com/welcome");
        waitForToast("非抢单二维码,解析错误");
    }

    @Test
    public void grabABrokersTransportOrderFromItsCode() {
        MainActivity home = loginDriver();
        // Broker 10002's code opens that broker's transport orders. countRows counts three data
        // rows and leaves the broker header out.
        scan(home, "http://127.0.0.1:" + backend.port() + "/v1/pro/business/trans/searchList/10002");
        DiaoDuHuoYuanListActivity broker =
                next(DiaoDuHuoYuanListActivity.class);
        RecyclerView list = view(broker, R.id.rv);
        waitFor(() -> countRows(list) == 3);
        waitForText(broker, "经纪人：李明");
        // rows after the broker header: 50003, 50002, 50001 (newest first)
        View open = rowShowing(list, "YS2026120100002");
        // A grab from the list takes the order at once with no weight asked, and the transport's
        // deliveryWeight then reads 0.
        open.findViewById(R.id.ll_transport_diaodu).performClick();
        waitForToast("抢单成功");
        assertTrue(broker.isFinishing());
        waitFor(() -> ((RadioButton) home.findViewById(R.id.rb_order_list)).isChecked());
        JsonObject order = newestDispatch();
        assertEquals("50002", order.get("transId").getAsString());
        assertEquals("10001", order.get("driverId").getAsString());
        assertEquals(0, backend.state.byId("transports", "50002").get("deliveryWeight").getAsInt());

        // 50001 lets the driver choose the weight he takes
        scan(home, "http://127.0.0.1:" + backend.port() + "/v1/pro/business/trans/findTransDetails/50001");
        DiaoDuHuoYuanDetailActivity detail =
                next(DiaoDuHuoYuanDetailActivity.class);
        waitForText(detail, "YS2026120100001");
        // Clears the toasts seen so far, so the earlier success toast cannot satisfy the next
        // wait.
        ShadowToast.reset();
        click(detail, R.id.tv_diaodu);
        View weight = dialogHolding("确定").getWindow().getDecorView();
        ((TextView) weight.findViewById(R.id.et_weight_can)).setText("30");
        clickText(weight, "确定");
        waitForToast("抢单成功");
        order = newestDispatch();
        assertEquals("50001", order.get("transId").getAsString());
        assertEquals(30, backend.state.byId("transports", "50001").get("deliveryWeight").getAsInt());
    }

    @Test
    public void aCodeOfAFleetTheDriverIsNotInIsRefused() {
        MainActivity home = loginDriver();
        scan(home, "http://127.0.0.1:" + backend.port() + "/v1/pro/business/trans/searchList/10003");
        View refusal = dialogHolding("您尚未加入顺达物流有限公司的车队，请联系经纪人").getWindow().getDecorView();
        assertTrue(refusal.isShown());
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void theCodeOfAFinishedTransportOrderShowsNothingToCallOrGrab() {
        MainActivity home = loginDriver();
        // 50004 of broker 10002 is complete: the detail query is refused
        scan(home, "http://127.0.0.1:" + backend.port() + "/v1/pro/business/trans/findTransDetails/50004");
        DiaoDuHuoYuanDetailActivity detail = next(DiaoDuHuoYuanDetailActivity.class);
        waitForToast("运输单不存在");
        click(detail, R.id.iv_phone_dial);
        click(detail, R.id.tv_diaodu);
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void anEmptyWeightKeepsTheGrabDialogOpen() {
        MainActivity home = loginDriver();
        scan(home, "http://127.0.0.1:" + backend.port() + "/v1/pro/business/trans/findTransDetails/50001");
        DiaoDuHuoYuanDetailActivity detail = next(DiaoDuHuoYuanDetailActivity.class);
        waitForText(detail, "YS2026120100001");
        click(detail, R.id.tv_diaodu);
        Dialog weight = dialogHolding("确定");
        clickText(weight.getWindow().getDecorView(), "确定");
        waitForToast("请输入可抢重量");
        assertTrue(weight.isShowing());
    }

    @Test
    public void messageBadgeGpsPromptAndAccountTip() {
        MainActivity home = loginDriver();
        View bell = view(home, R.id.iv_message);
        // The badge beside the bell reads 4 once the message count has loaded.
        waitFor(() -> "4".equals(badgeNextTo(bell)));
        click(home, R.id.iv_message);
        assertEquals(MessageCentreActivity.class.getName(),
                started().getComponent().getClassName());

        // GPS is off: the prompt leads to the system's location settings; back with GPS on, it goes
        assertTrue(view(home, R.id.linear_setting_gps).isShown());
        // The account tip strip is hidden for this driver while the GPS prompt shows.
        waitFor(() -> !view(home, R.id.rl_state_tips).isShown());
        click(home, R.id.tv_setup);
        Intent settings = started();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // GPS is enabled and fine location granted before the result comes back, as if the driver
        // had changed settings. The settings screen returns RESULT_CANCELED with no data, so the
        // result itself carries nothing about GPS.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(!view(home, R.id.linear_setting_gps).isShown());
    }

    @Test
    public void aRejectedDriverIsToldWhatToResubmit() {
        backend.state.byId("users", "10001").addProperty("auditStatus", "9");
        backend.state.byId("vehicles", "60001").addProperty("auditedStatus", "3");
        MainActivity home = loginDriver();
        waitForText(view(home, R.id.rl_state_tips), "您的车辆资料未审核通过，请前去重新提交");
        click(home, R.id.iv_tips_close);
        assertTrue(!view(home, R.id.rl_state_tips).isShown());
    }

    @Test
    public void routeOfACargoOnTheMapAndNavigationInBaiduMaps() {
        System.setProperty("baidu.location.latitude", "34.75");
        System.setProperty("baidu.location.longitude", "113.62");
        try {
            MainActivity home = loginDriver();
            startLocationService();
            RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
            row(list, 6).performClick();
            ResourceDetailActivity detail = next(ResourceDetailActivity.class);
            waitFor(() -> text(detail, R.id.tv_publish_no).equals("HY2026120100001"));
            click(detail, R.id.linear_see_map);
            BaiduRoutePlanActivity map =
                    next(BaiduRoutePlanActivity.class);
            assertEquals("终：湖北省武汉市青山区武汉钢铁电厂卸煤站", text(map, R.id.tv_place_end));
            BaiduMap baiduMap = ((MapView) view(map, R.id.map_view)).getMap();
            // Once the route is planned the map holds four markers and five overlays. The first
            // marker sits at the driver's latitude, 34.75, and the fourth at the destination's,
            // 30.593.
            waitFor(() -> baiduMap.getMarkers().size() == 4);
            assertEquals(5, baiduMap.getOverlays().size());
            assertTrue(!view(map, R.id.baidu_map_hint_layout).isShown());
            assertEquals(34.75, baiduMap.getMarkers().get(0).getPosition().latitude, 1e-6);
            assertEquals(30.593, baiduMap.getMarkers().get(3).getPosition().latitude, 1e-6);
            // The zoom is compared within 0.01.
            assertEquals(8f, baiduMap.getMapStatus().zoom, 0.01);

            // With a package of that name installed the app offers Baidu Maps; picking it starts a
            // baidumap direction URI that carries the destination's coordinates and name, driving
            // mode and the app's package as source.
            PackageInfo baidu = new PackageInfo();
            baidu.packageName = "com.baidu.BaiduMap";
            shadowOf(app().getPackageManager()).installPackage(baidu);
            click(map, R.id.tv_place_end_see);
            clickText(dialogHolding("百度地图").getWindow().getDecorView(), "百度地图");
            Intent navigation = started();
            assertEquals("baidumap://map/direction?destination=latlng:30.593,114.305|name:湖北省武汉市青山区武汉钢铁电厂卸煤站"
                    + "&mode=driving&src=com.zallavik.tma.goods", navigation.getDataString());
        } finally {
            System.clearProperty("baidu.location.latitude");
            System.clearProperty("baidu.location.longitude");
        }
    }

    // ---- helpers ----

    /** Logs the driver in; he has orders in transit, so home first opens their dashboard, which he leaves. */
    private MainActivity loginDriver() {
        // The dashboard's start is taken from the started-activity queue here, so later started()
        // calls in a test see what that test's taps start.
        MainActivity home = login(DRIVER, MainActivity.class);
        assertEquals(IsTrantporttingActivity.class.getName(),
                started().getComponent().getClassName());
        return home;
    }

    /**
     * Scans every dispatch and keeps the one with the largest id, compared as numbers. With ids 9
     * and 40010 it returns 40010, where a text comparison would pick 9. It returns null when there
     * are no dispatches, and an id that does not parse as a long throws NumberFormatException.
     */
    private JsonObject newestDispatch() {
        JsonObject last = null;
        for (JsonObject d : backend.state.where("dispatches", d -> true)) {
            if (last == null || Long.parseLong(d.get("id").getAsString()) > Long.parseLong(last.get("id").getAsString())) last = d;
        }
        return last;
    }

    /** Runs the location service the home screen started, as the system does (it reads the baidu.location.* position). */
    private void startLocationService() {
        Intent started;
        // Takes started services off the queue one by one, dropping any that are not
        // LocationService. The first LocationService is built, created and given one start command
        // with flags 0 and start id 1.
        while ((started = shadowOf(app()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(LocationService.class.getName())) {
                Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
                idle();
                return;
            }
        }
        // Reached when the queue runs dry, for instance if an earlier call in the same test
        // already took the service.
        throw new AssertionError("the location service was not started");
    }

    /** Taps 抢单 on the first row of the grab list and opens the confirm screen, loaded. */
    private ResourceInfoCheckActivity confirmFirstGrab(MainActivity home) {
        RecyclerView list = fragment(home, ResourceRobFragment.class).getView().findViewById(R.id.rv);
        // Waits for at least one row so the tap does not land before the list is bound; the plate
        // check then waits for the confirm screen's data.
        waitFor(() -> countRows(list) > 0);
        row(list, 0).findViewById(R.id.linear_confirm_robbing).performClick();
        ResourceInfoCheckActivity check = next(ResourceInfoCheckActivity.class);
        waitFor(() -> text(check, R.id.tv_car_number).equals("豫A12345"));
        return check;
    }

    /** Picks the card with that number in the bank-card popup. */
    private void pickCard(String bankNum) {
        ListView cards = waitForPopupList();
        // Items are bank-card response beans matched on card number. The click passes a freshly
        // made row view, with both position and id set to i.
        for (int i = 0; i < cards.getAdapter().getCount(); i++) {
            if (((MyBankCardListResponse.DataBean) cards.getAdapter().getItem(i)).getBankNum().equals(bankNum)) {
                cards.performItemClick(cards.getAdapter().getView(i, null, cards), i, i);
                idle();
                return;
            }
        }
        // Thrown when no entry of the popup has that number.
        throw new AssertionError("no card " + bankNum);
    }

    /** The list of the bank-card popup, once it shows. */
    private ListView waitForPopupList() {
        // The popup must both exist and be showing, and its list must have an adapter, before the
        // list is handed back; each wait retries until its condition holds.
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        ListView lv = shadowOf(app()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_detail);
        waitFor(() -> lv.getAdapter() != null);
        return lv;
    }

    /** Taps 扫码 on the cargo tab and points the camera at a code with that text. */
    private void scan(MainActivity home, String text) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner screen takes this property as the decoded text; it is set only around the
        // tap and cleared in finally.
        System.setProperty("qrcode.scan.text", text);
        try {
            click(home, R.id.tv_scanning);
            Intent capture = started();
            // The capture intent's type extra is resources when the scan starts from the cargo
            // tab. Opening it runs the scan, after which the camera screen has already finished.
            assertEquals("resources", capture.getStringExtra("type"));
            Activity camera = open(capture);
            assertTrue(camera.isFinishing());
        } finally {
            System.clearProperty("qrcode.scan.text");
        }
    }

    /** The laid-out row of the list showing that text. */
    private View rowShowing(RecyclerView list, String text) {
        // A one-element array holds the match because the lambda cannot assign a local. The loop
        // runs over getItemCount, header rows included, and waitFor retries it until a laid-out
        // row's subtree shows the text; the first such row wins.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View r = row(list, i);
                if (find(r, text) != null) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The number on the badge put beside (over) that view, or null without one. */
    private static String badgeNextTo(View target) {
        // Looks only among the target's siblings in its parent. The first visible BadgeHelper is
        // read as a TextView, and a hidden badge counts as none, so null means no visible number.
        ViewGroup box = (ViewGroup) target.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            View v = box.getChildAt(i);
            if (v instanceof BadgeHelper && v.getVisibility() == View.VISIBLE) {
                return ((TextView) v).getText().toString();
            }
        }
        return null;
    }

    /** The number on the badge of the tab with that title, or null without one. */
    private static String badgeOf(TabLayout tabs, String title) {
        // Same search as badgeNextTo, starting from the view that shows the tab title.
        View titleView = find(tabs, title);
        ViewGroup box = (ViewGroup) titleView.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            View v = box.getChildAt(i);
            if (v instanceof BadgeHelper && v.getVisibility() == View.VISIBLE) {
                return ((TextView) v).getText().toString();
            }
        }
        return null;
    }

    /** Rows in a quick-adapter list (its empty view not counted). */
    private static int countRows(RecyclerView list) {
        // A null adapter counts as zero, so wait conditions can poll a list before it is set up.
        // The count is the adapter's data size, so header rows are left out as well.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view has that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View row(View list, int i) {
        // Lets views found by id be passed in; the cast selects the RecyclerView overload of row,
        // and a view of another type throws ClassCastException.
        return row((RecyclerView) list, i);
    }

    /** The fragment of that type anywhere under the screen (child fragments included). */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Throws an AssertionError naming the type when no fragment matches, so an absent screen
        // fails with a readable message.
        T f = find(screen.getSupportFragmentManager(), type);
        if (f == null) throw new AssertionError("no " + type.getSimpleName());
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Searches depth first in the manager's order. Each fragment is tested before its
        // children, and the first match anywhere ends the search, so with two instances of a type
        // the earlier one is returned.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
