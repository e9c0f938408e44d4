/*
 * Runs the settings reached from the driver's tab through the real screens, checking toasts,
 * dialogs and the backend's users records afterwards. settings() taps the gear on a tab and
 * returns the settings screen that each test starts from. The last test first registers a new
 * driver from the login page, then restarts the app to reach his tab, so that an account can be
 * closed. The phone-change, logout and closing tests each end with USER_TYPE empty in SPUtils, and
 * the phone-change and closing tests also assert that the login page is started.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.view.View;

import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.SplashActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.RegisterActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.zallavik.tma.goods.ui.agentui.main.activity.ResetPasswordActivity2;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ChangePhoneActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ChangePhoneCodeActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.DriverMySettingActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ZhuXiaoZhangHaoPhoneCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings of the driver's tab 我的: phone, login password, update check, logout, closing the account. */
public class SettingJobsTest extends CentreJobsBase {

    /** From the tab 我的, its settings (⚙). */
    private DriverMySettingActivity settings(View tab) {
        // idle() lets the tap start the settings activity before next() fetches it.
        tab.findViewById(R.id.iv_set).performClick();
        idle();
        return next(DriverMySettingActivity.class);
    }

    @Test
    public void theDriverMovesHisAccountToANewPhone() {
        DriverMySettingActivity settings = settings(myCentre(DRIVER));
        assertEquals("13800000001", text(settings, R.id.tv_phone));
        click(settings, R.id.ll_change_phone);
        // first the code sent to the present number
        ChangePhoneCodeActivity present = next(ChangePhoneCodeActivity.class);
        click(present, R.id.tv_verify_code);
        String code = code("sendCodeMessage/7", DRIVER);
        // Typing 1111 when the issued code is 0000, and 0000 otherwise, guarantees a wrong code,
        // so the rejection toast is checked before the real code.
        type(present, R.id.et_verify_code, "0000".equals(code) ? "1111" : "0000");
        click(present, R.id.tv_commit);
        waitForToast("验证码有误，请重新输入");
        type(present, R.id.et_verify_code, code);
        click(present, R.id.tv_commit);
        // then the new number with its own code
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        type(change, R.id.et_phone_number, "13900000009");
        click(change, R.id.tv_verify_code);
        // The new number gets its own code from the same endpoint, looked up with the new phone.
        type(change, R.id.et_verify_code, code("sendCodeMessage/7", "13900000009"));
        click(change, R.id.tv_commit);
        answer("手机号修改成功,退出后请使用新手机号进行登录", "确定");
        // After the dialog, the login page is started, user 10001 holds the new mobile and the
        // stored user type is cleared.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("13900000009", field("users", "10001", "mobile"));
        assertEquals("", SPUtils.get("USER_TYPE", ""));
    }

    @Test
    public void theDriverChangesHisLoginPassword() {
        DriverMySettingActivity settings = settings(myCentre(DRIVER));
        click(settings, R.id.linear_psd_setup);
        ResetPasswordActivity1 reset = next(ResetPasswordActivity1.class);
        // The reset screen comes prefilled with the driver's phone, so only the findPwdCode code
        // is entered.
        assertEquals(DRIVER, text(reset, R.id.et_phone_number));
        click(reset, R.id.tv_verify_code);
        type(reset, R.id.et_verify_code, code("findPwdCode", DRIVER));
        click(reset, R.id.tv_commit);
        ResetPasswordActivity2 password = next(ResetPasswordActivity2.class);
        type(password, R.id.et_password1, "qaz12345");
        type(password, R.id.et_password2, "qaz12345");
        click(password, R.id.tv_commit);
        waitForToast("密码设置成功，请用新密码登录");
        // The password is checked as stored in the backend record of user 10001.
        assertEquals("qaz12345", field("users", "10001", "password"));
    }

    @Test
    public void theUpdateCheckFindsNoNewerVersionAndLogoutLeavesForTheLoginPage() {
        DriverMySettingActivity settings = settings(myCentre(DRIVER));
        click(settings, R.id.layout_updata);
        // No newer version is found, so the same screen stays open for the exit button.
        waitForToast("暂无新版本");
        click(settings, R.id.btn_exit_application);
        LoginActivity login = next(LoginActivity.class);
        assertEquals("", SPUtils.get("USER_TYPE", ""));
        assertTrue(login.findViewById(R.id.et_phone_number).isShown());
    }

    @Test
    public void anAccountWithOpenOrdersCannotBeClosed() {
        DriverMySettingActivity settings = settings(myCentre(DRIVER));
        click(settings, R.id.ll_zhuxiao);
        answer("注销账号后,账号将被作废不可在登录,您确定要注销账号?", "确定");
        // Driver 10001 has unfinished waybills, so after the warning dialog closing is refused:
        // the code screen never starts and the mobile is unchanged.
        waitForToast("您有未完成的运单，暂不能注销账号");
        assertNotStarted(ZhuXiaoZhangHaoPhoneCodeActivity.class);
        assertEquals("13800000001", field("users", "10001", "mobile"));
    }

    @Test
    public void aFreshlyRegisteredAccountIsClosed() {
        String phone = "13900000010";
        // registration from the login page; it signs the new driver in
        Activity login = launch();
        pointAtBackend(login);
        click(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_phone_number, phone);
        click(register, R.id.tv_verify_code);
        type(register, R.id.et_verify_code, code("register", phone));
        type(register, R.id.et_password1, "qaz12345");
        type(register, R.id.et_password2, "qaz12345");
        // The rule checkbox is ticked before registering.
        check(register, R.id.cb_rule, true);
        click(register, R.id.tv_register);
        started();
        // The backend assigns the new user's id, so it is looked up by mobile for the final check.
        String id = backend.state.find("users", "mobile", phone).get("id").getAsString();
        // the app started again reaches his home
        open(SplashActivity.class);
        // Relaunching through SplashActivity reaches MainActivity as the new driver, whose tab is
        // opened with his phone.
        DriverMySettingActivity settings = settings(myCentre(next(MainActivity.class), phone));
        click(settings, R.id.ll_zhuxiao);
        answer("注销账号后,账号将被作废不可在登录,您确定要注销账号?", "确定");
        ZhuXiaoZhangHaoPhoneCodeActivity close = next(ZhuXiaoZhangHaoPhoneCodeActivity.class);
        click(close, R.id.tv_commit);
        // Committing with no code is refused first; the code from pro/driverCloseAccountCode then
        // closes the account.
        waitForToast("请输入验证码");
        click(close, R.id.tv_verify_code);
        type(close, R.id.et_verify_code, code("pro/driverCloseAccountCode", phone));
        click(close, R.id.tv_commit);
        answer("该账号已注销", "确定");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // The users record with the registered id no longer exists.
        assertNull(record("users", id));
        assertEquals("", SPUtils.get("USER_TYPE", ""));
    }
}
