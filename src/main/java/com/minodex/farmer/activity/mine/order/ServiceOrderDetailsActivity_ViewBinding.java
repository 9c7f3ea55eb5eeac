/*
 * Binds the widgets of the service order details screen to fields of a ServiceOrderDetailsActivity
 * and wires three of them to its onViewClicked handler. The constructor looks up every view by
 * resource id under a root view, casts it to the field's declared type and assigns it. unbind
 * reverses that by nulling the same fields and detaching the three click listeners. The three
 * clickable views are also kept in this object's own fields so unbind can still reach them after
 * the activity's fields are cleared. Construction must follow inflation of the layout, and unbind
 * may be called only once.
 */
package com.minodex.farmer.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * ButterKnife Unbinder for ServiceOrderDetailsActivity; one instance belongs to one activity and
 * holds it until unbind is called.
 */
public class ServiceOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is also how a
   * second unbind call is detected.
   */
  private ServiceOrderDetailsActivity target;

  /**
   * Clickable back view, kept here so unbind can remove its listener without going through the
   * activity's fields, which unbind nulls first.
   */
  private View view7f08013f;

  /**
   * Share container that forwards clicks to onViewClicked, held for the same listener removal in
   * unbind.
   */
  private View view7f0801ca;

  /**
   * Coupon row that forwards clicks to onViewClicked, held for the same listener removal in
   * unbind.
   */
  private View view7f080212;

  /**
   * Binds against the activity's window decor view, so the content view must already be set;
   * otherwise the required lookups below fail.
   */
  public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up under source, so source may be any ancestor that contains the whole
   * layout, such as the decor view passed by the one-argument constructor.
   */
  public ServiceOrderDetailsActivity_ViewBinding(final ServiceOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for the three views that need both a field and a click listener.
    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent, so a layout without iv_back fails at bind time rather than later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws IllegalStateException, using the description string in its message, if the
    // found view is not an AppCompatImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view7f08013f = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
    // main thread, has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler; the passed view is the only thing that
        // tells the activity which one was tapped.
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast and listener sequence as the back view, here for ll_share cast to
    // LinearLayoutCompat.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayoutCompat.class);
    view7f0801ca = view;
    // Clicks on the share container go to the same onViewClicked as the back view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields from here on: findRequiredViewAsType does the lookup and the cast in one step,
    // throws IllegalStateException on a missing id or a wrong type, and attaches no listener.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // No type is requested here, so the field is a plain View and any widget class under
    // line_title is accepted.
    target.mLineTitle = Utils.findRequiredView(source, R.id.line_title, "field 'mLineTitle'");
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", AppCompatTextView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayoutCompat.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", AppCompatButton.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayoutCompat.class);
    target.mLlNavBottom = Utils.findRequiredViewAsType(source, R.id.ll_nav_bottom, "field 'mLlNavBottom'", LinearLayout.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMu = Utils.findRequiredViewAsType(source, R.id.tv_mu, "field 'mTvMu'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'mTvActualMoney'", TextView.class);
    target.mTvActualMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_actual_money_value, "field 'mTvActualMoneyValue'", TextView.class);
    target.mTvActualMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_actual_money_unit, "field 'mTvActualMoneyUnit'", TextView.class);
    target.mLlActualMoney = Utils.findRequiredViewAsType(source, R.id.ll_actual_money, "field 'mLlActualMoney'", LinearLayout.class);
    target.mTvActualMu = Utils.findRequiredViewAsType(source, R.id.tv_actual_mu, "field 'mTvActualMu'", TextView.class);
    target.mTvActualMuValue = Utils.findRequiredViewAsType(source, R.id.tv_actual_mu_value, "field 'mTvActualMuValue'", TextView.class);
    target.mTvActualMuUnit = Utils.findRequiredViewAsType(source, R.id.tv_actual_mu_unit, "field 'mTvActualMuUnit'", TextView.class);
    target.mLlActualMu = Utils.findRequiredViewAsType(source, R.id.ll_actual_mu, "field 'mLlActualMu'", LinearLayout.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvNameReceived = Utils.findRequiredViewAsType(source, R.id.tv_name_received, "field 'mTvNameReceived'", TextView.class);
    target.mTvAddressReceived = Utils.findRequiredViewAsType(source, R.id.tv_address_received, "field 'mTvAddressReceived'", TextView.class);
    target.mTvPhoneReceived = Utils.findRequiredViewAsType(source, R.id.tv_phone_received, "field 'mTvPhoneReceived'", TextView.class);
    target.mIvEnterCoupons = Utils.findRequiredViewAsType(source, R.id.iv_enter_coupons, "field 'mIvEnterCoupons'", ImageView.class);
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
    // The coupon row is the third clickable view, bound between plain fields; unbind removes its
    // listener like the other two.
    view = Utils.findRequiredView(source, R.id.rl_coupons, "field 'mRlCoupons' and method 'onViewClicked'");
    target.mRlCoupons = Utils.castView(view, R.id.rl_coupons, "field 'mRlCoupons'", RelativeLayout.class);
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each service-info item comes as a label, an editable field and its RelativeLayout row, and
    // that triple repeats down to the fertilizer amount.
    target.mTvServiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_service_info, "field 'mTvServiceInfo'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", AppCompatTextView.class);
    target.mEdtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEdtCity'", AppCompatEditText.class);
    target.mRlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", AppCompatTextView.class);
    target.mEdtAddr = Utils.findRequiredViewAsType(source, R.id.edt_addr, "field 'mEdtAddr'", AppCompatEditText.class);
    target.mRlAddr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'mRlAddr'", RelativeLayout.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", AppCompatTextView.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", AppCompatEditText.class);
    target.mRlContactName = Utils.findRequiredViewAsType(source, R.id.rl_contact_name, "field 'mRlContactName'", RelativeLayout.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", AppCompatTextView.class);
    target.mEdtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'mEdtContactPhone'", AppCompatEditText.class);
    target.mRlContactPhone = Utils.findRequiredViewAsType(source, R.id.rl_contact_phone, "field 'mRlContactPhone'", RelativeLayout.class);
    target.mTvMuActual = Utils.findRequiredViewAsType(source, R.id.tv_mu_actual, "field 'mTvMuActual'", AppCompatTextView.class);
    target.mEdtMuActual = Utils.findRequiredViewAsType(source, R.id.edt_mu_actual, "field 'mEdtMuActual'", AppCompatEditText.class);
    target.mRlMuActual = Utils.findRequiredViewAsType(source, R.id.rl_mu_actual, "field 'mRlMuActual'", RelativeLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", AppCompatTextView.class);
    target.mEdtTotalMoney = Utils.findRequiredViewAsType(source, R.id.edt_total_money, "field 'mEdtTotalMoney'", AppCompatEditText.class);
    target.mRlTotalMoney = Utils.findRequiredViewAsType(source, R.id.rl_total_money, "field 'mRlTotalMoney'", RelativeLayout.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", AppCompatTextView.class);
    target.mEdtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.edt_discount_money, "field 'mEdtDiscountMoney'", AppCompatEditText.class);
    target.mRlDiscountMoney = Utils.findRequiredViewAsType(source, R.id.rl_discount_money, "field 'mRlDiscountMoney'", RelativeLayout.class);
    target.mTvDiscountRemark = Utils.findRequiredViewAsType(source, R.id.tv_discount_remark, "field 'mTvDiscountRemark'", AppCompatTextView.class);
    target.mEdtDiscountRemark = Utils.findRequiredViewAsType(source, R.id.edt_discount_remark, "field 'mEdtDiscountRemark'", AppCompatEditText.class);
    target.mRlDiscountRemark = Utils.findRequiredViewAsType(source, R.id.rl_discount_remark, "field 'mRlDiscountRemark'", RelativeLayout.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", AppCompatTextView.class);
    target.mEdtPayMoney = Utils.findRequiredViewAsType(source, R.id.edt_pay_money, "field 'mEdtPayMoney'", AppCompatEditText.class);
    target.mRlPayMoney = Utils.findRequiredViewAsType(source, R.id.rl_pay_money, "field 'mRlPayMoney'", RelativeLayout.class);
    target.mTvCrops = Utils.findRequiredViewAsType(source, R.id.tv_crops, "field 'mTvCrops'", AppCompatTextView.class);
    target.mEdtCrops = Utils.findRequiredViewAsType(source, R.id.edt_crops, "field 'mEdtCrops'", AppCompatEditText.class);
    target.mRlCrops = Utils.findRequiredViewAsType(source, R.id.rl_crops, "field 'mRlCrops'", RelativeLayout.class);
    target.mTvPesticides = Utils.findRequiredViewAsType(source, R.id.tv_pesticides, "field 'mTvPesticides'", AppCompatTextView.class);
    target.mEdtPesticides = Utils.findRequiredViewAsType(source, R.id.edt_pesticides, "field 'mEdtPesticides'", AppCompatEditText.class);
    target.mRlPesticides = Utils.findRequiredViewAsType(source, R.id.rl_pesticides, "field 'mRlPesticides'", RelativeLayout.class);
    target.mTvPesticidesAmount = Utils.findRequiredViewAsType(source, R.id.tv_pesticides_amount, "field 'mTvPesticidesAmount'", AppCompatTextView.class);
    target.mEdtPesticidesAmount = Utils.findRequiredViewAsType(source, R.id.edt_pesticides_amount, "field 'mEdtPesticidesAmount'", AppCompatEditText.class);
    target.mRlPesticidesAmount = Utils.findRequiredViewAsType(source, R.id.rl_pesticides_amount, "field 'mRlPesticidesAmount'", RelativeLayout.class);
    target.mTvFertilizer = Utils.findRequiredViewAsType(source, R.id.tv_fertilizer, "field 'mTvFertilizer'", AppCompatTextView.class);
    target.mEdtFertilizer = Utils.findRequiredViewAsType(source, R.id.edt_fertilizer, "field 'mEdtFertilizer'", AppCompatEditText.class);
    target.mRlFertilizer = Utils.findRequiredViewAsType(source, R.id.rl_fertilizer, "field 'mRlFertilizer'", RelativeLayout.class);
    target.mTvFertilizerAmount = Utils.findRequiredViewAsType(source, R.id.tv_fertilizer_amount, "field 'mTvFertilizerAmount'", AppCompatTextView.class);
    target.mEdtFertilizerAmount = Utils.findRequiredViewAsType(source, R.id.edt_fertilizer_amount, "field 'mEdtFertilizerAmount'", AppCompatEditText.class);
    target.mRlFertilizerAmount = Utils.findRequiredViewAsType(source, R.id.rl_fertilizer_amount, "field 'mRlFertilizerAmount'", RelativeLayout.class);
    // The order of these plain lookups only decides which missing or mistyped view is reported,
    // since the first failure throws.
    target.mLlServiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_service_info, "field 'mLlServiceInfo'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references; after this call the fields below are null on the
   * activity, and any later call throws.
   */
  @Override
  public void unbind() {
    ServiceOrderDetailsActivity target = this.target;
    // A second call is detected through the nulled target and rejected with IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the check above trips on any repeated call.
    this.target = null;

    // Every field set by the constructor is nulled, including the three clickable ones, so the
    // activity must not use its view fields after unbind.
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
    target.mTvMu = null;
    target.mTvCode = null;
    target.mTvName = null;
    target.mTvActualMoney = null;
    target.mTvActualMoneyValue = null;
    target.mTvActualMoneyUnit = null;
    target.mLlActualMoney = null;
    target.mTvActualMu = null;
    target.mTvActualMuValue = null;
    target.mTvActualMuUnit = null;
    target.mLlActualMu = null;
    target.mTvOrderStatus = null;
    target.mTvNameReceived = null;
    target.mTvAddressReceived = null;
    target.mTvPhoneReceived = null;
    target.mIvEnterCoupons = null;
    target.mTvCoupons = null;
    target.mRlCoupons = null;
    target.mTvServiceInfo = null;
    target.mTvCity = null;
    target.mEdtCity = null;
    target.mRlCity = null;
    target.mTvAddr = null;
    target.mEdtAddr = null;
    target.mRlAddr = null;
    target.mTvContactName = null;
    target.mEdtContactName = null;
    target.mRlContactName = null;
    target.mTvContactPhone = null;
    target.mEdtContactPhone = null;
    target.mRlContactPhone = null;
    target.mTvMuActual = null;
    target.mEdtMuActual = null;
    target.mRlMuActual = null;
    target.mTvTotalMoney = null;
    target.mEdtTotalMoney = null;
    target.mRlTotalMoney = null;
    target.mTvDiscountMoney = null;
    target.mEdtDiscountMoney = null;
    target.mRlDiscountMoney = null;
    target.mTvDiscountRemark = null;
    target.mEdtDiscountRemark = null;
    target.mRlDiscountRemark = null;
    target.mTvPayMoney = null;
    target.mEdtPayMoney = null;
    target.mRlPayMoney = null;
    target.mTvCrops = null;
    target.mEdtCrops = null;
    target.mRlCrops = null;
    target.mTvPesticides = null;
    target.mEdtPesticides = null;
    target.mRlPesticides = null;
    target.mTvPesticidesAmount = null;
    target.mEdtPesticidesAmount = null;
    target.mRlPesticidesAmount = null;
    target.mTvFertilizer = null;
    target.mEdtFertilizer = null;
    target.mRlFertilizer = null;
    target.mTvFertilizerAmount = null;
    target.mEdtFertilizerAmount = null;
    target.mRlFertilizerAmount = null;
    target.mLlServiceInfo = null;

    // Listeners are removed through this object's own references because the activity's fields
    // were already nulled above. Each anonymous listener holds the activity, so leaving one in
    // place would keep the activity reachable from its view.
    view7f08013f.setOnClickListener(null);
    // Nulled after detaching, so this binding no longer refers to the view.
    view7f08013f = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
  }
}
