/*
 * Requests one page of push messages for a farming id through the shared API manager and hands the
 * result to the view. The request is registered with addDisposable from BasePresenter. Only
 * success is handled here; other outcomes are left to BaseObserver, which is given mBaseView. Both
 * message activities use it, passing different push types.
 */
package com.minodex.farmer.activity.message;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.PushInfos;

/**
 * 描述：官方消息通知业务层
 */
public class OfficlMsgPresenter extends BasePresenter<OfficalMsgView> {

    /**
     * The view from the constructor, kept with its specific type so the success callback can call
     * findPushInfoByFarmingIdSuccess.
     */
    private OfficalMsgView mOfficalMsgView;

    public OfficlMsgPresenter(OfficalMsgView officalMsgView) {
        super(officalMsgView);
        mOfficalMsgView = officalMsgView;
    }

    /**
     * 查询推送消息
     *
     * @param farmingId 当前用户的farmingId
     * @param pushType  推送类型：1：系统消息推送；2：服务订单消息推送
     * @param page      页码
     * @param pageNum   每页条数
     */
    public void findPushInfoByFarmingId(int farmingId, int pushType, int page, int pageNum) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                        .findPushInfoByFarmingId(farmingId, pushType, page, pageNum),
                new BaseObserver<BaseResponse<PushInfos>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<PushInfos> result) {
                        // Unwraps the response and passes only its result object, whose
                        // getPushInfos list the activity appends.
                        mOfficalMsgView.findPushInfoByFarmingIdSuccess(result.getResult());
                    }
                });
    }
}
