/*
 * Holds a month's trade summary: data gives summed payout and refund amounts as strings, plus a
 * page object whose content list holds the trades and whose last flag marks the final page. Each
 * trade gives startPlate, endPlate, publishNum, its trade type, an amount and a trade time.
 * Amounts arrive as text, so any sum or comparison needs parsing first.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

/**
 * The month's service-fee sums and one page of its trades.
 */
public class TradingRecordResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sumPayoutAmount;
        private String sumRefundAmount;
        /**
         * Null when the answer has no page, so read its content only after checking it.
         */
        private SocialPayResultAppVoPageBean socialPayResultAppVoPage;

        public String getSumPayoutAmount() {
            return sumPayoutAmount;
        }

        public String getSumRefundAmount() {
            return sumRefundAmount;
        }

        public SocialPayResultAppVoPageBean getSocialPayResultAppVoPage() {
            return socialPayResultAppVoPage;
        }

        public static class SocialPayResultAppVoPageBean {

            private List<ContentBean> content;
            /**
             * A primitive boolean, so a missing flag reads as false.
             */
            private boolean last;

            public List<ContentBean> getContent() {
                return content;
            }

            public boolean isLast() {
                return last;
            }

            public static class ContentBean {

                private String startPlate;
                private String endPlate;
                private String publishNum;
                /**
                 * "1" fee paid, "2" fee refunded.
                 */
                private String tradeType;
                private String amount;
                /**
                 * A plain long; it reads 0 when not sent.
                 */
                private long tradeTime;

                public String getStartPlate() {
                    return startPlate;
                }

                public String getEndPlate() {
                    return endPlate;
                }

                public String getPublishNum() {
                    return publishNum;
                }

                public String getTradeType() {
                    return tradeType;
                }

                public String getAmount() {
                    return amount;
                }

                public long getTradeTime() {
                    return tradeTime;
                }
            }
        }
    }
}
