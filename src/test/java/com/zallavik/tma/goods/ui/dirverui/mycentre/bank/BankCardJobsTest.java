/*
 * Covers the driver's bank cards, the collection-agency agreement and the pay password through the
 * real screens, checking the backend's bankCards, collAgreements and payPasswords records after
 * each step. myCards() opens 我的银行卡 and waits for its four cards, keeping the screen and its list
 * in fields that tests reuse after sub-screens close, so list refreshes are observed in place.
 * Card changes pass through BankSafetyVerifyActivity with an SMS code. Card 90001 starts as the
 * default, 20002 is the construction bank card, 20003 the incomplete postal card and 20008 another
 * holder's card.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.CentreJobsBase;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.DriverMySettingActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.InitialSetPayActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ModifyPaymentActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.SetDefaultCardLiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.SetPaymentActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.AddMyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.BankSafetyVerifyActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.DaiShouXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The driver's bank cards, the collection-agency agreement and the pay password of the tab 我的. */
public class BankCardJobsTest extends CentreJobsBase {

    /**
     * Set by myCards() and reused after sub-screens close, so waits on list see the refreshed
     * cards.
     */
    private MyBankCardsActivity cards;
    private RecyclerView list;

    /** The driver's tab 我的, then 我的银行卡 with its four cards. */
    private void myCards() {
        tile(myCentre(DRIVER), "我的银行卡");
        cards = next(MyBankCardsActivity.class);
        list = view(cards, R.id.rv);
        // The adapter fills after loading, so rows are read only once all four cards are present.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    private String defaultFlag(String card) {
        // The flag comes back as a string: 1 for the default card, 0 for the others.
        return field("bankCards", card, "defaultFlag");
    }

    @Test
    public void aNewCardIsAddedWithTheCodeAndMadeDefault() {
        myCards();
        View first = row(list, 0);
        assertEquals("中国农业银行", text(first, R.id.tv_bank_name));
        // The list masks the middle of the 19-digit number, showing only its first and last four
        // digits.
        assertEquals("6228 **** **** **** 0018", text(first, R.id.tv_bank_num));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_default).getVisibility());
        click(cards, R.id.btn_add_bank);
        AddMyBankCardsActivity add = next(AddMyBankCardsActivity.class);
        // With every field empty, the holder's name is the first one reported missing.
        click(add, R.id.btn_next_step);
        waitForToast("请输入持卡人姓名");
        type(add, R.id.et_peoplename, "张建国");
        type(add, R.id.et_shenfenzheng, "410102198503150037");
        type(add, R.id.et_banknum, "6222021001123456789");
        click(add, R.id.et_bankname);
        // The wheel is confirmed without being turned, which sets the bank name to 中国工商银行.
        tap(dialogWithView(R.id.np_wheel).getWindow().getDecorView(), "确定");
        assertEquals("中国工商银行", text(add, R.id.et_bankname));
        click(add, R.id.btn_next_step);
        BankSafetyVerifyActivity verify = next(BankSafetyVerifyActivity.class);
        type(verify, R.id.resetTxtVerify, code("pro/bindBankCode", DRIVER));
        // Answering 是 moves the default: the new card gets 1 and 90001 drops to 0.
        answer("添加成功，是否同时设置为默认收款银行卡？", "是");
        waitForToast("设置成功");
        JsonObject card = backend.state.find("bankCards", "bankNum", "6222021001123456789");
        assertEquals("中国工商银行", card.get("bankName").getAsString());
        assertEquals("1", card.get("defaultFlag").getAsString());
        assertEquals("0", defaultFlag("90001"));
        // the list comes back with the new default first
        waitFor(() -> list.getAdapter().getItemCount() == 5 && "中国工商银行".equals(text(row(list, 0), R.id.tv_bank_name)));
    }

    @Test
    public void anOwnCardIsMadeDefaultWithTheSmsCode() {
        myCards();
        View ccb = row(list, 1);
        assertEquals("中国建设银行", text(ccb, R.id.tv_bank_name));
        // a wrong code is refused and changes nothing
        ccb.findViewById(R.id.tv_set_default).performClick();
        // Tapping 设为默认 opens the verify screen, whose toast shows a code was sent.
        BankSafetyVerifyActivity verify = next(BankSafetyVerifyActivity.class);
        waitForToast("验证码已发送,请注意查收");
        String code = code("pro/bindBankCode", DRIVER);
        // The same wrong-code trick as elsewhere; card 20002 must stay at 0 afterwards.
        type(verify, R.id.resetTxtVerify, "0000".equals(code) ? "1111" : "0000");
        waitForToast("验证码错误");
        assertEquals("0", defaultFlag("20002"));
        // A second tap opens a fresh verify screen and sends a new code.
        row(list, 1).findViewById(R.id.tv_set_default).performClick();
        verify = next(BankSafetyVerifyActivity.class);
        waitForToast("验证码已发送,请注意查收");
        type(verify, R.id.resetTxtVerify, code("pro/bindBankCode", DRIVER));
        // The flags flip together, 20002 to 1 and 90001 to 0, and the list then shows the new
        // default first.
        waitFor(() -> "1".equals(defaultFlag("20002")));
        assertEquals("0", defaultFlag("90001"));
        waitFor(() -> "中国建设银行".equals(text(row(list, 0), R.id.tv_bank_name)));
    }

    @Test
    public void anotherHoldersCardNeedsTheConsignationThenAFaceCheckThatStopsAtTheLicence() {
        // 张丽's card, its consignation letter not yet agreed
        backend.state.byId("bankCards", "20008").addProperty("consignationType", "0");
        myCards();
        View other = row(list, 3);
        assertEquals("(张丽)", text(other, R.id.tv_bank_owner_name));
        other.findViewById(R.id.tv_set_default).performClick();
        tap(dialogHolding("《银行卡绑定声明》").getWindow().getDecorView(), "同意");
        // Agreeing to the binding declaration raises consignationType of 20008 from the seeded 0
        // to 1.
        waitFor(() -> "1".equals(field("bankCards", "20008", "consignationType")));
        // not his own card: a face check, whose engine refuses to start without its licence
        next(SetDefaultCardLiveWidgetActivity.class);
        // The face-check engine refuses without its licence, so neither flag changes: 20008 stays
        // 0 and 90001 keeps 1.
        assertEquals("未获得授权", livenessRefusal());
        assertEquals("0", defaultFlag("20008"));
        assertEquals("1", defaultFlag("90001"));
    }

    @Test
    public void anIncompleteCardIsCompletedAndAnotherDeleted() {
        myCards();
        // 未完善: the postal savings card lacks the holder's ID number
        View postal = row(list, 2);
        assertEquals("未完善", text(postal, R.id.tv_imperfect_tips));
        // Tapping the incomplete card opens the add screen prefilled with the holder's name, so
        // only the ID number is added.
        postal.performClick();
        AddMyBankCardsActivity edit = next(AddMyBankCardsActivity.class);
        assertEquals("张建国", text(edit, R.id.et_peoplename));
        type(edit, R.id.et_shenfenzheng, "410102198503150037");
        click(edit, R.id.btn_next_step);
        BankSafetyVerifyActivity verify = next(BankSafetyVerifyActivity.class);
        type(verify, R.id.resetTxtVerify, code("pro/bindBankCode", DRIVER));
        // Answering 否 leaves the default where it was; the card is marked with authorityFlag 1 and
        // the ID number is stored.
        answer("完善成功，是否同时设置为默认收款银行卡？", "否");
        waitForToast("完善成功");
        assertEquals("1", field("bankCards", "20003", "authorityFlag"));
        assertEquals("410102198503150037", field("bankCards", "20003", "cardHolderNum"));
        // Both the edit and verify screens are closed to return to the list.
        close(edit, verify);
        // the default card can't be deleted; the construction bank card can
        row(list, 0).performClick();
        AddMyBankCardsActivity shown = next(AddMyBankCardsActivity.class);
        click(shown, R.id.btn_shanchu);
        // Deleting the default card is refused with a toast, so that screen is simply closed.
        waitForToast("当前银行卡为默认银行卡，不可删除");
        close(shown);
        row(list, 1).performClick();
        shown = next(AddMyBankCardsActivity.class);
        assertEquals("中国建设银行", text(shown, R.id.et_bankname));
        click(shown, R.id.btn_shanchu);
        verify = next(BankSafetyVerifyActivity.class);
        // Deleting 20002 needs a code from pro/delBankCode plus a confirmation; the list then
        // drops from four cards to three.
        type(verify, R.id.resetTxtVerify, code("pro/delBankCode", DRIVER));
        answer("是否删除该银行卡？", "确认");
        waitForToast("删除成功");
        assertNull(record("bankCards", "20002"));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theCollectionAgreementIsSigned() {
        myCards();
        // The agreement starts as 待签约 with the broker 李明 and his phone.
        waitFor(() -> "待签约".equals(text(cards, R.id.tv_coll_status)));
        assertEquals("李明 13800000002", text(cards, R.id.tv_coll_name));
        click(cards, R.id.ll_coll);
        DaiShouXieYiActivity agreement = next(DaiShouXieYiActivity.class);
        // The agreement is a WebView page whose text is polled until the broker's line appears.
        waitFor(() -> page(view(agreement, R.id.wv)).contains("受托人（经纪人）：李明"));
        // unticked, the agreement can't be signed
        click(agreement, R.id.iv_xieyi_check);
        // The first click on the check leaves it unticked, so signing is refused; the second click
        // ticks it again.
        click(agreement, R.id.tv_agree);
        waitForToast("请先同意委托代收协议");
        click(agreement, R.id.iv_xieyi_check);
        click(agreement, R.id.tv_agree);
        answer("您确定要签约此委托代收协议吗？", "确定");
        waitForToast("签约成功");
        // collStatus 1 marks a signed agreement, as 2 marks a refused one in the next test.
        assertEquals("1", field("collAgreements", "31001", "collStatus"));
        assertTrue(agreement.isFinishing());
        waitFor(() -> "已签约".equals(text(cards, R.id.tv_coll_status)));
    }

    @Test
    public void theCollectionAgreementIsRefused() {
        myCards();
        waitFor(() -> cards.findViewById(R.id.ll_coll).isShown());
        click(cards, R.id.ll_coll);
        DaiShouXieYiActivity agreement = next(DaiShouXieYiActivity.class);
        click(agreement, R.id.tv_reject);
        answer("您确定要拒签此委托代收协议吗？", "确定");
        waitForToast("拒绝签约成功");
        assertEquals("2", field("collAgreements", "31001", "collStatus"));
        // After the refusal, the agreement row on the cards screen is hidden.
        waitFor(() -> !cards.findViewById(R.id.ll_coll).isShown());
    }

    /** The settings, then 支付密码设置. */
    private SetPaymentActivity payPassword(String phone) {
        View tab = myCentre(phone);
        // The same path as the settings tests: the gear on the tab, then 支付密码设置.
        tab.findViewById(R.id.iv_set).performClick();
        idle();
        DriverMySettingActivity settings = next(DriverMySettingActivity.class);
        click(settings, R.id.linear_payment_setup);
        return next(SetPaymentActivity.class);
    }

    @Test
    public void aDriverWithoutPayPasswordSetsOne() {
        // UNSIGNED_DRIVER, user 10004 in the backend, has no pay password, so the set button shows
        // rather than the reset one.
        SetPaymentActivity pay = payPassword(UNSIGNED_DRIVER);
        waitFor(() -> pay.findViewById(R.id.set_pay_password).isShown());
        click(pay, R.id.set_pay_password);
        InitialSetPayActivity set = next(InitialSetPayActivity.class);
        type(set, R.id.et_password, "135790");
        // 135709 differs from 135790 in its last two digits, so the mismatch toast comes first.
        type(set, R.id.et_password_again, "135709");
        click(set, R.id.btn_next_step);
        waitForToast("两次输入的密码不一致");
        type(set, R.id.et_password_again, "135790");
        click(set, R.id.btn_next_step);
        BankSafetyVerifyActivity verify = next(BankSafetyVerifyActivity.class);
        type(verify, R.id.resetTxtVerify, code("pro/payPwdCode", UNSIGNED_DRIVER));
        waitForToast("设置成功");
        assertEquals("135790", backend.state.find("payPasswords", "userId", "10004").get("payPassword").getAsString());
        assertTrue(set.isFinishing() && verify.isFinishing());
        backTo(pay);
        // Back on the pay-password screen, the reset button replaces the set button.
        waitFor(() -> pay.findViewById(R.id.reset_pay_password).isShown());
    }

    @Test
    public void theDriverChangesHisPayPasswordWithTheSmsCode() {
        SetPaymentActivity pay = payPassword(DRIVER);
        waitFor(() -> pay.findViewById(R.id.reset_pay_password).isShown());
        click(pay, R.id.reset_pay_password);
        ModifyPaymentActivity modify = next(ModifyPaymentActivity.class);
        type(modify, R.id.et_password, "147025");
        type(modify, R.id.et_password_again, "147025");
        click(modify, R.id.btn_next_step);
        BankSafetyVerifyActivity verify = next(BankSafetyVerifyActivity.class);
        String code = code("pro/payPwdCode", DRIVER);
        // A wrong code leaves the stored 258036 in place; the real code then stores 147025.
        type(verify, R.id.resetTxtVerify, "0000".equals(code) ? "1111" : "0000");
        waitForToast("验证码错误");
        assertEquals("258036", backend.state.find("payPasswords", "userId", "10001").get("payPassword").getAsString());
        type(verify, R.id.resetTxtVerify, code);
        waitForToast("设置成功");
        assertEquals("147025", backend.state.find("payPasswords", "userId", "10001").get("payPassword").getAsString());
        assertTrue(modify.isFinishing());
    }
}
