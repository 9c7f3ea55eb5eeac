/*
 * Turns publish-screen actions into network calls and reports each success back to
 * PublishCircleView. Every call goes through FarmerApiManager, and its subscription is registered
 * with addDisposable together with a BaseObserver built on the base view; only the success case is
 * handled here, and failures are left to BaseObserver. Image and video uploads use the same
 * uploadFile call and differ only in which view callback receives the returned FarmerFile.
 */
package com.minodex.farmer.activity.circle;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FarmerFile;

import java.io.File;
import java.util.List;

public class PublishCirclePresenter extends BasePresenter<PublishCircleView> {
  /**
   * Same object as the base view passed to super, kept with the PublishCircleView type so the
   * success callbacks need no cast.
   */
  private PublishCircleView mPublishCircleView;

  public PublishCirclePresenter(PublishCircleView baseView) {
    super(baseView);
    mPublishCircleView = baseView;
  }

  /**
   * Arguments go to addMoments unchanged and in the same order; pushCircleView runs on success.
   */
  public void publishCircle(int momentsType,
      int momentsSubType,
      String content,
      List<String> pictureList,
      String videoUrl,
      String title,
      long userId, long id) {
    addDisposable(FarmerApiManager.getFarmerApiManager()
        .addMoments(momentsType, momentsSubType, content, pictureList, videoUrl, title, userId, id),
        new BaseObserver<BaseResponse>(mBaseView) {
          @Override public void onSuccess(BaseResponse response) {
            mPublishCircleView.pushCircleView();
          }
        });
  }

  public void uploadImage(File file) {
    addDisposable(
        FarmerApiManager.getFarmerApiManager().uploadFile(file), new BaseObserver<BaseResponse<FarmerFile>>(mBaseView) {
          @Override public void onSuccess(BaseResponse<FarmerFile> response) {
            mPublishCircleView.uploadImageSuccess(response.getResult());
          }
        });
  }

  public void uploadVideo(File file) {
    addDisposable(
        FarmerApiManager.getFarmerApiManager().uploadFile(file), new BaseObserver<BaseResponse<FarmerFile>>(mBaseView) {
          @Override public void onSuccess(BaseResponse<FarmerFile> response) {
            mPublishCircleView.uploadVideoSuccess(response.getResult());
          }
        });
  }

  /**
   * Sends through addForum rather than addMoments, passing the arguments unchanged, and calls
   * askSuccess on success.
   */
  public void ask(int type, int subType, String content, List<String> urlList, String url,
      String title, long id, long cropId) {
    addDisposable(FarmerApiManager.getFarmerApiManager().addForum(type, subType, content, urlList, url, title, id, cropId), new BaseObserver<BaseResponse>(mBaseView) {
      @Override public void onSuccess(BaseResponse response) {
        mPublishCircleView.askSuccess();
      }
    });
  }
}
