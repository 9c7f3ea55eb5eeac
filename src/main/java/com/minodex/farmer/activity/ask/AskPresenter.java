/*
 * Sends a new forum question to the server through FarmerApiManager.addForum and tells AskView
 * when it succeeds. The request is registered with addDisposable and observed by a BaseObserver
 * built on the inherited mBaseView; only the success path is handled here.
 */
package com.minodex.farmer.activity.ask;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;

import java.util.List;

/**
 * 职责：提问Presenter
 */
public class AskPresenter extends BasePresenter<AskView> {

    private AskView mAskView;

    public AskPresenter(AskView view) {
        super(view);
        this.mAskView = view;
    }

    /**
     * 新增论坛
     *
     * @param categoryId  话题标签id
     * @param userId      当前用户id
     * @param title       标题
     * @param forumImages 图片集合
     * @param content     内容
     * @param address     所在地址
     * @param lat         纬度
     * @param lng         经度
     */
    public void ask(int categoryId, int userId, String title, List<String> forumImages, String content, String address, long lat, long lng) {
        // Every argument, including the image list and the long lat and lng, is forwarded
        // unchanged, and the response body is ignored.
        addDisposable(FarmerApiManager.getFarmerApiManager().addForum(categoryId, userId, title, forumImages, content, address, lat, lng),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // 提问成功
                        mAskView.askSuccess();
                    }
                });
    }
}
