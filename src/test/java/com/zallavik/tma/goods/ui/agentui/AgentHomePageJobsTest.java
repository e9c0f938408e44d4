package com.zallavik.tma.goods.ui.agentui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.zallavik.tma.goods.ui.agentui.homepage.activity.CardholderRevenueStatisticsActivity;
import com.zallavik.tma.goods.ui.agentui.homepage.fragment.HomePageFragment;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.agent.AgentJuJianXieYiSignatureActivity;
import com.commonlib.view.NoScrollViewPager;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The agreement gate at start-up (its agreement and consignation dialogs, and the company's lack of
 * them, are AgentHomeJobsTest's), the agent home page, income per payee card.
 */
public class AgentHomePageJobsTest extends AgentJobs {

    /** A broker who has not yet signed the intermediary agreement is sent to sign it at start-up. */
    @Test
    public void unsignedBrokerIsSentToSign() {
        // Sets signatureFlag "1" on user record 10002 before login; with it, the broker's start-up
        // is expected to start the signature screen.
        backend.state.byId("users", "10002").addProperty("signatureFlag", "1");
        login(BROKER, AgentMainActivity.class);
        startedOf(AgentJuJianXieYiSignatureActivity.class);
    }

    /** A company's home page has its own counters and no income block (that is the broker's). */
    @Test
    public void companyHomePageHasNoIncomeBlock() {
        AgentMainActivity home = login(COMPANY, AgentMainActivity.class);
        HomePageFragment page = fragment(home, HomePageFragment.class);
        // The in-transit counter is waited on as a sign that the counters have loaded; the
        // waiting-dispatch counter is then read directly.
        waitFor(() -> "1".equals(text(page.getView(), R.id.tv_yunshuzhong)));
        assertEquals("1", text(page.getView(), R.id.tv_daidiaodu));
        waitFor(() -> view(page, R.id.linear_revenue_statistics).getVisibility() == View.GONE);
    }

    /** Counters, the orders waiting for a driver, the running dispatch orders, the default card's income; taps lead on. */
    @Test
    public void brokerHomePageShowsWorkAndLeadsOn() {
        // Marks dispatch 40013 as finished now; the income figures asserted below rest on it.
        backend.state.byId("dispatches", "40013").addProperty("finishTime", System.currentTimeMillis());
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        HomePageFragment page = fragment(home, HomePageFragment.class);
        View root = page.getView();

        // Waits for the dispatch counter to reach 3, then reads the in-transit and to-pay
        // counters, expecting them to have loaded along with it.
        waitFor(() -> "3".equals(text(root, R.id.tv_daidiaodu)));
        assertEquals("2", text(root, R.id.tv_yunshuzhong));
        assertEquals("1", text(root, R.id.tv_daizhifu));
        RecyclerView transports = view(page, R.id.lrv_yunshudan);
        // Row 0's action button carries the information-fee label; the same button on row 2 leads
        // elsewhere further down, so the path taken depends on the row's data.
        assertEquals("支付信息费50元", text(row(transports, 0), R.id.tv_diaodu));
        assertEquals("66吨", text(row(transports, 0), R.id.tv_weight));
        // Row 0 can be laid out before the whole list arrives, so the full row count is waited on
        // only after row 0 has been read.
        waitFor(() -> transports.getAdapter().getItemCount() == 3);
        RecyclerView dispatches = view(page, R.id.lrv_diaodudan);
        assertEquals("DD2026120100010", text(row(dispatches, 0), R.id.tv_depend_num));
        assertEquals("待收货", text(row(dispatches, 0), R.id.tv_status_dis));
        waitFor(() -> dispatches.getAdapter().getItemCount() == 2);
        waitFor(() -> "20".equals(text(root, R.id.tv_quarterly_income)));
        assertEquals("李明", text(root, R.id.tv_payee_name));
        assertEquals("20", text(root, R.id.tv_annual_income));

        NoScrollViewPager pager = view(home, R.id.main_noscroll_viewpager);
        // The counters switch the main pager instead of starting a screen: waiting dispatch goes
        // to page 2, and to-pay goes to page 3.
        click(page, R.id.ll_daidiaodu);
        assertEquals(2, pager.getCurrentItem());
        click(page, R.id.daizhifu);
        assertEquals(3, pager.getCurrentItem());

        // The phone icon asks for confirmation in a dialog; confirming is expected to dial
        // 13800000004.
        clickIn(row(dispatches, 0), R.id.tv_phone);
        clickInDialog("确定拨打电话吗？", "确定");
        assertEquals("tel:13800000004", dialed().getDataString());

        clickIn(row(dispatches, 1), R.id.ll_root);
        assertEquals("40002", startedOf(JDispatchListDetailActivity.class).getStringExtra("deliveryId"));

        // Row 0 goes to the cashier desk with the order type YS. Row 2 goes to the dispatch
        // quantity screen, with transport order 50001 first in its list and a broker config whose
        // toll type is 1.
        clickIn(row(transports, 0), R.id.tv_diaodu);
        assertEquals("YS", ((CashierDeskInfo) startedOf(CashierDeskActivity.class).getSerializableExtra("CASHIERDESKINFO")).getDanHaoType());
        clickIn(row(transports, 2), R.id.tv_diaodu);
        Intent merged = startedOf(TransportDiaoDuLiangActivity.class);
        assertEquals("50001", ((JYunShuDanContent) ((List<?>) merged.getSerializableExtra("list")).get(0)).getTransId());
        assertEquals("1", ((TransportGetBorkerConfigResponse) merged.getSerializableExtra("mConfig")).getData().getBrokerTollType());
    }

    /** Every payee card with its income; past the warning value the amount turns red. */
    @Test
    public void incomePerPayeeCard() {
        JsonObject paid = backend.state.byId("dispatches", "40013");
        paid.addProperty("finishTime", System.currentTimeMillis());
        // A toll of 350000 on a dispatch finished now pushes the quarterly income past the warning
        // value.
        paid.addProperty("brokerTollAmount", "350000");
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        HomePageFragment page = fragment(home, HomePageFragment.class);
        waitFor(() -> "350000".equals(text(page.getView(), R.id.tv_quarterly_income)));
        // After the same change, only the quarterly amount is expected red; the annual one stays
        // gray.
        assertEquals(home.getResources().getColor(R.color.red), ((TextView) view(page, R.id.tv_quarterly_income)).getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.text_gray), ((TextView) view(page, R.id.tv_annual_income)).getCurrentTextColor());

        click(page, R.id.tv_view_more);
        // Unlike the other taps, the screen started by "view more" is opened here so its list of
        // cards can be checked.
        CardholderRevenueStatisticsActivity stats = openStarted(CardholderRevenueStatisticsActivity.class);
        RecyclerView cards = view(stats, R.id.rv);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        // The first card is the default payee's and carries the raised income in red; the second
        // card's annual income is 0.
        View def = row(cards, 0);
        assertEquals("李明", text(def, R.id.tv_payee_name));
        assertEquals("350000", text(def, R.id.tv_quarterly_income));
        assertEquals(stats.getResources().getColor(R.color.red), ((TextView) def.findViewById(R.id.tv_quarterly_income)).getCurrentTextColor());
        assertEquals("0", text(row(cards, 1), R.id.tv_annual_income));
    }
}
