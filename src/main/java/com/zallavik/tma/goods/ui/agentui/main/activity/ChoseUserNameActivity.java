/*
 * Screen for picking one account from a login response. initView sets the title and fills a
 * RecyclerView through ChoseUserAdapter with the account list from the LoginRespBean the intent
 * carries. The next button is wired by ChoseUserNameActivity_ViewBinding to onViewClicked(), which
 * shows a toast when no row is selected.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.LoginRespBean;
import com.zallavik.tma.goods.ui.agentui.main.adapter.ChoseUserAdapter;

public class ChoseUserNameActivity extends BaseActivity {
    /**
     * Package-private so that ChoseUserNameActivity_ViewBinding, in the same package, can assign
     * it.
     */
    RecyclerView lrvContent;
    TextView tvNext;
    private LoginRespBean loginRespBean;
    private ChoseUserAdapter choseUserAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_chose_user_name;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("选择用户名");

        initRecycleView();
    }

    /**
     * The accounts come in the LoginRespBean that the opening intent carries as "loginRespBean".
     */
    private void initRecycleView() {
        // The intent must carry this extra, because a null bean would fail on getData() in the
        // next lines.
        loginRespBean = getIntent().getParcelableExtra("loginRespBean");
        choseUserAdapter = new ChoseUserAdapter(mContext);
        choseUserAdapter.setDataList(loginRespBean.getData().getAccountList());
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lrvContent.setAdapter(choseUserAdapter);
    }

    /**
     * Reached from the tvNext click through the binding class. A selection of -1 from the adapter
     * is treated as no row chosen.
     */
    public void onViewClicked() {
        if (choseUserAdapter.getSelected() == -1) {
            CommonUtil.showSingleToast("请选择用户名");
            return;
        }
    }
}
