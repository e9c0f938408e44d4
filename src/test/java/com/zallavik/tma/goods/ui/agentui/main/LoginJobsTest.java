/*
 * Runs the start screen, password, SMS and one-key login, registration and the two-step password
 * reset against the state held in backend.state. Most tests launch, call pointAtBackend, fill the
 * fields and tap, then check the screen reached, the toast and the values the app kept through
 * SPUtils. Codes sent by SMS are read back with backend.state.lastCode. A wrong code is made as
 * whichever of "0000" and "1111" differs from the one sent. The type and click overloads here take
 * a View: they serve the SMS page's view, and calls on an Activity go to the inherited helpers.
 */
package com.zallavik.tma.goods.ui.agentui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.SplashActivity;
import com.zallavik.tma.goods.bean.driver.responsebean.LoginRespBean;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.ChoseUserNameActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.RegisterActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.zallavik.tma.goods.ui.agentui.main.activity.ResetPasswordActivity2;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy11;
import com.zallavik.tma.goods.ui.agentui.main.fragment.SMSLoginFragment;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, logging in, registering and resetting the password. */
public class LoginJobsTest extends AppTest {

    // The account chooser lists the accounts of the login answer it is opened with.
    @Test
    public void theAccountChooserListsTheAccountsItIsGiven() {
        // Parsed from JSON with Gson and passed in the "loginRespBean" extra, so the chooser works
        // from this answer alone; row 1 must show the second account.
        LoginRespBean answer = new Gson().fromJson("{\"code\":0,\"data\":{\"accountList\":[{\"login_name\":\"zhang01\"},{\"login_name\":\"zhang02\"}]}}", LoginRespBean.class);
        ChoseUserNameActivity chooser = open(new Intent(app(), ChoseUserNameActivity.class).putExtra("loginRespBean", answer));
        RecyclerView accounts = view(chooser, R.id.lrv_content);
        assertEquals("zhang02", ((TextView) row(accounts, 1).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /**
     * A password login stores the session fields, and a later start uses them instead of logging
     * in again.
     */
    @Test
    public void aStoredSessionStartsStraightOnTheHomeScreen() {
        // Without a session the start shows the password page.
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        pointAtBackend(login);
        type(login, R.id.et_phone_number, DRIVER);
        type(login, R.id.et_verify_code, PASSWORD);
        check(login, R.id.cb_rule, true);
        click(login, R.id.tv_login);
        next(MainActivity.class);
        // These values are what the home screen and later starts read, so all four are checked.
        assertEquals("GR", SPUtils.get("USER_TYPE", ""));
        assertEquals("10001", SPUtils.get("USER_ID", ""));
        assertEquals("张建国", SPUtils.get("DRIVER_NAME", ""));
        assertEquals(backend.state.ossDomain, SPUtils.get("ossDomain", ""));

        // The app starts again: the launcher finds the session and asks only for the user info.
        open(SplashActivity.class);
        // A fresh login would add a second session, so a count of one shows that the kept session
        // was reused.
        open(skipTo(MainActivity.class));
        assertEquals(1, backend.state.sessions.size());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsOnTheLoginPage() {
        Activity login = launch();
        pointAtBackend(login);
        type(login, R.id.et_phone_number, BROKER);
        type(login, R.id.et_verify_code, PASSWORD);
        check(login, R.id.cb_rule, true);
        click(login, R.id.tv_login);
        assertEquals(AgentMainActivity.class.getName(), started().getComponent().getClassName());
        // The app keeps its token while the server forgets it, so the next start runs with a stale
        // session.
        backend.state.sessions.clear();

        // The app starts again with the session it kept, which the server no longer knows.
        open(SplashActivity.class);
        waitForToast("登录已失效，请重新登录");
        // The forced logout ends on the login page (the last screen started) and drops the session the app kept.
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // tk is kept as a string set; the same type is passed as the default, so the cast holds
        // whether or not the key is still there.
        assertTrue(((HashSet<?>) SPUtils.get("tk", new HashSet<String>())).isEmpty());
        assertEquals("", SPUtils.get("USER_TYPE", ""));
    }

    @Test
    public void passwordLoginRemembersThePasswordWhenAsked() {
        Activity login = launch();
        pointAtBackend(login);
        type(login, R.id.et_phone_number, COMPANY);
        type(login, R.id.et_verify_code, PASSWORD);
        check(login, R.id.cb_rule, true);
        // Remember is ticked before the tap, so the login stores PASSWORD and the page fills both
        // fields next time.
        click(login, R.id.ll_remember_password);
        click(login, R.id.tv_login);
        next(AgentMainActivity.class);
        assertEquals("GS", SPUtils.get("USER_TYPE", ""));
        assertEquals("PASSWORD_LOGIN", SPUtils.get("login_type", ""));
        assertEquals(PASSWORD, SPUtils.get("PASSWORD", ""));

        // The login page opens again with both fields filled in.
        Activity again = open(LoginActivity.class);
        assertEquals(COMPANY, text(again, R.id.et_phone_number));
        assertEquals(PASSWORD, text(again, R.id.et_verify_code));
    }

    @Test
    public void passwordLoginRefusesWhatTheUserGotWrong() {
        Activity login = launch();
        pointAtBackend(login);
        type(login, R.id.et_phone_number, DRIVER);
        type(login, R.id.et_verify_code, "abc124");
        click(login, R.id.tv_login);
        // Without the agreement ticked, the login is refused on the device before any request.
        waitForToast("请同意并勾选协议和隐私政策");

        check(login, R.id.cb_rule, true);
        click(login, R.id.tv_login);
        waitForToast("用户名或密码错误");
        // A wrong password creates no session.
        assertTrue(backend.state.sessions.isEmpty());

        type(login, R.id.et_verify_code, "");
        click(login, R.id.tv_login);
        // An empty password is refused on the device, and no screen is started at any point.
        waitForToast("请输入密码");
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void smsLoginWithTheCodeSent() {
        Activity login = launch();
        pointAtBackend(login);
        View sms = smsPage(login);
        type(sms, R.id.et_phone_number, BROKER);
        click(sms, R.id.tv_verify_code);
        waitForToast("验证码发送成功");
        // The code is the last loginCode the backend sent to this number.
        type(sms, R.id.et_verify_code, backend.state.lastCode("loginCode", BROKER));
        ((android.widget.CheckBox) sms.findViewById(R.id.cb_rule)).setChecked(true);
        click(sms, R.id.tv_login);
        next(AgentMainActivity.class);
        assertEquals("JJR", SPUtils.get("USER_TYPE", ""));
        assertEquals(BROKER, SPUtils.get("LOGIN_NAME", ""));

        // The login page now opens on the SMS tab.
        LoginActivity again = open(LoginActivity.class);
        // Page 1 is the SMS tab, opened because the last login used SMS.
        assertEquals(1, ((android.support.v4.view.ViewPager) view(again, R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void smsLoginRefusesUnknownNumbersAndWrongCodes() {
        Activity login = launch();
        pointAtBackend(login);
        View sms = smsPage(login);
        type(sms, R.id.et_phone_number, "13900000000");
        click(sms, R.id.tv_verify_code);
        waitForToast("该手机号未注册");

        type(sms, R.id.et_phone_number, DRIVER);
        click(sms, R.id.tv_verify_code);
        waitForToast("验证码发送成功");
        String code = backend.state.lastCode("loginCode", DRIVER);
        // Choosing between two fixed codes guarantees the one typed differs from the code sent.
        type(sms, R.id.et_verify_code, code.equals("0000") ? "1111" : "0000");
        ((android.widget.CheckBox) sms.findViewById(R.id.cb_rule)).setChecked(true);
        click(sms, R.id.tv_login);
        waitForToast("验证码错误");
        assertTrue(backend.state.sessions.isEmpty());
    }

    @Test
    public void theLoginPageOffersOneKeyLoginWhichThisPhoneCannotGive() {
        // Cleared first so the config read below can only have been set by the login page.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(null);
        Activity login = launch();
        // the one-key page is asked for with its login button; without a carrier number it does
        // not open, and the user stays on the password page
        assertEquals("登录", OneKeyLoginManager.getInstance().getAuthThemeConfig().getLogBtnText());
        // No one-key page starts, and the password page stays shown.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.tv_login).isShown());
    }

    // The register screen first asks for one-key register, which this phone refuses.

    @Test
    public void aNewDriverRegistersAndGoesOnToCertification() {
        Activity login = launch();
        pointAtBackend(login);
        click(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        assertEquals("创建账号", text(register, R.id.tv_title));

        String phone = "13912345678";
        type(register, R.id.et_phone_number, phone);
        click(register, R.id.tv_verify_code);
        waitForToast("验证码发送成功");
        type(register, R.id.et_verify_code, backend.state.lastCode("register", phone));
        type(register, R.id.et_password1, "truck2024");
        type(register, R.id.et_password2, "truck2024");
        // The referee field takes the driver's phone and is stored as the new user's referrer.
        type(register, R.id.et_referee, DRIVER);
        check(register, R.id.cb_rule, true);
        click(register, R.id.tv_register);
        // Registering logs the new driver in, with one session, and goes on to
        // DriverCompleteInfoActiviy11.
        next(DriverCompleteInfoActiviy11.class);

        JsonObject user = backend.state.find("users", "mobile", phone);
        assertEquals("truck2024", user.get("password").getAsString());
        assertEquals("GR", user.get("userType").getAsString());
        assertEquals(DRIVER, user.get("referrer").getAsString());
        assertEquals(1, backend.state.sessions.size());
        assertEquals(phone, SPUtils.get("LOGIN_NAME", ""));
        assertEquals("GR", SPUtils.get("USER_TYPE", ""));
    }

    @Test
    public void registrationRefusesTakenNumbersWeakAndMismatchedPasswordsAndWrongCodes() {
        Activity login = launch();
        pointAtBackend(login);
        click(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);

        type(register, R.id.et_phone_number, DRIVER);
        click(register, R.id.tv_verify_code);
        waitForToast("该手机号已注册");

        // Leaving the first password field has the server check it.
        EditText password = view(register, R.id.et_password1);
        password.requestFocus();
        type(register, R.id.et_password1, "123456");
        view(register, R.id.et_password2).requestFocus();
        // The server refuses 123456 and the page clears the field.
        waitForToast("密码请不要输入六位相同或连续数字!");
        assertEquals("", password.getText().toString());

        String phone = "13912345679";
        type(register, R.id.et_phone_number, phone);
        click(register, R.id.tv_verify_code);
        waitForToast("验证码发送成功");
        String code = backend.state.lastCode("register", phone);
        type(register, R.id.et_verify_code, code);
        type(register, R.id.et_password1, "truck2024");
        type(register, R.id.et_password2, "truck2025");
        check(register, R.id.cb_rule, true);
        click(register, R.id.tv_register);
        // Mismatched passwords are refused before the code is checked.
        waitForToast("两次密码输入不一致");

        type(register, R.id.et_password2, "truck2024");
        type(register, R.id.et_verify_code, code.equals("0000") ? "1111" : "0000");
        click(register, R.id.tv_register);
        waitForToast("验证码错误");
        // With matching passwords only the code is wrong, and no user is created for the number.
        assertNull(backend.state.find("users", "mobile", phone));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        Activity login = launch();
        pointAtBackend(login);
        click(login, R.id.tv_forget_the_password);
        ResetPasswordActivity1 step1 = next(ResetPasswordActivity1.class);
        assertEquals("找回密码", text(step1, R.id.tv_title));

        type(step1, R.id.et_phone_number, DRIVER);
        click(step1, R.id.tv_verify_code);
        waitForToast("发送成功");
        type(step1, R.id.et_verify_code, backend.state.lastCode("findPwdCode", DRIVER));
        click(step1, R.id.tv_commit);
        ResetPasswordActivity2 step2 = next(ResetPasswordActivity2.class);

        type(step2, R.id.et_password1, "road8899");
        type(step2, R.id.et_password2, "road8898");
        click(step2, R.id.tv_commit);
        waitForToast("您输入的两次密码不一致");

        type(step2, R.id.et_password2, "road8899");
        click(step2, R.id.tv_commit);
        waitForToast("密码设置成功，请用新密码登录");
        next(LoginActivity.class);
        assertEquals("road8899", backend.state.find("users", "mobile", DRIVER).get("password").getAsString());
    }

    @Test
    public void theHomeScreenAsksForAPasswordChangeAndTheCodeMustBeRight() {
        // With updateStatus "1" the home screen asks for a password change; after the reset it
        // must be "0".
        backend.state.find("users", "mobile", DRIVER).addProperty("updateStatus", "1");
        login(DRIVER, MainActivity.class);
        clickText(dialogWith("修改密码提示").getWindow().getDecorView(), "确认");
        // skipTo passes over the screens in between to the reset page that was started.
        ResetPasswordActivity1 step1 = open(skipTo(ResetPasswordActivity1.class));
        assertEquals("修改密码", text(step1, R.id.tv_title));
        // The phone comes filled in from the session.
        assertEquals(DRIVER, text(step1, R.id.et_phone_number));

        type(step1, R.id.et_verify_code, "1234");
        click(step1, R.id.tv_commit);
        // A code that was never sent is refused.
        waitForToast("验证码错误");

        click(step1, R.id.tv_verify_code);
        waitForToast("发送成功");
        type(step1, R.id.et_verify_code, backend.state.lastCode("findPwdCode", DRIVER));
        click(step1, R.id.tv_commit);
        ResetPasswordActivity2 step2 = open(skipTo(ResetPasswordActivity2.class));
        type(step2, R.id.et_password1, "road8899");
        type(step2, R.id.et_password2, "road8899");
        click(step2, R.id.tv_commit);
        waitForToast("密码设置成功，请用新密码登录");
        JsonObject user = backend.state.find("users", "mobile", DRIVER);
        assertEquals("road8899", user.get("password").getAsString());
        assertEquals("0", user.get("updateStatus").getAsString());
    }

    /** Waits for a shown dialog holding the text. */
    private Dialog dialogWith(String text) {
        // A one-slot array lets the lambda hand back the dialog it found.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only dialogs still showing are taken, not ones shown earlier and already closed.
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Switches the login page to its SMS tab and hands back that page's view. */
    private View smsPage(Activity login) {
        TabLayout tabs = view(login, R.id.toolbar_tab);
        // Selecting tab 1 and idling lets the pager create the SMS fragment before the fragment
        // manager is searched.
        tabs.getTabAt(1).select();
        idle();
        for (Fragment f : ((LoginActivity) login).getSupportFragmentManager().getFragments()) {
            if (f instanceof SMSLoginFragment) {
                return f.getView();
            }
        }
        // Reached only if no SMSLoginFragment was attached after the switch.
        throw new AssertionError("no SMS page");
    }

    /**
     * Sets the text directly, with no focus or key events, which is why the password-check test
     * moves focus itself.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the tap lets posted work and backend answers run before the next step.
        idle();
    }
}
