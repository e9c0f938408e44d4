/*
 * Drives the oil features of the driver's centre tab through the real activities, checking what
 * the screens show and what the test backend's records hold afterwards. Most tests first wait
 * until the oil user id 81001 is stored in SPUtils. Point balances are read straight from the
 * backend's oilUsers record, which starts at 1630.50, so each transfer or payment is checked on
 * the server side. scan() chains PaymentActivity, its CaptureActivity and the result hand-back by
 * hand, and passes the code through a system property that the @After hook clears.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.commonlib.util.SPUtils;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.JiaYouActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.JiaYouZhanMapListActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.OizdetitleActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.PaymentActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.SellPointCardActivity;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the driver's "my centre" tab: the oil point card, paying at a pump, fuel stations. */
public class OilJobsTest extends CentreJobsSupport {

    @After
    public void clearScan() {
        // System properties outlive a test, so the scan text set by scan() is removed here;
        // otherwise a later scan that sets no text of its own would still see the previous code.
        System.clearProperty("qrcode.scan.text");
    }

    /** The tab, once the home screen's point-account lookup has stored the driver's oil user id. */
    private MainActivity myCentreWithPointAccount() {
        MainActivity home = myCentre();
        // Later steps start only once the home screen's point-account lookup has stored 81001
        // under OIL_USER_ID.
        waitFor(() -> "81001".equals(SPUtils.get("OIL_USER_ID", "")));
        return home;
    }

    private String points() {
        // The backend keeps two decimals, 1630.50, while the screen shows 1630.5, so assertions on
        // this value use the two-decimal form.
        return backend.state.byId("oilUsers", "81001").get("points").getAsString();
    }

    // Balance, the points moved in and out, and the spending.
    @Test
    public void pointCardShowsBalanceAndRecords() {
        MainActivity home = myCentreWithPointAccount();
        tile(home, R.id.ll_1);
        JiaYouActivity card = opened(JiaYouActivity.class);
        // The balance arrives asynchronously, so the test waits for it before checking the name
        // and the first record.
        waitFor(() -> "1630.5".equals(text(card, R.id.tv_points)));
        assertEquals("张建国  " + DRIVER, text(card, R.id.tv_name));
        RecyclerView list = view(card, R.id.rv);
        assertEquals("调度单号：40013", text(row(list, 0), R.id.tv_consumption_type));
        assertEquals("+900 点", text(row(list, 0), R.id.tv_consumption_point));
        // All three incoming records must be in the list before the tab switch reuses the same
        // RecyclerView.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        ((TabLayout) view(card, R.id.toolbar_tab)).getTabAt(1).select();
        idle();
        assertEquals("流水号：HS20261210000001", text(row(list, 0), R.id.tv_flow_number));
        assertEquals("- 50 点", text(row(list, 0), R.id.tv_consumption_point));

        click(card, R.id.tv_consume_record);
        OizdetitleActivity spending = opened(OizdetitleActivity.class);
        RecyclerView spent = view(spending, R.id.rv);
        // Two rows are checked so the spending list is covered beyond its first item.
        assertEquals("174.5 点", text(row(spent, 0), R.id.tv_consumption_point));
        assertEquals("流水号：XF20261205000007", text(row(spent, 1), R.id.tv_flow_number));
    }

    // Points recycled to the default bank card, confirmed with the pay password.
    @Test
    public void pointsAreTransferredToTheDefaultCard() {
        MainActivity home = myCentreWithPointAccount();
        tile(home, R.id.ll_1);
        JiaYouActivity card = opened(JiaYouActivity.class);
        waitFor(() -> "1630.5".equals(text(card, R.id.tv_points)));
        click(card, R.id.tv_turn_out);
        SellPointCardActivity sell = opened(SellPointCardActivity.class);
        waitFor(() -> "中国农业银行：".equals(text(sell, R.id.bank_name)));
        assertEquals("（6228 **** **** 0018）", text(sell, R.id.bank_num));

        // 2000 exceeds the balance of 1630.5 and 0 is not above zero, so each is refused with its
        // own toast.
        type(sell, R.id.et_tips_Turn_out, "2000");
        click(sell, R.id.btn_confirm);
        waitForToast("余额不足!");
        type(sell, R.id.et_tips_Turn_out, "0");
        click(sell, R.id.btn_confirm);
        waitForToast("点卡转让必须大于0!");

        type(sell, R.id.et_tips_Turn_out, "100");
        // Typing 100 updates the cash shown to 97; the backend later records the same pair as
        // 100.00 points and 97.00 cash.
        assertEquals("97", text(sell, R.id.tv_amount_of_money));
        click(sell, R.id.btn_confirm);
        clickText(dialogWith("确认转让当前输入的点卡吗？").getWindow().getDecorView(), "确定");
        payPassword("111111");
        // 111111 is not the driver's pay password, so the balance stays 1630.50 and the confirm
        // dialog must be answered again for the retry.
        waitForToast("支付密码错误");
        assertEquals("1630.50", points());

        click(sell, R.id.btn_confirm);
        clickText(dialogWith("确认转让当前输入的点卡吗？").getWindow().getDecorView(), "确定");
        // 258036 is the pay password this driver has in the pay-password tests; success opens the
        // spending screen and finishes the sell screen.
        payPassword("258036");
        opened(OizdetitleActivity.class);
        assertTrue(sell.isFinishing());
        // 1630.50 minus the 100 transferred leaves 1530.50.
        assertEquals("1530.50", points());
        // Exactly one recycle record holds 100.00 points, paid to the full number of the card
        // whose masked form ends 0018 above.
        List<JsonObject> recycled = backend.state.where("oilRecycles", r -> "100.00".equals(r.get("recyclePoints").getAsString()));
        assertEquals(1, recycled.size());
        assertEquals("97.00", recycled.get(0).get("cashAmount").getAsString());
        assertEquals("6228480402564890018", recycled.get(0).get("cardNo").getAsString());
    }

    @Test
    public void transferWithoutADefaultCardSendsTheDriverToHisCards() {
        // Setting defaultFlag to 0 on every card of user 10001 before the tab opens leaves him no
        // default card.
        for (JsonObject c : backend.state.where("bankCards", c -> "10001".equals(c.get("userId").getAsString()))) {
            c.addProperty("defaultFlag", "0");
        }
        MainActivity home = myCentreWithPointAccount();
        tile(home, R.id.ll_1);
        JiaYouActivity card = opened(JiaYouActivity.class);
        waitFor(() -> "1630.5".equals(text(card, R.id.tv_points)));
        click(card, R.id.tv_turn_out);
        SellPointCardActivity sell = opened(SellPointCardActivity.class);
        clickText(dialogWith("请完善银行卡信息!").getWindow().getDecorView(), "确定");
        opened(MyBankCardsActivity.class);
        // The sell screen keeps its placeholder card text after sending the driver to his cards.
        assertEquals("（未维护银行卡信息）", text(sell, R.id.bank_num));
    }

    /** Scans with the QR stand-in: opens the scan screen PaymentActivity starts and hands its result back. */
    private PaymentActivity scan(MainActivity home, String code) {
        // The code is set before the camera permission is granted and the payment tile tapped.
        System.setProperty("qrcode.scan.text", code);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tile(home, R.id.ll_2);
        PaymentActivity pay = opened(PaymentActivity.class);
        // The pending intent for CaptureActivity is taken and opened by hand; once the scanner
        // finishes, its result code and intent are delivered to PaymentActivity so it handles the
        // scan as if returned from a real scanner.
        Intent capture = skipTo(CaptureActivity.class);
        Activity scanner = open(capture);
        waitFor(scanner::isFinishing);
        shadowOf(pay).receiveResult(capture, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // idle() lets PaymentActivity process the result before it is returned.
        idle();
        return pay;
    }

    @Test
    public void driverPaysAtThePumpByScanning() {
        MainActivity home = myCentreWithPointAccount();
        PaymentActivity pay = scan(home, "JYXF202612120001");
        // The order details load after the scan; 846 is 120 units at 7.05 points each.
        waitFor(() -> "846".equals(text(pay, R.id.price)));
        assertEquals("7.05点", text(pay, R.id.commodity));
        assertEquals("120", text(pay, R.id.number));
        assertEquals("中石化郑州航海东路加油站", text(pay, R.id.operatorname));
        assertEquals("0#柴油", text(pay, R.id.goods_name));

        click(pay, R.id.notarize);
        payPassword("258036");
        waitForToast("支付成功");
        opened(OizdetitleActivity.class);
        // 1630.50 minus the 846 paid leaves 784.50, and the order's status becomes 1.
        assertEquals("784.50", points());
        assertEquals("1", backend.state.find("oilConsumeOrders", "consumeIdentify", "JYXF202612120001").get("status").getAsString());
    }

    @Test
    public void aPaidOrderCannotBePaidAgain() {
        MainActivity home = myCentreWithPointAccount();
        scan(home, "JYXF202612050007");
        // Order JYXF202612050007 is already paid, so payment stops at the toast and the balance is
        // unchanged.
        waitForToast("该订单已支付");
        assertEquals("1630.50", points());
    }

    // The partner stations near the driver, nearest first; then a product filter; then the map's nearby search.
    @Test
    public void fuelStationsNearTheDriver() {
        MainActivity home = myCentre();
        // The location service runs before the list opens so the driver has a position for
        // distances such as 6KM.
        runLocationService();
        tile(home, R.id.ll_10);
        JiaYouZhanMapListActivity stations = opened(JiaYouZhanMapListActivity.class);
        // Both the list view and its adapter appear after the activity opens, so each is waited
        // for.
        waitFor(() -> stations.findViewById(R.id.list_view1) != null);
        ListView list = view(stations, R.id.list_view1);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        View nearest = list.getAdapter().getView(0, null, list);
        assertEquals("中石油郑州北三环加油站", text(nearest, R.id.tv_jiayou_name1));
        assertEquals("6KM", text(nearest, R.id.iv_juli1));

        // The filter label changes from 类别：全部 with a full-width colon to 类别:车用尿素 with an ASCII
        // colon, so the second tap must match the new text exactly.
        clickText(stations, "类别：全部");
        clickText(stations, "车用尿素");
        clickText(stations, "确定");
        // Urea narrows the five stations to two; choosing 全部 again restores all five.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("恒通物流园加油站", text(list.getAdapter().getView(0, null, list), R.id.tv_jiayou_name1));
        clickText(stations, "类别:车用尿素");
        clickText(stations, "全部");
        clickText(stations, "确定");
        waitFor(() -> list.getAdapter().getCount() == 5);

        ((TabLayout) view(stations, R.id.toolbar_tab)).getTabAt(1).select();
        idle();
        ListView nearby = view(stations, R.id.list_view);
        waitFor(() -> nearby.getAdapter() != null && nearby.getAdapter().getCount() == 4);
        assertEquals("北环路加油站", text(nearby.getAdapter().getView(0, null, nearby), R.id.tv_jiayou_name));
    }
}
