/*
 * Robolectric tests of the agents' home screen, set up by changing the backend's in-memory records
 * before login. Two tests flip agreement flags and check that only the broker gets the agreement
 * dialogs, with the accepted flag written back to the user record. Two tests drive the right-hand
 * filter drawer: pick a company or variety from a searched list, type a destination, change the
 * sort, and check the reloaded list. List checks wait, because the list fills from asynchronous
 * requests.
 */
package com.zallavik.tma.goods.ui.agentui;

import android.app.Dialog;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.adapter.AgentResourceAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agents' home screen (broker and logistics company): start-up checks and the goods filter. */
public class AgentHomeJobsTest extends AppTest {

    // A broker with an agreement still to send to a driver and a changed consignation
    // agreement to accept.
    @Test
    public void brokerHomeRunsItsStartUpChecks() {
        // With agmFlag "0" on agreement 30001, the home screen shows the dialog that asks the
        // broker to go and sign.
        backend.state.byId("agreements", "30001").addProperty("agmFlag", "0");
        JsonObject broker = backend.state.byId("users", "10002");
        // itmAgmFlag "1" on the broker's own record brings up the changed-agreement dialog, and
        // accepting it is expected to write "0" back.
        broker.addProperty("itmAgmFlag", "1");
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);

        // The home screen starts LocationService as one of its start-up steps.
        assertEquals(LocationService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // The Broker alias joins a prefix and the user id 10002 with '#'.
        assertEquals("2#10002", PushAgent.getInstance(home).getAliases().get("Broker"));

        Dialog changed = dialogHolding("委托收款协议");
        tap(changed.getWindow().getDecorView(), "同意");
        waitFor(() -> "0".equals(broker.get("itmAgmFlag").getAsString()));
        assertFalse(changed.isShowing());

        Dialog agreements = dialogHolding("经纪人与司机存在运输委托关系时需要签订协议");
        tap(agreements.getWindow().getDecorView(), "前去签约");
        assertEquals(XieYiGuanLiActivity.class.getName(), started().getComponent().getClassName());
    }

    // The agreement gates are the broker's; a logistics company gets none of them.
    @Test
    public void companyHomeHasNoBrokerGates() {
        // The company's records get the same flags the broker test sets, so any difference comes
        // from the user type.
        backend.state.byId("agreements", "30002").addProperty("agmFlag", "0");
        backend.state.byId("users", "10003").addProperty("itmAgmFlag", "1");
        AgentMainActivity home = login(COMPANY, AgentMainActivity.class);

        assertEquals("3#10003", PushAgent.getInstance(home).getAliases().get("Logis"));
        AgentResourceAdapter rows = listOf(home, AgentResourceAdapter.class);
        waitFor(() -> rows.getData().size() > 0);
        // Every dialog shown so far is checked, and none of them may be visible while holding
        // agreement text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && findContaining(d.getWindow().getDecorView(), "协议") != null);
        }
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The flag is still "1", so no acceptance was sent for the company.
        assertEquals("1", backend.state.byId("users", "10003").get("itmAgmFlag").getAsString());
    }

    // Filter by ownership company and a typed destination; reset takes them off.
    @Test
    public void filterDrawerNarrowsTheGrabList() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        DrawerLayout drawer = view(home, R.id.dl_screen);
        click(home, R.id.rb_resource_list);
        AgentResourceAdapter rows = listOf(home, AgentResourceAdapter.class);
        waitFor(() -> rows.getData().size() > 1);
        // The unfiltered count is kept so that the reset can be checked against it.
        int all = rows.getData().size();

        click(home, R.id.tv_select);
        // Clicking the filter button starts the drawer; slide() finishes its motion so that the
        // open state can be checked.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        click(home, R.id.ll_company);
        type(home, R.id.et_screen_name_content, "恒通");
        click(home, R.id.tv_screen_name_search);
        RecyclerView names = view(home, R.id.rv_screen_name);
        // The search is asynchronous, and one matching name means the list was narrowed by the
        // typed word.
        waitFor(() -> names.getAdapter().getItemCount() == 1);
        tap(names, "郑州恒通煤业有限公司");
        click(home, R.id.ll_end_address);
        type(home, R.id.et_screen_address, "湖北");
        click(home, R.id.tv_screen_address);
        assertEquals("湖北", text(home, R.id.tv_end_address));
        // One click on the sort row turns it to 正序, which stays set after the reset below.
        click(home, R.id.linear_sort_query);
        assertEquals("正序", text(home, R.id.tv_sort));
        click(home, R.id.tv_screen_detail_sure);

        // That company's open grab sources: HY2026120100001 to Wuhan, HY2026120100012 to Qingdao.
        waitFor(() -> rows.getData().size() == 1);
        // Only the source with the matching destination remains out of that company's two open
        // sources.
        assertEquals("HY2026120100001", rows.getData().get(0).getPublishNum());

        click(home, R.id.tv_select);
        slide(drawer);
        click(home, R.id.tv_screen_detail_reset);
        // Reset empties the company field; the typed destination is also taken off, as the full
        // count below shows.
        assertEquals("", text(home, R.id.tv_company));
        click(home, R.id.tv_screen_detail_sure);
        // 正序 stays: the earliest pickup (HY2026120100002, in 24 h) heads the list
        waitFor(() -> rows.getData().size() == all && rows.getData().get(0).getPublishNum().equals("HY2026120100002"));
    }

    // The 品种 pane's search box looks among the varieties, not the companies.
    @Test
    public void varietySearchListsVarieties() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        click(home, R.id.rb_resource_list);
        click(home, R.id.tv_select);
        slide(view(home, R.id.dl_screen));
        // openPane opens the 品种 pane and waits for its name list, which this pane shares with the
        // company pane.
        openPane(home, R.id.ll_variety, R.id.rv_screen_name);
        type(home, R.id.et_screen_name_content, "煤炭");
        click(home, R.id.tv_screen_name_search);
        RecyclerView names = view(home, R.id.rv_screen_name);
        // the company 鄂尔多斯伊泰煤炭股份有限公司 holds the word too; it is no variety
        waitFor(() -> names.getAdapter().getItemCount() == 1);
        // Picking the single result copies its name into the variety field of the drawer.
        tap(names, "煤炭");
        assertEquals("煤炭", text(home, R.id.tv_variety));
    }
}
