/*
 * Carries a signature path, a user id and an optional third string as a request object extending
 * BaseRequestBean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo5Request extends BaseRequestBean {

    String cardSignaturePath;
    String userId;
    /**
     * Filled only by the three-argument constructor; the two-argument form leaves it null, and no
     * getter or setter reads or changes it.
     */
    String makeUp;

    public void setCardSignaturePath(String cardSignaturePath) {
        this.cardSignaturePath = cardSignaturePath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardSignaturePath() {
        return cardSignaturePath;
    }

    public String getUserId() {
        return userId;
    }

    public CompleteInfo5Request(String cardSignaturePath, String userId, String makeUp) {
        this.cardSignaturePath = cardSignaturePath;
        this.userId = userId;
        this.makeUp = makeUp;
    }

    public CompleteInfo5Request(String cardSignaturePath, String userId) {
        this.cardSignaturePath = cardSignaturePath;
        this.userId = userId;
    }
}
