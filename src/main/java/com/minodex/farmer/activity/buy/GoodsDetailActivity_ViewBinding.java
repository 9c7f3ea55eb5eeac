/*
 * Connects GoodsDetailActivity's annotated fields to the views in its layout and sends clicks to
 * its onViewClicked, and unbind undoes both. The constructor looks up each view by id;
 * ButterKnife's Utils throws if a required view is missing or has the wrong type. For the nine
 * clickable views it keeps the raw View in a private field so that unbind can remove their
 * listeners. Each listener is a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked. unbind works only once: a second call finds target null and throws.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means the bindings are already
   * cleared.
   */
  private GoodsDetailActivity target;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click method are looked up and cast in one step.
    target.mBannerGoodsDetails = Utils.findRequiredViewAsType(source, R.id.banner_goods_details, "field 'mBannerGoodsDetails'", Banner.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // For clickable views the lookup and the cast are separate, so the uncast View can be stored
    // and given a listener; the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    llCollectView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mIvEnterNum = Utils.findRequiredViewAsType(source, R.id.iv_enter_num, "field 'mIvEnterNum'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvEnterAddr = Utils.findRequiredViewAsType(source, R.id.iv_enter_addr, "field 'mIvEnterAddr'", ImageView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayoutCompat.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'mLlCall' and method 'onViewClicked'");
    target.mLlCall = Utils.castView(view, R.id.ll_call, "field 'mLlCall'", LinearLayoutCompat.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", AppCompatButton.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_num, "field 'mRlNum' and method 'onViewClicked'");
    target.mRlNum = Utils.castView(view, R.id.rl_num, "field 'mRlNum'", RelativeLayout.class);
    rlNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvEnterCoupons = Utils.findRequiredViewAsType(source, R.id.iv_enter_coupons, "field 'mIvEnterCoupons'", ImageView.class);
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupons, "field 'mRlCoupons' and method 'onViewClicked'");
    target.mRlCoupons = Utils.castView(view, R.id.rl_coupons, "field 'mRlCoupons'", RelativeLayout.class);
    rlCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is typed as a plain View, so no cast is needed.
    target.mViewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'mViewComment'");
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mTvCommentTitle'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    // tv_comment_all has a click method but no field in the activity, so only tvCommentAllView
    // holds it.
    view = Utils.findRequiredView(source, R.id.tv_comment_all, "method 'onViewClicked'");
    tvCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the target's view fields can still be
    // nulled below.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so any later use of them meets null.
    target.mBannerGoodsDetails = null;
    target.mTvPriceUnit = null;
    target.mTvPrice = null;
    target.mLlCollect = null;
    target.mTvGoodsTitle = null;
    target.mIvEnterNum = null;
    target.mTvNum = null;
    target.mIvEnterAddr = null;
    target.mTvAddr = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlShare = null;
    target.mRlTitle = null;
    target.mLlCall = null;
    target.mBtnBuy = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mRlNum = null;
    target.mRlAddress = null;
    target.mIvEnterCoupons = null;
    target.mTvCoupons = null;
    target.mRlCoupons = null;
    target.mViewComment = null;
    target.mTvCommentTitle = null;
    target.mRvComment = null;

    // Removing the listeners stops these views from calling back into the activity; the holding
    // fields are then cleared as well.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    rlNumView.setOnClickListener(null);
    rlNumView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlCouponsView.setOnClickListener(null);
    rlCouponsView = null;
    tvCommentAllView.setOnClickListener(null);
    tvCommentAllView = null;
  }

  /**
   * Holds the view only so that unbind can clear its listener; the same holds for each View field
   * below.
   */
  private View llCollectView;

  private View ivBackView;

  private View llShareView;

  private View llCallView;

  private View btnBuyView;

  private View rlNumView;

  private View rlAddressView;

  private View rlCouponsView;

  private View tvCommentAllView;
}
