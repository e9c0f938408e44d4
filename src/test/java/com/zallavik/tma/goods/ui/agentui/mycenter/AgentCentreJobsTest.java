/*
 * Robolectric tests that drive the agent app's fifth bottom tab and the screens it leads to, using
 * only taps, typing and returned activity results, against a backend whose records live in
 * backend.state. A test that edits records does so before myCentre logs in, then walks the screens
 * and checks toasts, dialogs, started intents and the records the backend holds afterwards. The
 * private helpers at the end handle the repeated steps: laying out lists so their rows can be
 * found, searching nested fragments, sending raw touch events, picking spinner and wheel entries,
 * polling for SMS codes and waiting out the one-second double-tap guard.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.google.gson.JsonObject;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AgentAddBankActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AgentBankSafetyVerifyActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AgentMyDriverActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunXinZengActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMysettingActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentVehicleAdmissionActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.BankCardDeleteActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.ChengYunLuXianActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.MyQrActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.zallavik.tma.goods.ui.agentui.mycenter.fragment.XieYi_DaiQueRenFragment;
import com.zallavik.tma.goods.ui.agentui.mycenter.fragment.XieYi_WeiQianYueFragment;
import com.zallavik.tma.goods.ui.agentui.mycenter.fragment.XieYi_YiJieChuFragment;
import com.zallavik.tma.goods.ui.agentui.mycenter.fragment.XieYi_YiQianYueFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ChangePhoneActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ChangePhoneCodeActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ZhuXiaoZhangHaoPhoneCodeActivity;
import com.zallavik.tma.goods.utils.idcardscancaller.TwoRecognizePreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the agent's 我的 tab, for the broker 李明 and the company 顺达物流. */
public class AgentCentreJobsTest extends AppTest {

    // ---- my centre

    @Test
    public void brokerSeesHisHeadAllEntriesAndCanCallService() {
        AgentMainActivity home = myCentre(BROKER);
        View page = centrePage(home);
        // The header fills in after a load, so the test waits for the name before reading the
        // phone field next to it.
        waitForText(page, "李明");
        assertEquals("13800000002", ((TextView) page.findViewById(R.id.tv_user_phone)).getText().toString());
        // The same mobile is also kept in SPUtils under USER_MOBILE, with "" as the fallback when
        // nothing is stored.
        assertEquals("13800000002", SPUtils.get("USER_MOBILE", ""));
        // The full eight-entry menu in display order; the company test and the sub-account test
        // expect shorter lists from the same screen.
        assertEquals(Arrays.asList("我的信息", "我的车辆", "我的司机", "银行信息", "利益分配", "协议管理", "承运路线", "交易记录"), menu(home));

        // CALL_PHONE is granted before the tap so the service button leads to its confirm dialog
        // instead of a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.findViewById(R.id.iv_kefu).performClick();
        clickText(dialogView("确定拨打电话吗？"), "确定");
        // started() returns the intent the confirm button fired: an ACTION_DIAL with a tel: URI,
        // not a direct call.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void companyKeepsOnlyItsFleetEntries() {
        AgentMainActivity home = myCentre(COMPANY);
        View page = centrePage(home);
        waitForText(page, "顺达物流有限公司");
        // The assistant label beside the header differs for the company account.
        assertEquals("物流公司助手", ((TextView) page.findViewById(R.id.tv_zhushou)).getText().toString());
        // Only the first three entries survive for the company, in the same order they have for
        // the broker.
        assertEquals(Arrays.asList("我的信息", "我的车辆", "我的司机"), menu(home));
    }

    @Test
    public void entriesStayLockedUntilTheInfoIsApproved() {
        // With auditStatus "1" on user 10002 the car entry is refused with a toast, while the info
        // entry still opens so the agent can finish the data.
        backend.state.byId("users", "10002").addProperty("auditStatus", "1");
        AgentMainActivity home = myCentre(BROKER);
        waitForText(centrePage(home), "李明");
        tap(centrePage(home), "我的车辆");
        assertEquals("你的信息未审核通过", toast());
        tap(centrePage(home), "我的信息");
        assertEquals(AgentInfoActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void subAccountBrokerWithSpecialTermsHasNoProfitOrBankEntriesAndAFixedQrCode() {
        JsonObject broker = backend.state.byId("users", "10002");
        // adminFlag "0" together with ifSpecialCase "1" drops the profit and bank entries: six
        // entries against the broker's usual eight.
        broker.addProperty("adminFlag", "0");
        broker.addProperty("ifSpecialCase", "1");
        AgentMainActivity home = myCentre(BROKER);
        View page = centrePage(home);
        waitForText(page, "李明");
        assertEquals(Arrays.asList("我的信息", "我的车辆", "我的司机", "协议管理", "承运路线", "交易记录"), menu(home));
        // For this account the QR icon opens MyQrActivity straight away; the admin broker in the
        // QR test gets a dialog first and fangshi 1.
        clickIn(page, R.id.iv_qrcode);
        Intent qr = started();
        assertEquals(MyQrActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(2, qr.getIntExtra("fangshi", 0));
        assertEquals("1", qr.getStringExtra("num"));
    }

    // ---- my info / company info

    @Test
    public void newBrokerMustScanHisIdCardWhichTheScannerRefuses() throws IOException {
        // The profile row is removed and the status set to "0", so the info screen opens empty and
        // first shows its note about the two ID pictures.
        backend.state.byId("users", "10002").addProperty("auditStatus", "0");
        backend.state.remove("brokerProfiles", backend.state.find("brokerProfiles", "userId", "10002"));
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "我的信息");
        AgentInfoActivity info = next(AgentInfoActivity.class);
        clickText(dialogView("1.身份证正面照，     2身份证反面照"), "确定");

        // the scan: the camera page of the ID-card scanner, whose licence check refuses
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // A single back-facing camera at index 0 is registered with ShadowCamera so the scanner
        // page has a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        click(info, R.id.iv_id_card_1);
        // The photo popup is the latest PopupWindow; its take-photo item starts the scanner for a
        // result.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_photo).performClick();
        Intent scan = shadowOf(info).getNextStartedActivityForResult().intent;
        // The test launches the scanner page itself from the captured intent, as the system would.
        TwoRecognizePreviewActivity scanner = open(scan);
        clickText(dialogView("OK"), "OK");
        assertTrue(scanner.isFinishing());
        // Sends the cancelled result back to the info screen, as happens after the scanner
        // finishes.
        shadowOf(info).receiveResult(scan, Activity.RESULT_CANCELED, null);

        // typed in by hand, without the card's pictures: the app refuses before the signature page
        type(info, R.id.et_name, "李明");
        type(info, R.id.et_id_card, "410105198811020515");
        type(info, R.id.et_address, "河南省郑州市金水区经三路28号院3号楼2单元");
        check(info, R.id.checkBox, true);
        // Name, ID number and address are filled and the agreement is ticked, so only the missing
        // front picture blocks the save.
        click(info, R.id.tv_next);
        waitForToast("请上传身份证正面照");
        // the last screen started is still this one, from 我的: no SignatureActivity
        ShadowActivity.IntentForResult last = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(AgentInfoActivity.class.getName(), last.intent.getComponent().getClassName());
        assertEquals(-1, last.requestCode);
        // Nothing reached the backend: no profile row and the status is still "0".
        assertEquals(null, backend.state.find("brokerProfiles", "userId", "10002"));
        assertEquals("0", backend.state.byId("users", "10002").get("auditStatus").getAsString());
    }

    @Test
    public void rejectedBrokerResubmitsHisInfoWithASignature() throws IOException {
        // A saved profile exists with auditStatus "9", so the form loads the stored values and
        // accepts edits.
        backend.state.byId("users", "10002").addProperty("auditStatus", "9");
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "我的信息");
        AgentInfoActivity info = next(AgentInfoActivity.class);
        waitFor(() -> text(info, R.id.et_id_card).equals("410105198811020515"));
        type(info, R.id.et_address, "河南省郑州市二七区大学路16号");
        click(info, R.id.tv_next);
        // The agreement box was not ticked, so the save stops before the signature pad.
        assertEquals("请同意注册协议", toast());

        check(info, R.id.checkBox, true);
        click(info, R.id.tv_next);
        Intent sign = shadowOf(info).getNextStartedActivityForResult().intent;
        // The signature pad is matched by class name, with no import of its class.
        assertEquals("com.zallavik.tma.goods.widget.signature.SignatureActivity", sign.getComponent().getClassName());
        // The pad's result carries the saved picture path under the PATH extra; the upload and
        // save follow from it.
        shadowOf(info).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("PATH", picture("sign.jpg")));
        waitForToast("保存成功");

        // The new address is stored, the signature has an uploaded "upload/" path, and the status
        // moves to "1".
        JsonObject profile = backend.state.find("brokerProfiles", "userId", "10002");
        assertEquals("河南省郑州市二七区大学路16号", profile.get("address").getAsString());
        assertTrue(profile.get("signaturePic").getAsString().startsWith("upload/"));
        assertEquals("1", backend.state.byId("users", "10002").get("auditStatus").getAsString());
    }

    // A new scan of the ID front whose pictures cannot be uploaded is not saved with the pictures kept before it.
    @Test
    public void aScannedIdFrontThatFailsToUploadStopsTheSave() throws IOException {
        backend.state.byId("users", "10002").addProperty("auditStatus", "9");
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "我的信息");
        AgentInfoActivity info = next(AgentInfoActivity.class);
        waitFor(() -> text(info, R.id.et_id_card).equals("410105198811020515"));
        // Every upload from here on fails with BackendServer.Fail; it is registered after the form
        // has loaded, so only the new scan's pictures hit it.
        backend.ref("oss/uploadFile", c -> {
            throw new BackendServer.Fail("上传失败");
        });
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(info, R.id.iv_id_card_1);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_photo).performClick();
        Intent scan = shadowOf(info).getNextStartedActivityForResult().intent;
        // Builds the scanner's ResultData by hand: trimmed card image, portrait, and the card's
        // text fields.
        ResultData front = new ResultData();
        front.setTrimImagePath(picture("front.jpg"));
        front.setAvatarPath(picture("portrait.jpg"));
        front.setName("李明");
        front.setId("410105198811020515");
        front.setAddress("河南省郑州市金水区经三路28号院3号楼2单元");
        // The result goes back under EXTRA_KEY_RESULT, the extra the info screen reads after the
        // scan.
        shadowOf(info).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT", front));
        waitForToast("身份证正面上传失败，请重新拍照上传");
        check(info, R.id.checkBox, true);
        click(info, R.id.tv_next);
        waitForToast("请上传身份证正面照");
        // The next queued start is still the info screen rather than the signature pad.
        assertEquals(AgentInfoActivity.class.getName(), shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void approvedBrokerOnlyViewsHisInfo() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "我的信息");
        AgentInfoActivity info = next(AgentInfoActivity.class);
        // The seeded broker is approved, so the form loads read-only.
        waitFor(() -> text(info, R.id.et_name).equals("李明"));
        // The bottom bar holding the save controls is hidden.
        assertEquals(View.GONE, view(info, R.id.ll_buttom).getVisibility());
    }

    @Test
    public void companyChangesItsContactAndLicence() throws Exception {
        AgentMainActivity home = myCentre(COMPANY);
        tap(centrePage(home), "我的信息");
        CompanyInfoActivity info = next(CompanyInfoActivity.class);
        waitFor(() -> text(info, R.id.et_company_name).equals("顺达物流有限公司"));

        click(info, R.id.iv_id_card_1);
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_choose_album).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // The album result is a file Uri pointing at a generated JPEG.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture("licence.jpg")))));
        // The upload has finished once the private businessLicensePic field holds an "upload/"
        // path; String.valueOf turns null into "null" while the field is still unset.
        waitFor(() -> String.valueOf(field(info, "businessLicensePic")).startsWith("upload/"));

        check(info, R.id.checkBox, true);
        // An empty contact name is refused before any save.
        type(info, R.id.et_name, "");
        click(info, R.id.tv_next);
        assertEquals("请输入联系人姓名", toast());
        type(info, R.id.et_name, "陈静");
        click(info, R.id.tv_next);
        waitForToast("保存成功");
        assertTrue(info.isFinishing());

        JsonObject company = backend.state.find("logisCompanies", "userId", "10003");
        assertEquals("陈静", company.get("contactPerson").getAsString());
        assertTrue(company.get("businessLicensePic").getAsString().startsWith("upload/"));
        // The road-transport picture keeps its seeded path because only the licence was replaced.
        assertEquals("seed/logis_10003_road_trans.jpg", company.get("roadTransPic").getAsString());
        // After the save the company's auditStatus is "1".
        assertEquals("1", company.get("auditStatus").getAsString());
    }

    // ---- my cars, vehicle admission

    @Test
    public void brokerStopsACarSearchesAndTakesInAVehicle() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "我的车辆");
        AngentMyCarActivity cars = next(AngentMyCarActivity.class);
        RecyclerView list = view(cars, R.id.rv);
        // rowWith lays the list out and returns the row whose views show this plate.
        View row = rowWith(list, "豫B67890");
        assertNotNull(find(row, "重型仓栅式货车"));
        assertNotNull(find(row, "未设置"));
        assertEquals(View.GONE, row.findViewById(R.id.tv_tingyong).getVisibility());

        // The switch stops the car: valStatus of record 61002 goes to "0".
        row.findViewById(R.id.iv_switch).performClick();
        waitFor(() -> "0".equals(backend.state.byId("brokerVehicles", "61002").get("valStatus").getAsString()));
        // The row is looked up again because the list reloads and may rebind the views.
        waitFor(() -> rowWith(list, "豫B67890").findViewById(R.id.tv_tingyong).getVisibility() == View.VISIBLE);

        type(cars, R.id.et_declaration_unit_price, "A123");
        // "A123" in the search field filters the list to the one car whose plate contains it;
        // cancelling the search brings back both.
        click(cars, R.id.tv_confirm_input);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        rowWith(list, "豫A12345");
        click(cars, R.id.tv_cancel_input);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        click(cars, R.id.btn_dmission_vehicle);
        AngentVehicleAdmissionActivity admit = next(AngentVehicleAdmissionActivity.class);
        click(admit, R.id.tv_admission_vehicle);
        // Taking in a vehicle is refused until a search has found one.
        assertEquals("请先查询车辆!", toast());
        plate(admit, "鲁", "B5566");
        // "B5566" is one character short; "B55667" passes and fills the plate and owner fields.
        assertEquals("请输入正确的车牌号码!", toast());
        plate(admit, "鲁", "B55667");
        waitFor(() -> text(admit, R.id.tv_vehicle_num).equals("鲁B55667"));
        assertEquals("青岛顺港危化品运输有限公司", text(admit, R.id.tv_vehicle_ascription));

        // 收纳车辆及司机: the broker agrees to the 委托收款协议 first; this vehicle has no driver
        click(admit, R.id.tv_admission_vehicle_to_driver);
        clickText(dialogView("同意并签订"), "同意并签订");
        waitForToast("该车辆未关联司机，请只收纳车辆");

        // The vehicle number typed here is stored with the new fleet record.
        type(admit, R.id.et_vehicle_no, "LM-03");
        click(admit, R.id.tv_admission_vehicle);
        clickText(dialogView("收纳成功！"), "确定");
        assertTrue(admit.isFinishing());
        // The taken vehicle 60003 now belongs to broker 10002 with the typed number.
        JsonObject taken = backend.state.find("brokerVehicles", "vehicleId", "60003");
        assertEquals("10002", taken.get("brokerId").getAsString());
        assertEquals("LM-03", taken.get("vehicleNo").getAsString());
        // The car list stays open under the admission screen and shows the new row with its
        // number.
        assertNotNull(find(rowWith(list, "鲁B55667"), "LM-03"));
    }

    @Test
    public void companyTakesInAVehicleWithItsDriver() {
        AgentMainActivity home = myCentre(COMPANY);
        tap(centrePage(home), "我的车辆");
        AngentMyCarActivity cars = next(AngentMyCarActivity.class);
        RecyclerView list = view(cars, R.id.rv);
        rowWith(list, "豫B67890");
        click(cars, R.id.btn_dmission_vehicle);
        AngentVehicleAdmissionActivity admit = next(AngentVehicleAdmissionActivity.class);
        plate(admit, "豫", "A12345");
        waitFor(() -> text(admit, R.id.tv_vehicle_ascription).equals("张建国"));
        // This vehicle has a driver, so taking in car and driver links both: a brokerDrivers row
        // for company 10003 and driver 10001.
        click(admit, R.id.tv_admission_vehicle_to_driver);
        clickText(dialogView("收纳成功！"), "确定");
        rowWith(list, "豫A12345");
        assertNotNull(backend.state.where("brokerDrivers", d -> "10003".equals(d.get("brokerId").getAsString())
                && "10001".equals(d.get("driverId").getAsString())).get(0));

        // The driver list is opened directly to check that the linked driver shows up.
        AgentMyDriverActivity drivers = open(AgentMyDriverActivity.class);
        rowWith(view(drivers, R.id.rv), "张建国");
    }

    // ---- my drivers

    @Test
    public void brokerTurnsADriversOrderTakingOffAndCallsHim() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "我的司机");
        AgentMyDriverActivity drivers = next(AgentMyDriverActivity.class);
        RecyclerView list = view(drivers, R.id.rv);
        View wang = rowWith(list, "王海");
        assertNotNull(find(wang, "当面车辆：豫B67890"));
        assertNotNull(find(wang, "待确认"));
        // A driver without an agreement has no status label on the row.
        assertEquals(View.GONE, rowWith(list, "张建国").findViewById(R.id.tv_status_xieyi).getVisibility());

        // The switch turns off order taking: the icon changes to the stopped picture and
        // acceptStatus of 62002 becomes "0".
        wang.findViewById(R.id.iv_switch).performClick();
        waitFor(() -> shows(rowWith(list, "王海").findViewById(R.id.iv_switch), R.drawable.icon_vehicle_discontinue_use));
        assertEquals("0", backend.state.byId("brokerDrivers", "62002").get("acceptStatus").getAsString());

        rowWith(list, "王海").findViewById(R.id.iv_phone).performClick();
        clickText(dialogView("确定拨打电话吗？"), "确定");
        // The phone icon dials the driver's mobile through the same confirm dialog as the service
        // call.
        assertEquals("tel:13800000004", started().getDataString());
    }

    // ---- bank cards

    @Test
    public void brokerSetsAnotherOfHisCardsAsDefaultWithAnSmsCode() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "银行信息");
        AngentMyBankCardsActivity cards = next(AngentMyBankCardsActivity.class);
        RecyclerView list = view(cards, R.id.rv);
        // The default card carries the img_default marker; the other card's number is shown
        // masked.
        assertEquals(View.VISIBLE, rowWith(list, "招商银行").findViewById(R.id.img_default).getVisibility());
        assertNotNull(find(rowWith(list, "交通银行"), "6222 **** **** **** 5678"));

        // a wrong code: the server refuses, nothing changes
        rowWith(list, "交通银行").findViewById(R.id.tv_set_default).performClick();
        AgentBankSafetyVerifyActivity verify = next(AgentBankSafetyVerifyActivity.class);
        String code = waitForCode("pro/bindBankCode");
        // Typing the code is enough to submit; wrong() guarantees a code that differs from the
        // sent one.
        type(verify, R.id.resetTxtVerify, wrong(code));
        waitForToast("验证码错误");
        // After the rejection card 20005 is still the default.
        assertEquals("1", backend.state.byId("bankCards", "20005").get("defaultFlag").getAsString());

        rowWith(list, "交通银行").findViewById(R.id.tv_set_default).performClick();
        verify = next(AgentBankSafetyVerifyActivity.class);
        // A second tap sends a new code, and the test waits until the stored code differs from the
        // first before typing it.
        type(verify, R.id.resetTxtVerify, waitForNewCode("pro/bindBankCode", code));
        waitForToast("设置成功");
        // Setting a default clears the flag on the old card, so exactly one of the two is "1".
        assertEquals("1", backend.state.byId("bankCards", "20006").get("defaultFlag").getAsString());
        assertEquals("0", backend.state.byId("bankCards", "20005").get("defaultFlag").getAsString());
        waitFor(() -> rowWith(list, "交通银行").findViewById(R.id.img_default).getVisibility() == View.VISIBLE);
    }

    @Test
    public void brokerAddsHisWifesCardAndSignsTheConsignationToMakeItDefault() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "银行信息");
        AngentMyBankCardsActivity cards = next(AngentMyBankCardsActivity.class);
        RecyclerView list = view(cards, R.id.rv);
        rowWith(list, "招商银行");
        click(cards, R.id.tv_add_bank);
        AgentAddBankActivity add = next(AgentAddBankActivity.class);
        assertEquals("添加银行卡", text(add, R.id.tv_title));
        type(add, R.id.et_peoplename, "李娟");
        // A 17-character ID number is refused; the 18-character one passes.
        type(add, R.id.et_shenfenzheng, "41010519900315062");
        // Each tap on btn_next_step comes after a one-second wait, otherwise the double-tap guard
        // drops it.
        aSecondLater();
        click(add, R.id.btn_next_step);
        assertEquals("身份证不正确", toast());
        type(add, R.id.et_shenfenzheng, "410105199003150628");
        type(add, R.id.et_banknum, "6225880137654321");
        aSecondLater();
        click(add, R.id.btn_next_step);
        assertEquals("请选择开户银行", toast());
        click(add, R.id.et_bankname);
        // The bank field opens a wheel sheet instead of taking typed text.
        pickInWheel("中信银行");
        assertEquals("中信银行", text(add, R.id.et_bankname));
        aSecondLater();
        click(add, R.id.btn_next_step);

        AgentBankSafetyVerifyActivity verify = next(AgentBankSafetyVerifyActivity.class);
        type(verify, R.id.resetTxtVerify, waitForCode("pro/bindBankCode"));
        // Answering yes to "also set as default" leads, for a card that is not the user's own, to
        // the consignation letter that must be agreed to.
        clickText(dialogView("添加成功，是否同时设置为默认收款银行卡？"), "是");
        // not his own card: he signs the consignation letter first
        clickText(dialogView("同意"), "同意");
        waitForToast("设置成功");
        assertTrue(add.isFinishing());

        JsonObject card = backend.state.find("bankCards", "bankNum", "6225880137654321");
        assertEquals("10002", card.get("userId").getAsString());
        assertEquals("中信银行", card.get("bankName").getAsString());
        assertEquals("1", card.get("defaultFlag").getAsString());
        // consignationType "1" is stored for the card signed through the consignation letter.
        assertEquals("1", card.get("consignationType").getAsString());
        rowWith(list, "中信银行");
    }

    @Test
    public void brokerViewsDeletesACardAndFindsItInTheHistory() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "银行信息");
        AngentMyBankCardsActivity cards = next(AngentMyBankCardsActivity.class);
        RecyclerView list = view(cards, R.id.rv);

        rowWith(list, "交通银行").performClick();
        AgentAddBankActivity seen = next(AgentAddBankActivity.class);
        assertEquals("银行卡详情", text(seen, R.id.tv_title));
        // The detail screen shows the full number in groups of four digits.
        assertEquals("6222 6008 1001 2345 678", text(seen, R.id.et_banknum));
        click(seen, R.id.btn_shanchu);
        AgentBankSafetyVerifyActivity verify = next(AgentBankSafetyVerifyActivity.class);
        type(verify, R.id.resetTxtVerify, waitForCode("pro/delBankCode"));
        clickText(dialogView("是否删除该银行卡？"), "确认");
        waitForToast("解绑成功");
        assertTrue(seen.isFinishing());
        // Deleting with the SMS code removes card 20006 from the backend and the list drops to one
        // row.
        assertEquals(null, backend.state.byId("bankCards", "20006"));
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // the last card stays
        rowWith(list, "招商银行").performClick();
        AgentAddBankActivity last = next(AgentAddBankActivity.class);
        aSecondLater();
        // With a single card left, deleting is refused with a toast.
        click(last, R.id.btn_shanchu);
        assertEquals("至少保留一张银行卡", toast());
        aSecondLater();
        click(last, R.id.btn_back);
        waitFor(last::isFinishing);

        click(cards, R.id.tv_delete_record);
        BankCardDeleteActivity history = next(BankCardDeleteActivity.class);
        RecyclerView gone = view(history, R.id.rv);
        // The history lists the card just deleted first, followed by earlier deleted cards from
        // the seed.
        assertNotNull(find(row(gone, 0), "交通银行(李明)"));
        rowWith(gone, "中信银行(李娟)");
        rowWith(gone, "中国农业银行(李明)");
    }

    @Test
    public void brokerEditsAnIncompleteCard() {
        // authorityFlag "0" makes the detail screen open in edit mode with its next button
        // visible.
        backend.state.byId("bankCards", "20006").addProperty("authorityFlag", "0");
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "银行信息");
        AngentMyBankCardsActivity cards = next(AngentMyBankCardsActivity.class);
        rowWith(view(cards, R.id.rv), "交通银行").performClick();
        AgentAddBankActivity edit = next(AgentAddBankActivity.class);
        assertEquals("修改银行卡", text(edit, R.id.tv_title));
        assertEquals(View.VISIBLE, view(edit, R.id.btn_next_step).getVisibility());
        aSecondLater();
        click(edit, R.id.btn_next_step);
        // The edit path passes "3" under modfyt to the verify screen.
        assertEquals("3", next(AgentBankSafetyVerifyActivity.class).getIntent().getStringExtra("modfyt"));
    }

    // ---- profit-sharing configuration

    @Test
    public void brokerSwitchesDeletesAndAddsProfitSharingConfigs() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "利益分配");
        AngentMyLirunActivity configs = next(AngentMyLirunActivity.class);
        RecyclerView list = view(configs, R.id.rv);
        rowWith(list, "经纪人收费金额：50元");
        rowWith(list, "定额金额：30元\n价差单价：2元/吨");

        rowWith(list, "定率分配").findViewById(R.id.iv_kaiguan).performClick();
        waitFor(() -> shows(rowWith(list, "定率分配").findViewById(R.id.iv_kaiguan), R.drawable.my_lirun_qiyong));
        // Turning on the fixed-rate config turns the fixed-amount one off: 63002 becomes "1" and
        // 63001 "0".
        assertTrue(shows(rowWith(list, "定额分配").findViewById(R.id.iv_kaiguan), R.drawable.my_lirun_tingyong));
        assertEquals("1", backend.state.byId("brokerChargeConfigs", "63002").get("valStatus").getAsString());
        assertEquals("0", backend.state.byId("brokerChargeConfigs", "63001").get("valStatus").getAsString());

        rowWith(list, "定额+价差分配").findViewById(R.id.tv_delete).performClick();
        clickText(dialogView("确定要删除吗？"), "确定");
        waitForToast("删除成功");
        // After the confirmed delete, record 63003 is gone.
        assertEquals(null, backend.state.byId("brokerChargeConfigs", "63003"));

        click(configs, R.id.tv_add);
        AngentMyLirunXinZengActivity add = next(AngentMyLirunXinZengActivity.class);
        click(add, R.id.tv_save);
        // Saving with no amount is refused.
        assertEquals("请输入金额！", toast());
        click(add, R.id.ll_dinge_chajia);
        type(add, R.id.et_chajia1, "20");
        type(add, R.id.et_chajia2, "0");
        click(add, R.id.tv_save);
        // A price-difference unit price of 0 is refused.
        assertEquals("价差单价必须大于0！", toast());
        click(add, R.id.ll_bili);
        type(add, R.id.et_bili, "7");
        // The rate mode stores the typed percent as a fraction: "7" is saved as 0.07.
        click(add, R.id.tv_save);
        waitForToast("保存成功！");
        assertTrue(add.isFinishing());
        // The new config is the type-"2" record other than the seeded 63002.
        JsonObject added = backend.state.where("brokerChargeConfigs", c -> "2".equals(c.get("brokerTollType").getAsString())
                && !"63002".equals(c.get("id").getAsString())).get(0);
        assertEquals(0.07, added.get("brokerTollRatio").getAsDouble(), 1e-9);

        // back on the list (it reloads when shown again)
        AngentMyLirunActivity again = open(AngentMyLirunActivity.class);
        rowWith(view(again, R.id.rv), "经纪人收费定率：7%");
    }

    // ---- agreements

    @Test
    public void brokerInvitesAnUnsignedDriverFromTheAgreementText() {
        // 王海 is in the broker's fleet without an agreement yet
        backend.state.byId("agreements", "30003").addProperty("agmFlag", "0");
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "协议管理");
        XieYiGuanLiActivity agreements = next(XieYiGuanLiActivity.class);
        // The tab badges count agreements per state: one unsigned, none waiting, one signed.
        waitFor(() -> text(agreements, R.id.tv_dot_0).equals("1") && text(agreements, R.id.tv_dot_2).equals("1"));
        assertEquals(View.INVISIBLE, view(agreements, R.id.tv_dot_1).getVisibility());
        View unsigned = page(agreements, XieYi_WeiQianYueFragment.class);

        clickIn(unsigned, R.id.tv_piliang_num);
        clickText(dialogView("是否确认批量发起签约"), "确定");
        // Batch invite with no rows ticked is refused.
        assertEquals("至少勾选一条协议！", toast());

        rowWith(unsigned.findViewById(R.id.rv), "王海").findViewById(R.id.tv_xieyi).performClick();
        JuJianXieYiActivity text = next(JuJianXieYiActivity.class);
        // The agreement text is loaded into the WebView through loadDataWithBaseURL; the test
        // waits until such a load has happened.
        waitFor(() -> shadowOf((WebView) view(text, R.id.wv)).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf((WebView) view(text, R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("委托收款协议") && html.contains("王海") && html.contains("协议状态：未签约"));
        assertEquals("发起签约", text(text, R.id.tv_status));
        click(text, R.id.tv_status);
        clickText(dialogView("是否确认发起邀请"), "确定");
        waitForToast("发起签约成功！");
        // Inviting sets agmFlag "2" on agreement 30003.
        assertEquals("2", backend.state.byId("agreements", "30003").get("agmFlag").getAsString());
        // the counts are read again when the user turns to another tab
        click(agreements, R.id.rl_1);
        waitFor(() -> text(agreements, R.id.tv_dot_1).equals("1"));
        assertEquals(View.INVISIBLE, view(agreements, R.id.tv_dot_0).getVisibility());
        // The invited driver now appears in the waiting-for-confirmation tab.
        rowWith(page(agreements, XieYi_DaiQueRenFragment.class).findViewById(R.id.rv), "王海");
    }

    @Test
    public void brokerEndsASignedAgreement() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "协议管理");
        XieYiGuanLiActivity agreements = next(XieYiGuanLiActivity.class);
        click(agreements, R.id.rl_2);
        View signed = page(agreements, XieYi_YiQianYueFragment.class);
        rowWith(signed.findViewById(R.id.rv), "张建国").findViewById(R.id.tv_jiechuqianyue).performClick();
        clickText(dialogView("是否确认解除签约"), "确定");
        waitForToast("解除签约成功!");
        JsonObject agm = backend.state.byId("agreements", "30001");
        // Ending the agreement sets agmFlag "3" and records the broker as the ending side.
        assertEquals("3", agm.get("agmFlag").getAsString());
        assertEquals("经纪人", agm.get("agmTypeDesc").getAsString());

        click(agreements, R.id.rl_3);
        View ended = page(agreements, XieYi_YiJieChuFragment.class);
        rowWith(ended.findViewById(R.id.rv), "解除方：经纪人");
        // The ended tab lists it and its badge reads "1".
        waitFor(() -> text(agreements, R.id.tv_dot_3).equals("1"));
    }

    // ---- carrier routes

    @Test
    public void brokerAddsAndDeletesCarrierRoutes() {
        AgentMainActivity home = myCentre(BROKER);
        tap(centrePage(home), "承运路线");
        ChengYunLuXianActivity routes = next(ChengYunLuXianActivity.class);
        RecyclerView list = view(routes, R.id.rv);
        rowWith(list, "河南省-湖北省");
        click(routes, R.id.tv_sure);
        // Confirming with no provinces chosen is refused.
        assertEquals("请先选择路线！", toast());

        // The spinners offer short province names while the stored route uses the full "省" forms.
        choose(routes, R.id.spinner1, "湖南");
        choose(routes, R.id.spinner2, "广东");
        click(routes, R.id.tv_sure);
        waitForToast("承运路线添加成功");
        // The new route is listed first and stored exactly once.
        assertNotNull(find(row(list, 0), "湖南省-广东省"));
        assertEquals(1, backend.state.where("brokerRoutes", r -> "湖南省".equals(r.get("startProvince").getAsString())
                && "广东省".equals(r.get("endProvince").getAsString())).size());
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // Confirming again with the same provinces is refused as a duplicate.
        click(routes, R.id.tv_sure);
        waitForToast("该承运路线已存在");

        rowWith(list, "山西省-河北省").findViewById(R.id.ll_delete).performClick();
        waitForToast("承运路线删除成功");
        // Deleting the row removes record 64002 and the list drops back to three.
        assertEquals(null, backend.state.byId("brokerRoutes", "64002"));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    // ---- info-completeness tip

    @Test
    public void tipLeadsAnAgentToWhatIsMissing() {
        // a broker whose identity is not handed in yet
        backend.state.byId("users", "10002").addProperty("auditStatus", "0");
        backend.state.remove("brokerProfiles", backend.state.find("brokerProfiles", "userId", "10002"));
        AgentMainActivity home = myCentre(BROKER);
        View page = centrePage(home);
        TextView tip = page.findViewById(R.id.tv_tips_content);
        // Without a profile the tip asks for the identity data, and its link opens the info
        // screen.
        waitFor(() -> tip.getText().toString().equals("您的认证资料未完善，请完善资料"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_state_tips).getVisibility());
        tapLink(tip);
        assertEquals(AgentInfoActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void tipSendsACompanyWithoutVehiclesToItsCars() {
        backend.state.byId("users", "10003").addProperty("auditStatus", "1");
        // With auditStatus "1" and the company's only fleet car 61003 removed, the tip points to
        // the car list instead.
        backend.state.remove("brokerVehicles", backend.state.byId("brokerVehicles", "61003"));
        AgentMainActivity home = myCentre(COMPANY);
        View page = centrePage(home);
        TextView tip = page.findViewById(R.id.tv_tips_content);
        waitFor(() -> tip.getText().toString().equals("您的车辆资料未完善，请完善资料"));
        tapLink(tip);
        assertEquals(AngentMyCarActivity.class.getName(), started().getComponent().getClassName());
    }

    // ---- my QR code

    @Test
    public void adminBrokerOpensHisQrCodeWithTheConfigInForce() {
        AgentMainActivity home = myCentre(BROKER);
        centrePage(home).findViewById(R.id.iv_qrcode).performClick();
        // The admin broker first gets a dialog showing the fee in force; confirming passes fangshi
        // 1 and that amount as num.
        clickIn(dialogView("50"), R.id.tv_queding);
        Intent qr = started();
        assertEquals(MyQrActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(1, qr.getIntExtra("fangshi", 0));
        assertEquals("50", qr.getStringExtra("num"));
        MyQrActivity code = open(qr);
        ImageView img = view(code, R.id.img_qr_code);
        // The QR picture counts as drawn once the ImageView holds a BitmapDrawable.
        waitFor(() -> img.getDrawable() instanceof BitmapDrawable);

        // sharing to WeChat draws the page into a picture: WeChat is not on this device
        View root = code.getWindow().getDecorView();
        // The page is measured and laid out at 1080 by 1920 so drawing it into a picture for
        // sharing has a real size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        click(code, R.id.linear_weixin);
        waitForToast("分享失败未安装微信");
    }

    @Test
    public void qrCodeWithoutAConfigSendsTheAdminToSetOneUp() {
        // Turning off every charge config leaves the QR code without a config.
        for (JsonObject c : backend.state.where("brokerChargeConfigs", c -> true)) {
            c.addProperty("valStatus", "0");
        }
        AgentMainActivity home = myCentre(BROKER);
        centrePage(home).findViewById(R.id.iv_qrcode).performClick();
        // The QR icon then opens the profit-config list.
        assertEquals(AngentMyLirunActivity.class.getName(), started().getComponent().getClassName());
    }

    // ---- settings

    @Test
    public void brokerLogsOutFromSettings() {
        AgentMainActivity home = myCentre(BROKER);
        centrePage(home).findViewById(R.id.iv_set).performClick();
        AngentMysettingActivity settings = next(AngentMysettingActivity.class);
        assertEquals("13800000002", text(settings, R.id.tv_phone));
        click(settings, R.id.layout_updata);
        waitForToast("暂无新版本");
        click(settings, R.id.btn_exit_application);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Logging out clears USER_TYPE, opens the login screen and finishes settings.
        assertEquals("", SPUtils.get("USER_TYPE", ""));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void brokerWithOpenOrdersCannotCloseHisAccount() {
        AgentMainActivity home = myCentre(BROKER);
        centrePage(home).findViewById(R.id.iv_set).performClick();
        AngentMysettingActivity settings = next(AngentMysettingActivity.class);
        click(settings, R.id.ll_zhuxiao);
        clickText(dialogView("注销账号后,账号将被作废不可在登录,您确定要注销账号?"), "确定");
        waitForToast("您还有未完成的运输单或调度单，暂不能注销账号");
        // The refusal leaves user 10002 in place.
        assertNotNull(backend.state.byId("users", "10002"));
    }

    @Test
    public void companyClosesItsAccountWithAnSmsCode() {
        // the company's orders are all over
        backend.state.byId("transports", "50005").addProperty("valStatus", "30");
        backend.state.byId("dispatches", "40011").addProperty("valStatus", "90");
        AgentMainActivity home = myCentre(COMPANY);
        centrePage(home).findViewById(R.id.iv_set).performClick();
        AngentMysettingActivity settings = next(AngentMysettingActivity.class);
        click(settings, R.id.ll_zhuxiao);
        clickText(dialogView("注销账号后,账号将被作废不可在登录,您确定要注销账号?"), "确定");
        ZhuXiaoZhangHaoPhoneCodeActivity code = next(ZhuXiaoZhangHaoPhoneCodeActivity.class);
        click(code, R.id.tv_verify_code);
        // The close-account code is read for the company's number.
        String sent = waitForCode(COMPANY, "pro/brokerCloseAccountCode");
        type(code, R.id.et_verify_code, sent);
        click(code, R.id.tv_commit);
        View done = dialogView("该账号已注销");
        // The user record is already gone while the final dialog is still up.
        assertEquals(null, backend.state.byId("users", "10003"));
        clickText(done, "确定");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void brokerChangesHisPhoneNumber() {
        AgentMainActivity home = myCentre(BROKER);
        centrePage(home).findViewById(R.id.iv_set).performClick();
        AngentMysettingActivity settings = next(AngentMysettingActivity.class);
        click(settings, R.id.ll_change_phone);
        ChangePhoneCodeActivity old = next(ChangePhoneCodeActivity.class);
        click(old, R.id.tv_verify_code);
        // The code for the old number and the one for the new number use the same kind; they are
        // told apart by mobile.
        type(old, R.id.et_verify_code, waitForCode(BROKER, "sendCodeMessage/7"));
        click(old, R.id.tv_commit);
        ChangePhoneActivity fresh = next(ChangePhoneActivity.class);
        type(fresh, R.id.et_phone_number, "13900000002");
        click(fresh, R.id.tv_verify_code);
        type(fresh, R.id.et_verify_code, waitForCode("13900000002", "sendCodeMessage/7"));
        click(fresh, R.id.tv_commit);
        View done = dialogView("手机号修改成功,退出后请使用新手机号进行登录");
        // The new mobile is stored before the dialog is dismissed; dismissing it leads to the
        // login screen.
        assertEquals("13900000002", backend.state.byId("users", "10002").get("mobile").getAsString());
        clickText(done, "确定");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    // ---- helpers

    /** Butterknife lets taps through again by a runnable it posts: run it, or the next test's taps are lost. */
    /** Logs the user in and opens the 我的 tab (the bottom bar's fifth button). */
    private AgentMainActivity myCentre(String phone) {
        // BROKER and COMPANY are passed in as the phone to log in with.
        AgentMainActivity home = login(phone, AgentMainActivity.class);
        RadioGroup tabs = view(home, R.id.main_bottom_rg);
        tabs.getChildAt(4).performClick();
        // idle runs the work the tab switch posted, so the fragment is attached before the caller
        // looks for it.
        idle();
        return home;
    }

    /**
     * Searches only the activity's top-level fragments and fails the test when the centre fragment
     * is absent.
     */
    private MyCentreFragment centre(AgentMainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCentreFragment) {
                return (MyCentreFragment) f;
            }
        }
        throw new AssertionError("no MyCentreFragment");
    }

    private View centrePage(AgentMainActivity home) {
        return centre(home).getView();
    }

    /**
     * Reads each menu row's tv_name in adapter order; rows come from row(), so the list has to be
     * laid out for them.
     */
    private List<String> menu(AgentMainActivity home) {
        RecyclerView rv = centrePage(home).findViewById(R.id.rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rv, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Waits for a row of the list showing text and hands it back. */
    private View rowWith(RecyclerView list, String text) {
        // A one-element array carries the match out of the lambda passed to waitFor.
        View[] found = new View[1];
        waitFor(() -> {
            if (list.getAdapter() == null) {
                return false;
            }
            // An exact 1080 width and a height of at most 20000 let the list lay out every row, so
            // each position has a bound holder; with a short height, rows past the screen would
            // have no holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // The first match in adapter order wins; until the adapter is set or the text shows
            // up, the check is retried.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && find(h.itemView, text) != null) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Types a plate into the admission screen's plate field: the province picked from its grid, then the rest. */
    private void plate(AngentVehicleAdmissionActivity admit, String province, String rest) {
        // ll_subject opens the plate keyboard, whose province grid takes touches rather than
        // clicks.
        click(admit, R.id.ll_subject);
        RecyclerView grid = view(admit, R.id.recyclerView);
        touch(grid, rowWith(grid, province));
        type(admit, R.id.ed_content, rest);
        click(admit, R.id.tv_confirm);
    }

    /** A finger's tap on a child of a list that reads touches (not clicks). */
    private void touch(RecyclerView list, View child) {
        // The middle of the child in the list's coordinates: a child at left 0 and width 200 gives
        // x 100.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the same point, both with downTime t, make a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The view of the first fragment of that class shown by the screen (at any depth). */
    private View page(FragmentActivity screen, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        // The assignment inside the check keeps the match; waiting covers fragments that attach
        // after a load.
        waitFor(() -> (found[0] = fragment(screen.getSupportFragmentManager().getFragments(), type)) != null);
        return found[0].getView();
    }

    /**
     * Depth-first: each fragment is tested before its child fragments, and the first match in list
     * order is returned.
     */
    private static Fragment fragment(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = fragment(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The window of the shown dialog holding that text (waiting for it). */
    private View dialogView(String text) {
        // The decor view holds the whole dialog, buttons included.
        return dialogHolding(text).getWindow().getDecorView();
    }

    /** Whether the image shows that drawable (a switch's on or off picture). */
    private static boolean shows(ImageView image, int drawable) {
        // A null drawable counts as not shown; otherwise Robolectric's record of the resource id
        // the drawable was created from is compared.
        return image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == drawable;
    }

    private void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click so the work it posts has run before the next step.
        idle();
    }

    /** Picks the entry with that text in a spinner, as the user does in its drop-down. */
    private void choose(Activity screen, int id, String entry) {
        Spinner spinner = view(screen, id);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Items are matched with equals, so the entry must equal the adapter's item exactly.
            if (entry.equals(spinner.getAdapter().getItem(i))) {
                // The selection listener fires during the following idle, as after a real pick.
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + entry + " in the spinner");
    }

    /** Turns the wheel of the picker sheet to that entry and confirms. */
    private void pickInWheel(String entry) {
        // Waits until the latest dialog is the wheel sheet before reading it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.np_wheel) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = sheet.findViewById(R.id.np_wheel);
        // The wheel is set to the entry's index among its displayed values; tv_wheel_right then
        // confirms.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(entry));
        clickIn(sheet, R.id.tv_wheel_right);
    }

    /** Taps the link (clickable span) of a text, as a finger on it does. */
    private void tapLink(TextView text) {
        // Takes every clickable span across the whole text and insists on exactly one before
        // calling it.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        idle();
    }

    /** The screen drops a tap within a second of the one before (NoDoubleClickUtils), as a quick double tap. */
    private void aSecondLater() {
        // Wall-clock time is used and polled until more than a second has passed.
        long then = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > then);
    }

    private String waitForCode(String kind) {
        // Codes for the broker's own number.
        return waitForCode(BROKER, kind);
    }

    /** The SMS code the stand-in sent to that number for kind (what the user reads). */
    private String waitForCode(String mobile, String kind) {
        // Polls until a code of this kind has been sent to this mobile, then returns it.
        waitFor(() -> backend.state.lastCode(kind, mobile) != null);
        return backend.state.lastCode(kind, mobile);
    }

    /** The next code sent for kind, after the one given. */
    private String waitForNewCode(String kind, String before) {
        String[] code = new String[1];
        // Keeps the latest code in the array and stops once it differs from the one given.
        waitFor(() -> !before.equals(code[0] = backend.state.lastCode(kind, BROKER)));
        return code[0];
    }

    private static String wrong(String code) {
        // Always returns a code that is not the given one: "4321" when the code is "1234", else
        // "1234".
        return code.equals("1234") ? "4321" : "1234";
    }

    /** A small JPEG in the app's files dir, as a picker or the signature pad leaves one. */
    private String picture(String name) throws IOException {
        File f = new File(app().getFilesDir(), name);
        // An 8 by 8 RGB image written through ImageIO as JPEG; the same name overwrites the
        // earlier file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getPath();
    }

    /** A screen's field the user can't see (an uploaded picture's stored name). */
    private static Object field(Object o, String name) {
        try {
            // Looks only at fields declared on the object's own class, not its superclasses; any
            // reflection failure fails the test as an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
