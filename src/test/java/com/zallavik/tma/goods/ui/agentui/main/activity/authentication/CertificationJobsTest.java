/*
 * End-to-end Robolectric tests of the driver and broker account screens: registering and
 * certifying a new driver, viewing and correcting driver and vehicle data in the "我的" tab,
 * changing vehicle after an SMS check, and signing the intermediary agreement. Each test may first
 * edit the in-memory backend records through backend.state, then drive real activities by taps,
 * typed text, picked photos and drawn strokes. Each test ends by checking what the backend holds.
 * The private helpers at the bottom chain the repeated steps: register leads into certification,
 * myCentre opens a tab entry, pick feeds an album photo into a picture slot and waits for its
 * upload, draw signs the pad, and picture looks up an uploaded driver picture.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.RegisterActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.agent.AgentJuJianXieYiSignatureActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.JuJianXieYiSignatureActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.SignatureActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.CarInfoActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.ChangeCarInfoActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.ChangeCarSafetyVerifyActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy11;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy22;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment.MyCentreragment;
import com.zallavik.tma.goods.widget.UploadPicImageView;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driver certification, my information, my vehicle and the vehicle change, the agreement signature. */
public class CertificationJobsTest extends AppTest {
    /**
     * Phone number that the tests using it register afresh through the register helper, so its
     * user record comes from this run.
     */
    private static final String NEW_DRIVER = "13912345670";

    @Test
    public void aNewDriverCertifiesWithPhotosAndSignature() {
        register(NEW_DRIVER);
        // Registration lands on a screen with an example first; only its confirm button leads on
        // to the form.
        DriverCompleteInfoActiviy11 example = next(DriverCompleteInfoActiviy11.class);
        assertEquals("司机认证", text(example, R.id.tv_title));
        click(example, R.id.tv_confirm);
        DriverCompleteInfoActiviy22 form = next(DriverCompleteInfoActiviy22.class);

        pick(form, R.id.iv1);
        pick(form, R.id.iv2);
        type(form, R.id.et_name, "赵铁柱");
        type(form, R.id.et_id_card_num, "410105199203041235");
        pick(form, R.id.iv3);
        pick(form, R.id.iv4);
        // Checking ck1 hides slot iv6, so the six picks around it and iv11 make the seven uploads
        // counted below.
        click(form, R.id.ck1);  // no trailer
        assertEquals(View.GONE, view(form, R.id.iv6).getVisibility());
        pick(form, R.id.iv5);
        pick(form, R.id.iv7);
        pick(form, R.id.iv11);
        // The referee is another driver's phone, which the backend is expected to keep as the new
        // user's referrer.
        type(form, R.id.et_referee, DRIVER);
        check(form, R.id.ck2, true);
        click(form, R.id.tv_commit);
        SignatureActivity signature = next(SignatureActivity.class);

        // The form's data is already on the backend once the signature screen opens, before
        // anything is signed.
        JsonObject user = backend.state.find("users", "mobile", NEW_DRIVER);
        String id = user.get("id").getAsString();
        assertEquals("赵铁柱", user.get("driverName").getAsString());
        assertEquals("410105199203041235", user.get("idNum").getAsString());
        // Counts one picture per pick call on this form: iv1, iv2, iv3, iv4, iv5, iv7 and iv11
        // make 7.
        assertEquals(7, backend.state.where("driverPictures", p -> id.equals(p.get("userId").getAsString())).size());
        JsonObject vehicle = backend.state.find("vehicles", "driverId", id);
        // With ck1 checked and no iv6 picture, the vehicle record holds "0" in this field.
        assertEquals("0", vehicle.get("ifHandCar").getAsString());
        assertEquals("1", user.get("auditStatus").getAsString());
        assertEquals(DRIVER, user.get("referrer").getAsString());

        draw(signature);
        click(signature, R.id.btn_save);
        Dialog notice = dialog();
        waitForText(notice.getWindow().getDecorView(), "信息正在审核，请等待10分钟；10分钟后未审核通过，可电话咨询400-000-0000");
        // Saving the signature adds a driver picture of type "11" for this user.
        assertNotNull(picture(id, "11"));
        clickText(notice.getWindow().getDecorView(), "继续");
        next(MainActivity.class);
        // After continuing into the home screen, the stored session user id is the new user's id.
        assertEquals(id, SPUtils.get("USER_ID", ""));
    }

    @Test
    public void certificationAsksForTheDeclarationAndRefusesAnotherDriversIdNumber() {
        register(NEW_DRIVER);
        click(next(DriverCompleteInfoActiviy11.class), R.id.tv_confirm);
        DriverCompleteInfoActiviy22 form = next(DriverCompleteInfoActiviy22.class);
        type(form, R.id.et_name, "赵铁柱");
        type(form, R.id.et_id_card_num, "410102198503150037");  // 张建国's
        click(form, R.id.tv_commit);
        // The declaration check runs before anything is sent, so the first commit fails here even
        // though an ID number is typed.
        waitForToast("请同意勾选声明");

        check(form, R.id.ck2, true);
        click(form, R.id.tv_commit);
        waitForToast("该身份证已被他人注册，请更换身份证");
        // Nothing is started and no idNum is written, so a refused ID number leaves the user
        // record as registration left it.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(backend.state.find("users", "mobile", NEW_DRIVER).has("idNum"));
    }

    @Test
    public void leavingCertificationEntersTheAppThroughAutoLogin() {
        register(NEW_DRIVER);
        DriverCompleteInfoActiviy11 example = next(DriverCompleteInfoActiviy11.class);
        // Backing out of the example screen asks for confirmation; confirming logs the user in and
        // opens the driver home.
        example.onBackPressed();
        clickText(dialog().getWindow().getDecorView(), "确认");
        next(MainActivity.class);
        assertEquals(backend.state.find("users", "mobile", NEW_DRIVER).get("id").getAsString(), SPUtils.get("USER_ID", ""));
    }

    @Test
    public void anAuditedDriverSeesHisCertificationLocked() {
        MainActivity home = login(DRIVER, MainActivity.class);
        DriverInfoActivity info = myCentre(home, "我的信息", DriverInfoActivity.class);
        // The form fills in asynchronously from the server, so the test waits for the name before
        // reading other fields.
        waitFor(() -> text(info, R.id.et_name).equals("张建国"));
        assertEquals("410102198503150037", text(info, R.id.et_id_card_num));
        // An audited driver gets no commit button, and the picture slots show SUCCESS.
        assertEquals(View.GONE, view(info, R.id.tv_commit).getVisibility());
        UploadPicImageView front = view(info, R.id.iv1);
        assertEquals(UploadPicImageView.ImageStatusType.SUCCESS, front.getType());

        // A tap only shows the picture.
        front.performClick();
        idle();
        // A slot in SUCCESS state opens the image preview library's screen instead of the photo
        // picker.
        Intent preview = started();
        assertEquals("cc.shinichi.library.ImagePreviewActivity", preview.getComponent().getClassName());
    }

    @Test
    public void aDriverWhoseLicenceFailedReplacesItAndResubmits() {
        // The test sets signatureFlag to "0", the value a finished signing leaves (see
        // aDriverSignsTheIntermediaryAgreement), so this driver counts as signed. It then marks
        // the user and the picture of type "3" with auditStatus "9".
        JsonObject user = backend.state.find("users", "mobile", UNSIGNED_DRIVER);
        user.addProperty("signatureFlag", "0");
        user.addProperty("auditStatus", "9");
        JsonObject licence = picture("10004", "3");
        licence.addProperty("auditStatus", "9");
        // The old path is kept so the test can prove the upload replaced the stored picture.
        String oldPath = licence.get("path").getAsString();

        MainActivity home = login(UNSIGNED_DRIVER, MainActivity.class);
        DriverInfoActivity info = myCentre(home, "我的信息", DriverInfoActivity.class);
        waitFor(() -> text(info, R.id.et_name).equals("王海"));
        assertEquals(View.VISIBLE, view(info, R.id.tv_commit).getVisibility());
        UploadPicImageView iv4 = view(info, R.id.iv4);
        // The picture marked "9" on the backend shows as FAIL, and the commit button is visible
        // for this user.
        assertEquals(UploadPicImageView.ImageStatusType.FAIL, iv4.getType());

        pick(info, R.id.iv4);
        // A freshly picked picture shows ALREADY until the form is saved.
        assertEquals(UploadPicImageView.ImageStatusType.ALREADY, iv4.getType());
        click(info, R.id.tv_commit);
        waitForToast("请同意勾选声明");
        check(info, R.id.ck2, true);
        click(info, R.id.tv_commit);
        waitForToast("保存成功");
        assertTrue(info.isFinishing());

        assertNotEquals(oldPath, picture("10004", "3").get("path").getAsString());
        // Resubmitting puts the user's audit status back to "1".
        assertEquals("1", user.get("auditStatus").getAsString());
        // Saving without a new ID back side keeps the validity dates the server holds.
        assertEquals("2039-09-02", user.get("limitEndDate").getAsString());
    }

    @Test
    public void aDriverReplacesAFailedVehicleCertificate() {
        // The driver counts as signed here too, and the vehicle and its transport certificate are
        // both marked "9".
        backend.state.find("users", "mobile", UNSIGNED_DRIVER).addProperty("signatureFlag", "0");
        JsonObject vehicle = backend.state.find("vehicles", "driverId", "10004");
        vehicle.addProperty("auditedStatus", "9");
        vehicle.addProperty("zcTransAuditStatus", "9");
        String oldPath = vehicle.get("zcTransPic").getAsString();

        MainActivity home = login(UNSIGNED_DRIVER, MainActivity.class);
        CarInfoActivity car = myCentre(home, "我的车辆", CarInfoActivity.class);
        UploadPicImageView iv7 = view(car, R.id.iv7);
        // The vehicle screen loads asynchronously; the failed certificate shows FAIL and hides the
        // change-vehicle button.
        waitFor(() -> iv7.getType() == UploadPicImageView.ImageStatusType.FAIL);
        assertEquals(View.GONE, view(car, R.id.tv_change_car).getVisibility());
        pick(car, R.id.iv7);
        assertEquals(UploadPicImageView.ImageStatusType.ALREADY, iv7.getType());
        click(car, R.id.tv_commit);
        // This save finishes the screen straight away; no toast is awaited.
        assertTrue(car.isFinishing());

        // Opened again, the new certificate waits for audit.
        CarInfoActivity again = myCentre(home, "我的车辆", CarInfoActivity.class);
        // The screen opened again reads the vehicle anew, so the replaced slot now shows
        // WAITCONFIRM.
        waitFor(() -> ((UploadPicImageView) view(again, R.id.iv7)).getType() == UploadPicImageView.ImageStatusType.WAITCONFIRM);
        assertNotEquals(oldPath, vehicle.get("zcTransPic").getAsString());
        assertEquals("1", vehicle.get("auditedStatus").getAsString());
    }

    @Test
    public void aDriverChangesHisVehicleAfterAnSmsCheck() {
        // The driver has no transport under way.
        for (JsonObject d : backend.state.where("dispatches", d -> "10004".equals(d.get("driverId").getAsString()))) {
            // Every dispatch of driver 10004 gets valStatus "90", which lets the change-vehicle
            // check pass in this test.
            d.addProperty("valStatus", "90");
        }
        backend.state.find("users", "mobile", UNSIGNED_DRIVER).addProperty("signatureFlag", "0");
        MainActivity home = login(UNSIGNED_DRIVER, MainActivity.class);
        CarInfoActivity car = myCentre(home, "我的车辆", CarInfoActivity.class);
        waitFor(() -> view(car, R.id.tv_change_car).getVisibility() == View.VISIBLE);
        assertEquals(UploadPicImageView.ImageStatusType.SUCCESS, ((UploadPicImageView) view(car, R.id.iv5)).getType());
        click(car, R.id.tv_change_car);
        clickText(dialog().getWindow().getDecorView(), "确认");
        ChangeCarSafetyVerifyActivity verify = next(ChangeCarSafetyVerifyActivity.class);
        // The verify screen shows the account phone with the middle four digits masked.
        assertEquals("138****0004", text(verify, R.id.tv_phone));
        waitForToast("短信发送成功");
        // The code is read from the backend's record of the last SMS sent to this phone, after the
        // success toast shows it was sent.
        String code = backend.state.lastCode("sendCodeMessage/0", UNSIGNED_DRIVER);

        // A wrong code that can never equal the real one: if the code sent is "0000" the test
        // types "1111", otherwise it types "0000".
        type(verify, R.id.resetTxtVerify, code.equals("0000") ? "1111" : "0000");
        waitForToast("验证码有误，请重新输入");
        type(verify, R.id.resetTxtVerify, code);
        // Typing the right code is enough to move on; the test presses no button.
        ChangeCarInfoActivity change = next(ChangeCarInfoActivity.class);

        pick(change, R.id.iv5);
        pick(change, R.id.iv7);
        pick(change, R.id.iv11);
        click(change, R.id.tv_commit);
        waitForToast("提交成功，请等待审核");
        // A successful submit returns to the vehicle screen.
        next(CarInfoActivity.class);

        JsonObject vehicle = backend.state.find("vehicles", "driverId", "10004");
        // the reopened vehicle screen's read brings the new pictures into the vehicle's record
        waitFor(() -> "1".equals(vehicle.get("auditedStatus").getAsString()));
        // The backend also records "0" for the vehicle card's audit status and sets the user's
        // audit status to "1".
        assertEquals("0", vehicle.get("zcCardAuditStatus").getAsString());
        assertEquals("1", backend.state.find("users", "mobile", UNSIGNED_DRIVER).get("auditStatus").getAsString());
    }

    @Test
    public void theVehicleCannotBeChangedDuringATransport() {
        // DRIVER, whose driver id is 10001, has a transport under way in the seed, which this test
        // relies on.
        MainActivity home = login(DRIVER, MainActivity.class);
        CarInfoActivity car = myCentre(home, "我的车辆", CarInfoActivity.class);
        waitFor(() -> view(car, R.id.tv_change_car).getVisibility() == View.VISIBLE);
        click(car, R.id.tv_change_car);
        clickText(dialog().getWindow().getDecorView(), "确认");
        waitForToast("您有运输中的运单，暂不能更换车辆");
        // The refused change leaves the vehicle's audited status at "2".
        assertEquals("2", backend.state.find("vehicles", "driverId", "10001").get("auditedStatus").getAsString());
    }

    @Test
    public void aDriverSignsTheIntermediaryAgreement() {
        login(UNSIGNED_DRIVER, MainActivity.class);
        Activity sign = open(skipTo(JuJianXieYiSignatureActivity.class));
        // Saving an empty pad still asks for confirmation first; the signature check comes only
        // after confirming.
        click(sign, R.id.btn_save);
        clickText(dialog().getWindow().getDecorView(), "确认");
        waitForToast("您还未签名,无法保存!");

        draw(sign);
        click(sign, R.id.btn_save);
        clickText(dialog().getWindow().getDecorView(), "确认");
        waitForToast("认证资料提交成功，请等待客服审核");
        assertTrue(sign.isFinishing());
        JsonObject user = backend.state.find("users", "mobile", UNSIGNED_DRIVER);
        // A completed signing sets signatureFlag to "0" and stores an itmSignatures record whose
        // picture path is a key in the backend's file store.
        assertEquals("0", user.get("signatureFlag").getAsString());
        JsonObject signed = backend.state.find("itmSignatures", "userId", "10004");
        assertTrue(backend.state.files.containsKey(signed.get("signaturePic").getAsString()));
    }

    @Test
    public void aBrokerSignsTheIntermediaryAgreement() {
        // signatureFlag "1" makes the broker's login lead to the signing screen, reached here by
        // skipTo.
        backend.state.find("users", "mobile", BROKER).addProperty("signatureFlag", "1");
        login(BROKER, AgentMainActivity.class);
        Activity sign = open(skipTo(AgentJuJianXieYiSignatureActivity.class));
        draw(sign);
        click(sign, R.id.btn_save);
        clickText(dialog().getWindow().getDecorView(), "确认");
        waitForToast("认证资料提交成功，请等待客服审核");
        assertEquals("0", backend.state.find("users", "mobile", BROKER).get("signatureFlag").getAsString());
        // Counts every signature record of user 10002 after this one signing.
        assertEquals(2, backend.state.where("itmSignatures", s -> "10002".equals(s.get("userId").getAsString())).size());
    }

    @Test
    public void leavingTheSigningScreenLogsOut() {
        login(UNSIGNED_DRIVER, MainActivity.class);
        Activity sign = open(skipTo(JuJianXieYiSignatureActivity.class));
        // The push alias is bound during login; the test waits for it before backing out so that
        // its removal can be observed.
        waitFor(() -> "1#10004".equals(PushAgent.getInstance(app()).getAliases().get("Driver")));
        sign.onBackPressed();
        Activity login = open(skipTo(LoginActivity.class));
        // Backing out of signing clears the stored tk set.
        assertTrue(((HashSet<?>) SPUtils.get("tk", new HashSet<String>())).isEmpty());
        waitFor(() -> !PushAgent.getInstance(app()).getAliases().containsKey("Driver"));
        // Backing out of signing leaves the flag at "1", so the agreement is still unsigned.
        assertEquals("1", backend.state.find("users", "mobile", UNSIGNED_DRIVER).get("signatureFlag").getAsString());

        // The same for a broker.
        backend.state.find("users", "mobile", BROKER).addProperty("signatureFlag", "1");
        // The same login screen that the logout left open is used for the broker.
        type(login, R.id.et_phone_number, BROKER);
        type(login, R.id.et_verify_code, PASSWORD);
        check(login, R.id.cb_rule, true);
        click(login, R.id.tv_login);
        next(AgentMainActivity.class);
        sign = open(skipTo(AgentJuJianXieYiSignatureActivity.class));
        // The broker's alias is stored under the "Broker" key with prefix "2#", against "1#" under
        // "Driver" for the driver above.
        waitFor(() -> "2#10002".equals(PushAgent.getInstance(app()).getAliases().get("Broker")));
        sign.onBackPressed();
        open(skipTo(LoginActivity.class));
        assertTrue(((HashSet<?>) SPUtils.get("tk", new HashSet<String>())).isEmpty());
        waitFor(() -> !PushAgent.getInstance(app()).getAliases().containsKey("Broker"));
    }

    // ---- helpers ----

    /** From the start: the login page's "注册", the SMS code and a password; the app goes on to certification. */
    private void register(String phone) {
        // Starts from a fresh launch and points the app at the test backend before any request is
        // made.
        Activity login = launch();
        pointAtBackend(login);
        click(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_phone_number, phone);
        click(register, R.id.tv_verify_code);
        // The toast shows that the code request has finished, and only then can the code be read
        // from backend.state.
        waitForToast("验证码发送成功");
        type(register, R.id.et_verify_code, backend.state.lastCode("register", phone));
        // Both password fields get the same value, which is needed for registering.
        type(register, R.id.et_password1, "truck2024");
        type(register, R.id.et_password2, "truck2024");
        check(register, R.id.cb_rule, true);
        click(register, R.id.tv_register);
    }

    /**
     * Opens the "我的" tab of the driver's home, taps the entry of that name and opens the screen it
     * starts (the tab ignores taps on 我的信息 and 我的车辆 until its blacklist check has answered).
     */
    private <T extends Activity> T myCentre(MainActivity home, String entry, Class<T> screen) {
        // Taps the "我的" tab, then searches the home screen's fragments for the my-centre page; if
        // several match, the last one is used.
        click(home, R.id.rb_my);
        View page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCentreragment) {
                page = f.getView();
            }
        }
        // If no my-centre fragment is attached, page stays null and this call throws.
        return tapUntil(page.findViewById(R.id.rv), entry, screen);
    }

    /** Taps a picture slot, chooses "从相册选择" and hands back a photo as the album would; waits for its upload. */
    private void pick(Activity screen, int slot) {
        File photo = photo();
        // Tapping the slot opens a popup window, which is then read as the latest popup of the
        // application.
        click(screen, slot);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_choose_album).performClick();
        idle();
        // The album start is also recorded at application level, and this call takes that record
        // off the queue. Later checks of started screens then do not meet the album intent first.
        shadowOf(app()).getNextStartedActivity();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Delivers RESULT_OK with the photo's file URI, as a gallery app would.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waiting for the upload toast means the slot's state and the backend record are final
        // before the caller goes on.
        waitForToast("上传成功");
    }

    /** A small JPEG in the app's files dir, as a camera would leave it. */
    private File photo() {
        try {
            // nanoTime in the name gives each pick its own file, even when several picks run in
            // one test.
            File file = new File(app().getFilesDir(), "photo" + System.nanoTime() + ".jpg");
            // A 64 by 48 RGB image with one pixel set is enough for the JPEG writer to produce a
            // valid file.
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            image.setRGB(10, 10, 0x336699);
            ImageIO.write(image, "jpg", file);
            return file;
        } catch (IOException e) {
            // An IOException fails the test as an AssertionError instead of being declared by
            // every caller.
            throw new AssertionError(e);
        }
    }

    /** A stroke across the signing pad. */
    private void draw(Activity screen) {
        // Dispatches a down, a move and an up event 10 ms apart, from (20,20) through (60,40) to
        // (100,30). All three share the down time t, so the pad receives them as one gesture.
        View pad = view(screen, R.id.gsv_signature);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 30, 0));
        idle();
    }

    /**
     * Returns the first driver picture with both the user id and the picture type, or null if
     * there is none.
     */
    private JsonObject picture(String userId, String picType) {
        List<JsonObject> found = backend.state.where("driverPictures",
                p -> userId.equals(p.get("userId").getAsString()) && picType.equals(p.get("picType").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }
}
