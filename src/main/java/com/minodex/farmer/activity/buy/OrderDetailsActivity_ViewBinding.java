/*
 * Binds the views in OrderDetailsActivity's layout to the activity's fields and wires up the back
 * and share clicks, in ButterKnife's binder format. The constructor finds every required id under
 * a root view, casts each view to its field's type and assigns it on the activity. unbind later
 * clears those fields and detaches the two click listeners, and it may run only once per binding.
 * The two clickable views are also kept in this class's own fields because unbind needs them after
 * the activity's fields are cleared.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View ivBackView;

  private View llShareView;

  /**
   * Searches from the window's decor view, so the activity must already have called setContentView
   * or the required lookups below will throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any ancestor that contains all the ids below; each lookup throws if its id is
   * missing.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message when the id is not found,
    // naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView fails with the field name if the layout declares a class other than
    // AppCompatImageView for this id.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after the
    // current click, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and share go to the same handler, which tells them apart by the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayoutCompat.class);
    // Saved for unbind, the same way ivBackView is.
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handlers; they are only found and cast, so unbind has
    // nothing to detach for them.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // No type is given, so mLineTitle stays a plain View.
    target.mLineTitle = Utils.findRequiredView(source, R.id.line_title, "field 'mLineTitle'");
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", AppCompatTextView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayoutCompat.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", AppCompatButton.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayoutCompat.class);
    target.mLlNavBottom = Utils.findRequiredViewAsType(source, R.id.ll_nav_bottom, "field 'mLlNavBottom'", LinearLayout.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvNameReceived = Utils.findRequiredViewAsType(source, R.id.tv_name_received, "field 'mTvNameReceived'", TextView.class);
    target.mTvAddressReceived = Utils.findRequiredViewAsType(source, R.id.tv_address_received, "field 'mTvAddressReceived'", TextView.class);
    target.mTvPhoneReceived = Utils.findRequiredViewAsType(source, R.id.tv_phone_received, "field 'mTvPhoneReceived'", TextView.class);
    target.mTvSendInfo = Utils.findRequiredViewAsType(source, R.id.tv_send_info, "field 'mTvSendInfo'", TextView.class);
    target.mTvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'mTvSendPeople'", AppCompatTextView.class);
    target.mTvSendPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_send_people_name, "field 'mTvSendPeopleName'", AppCompatTextView.class);
    target.mRlSendPeople = Utils.findRequiredViewAsType(source, R.id.rl_send_people, "field 'mRlSendPeople'", RelativeLayout.class);
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", AppCompatTextView.class);
    target.mTvSendPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_send_people_phone, "field 'mTvSendPeoplePhone'", AppCompatTextView.class);
    target.mRlSendPhone = Utils.findRequiredViewAsType(source, R.id.rl_send_phone, "field 'mRlSendPhone'", RelativeLayout.class);
    target.mLlSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'mLlSendInfo'", LinearLayout.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRlRealMoney = Utils.findRequiredViewAsType(source, R.id.rl_real_money, "field 'mRlRealMoney'", RelativeLayout.class);
  }

  /**
   * The target is taken and cleared first so that a repeated call throws instead of clearing
   * fields again; the activity's fields are nulled next, and the listeners are removed last
   * through the saved views.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Reached on any second unbind call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mLlShare = null;
    target.mRlTitle = null;
    target.mLineTitle = null;
    target.mTvLeft = null;
    target.mLlLeft = null;
    target.mBtnRight = null;
    target.mLlRight = null;
    target.mLlNavBottom = null;
    target.mTvOrder = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvCode = null;
    target.mTvName = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mTvNameReceived = null;
    target.mTvAddressReceived = null;
    target.mTvPhoneReceived = null;
    target.mTvSendInfo = null;
    target.mTvSendPeople = null;
    target.mTvSendPeopleName = null;
    target.mRlSendPeople = null;
    target.mTvSendPhone = null;
    target.mTvSendPeoplePhone = null;
    target.mRlSendPhone = null;
    target.mLlSendInfo = null;
    target.mTvNum = null;
    target.mRlRealMoney = null;

    // Each listener holds the activity through the captured target, so removing it stops the view
    // from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
