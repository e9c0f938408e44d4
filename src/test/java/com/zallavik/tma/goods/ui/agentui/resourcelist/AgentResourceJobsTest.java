/*
 * Broker tests of the cargo-source tab in the agent home: filtering the grab list, grabbing from
 * the detail screen, paying an info fee at the cashier desk, being refused while unaudited,
 * submitting quotes, counting cars for a per-car quote, and scanning codes. Each test logs in as
 * the broker, opens the tab through resources, finds the page fragment and its RecyclerView, and
 * waits for rows by publish number with the AgentJobs helpers. Started screens are matched by
 * class, and their extras are read before the screen is opened. Results are checked against the
 * records in backend.state.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.ui.agentui.AgentJobs;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.AgentResourceScanninglistActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.BaojiaAgentDetailActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.fragment.ResourceAgentOfferFragment;
import com.zallavik.tma.goods.ui.agentui.resourcelist.fragment.ResourceAgentRobFragment;
import com.zallavik.tma.goods.ui.agentui.resourcelist.fragment.ResourceListFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cargo sources: list, filter, detail, grab; quotes: list and submission. */
public class AgentResourceJobsTest extends AgentJobs {

    /**
     * Taps the tab first, so the fragment lookup, which asserts the fragment exists, finds it
     * attached.
     */
    private ResourceListFragment resources(AgentMainActivity home) {
        click(home, R.id.rb_resource_list);
        return fragment(home, ResourceListFragment.class);
    }

    /** The broker's transport orders from that source, oldest first (the seed holds one of 30001 and of 30003). */
    private List<JsonObject> transportsOf(String publishId) {
        // 10002 is the broker's user id in these tests, so only the broker's own transport orders
        // are counted.
        return backend.state.where("transports", t -> "10002".equals(t.get("carrierId").getAsString())
                && publishId.equals(t.get("publishId").getAsString()));
    }

    /** The drawer's 目的地 picker narrows the list; the detail grabs one car's weight into a transport order. */
    @Test
    public void brokerFiltersTheSourcesAndGrabsOne() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        ResourceListFragment tab = resources(home);
        RecyclerView list = view(fragment(home, ResourceAgentRobFragment.class), R.id.rv);
        // Waiting for a known row makes sure the list has loaded before the filter is used, which
        // makes the later count of one row meaningful.
        rowWith(list, R.id.tv_publish_no, "HY2026120100012");

        click(tab, R.id.tv_select);
        click(home, R.id.ll_end_address);
        RecyclerView places = view(home, R.id.rv_screen_address);
        // Picks the province, then the city, then "全部" at the next level; the label then shows
        // only province and city.
        rowWith(places, R.id.tv_address, "湖北省").performClick();
        idle();
        rowWith(places, R.id.tv_address, "武汉市").performClick();
        idle();
        rowWith(places, R.id.tv_address, "全部").performClick();
        idle();
        assertEquals("湖北省武汉市", text(home, R.id.tv_end_address));
        click(home, R.id.tv_screen_detail_sure);
        // After the filter is confirmed, exactly one row with a publish number is left.
        waitFor(() -> rows(list, R.id.tv_publish_no) == 1);
        View row = rowWith(list, R.id.tv_publish_no, "HY2026120100001");

        row.performClick();
        Intent detail = startedOf(ResourceAgentDetailActivity.class);
        // The row shows the publish number, but the detail screen is passed the cargo id 30001.
        assertEquals("30001", detail.getStringExtra("PUBLISHID"));
        ResourceAgentDetailActivity screen = open(detail);
        waitForText(screen, "HY2026120100001");
        click(screen, R.id.btn_submission);
        // The confirm dialog is found by the shipper's remark it shows.
        clickInDialog("货主备注：请自带篷布，装车后上传磅单", "确定");
        waitForToast("抢单成功");

        List<JsonObject> mine = transportsOf("30001");
        assertEquals(2, mine.size());
        // Index 1 is the order this grab created, after the one the seed held. It takes 30 of
        // weight, while the cargo record keeps 150.
        assertEquals(30, mine.get(1).get("robWeight").getAsDouble(), 0);
        assertEquals(150, backend.state.byId("cargos", "30001").get("weight").getAsDouble(), 0);
    }

    /** A source with an info fee is grabbed at the cashier desk; WeChat is missing, Alipay answers unpaid. */
    @Test
    public void sourceWithInfoFeeGoesThroughTheCashierDesk() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        resources(home);
        RecyclerView list = view(fragment(home, ResourceAgentRobFragment.class), R.id.rv);
        View row = rowWith(list, R.id.tv_publish_no, "HY2026120100003");
        clickIn(row, R.id.linear_confirm_robbing);
        // Confirming opens the cashier desk instead of finishing the grab. The serialized desk
        // info names the order type "HY" and the cargo id.
        clickInDialog("是否确认抢单?", "确定");
        Intent desk = startedOf(CashierDeskActivity.class);
        CashierDeskInfo info = (CashierDeskInfo) desk.getSerializableExtra("CASHIERDESKINFO");
        assertEquals("HY", info.getDanHaoType());
        assertEquals("30003", info.getDanhao());
        // No new transport order exists yet; the order only appears after payment.
        assertEquals(1, transportsOf("30003").size());

        CashierDeskActivity pay = open(desk);
        click(pay, R.id.btn_pay_submit);
        waitForToast("请选择支付方式!");
        click(pay, R.id.ll_wx);
        click(pay, R.id.btn_pay_submit);
        // No WeChat app is installed in the test environment, so choosing it is refused with a
        // toast.
        waitForToast("请先安装微信app!!!");
        click(pay, R.id.ll_zfb);
        // Choosing Alipay relabels the button with the 50 yuan fee.
        assertEquals("抢单并支付宝支付50元", text(pay, R.id.btn_pay_submit));
        click(pay, R.id.btn_pay_submit);
        waitFor(pay::isFinishing);
        List<JsonObject> mine = transportsOf("30003");
        assertEquals(2, mine.size());
        // The order made by the Alipay path has feeStatus "0", because this backend answers that
        // the payment was not made.
        assertEquals("0", mine.get(1).get("feeStatus").getAsString());
    }

    /** The server's check comes before the confirm dialog; a broker not yet audited gets its message and no dialog. */
    @Test
    public void unauditedBrokerCannotGrab() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        // Marked as unaudited only after login, so only the grab check sees the change.
        backend.state.byId("users", "10002").addProperty("auditStatus", "1");
        resources(home);
        RecyclerView list = view(fragment(home, ResourceAgentRobFragment.class), R.id.rv);
        clickIn(rowWith(list, R.id.tv_publish_no, "HY2026120100001"), R.id.linear_confirm_robbing);
        waitForToast("您的账号尚未审核通过，不能抢单");
        // No confirm dialog is shown, and the transport count stays at the seed's one order.
        assertNull(shownDialogWith("是否确认抢单?"));
        assertEquals(1, transportsOf("30001").size());
    }

    /** The quote list; a quote needs a price, is kept once, and a second one for the same source is refused. */
    @Test
    public void brokerQuotesAPrice() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        ResourceListFragment tab = resources(home);
        ((ViewPager) view(tab, R.id.view_pager)).setCurrentItem(1);
        idle();
        RecyclerView list = view(fragment(home, ResourceAgentOfferFragment.class), R.id.rv);
        // Waits for the row of 30006 so the whole list has loaded before 30005 is opened.
        rowWith(list, R.id.tv_publish_no, "HY2026120100006");
        rowWith(list, R.id.tv_publish_no, "HY2026120100005").performClick();
        Intent detail = startedOf(BaojiaAgentDetailActivity.class);
        assertEquals("30005", detail.getStringExtra("PUBLISHID"));
        BaojiaAgentDetailActivity screen = open(detail);
        waitForText(screen, "HY2026120100005");

        click(screen, R.id.btn_submission);
        waitForToast("上报单价，不能为空！");
        type(screen, R.id.et_declaration_unit_price, "96");
        // 11520 is 96 times 120, so the screen multiplies the unit price by 120 for this source.
        waitFor(() -> "11520".equals(text(screen, R.id.tv_total_price_of_quotation)));
        click(screen, R.id.btn_submission);
        clickInDialog("报价成功，请等待货主确认", "确定");
        waitFor(screen::isFinishing);
        // The first quote for 30005 is taken; it must belong to the broker and carry the typed
        // price.
        JsonObject quote = backend.state.where("quotes", q -> "30005".equals(q.get("publishId").getAsString())).get(0);
        assertEquals("10002", quote.get("userId").getAsString());
        assertEquals("96", quote.get("quotePrice").getAsString());

        rowWith(list, R.id.tv_publish_no, "HY2026120100006").performClick();
        BaojiaAgentDetailActivity second = openStarted(BaojiaAgentDetailActivity.class);
        waitForText(second, "HY2026120100006");
        type(second, R.id.et_declaration_unit_price, "4000");
        // For this source, the total equals the unit price, a factor of 1.
        waitFor(() -> "4000".equals(text(second, R.id.tv_total_price_of_quotation)));
        click(second, R.id.btn_submission);
        waitForToast("您已对该货源单报价，不能重复报价");
        // The refusal adds nothing, so the one quote on record for 30006 stays the only one.
        assertEquals(1, backend.state.where("quotes", q -> "30006".equals(q.get("publishId").getAsString())).size());
    }

    /** A per-car quote counts the whole cars in a remaining weight with decimals. */
    @Test
    public void perCarQuoteCountsTheCarsOfAFractionalWeight() {
        JsonObject cargo = backend.state.byId("cargos", "30005");
        // valuMode "2" with weights chosen so that 61.8 divided by 10.3 is exactly 6 cars.
        cargo.addProperty("valuMode", "2");
        cargo.addProperty("weight", 61.8);
        cargo.addProperty("singleCarWeight", 10.3);
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        ((ViewPager) view(resources(home), R.id.view_pager)).setCurrentItem(1);
        idle();
        RecyclerView list = view(fragment(home, ResourceAgentOfferFragment.class), R.id.rv);
        rowWith(list, R.id.tv_publish_no, "HY2026120100005").performClick();
        BaojiaAgentDetailActivity screen = openStarted(BaojiaAgentDetailActivity.class);
        waitForText(screen, "HY2026120100005");
        // The car count must read 6 whole cars for this weight and the per-car weight above.
        waitFor(() -> "6".equals(text(screen, R.id.tv_info_chepangshu)));
    }

    /** The scanner reads a cargo's share code (its detail opens) and a consignment poster's code (its sources are listed). */
    @Test
    public void scanningCargoCodes() {
        // Camera permission is granted first so the scanner screen can open.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        ResourceListFragment tab = resources(home);
        try {
            // Set before the scan button is tapped, so the capture screen opened next finds this
            // text. A detail link ending in cargo id 30012 should open that cargo's detail.
            System.setProperty("qrcode.scan.text", "http://127.0.0.1:" + backend.port() + "/v1/pro/business/publish/detail/30012");
            click(tab, R.id.tv_scanning);
            openStarted(CaptureActivity.class);
            assertEquals("30012", startedOf(ResourceAgentDetailActivity.class).getStringExtra("PUBLISHID"));

            System.setProperty("qrcode.scan.text", "http://127.0.0.1:" + backend.port() + "/v1/pro/business/publish/query/35001");
            click(tab, R.id.tv_scanning);
            openStarted(CaptureActivity.class);
            Intent scanned = startedOf(AgentResourceScanninglistActivity.class);
            // A query link ending in 35001 opens the scanned list with that id as goodOrderId.
            assertEquals("35001", scanned.getStringExtra("goodOrderId"));
            AgentResourceScanninglistActivity list = open(scanned);
            RecyclerView rows = view(list, R.id.rv);
            rowWith(rows, R.id.tv_publish_no, "HY2026120100001");
            // The list for that poster holds exactly one source.
            waitFor(() -> rows(rows, R.id.tv_publish_no) == 1);
        } finally {
            // Cleared in finally so a failed assertion cannot leave the property set for later
            // tests.
            System.clearProperty("qrcode.scan.text");
        }
    }
}
