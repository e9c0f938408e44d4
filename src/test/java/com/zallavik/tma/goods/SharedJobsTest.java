/*
 * Robolectric tests that drive the app screen by screen through AppTest's helpers and check what
 * each job of the shared code ends in. Most tests start from login(), which signs in one of the
 * fixed accounts and returns the home screen. The helpers move from one screen to the next through
 * Robolectric's queue of started activities, so several tests clear that queue right before the
 * action under test. State outlives a single screen and is read back at the end: `backend.state`
 * (the sessions the server holds), SPUtils preferences, Umeng's recorded ShareAction list and the
 * PushAgent aliases.
 */
package com.zallavik.tma.goods;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.dalvavex.sdk.live.widget.LiveActivity;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.adapter.AgentResourceAdapter;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.IndividualIndustrialActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.XieYiLiveWidgetActivity;
import com.zallavik.tma.goods.utils.idcardscancaller.TwoRecognizePreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the shared code: card scanning, sharing, the liveness check, the session, the login page's panel and texts. */
public class SharedJobsTest extends AppTest {

    // The ID-card scanner of the driver's 个体工商 form; its licence check refuses.
    @Test
    public void idCardScanEndsAtTheLicenceRefusal() {
        // A back-facing camera is registered at index 0 in the shadow camera list, so the scanner
        // opened later finds a camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity home = login(DRIVER, MainActivity.class);
        // The permission is granted before the scanner is reached, so its runtime check passes and
        // the flow goes on to the licence check.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.rb_my);
        // Emptying the queue here means next() returns the screen that the tap below starts, not
        // one started during login.
        shadowOf(app()).clearNextStartedActivities();
        tap(home, "个体工商");
        IndividualIndustrialActivity form = next(IndividualIndustrialActivity.class);

        click(form, R.id.iv_id_card_1);
        // The photo choice appears in a popup window rather than in the form's own view tree, so
        // the tap searches the latest popup's content.
        tap(shadowOf(app()).getLatestPopupWindow().getContentView(), "拍照");
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(TwoRecognizePreviewActivity.class.getName(), scan.getComponent().getClassName());
        // The default 0 makes the check fail if the card-type extra is missing altogether.
        assertEquals(1, scan.getIntExtra(TwoRecognizePreviewActivity.EXTRA_SCAN_IDCARD_TYPE, 0));

        // Opening the scanner runs its licence check, which shows the refusal dialog; pressing OK
        // on that dialog finishes the scanner.
        Activity scanner = open(scan);
        Dialog refused = dialogHolding("授权校验失败，appKey 无效");
        tap(refused.getWindow().getDecorView(), app().getString(android.R.string.ok));
        assertTrue(scanner.isFinishing());
    }

    // A broker shares a freight card to WeChat, which is not installed here.
    @Test
    public void freightCardShareFailsWithoutWeChat() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        click(home, R.id.rb_resource_list);
        AgentResourceAdapter rows = listOf(home, AgentResourceAdapter.class);
        // The list is filled by an asynchronous request, so the tap waits until at least one row
        // exists.
        waitFor(() -> rows.getData().size() > 0);
        tap(home, "HY2026120100001");
        ResourceAgentDetailActivity detail = next(ResourceAgentDetailActivity.class);
        waitFor(() -> view(detail, R.id.img_share).isShown());

        click(detail, R.id.img_share);
        // The system's answer to the permission request the share button makes.
        String[] asked = shadowOf(detail).getLastRequestedPermission().requestedPermissions;
        // A new int array holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so this answers
        // every asked permission as granted.
        int[] granted = new int[asked.length];
        // Robolectric records permission requests without answering them, so the activity's
        // handler is called by hand and idle() runs the work it posts.
        detail.onRequestPermissionsResult(2, asked, granted);
        idle();
        Dialog card = dialogHolding("货源单号：HY2026120100001");
        assertTrue(findContaining(card.getWindow().getDecorView(), "郑州恒通煤业有限公司") != null);

        tap(card.getWindow().getDecorView(), "微信好友");
        waitForToast("分享失败未安装微信");
        // The share card stays open after the failure, so the user can pick another target.
        assertTrue(card.isShowing());
        List<ShareAction> shares = ShareAction.getShares();
        // ShareAction.getShares keeps every share in order, so the last entry is the one the tap
        // just made.
        ShareAction last = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, last.getPlatform());
        assertTrue(last.getMedia() != null);
    }

    // A broker shares the code of a transport order whose profit sharing is set, to WeChat Moments.
    @Test
    public void transportOrderShareFailsWithoutWeChat() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        click(home, R.id.rb_yunshudan_j);
        tap(home, "查看二维码");
        Dialog card = dialogHolding("朋友圈");

        tap(card.getWindow().getDecorView(), "朋友圈");
        waitForToast("分享失败未安装微信");
        assertTrue(card.isShowing());
        List<ShareAction> shares = ShareAction.getShares();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shares.get(shares.size() - 1).getPlatform());
    }

    // The face check before signing a broker's agreement (opened with the intent the
    // agreement list's "签约" builds when the server asks for it); the engine's licence refuses.
    @Test
    public void livenessCheckEndsAtTheLicenceRefusal() {
        login(DRIVER, MainActivity.class);
        // The intent is built by hand with a list holding one broker id and the tip text, and
        // XieYiLiveWidgetActivity forwards that text to the check screen.
        Intent sign = new Intent(app(), XieYiLiveWidgetActivity.class);
        ArrayList<String> brokers = new ArrayList<>();
        brokers.add("10002");
        sign.putStringArrayListExtra("processId", brokers);
        sign.putExtra("liveWigetTips", "为确保是您本人签约进行身份验证!");
        XieYiLiveWidgetActivity host = open(sign);
        // The host starts LiveActivity for a result as soon as it is created.
        Intent live = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Activity check = open(live);
        waitForText(check, "为确保是您本人签约进行身份验证!");
        // The refusal comes back as an exception thrown through the tap; its message is the
        // engine's text.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> tap(check, "开始检测"));
        assertEquals("未获得授权", refused.getMessage());
    }

    // The server has dropped the session; the next call logs the user out.
    @Test
    public void expiredSessionLogsOut() {
        MainActivity home = login(DRIVER, MainActivity.class);
        // Waiting for the alias first is what gives the final check meaning: the alias was set and
        // is later removed by the logout.
        waitFor(() -> PushAgent.getInstance(home).getAliases().containsKey("Driver"));
        // Emptying the server's sessions makes the stored token unknown, so the next request is
        // answered as expired.
        backend.state.sessions.clear();
        // With the queue emptied, started() returns the login screen the expired call opens.
        shadowOf(app()).clearNextStartedActivities();

        click(home, R.id.rb_my);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        waitForToast("登录已失效，请重新登录");
        // SPUtils.get returns Object, hence the cast; an empty token set shows that the token was
        // removed.
        assertTrue(((HashSet<?>) SPUtils.get("tk", new HashSet<String>())).isEmpty());
        assertEquals("", SPUtils.get("USER_TYPE", ""));
        assertTrue(home.isFinishing());
        waitFor(() -> !PushAgent.getInstance(home).getAliases().containsKey("Driver"));
    }

    // The app is started again after the server has dropped the session.
    @Test
    public void startWithExpiredSessionEndsOnTheLoginPage() {
        login(DRIVER, MainActivity.class);
        backend.state.sessions.clear();
        shadowOf(app()).clearNextStartedActivities();

        // The splash screen's own start-up request meets the expired session and sends the user to
        // login.
        open(SplashActivity.class);
        waitForToast("登录已失效，请重新登录");
        // The screen started last is the one on top.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(((HashSet<?>) SPUtils.get("tk", new HashSet<String>())).isEmpty());
    }

    // The environment panel of the login page switches hosts; each switch drops the clients
    // made for the old one.
    @Test
    public void environmentSwitchRepointsTheApp() {
        Activity login = launch();
        // Port 1 on the loopback address has no server, so the typed host can be seen to take
        // effect when the login fails.
        type(login, R.id.edit_ip, "127.0.0.1:1");
        click(login, R.id.tv_edit_ip);
        waitForToast("已经切换为本地环境");
        // The typed host and port are put between an http scheme and the /v1/ path.
        assertEquals("http://127.0.0.1:1/v1/", ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER));
        type(login, R.id.et_phone_number, DRIVER);
        type(login, R.id.et_verify_code, PASSWORD);
        check(login, R.id.cb_rule, true);
        click(login, R.id.tv_login);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // The request to the dead host fails: the loading dialog closes, no screen starts and the
        // backend gets no session.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(backend.state.sessions.isEmpty());

        // The other buttons pick fixed hosts (not called here).
        click(login, R.id.bt_formal);
        waitForToast("已经切换为正式环境");
        // The formal button stores 1 as HOST_TYPE and sets the fixed formal host.
        assertEquals(1, SPUtils.get("HOST_TYPE", 0));
        assertEquals("https://napp-api.fleetapp.example/v1/", ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER));

        // Pointing back at the backend after the switch shows that the new clients reach it and
        // the login gets through.
        pointAtBackend(login);
        click(login, R.id.tv_login);
        next(MainActivity.class);
    }

    // The legal texts linked under the login button.
    @Test
    public void legalTextsOpenFromTheLoginPage() {
        Activity login = launch();
        // Each row holds the link's text, the HTML_PAGE key the intent must carry and the URL the
        // web view must load.
        String[][] pages = {{"软件许可及服务协议", "rual_page", "https://api.freight-app.example/v1/agreement/service"},
                {"交易规则", "rual_page2", "https://api.freight-app.example/v1/agreement/rule"},
                {"隐私政策", "rual_page3", "https://www.freight-app.example/privacyPolicy.html"}};
        TextView rules = view(login, R.id.sale_rual);
        Spanned text = (Spanned) rules.getText();
        for (String[] page : pages) {
            int at = text.toString().indexOf(page[0]);
            // Exactly one clickable span must cover each link's text, so overlapping or missing
            // links fail here.
            ClickableSpan[] link = text.getSpans(at, at + page[0].length(), ClickableSpan.class);
            assertEquals(1, link.length);
            // The span's click is called directly; started() then reads the intent it queued, and
            // opening that intent checks the title and loaded URL.
            link[0].onClick(rules);
            Intent intent = started();
            assertEquals(page[1], intent.getStringExtra("HTML_PAGE"));
            HtmlActivity html = open(intent);
            assertEquals(page[0], text(html, R.id.tv_title));
            assertEquals(page[2], shadowOf((WebView) view(html, R.id.web_view)).getLastLoadedUrl());
        }
    }
}
