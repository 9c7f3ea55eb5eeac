/*
 * Binds a MineFragment's layout views to the fragment's fields and click handler, and later undoes
 * that binding. The constructor looks up each required view under source by id. Where the fragment
 * keeps a typed field, it casts the view to the declared widget type. For each clickable view it
 * installs a debouncing listener that forwards to target.onViewClicked(v), so one handler serves
 * every clickable view and tells them apart by the view it is given. Each clickable view is also
 * kept in a private field of this class so unbind can detach its listener; unbind works once per
 * binding.
 */
package com.minodex.farmer.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this binding can call unbind when the views
 * go away. Until then the binding keeps references to both the fragment and its views.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how unbind
   * detects a second call.
   */
  private MineFragment target;

  /**
   * These View fields mirror the layout ids and hold the raw views that listeners were attached
   * to, separately from the fragment's typed fields. Each one is non-null from construction until
   * unbind and null afterwards.
   */
  private View ivLocationView;

  private View tvLocationView;

  private View ivLocationDropDownView;

  private View ivMessageView;

  private View viewDotWhiteView;

  private View ivAvatarView;

  private View tvReplaceNameView;

  private View ivEnterView;

  private View tvHonestScoreView;

  private View rlMyOrderView;

  private View rlMyCostView;

  private View rlMyServiceView;

  private View rlMyAddressView;

  private View rlFoodPriceView;

  private View rlMyFoodStorageView;

  private View rlMyFieldView;

  private View rlServiceView;

  private View rlSettingsView;

  private View llMyFoodTicketView;

  private View llScoreView;

  private View llLoveView;

  private View llCollectView;

  private View llCouponsView;

  /**
   * This view and the two below are bound for clicks only, and the fragment gets no field for
   * them, so these fields are unbind's only handle on them.
   */
  private View rlMyPublishProductsView;

  private View rlMyCircleView;

  private View rlMyAskView;

  /**
   * source must contain every id below. findRequiredView throws IllegalStateException when an id
   * is absent, and castView throws when a view has another type, using the description string in
   * the message. A layout change that drops or retypes one of these ids therefore fails here, at
   * bind time, rather than later.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Assigned first because unbind treats a non-null target as a live binding.
    this.target = target;

    // Reused for every lookup; each result is copied into its own field before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onViewClicked'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", AppCompatImageView.class);
    // Stored before the listener is set, so unbind can later clear the listener and drop the
    // reference through this field.
    ivLocationView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. DebouncingOnClickListener ignores further clicks on debounced
    // views until the main thread runs the re-enable it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method, so the clicked view v, and
        // its id, is the only thing that tells the callers apart.
        target.onViewClicked(v);
      }
    });
    // The location icon above, this text and the drop-down arrow below are three separate views
    // with separate listeners, so the handler receives whichever of the three was tapped as v.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", AppCompatTextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_drop_down, "field 'mIvLocationDropDown' and method 'onViewClicked'");
    target.mIvLocationDropDown = Utils.castView(view, R.id.iv_location_drop_down, "field 'mIvLocationDropDown'", AppCompatImageView.class);
    ivLocationDropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", AppCompatImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    view = Utils.findRequiredView(source, R.id.view_dot_white, "field 'mViewDotWhite' and method 'onViewClicked'");
    target.mViewDotWhite = view;
    viewDotWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar, name text, enter arrow and score text each get their own listener, so a tap on
    // any of them reports that specific view, not a shared parent.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_name, "field 'mTvReplaceName' and method 'onViewClicked'");
    target.mTvReplaceName = Utils.castView(view, R.id.tv_replace_name, "field 'mTvReplaceName'", AppCompatTextView.class);
    tvReplaceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enter, "field 'mIvEnter' and method 'onViewClicked'");
    target.mIvEnter = Utils.castView(view, R.id.iv_enter, "field 'mIvEnter'", AppCompatImageView.class);
    ivEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_honest_score, "field 'mTvHonestScore' and method 'onViewClicked'");
    target.mTvHonestScore = Utils.castView(view, R.id.tv_honest_score, "field 'mTvHonestScore'", AppCompatTextView.class);
    tvHonestScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the rows are cast to RelativeLayout; castView throws if the layout uses another
    // container type for any of these ids.
    view = Utils.findRequiredView(source, R.id.rl_my_order, "field 'mRlMyOrder' and method 'onViewClicked'");
    target.mRlMyOrder = Utils.castView(view, R.id.rl_my_order, "field 'mRlMyOrder'", RelativeLayout.class);
    rlMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_cost, "field 'mRlMyCost' and method 'onViewClicked'");
    target.mRlMyCost = Utils.castView(view, R.id.rl_my_cost, "field 'mRlMyCost'", RelativeLayout.class);
    rlMyCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_service, "field 'mRlMyService' and method 'onViewClicked'");
    target.mRlMyService = Utils.castView(view, R.id.rl_my_service, "field 'mRlMyService'", RelativeLayout.class);
    rlMyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_address, "field 'mRlMyAddress' and method 'onViewClicked'");
    target.mRlMyAddress = Utils.castView(view, R.id.rl_my_address, "field 'mRlMyAddress'", RelativeLayout.class);
    rlMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_food_price, "field 'mRlFoodPrice' and method 'onViewClicked'");
    target.mRlFoodPrice = Utils.castView(view, R.id.rl_food_price, "field 'mRlFoodPrice'", RelativeLayout.class);
    rlFoodPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_food_storage, "field 'mRlMyFoodStorage' and method 'onViewClicked'");
    target.mRlMyFoodStorage = Utils.castView(view, R.id.rl_my_food_storage, "field 'mRlMyFoodStorage'", RelativeLayout.class);
    rlMyFoodStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_field, "field 'mRlMyField' and method 'onViewClicked'");
    target.mRlMyField = Utils.castView(view, R.id.rl_my_field, "field 'mRlMyField'", RelativeLayout.class);
    rlMyFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'mRlService' and method 'onViewClicked'");
    target.mRlService = Utils.castView(view, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "field 'mRlSettings' and method 'onViewClicked'");
    target.mRlSettings = Utils.castView(view, R.id.rl_settings, "field 'mRlSettings'", RelativeLayout.class);
    rlSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five items are cast to LinearLayoutCompat instead.
    view = Utils.findRequiredView(source, R.id.ll_my_food_ticket, "field 'mLlMyFoodTicket' and method 'onViewClicked'");
    target.mLlMyFoodTicket = Utils.castView(view, R.id.ll_my_food_ticket, "field 'mLlMyFoodTicket'", LinearLayoutCompat.class);
    llMyFoodTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score, "field 'mLlScore' and method 'onViewClicked'");
    target.mLlScore = Utils.castView(view, R.id.ll_score, "field 'mLlScore'", LinearLayoutCompat.class);
    llScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count text views are display-only. findRequiredViewAsType looks up and casts in one
    // step, and neither a listener nor a private field is kept, so unbind only has to null the
    // fragment's field.
    target.mTvNumLove = Utils.findRequiredViewAsType(source, R.id.tv_num_love, "field 'mTvNumLove'", AppCompatTextView.class);
    // The count view bound just above gets no listener of its own, so clicks here are reported
    // with this row view as v.
    view = Utils.findRequiredView(source, R.id.ll_love, "field 'mLlLove' and method 'onViewClicked'");
    target.mLlLove = Utils.castView(view, R.id.ll_love, "field 'mLlLove'", LinearLayoutCompat.class);
    llLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNumCollect = Utils.findRequiredViewAsType(source, R.id.tv_num_collect, "field 'mTvNumCollect'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayoutCompat.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNumDiscount = Utils.findRequiredViewAsType(source, R.id.tv_num_discount, "field 'mTvNumDiscount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'mLlCoupons' and method 'onViewClicked'");
    target.mLlCoupons = Utils.castView(view, R.id.ll_coupons, "field 'mLlCoupons'", LinearLayoutCompat.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because no field is bound, but a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.rl_my_publish_products, "method 'onViewClicked'");
    rlMyPublishProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_circle, "method 'onViewClicked'");
    rlMyCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_ask, "method 'onViewClicked'");
    rlMyAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the fragment's fields first, then the listeners, so afterwards neither the fragment
   * nor the views' listeners keep anything from this binding alive.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled; a second call
    // then fails at the check even if a later step threw.
    MineFragment target = this.target;
    // A repeated unbind reaches this point with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared; the three click-only views have no
    // fragment field.
    target.mIvLocation = null;
    target.mTvLocation = null;
    target.mIvLocationDropDown = null;
    target.mIvMessage = null;
    target.mViewDotWhite = null;
    target.mIvAvatar = null;
    target.mTvReplaceName = null;
    target.mIvEnter = null;
    target.mTvHonestScore = null;
    target.mRlMyOrder = null;
    target.mRlMyCost = null;
    target.mRlMyService = null;
    target.mRlMyAddress = null;
    target.mRlFoodPrice = null;
    target.mRlMyFoodStorage = null;
    target.mRlMyField = null;
    target.mRlService = null;
    target.mRlSettings = null;
    target.mLlMyFoodTicket = null;
    target.mLlScore = null;
    target.mTvNumLove = null;
    target.mLlLove = null;
    target.mTvNumCollect = null;
    target.mLlCollect = null;
    target.mTvNumDiscount = null;
    target.mLlCoupons = null;

    // Removing each listener drops the fragment reference it captured, and nulling the private
    // field then releases the view from this binding.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivLocationDropDownView.setOnClickListener(null);
    ivLocationDropDownView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    viewDotWhiteView.setOnClickListener(null);
    viewDotWhiteView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvReplaceNameView.setOnClickListener(null);
    tvReplaceNameView = null;
    ivEnterView.setOnClickListener(null);
    ivEnterView = null;
    tvHonestScoreView.setOnClickListener(null);
    tvHonestScoreView = null;
    rlMyOrderView.setOnClickListener(null);
    rlMyOrderView = null;
    rlMyCostView.setOnClickListener(null);
    rlMyCostView = null;
    rlMyServiceView.setOnClickListener(null);
    rlMyServiceView = null;
    rlMyAddressView.setOnClickListener(null);
    rlMyAddressView = null;
    rlFoodPriceView.setOnClickListener(null);
    rlFoodPriceView = null;
    rlMyFoodStorageView.setOnClickListener(null);
    rlMyFoodStorageView = null;
    rlMyFieldView.setOnClickListener(null);
    rlMyFieldView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlSettingsView.setOnClickListener(null);
    rlSettingsView = null;
    llMyFoodTicketView.setOnClickListener(null);
    llMyFoodTicketView = null;
    llScoreView.setOnClickListener(null);
    llScoreView = null;
    llLoveView.setOnClickListener(null);
    llLoveView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    // These click-only views exist only in this binding, so this is the one place their listeners
    // are removed.
    rlMyPublishProductsView.setOnClickListener(null);
    rlMyPublishProductsView = null;
    rlMyCircleView.setOnClickListener(null);
    rlMyCircleView = null;
    rlMyAskView.setOnClickListener(null);
    rlMyAskView = null;
  }
}
