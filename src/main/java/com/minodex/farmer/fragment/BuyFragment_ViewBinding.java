/*
 * Binds the views of a BuyFragment layout to the fragment's fields and sends clicks on some of
 * them to its onViewClicked method. The constructor looks up each view by id under the given root,
 * checks its class and assigns it to the matching field on the target. Views that take clicks also
 * get a debouncing listener and are kept in fields of this object. unbind reverses this: it nulls
 * each field it set on the target, removes the listeners from the kept views and drops them. The
 * binding can be cleared only once, since a second unbind throws.
 */
package com.minodex.farmer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so whoever holds this object can release every binding it made through a
 * single unbind call.
 */
public class BuyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, and that null is what marks the
   * bindings as already cleared.
   */
  private BuyFragment target;
  
  /**
   * The clickable views are held here only so unbind can take their listeners off again; views
   * without listeners are stored on the target alone.
   */
  private View ivSearchView;
  
  private View tvSearchView;
  
  private View rlSearchView;
  
  private View llHotView;
  
  private View llPriceView;
  
  private View llSaleView;
  
  private View tvFloatView;
  
  private View llSelfView;
  
  private View tvMoreMyselfView;
  
  /**
   * Every id looked up must exist under source and be of the named class, or the lookup or the
   * cast throws with a message that includes the description string, such as field 'mIvSearch'; a
   * layout change that drops or retypes one of these views therefore stops binding for the whole
   * fragment.
   */
  public BuyFragment_ViewBinding(BuyFragment target, View source) {
    this.target = target;
    // Clickable views follow one fixed order: find the view, cast it into the target field, keep
    // the uncast view here, then attach the listener.
    View view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    this.ivSearchView = view;
    // The listener passes the clicked view itself on to onViewClicked, and the debouncing base
    // class lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", AppCompatTextView.class);
    this.tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    this.rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // ll_hot, ll_price and ll_sale are bound the same way as the search views and share the same
    // onViewClicked handler on the target.
    view = Utils.findRequiredView(source, R.id.ll_hot, "field 'mLlHot' and method 'onViewClicked'");
    target.mLlHot = Utils.castView(view, R.id.ll_hot, "field 'mLlHot'", LinearLayoutCompat.class);
    this.llHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayoutCompat.class);
    this.llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'mLlSale' and method 'onViewClicked'");
    target.mLlSale = Utils.castView(view, R.id.ll_sale, "field 'mLlSale'", LinearLayoutCompat.class);
    this.llSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // Views without click handling are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.mRvProductCategory = Utils.findRequiredViewAsType(source, R.id.rv_product_category, "field 'mRvProductCategory'", RecyclerView.class);
    target.mBannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'mBannerAd'", Banner.class);
    target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", AppCompatTextView.class);
    target.mLineHot = Utils.findRequiredViewAsType(source, R.id.line_hot, "field 'mLineHot'", AppCompatImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mLinePrice = Utils.findRequiredViewAsType(source, R.id.line_price, "field 'mLinePrice'", AppCompatImageView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", AppCompatTextView.class);
    target.mLineSale = Utils.findRequiredViewAsType(source, R.id.line_sale, "field 'mLineSale'", AppCompatImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mBtnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
    // The layout must hold a LoadMoreRecyclerView, or a subclass of it, under rv_product; a plain
    // RecyclerView there would fail the cast.
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", LoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_float, "field 'mTvFloat' and method 'onViewClicked'");
    target.mTvFloat = Utils.castView(view, R.id.tv_float, "field 'mTvFloat'", AppCompatTextView.class);
    this.tvFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mRvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'mRvDiscount'", RecyclerView.class);
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLlDiscount'", LinearLayoutCompat.class);
    target.mRvMyself = Utils.findRequiredViewAsType(source, R.id.rv_myself, "field 'mRvMyself'", RecyclerView.class);
    // mLlMyself is a RelativeLayout here, unlike the LinearLayoutCompat containers around it, so
    // the layout must use that class for ll_myself.
    target.mLlMyself = Utils.findRequiredViewAsType(source, R.id.ll_myself, "field 'mLlMyself'", RelativeLayout.class);
    target.mTvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'mTvSelf'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_self, "field 'mLlSelf' and method 'onViewClicked'");
    target.mLlSelf = Utils.castView(view, R.id.ll_self, "field 'mLlSelf'", LinearLayoutCompat.class);
    this.llSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mSrlBanner = Utils.findRequiredViewAsType(source, R.id.srl_banner, "field 'mSrlBanner'", SwipeRefreshLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    // mTvMoreMyself is cast only to TextView, so any TextView subclass in the layout passes the
    // check.
    view = Utils.findRequiredView(source, R.id.tv_more_myself, "field 'mTvMoreMyself' and method 'onViewClicked'");
    target.mTvMoreMyself = Utils.castView(view, R.id.tv_more_myself, "field 'mTvMoreMyself'", TextView.class);
    this.tvMoreMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }
  
  @Override
  public void unbind() {
    // Reads target into a local and clears the field before anything else, so any later call finds
    // null and throws instead of clearing a second time.
    BuyFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // Nulls each target field so the fragment stops pointing at views of a layout that may be
    // thrown away.
    target.mIvSearch = null;
    target.mTvSearch = null;
    target.mRlSearch = null;
    target.mLlHot = null;
    target.mLlPrice = null;
    target.mLlSale = null;
    target.mRvProductCategory = null;
    target.mBannerAd = null;
    target.mTvHot = null;
    target.mLineHot = null;
    target.mTvPrice = null;
    target.mLinePrice = null;
    target.mTvSale = null;
    target.mLineSale = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;
    target.mRvProduct = null;
    target.mTvFloat = null;
    target.mRvDiscount = null;
    target.mLlDiscount = null;
    target.mRvMyself = null;
    target.mLlMyself = null;
    target.mTvSelf = null;
    target.mLlSelf = null;
    target.mSrlBanner = null;
    target.mIvLogo = null;
    target.mTvMoreMyself = null;
    // Each anonymous listener captured target, so detaching it stops a view that outlives this
    // binding from holding the fragment; the view references are dropped after.
    this.ivSearchView.setOnClickListener(null);
    this.ivSearchView = null;
    this.tvSearchView.setOnClickListener(null);
    this.tvSearchView = null;
    this.rlSearchView.setOnClickListener(null);
    this.rlSearchView = null;
    this.llHotView.setOnClickListener(null);
    this.llHotView = null;
    this.llPriceView.setOnClickListener(null);
    this.llPriceView = null;
    this.llSaleView.setOnClickListener(null);
    this.llSaleView = null;
    this.tvFloatView.setOnClickListener(null);
    this.tvFloatView = null;
    this.llSelfView.setOnClickListener(null);
    this.llSelfView = null;
    this.tvMoreMyselfView.setOnClickListener(null);
    this.tvMoreMyselfView = null;
  }
}
