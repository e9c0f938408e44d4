package com.zallavik.tma.goods.ui.dirverui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.commonlib.util.SPUtils;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CarCheckActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.GongZhongHaoTipsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DXieYiGuanLiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.IsTrantporttingActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.RobAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's home screen: its start-up checks, the goods filter, the update check, GPS upload, the official account. */
public class HomeJobsTest extends AppTest {

    private ServiceController<LocationService> location;

    @After
    public void stopLocation() {
        // Null unless a test built the service; a test that destroys it itself sets it back to
        // null so it is not destroyed twice.
        if (location != null) {
            location.destroy();
        }
        // These system properties feed the location the GPS tests fake; clearing them keeps one
        // test's position out of the next.
        for (String key : new String[]{"latitude", "longitude", "province", "city", "district"}) {
            System.clearProperty("baidu.location." + key);
        }
    }

    // The seeded driver has orders under way and one agreement a broker sent him to sign.
    @Test
    public void driverHomeRunsItsStartUpChecks() {
        MainActivity home = login(DRIVER, MainActivity.class);

        // The first service the start-up asks for is LocationService; this call also takes it off
        // the queue of started services.
        assertEquals(LocationService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        String oilUser = backend.state.find("oilUsers", "userId", "10001").get("id").getAsString();
        // The oil user id is stored once a request returns, so the test waits for it.
        waitFor(() -> oilUser.equals(SPUtils.get("OIL_USER_ID", "")));
        assertEquals("1#10001", PushAgent.getInstance(home).getAliases().get("Driver"));
        // Orders under way make the home open the transport screen at start.
        assertEquals(IsTrantporttingActivity.class.getName(), started().getComponent().getClassName());

        Dialog agreements = dialogHolding("当前存在1个协议未签约");
        tap(agreements.getWindow().getDecorView(), "前去签约");
        assertEquals(DXieYiGuanLiActivity.class.getName(), started().getComponent().getClassName());
    }

    // What the server's records raise at start: an annual inspection due, a changed
    // consignation agreement, a suggested password change.
    @Test
    public void serverRecordsRaiseTheStartUpReminders() {
        // Set before login because the reminders are decided from these records at start-up.
        JsonObject driver = backend.state.byId("users", "10001");
        driver.addProperty("itmAgmFlag", "1");
        driver.addProperty("updateStatus", "1");
        // Ten days ahead, so the annual inspection counts as due soon; the dialog text below is
        // built from the same date.
        backend.state.byId("vehicles", "60001").addProperty("annualDate", LocalDate.now().plusDays(10).toString());
        login(DRIVER, MainActivity.class);

        Dialog agreementChanged = dialogHolding("委托收款协议");
        tap(agreementChanged.getWindow().getDecorView(), "同意");
        // Agreeing goes to the server asynchronously; the flag returns to "0" only once that call
        // lands.
        waitFor(() -> "0".equals(driver.get("itmAgmFlag").getAsString()));
        assertFalse(agreementChanged.isShowing());
        // Agreeing must leave exactly one confirmation for this driver at version "2.0".
        assertEquals(1, backend.state.where("agreementConfirms", c -> "10001".equals(c.get("userId").getAsString())
                && "2.0".equals(c.get("version").getAsString())).size());

        Dialog password = dialogHolding("修改密码提示");
        tap(password.getWindow().getDecorView(), "取消");
        waitForToast("近期将不再提示更改密码!");
        assertEquals("1", driver.get("pswdTiniFlag").getAsString());

        Dialog annual = dialogHolding("年审将于" + LocalDate.now().plusDays(10) + "到期");
        // Clears the screens opened at start-up, such as the transport screen, so started()
        // returns the one opened by 去设置.
        shadowOf(app()).clearNextStartedActivities();
        tap(annual.getWindow().getDecorView(), "去设置");
        assertEquals(CarCheckActivity.class.getName(), started().getComponent().getClassName());
    }

    // Pick a loading place and a goods type in the drawer; the grab list shows
    // only the matching open sources.
    @Test
    public void filterDrawerNarrowsTheGrabList() {
        MainActivity home = login(DRIVER, MainActivity.class);
        DrawerLayout drawer = view(home, R.id.dl_screen);
        click(home, R.id.tv_select);
        // Runs the drawer's motion to its end so the open or closed state is read after it.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));

        click(home, R.id.ll_load_address);
        click(home, R.id.tv_screen_city);
        // Picking a city before a province is refused.
        waitForToast("请先选择省");
        View places = view(home, R.id.rv_screen_address);
        tap(places, "河南省");
        tap(places, "郑州市");
        tap(places, "全部");
        // "全部" under a city takes the whole city, so the label shows only province and city.
        assertEquals("河南省郑州市", text(home, R.id.tv_load_address));

        // The same list serves the goods pane and the company pane, so this one reference is used
        // for both.
        View names = view(home, R.id.rv_screen_name);
        openPane(home, R.id.ll_variety, R.id.rv_screen_name);
        tap(names, "煤炭");
        assertEquals("煤炭", text(home, R.id.tv_variety));
        click(home, R.id.ll_company);
        type(home, R.id.et_screen_name_content, "恒通");
        click(home, R.id.tv_screen_name_search);
        // The company search answers asynchronously; "恒通" matches one company.
        waitFor(() -> ((RecyclerView) names).getAdapter().getItemCount() == 1);
        tap(names, "郑州恒通煤业有限公司");
        assertEquals("郑州恒通煤业有限公司", text(home, R.id.tv_company));
        click(home, R.id.tv_screen_detail_sure);
        slide(drawer);
        assertFalse(drawer.isDrawerVisible(Gravity.RIGHT));

        // Open grab sources of that company loading in Zhengzhou with coal: only HY2026120100001
        // (its other one there is aluminium, and a coal one is already delivered).
        RobAdapter rows = listOf(home, RobAdapter.class);
        // After 确定 the grab list reloads with the filter.
        waitFor(() -> rows.getData().size() == 1);
        assertEquals("HY2026120100001", rows.getData().get(0).getPublishNum());
    }

    // "全部" heads the goods list and takes the goods filter off again.
    @Test
    public void allGoodsShowsEveryOpenSource() {
        MainActivity home = login(DRIVER, MainActivity.class);
        DrawerLayout drawer = view(home, R.id.dl_screen);
        RobAdapter rows = listOf(home, RobAdapter.class);
        // More than one source is needed so the later filter down to one is a visible change.
        waitFor(() -> rows.getData().size() > 1);
        int all = rows.getData().size();

        click(home, R.id.tv_select);
        slide(drawer);
        openPane(home, R.id.ll_variety, R.id.rv_screen_name);
        tap(view(home, R.id.rv_screen_name), "有色金属");
        click(home, R.id.tv_screen_detail_sure);
        waitFor(() -> rows.getData().size() == 1);

        // Closes the drawer left open after 确定 before opening it again.
        slide(drawer);
        click(home, R.id.tv_select);
        slide(drawer);
        click(home, R.id.ll_variety);
        tap(view(home, R.id.rv_screen_name), "全部");
        click(home, R.id.tv_screen_detail_sure);
        // With "全部" the list returns to the unfiltered count.
        waitFor(() -> rows.getData().size() == all);
    }

    // A search in the 品种 pane lists the matching goods, and one is picked from them.
    @Test
    public void searchInTheGoodsPaneListsGoods() {
        MainActivity home = login(DRIVER, MainActivity.class);
        click(home, R.id.tv_select);
        slide(view(home, R.id.dl_screen));
        RecyclerView names = view(home, R.id.rv_screen_name);
        openPane(home, R.id.ll_variety, R.id.rv_screen_name);
        type(home, R.id.et_screen_name_content, "煤");
        click(home, R.id.tv_screen_name_search);
        // only 煤炭 holds the word among the goods (two companies do, which are not listed here)
        waitFor(() -> names.getAdapter().getItemCount() == 1);
        tap(names, "煤炭");
        assertEquals("煤炭", text(home, R.id.tv_variety));
    }

    // The server offers a newer version; the optional one can be put off.
    @Test
    public void newerVersionIsOfferedAtStart() throws Exception {
        // Inserted before login because the version check runs at start; "0" makes the update
        // optional.
        addVersion("0");
        MainActivity home = login(DRIVER, MainActivity.class);
        Dialog update = dialogHolding("修复已知问题");
        tap(update.getWindow().getDecorView(), "取消");
        assertFalse(update.isShowing());
        assertFalse(home.isFinishing());
    }

    // A forced update turned down closes the app.
    @Test
    public void forcedUpdateTurnedDownClosesTheApp() throws Exception {
        // "1" makes the update forced, so declining it finishes the home screen.
        addVersion("1");
        MainActivity home = login(DRIVER, MainActivity.class);
        Dialog update = dialogHolding("修复已知问题");
        tap(update.getWindow().getDecorView(), "取消");
        assertTrue(home.isFinishing());
    }

    // "检查版本" in my centre when the installed version is the newest.
    @Test
    public void checkingByHandWithoutNewVersionSaysSo() {
        MainActivity home = login(DRIVER, MainActivity.class);
        click(home, R.id.rb_my);
        click(home, R.id.ll_11);
        waitForToast("暂无新版本");
    }

    // While an order is under way the service uploads the device's position every
    // PollingSecGPS seconds (the server's driverLocationConfig, made 1 s here).
    @Test
    public void positionIsUploadedDuringADelivery() {
        System.setProperty("baidu.location.latitude", "34.7466");
        System.setProperty("baidu.location.longitude", "113.6254");
        // "1" sets the upload interval to one second.
        backend.state.byId("users", "10001").addProperty("driverLocationConfig", "1");
        MainActivity home = login(DRIVER, MainActivity.class);
        // Opening the order list stores the id of the delivery under way in DELIVERY_ID.
        click(home, R.id.rb_order_list);
        waitFor(() -> !"".equals(SPUtils.get("DELIVERY_ID", "")));
        String deliveryId = (String) SPUtils.get("DELIVERY_ID", "");
        // Points seeded or uploaded earlier are counted so only new ones are checked.
        int before = backend.state.list("gpsPoints").size();

        // Robolectric starts no service itself: start the one the home screen asked for.
        Intent intent = shadowOf(app()).getNextStartedService();
        // flags 0, startId 1.
        location = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        waitFor(() -> backend.state.list("gpsPoints").size() > before);
        // The first point past the old count is the first one this service uploaded.
        JsonObject point = backend.state.list("gpsPoints").get(before).getAsJsonObject();
        assertEquals("10001", point.get("driverId").getAsString());
        assertEquals(deliveryId, point.get("deliveryId").getAsString());
        assertEquals(34.7466, point.get("locationLat").getAsDouble(), 1e-6);
        assertEquals(113.6254, point.get("locationLng").getAsDouble(), 1e-6);

        // Once the service is gone, nothing more is uploaded.
        location.destroy();
        location = null;
        int uploaded = backend.state.list("gpsPoints").size();
        // 2.5 s spans two ticks of the one-second timer, so a timer still running would have added
        // a point.
        idleFor(2500);
        assertEquals(uploaded, backend.state.list("gpsPoints").size());
    }

    // Without a delivery under way nothing is uploaded.
    @Test
    public void nothingIsUploadedWithoutADelivery() {
        System.setProperty("baidu.location.latitude", "34.7466");
        System.setProperty("baidu.location.longitude", "113.6254");
        for (JsonObject d : backend.state.where("dispatches", d -> "10001".equals(d.get("driverId").getAsString()))) {
            // Every dispatch of this driver gets valStatus "90", so none counts as under way.
            d.addProperty("valStatus", "90");
        }
        backend.state.byId("users", "10001").addProperty("driverLocationConfig", "1");
        MainActivity home = login(DRIVER, MainActivity.class);
        click(home, R.id.rb_order_list);
        int before = backend.state.list("gpsPoints").size();
        location = Robolectric.buildService(LocationService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        // Waiting until the service has stored a location shows it ran before the idle period
        // begins.
        waitFor(() -> !"".equals(SPUtils.get("location", "")));
        idleFor(2500);
        assertEquals("", SPUtils.get("DELIVERY_ID", ""));
        assertEquals(before, backend.state.list("gpsPoints").size());
    }

    // A driver who does not follow the official account is offered its QR picture.
    @Test
    public void officialAccountPictureIsSavedToTheAlbum() {
        // The follow dialog shows only when ifConcern is false.
        backend.state.byId("users", "10001").addProperty("ifConcern", false);
        login(DRIVER, MainActivity.class);
        Dialog follow = dialogHolding("关注公众号，及时获取运单消息");
        // Clears the screens started so far so started() returns the tips screen.
        shadowOf(app()).clearNextStartedActivities();
        tap(follow.getWindow().getDecorView(), "如何关注公众号？");
        assertEquals(GongZhongHaoTipsActivity.class.getName(), started().getComponent().getClassName());

        try {
            tap(follow.getWindow().getDecorView(), "保存图片");
        } catch (NullPointerException e) {
            // After the save the picture goes into the album (MediaStore.insertImage), which
            // decodes it with the platform's ImageDecoder: Robolectric's legacy graphics (it has
            // no native graphics for this host) has none and throws there.
            assertTrue(e.getMessage(), e.getMessage().contains("decoder"));
        }
        // The toast and the file checks hold whether or not the album step threw.
        waitForToast("保存成功!");
        assertFalse(follow.isShowing());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "56Driver/Receipt").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    /** Runs the main looper for a while (the upload timer ticks on its own thread). */
    private void idleFor(long millis) {
        // Wall-clock time, since the upload timer runs on its own thread and not on the looper's
        // clock.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }

    private void addVersion(String forced) throws Exception {
        // The offered version is one above the installed one, so it counts as newer.
        int installed = app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionCode;
        JsonObject v = new JsonObject();
        v.addProperty("versionNum", String.valueOf(installed + 1));
        v.addProperty("versionAppUpdate", forced);
        // The download points at the local test backend.
        v.addProperty("apkUrl", "http://127.0.0.1:" + backend.port() + "/oss/app.apk");
        // The dialog is found by "修复已知问题", a part of this text.
        v.addProperty("remark", "1.修复已知问题");
        backend.state.insert("appVersions", v);
    }
}
