/*
 * Requests one page of the user's liked moments through FarmerApiManager and passes the result to
 * the view. The call is handed to addDisposable along with a BaseObserver given mBaseView. Only
 * the success path is written here: it forwards the response's result to findMyLikeMomentsSuccess.
 */
package com.minodex.farmer.activity.mine.love;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Moments;

public class MyLoveCirclePresenter extends BasePresenter<MyLoveCircleView> {
    /**
     * The view given to super, stored again under its own interface type so the success callback
     * can be called without a cast.
     */
    private MyLoveCircleView mMyLoveView;

    public MyLoveCirclePresenter(MyLoveCircleView view) {
        super(view);
        this.mMyLoveView = view;
    }


    /**
     * 查找喜欢的朋友圈
     *
     * @param userID 用户ID
     * @param page   当前页码
     * @param num    每页条目数
     */
    public void findMyLikeMoments(int userID, int page, int num) {
        addDisposable(FarmerApiManager.getFarmerApiManager().
                findMyLikeMoments(userID, page, num), new BaseObserver<BaseResponse<Moments>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Moments> momentsBaseResponse) {
                mMyLoveView.findMyLikeMomentsSuccess(momentsBaseResponse.getResult());
            }
        });
    }

}
