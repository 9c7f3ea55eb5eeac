package com.minodex.farmer.api.bean;

/**
 * 最新推送: the newest push of each message category, for the message sort screen.
 * A category with no message yet is null. Each entry has the PushInfos row shape.
 */
public class AllPushInfo {
    // 官方消息 (pushType 1)
    private PushInfos.PushInfosBean officialMsg;
    // 订单消息 (pushType 2)
    private PushInfos.PushInfosBean orderMsg;
    // 产品消息
    private PushInfos.PushInfosBean productMsg;
    // 社交消息
    private PushInfos.PushInfosBean socialMsg;

    public PushInfos.PushInfosBean getOfficialMsg() {
        return officialMsg;
    }

    public void setOfficialMsg(PushInfos.PushInfosBean officialMsg) {
        this.officialMsg = officialMsg;
    }

    public PushInfos.PushInfosBean getOrderMsg() {
        return orderMsg;
    }

    public void setOrderMsg(PushInfos.PushInfosBean orderMsg) {
        this.orderMsg = orderMsg;
    }

    public PushInfos.PushInfosBean getProductMsg() {
        return productMsg;
    }

    public void setProductMsg(PushInfos.PushInfosBean productMsg) {
        this.productMsg = productMsg;
    }

    public PushInfos.PushInfosBean getSocialMsg() {
        return socialMsg;
    }

    public void setSocialMsg(PushInfos.PushInfosBean socialMsg) {
        this.socialMsg = socialMsg;
    }
}
