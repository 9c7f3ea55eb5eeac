/*
 * Each public method sends one request through the shared FarmerApiManager instance and registers
 * it with addDisposable, paired with a BaseObserver built on mBaseView. When a request succeeds,
 * the matching CircleDetailsView callback runs, with the unwrapped result or with no argument. The
 * methods share only the view reference and can be called in any order. What happens on failure is
 * left to BaseObserver.
 */
package com.minodex.farmer.activity.circle;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Discusses;
import com.minodex.farmer.api.bean.Moment;

public class CircleDetailsPresenter extends BasePresenter<CircleDetailsView> {

    /**
     * The same object that is passed to super, kept under its concrete CircleDetailsView type so
     * the success handlers can call the screen-specific callbacks.
     */
    private CircleDetailsView mCircleDetailsView;

    public CircleDetailsPresenter(CircleDetailsView baseView) {
        super(baseView);
        mCircleDetailsView = baseView;
    }

    public void fandMomentsById(int momentsId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .fandMomentsById(momentsId, userId), new BaseObserver<BaseResponse<Moment>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Moment> baseResponse) {
                // Only getResult() reaches the view, so the rest of the response envelope is
                // dropped here.
                mCircleDetailsView.onFindMomentSuccess(baseResponse.getResult());
            }
        });
    }


    public void addLike(int momentsId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .addLike(momentsId, userId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mCircleDetailsView.addLikeSuccess();
            }
        });
    }

    public void cancelLike(int momentsId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .cancelLike(momentsId, userId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mCircleDetailsView.cancelLikeSuccess();
            }
        });
    }

    public void addDiscuss(int momentsId, int userId, String content) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .addDiscuss(momentsId, userId, content), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mCircleDetailsView.addDiscussSuccess();
            }
        });
    }


    /**
     * page and size go to the API unchanged, so this presenter does no paging arithmetic of its
     * own.
     */
    public void findDiscussByMomentsId(int momentsId, int page, int size) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .findDiscussByMomentsId(momentsId, page, size), new BaseObserver<BaseResponse<Discusses>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Discusses> discussesBaseResponse) {
                mCircleDetailsView.findDiscussByMomentsIdSuccess(discussesBaseResponse.getResult());
            }
        });
    }
}
