/*
 * Fetches one page of the user's liked forum items through FarmerApiManager and hands the result
 * to the view. The request is registered with addDisposable together with a BaseObserver built on
 * mBaseView. Only success is handled here, by passing the response's result to
 * findMyLikeFourmListSuccess.
 */
package com.minodex.farmer.activity.mine.love;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FourmList;

public class MyLoveAskPresenter extends BasePresenter<MyLoveAskView> {
    /**
     * The same view passed to super, kept under its own type so the success callback needs no
     * cast.
     */
    private MyLoveAskView mMyLoveAskView;

    public MyLoveAskPresenter(MyLoveAskView view) {
        super(view);
        this.mMyLoveAskView = view;
    }

    /**
     * 查找喜欢的问答
     *
     * @param userID 用户ID
     * @param page   当前页码
     * @param num    每页条目数
     */
    public void findMyLikeForum(int userID, int page, int num) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findMyLikeForum(
                userID, page, num), new BaseObserver<BaseResponse<FourmList>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<FourmList> forumListBaseResponse) {
                mMyLoveAskView.findMyLikeFourmListSuccess(forumListBaseResponse.getResult());
            }
        });
    }
}
