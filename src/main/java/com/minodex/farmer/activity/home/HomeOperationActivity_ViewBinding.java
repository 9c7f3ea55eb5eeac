/*
 * Looks up the operation screen's views in a root view, assigns them to the activity's fields, and
 * sends clicks on the back icon, the minus and plus icons, the team row and the order button to
 * the activity's onViewClicked. All the work happens in the constructor, which needs the layout to
 * be inflated first. unbind nulls the activity's view fields and then detaches the five listeners,
 * and a second unbind throws.
 */
package com.minodex.farmer.activity.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class HomeOperationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what marks the binding as used up.
   */
  private HomeOperationActivity target;

  /**
   * The five clickable views are stored here too, so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View mBackView;

  private View mNumJianView;

  private View mNumJiaView;

  private View mChooseTeamView;

  private View mOrderView;

  @UiThread
  public HomeOperationActivity_ViewBinding(HomeOperationActivity target) {
    // Searches from the window's decor view, so any inflated view in the window can be found; the
    // lookups fail if no content view has been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOperationActivity_ViewBinding(final HomeOperationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming this field and method when the id
    // is absent, and castView throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    mBackView = view;
    // All click views share one handler; onViewClicked switches on the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'mTvDiscountTitle'", AppCompatTextView.class);
    target.mTvDiscountMessage = Utils.findRequiredViewAsType(source, R.id.tv_discount_message, "field 'mTvDiscountMessage'", AppCompatTextView.class);
    target.mRlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'mRlDiscount'", RelativeLayout.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLlDiscount'", LinearLayoutCompat.class);
    target.mTvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'mTvServiceNum'", AppCompatTextView.class);
    target.mTvNumOperationTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_operation_title, "field 'mTvNumOperationTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_num_operation_jian, "field 'mIvNumOperationJian' and method 'onViewClicked'");
    target.mIvNumOperationJian = Utils.castView(view, R.id.iv_num_operation_jian, "field 'mIvNumOperationJian'", AppCompatImageView.class);
    mNumJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtNumOperation = Utils.findRequiredViewAsType(source, R.id.edt_num_operation, "field 'mEdtNumOperation'", AppCompatEditText.class);
    target.mTvUnitOperation = Utils.findRequiredViewAsType(source, R.id.tv_unit_operation, "field 'mTvUnitOperation'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_num_operation_jia, "field 'mIvNumOperationJia' and method 'onViewClicked'");
    target.mIvNumOperationJia = Utils.castView(view, R.id.iv_num_operation_jia, "field 'mIvNumOperationJia'", AppCompatImageView.class);
    mNumJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlNumOperation = Utils.findRequiredViewAsType(source, R.id.rl_num_operation, "field 'mRlNumOperation'", RelativeLayout.class);
    // The divider is bound as a plain View, so the lookup needs no cast.
    target.mLineOperation = Utils.findRequiredView(source, R.id.line_operation, "field 'mLineOperation'");
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_team, "field 'mRlChooseTeam' and method 'onViewClicked'");
    target.mRlChooseTeam = Utils.castView(view, R.id.rl_choose_team, "field 'mRlChooseTeam'", RelativeLayout.class);
    mChooseTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder' and method 'onViewClicked'");
    target.mBtnOrder = Utils.castView(view, R.id.btn_order, "field 'mBtnOrder'", AppCompatButton.class);
    mOrderView = view;
    // Clicks that arrive before the main thread re-enables this listener are dropped, which limits
    // duplicate order() calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'mTvChooseTitle'", AppCompatTextView.class);
    target.mIvEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'mIvEnter'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOperationActivity target = this.target;
    // Calling unbind again throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree, so activity code
    // that reads them afterwards gets null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mTvDiscountTitle = null;
    target.mTvDiscountMessage = null;
    target.mRlDiscount = null;
    target.mRvImg = null;
    target.mLlDiscount = null;
    target.mTvServiceNum = null;
    target.mTvNumOperationTitle = null;
    target.mIvNumOperationJian = null;
    target.mEdtNumOperation = null;
    target.mTvUnitOperation = null;
    target.mIvNumOperationJia = null;
    target.mRlNumOperation = null;
    target.mLineOperation = null;
    target.mTvTeamName = null;
    target.mRlChooseTeam = null;
    target.mBtnOrder = null;
    target.mTvChooseTitle = null;
    target.mIvEnter = null;

    // The anonymous listeners capture the final target, so detaching them removes the references
    // to the activity that these views held through the listeners.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNumJianView.setOnClickListener(null);
    mNumJianView = null;
    mNumJiaView.setOnClickListener(null);
    mNumJiaView = null;
    mChooseTeamView.setOnClickListener(null);
    mChooseTeamView = null;
    mOrderView.setOnClickListener(null);
    mOrderView = null;
  }
}
