/*
 * Requests the build records for one field id through FarmerApiManager and passes the response's
 * result to WorkRecordView.findFinelandBuildSuccess. The call is tracked with addDisposable and a
 * BaseObserver tied to the base view, and this class handles only success.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Builds;

public class WorkRecordPresenter extends BasePresenter<WorkRecordView> {
    private WorkRecordView mWorkRecordView;

    public WorkRecordPresenter(WorkRecordView baseView) {
        super(baseView);
        mWorkRecordView = baseView;
    }

    public void findFinelandBuild(int finelandId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findFinelandBuild(finelandId), new BaseObserver<BaseResponse<Builds>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Builds> buildsBaseResponse) {
                mWorkRecordView.findFinelandBuildSuccess(buildsBaseResponse.getResult());
            }
        });
    }
}
