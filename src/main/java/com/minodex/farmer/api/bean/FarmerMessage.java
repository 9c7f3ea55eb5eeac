/*
 * Carries a push's parsed content: an order id for order messages and a nested SysMsgBean for
 * system notices. SysMsgBean holds a type code plus noticeType, momentsId and forumId, all plain
 * ints with no checks. An id that is never set reads 0, and a missing sysMsg reads null.
 */
package com.minodex.farmer.api.bean;

/**
 * 推送内容 (PushInfosBean.pushContent parsed as JSON).
 */
public class FarmerMessage {
    // 订单消息: the service order to open
    private int orderId;
    /**
     * Null when the content has no system notice.
     */
    private SysMsgBean sysMsg;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public SysMsgBean getSysMsg() {
        return sysMsg;
    }

    public void setSysMsg(SysMsgBean sysMsg) {
        this.sysMsg = sysMsg;
    }

    public static class SysMsgBean {
        // 1 作业提醒, 2 社区动态提醒
        private int type;
        /**
         * An int code kept as received; its values are not defined here.
         */
        private int noticeType;
        private int momentsId;
        private int forumId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public int getMomentsId() {
            return momentsId;
        }

        public void setMomentsId(int momentsId) {
            this.momentsId = momentsId;
        }

        public int getForumId() {
            return forumId;
        }
    }
}
