/*
 * Carries a list of bank entries, each holding one name under bank_name, read by getData() and
 * then getBank_name().
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * Names of the banks a card can be added for.
 */
public class BankNameResponse extends BaseResposeBean {

    /**
     * Null when never set. The getter hands back the same list object the setter stored.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String bank_name;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
