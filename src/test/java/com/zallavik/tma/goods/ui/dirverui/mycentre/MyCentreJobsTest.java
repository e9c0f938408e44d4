/*
 * Drives the driver's "my centre" tab under Robolectric, screen by screen, against a backend whose
 * stored records the tests edit and read back. A test that needs a particular account or data set
 * first changes records through backend.state. It then calls myCentre(DRIVER) to get the tab's
 * view, taps tiles or rows, and takes the activity that was started next. It checks on-screen text
 * and toasts, and then the records the backend now holds. Order matters: records changed before
 * myCentre are the ones the tab loads, and a handler replaced with backend.ref only answers
 * requests made after it is set. The private helpers at the end of some tests look up message
 * configs, write an image file and search a view tree.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.CarInfoActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.AddLongRunRouteActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CarCheckActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MessageConfigActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MyCarActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MyInfoActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MyNoticeActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.NoticeDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.PersonalSettingActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.RevokeActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.CarCheckFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.CarCheckListFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's tab 我的. */
public class MyCentreJobsTest extends CentreJobsBase {

    @Test
    public void dashboardShowsTheDriverAndHisUnreadCount() {
        View tab = myCentre(DRIVER);
        // The name and plate are those of the seeded driver the DRIVER login maps to; the
        // black-user mark stays hidden because no blacklist record exists for him yet.
        assertEquals("张建国", text(tab, R.id.tv_name));
        assertEquals("豫A12345", text(tab, R.id.tv_car_number));
        assertEquals(View.GONE, tab.findViewById(R.id.iv_black_user).getVisibility());
        // 4 unread messages of 10001 in the seed
        RecyclerView grid = tab.findViewById(R.id.rv);
        row(grid, 3);
        // Per the comment above, the seed holds 4 unread messages for this driver, so the badge in
        // the fourth grid row shows "4".
        waitForText(grid, "4");
    }

    @Test
    public void blacklistedDriverSeesTheCountdownAndCannotOpenHisInformation() {
        JsonObject mark = new JsonObject();
        mark.addProperty("userId", "10001");
        mark.addProperty("blackType", "driver");
        // The ban ends 2 × 86400000 ms (two days) plus 3600000 ms (one hour) from now, so the
        // expected countdown of "2天" shows that the partial day is dropped, not rounded up.
        mark.addProperty("untilTime", System.currentTimeMillis() + 2 * 86400000L + 3600000L);
        // The mark is inserted before the tab opens, so the first load of the tab already sees the
        // driver as blacklisted.
        backend.state.insert("blacklist", mark);
        View tab = myCentre(DRIVER);
        waitForToast("您的账号已被列为黑名单");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_black_user).getVisibility());
        RecyclerView grid = tab.findViewById(R.id.rv);
        View info = row(grid, 0);
        waitFor(() -> info.findViewById(R.id.ll_black).getVisibility() == View.VISIBLE);
        assertEquals("倒计时:2天", text(info, R.id.tv_day));
        tap(grid, "我的信息");
        // While the ban holds, tapping the information tile starts no DriverInfoActivity, though
        // the same tap does so in myInformationShowsTheDriversProfile.
        assertNotStarted(DriverInfoActivity.class);
    }

    @Test
    public void aDriverNotYetAuditedIsToldToCompleteHisInformationAndStoppedAtTheGatedTiles() {
        JsonObject me = backend.state.byId("users", "10001");
        // Both the audit status and the emptied name are changed on the stored user record before
        // the tab loads, so the tab reads them on its first request.
        me.addProperty("auditStatus", "0");
        me.addProperty("name", "");
        View tab = myCentre(DRIVER);
        TextView tips = tab.findViewById(R.id.tv_tips_content);
        waitFor(() -> "您的认证资料未完善，请完善资料".equals(tips.getText().toString()));
        assertTrue(tab.findViewById(R.id.rl_state_tips).isShown());
        tile(tab, "撤单记录");
        waitForToast("账户未通过审核");
        // The cancellation records tile is refused with a toast and starts nothing.
        assertNotStarted(RevokeActivity.class);
        // the bank cards tile sends him to complete his information instead, as the banner's link does
        tile(tab, "我的银行卡");
        waitForToast("您还未认证，请先完善我的信息！");
        // started() is read again after the banner's link is clicked, so each of the two routes to
        // DriverInfoActivity is checked on its own.
        assertEquals(DriverInfoActivity.class.getName(), started().getComponent().getClassName());
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        assertEquals(DriverInfoActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void myInformationShowsTheDriversProfile() {
        View tab = myCentre(DRIVER);
        DriverInfoActivity info = tapUntil(tab.findViewById(R.id.rv), "我的信息", DriverInfoActivity.class);
        waitForText(info, "张建国");
    }

    @Test
    public void myVehicleShowsTheCertifiedVehicle() {
        View tab = myCentre(DRIVER);
        CarInfoActivity car = tapUntil(tab.findViewById(R.id.rv), "我的车辆", CarInfoActivity.class);
        // certified (audited "2"): nothing to submit, the vehicle can only be changed
        waitFor(() -> car.findViewById(R.id.tv_change_car).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, car.findViewById(R.id.tv_commit).getVisibility());
    }

    @Test
    public void cancellationRecordsListTheDriversRequests() {
        View tab = myCentre(DRIVER);
        tile(tab, "撤单记录");
        RevokeActivity revoke = next(RevokeActivity.class);
        View first = row(view(revoke, R.id.rv), 0);
        assertEquals("调度单号：DD2026120100004", text(first, R.id.tv_is_directional));
        assertEquals("审核不通过", text(first, R.id.tv_status));
        assertEquals("备注：装货地排队时间过长", text(first, R.id.tv_remark));
        assertEquals("审核通过", text(row(view(revoke, R.id.rv), 1), R.id.tv_status));
    }

    @Test
    public void readingTheLastUnreadMessageMarksItReadAndClearsTheCounts() {
        // Marking three of the seed's four unread messages read (readFlag "2") leaves exactly one
        // unread, 4 − 3 = 1, which the badges below must show.
        for (String read : new String[]{"33003", "33005", "33006"}) backend.state.byId("messages", read).addProperty("readFlag", "2");
        View tab = myCentre(DRIVER);
        RecyclerView grid = tab.findViewById(R.id.rv);
        // Both the badge in the fourth row and some "1" anywhere in the grid must appear before
        // the message centre is opened.
        waitFor(() -> find(row(grid, 3), "1") != null && find(grid, "1") != null);
        tile(tab, "消息中心");
        MessageCentreActivity centre = next(MessageCentreActivity.class);
        waitFor(() -> "1".equals(text(centre, R.id.tv_system_count)) && centre.findViewById(R.id.tv_system_count).isShown());
        // All of the remaining unread messages are system ones, so the custom-message badge stays
        // hidden.
        assertFalse(centre.findViewById(R.id.tv_custom_count).isShown());
        click(centre, R.id.ll_system);
        MyNoticeActivity list = next(MyNoticeActivity.class);
        RecyclerView rows = view(list, R.id.rv);
        View first = row(rows, 0);
        assertEquals("系统升级通知", text(first, R.id.tv_title));
        assertEquals("未读", text(first, R.id.tv_status));
        first.performClick();
        NoticeDetailActivity detail = next(NoticeDetailActivity.class);
        assertEquals("系统升级通知", text(detail, R.id.tv_content_title));
        // Opening the detail screen is enough to store the message as read; no further tap is
        // made.
        waitFor(() -> "2".equals(field("messages", "33001", "readFlag")));
        // the list reloads with the message read
        waitFor(() -> "已读".equals(text(row(rows, 0), R.id.tv_status)));
        detail.finish();
        list.finish();
        // The screens above are finished by hand so that backTo can return to the message centre
        // and see its badge cleared on reload.
        backTo(centre);
        waitFor(() -> !centre.findViewById(R.id.tv_system_count).isShown());
        backTo(home);
        row(grid, 14);
        // Once home is shown again, no "1" is left anywhere in the grid, so the dashboard's count
        // was refreshed too.
        waitFor(() -> find(grid, "1") == null);
    }

    // A scan whose ID-card front fails to upload is not taken for uploaded because its portrait went up.
    @Test
    public void aFailedIdFrontUploadStopsTheSaveThoughThePortraitWentUp() throws IOException {
        myCentre(DRIVER);
        // Removing every stored picture of type "1" for this driver leaves no earlier ID-card
        // front the save could fall back on.
        for (JsonObject p : backend.state.where("driverPictures", p -> "10001".equals(p.get("userId").getAsString()) && "1".equals(p.get("picType").getAsString()))) {
            backend.state.remove("driverPictures", p);
        }
        MyInfoActivity info = open(MyInfoActivity.class);
        waitForText(info, "张建国");
        click(info, R.id.ll_card1);
        Intent scan = started();
        ResultData front = new ResultData();
        // Only the portrait path points at a real file, so the front image has nothing valid to
        // upload while the portrait does.
        front.setTrimImagePath("");
        front.setAvatarPath(photo("portrait.jpg").getPath());
        front.setName("张建国");
        front.setId("410102198503150037");
        front.setAddress("河南省郑州市");
        // The scan result reaches MyInfoActivity as the answer to the very intent it started,
        // carried under EXTRA_DATA.
        shadowOf(info).receiveResult(scan, 1001, new Intent().putExtra("EXTRA_DATA", front));
        // A path beginning with "upload/" on the request shows that the portrait's upload was
        // answered, so the later failure comes from the front alone.
        waitFor(() -> info.updateDriverInfoRequest.getAvatarPic().startsWith("upload/"));
        check(info, R.id.ck, true);
        // The box is ticked before saving, so the save goes on to the picture checks and is
        // stopped by the front.
        click(info, R.id.btn_save);
        waitForToast("身份证正面上传失败，请重新拍照上传");
    }

    // The annual review date of the vehicle screen can be today.
    @Test
    public void theAnnualReviewDateCanBeToday() {
        myCentre(DRIVER);
        MyCarActivity car = open(MyCarActivity.class);
        click(car, R.id.tv_time);
        tap(dialogHolding("选择时间").getWindow().getDecorView(), "确定");
        // The pattern keeps a trailing space because the screen's text ends with one; Locale.CHINA
        // fixes the digits, and the test assumes the dialog opens on today's date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date()), text(car, R.id.tv_time));
    }

    @Test
    public void smsTemplatesAreSwitchedOffAndOn() {
        View tab = myCentre(DRIVER);
        tile(tab, "消息接收配置");
        MessageConfigActivity config = next(MessageConfigActivity.class);
        RecyclerView rows = view(config, R.id.rv);
        // In the seed the first template starts switched on and the second switched off.
        assertTrue(checked(row(rows, 0)));
        assertFalse(checked(row(rows, 1)));
        // 运单派发 off: a closing config is kept for it
        row(rows, 0).findViewById(R.id.cb_toggle).performClick();
        // The wait ends only when the stored closing config and the unticked box both agree.
        waitFor(() -> closing("34001") != null && !checked(row(rows, 0)));
        // 装货提醒 on again: its closing config goes
        row(rows, 1).findViewById(R.id.cb_toggle).performClick();
        waitFor(() -> closing("34002") == null && checked(row(rows, 1)));
    }

    private static boolean checked(View row) {
        // Each row holds its switch as a CheckBox under cb_toggle.
        return ((android.widget.CheckBox) row.findViewById(R.id.cb_toggle)).isChecked();
    }

    /**
     * Returns the first stored msgConfigs record of user 10001 with the given template id, or
     * null. A non-null result is how the test tells that the template is switched off for him.
     */
    private JsonObject closing(String template) {
        for (JsonObject c : backend.state.where("msgConfigs", c -> "10001".equals(c.get("userId").getAsString()))) {
            if (template.equals(c.get("smsTempId").getAsString())) return c;
        }
        return null;
    }

    @Test
    public void annualReviewIsSubmittedWithDateAndPhotoThenRevoked() throws IOException {
        View tab = myCentre(DRIVER);
        tile(tab, "车辆年审");
        CarCheckActivity check = next(CarCheckActivity.class);
        View form = fragment(check, CarCheckFragment.class).getView();
        form.findViewById(R.id.btn_commit).performClick();
        // Submitting an empty form checks the date first; the photo check only comes after a date
        // is set.
        waitForToast("请选择年检有效期");
        // the expiry date: a year from today on the date wheels
        form.findViewById(R.id.tv_annual_date).performClick();
        idle();
        Dialog picker = dialogHolding("年检有效期至");
        NumberPicker year = (NumberPicker) firstOf(picker.getWindow().getDecorView(), NumberPicker.class);
        // Raising only the year wheel by one gives a date a year from the one shown.
        year.setValue(year.getValue() + 1);
        tap(picker.getWindow().getDecorView(), "确定");
        String date = text(form, R.id.tv_annual_date);
        // The date itself is the failure message, so a mismatch shows what the form holds.
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        form.findViewById(R.id.btn_commit).performClick();
        waitForToast("请上传年检照片");
        // the photo, chosen from the album
        form.findViewById(R.id.iv_annual_pic).performClick();
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choose_album).performClick();
        Intent album = started();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The count of stored files is taken before the photo is returned, so the wait below sees
        // exactly one new upload.
        int stored = backend.state.files.size();
        shadowOf(check).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("annual.jpg"))));
        waitFor(() -> backend.state.files.size() == stored + 1);
        // the upload's answer has reached the screen once it shows the stored picture
        View pic = form.findViewById(R.id.iv_annual_pic);
        // The picture view's tag is set only when the upload's answer arrives; committing before
        // that would leave the form without a photo.
        waitFor(() -> pic.getTag() != null);
        form.findViewById(R.id.btn_commit).performClick();
        waitForToast("提交成功");
        List<JsonObject> fresh = backend.state.where("vehicleAudits", a -> "2".equals(a.get("auditStatus").getAsString()));
        // Only one audit with status "2" exists after submitting, so the seed holds none in that
        // state.
        assertEquals(1, fresh.size());
        assertEquals(date, fresh.get(0).get("annualDate").getAsString());
        assertEquals("豫A12345", fresh.get(0).get("vehicleNum").getAsString());
        // the records page shows it first, as new, and it can be revoked
        RecyclerView records = fragment(check, CarCheckListFragment.class).getView().findViewById(R.id.rv);
        // The records page lists the new audit on top of the two it already had; revoking it
        // brings the count back to 2.
        waitFor(() -> records.getAdapter().getItemCount() == 3);
        View first = row(records, 0);
        assertEquals("新增", text(first, R.id.tv_status));
        first.findViewById(R.id.bt_revocation).performClick();
        answer("确定撤销该年审申请？", "确定");
        waitForToast("撤销成功");
        // The revocation removes the audit from the stored records, not only from the list.
        assertTrue(backend.state.where("vehicleAudits", a -> "2".equals(a.get("auditStatus").getAsString())).isEmpty());
        waitFor(() -> records.getAdapter().getItemCount() == 2);
    }

    /** A small JPEG in the app's files dir, as a picker would hand over. */
    private File photo(String name) throws IOException {
        // The file sits in the app's own files dir and is overwritten if one of the same name
        // exists.
        File f = new File(app().getFilesDir(), name);
        // try-with-resources closes the stream before the path is handed on, so readers see every
        // byte.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, (byte) 0xFF, (byte) 0xD9});
        }
        return f;
    }

    /**
     * Searches depth-first in child order and returns the first view of the type, the root itself
     * included, or null if there is none. The date dialog's first match is taken as its year
     * wheel.
     */
    private static View firstOf(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void preferredCargoTypesAreSaved() {
        View tab = myCentre(DRIVER);
        tile(tab, "个性设置");
        PersonalSettingActivity settings = next(PersonalSettingActivity.class);
        RecyclerView types = view(settings, R.id.rv_tran_type);
        row(types, 8);
        // none chosen: refused on the screen
        tap(types, "煤炭");
        click(settings, R.id.tv_commit);
        waitForToast("请选择货物类型");
        tap(types, "焦炭");
        tap(types, "钢材");
        click(settings, R.id.tv_commit);
        waitForToast("修改成功");
        List<String> ids = new ArrayList<>();
        for (JsonObject c : backend.state.where("driverCatalogs", c -> "10001".equals(c.get("userId").getAsString()))) {
            ids.add(c.get("catalogId").getAsString());
        }
        // Exactly two records remain after saving, so the save replaces the driver's earlier
        // choice rather than adding to it.
        assertEquals(2, ids.size());
        assertTrue(ids.contains("1002") && ids.contains("2001"));
        // The settings screen closes itself once the save succeeds.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aRegularRouteIsAddedAndAnotherDeleted() {
        View tab = myCentre(DRIVER);
        tile(tab, "个性设置");
        PersonalSettingActivity settings = next(PersonalSettingActivity.class);
        RecyclerView routes = view(settings, R.id.rv_normal_line);
        // The seed gives this driver two regular routes.
        waitFor(() -> routes.getAdapter().getItemCount() == 2);
        click(settings, R.id.tv_add_line);
        AddLongRunRouteActivity add = next(AddLongRunRouteActivity.class);
        click(add, R.id.btn_add_submission);
        // A submit before any place is chosen is refused on the screen without reaching the
        // backend.
        waitForToast("起始地选择不正确!");
        RecyclerView places = view(add, R.id.rv_screen_address);
        click(add, R.id.linear_starting_place);
        // Each place is chosen in the slide-out drawer, which must be opened again for the
        // destination.
        slide(view(add, R.id.dl_screen));
        tap(places, "河南省");
        tap(places, "洛阳市");
        tap(places, "涧西区");
        click(add, R.id.linear_destination);
        slide(view(add, R.id.dl_screen));
        tap(places, "湖北省");
        tap(places, "武汉市");
        tap(places, "江汉区");
        assertEquals("河南省洛阳市涧西区", text(add, R.id.tv_starting_place));
        // the company list comes from the server when the screen opens
        click(add, R.id.linear_ascription_company);
        tap(view(add, R.id.rv_screen_name), "济钢物流贸易有限公司");
        click(add, R.id.tv_screen_detail_sure);
        click(add, R.id.btn_add_submission);
        waitForToast("添加成功");
        // The new route is found by its start city, since no seeded route starts there.
        List<JsonObject> added = backend.state.where("driverRoutes", r -> "洛阳市".equals(r.get("startCity").getAsString()));
        assertEquals(1, added.size());
        assertEquals("江汉区", added.get(0).get("endCountry").getAsString());
        assertEquals("济钢物流贸易有限公司", added.get(0).get("companyName").getAsString());
        // the settings list reloads with it
        waitFor(() -> routes.getAdapter().getItemCount() == 3);
        waitForText(routes, "河南省洛阳市涧西区");
        // delete the Jinan route
        View jinan = row(routes, 2);
        assertEquals("山东省济南市历城区", text(jinan, R.id.tv_from_location));
        jinan.findViewById(R.id.tv_delete).performClick();
        answer("您确定要删除此条线路吗？", "确定");
        waitForToast("删除成功");
        // Record 39102 is the stored Jinan route, and it must be gone, not merely hidden.
        assertNull(record("driverRoutes", "39102"));
        waitFor(() -> routes.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theCompanyRowOpensItsPaneAfterTheCompanyListFailed() {
        View tab = myCentre(DRIVER);
        tile(tab, "个性设置");
        PersonalSettingActivity settings = next(PersonalSettingActivity.class);
        // The failing handler is set after settings open but before the add screen opens, so only
        // the company list request made on opening fails.
        backend.ref("pro/user/ownershipcompany/l", c -> {
            throw new BackendServer.Fail("查询失败");
        });
        click(settings, R.id.tv_add_line);
        AddLongRunRouteActivity add = next(AddLongRunRouteActivity.class);
        waitForToast("查询失败");
        click(add, R.id.linear_ascription_company);
        // Even with the list failed, tapping the company row still shows its pane.
        assertEquals(View.VISIBLE, view(add, R.id.ll_screen_name_include).getVisibility());
    }
}
