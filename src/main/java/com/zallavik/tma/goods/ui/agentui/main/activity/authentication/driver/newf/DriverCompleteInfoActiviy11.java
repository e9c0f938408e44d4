/*
 * First step of driver authentication, showing an example screen. Its confirm button moves on to
 * DriverCompleteInfoActiviy22, and back asks whether to leave authentication.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.utils.LoginEngine;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 完善个人信息
 * 示例图
 */
public class DriverCompleteInfoActiviy11 extends BaseActivity {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void initView() {
        setTitle("司机认证");
        // Hides the back icon, so leaving this screen goes only through the dialog in
        // onBackPressed.
        findViewById(R.id.iv_back).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_complete_info_example;
    }

    @Override
    public void initPresenter() {

    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, DriverCompleteInfoActiviy22.class);
        // REORDER_TO_FRONT brings an existing DriverCompleteInfoActiviy22 in the task to the front
        // instead of starting another, so that screen keeps what was entered.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not close this screen. Confirming runs
        // LoginEngine.autoLogin, and cancelling only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("是否退出认证");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                LoginEngine engine = new LoginEngine();
                engine.autoLogin(mContext);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
