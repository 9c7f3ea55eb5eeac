/*
 * Asks the API for the newest message of each category for a user and passes the unwrapped result
 * to the view's success callback.
 */
package com.minodex.farmer.activity.message;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.AllPushInfo;

/**
 * 描述：消息分类业务层
 */
public class MessageSortPresenter extends BasePresenter<MessageSortView> {

    /**
     * The same view object given to the superclass. Only the success callback is called through
     * it.
     */
    private MessageSortView mMessageSortView;

    public MessageSortPresenter(MessageSortView messageSortView) {
        super(messageSortView);
        mMessageSortView = messageSortView;
    }

    /**
     * 查询每类消息的最新一条
     *
     * @param farmingId 当前用户的farmingId
     */
    public void getNewPushInfoByFarmingId(int farmingId) {
        // The observer is built on mBaseView and overrides only onSuccess, so other outcomes
        // follow BaseObserver's own handling. The AllPushInfo is taken out of the response before
        // it is handed to the view.
        addDisposable(FarmerApiManager.getFarmerApiManager().getNewPushInfoByFarmingId(farmingId),
                new BaseObserver<BaseResponse<AllPushInfo>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<AllPushInfo> result) {
                        mMessageSortView.getNewPushInfoByFarmingIdSuccess(result.getResult());
                    }
                });
    }
}
