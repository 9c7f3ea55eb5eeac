/*
 * Runs the two avatar server calls for the settings screen. Each one's success result goes back
 * through SettingsView, and addDisposable tracks the subscriptions.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FarmerFile;

import java.io.File;

/**
 * 设置
 */

public class SettingsPresenter extends BasePresenter<SettingsView> {

    private SettingsView mSettingsView;

    public SettingsPresenter(SettingsView baseView) {
        super(baseView);
        mSettingsView = baseView;
    }


    /**
     * Uploads the compressed file. Only success is forwarded, as the FarmerFile inside the
     * response.
     */
    public void uploadAvatar(File file){
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .uploadFile(file),new BaseObserver<BaseResponse<FarmerFile>>(mBaseView){

            @Override
            public void onSuccess(BaseResponse<FarmerFile> farmerFile) {
                mSettingsView.uploadAvatarSuccess(farmerFile.getResult());
            }

        });
    }


    /**
     * url is final so the observer can hand back the same URL that was sent.
     */
    public void setAvatar(String account,final String url){
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .updateImageFace(account,url),new BaseObserver<BaseResponse>(mBaseView){

            @Override
            public void onSuccess(BaseResponse response) {
                mSettingsView.setAvatarSuccess(url);
            }

        });
    }
}
