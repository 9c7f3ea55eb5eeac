/*
 * Connects ChooseCityActivity's annotated fields and its onViewClicked handler to views in the
 * layout, and undoes that in unbind. The constructor looks up each view by id, casts it to the
 * field's declared type and assigns it to the activity. The clickable ones also get a listener
 * that forwards to onViewClicked, and are kept in private fields. unbind may run once after
 * construction: it clears the activity's fields and those listeners so the views no longer call
 * into the activity.
 */
package com.minodex.farmer.activity.location;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private ChooseCityActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivSearchView;

  private View tvLocationView;

  private View ivLocationGpsView;

  private View tvLocationAgainView;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.mEdtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEdtCity'", AppCompatEditText.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", AppCompatTextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_gps, "field 'mIvLocationGps' and method 'onViewClicked'");
    target.mIvLocationGps = Utils.castView(view, R.id.iv_location_gps, "field 'mIvLocationGps'", AppCompatTextView.class);
    ivLocationGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_again, "field 'mTvLocationAgain' and method 'onViewClicked'");
    target.mTvLocationAgain = Utils.castView(view, R.id.tv_location_again, "field 'mTvLocationAgain'", AppCompatTextView.class);
    tvLocationAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
    target.mIndexCity = Utils.findRequiredViewAsType(source, R.id.index_city, "field 'mIndexCity'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mBtnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvSearch = null;
    target.mEdtCity = null;
    target.mRlTitle = null;
    target.mTvLocation = null;
    target.mIvLocationGps = null;
    target.mTvLocationAgain = null;
    target.mRlLocation = null;
    target.mRvCity = null;
    target.mIndexCity = null;
    target.mTvSideBarHint = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;

    // Listeners are removed so that views still alive stop holding and calling into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivLocationGpsView.setOnClickListener(null);
    ivLocationGpsView = null;
    tvLocationAgainView.setOnClickListener(null);
    tvLocationAgainView = null;
  }
}
