/*
 * Binds HomeFragment's fields to views in its layout and sends clicks from nine views to the
 * fragment's single onViewClicked handler. The constructor finds each required view by ID, checks
 * its type and assigns it to the target. For clickable views it also attaches a debouncing
 * listener and keeps the view in a field of this class. unbind reverses this: it nulls every bound
 * field on the fragment and then removes the nine click listeners. It may run only once per
 * binding.
 */
package com.minodex.farmer.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * These nine fields hold the clickable views so unbind can detach their listeners after the
   * fragment's own references are gone.
   */
  private View ivLocationView;

  private View tvLocationView;

  private View ivLocationDropDownView;

  private View ivMessageView;

  private View llFertilizationView;

  private View llInsecticideView;

  private View llSeedView;

  private View llCutView;

  private View llFarmerView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
      // A missing ID in source makes the lookup throw with the field named in its message, so a
      // layout that drops a view fails at bind time.
      target.mBannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'mBannerAd'", Banner.class);
      // A view with both a field and a click handler is looked up once, then cast for the field
      // and reused for the listener.
      view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onViewClicked'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", AppCompatImageView.class);
    ivLocationView = view;
    // The listener passes the clicked view on so onViewClicked can switch on its ID. Debouncing
    // drops a second click until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", AppCompatTextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
      view = Utils.findRequiredView(source, R.id.iv_location_drop_down, "field 'mIvLocationDropDown' and method 'onViewClicked'");
      target.mIvLocationDropDown = Utils.castView(view, R.id.iv_location_drop_down, "field 'mIvLocationDropDown'", AppCompatImageView.class);
    ivLocationDropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", AppCompatImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_fertilization, "field 'mLlFertilization' and method 'onViewClicked'");
    target.mLlFertilization = Utils.castView(view, R.id.ll_fertilization, "field 'mLlFertilization'", LinearLayoutCompat.class);
    llFertilizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insecticide, "field 'mLlInsecticide' and method 'onViewClicked'");
    target.mLlInsecticide = Utils.castView(view, R.id.ll_insecticide, "field 'mLlInsecticide'", LinearLayoutCompat.class);
    llInsecticideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seed, "field 'mLlSeed' and method 'onViewClicked'");
    target.mLlSeed = Utils.castView(view, R.id.ll_seed, "field 'mLlSeed'", LinearLayoutCompat.class);
    llSeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Dots and the badge are bound as plain View, and HomeFragment changes at most their
    // visibility.
    target.mDotShifei = Utils.findRequiredView(source, R.id.dot_shifei, "field 'mDotShifei'");
    target.mDotDayao = Utils.findRequiredView(source, R.id.dot_dayao, "field 'mDotDayao'");
    target.mDotBozhong = Utils.findRequiredView(source, R.id.dot_bozhong, "field 'mDotBozhong'");
    target.mViewDotRed = Utils.findRequiredView(source, R.id.view_dot_red, "field 'mViewDotRed'");
    target.mSrlBanner = Utils.findRequiredViewAsType(source, R.id.srl_banner, "field 'mSrlBanner'", SwipeRefreshLayout.class);
    target.mDotCut = Utils.findRequiredView(source, R.id.dot_cut, "field 'mDotCut'");
    // The cut and farmer tiles are bound after the dots; the order does not matter because each
    // lookup is independent.
    view = Utils.findRequiredView(source, R.id.ll_cut, "field 'mLlCut' and method 'onViewClicked'");
    target.mLlCut = Utils.castView(view, R.id.ll_cut, "field 'mLlCut'", LinearLayoutCompat.class);
    llCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDotFarmer = Utils.findRequiredView(source, R.id.dot_farmer, "field 'mDotFarmer'");
    view = Utils.findRequiredView(source, R.id.ll_farmer, "field 'mLlFarmer' and method 'onViewClicked'");
    target.mLlFarmer = Utils.castView(view, R.id.ll_farmer, "field 'mLlFarmer'", LinearLayoutCompat.class);
    llFarmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails fast rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Nulling the fragment's fields lets its view hierarchy be released while the fragment
      // instance itself lives on.
      target.mBannerAd = null;
      target.mIvLocation = null;
    target.mTvLocation = null;
    target.mIvLocationDropDown = null;
    target.mIvMessage = null;
    target.mLlFertilization = null;
    target.mLlInsecticide = null;
    target.mLlSeed = null;
    target.mDotShifei = null;
    target.mDotDayao = null;
    target.mDotBozhong = null;
    target.mViewDotRed = null;
    target.mSrlBanner = null;
    target.mDotCut = null;
    target.mLlCut = null;
    target.mDotFarmer = null;
    target.mLlFarmer = null;

      // Detaching listeners stops late clicks from reaching a fragment whose view fields are now
      // null.
      ivLocationView.setOnClickListener(null);
      ivLocationView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivLocationDropDownView.setOnClickListener(null);
    ivLocationDropDownView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llFertilizationView.setOnClickListener(null);
    llFertilizationView = null;
    llInsecticideView.setOnClickListener(null);
    llInsecticideView = null;
    llSeedView.setOnClickListener(null);
    llSeedView = null;
    llCutView.setOnClickListener(null);
    llCutView = null;
    llFarmerView.setOnClickListener(null);
    llFarmerView = null;
  }
}
