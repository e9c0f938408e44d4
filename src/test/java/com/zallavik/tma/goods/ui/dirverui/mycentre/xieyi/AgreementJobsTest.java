/*
 * Exercises 协议管理, whose three tabs each hold a fragment with a RecyclerView, against the backend's
 * agreements records. open() stores the screen in a field from which list() reads each tab's
 * fragment, and tests switch tabs by clicking rl_1 and rl_2 before reading those lists. Agreement
 * 30001 belongs to 李明 and 30002 to 顺达物流; the tests check agmFlag moving from 2 (pending) to 1
 * (signed), -1 (refused) or 3 (terminated).
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.CentreJobsBase;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DXieYiGuanLiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.XieYiLiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment.DXieYi_DaiQianYueFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment.DXieYi_YiJieChuFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment.DXieYi_YiQianYueFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The driver's agreements with brokers: 协议管理 of the tab 我的. */
public class AgreementJobsTest extends CentreJobsBase {

    private DXieYiGuanLiActivity agreements;

    /** The driver's 协议管理 with its three tabs. */
    private void open() {
        tile(myCentre(DRIVER), "协议管理");
        agreements = next(DXieYiGuanLiActivity.class);
    }

    /** The list of one of the three tabs. */
    private RecyclerView list(Class<? extends android.support.v4.app.Fragment> tab) {
        // Finds the tab's fragment in the screen stored by open(), so open() must have run first.
        return fragment(agreements, tab).getView().findViewById(R.id.rv);
    }

    /** The rows a list holds (an empty list shows its empty view as an item). */
    private static int rows(RecyclerView list) {
        // With no data the adapter still counts its empty view, so an empty list reports 1 item
        // but 0 rows here.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private String flag(String agreement) {
        return field("agreements", agreement, "agmFlag");
    }

    @Test
    public void oneAgreementIsSignedAndAnotherRefused() {
        // 李明's agreement waits for the driver again, beside 顺达物流's
        backend.state.byId("agreements", "30001").addProperty("agmFlag", "2");
        open();
        RecyclerView pending = list(DXieYi_DaiQianYueFragment.class);
        // With 30001 set back to 2, both agreements are pending, 顺达物流's listed first.
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        View first = row(pending, 0);
        assertEquals("顺达物流有限公司", text(first, R.id.tv_jingjiren));
        first.findViewById(R.id.tv_qianyue).performClick();
        answer("是否确认签约", "确定");
        waitForToast("同意签约成功！");
        assertEquals("1", flag("30002"));
        // Signing removes 30002 from the pending list, leaving 李明's.
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        View li = row(pending, 0);
        assertEquals("李明", text(li, R.id.tv_jingjiren));
        li.findViewById(R.id.tv_jujue).performClick();
        answer("是否确认拒绝签约", "确定");
        waitForToast("拒绝签约成功！");
        assertEquals("-1", flag("30001"));
        // the signed one on 已签约, the refused one on 已解除
        click(agreements, R.id.rl_1);
        // The other two tabs then hold one agreement each, the signed one and the refused one.
        waitFor(() -> list(DXieYi_YiQianYueFragment.class).getAdapter().getItemCount() == 1);
        click(agreements, R.id.rl_2);
        waitFor(() -> list(DXieYi_YiJieChuFragment.class).getAdapter().getItemCount() == 1);
    }

    @Test
    public void checkedAgreementsAreSignedTogether() {
        backend.state.byId("agreements", "30001").addProperty("agmFlag", "2");
        open();
        RecyclerView pending = list(DXieYi_DaiQianYueFragment.class);
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        // none checked: nothing to sign
        click(agreements, R.id.tv_piliang_num);
        answer("是否确认批量签约", "确定");
        // The confirmation is asked even with nothing checked; only then is the empty selection
        // refused.
        waitForToast("请选择要签约的协议");
        click(agreements, R.id.tv_quanxuan);
        // Select-all updates the button's count to the two pending agreements.
        assertEquals("批量同意签约(2)", text(agreements, R.id.tv_piliang_num));
        click(agreements, R.id.tv_piliang_num);
        answer("是否确认批量签约", "确定");
        waitForToast("批量同意签约成功！");
        assertEquals("1", flag("30001"));
        assertEquals("1", flag("30002"));
        // rows() is used because an emptied list still reports one item.
        waitFor(() -> rows(pending) == 0);
        click(agreements, R.id.rl_1);
        waitFor(() -> list(DXieYi_YiQianYueFragment.class).getAdapter().getItemCount() == 2);
    }

    @Test
    public void aSignedAgreementIsViewedAndTerminated() {
        open();
        click(agreements, R.id.rl_1);
        RecyclerView signed = list(DXieYi_YiQianYueFragment.class);
        View li = row(signed, 0);
        assertEquals("李明", text(li, R.id.tv_jingjiren));
        li.findViewById(R.id.tv_xieyi).performClick();
        DJuJianXieYiActivity page = next(DJuJianXieYiActivity.class);
        waitFor(() -> page(view(page, R.id.wv)).contains("乙方（受托人/经纪人）：李明"));
        // The status button on the agreement page offers termination of the signed agreement.
        assertEquals("解除签约", text(page, R.id.tv_status));
        close(page);
        row(signed, 0).findViewById(R.id.tv_jiechuqianyue).performClick();
        answer("是否确认解除签约", "确定");
        waitForToast("解除签约成功！");
        // Terminating sets agmFlag to 3, and the record's agmTypeDesc is 司机.
        assertEquals("3", flag("30001"));
        assertEquals("司机", field("agreements", "30001", "agmTypeDesc"));
        waitFor(() -> rows(signed) == 0);
        click(agreements, R.id.rl_2);
        waitFor(() -> list(DXieYi_YiJieChuFragment.class).getAdapter().getItemCount() == 1);
    }

    @Test
    public void aDriverWithoutVerifiedIdentitySignsAfterAFaceCheckThatStopsAtTheLicence() {
        // With liveStatus set to 1, confirming the signature opens the face check.
        backend.state.byId("users", "10001").addProperty("liveStatus", "1");
        open();
        RecyclerView pending = list(DXieYi_DaiQianYueFragment.class);
        row(pending, 0).findViewById(R.id.tv_qianyue).performClick();
        answer("是否确认签约", "确定");
        next(XieYiLiveWidgetActivity.class);
        assertEquals("未获得授权", livenessRefusal());
        // The engine refuses without its licence, so 30002 stays pending at 2 and no liveChecks
        // record is written.
        assertEquals("2", flag("30002"));
        assertTrue(backend.state.where("liveChecks", c -> true).isEmpty());
    }
}
