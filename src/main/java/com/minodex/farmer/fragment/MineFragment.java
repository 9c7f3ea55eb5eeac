/*
 * Shows the user's personal page. It binds the layout's views and fills the avatar, nickname and
 * location from base-class getters. It asks MinePresenter for stats, which come back through
 * getMystatsSuccess and fill the like, collect, coupon and credit figures and the unread dot. Taps
 * on the rows open other screens by route name, except two rows that open a TipsDialog. EventBus
 * handlers registered in onStart keep the page current: avatar, location and message events redraw
 * views directly, while like, collect and ticket events fetch the stats again.
 */
package com.minodex.farmer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Statis;
import com.minodex.farmer.dialog.TipsDialog;
import com.minodex.farmer.event.AddCollectEvent;
import com.minodex.farmer.event.AddLoveEvent;
import com.minodex.farmer.event.CancelCollectEvent;
import com.minodex.farmer.event.CancelLoveEvent;
import com.minodex.farmer.event.LocationEvent;
import com.minodex.farmer.event.MessageEvent;
import com.minodex.farmer.event.ReceivedTicketEvent;
import com.minodex.farmer.event.UpdateAvatarEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.iv_message)
    AppCompatImageView mIvMessage;
    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_replace_name)
    AppCompatTextView mTvReplaceName;
    @BindView(R.id.ll_score)
    LinearLayoutCompat mLlScore;
    @BindView(R.id.rl_my_order)
    RelativeLayout mRlMyOrder;
    @BindView(R.id.rl_my_cost)
    RelativeLayout mRlMyCost;
    @BindView(R.id.rl_my_field)
    RelativeLayout mRlMyField;
    @BindView(R.id.rl_my_address)
    RelativeLayout mRlMyAddress;
    @BindView(R.id.rl_my_service)
    RelativeLayout mRlMyService;
    @BindView(R.id.ll_love)
    LinearLayoutCompat mLlLove;
    @BindView(R.id.ll_collect)
    LinearLayoutCompat mLlCollect;
    @BindView(R.id.ll_coupons)
    LinearLayoutCompat mLlCoupons;
    @BindView(R.id.ll_my_food_ticket)
    LinearLayoutCompat mLlMyFoodTicket;
    @BindView(R.id.tv_num_love)
    AppCompatTextView mTvNumLove;
    @BindView(R.id.tv_num_collect)
    AppCompatTextView mTvNumCollect;
    @BindView(R.id.tv_honest_score)
    AppCompatTextView mTvHonestScore;
    @BindView(R.id.tv_num_discount)
    AppCompatTextView mTvNumDiscount;
    @BindView(R.id.rl_service)
    RelativeLayout mRlService;
    @BindView(R.id.rl_settings)
    RelativeLayout mRlSettings;
    @BindView(R.id.rl_food_price)
    RelativeLayout mRlFoodPrice;
    /**
     * Small unread marker; getMystatsSuccess and the MessageEvent handler toggle it, and tapping
     * it also opens the message screen.
     */
    @BindView(R.id.view_dot_white)
    View mViewDotWhite;
    @BindView(R.id.iv_location)
    AppCompatImageView mIvLocation;
    @BindView(R.id.tv_location)
    AppCompatTextView mTvLocation;
    @BindView(R.id.rl_my_food_storage)
    RelativeLayout mRlMyFoodStorage;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_location_drop_down)
    AppCompatImageView mIvLocationDropDown;
    @BindView(R.id.iv_enter)
    AppCompatImageView mIvEnter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false; the returned view is attached to the
        // container by the fragment manager, not here.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.fragment_mine, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches stats first; the counters keep their layout defaults until getMystatsSuccess
        // runs.
        resumeStatis();
        // Glide shows the default avatar while loading, when the URL is null (fallback) and when
        // loading fails (error), so the view is never left empty.
        Glide.with(mContext).load(getImageFace()).error(R.drawable.shezhi_touxiang).fallback(R.drawable.shezhi_touxiang)
                .placeholder(R.drawable.shezhi_touxiang).into(mIvAvatar);
        mTvReplaceName.setText(getNickName());
        // A city the user picked wins; otherwise the province, city and district are joined with
        // no separator, but only when a district is known. If neither is set, the text keeps its
        // layout value. The LocationEvent handler repeats this choice.
        if (!TextUtils.isEmpty(getUserCity())) {
            mTvLocation.setText(getUserCity());
        } else {
            if (!TextUtils.isEmpty(getDistrict())) {
                mTvLocation.setText(getProvince() + getCity() + getDistrict());
            }
        }
    }

    /**
     * Requests stats for the current farming id; the answer arrives asynchronously in
     * getMystatsSuccess.
     */
    public void resumeStatis() {
        // Skips the request when the fragment has no context yet.
        if (mContext != null) {
            mPresenter.getMystats(getFarmingId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handlers below touch the bound views, so they stop with the view; the next view's
        // onStart registers again.
        unregisterEventBus();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_message, R.id.rl_my_cost, R.id.rl_my_field, R.id.rl_my_address, R.id.ll_love, R.id.ll_collect,
            R.id.ll_coupons, R.id.ll_my_food_ticket, R.id.rl_my_service, R.id.rl_settings, R.id.rl_food_price,
            R.id.rl_service, R.id.iv_location, R.id.tv_location, R.id.rl_my_circle, R.id.rl_my_order,
            R.id.rl_my_food_storage, R.id.rl_my_ask, R.id.rl_my_publish_products, R.id.iv_location_drop_down,
            R.id.view_dot_white, R.id.iv_enter, R.id.tv_honest_score})
    public void onViewClicked(View view) {
        // Each id in the @OnClick list maps to one branch. Ids that share a branch, such as the
        // three location views or the message icon and its dot, lead to the same screen.
        switch (view.getId()) {
            case R.id.iv_location:
            case R.id.iv_location_drop_down:
            case R.id.tv_location:
                Router.build("ChooseCity").go(mContext);
                break;
            case R.id.rl_my_order:
                Router.build("MyOrder").go(mContext);
                break;
            case R.id.rl_my_circle:
                Router.build("MyCircle").go(mContext);
                break;
            case R.id.iv_message:
            case R.id.view_dot_white:
                Router.build("MessageSort").go(mContext);
                break;
            case R.id.rl_my_cost:
                Router.build("MyCost").go(mContext);
                break;
            case R.id.iv_enter:
            case R.id.tv_honest_score:
                // Passes the credit number and date from the last stats received. Before any
                // reply, these come from the empty StatsBean created with the field.
                Router.build("Honest").with("number", this.statsBean.getCreditNumber())
                        .with("date", this.statsBean.getCreditDate()).go(mContext);
                break;
            case R.id.rl_my_field:
                Router.build("MyField").go(mContext);
                break;
            case R.id.rl_my_food_storage:
                Router.build("MyFoodStorage").go(mContext);
                break;
            case R.id.rl_my_ask:
                Router.build("MyAsk").go(mContext);
                break;
            case R.id.rl_my_publish_products:
                Router.build("MyPublishProducts").go(mContext);
                break;
            case R.id.rl_my_address:
                Router.build("MyAddress").go(mContext);
                break;
            case R.id.rl_my_service:
                Router.build("MyService").go(mContext);
                break;
            case R.id.ll_love:
                Router.build("MyLove").go(mContext);
                break;
            case R.id.ll_collect:
                Router.build("MyCollect").go(mContext);
                break;
            case R.id.ll_coupons:
                Router.build("MyCoupons").go(mContext);
                break;
            case R.id.ll_my_food_ticket:
                Router.build("MyFoodTicket").go(mContext);
                break;
            case R.id.rl_settings:
                Router.build("Settings").go(mContext);
                break;
            case R.id.rl_food_price:
                // Shows a message-only dialog with a single confirm button; both callbacks just
                // dismiss it.
                final TipsDialog tipsDialog = new TipsDialog(mContext);
                tipsDialog.setConfirm("确定");
                tipsDialog.setMessage("敬请期待");
                tipsDialog.setCancelVisible(View.GONE);
                tipsDialog.setTitleVisible(View.GONE);
                tipsDialog.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        tipsDialog.dismiss();
                    }
                });
                tipsDialog.show();
                break;
            case R.id.rl_service:
                // Shows the service number from resources, and confirming dismisses the dialog
                // before dialing that same number.
                final TipsDialog registTipsDialog = new TipsDialog(mContext);
                registTipsDialog.setCancel("取消");
                registTipsDialog.setConfirm("拨打");
                registTipsDialog.setTitleVisible(View.GONE);
                registTipsDialog.setMessage(getString(R.string.service_num));
                registTipsDialog.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
                registTipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        registTipsDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        registTipsDialog.dismiss();
                        CellPhoneUtils.callPhone(mContext, getString(R.string.service_num));
                    }
                });
                registTipsDialog.show();
                break;
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    /**
     * Starts as an empty bean so the credit click has an object to read before the first stats
     * reply; getMystatsSuccess replaces it.
     */
    private Statis.StatsBean statsBean = new Statis.StatsBean();

    @Override
    public void getMystatsSuccess(Statis statis) {
        // Stores the bean first so later credit clicks use these values.
        statsBean = statis.getStats();
        mTvNumLove.setText(String.valueOf(statsBean.getLikeNumber()));
        mTvNumCollect.setText(String.valueOf(statsBean.getCollectNumber()));
        mTvNumDiscount.setText(String.valueOf(statsBean.getCouponNumber()));
        mTvHonestScore.setText("诚信分：" + statsBean.getCreditNumber());

        // A positive push count shows the dot. Otherwise the stored "all" flag is removed and a
        // MessageEvent is posted. This fragment's own MessageEvent handler then reads the flag as
        // false and hides the dot, and any other subscribers can update too.
        if (statsBean.getPushTotalCount() > 0) {
            mViewDotWhite.setVisibility(View.VISIBLE);
        } else {
            SharePreferencesUtils.remove(mContext, "_Message", "all");
            MessageEvent messageEvent = new MessageEvent();
            EventBus.getDefault().post(messageEvent);
            mViewDotWhite.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateAvatarEvent messageEvent) {
        // Loads the new avatar URL carried by the event, with the same default images as the first
        // load.
        Glide.with(mContext).load(messageEvent.getUrl()).error(R.drawable.shezhi_touxiang)
                .fallback(R.drawable.shezhi_touxiang).placeholder(R.drawable.shezhi_touxiang).into(mIvAvatar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent locationEvent) {
        // Runs the same city-or-district choice as onViewCreated, using the values the base-class
        // getters return at the time of the event.
        if (!TextUtils.isEmpty(getUserCity())) {
            mTvLocation.setText(getUserCity());
        } else {
            if (!TextUtils.isEmpty(getDistrict())) {
                mTvLocation.setText(getProvince() + getCity() + getDistrict());
            }
        }
    }

    /**
     * Registers on every start and unregisters when the view goes, so events posted while the
     * fragment is stopped still update its views and refetch stats.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister calls in onDestroyView and onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters at the end of the fragment's life, in addition to the unregister in
        // onDestroyView.
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedTicketEvent messageEvent) {
        // A received ticket changes the stats, so they are fetched again and redrawn in
        // getMystatsSuccess.
        mPresenter.getMystats(getFarmingId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // The "all" flag under "_Message" counts as false when absent. Once getMystatsSuccess has
        // removed it, the dot stays hidden until something stores true again.
        if ((boolean) SharePreferencesUtils.get(mContext, "_Message", "all", false)) {
            mViewDotWhite.setVisibility(View.VISIBLE);
        } else {
            mViewDotWhite.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddLoveEvent messageEvent) {
        // Adding a like changes the like count, so the whole stats set is fetched again rather
        // than updating the number locally.
        mPresenter.getMystats(getFarmingId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCollectEvent messageEvent) {
        // Adding a collect item changes the collect count, so the stats are fetched again.
        mPresenter.getMystats(getFarmingId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelLoveEvent messageEvent) {
        // Removing a like is handled like adding one: the stats are fetched again.
        mPresenter.getMystats(getFarmingId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelCollectEvent messageEvent) {
        // Removing a collect item is handled like adding one: the stats are fetched again.
        mPresenter.getMystats(getFarmingId());
    }
}
