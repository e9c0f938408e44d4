/*
 * Covers more of the driver's "my centre" tab by opening each screen from MainActivity, either
 * through a grid item or a tile id, and then following its form, list or dialog to a saved record
 * or a refusal. Tests change stored records on backend.state before myCentre() or login where a
 * particular account state is needed. Afterwards they check both the toasts on screen and what the
 * backend holds. Screens that would hand over to another app or an SDK activity are caught with
 * skipTo or startedFor, and their answers are fed back with receiveResult. Three private helpers
 * serve the tests that need them: one forces a layout so list rows exist, one waits for a view to
 * appear, and one collects number pickers from a dialog.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.hardware.Camera;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dalvavex.sdk.live.widget.LiveActivity;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ComplainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.FrequentlyQuestionActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.IndividualIndustrialActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.LiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.PoiSeekActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.TradingRecordActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.WebViewXinCheXiaoShouActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.EvaluateDoneFragment;
import com.zallavik.tma.goods.utils.choosePhoto.GalleryActivity;
import com.zallavik.tma.goods.utils.idcardscancaller.TwoRecognizePreviewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the driver's "my centre" tab. */
public class MyCentreMoreJobsTest extends CentreJobsSupport {

    /**
     * Measures to exactly 1080 px wide and at most 20000 px high, then lays the view out at its
     * measured height, so a list creates child views for its rows.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    // The ID card is read by the card-scan SDK, whose licence check refuses on this host.
    @Test
    public void individualBusinessRegistrationStopsAtTheIdScanLicence() {
        MainActivity home = myCentre();
        gridItem(home, "个体工商");
        IndividualIndustrialActivity form = opened(IndividualIndustrialActivity.class);
        waitFor(() -> view(form, R.id.btn_next_step).isShown());

        click(form, R.id.btn_next_step);
        waitForToast("同意请勾选声明");
        check(form, R.id.checkBox, true);
        click(form, R.id.btn_next_step);
        waitForToast("请上传身份证正面照");

        // The camera permission and a back-facing camera are registered first, so the photo path
        // goes on to the scanner instead of stopping at the camera.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        click(form, R.id.iv_id_card_1);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        clickText(popup.getContentView(), "拍照");
        Intent scan = skipTo(TwoRecognizePreviewActivity.class);
        Activity scanner = open(scan);
        // The scanner's licence refusal arrives as an alert dialog, which the test waits for.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(refusal).getMessage().toString().startsWith("Error："));
        refusal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(scanner.isFinishing());
        // The form receives a cancelled result with no data, as it would after the scanner closes,
        // and reports the missing front photo.
        shadowOf(form).receiveResult(scan, Activity.RESULT_CANCELED, null);
        waitForToast("您未上传身份证正面照");
        // No registration of any kind is stored.
        assertTrue(backend.state.where("businessRegistrations", r -> true).isEmpty());
    }

    @Test
    public void pendingBusinessRegistrationIsShownReadOnly() {
        JsonObject reg = new JsonObject();
        reg.addProperty("userId", "10001");
        // A stored registration in status "20" opens the form read-only, with the next-step button
        // swapped for one that only reports the pending state.
        reg.addProperty("regStatus", "20");
        reg.addProperty("userName", "张建国");
        reg.addProperty("idNum", "410102198503150037");
        backend.state.insert("businessRegistrations", reg);
        MainActivity home = myCentre();
        gridItem(home, "个体工商");
        IndividualIndustrialActivity form = opened(IndividualIndustrialActivity.class);
        waitFor(() -> "410102198503150037".equals(text(form, R.id.et_card_num)));
        assertEquals("张建国", text(form, R.id.et_name));
        assertFalse(view(form, R.id.btn_next_step).isShown());
        click(form, R.id.btn_next_step_false);
        waitForToast("申请中");
    }

    // The gate most items of the tab share: an account whose audit has not passed is told so.
    @Test
    public void unauditedDriverIsKeptFromTheGatedItems() {
        backend.state.byId("users", "10001").addProperty("auditStatus", "1");
        MainActivity home = myCentre();
        gridItem(home, "交易记录");
        waitForToast("账户未通过审核");
        // Toasts are cleared so the second toast check cannot be met by the first one.
        ShadowToast.reset();
        tile(home, R.id.ll_1);
        waitForToast("账户未通过审核");
        gridItem(home, "常见问题");
        opened(FrequentlyQuestionActivity.class);
        Intent other;
        // getNextStartedActivity takes started intents off the queue one by one, so the loop
        // checks every screen started by the three taps.
        while ((other = shadowOf(app()).getNextStartedActivity()) != null) {
            String screen = String.valueOf(other.getComponent());
            assertFalse(screen, screen.contains("TradingRecordActivity") || screen.contains("JiaYouActivity"));
        }
    }

    @Test
    public void faqShowsTheAnswerOfATappedQuestion() {
        MainActivity home = myCentre();
        gridItem(home, "常见问题");
        FrequentlyQuestionActivity faq = opened(FrequentlyQuestionActivity.class);
        ExpandableListView list = view(faq, R.id.expand_list);
        layOut(list);
        // The FAQ list is laid out first, so the question's row exists as a child view.
        View question = waitForText(faq, "抢单20分钟内如何撤单？");
        int position = list.getPositionForView(question);
        // The child index is the adapter position minus the first visible position, the same
        // position the click reports.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        // Laying out again after the click makes the expanded answer's row exist before its text
        // is searched.
        layOut(list);
        waitForText(faq, "抢单后待取单状态20分钟内可以在顺达货运中撤销，登陆顺达货运点击调度单——运输中找到对应调度单，点开调度单详情在左下角有撤销订单按钮，司机可以点击撤单。");
    }

    // The rating sheet, re-created with its screen by the system (a rotation), still rates its order.
    @Test
    public void theRatingSheetOutlivesARotation() {
        MainActivity home = myCentre();
        gridItem(home, "评价中心");
        EvaluateActivity centre = opened(EvaluateActivity.class);
        RecyclerView willList = view(centre, R.id.view_pager).findViewById(R.id.rv);
        row(willList, 0).findViewById(R.id.tv_evaluate).performClick();
        idle();
        // The sheet shown before the rotation is kept, so the one shown after can be told apart
        // from it.
        Dialog before = shownDialog(d -> d.findViewById(R.id.btn_commit) != null);
        recreate(centre);
        View root = shownDialog(d -> d != before && d.findViewById(R.id.btn_commit) != null).getWindow().getDecorView();
        clickText(root, "好评");
        root.findViewById(R.id.btn_commit).performClick();
        waitForToast("评价成功");
        // A good rating is stored with level "1".
        assertEquals("1", backend.state.find("evaluations", "deliveryId", "40013").get("commentLevel").getAsString());
    }

    @Test
    public void driverRatesAnOwnerBadlyWithAReason() {
        MainActivity home = myCentre();
        gridItem(home, "评价中心");
        EvaluateActivity centre = opened(EvaluateActivity.class);
        RecyclerView willList = view(centre, R.id.view_pager).findViewById(R.id.rv);
        // Row 1 is fetched so that both pending orders are known to be listed before one is rated.
        row(willList, 1);
        row(willList, 0).findViewById(R.id.tv_evaluate).performClick();
        idle();
        View root = shownDialog(d -> d.findViewById(R.id.btn_commit) != null).getWindow().getDecorView();
        root.findViewById(R.id.btn_commit).performClick();
        waitForToast("请选择评价类型");
        clickText(root, "差评");
        root.findViewById(R.id.btn_commit).performClick();
        waitForToast("请至少选择一种描述");
        clickText(root, "克扣运费");
        root.findViewById(R.id.btn_commit).performClick();
        waitForToast("评价成功");

        JsonObject rated = backend.state.find("evaluations", "deliveryId", "40013");
        // A bad rating is stored with level "3", and the single reason ticked becomes the stored
        // content.
        assertEquals("3", rated.get("commentLevel").getAsString());
        assertEquals("克扣运费", rated.get("commentContent").getAsString());
        // The pending list drops from two orders to one.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) willList.getAdapter()).getData().size() == 1);

        ((TabLayout) view(centre, R.id.toolbar_tab)).getTabAt(1).select();
        idle();
        // the rated page now lists three evaluations: the seeded two and this one
        RecyclerView doneList = null;
        // The rated page is found among the fragments by its type; if several match, the last one
        // wins.
        for (android.support.v4.app.Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof EvaluateDoneFragment) {
                doneList = f.getView().findViewById(R.id.rv);
            }
        }
        BaseQuickAdapter<?, ?> done = (BaseQuickAdapter<?, ?>) doneList.getAdapter();
        // The rated page lists three evaluations.
        waitFor(() -> done.getData().size() == 3);
    }

    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void complaintIsSentWithAPhoto() throws Exception {
        MainActivity home = myCentre();
        gridItem(home, "投诉与反馈");
        ComplainActivity complain = opened(ComplainActivity.class);
        // The contact phone is filled in with the driver's login number.
        assertEquals(DRIVER, text(complain, R.id.et_Phone));

        click(complain, R.id.btn_commit);
        waitForToast("请输入投诉内容");
        type(complain, R.id.et_content, "郑州东站卸货点排队超过6小时，希望平台协调。");
        // The complaint text is 22 characters, the last one the final full stop, so the counter
        // reads 22 out of a limit of 200.
        assertEquals("22/200", text(complain, R.id.tv_length));

        click(complain, R.id.iv_add);
        Intent gallery = skipTo(GalleryActivity.class);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture("queue.jpg"));
        // The chosen picture's path comes back under the "path" extra, as the gallery screen would
        // return it.
        shadowOf(complain).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", chosen));
        idle();
        assertEquals(1, ((RecyclerView) view(complain, R.id.rv)).getAdapter().getItemCount());

        // A seven-digit number is refused as a contact phone.
        type(complain, R.id.et_Phone, "1380000");
        click(complain, R.id.btn_commit);
        waitForToast("请输入正确的联系电话");
        type(complain, R.id.et_Phone, DRIVER);
        click(complain, R.id.btn_commit);
        waitForToast("提交成功，感谢您的反馈");

        // The new complaint is found by status "0", so the seed holds no other complaint in that
        // status.
        List<JsonObject> mine = backend.state.where("complaints", c -> "0".equals(c.get("status").getAsString()));
        assertEquals(1, mine.size());
        assertEquals("郑州东站卸货点排队超过6小时，希望平台协调。", mine.get(0).get("complainContent").getAsString());
        // The stored complaint points at a file the backend actually holds.
        assertNotNull(backend.state.files.get(mine.get(0).get("complainPic").getAsString()));
        assertTrue(complain.isFinishing());
    }

    // The home screen asks a driver not yet verified to take the liveness check; when the
    // check starts, the engine's licence check refuses and its SDK throws, as it would on a device.
    @Test
    public void livenessCheckEndsAtTheEngineLicence() {
        // A live status of "0" makes the home screen offer the liveness check right after login.
        backend.state.byId("users", "10001").addProperty("liveStatus", "0");
        login(DRIVER, MainActivity.class);
        clickText(dialogWith("立即前往").getWindow().getDecorView(), "立即前往");
        opened(LiveWidgetActivity.class);
        Intent live = skipTo(LiveActivity.class);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = open(live);
        // The test fails if the click returns normally; it passes only if the SDK throws
        // IllegalStateException with the refusal message.
        try {
            clickText(camera, "开始检测");
            fail("the engine started");
        } catch (IllegalStateException refused) {
            assertEquals("未获得授权", refused.getMessage());
        }
        // The failed check leaves the stored live status unchanged.
        assertEquals("0", backend.state.byId("users", "10001").get("liveStatus").getAsString());
    }

    // The rejected registration is corrected and sent again.
    @Test
    public void rejectedEmissionRegistrationIsResubmitted() throws Exception {
        MainActivity home = myCentre();
        gridItem(home, "车辆排放量");
        VehicleEmissionsActivity form = opened(VehicleEmissionsActivity.class);
        // The wait ends only once the stored registration has filled the form, so the later checks
        // read loaded data.
        waitFor(() -> "LZZ5CLSB6KA123456".equals(text(form, R.id.et_cheliang_daima)));
        assertTrue(view(form, R.id.ll_tongguo_no).isShown());
        assertEquals("国五", text(form, R.id.tv_vehicle_emission));

        click(form, R.id.iv_upload_paifang);
        clickText(shadowOf(app()).getLatestPopupWindow().getContentView(), "从相册选择");
        Intent album = startedFor(Intent.ACTION_PICK);
        // The file count is taken before the photo is returned, and any rise shows the upload was
        // stored.
        int stored = backend.state.files.size();
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture("list.jpg")))));
        waitFor(() -> backend.state.files.size() > stored);
        // the upload's answer has reached the screen once it shows the stored picture
        waitFor(() -> view(form, R.id.iv_upload_paifang).getTag() != null);
        // The stored picture is read before submitting, so it can be compared with the one saved
        // by the resubmission.
        String oldPic = backend.state.find("vehicleEmissions", "userId", "10001").get("epipic").getAsString();

        click(form, R.id.tv_vehicle_emission);
        // The wheel dialog is a fragment added on the click, and its view is waited for instead of
        // assumed to exist at once.
        View wheel = waitForView(() -> {
            for (android.support.v4.app.Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (f instanceof WheelDialogFragment) {
                    return f.getView();
                }
            }
            return null;
        });
        ((NumberPicker) wheel.findViewById(R.id.np_wheel)).setValue(3);
        wheel.findViewById(R.id.tv_wheel_right).performClick();
        idle();
        assertEquals("国六", text(form, R.id.tv_vehicle_emission));

        // Clearing the engine number makes the form refuse to submit.
        type(form, R.id.et_fadongjihao, "");
        click(form, R.id.btn_submit);
        waitForToast("请输入发动机号!");
        type(form, R.id.et_fadongjihao, "WP12.430E50 1619A001234");
        click(form, R.id.btn_submit);
        waitForToast("申请成功！");

        JsonObject saved = backend.state.find("vehicleEmissions", "userId", "10001");
        // The resubmitted registration is stored with audit status "1", and its picture now points
        // at the newly stored file.
        assertEquals("1", saved.get("auditedStatus").getAsString());
        assertEquals("40", saved.get("lvesDesc").getAsString());
        assertFalse(oldPic.equals(saved.get("epipic").getAsString()));
        assertNotNull(backend.state.files.get(saved.get("epipic").getAsString()));
        // The form closes itself after a successful submission.
        assertTrue(form.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V waitForView(java.util.function.Supplier<View> find) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find.get()) != null);
        return (V) found[0];
    }

    // This month's records, then an earlier month picked in the period dialog.
    @Test
    public void tradingRecordsOfThisMonthAndAnEarlierOne() {
        // the newest seeded record is made now, so that it falls in this month whatever the day
        backend.state.byId("tradingRecords", "37002").addProperty("tradeTime", System.currentTimeMillis());
        MainActivity home = myCentre();
        gridItem(home, "交易记录");
        TradingRecordActivity records = opened(TradingRecordActivity.class);
        RecyclerView list = view(records, R.id.rv);
        View newest = row(list, 0);
        assertEquals("货源单号：HY2026120100003", text(newest, R.id.tv_hy_num));
        // The first row is the newest record, shown as a debit of 80.00.
        assertEquals("-80.00", text(newest, R.id.tv_money));
        // the first list is this month's only: nothing from 40 days ago
        assertEquals("本月", text(records, R.id.tv_month));
        assertNull(find(list, "货源单号：HY2026101500031"));

        Calendar earlier = Calendar.getInstance();
        // Going back 40 days lands one or two months before the current one, depending on the day
        // of the month, so the record from 40 days ago falls in the chosen month.
        earlier.add(Calendar.DAY_OF_MONTH, -40);
        click(records, R.id.tv_month);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = pickers(picker.getWindow().getDecorView(), new ArrayList<>());
        wheels.get(0).setValue(earlier.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added to match a wheel that counts from 1.
        wheels.get(1).setValue(earlier.get(Calendar.MONTH) + 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The expected text is formatted from the same day as the wheels, so it names the chosen
        // year and month.
        String month = new SimpleDateFormat("yyyy-MM").format(earlier.getTime());
        assertEquals(month, text(records, R.id.tv_month));
        waitForText(records, "货源单号：HY2026101500031");
    }

    /**
     * Adds pickers in depth-first order and does not look inside a NumberPicker itself, so in this
     * dialog index 0 is the year wheel and index 1 the month wheel.
     */
    private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                pickers(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    // Parking places near the driver, nearest first, with the distance worked out from his position.
    @Test
    public void nearbyParkingIsListedByDistance() {
        MainActivity home = myCentre();
        // The location service runs before the tile is tapped, so the search can start from the
        // driver's position.
        runLocationService();
        tile(home, R.id.ll_9);
        PoiSeekActivity places = opened(PoiSeekActivity.class);
        ListView list = view(places, R.id.list_view);
        // Exactly two parking places come back, sorted nearest first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Passing a null view to reuse makes the adapter build a fresh row to read.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("二七广场地下停车场", text(first, R.id.poi_name));
        assertEquals("4.57KM", text(first, R.id.distance));
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("郑东新区货车停车场", text(second, R.id.poi_name));
    }

    @Test
    public void miniShopPageOpensInTheWebView() {
        MainActivity home = myCentre();
        tile(home, R.id.ll_0);
        WebViewXinCheXiaoShouActivity shop = opened(WebViewXinCheXiaoShouActivity.class);
        WebView web = view(shop, R.id.web_view);
        // Only the scheme is checked, and the prefix "http" covers https too.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http"));
    }

    @Test
    public void customerServiceIsDialledAfterConfirming() {
        MainActivity home = myCentre();
        tile(home, R.id.iv_kefu);
        // without the permission the app asks for it first
        startedFor(PackageManager.ACTION_REQUEST_PERMISSIONS);
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        tile(home, R.id.iv_kefu);
        // Once the permission is granted, a second tap asks for confirmation before dialling.
        clickText(dialogWith("确定拨打电话吗？").getWindow().getDecorView(), "确定");
        Intent dial = startedFor(Intent.ACTION_DIAL);
        // The dial intent carries the service number as a tel: URI.
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
