/*
 * Shows the farmer's coupons in a list and reloads them when a ReceivedTicketEvent arrives.
 * onCreate binds the views, asks MyCouponsPresenter for the coupons of the current farming id and
 * creates the WeChat API handle used for sharing. The presenter answers through
 * findMyCouponSuccess, showFailure or showError, and each of these makes exactly one of the list,
 * the empty view and the network view visible. From CouponsAdapter, the share callback opens a
 * share dialog. The back icon closes the screen and the coupon-center text opens the CouponsCenter
 * route.
 */
package com.minodex.farmer.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.adapter.CouponsAdapter;
import com.minodex.farmer.api.bean.Coupons;
import com.minodex.farmer.event.ReceivedTicketEvent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("MyCoupons")
public class MyCouponsActivity extends BaseActivity<MyCouponsPresenter> implements MyCouponsView, CouponsAdapter.OnMyCouponsListener {
  @BindView(R.id.iv_back)
  AppCompatImageView mIvBack;
  @BindView(R.id.btn_again)
  AppCompatButton mBtnAgain;
  @BindView(R.id.rv_coupons)
  RecyclerView mRvCoupons;
  @BindView(R.id.coupons_center)
  AppCompatTextView mCouponsCenter;

  /**
   * Replaced by the server's list on every successful load, never appended to.
   */
  private List<Coupons.CouponsBean> mCouponGrantsBeans = new ArrayList<>();
  private CouponsAdapter mMyCouponsAdapter;
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  @BindView(R.id.ll_empty)
  LinearLayoutCompat mLlEmpty;
  @BindView(R.id.ll_network)
  LinearLayoutCompat mLlNetwork;

  private IWXAPI mIWXAPI;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_coupons);
    // Must run after setContentView, because binding searches the inflated layout.
    ButterKnife.bind(this);

    mPresenter.findMyCoupon(getFarmingId());

    // Every onCouponsShare call reuses this one handle; the false argument turns off the WeChat
    // SDK's signature check.
    mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
  }

  @Override
  protected MyCouponsPresenter createPresenter() {
    return new MyCouponsPresenter(this);
  }

  @OnClick({R.id.iv_back, R.id.btn_again, R.id.coupons_center})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_again:
        mPresenter.findMyCoupon(getFarmingId());
        break;
      case R.id.coupons_center:
        Router.build("CouponsCenter").go(mContext);
        break;
    }
  }

  /**
   * Failure and error both show the network view and hide both the list and the empty view.
   */
  @Override
  public void showFailure(int code, String msg) {
    mRvCoupons.setVisibility(View.GONE);
    mLlEmpty.setVisibility(View.GONE);
    mLlNetwork.setVisibility(View.VISIBLE);
  }

  @Override
  public void showError(Throwable e) {
    mRvCoupons.setVisibility(View.GONE);
    mLlEmpty.setVisibility(View.GONE);
    mLlNetwork.setVisibility(View.VISIBLE);
  }

  /**
   * 查询我的优惠券
   *
   * @param coupons
   */
  @Override
  public void findMyCouponSuccess(Coupons coupons) {
    // The coupon list in the result must not be null, since size() is called on it; an empty list
    // shows the empty view.
    mCouponGrantsBeans = coupons.getCoupons();
    if (mCouponGrantsBeans.size() > 0) {
      mRvCoupons.setVisibility(View.VISIBLE);
      mLlEmpty.setVisibility(View.GONE);
      mLlNetwork.setVisibility(View.GONE);
      // Each successful load builds a new layout manager and adapter, so a reload after an event
      // replaces the whole list state.
      mRvCoupons.setHasFixedSize(true);
      LinearLayoutManager manager = new LinearLayoutManager(this);
      mRvCoupons.setLayoutManager(manager);
      mMyCouponsAdapter = new CouponsAdapter();

      mMyCouponsAdapter.setCouponsBeans(mCouponGrantsBeans);
      mMyCouponsAdapter.setOnMyCouponsListener(this);
      mRvCoupons.setAdapter(mMyCouponsAdapter);
    } else {
      mRvCoupons.setVisibility(View.GONE);
      mLlEmpty.setVisibility(View.VISIBLE);
      mLlNetwork.setVisibility(View.GONE);
    }
  }

  @Override
  public void onCouponsGet(Coupons.CouponsBean couponsBean) {

  }

  @Override
  public void onCouponsUse(Coupons.CouponsBean couponsBean) {

  }

  /**
   * The coupon itself is not passed on; the dialog gets only the context and the WeChat handle.
   */
  @Override
  public void onCouponsShare(Coupons.CouponsBean couponsBean) {
    ShareUtil.showShareDialog(mContext, mIWXAPI);
  }

  @Override
  public void onStart() {
    // Events are received from this point until onDestroy unregisters them.
    super.onStart();
    // 接收广播
    registerEventBus();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // 取消接收广播
    unregisterEventBus();
  }

  /**
   * Runs on the main thread and repeats the initial load, so the list picks up a coupon that was
   * just received.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ReceivedTicketEvent event) {
    mPresenter.findMyCoupon(getFarmingId());
  }
}
