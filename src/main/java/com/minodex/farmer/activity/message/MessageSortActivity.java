/*
 * Shows four message categories, namely system, order, product and interaction, each with its
 * newest message title and time. Tapping a row opens the matching message list. Opening the screen
 * clears the stored unread flag and posts a MessageEvent. Every onResume asks the presenter for
 * the newest messages; the reply arrives in getNewPushInfoByFarmingIdSuccess, and showNewest
 * writes it into the rows.
 */
package com.minodex.farmer.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.AllPushInfo;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：消息分类：系统、订单、商品、互动消息，每类显示最新一条
 */
@Route("MessageSort")
public class MessageSortActivity extends BaseActivity<MessageSortPresenter> implements MessageSortView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rl_official_message)
    RelativeLayout mRlOfficialMessage;      // 系统消息
    @BindView(R.id.tv_official_content)
    AppCompatTextView mTvOfficialContent;
    @BindView(R.id.tv_official_time)
    AppCompatTextView mTvOfficialTime;
    @BindView(R.id.rl_order_message)
    RelativeLayout mRlOrderMessage;         // 订单消息
    @BindView(R.id.tv_order_content)
    AppCompatTextView mTvOrderContent;
    @BindView(R.id.tv_order_time)
    AppCompatTextView mTvOrderTime;
    @BindView(R.id.rl_product_message)
    RelativeLayout mRlProductMessage;       // 商品消息
    @BindView(R.id.tv_product_content)
    AppCompatTextView mTvProductContent;
    @BindView(R.id.tv_product_time)
    AppCompatTextView mTvProductTime;
    @BindView(R.id.rl_social_message)
    RelativeLayout mRlSocialMessage;        // 互动消息
    @BindView(R.id.tv_social_content)
    AppCompatTextView mTvSocialContent;
    @BindView(R.id.tv_social_time)
    AppCompatTextView mTvSocialTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sort);
        //初始化ButterKnife
        ButterKnife.bind(this);
        // 消息已查看：清除未读标记，首页和我的页收到 MessageEvent 后重读标记并隐藏红点
        SharePreferencesUtils.remove(mContext, "_Message", "all");
        EventBus.getDefault().post(new MessageEvent());
    }

    /**
     * 每次回到本页（含从消息列表返回）都刷新最新消息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This also covers the first display, since onResume always follows onCreate. The reply
        // comes back through getNewPushInfoByFarmingIdSuccess.
        mPresenter.getNewPushInfoByFarmingId(getFarmingId());
    }

    @Override
    protected MessageSortPresenter createPresenter() {
        return new MessageSortPresenter(this);
    }

    /**
     * 查询最新消息成功接口
     *
     * @param allPushInfo AllPushInfo
     */
    @Override
    public void getNewPushInfoByFarmingIdSuccess(AllPushInfo allPushInfo) {
        // Each category is handled on its own, so one missing category shows the placeholder while
        // the others still show their newest message.
        showNewest(allPushInfo.getOfficialMsg(), mTvOfficialContent, mTvOfficialTime);
        showNewest(allPushInfo.getOrderMsg(), mTvOrderContent, mTvOrderTime);
        showNewest(allPushInfo.getProductMsg(), mTvProductContent, mTvProductTime);
        showNewest(allPushInfo.getSocialMsg(), mTvSocialContent, mTvSocialTime);
    }

    /**
     * 显示一类消息的最新一条，没有消息时显示"暂无消息"
     */
    private void showNewest(PushInfos.PushInfosBean bean, AppCompatTextView tvContent, AppCompatTextView tvTime) {
        // A null bean means the category has no message. The content view then gets the
        // placeholder text.
        if (bean != null) {
            tvContent.setText(bean.getTitle());
            tvTime.setText(bean.getCreateDate());
        } else {
            tvContent.setText("暂无消息");
            // The time is cleared so a time left from an earlier refresh does not stay next to the
            // placeholder.
            tvTime.setText("");
        }
    }

    /**
     * OnClick
     *
     * @param view View
     */
    @OnClick({R.id.iv_back, R.id.rl_official_message, R.id.rl_order_message, R.id.rl_product_message, R.id.rl_social_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_official_message:
                // Each row opens its list by route name. Coming back from that list resumes this
                // screen, which fetches the newest messages again.
                Router.build("OfficialMessage").go(mContext);
                break;
            case R.id.rl_order_message:
                Router.build("OrderMessage").go(mContext);
                break;
            case R.id.rl_product_message:
                Router.build("ProductMessage").go(mContext);
                break;
            case R.id.rl_social_message:
                Router.build("SocialMessage").go(mContext);
                break;
        }
    }
}
