package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

/**
 * 修改支付密码: the same steps as setting it (InitialSetPayActivity); the SMS code to the signed-in
 * number stands for the old password, so a forgotten one can be replaced too.
 */
public class ModifyPaymentActivity extends InitialSetPayActivity {

    @Override
    public void initView() {
        super.initView();
        setTitle("修改支付密码");
    }
}
