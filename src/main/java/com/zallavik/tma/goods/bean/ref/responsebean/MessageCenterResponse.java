/*
 * Holds one page of messages: data wraps a content list of ContentBean and a last flag that marks
 * the final page, so paging can stop there. Each ContentBean gives a message id, colName and
 * colContent text, a read flag and a creation time.
 */
package com.zallavik.tma.goods.bean.ref.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages.
 */
public class MessageCenterResponse extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;
        /**
         * A primitive boolean, so an answer that leaves it out reads as false.
         */
        private boolean last;

        public List<ContentBean> getContent() {
            return content;
        }

        public boolean isLast() {
            return last;
        }

        /**
         * One message; handed to the detail screen as an intent extra.
         */
        public static class ContentBean implements Serializable {

            /**
             * Every field here is a String or a long, so the whole bean can be serialized; adding
             * a field of a type that cannot be serialized would break handing it over as an extra.
             */
            private String gtMesId;
            private String colName;
            private String colContent;
            /**
             * "2" once read.
             */
            private String readFlag;
            /**
             * A plain long; it reads 0 when not sent.
             */
            private long createdTime;

            public String getGtMesId() {
                return gtMesId;
            }

            public String getColName() {
                return colName;
            }

            public String getColContent() {
                return colContent;
            }

            public String getReadFlag() {
                return readFlag;
            }

            public long getCreatedTime() {
                return createdTime;
            }
        }
    }
}
