/*
 * Drives the broker's and the company's dispatch-order screens from the list to the detail, the
 * map, the 分润 screen, the filter and the receipt upload, checking both what the screen shows and
 * the record left in backend.state. Each test first logs in through allDispatches, which also sets
 * home, and later fragment lookups need that field. Records are read and changed through
 * dispatch(id), which hands back the backend's own JSON object. Edits made to it before login
 * decide what the list first loads. Edits made after a screen has loaded only show at that
 * screen's next request. Receipt tests call deviceStorage before the upload screen opens, and they
 * feed it files made by picture through addPicture.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.agentui.AgentJobs;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchMapActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchSelectActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JFenRunFangShiActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JShangChuanHuiDaiActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JYunFeiDetailActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.zallavik.tma.goods.ui.agentui.DispatchList.fragment.JAllDispatchFragment;
import com.zallavik.tma.goods.ui.agentui.DispatchList.fragment.JDaiZhiFuDispatchFragment;
import com.zallavik.tma.goods.ui.agentui.DispatchList.fragment.JYunShuZhongDispatchFragment;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.YunShuXieYiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dispatch orders by status and row actions, the dispatch order's detail, receipts. */
public class DispatchJobsTest extends AgentJobs {

    /**
     * Main screen of the last login, set only in allDispatches; every fragment lookup on it
     * depends on that call coming first.
     */
    private AgentMainActivity home;

    /** The 调度单 tab of the given user, its 全部 list showing. */
    private RecyclerView allDispatches(String phone) {
        home = login(phone, AgentMainActivity.class);
        // Opens the dispatch tab; the list handed back belongs to the 全部 fragment only, so other
        // status lists are looked up separately once the pager has moved.
        click(home, R.id.rb_diaodudan_J);
        return view(fragment(home, JAllDispatchFragment.class), R.id.lrv_content);
    }

    private JsonObject dispatch(String id) {
        // The object handed back is the one the backend serves and updates, so asserting on it
        // reads what the screen's requests changed, and adding properties to it changes what later
        // requests return.
        return backend.state.byId("dispatches", id);
    }

    /** Opens the detail of the order with that number from the list, as a row tap does. */
    private JDispatchListDetailActivity detail(RecyclerView list, String deliveryNum) {
        // Tapping the row starts the detail; openStarted builds that started activity, and waiting
        // for the order number keeps callers from tapping before the detail's load has answered.
        rowWith(list, R.id.tv_depend_num, deliveryNum).performClick();
        JDispatchListDetailActivity screen = openStarted(JDispatchListDetailActivity.class);
        waitForText(screen, deliveryNum);
        return screen;
    }

    /** A small JPEG in the app's files, as the gallery hands back. */
    private String picture(String name) throws IOException {
        // Written under the app's own files directory; an 8 by 8 bitmap compressed at quality 80
        // is enough to give a real JPEG file for the upload to send.
        File f = new File(app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f.getAbsolutePath();
    }

    /** Adds a picture on the receipt screen through its "add" cell, the gallery answering with the file. */
    private void addPicture(JShangChuanHuiDaiActivity screen, String path) {
        RecyclerView grid = view(screen, R.id.rv);
        // The add cell is the grid's last item: with one picture shown the count is 2 and the add
        // cell is row 1, and on an empty grid it is row 0.
        View add = row(grid, grid.getAdapter().getItemCount() - 1);
        clickIn(add, R.id.rl);
        // The tap starts the gallery for a result; the shadow gives back that pending request, so
        // the reply below can be addressed to the same intent.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        // The screen reads the chosen files from a string-list extra named "path"; RESULT_OK with
        // one path adds one picture, and idle lets the grid redraw before the caller goes on.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        idle();
    }

    /** The lists by status; 确认装货 with its weight; 确认收货 refused while the order has no receipt; 查看运费 and its detail. */
    @Test
    public void dispatchOrdersByStatusAndRowActions() {
        // Changed before login so that the list's first load already carries fromType JK_U12 for
        // order 40014, whose price is edited below.
        dispatch("40014").addProperty("fromType", "JK_U12");
        RecyclerView all = allDispatches(BROKER);
        View quoted = rowWith(all, R.id.tv_depend_num, "DD2026112800014");
        // The seeded data gives the broker five orders under 全部; the other tabs below hold two and
        // one.
        waitFor(() -> rows(all, R.id.tv_depend_num) == 5);
        // The first tap makes the price field editable and the second, after the text is set,
        // submits it and raises the confirmation.
        clickIn(quoted, R.id.ll_xiugaijiage);
        ((EditText) quoted.findViewById(R.id.et_pirce_debang)).setText("72");
        clickIn(quoted, R.id.ll_xiugaijiage);
        clickInDialog("确定要修改该报价？", "确定");
        waitForToast("修改成功");
        // A delta of 0 requires the stored price to be exactly 72.
        assertEquals(72, dispatch("40014").get("price").getAsDouble(), 0);
        DispatchListFragment tab = fragment(home, DispatchListFragment.class);
        ((ViewPager) view(tab, R.id.view_pager)).setCurrentItem(1);
        // After the pager moves to page 1 the 运输中 fragment exists and can be looked up.
        RecyclerView running = view(fragment(home, JYunShuZhongDispatchFragment.class), R.id.lrv_content);
        rowWith(running, R.id.tv_depend_num, "DD2026120100002");
        waitFor(() -> rows(running, R.id.tv_depend_num) == 2);
        // Page 2 is never selected; the pager's default offscreen limit of one already has it
        // created beside page 1, so its fragment can be found.
        RecyclerView toPay = view(fragment(home, JDaiZhiFuDispatchFragment.class), R.id.lrv_content);
        rowWith(toPay, R.id.tv_depend_num, "DD2026112800012");
        waitFor(() -> rows(toPay, R.id.tv_depend_num) == 1);

        // 确认装货 asks twice: first the warning, then a weight dialog whose tv_queren sends the
        // weight.
        clickIn(rowWith(running, R.id.tv_depend_num, "DD2026120100002"), R.id.ll_querenzhuanghuo);
        clickInDialog("确认装货？未实际装货前请不要确认装货！", "确定");
        Dialog weight = dialogWith("装车重量");
        ((EditText) weight.findViewById(R.id.et_weight)).setText("30.5");
        // Dialog views are not inside the activity's hierarchy, so the button is looked up in the
        // dialog's own decor view.
        clickIn(weight.getWindow().getDecorView(), R.id.tv_queren);
        waitForToast("已确认装货!!");
        assertEquals("30", dispatch("40002").get("valStatus").getAsString());
        // The weight is stored as the typed string "30.5", not rounded.
        assertEquals("30.5", dispatch("40002").get("truckLoadingWeight").getAsString());

        // In this test order 40010 has no receipt pictures, so confirming receipt is refused with
        // 请上传图片 and valStatus stays "30".
        clickIn(rowWith(running, R.id.tv_depend_num, "DD2026120100010"), R.id.ll_querenshouhuo);
        clickInDialog("确认收货？收货人未确认收货前请不要按确认收货！", "确定");
        Dialog received = dialogWith("收货重量");
        ((EditText) received.findViewById(R.id.et_weight)).setText("29.9");
        clickIn(received.getWindow().getDecorView(), R.id.tv_queren);
        waitForToast("请上传图片");
        assertEquals("30", dispatch("40010").get("valStatus").getAsString());

        clickIn(rowWith(toPay, R.id.tv_depend_num, "DD2026112800012"), R.id.ll_huidan_or_yunfei);
        Dialog bill = dialogWith("待支付");
        // an unpaid bill shows the freight due, the broker's toll of 20
        assertEquals("20", ((TextView) bill.findViewById(R.id.tv_yunfei)).getText().toString());
        // The freight detail gets the order through the "data" extra; only its presence is checked
        // here.
        clickIn(bill.getWindow().getDecorView(), R.id.tv_yunfeixiangqing);
        Intent detail = startedOf(JYunFeiDetailActivity.class);
        assertTrue(detail.hasExtra("data"));
    }

    /** The car count typed for one order's receipt is not sent with the next order's receipt, which asks none. */
    @Test
    public void carCountStaysWithItsOrder() {
        // Both records are changed before login, so the list loads 40010 with carrierCarryMode "1"
        // and 40002 as a JK_U12 order at valStatus "30".
        JsonObject counted = dispatch("40010"), jk = dispatch("40002");
        counted.addProperty("carrierCarryMode", "1");
        jk.addProperty("fromType", "JK_U12");
        jk.addProperty("valStatus", "30");
        counted.getAsJsonArray("picUrlList").add("seed/hd40014.jpg");   // both receipts uploaded
        jk.getAsJsonArray("picUrlList").add("seed/hd40014.jpg");
        RecyclerView all = allDispatches(BROKER);
        clickIn(rowWith(all, R.id.tv_depend_num, "DD2026120100010"), R.id.ll_querenshouhuo);
        clickInDialog("确认收货？收货人未确认收货前请不要按确认收货！", "确定");
        Dialog received = dialogWith("收货重量");
        ((EditText) received.findViewById(R.id.et_weight)).setText("29.9");
        ((EditText) received.findViewById(R.id.et_jihua)).setText("3");
        clickIn(received.getWindow().getDecorView(), R.id.tv_queren);
        waitForToast("已确认收货!");
        // The 3 typed lands in 40010's planCarNum.
        assertEquals("3", counted.get("planCarNum").getAsString());

        clickIn(rowWith(all, R.id.tv_depend_num, "DD2026120100002"), R.id.ll_querenshouhuo);
        clickInDialog("确认收货？收货人未确认收货前请不要按确认收货！", "确定");
        waitForToast("已确认收货!");
        assertEquals("90", jk.get("valStatus").getAsString());
        // 40002 ends with planCarNum as the empty string, so the 3 typed for 40010 was not carried
        // into this order's request.
        assertEquals("", jk.get("planCarNum").getAsString());
    }

    /** A company confirms the driver's pickup (确认取单) of its order. */
    @Test
    public void companyConfirmsPickup() {
        RecyclerView all = allDispatches(COMPANY);
        // Order 40011 shows in the company's list; confirming its pickup leaves valStatus at "20".
        clickIn(rowWith(all, R.id.tv_depend_num, "DD2026120100011"), R.id.ll_querenqudan);
        clickInDialog("确认取单后不可撤销", "确定");
        waitForToast("已确认取单!");
        assertEquals("20", dispatch("40011").get("valStatus").getAsString());
    }

    /** The filter on the 运输中 tab keeps that tab's statuses (the same truck's received orders stay out). */
    @Test
    public void filterOnTheRunningTab() {
        allDispatches(BROKER);
        DispatchListFragment tab = fragment(home, DispatchListFragment.class);
        ((ViewPager) view(tab, R.id.view_pager)).setCurrentItem(1);
        // the tab reloads its list; a filter sent before that answer would be overwritten by it
        waitForAnswers();
        RecyclerView running = view(fragment(home, JYunShuZhongDispatchFragment.class), R.id.lrv_content);
        // The filter screen learns which tab opened it from the "status" extra, "transport" for
        // 运输中.
        click(tab, R.id.ll_select);
        Intent select = startedOf(JDispatchSelectActivity.class);
        assertEquals("transport", select.getStringExtra("status"));
        // open starts the filter from the captured intent, as the tab's tap would have.
        JDispatchSelectActivity filter = open(select);
        type(filter, R.id.et_chepaihao, "豫B67890");
        click(filter, R.id.tv_ddd_sure);
        // Exactly one row is expected: any received order on the same plate would push the count
        // above one.
        waitFor(() -> rows(running, R.id.tv_depend_num) == 1);
        rowWith(running, R.id.tv_depend_num, "DD2026120100010");

        // with 济钢's order 40003 (to 江苏) given to the broker too: the 归属公司 keeps to it, a typed 目的地 to the others
        dispatch("40003").addProperty("carrierId", "10002");
        click(tab, R.id.ll_select);
        filter = open(startedOf(JDispatchSelectActivity.class));
        // Reset first so the plate typed earlier does not narrow this search too.
        click(filter, R.id.tv_ddd_reset);
        // The company list has to be opened before a name in it can be tapped.
        openPane(filter, R.id.ll_company, R.id.rv_screen_name);
        tap(view(filter, R.id.rv_screen_name), "济钢物流贸易有限公司");
        click(filter, R.id.tv_ddd_sure);
        rowWith(running, R.id.tv_depend_num, "DD2026120100003");
        // The company filter leaves only 40003.
        waitFor(() -> rows(running, R.id.tv_depend_num) == 1);
        click(tab, R.id.ll_select);
        filter = open(startedOf(JDispatchSelectActivity.class));
        click(filter, R.id.tv_ddd_reset);
        click(filter, R.id.ll_end_address);
        type(filter, R.id.et_screen_address, "湖北");
        // tv_screen_address takes the typed place; it must show in tv_end_address before 确定 sends
        // it, and 湖北 matches two running orders, 40010 among them.
        click(filter, R.id.tv_screen_address);
        assertEquals("湖北", text(filter, R.id.tv_end_address));
        click(filter, R.id.tv_ddd_sure);
        rowWith(running, R.id.tv_depend_num, "DD2026120100010");
        waitFor(() -> rows(running, R.id.tv_depend_num) == 2);
    }

    /** The detail's weight correction, 分润 change, map; 撤销调度 refused once the driver has picked up. */
    @Test
    public void dispatchDetailWeightFenRunMapAndRevoke() {
        RecyclerView all = allDispatches(BROKER);
        JDispatchListDetailActivity screen = detail(all, "DD2026120100010");
        assertEquals("待收货", text(screen, R.id.tv_status_dis));

        // Editing the field turns the button from 修改 to 确定; with the field empty the tap is
        // refused by a toast.
        assertEquals("修改", text(screen, R.id.tv_weight_change));
        type(screen, R.id.et_weight_zhuangche, "");
        assertEquals("确定", text(screen, R.id.tv_weight_change));
        click(screen, R.id.tv_weight_change);
        waitForToast("请输入装车重量");
        type(screen, R.id.et_weight_zhuangche, "30.2");
        click(screen, R.id.tv_weight_change);
        waitForToast("修改成功！");
        // The corrected weight is kept as the typed string.
        assertEquals("30.2", dispatch("40010").get("truckLoadingWeight").getAsString());

        click(screen, R.id.ll_fenrun_xiugai);
        Intent fenRunIntent = startedOf(JFenRunFangShiActivity.class);
        // The 分润 screen gets the order id and type "1" from the detail.
        assertEquals("40010", fenRunIntent.getStringExtra("deliveryId"));
        assertEquals("1", fenRunIntent.getStringExtra("type"));
        JFenRunFangShiActivity fenRun = open(fenRunIntent);
        // ll_dinglv picks the mode whose value goes in et_dinglv; committing while that field is
        // empty is refused.
        click(fenRun, R.id.ll_dinglv);
        click(fenRun, R.id.tv_commit);
        waitForToast("请输入分润!");
        type(fenRun, R.id.et_dinglv, "6");
        click(fenRun, R.id.tv_commit);
        waitForToast("修改成功");
        // The 6 typed ends up as a ratio of 0.06 with brokerTollType "2"; the tolerance of 1e-9
        // allows for 0.06 not being exact in a double.
        assertEquals("2", dispatch("40010").get("brokerTollType").getAsString());
        assertEquals(0.06, dispatch("40010").get("brokerTollRatio").getAsDouble(), 1e-9);

        click(screen, R.id.tv_show_all_map);
        // The map screen loads the order itself, so both the start address and the marker are
        // waited for rather than read at once.
        JDispatchMapActivity map = openStarted(JDispatchMapActivity.class);
        waitForText(map, "起：河南省郑州市新密市超化镇恒通煤矿2号煤场");
        MapView mapView = view(map, R.id.map_view);
        // Exact comparison is meant: the marker's latitude must be the seeded 32.712 unchanged.
        waitFor(() -> mapView.getMap().getMarkers().stream().anyMatch(m -> m.getPosition().latitude == 32.712));

        // The same list opens a second detail; order 40002 has been picked up, so 撤销调度 is refused
        // and valStatus stays "20".
        JDispatchListDetailActivity picked = detail(all, "DD2026120100002");
        click(picked, R.id.ll_cancel_order);
        clickInDialog("确认撤销调度单?", "确定");
        waitForToast("司机已取单，不能撤销调度");
        assertEquals("20", dispatch("40002").get("valStatus").getAsString());

        // The price edit done from the detail works the same way as from the row: two taps on
        // ll_xiugaijiage around the typed value.
        dispatch("40014").addProperty("fromType", "JK_U12");
        JDispatchListDetailActivity quoted = detail(all, "DD2026112800014");
        click(quoted, R.id.ll_xiugaijiage);
        type(quoted, R.id.et_pirce_debang, "66");
        click(quoted, R.id.ll_xiugaijiage);
        clickInDialog("确定要修改该报价？", "确定");
        waitForToast("修改成功");
        assertEquals(66, dispatch("40014").get("price").getAsDouble(), 0);
        // After success the detail shows 66 and the button reads 修改价格 again, which only happens
        // once the screen has reloaded.
        waitFor(() -> "66".equals(text(quoted, R.id.et_pirce_debang)) && "修改价格".equals(text(quoted, R.id.tv_xiugaijiage)));
    }

    /** The map of an order the server no longer finds (gone since its detail opened) ignores its 查看 taps. */
    @Test
    public void mapOfAnOrderThatCannotBeLoaded() {
        RecyclerView all = allDispatches(BROKER);
        JDispatchListDetailActivity screen = detail(all, "DD2026120100010");
        // Removed after the detail has loaded, so it is the map's own load that fails.
        backend.state.remove("dispatches", dispatch("40010"));
        click(screen, R.id.tv_show_all_map);
        JDispatchMapActivity map = openStarted(JDispatchMapActivity.class);
        waitForToast("运单不存在");
        click(map, R.id.tv_place_end_see);
        // A 查看 tap with no order loaded leaves the map open.
        assertFalse(map.isFinishing());
    }

    /** The detail of an order the server no longer finds ignores the taps that act on the order. */
    @Test
    public void detailOfAnOrderThatCannotBeLoaded() {
        RecyclerView all = allDispatches(BROKER);
        // The row is found while the record still exists; removing it afterwards makes the
        // detail's load fail.
        View row = rowWith(all, R.id.tv_depend_num, "DD2026120100010");
        backend.state.remove("dispatches", dispatch("40010"));
        row.performClick();
        JDispatchListDetailActivity screen = openStarted(JDispatchListDetailActivity.class);
        waitForToast("运单不存在");
        // Sender and offer taps must do nothing; only the back tap finishes the screen.
        click(screen, R.id.iv_sender);
        click(screen, R.id.tv_offer);
        click(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }

    /** A company sees the order's 运输协议 and revokes the dispatch of an order not yet picked up; its weight goes back to the transport order. */
    @Test
    public void companyRevokesADispatch() {
        RecyclerView all = allDispatches(COMPANY);
        // Read before revoking so the weight handed back can be measured.
        double before = backend.state.byId("transports", "50005").get("deliveryWeight").getAsDouble();
        JDispatchListDetailActivity screen = detail(all, "DD2026120100011");
        assertEquals("待取单", text(screen, R.id.tv_status_dis));
        click(screen, R.id.tv_yunshuxieyi);
        // The 运输协议 screen gets the order's id in "deliveryId".
        assertEquals("40011", startedOf(YunShuXieYiActivity.class).getStringExtra("deliveryId"));
        click(screen, R.id.ll_cancel_order);
        clickInDialog("确认撤销调度单?", "确定");
        waitForToast("撤单成功！");
        // Revoking sets valStatus to "00".
        assertEquals("00", dispatch("40011").get("valStatus").getAsString());
        // Order 40011 carries 33 of weight, which must return exactly to transport 50005.
        assertEquals(before + 33, backend.state.byId("transports", "50005").get("deliveryWeight").getAsDouble(), 0);
    }

    /** The camera and storage permissions granted, and external storage where a device has it (the receipt screen tells its own copies by "storage" in their path). */
    private void deviceStorage() {
        // Granted on the application shadow so the receipt screen's permission checks pass.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The directory sits inside the cache dir, so it exists in the sandbox, while its path
        // still contains "storage/emulated/0".
        File storage = new File(app().getCacheDir(), "storage/emulated/0");
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
    }

    /** The first receipt of an order being delivered (none chosen is refused); with it the receipt can be confirmed. */
    @Test
    public void uploadAReceiptThenConfirmReceipt() throws IOException {
        deviceStorage();
        RecyclerView all = allDispatches(BROKER);
        JDispatchListDetailActivity detail = detail(all, "DD2026120100010");
        // 40010 has no receipt yet, so the button reads 上传回单.
        assertEquals("上传回单", text(detail, R.id.tv_shangchuanhuidan_30));
        click(detail, R.id.tv_shangchuanhuidan_30);
        JShangChuanHuiDaiActivity screen = openStarted(JShangChuanHuiDaiActivity.class);
        assertEquals("上传回单", text(screen, R.id.tv_title));
        // Committing with no picture chosen is refused.
        click(screen, R.id.btn_commit);
        waitForToast("至少要上传一张回单！");

        addPicture(screen, picture("receipt1.jpg"));
        click(screen, R.id.btn_commit);
        // The confirmation counts the change: one picture added.
        clickInDialog("你增加了1张图片", "确定");
        JsonArray pics = dispatch("40010").getAsJsonArray("picUrlList");
        assertEquals(1, pics.size());
        // The stored entry must name a file the backend received, not the local path.
        assertTrue(backend.state.files.containsKey(pics.get(0).getAsString()));
        // The label changes only after the detail reloads following the upload.
        waitFor(() -> "重新上传回单".equals(text(detail, R.id.tv_shangchuanhuidan_30)));

        // With a receipt now present, the 确认收货 that was refused in the first test succeeds,
        // leaving valStatus at "90".
        click(detail, R.id.tv_ensure_order_30);
        clickInDialog("确认收货？收货人未确认收货前请不要按确认收货！", "确定");
        Dialog received = dialogWith("收货重量");
        ((EditText) received.findViewById(R.id.et_weight)).setText("29.9");
        clickIn(received.getWindow().getDecorView(), R.id.tv_queren);
        waitForToast("已确认收货!");
        assertEquals("90", dispatch("40010").get("valStatus").getAsString());
        assertEquals("29.9", dispatch("40010").get("takeDeliveryWeight").getAsString());
    }

    /** Re-uploading replaces the kept receipt: the old one deleted, a new one added. */
    @Test
    public void reuploadReceipts() throws IOException {
        deviceStorage();
        RecyclerView all = allDispatches(BROKER);
        JDispatchListDetailActivity detail = detail(all, "DD2026112800014");
        // Order 40014 already has a receipt, so the detail offers the re-upload button.
        click(detail, R.id.tv_shangchuanhuidan_agin);
        JShangChuanHuiDaiActivity screen = openStarted(JShangChuanHuiDaiActivity.class);
        assertEquals("重新上传回单", text(screen, R.id.tv_title));
        RecyclerView grid = view(screen, R.id.rv);
        // Row 0 holds the kept picture; deleting it and adding one leaves one picture plus the add
        // cell.
        clickIn(row(grid, 0), R.id.iv_delete);
        addPicture(screen, picture("receipt2.jpg"));
        click(screen, R.id.btn_commit);
        // The confirmation counts both changes: one added, one deleted.
        clickInDialog("你增加了1张图片，删除了1张图片", "确定");
        JsonArray pics = dispatch("40014").getAsJsonArray("picUrlList");
        assertEquals(1, pics.size());
        // The single entry left must be the new file and not seed/hd40014.jpg.
        assertTrue(!"seed/hd40014.jpg".equals(pics.get(0).getAsString()));
        assertTrue(backend.state.files.containsKey(pics.get(0).getAsString()));
    }
}
