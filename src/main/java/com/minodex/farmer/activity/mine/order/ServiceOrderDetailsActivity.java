/*
 * Shows one service order, loaded by its id from the launching intent, and offers the actions that
 * fit the order's status: cancel, remind, pay with an optional coupon, refund, comment or phone
 * the contact. The presenter loads the details in onCreate, again in onResume and after each
 * successful action, and showOrderDetailsSuccess redraws the whole screen each time. Paying runs
 * in steps: PayClickListener may first bind a coupon, then opens the pay picker, and
 * onActivityResult asks the presenter for an Alipay or WeChat order. wxOrderSuccess or
 * aliOrderSuccess then hands that order to the matching SDK. The nested listener classes reach the
 * activity's fields and presenter through the reference they hold.
 */
package com.minodex.farmer.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.activity.buy.ChoosePayActivity;
import com.minodex.farmer.activity.mine.ChooseCouponsActivity;
import com.minodex.farmer.api.bean.AliOrder;
import com.minodex.farmer.api.bean.Coupons;
import com.minodex.farmer.api.bean.PayResult;
import com.minodex.farmer.api.bean.ServiceOrderDetails;
import com.minodex.farmer.api.bean.WxOrder;
import com.minodex.farmer.aspect.ClickFilter;
import com.minodex.farmer.dialog.TipsDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 服务订单详情
 */

@Route("ServiceOrderDetails")
public class ServiceOrderDetailsActivity extends BaseActivity<ServiceOrderDetailsPresenter> implements ServiceOrderDetailsView {

    /**
     * Request code for the pay-method picker; onActivityResult reads its "type" extra and starts
     * the matching payment.
     */
    private static final int REQUEST_PREPAY = 1001;


    /**
     * Fields bound by ButterKnife.bind in onCreate. Most form rows come as a triple: a tv_ label,
     * an edt_ field that showOrderDetailsSuccess fills and disables, and the rl_ row that contains
     * them.
     */
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.ll_left)
    LinearLayoutCompat mLlLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.ll_right)
    LinearLayoutCompat mLlRight;
    @BindView(R.id.line_title)
    View mLineTitle;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_left)
    AppCompatTextView mTvLeft;
    @BindView(R.id.ll_share)
    LinearLayoutCompat mLlShare;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mu)
    TextView mTvMu;
    @BindView(R.id.tv_city)
    AppCompatTextView mTvCity;
    @BindView(R.id.edt_city)
    AppCompatEditText mEdtCity;
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;
    @BindView(R.id.tv_addr)
    AppCompatTextView mTvAddr;
    @BindView(R.id.edt_addr)
    AppCompatEditText mEdtAddr;
    @BindView(R.id.rl_addr)
    RelativeLayout mRlAddr;
    @BindView(R.id.tv_contact_name)
    AppCompatTextView mTvContactName;
    @BindView(R.id.edt_contact_name)
    AppCompatEditText mEdtContactName;
    @BindView(R.id.rl_contact_name)
    RelativeLayout mRlContactName;
    @BindView(R.id.tv_contact_phone)
    AppCompatTextView mTvContactPhone;
    @BindView(R.id.edt_contact_phone)
    AppCompatEditText mEdtContactPhone;
    @BindView(R.id.rl_contact_phone)
    RelativeLayout mRlContactPhone;
    @BindView(R.id.tv_mu_actual)
    AppCompatTextView mTvMuActual;
    @BindView(R.id.edt_mu_actual)
    AppCompatEditText mEdtMuActual;
    @BindView(R.id.rl_mu_actual)
    RelativeLayout mRlMuActual;
    @BindView(R.id.tv_total_money)
    AppCompatTextView mTvTotalMoney;
    @BindView(R.id.edt_total_money)
    AppCompatEditText mEdtTotalMoney;
    @BindView(R.id.rl_total_money)
    RelativeLayout mRlTotalMoney;
    @BindView(R.id.tv_discount_money)
    AppCompatTextView mTvDiscountMoney;
    @BindView(R.id.edt_discount_money)
    AppCompatEditText mEdtDiscountMoney;
    @BindView(R.id.rl_discount_money)
    RelativeLayout mRlDiscountMoney;
    @BindView(R.id.tv_discount_remark)
    AppCompatTextView mTvDiscountRemark;
    @BindView(R.id.edt_discount_remark)
    AppCompatEditText mEdtDiscountRemark;
    @BindView(R.id.rl_discount_remark)
    RelativeLayout mRlDiscountRemark;
    @BindView(R.id.tv_pay_money)
    AppCompatTextView mTvPayMoney;
    @BindView(R.id.edt_pay_money)
    AppCompatEditText mEdtPayMoney;
    @BindView(R.id.rl_pay_money)
    RelativeLayout mRlPayMoney;
    @BindView(R.id.btn_right)
    AppCompatButton mBtnRight;
    @BindView(R.id.ll_nav_bottom)
    LinearLayout mLlNavBottom;
    @BindView(R.id.tv_service_info)
    TextView mTvServiceInfo;
    @BindView(R.id.tv_address_received)
    TextView mTvAddressReceived;
    @BindView(R.id.tv_name_received)
    TextView mTvNameReceived;
    @BindView(R.id.tv_phone_received)
    TextView mTvPhoneReceived;
    @BindView(R.id.tv_crops)
    AppCompatTextView mTvCrops;
    @BindView(R.id.edt_crops)
    AppCompatEditText mEdtCrops;
    @BindView(R.id.rl_crops)
    RelativeLayout mRlCrops;
    @BindView(R.id.tv_pesticides)
    AppCompatTextView mTvPesticides;
    @BindView(R.id.edt_pesticides)
    AppCompatEditText mEdtPesticides;
    @BindView(R.id.rl_pesticides)
    RelativeLayout mRlPesticides;
    @BindView(R.id.tv_pesticides_amount)
    AppCompatTextView mTvPesticidesAmount;
    @BindView(R.id.edt_pesticides_amount)
    AppCompatEditText mEdtPesticidesAmount;
    @BindView(R.id.rl_pesticides_amount)
    RelativeLayout mRlPesticidesAmount;
    @BindView(R.id.tv_fertilizer)
    AppCompatTextView mTvFertilizer;
    @BindView(R.id.edt_fertilizer)
    AppCompatEditText mEdtFertilizer;
    @BindView(R.id.rl_fertilizer)
    RelativeLayout mRlFertilizer;
    @BindView(R.id.tv_fertilizer_amount)
    AppCompatTextView mTvFertilizerAmount;
    @BindView(R.id.edt_fertilizer_amount)
    AppCompatEditText mEdtFertilizerAmount;
    @BindView(R.id.rl_fertilizer_amount)
    RelativeLayout mRlFertilizerAmount;
    @BindView(R.id.tv_actual_mu)
    TextView mTvActualMu;
    @BindView(R.id.tv_actual_mu_value)
    TextView mTvActualMuValue;
    @BindView(R.id.tv_actual_mu_unit)
    TextView mTvActualMuUnit;
    @BindView(R.id.ll_actual_mu)
    LinearLayout mLlActualMu;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @BindView(R.id.tv_actual_money_value)
    TextView mTvActualMoneyValue;
    @BindView(R.id.tv_actual_money_unit)
    TextView mTvActualMoneyUnit;
    @BindView(R.id.ll_actual_money)
    LinearLayout mLlActualMoney;
    @BindView(R.id.rl_coupons)
    RelativeLayout mRlCoupons;
    @BindView(R.id.iv_enter_coupons)
    ImageView mIvEnterCoupons;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;
    @BindView(R.id.ll_service_info)
    LinearLayout mLlServiceInfo;

    /**
     * Read from the "orderId" extra in onCreate. It stays -1 when the extra is missing and is
     * passed to the presenter unchanged.
     */
    int mOrderId = -1;

    /**
     * Used by wxOrderSuccess to send the pay request and by the share click; regToWx must run
     * before either of them.
     */
    private IWXAPI mIWXAPI;

    /**
     * Builds the WeChat API handle and registers the app id. onCreate calls this before the first
     * load, so the handle exists before any pay or share action can be reached.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // 将应用的AppId注册到微信
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order_details);
        ButterKnife.bind(this);
        // Must be set before the load below, because every presenter call and every listener reads
        // mOrderId.
        mOrderId = getIntent().getIntExtra("orderId", -1);

        regToWx();

        // onResume sends the same request again, which also refreshes the screen after returning
        // from the cancel, comment or payment screens.
        mPresenter.showOrderDetails(mOrderId);
    }

    @Override
    protected ServiceOrderDetailsPresenter createPresenter() {
        return new ServiceOrderDetailsPresenter(this);
    }

    /**
     * Copies the server's prepay fields one to one into a WeChat PayReq, stores them in the "_PAY"
     * preferences and sends the request. The result comes back outside this class, so no payment
     * outcome is handled here.
     */
    @Override
    public void wxOrderSuccess(WxOrder wxOrder) {
        showLoading();
        WxOrder.InfoBean info = wxOrder.getInfo();
        PayReq request = new PayReq();
        request.appId = info.getAppid();
        request.partnerId = info.getMch_id();
        request.prepayId = info.getPrepay_id();
        request.nonceStr = info.getNonceStr();
        request.timeStamp = info.getTimeStamp();
        request.packageValue = info.getPackageX();
        request.sign = info.getSign();

        System.out.println(request.appId);
        System.out.println(request.partnerId);
        System.out.println(request.prepayId);
        System.out.println(request.nonceStr);
        System.out.println(request.timeStamp);
        System.out.println(request.packageValue);
        System.out.println(request.sign);

        // Type 0 marks a WeChat payment in the "_PAY" store, and aliOrderSuccess writes type 1 to
        // the same store. These codes are the reverse of the pay picker's "type" extra, where 0
        // means Alipay and 1 means WeChat.
        SharePreferencesUtils.put(mContext, "_PAY", "type", 0);
        SharePreferencesUtils.put(mContext, "_PAY", "appId", request.appId);
        SharePreferencesUtils.put(mContext, "_PAY", "partnerId", request.partnerId);
        SharePreferencesUtils.put(mContext, "_PAY", "prepayId", request.prepayId);
        SharePreferencesUtils.put(mContext, "_PAY", "nonceStr", request.nonceStr);
        SharePreferencesUtils.put(mContext, "_PAY", "timeStamp", request.timeStamp);
        SharePreferencesUtils.put(mContext, "_PAY", "packageValue", request.packageValue);
        SharePreferencesUtils.put(mContext, "_PAY", "sign", request.sign);

        // Hands the request to the WeChat app; sendReq returns at once and nothing here waits for
        // the user to finish.
        mIWXAPI.sendReq(request);
    }

    /**
     * Stores the Alipay order string under "_PAY" with type 1. It then runs PayTask.payV2 on a new
     * thread, because that call blocks until the user finishes in the Alipay UI. The result map is
     * posted to mAliPayHandler, which reads it on the thread the handler was built on.
     */
    @Override
    public void aliOrderSuccess(AliOrder aliOrder) {
        showLoading();
        SharePreferencesUtils.put(mContext, "_PAY", "type", 1);
        SharePreferencesUtils.put(mContext, "_PAY", "info", aliOrder.getInfo());
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(aliOrder.getInfo(), true);

            // A plain Message with the result map in obj; AliPayHandler casts obj back to
            // Map<String, String>, so the two sides must agree on that type.
            Message msg = new Message();
            msg.obj = result;
            mAliPayHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so the status, buttons and coupon row reflect changes made on
        // other screens.
        mPresenter.showOrderDetails(mOrderId);
    }

    /**
     * The order from the latest load. The coupon row click reads its pay money, so the row works
     * only after a load has succeeded.
     */
    private ServiceOrderDetails.OrdersBean mOrderBean;

    /**
     * Returns "" for null so that string concatenation never produces the text "null".
     */
    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Fills every field from the loaded details and makes them read-only. The order status then
     * picks which bottom actions, listeners and extra rows are shown. Because each status case
     * sets its own views, a value missing from the switch leaves the views as the previous load
     * set them.
     */
    @Override
    public void showOrderDetailsSuccess(ServiceOrderDetails serviceOrderDetails) {
        ServiceOrderDetails.OrdersBean order = serviceOrderDetails.getOrder();
        mOrderBean = serviceOrderDetails.getOrder();
        ServiceOrderDetails.CouponBean couponBean = serviceOrderDetails.getCoupon();
        // A coupon id above 0 counts as already attached to this order on the server. The coupon
        // row is then locked and mBackCouponId steers the pay click straight to the pay picker.
        // mBackCouponId is only written when couponBean is non-null.
        if (couponBean != null && (mBackCouponId = couponBean.getCouponId()) > 0) {
            mRlCoupons.setClickable(false);
            mIvEnterCoupons.setVisibility(View.GONE);
            mTvCoupons.setText("-¥" + couponBean.getReducePrice());
        }
        // Only the first service info entry is shown; any further entries are ignored.
        if (serviceOrderDetails.getServiceInfos().size() > 0) {
            ServiceOrderDetails.ServiceInfosBean info = serviceOrderDetails.getServiceInfos().get(0);
            mEdtCrops.setText(info.getCropsType());
            mEdtPesticides.setText(info.getPesticidesType());
            // String.valueOf is needed because TextView.setText with an int argument would look
            // the value up as a string resource id.
            mEdtPesticidesAmount.setText(String.valueOf(info.getPesticidesAmount()));
            mEdtFertilizer.setText(info.getFertilizerTypes());
            mEdtFertilizerAmount.setText(String.valueOf(info.getFertilizerAmount()));
        }
        if (order != null) {
            mTvOrder.setText("订单号：" + order.getOrderNo());
            mTvCode.setText("团队编号：" + order.getTeamCode());
            mTvName.setText("团队名称：" + order.getTeamName());
            mTvMu.setText("植保亩数：" + order.getMuNumber());
            // Null parts are treated as empty text in the combined region text.
            mEdtCity.setText(emptyIfNull(order.getServiceProvince()) + emptyIfNull(order.getServiceCity())
                    + emptyIfNull(order.getServiceDistrict()));
            mEdtAddr.setText(order.getServiceAddress());
            mEdtContactName.setText(order.getServiceContactsName());
            mEdtContactPhone.setText(order.getServiceContactsPhone());
            // The actual area is written only when above 0. For example, 0.0 leaves the field as
            // it was, which is empty on the first load.
            double muNumberActual = order.getMuNumberActual();
            if (muNumberActual > 0) {
                mEdtMuActual.setText(String.valueOf(muNumberActual));
            }
            mEdtTotalMoney.setText(String.valueOf(order.getServiceTotalMoney()));
            // As with the actual area, a discount of 0 or less writes nothing, so the field stays
            // empty instead of showing 0.0.
            double serviceDiscountMoney = order.getServiceDiscountMoney();
            if (serviceDiscountMoney > 0) {
                mEdtDiscountMoney.setText(String.valueOf(serviceDiscountMoney));
            }
            mEdtDiscountRemark.setText(order.getServiceDiscountRemarks());
            mEdtPayMoney.setText(String.valueOf(order.getServicePayMoney()));
            // Every edit field is disabled, so this screen only displays values and never collects
            // input from them.
            mEdtCity.setEnabled(false);
            mEdtMuActual.setEnabled(false);
            mEdtAddr.setEnabled(false);
            mEdtContactName.setEnabled(false);
            mEdtContactPhone.setEnabled(false);
            mEdtTotalMoney.setEnabled(false);
            mEdtDiscountMoney.setEnabled(false);
            mEdtDiscountRemark.setEnabled(false);
            mEdtPayMoney.setEnabled(false);
            mEdtCrops.setEnabled(false);
            mEdtPesticides.setEnabled(false);
            mEdtPesticidesAmount.setEnabled(false);
            mEdtFertilizer.setEnabled(false);
            mEdtFertilizerAmount.setEnabled(false);
            // Default title and cover for type 0 and for any unknown type. Types 2 and 3 share the
            // same cover image but get different titles.
            String title = "施肥";
            switch (order.getServiceType()) {
                case 0:
                    Glide.with(mContext).load(R.drawable.shouye_shifei).fallback(R.drawable.default_error)
                            .error(R.drawable.default_error).placeholder(R.drawable.default_error).into(mIvCover);
                    break;
                case 1:
                    Glide.with(mContext).load(R.drawable.shouye_dayao).fallback(R.drawable.default_error)
                            .error(R.drawable.default_error).placeholder(R.drawable.default_error).into(mIvCover);
                    title = "打药";
                    break;
                case 2:
                    Glide.with(mContext).load(R.drawable.shouye_bozhong).fallback(R.drawable.default_error)
                            .error(R.drawable.default_error).placeholder(R.drawable.default_error).into(mIvCover);
                    title = "播种";
                    break;
                case 3:
                    Glide.with(mContext).load(R.drawable.shouye_bozhong).fallback(R.drawable.default_error)
                            .error(R.drawable.default_error).placeholder(R.drawable.default_error).into(mIvCover);
                    title = "收割";
                    break;
                default:
                    Glide.with(mContext).load(R.drawable.shouye_shifei).fallback(R.drawable.default_error)
                            .error(R.drawable.default_error).placeholder(R.drawable.default_error).into(mIvCover);
                    break;
            }
            mTvTitle.setText(title);
            // Kept in locals because the status 6 and 7 listeners take this phone value as it is,
            // not the "待确定" fallback text.
            String name = order.getServiceContactsName();
            String phone = order.getServiceContactsPhone();
            // Null parts count as empty here, so the "待确定" fallback shows when all four parts
            // are null or empty.
            String address = emptyIfNull(order.getServiceProvince()) + emptyIfNull(order.getServiceCity())
                    + emptyIfNull(order.getServiceDistrict()) + emptyIfNull(order.getServiceAddress());
            mTvAddressReceived.setText(TextUtils.isEmpty(address) ? "待确定" : address);
            mTvNameReceived.setText(TextUtils.isEmpty(name) ? "待确定" : name);
            mTvPhoneReceived.setText(TextUtils.isEmpty(phone) ? "待确定" : phone);
            // Status codes 0 to 10 have cases and any other value falls through with no change.
            // Each case sets the visibility of the bottom bar and status label and, in most cases,
            // of the coupon row and the actual money and area rows.
            switch (order.getStatus()) {
                // Unconfirmed order (未确认): the left action cancels and the right action reminds
                // the team to accept. Coupons and the actual money and area rows are hidden.
                case 0:
                    mLlNavBottom.setVisibility(View.VISIBLE);

                    mLlLeft.setVisibility(View.VISIBLE);
                    mLlRight.setVisibility(View.VISIBLE);
                    mTvLeft.setText("取消订单");
                    mLlLeft.setOnClickListener(new CancelClickListener(this));
                    mBtnRight.setText("提醒接单");
                    mBtnRight.setOnClickListener(new RemindClickListener(this));

                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("未确认");
                    mLlServiceInfo.setVisibility(View.GONE);

                    mRlCoupons.setVisibility(View.GONE);
                    break;
                // Cancelled (已取消) and in service (服务中) show no bottom actions, only the status
                // text and the service info.
                case 1:
                    mLlNavBottom.setVisibility(View.GONE);
                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("已取消");
                    mLlServiceInfo.setVisibility(View.VISIBLE);


                    mRlCoupons.setVisibility(View.GONE);
                    break;
                case 2:
                    mLlNavBottom.setVisibility(View.GONE);
                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("服务中");
                    mLlServiceInfo.setVisibility(View.VISIBLE);


                    mRlCoupons.setVisibility(View.GONE);
                    break;
                // Awaiting payment, the only status that shows the coupon row and the actual money
                // and area rows. The status label is hidden and the pay button starts
                // PayClickListener.
                case 3:
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mLlLeft.setVisibility(View.GONE);
                    mLlRight.setVisibility(View.VISIBLE);
                    mBtnRight.setText("去付款");
                    mBtnRight.setOnClickListener(new PayClickListener(this));


                    mRlCoupons.setVisibility(View.VISIBLE);
                    mLlActualMoney.setVisibility(View.VISIBLE);
                    mTvActualMoneyValue.setText(order.getServicePayMoney());

                    mLlActualMu.setVisibility(View.VISIBLE);
                    mTvActualMuValue.setText(order.getMuNumberActual() + "");

                    mTvOrderStatus.setVisibility(View.GONE);
                    mLlServiceInfo.setVisibility(View.VISIBLE);
                    break;
                // Paid (已付款): the refund action is always shown. The comment button appears only
                // while getFarmingIsAppraise is not 1; when it is 1, the label reads "已付款，已评价" and
                // the right button is hidden.
                case 4:
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mLlLeft.setVisibility(View.VISIBLE);

                    mRlCoupons.setVisibility(View.GONE);
                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    if (order.getFarmingIsAppraise() == 1) {
                        mTvLeft.setText("申请退款");
                        mLlLeft.setOnClickListener(new RatedRefundClickListener(this));
                        mLlRight.setVisibility(View.GONE);
                        mTvOrderStatus.setText("已付款，已评价");
                    } else {
                        mTvLeft.setText("申请退款");
                        mLlLeft.setOnClickListener(new UnratedRefundClickListener(this));
                        mLlRight.setVisibility(View.VISIBLE);
                        mBtnRight.setText("去评价");
                        mBtnRight.setOnClickListener(new CommentClickListener(this));
                        mTvOrderStatus.setText("已付款");
                    }

                    mLlServiceInfo.setVisibility(View.VISIBLE);
                    break;
                // Paid and commented: only the refund action remains. It uses the same route as
                // the other refund listeners.
                case 5:
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mLlRight.setVisibility(View.GONE);
                    mLlLeft.setVisibility(View.VISIBLE);
                    mTvLeft.setText("申请退款");
                    mLlLeft.setOnClickListener(new CommentedRefundClickListener(this));
                    mLlRight.setVisibility(View.GONE);

                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("已付款，已评价");
                    mLlServiceInfo.setVisibility(View.VISIBLE);

                    mRlCoupons.setVisibility(View.GONE);
                    break;
                // Refund requested or received (cases 6 and 7): the left action phones the service
                // contact number taken from this order.
                case 6: {
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mTvLeft.setText("电话咨询");
                    mLlLeft.setVisibility(View.VISIBLE);
                    mLlRight.setVisibility(View.GONE);
                    mLlLeft.setOnClickListener(new RefundAskedPhoneClickListener(this, phone));

                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("已发起退款申请，正在处理");
                    mLlServiceInfo.setVisibility(View.VISIBLE);

                    mRlCoupons.setVisibility(View.GONE);
                    break;
                }
                case 7: {
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mLlLeft.setVisibility(View.VISIBLE);
                    mTvLeft.setText("电话咨询");
                    mLlLeft.setOnClickListener(new RefundReceivedPhoneClickListener(this, phone));
                    mLlRight.setVisibility(View.GONE);

                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("已收到退款申请，正在处理");
                    mLlServiceInfo.setVisibility(View.VISIBLE);


                    mRlCoupons.setVisibility(View.GONE);
                    break;
                }
                // Refund withdrawn (已取消退款): the right button lets the user apply for a refund
                // again after confirming in a dialog.
                case 8:
                    mLlNavBottom.setVisibility(View.VISIBLE);

                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("已取消退款");
                    mLlServiceInfo.setVisibility(View.VISIBLE);

                    mRlCoupons.setVisibility(View.GONE);
                    mLlLeft.setVisibility(View.GONE);
                    mLlRight.setVisibility(View.VISIBLE);
                    mBtnRight.setText("申请退款");
                    mBtnRight.setOnClickListener(new RefundAgainClickListener(this));
                    break;
                // Refund done (退款完成) and all done (全部完成) are final states with no bottom actions.
                case 9:
                    mLlNavBottom.setVisibility(View.GONE);

                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("退款完成");
                    mLlServiceInfo.setVisibility(View.VISIBLE);


                    mRlCoupons.setVisibility(View.GONE);
                    break;
                case 10:
                    mLlNavBottom.setVisibility(View.GONE);

                    mLlActualMoney.setVisibility(View.GONE);
                    mLlActualMu.setVisibility(View.GONE);
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mTvOrderStatus.setText("全部完成");
                    mLlServiceInfo.setVisibility(View.VISIBLE);


                    mRlCoupons.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Success callbacks from the presenter show a toast and reload, so the status switch redraws
     * the screen for the new state.
     */
    @Override
    public void cancelOrderSuccess() {
        showToast("订单已取消");
        mPresenter.showOrderDetails(mOrderId);
    }

    @Override
    public void remindOrderSuccess() {
        showToast("已提醒接单");
        mPresenter.showOrderDetails(mOrderId);
    }

    @Override
    public void requestRefundOrderSuccess() {
        showToast("已申请退款");
        mPresenter.showOrderDetails(mOrderId);
    }

    /**
     * After the coupon is bound on the server, this opens the pay picker with REQUEST_PREPAY.
     */
    @Override
    public void addSerivceOrderCoupouSuccess() {
        // The next load reports the coupon as attached, which sets mBackCouponId and locks the
        // coupon row. A later pay click then skips the confirm dialog.
        showToast("添加优惠券成功");
        startActivityForResult(new Intent(mContext, ChoosePayActivity.class), REQUEST_PREPAY);
    }

    /**
     * Created when the activity is constructed. The no-argument Handler binds to the looper of the
     * constructing thread, which is how the Alipay result gets back onto the UI thread.
     */
    private AliPayHandler mAliPayHandler = new AliPayHandler();

    /**
     * An inner (non-static) class, because it needs the outer activity's mContext and hideLoading.
     */
    class AliPayHandler extends Handler {

        /**
         * Only this result status routes to the success screen; any other status, including null,
         * goes to the failure screen.
         */
        String ALI_PAY_SUCCESS = "9000";

        @Override
        public void handleMessage(Message msg) {
            // Clears the loading state that aliOrderSuccess showed before starting the payment
            // thread.
            hideLoading();
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            if (TextUtils.equals(payResult.getResultStatus(), ALI_PAY_SUCCESS)) {
                Router.build("PaySuccess").go(ServiceOrderDetailsActivity.this.mContext);
            } else {
                Router.build("PayFailure").go(ServiceOrderDetailsActivity.this.mContext);
            }
            System.out.println(payResult.toString());
        }
    }

    /**
     * Ids of 0 or below, including the initial -1, mean no coupon. mChooseCouponId is the one
     * picked on this screen. mBackCouponId is the one the server reports as already attached.
     */
    int mChooseCouponId = -1;
    int mBackCouponId = -1;

    /**
     * The coupon last chosen in the picker. Only its id and reduce price are used, and only on
     * this screen until the pay confirm binds it.
     */
    private Coupons.CouponsBean mCouponsBean;

    /**
     * REQUEST_PREPAY turns the picker's "type" extra into an order request: 0 asks for an Alipay
     * order and 1 for a WeChat order, and anything else, including a missing extra (-1), does
     * nothing. Request code 1002 records the coupon picked from the coupon list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PREPAY:
                if (resultCode == RESULT_OK) {
                    int type = data.getIntExtra("type", -1);
                    switch (type) {
                        case 0:
                            mPresenter.aliOrder(mOrderId);
                            break;
                        case 1:
                            mPresenter.wxOrder(mOrderId);
                            break;
                        default:
                            break;
                    }
                }
                break;
            // 1002 matches the request code the coupon row click uses. Picking a coupon only
            // stores its id and shows the reduction; the server is not told until the pay confirm
            // dialog.
            case 1002:
                if (resultCode == RESULT_OK) {
                    mCouponsBean = (Coupons.CouponsBean) data.getSerializableExtra("coupon");
                    mChooseCouponId = mCouponsBean.getCouponId();

                    mTvCoupons.setText("-¥" + mCouponsBean.getReducePrice());
                }
                break;

        }
    }

    /**
     * Back closes the screen, share opens the share dialog with the WeChat handle, and the coupon
     * row opens the coupon list.
     */
    @OnClick({R.id.iv_back, R.id.ll_share, R.id.rl_coupons})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_share:
                ShareUtil.showShareDialog(mContext, mIWXAPI);
                break;
            case R.id.rl_coupons:
                Intent intent = new Intent(mContext, ChooseCouponsActivity.class);
                // The order's pay money is a string and is parsed with Double.valueOf, which
                // throws NumberFormatException for text that is not a number.
                String money = mOrderBean.getServicePayMoney();
                // couponsType 1 and the order money are passed to the coupon list; the chosen
                // coupon comes back in onActivityResult under request code 1002.
                intent.putExtra("couponsType", 1);
                intent.putExtra("orderMoney", Double.valueOf(money));
                startActivityForResult(intent, 1002);
                break;
        }
    }

    static class CancelClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        CancelClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            // cancelType 0 is used only here, for cancelling; the refund listeners pass 1.
            // orderType 0 is passed by every route on this screen.
            Router.build("OrderCancel").with("orderId", activity.mOrderId).with("cancelType", 0).with("orderType", 0).go(activity.mContext);
        }
    }

    static class RemindClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        RemindClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            // On success the presenter calls remindOrderSuccess, which shows a toast and reloads.
            activity.mPresenter.remindOrder(activity.mOrderId);
        }
    }

    /**
     * Three cases. If the server already reports a coupon, for example id 5 so mBackCouponId = 5,
     * it goes straight to the pay picker. Otherwise, if one was picked here, for example
     * mChooseCouponId = 12, a confirm dialog binds it first and addSerivceOrderCoupouSuccess then
     * opens the picker. With neither, the picker opens at once.
     */
    static class PayClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        PayClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            // Checked first, so a coupon picked here is ignored once the server reports one as
            // attached.
            if (activity.mBackCouponId > 0) {
                activity.startActivityForResult(new Intent(activity.mContext, ChoosePayActivity.class), REQUEST_PREPAY);
            } else if (activity.mChooseCouponId > 0) {
                TipsDialog tipsDialog = new TipsDialog(activity.mContext);
                tipsDialog.setCancel("取消");
                tipsDialog.setMessage("确定使用该优惠券？");
                tipsDialog.setConfirm("确定");
                tipsDialog.setOnChooseListener(new UseCouponListener(this, tipsDialog));
                tipsDialog.show();
            } else {
                activity.startActivityForResult(new Intent(activity.mContext, ChoosePayActivity.class), REQUEST_PREPAY);
            }
        }
    }

    /**
     * Dismisses the dialog on either choice. On confirm it asks the presenter to bind the chosen
     * coupon; the pay picker opens only from the success callback.
     */
    static class UseCouponListener implements TipsDialog.OnChooseListener {
        final  PayClickListener owner;
        final  TipsDialog tipsDialog;

        UseCouponListener(PayClickListener owner,TipsDialog tipsDialog) {
            this.owner = owner;
            this.tipsDialog = tipsDialog;
        }

        @Override
        public void onCancel() {
            tipsDialog.dismiss();
        }

        @Override
        public void onConfirm() {
            tipsDialog.dismiss();
            owner.activity.mPresenter.addSerivceOrderCoupou(owner.activity.getFarmingId(), owner.activity.mOrderId, owner.activity.mChooseCouponId);
        }
    }

    /**
     * The three refund listeners open the same OrderCancel route with cancelType 1; they differ
     * only in the status that installs them.
     */
    static class RatedRefundClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        RatedRefundClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderCancel").with("orderId", activity.mOrderId).with("cancelType", 1).with("orderType", 0).go(activity.mContext);
        }
    }

    static class UnratedRefundClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        UnratedRefundClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderCancel").with("orderId", activity.mOrderId).with("cancelType", 1).with("orderType", 0).go(activity.mContext);
        }
    }

    /**
     * Opens the comment screen; onResume then reloads, so a finished comment can switch the order
     * to the commented layout.
     */
    static class CommentClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        CommentClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderComment").with("orderId", activity.mOrderId).with("orderType", 0).go(activity.mContext);
        }
    }

    static class CommentedRefundClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        CommentedRefundClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderCancel").with("orderId", activity.mOrderId).with("cancelType", 1).with("orderType", 0).go(activity.mContext);
        }
    }

    /**
     * Calls the stored phone exactly as the order gave it, so an empty or null number is passed on
     * as it is, not the "待确定" text.
     */
    static class RefundAskedPhoneClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;
        final  String phone;

        RefundAskedPhoneClickListener(ServiceOrderDetailsActivity activity,String phone) {
            this.activity = activity;
            this.phone = phone;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            CellPhoneUtils.callPhone(activity.mContext, phone);
        }
    }

    /**
     * Same action as RefundAskedPhoneClickListener, installed for the refund-received status
     * instead.
     */
    static class RefundReceivedPhoneClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;
        final  String phone;

        RefundReceivedPhoneClickListener(ServiceOrderDetailsActivity activity,String phone) {
            this.activity = activity;
            this.phone = phone;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            CellPhoneUtils.callPhone(activity.mContext, phone);
        }
    }

    /**
     * Asks for confirmation first; only RefundAgainConfirmListener.onConfirm opens the refund
     * route.
     */
    static class RefundAgainClickListener implements View.OnClickListener {
        final  ServiceOrderDetailsActivity activity;

        RefundAgainClickListener(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @ClickFilter
        public void onClick(View v) {
            TipsDialog tipsDialog = new TipsDialog(activity.mContext);
            tipsDialog.setCancel("取消");
            tipsDialog.setConfirm("确认");
            tipsDialog.setMessage("确认申请退款吗？");
            tipsDialog.setOnChooseListener(new RefundAgainConfirmListener(this, tipsDialog));
            tipsDialog.show();
        }
    }

    /**
     * Dismisses the dialog on either choice and, on confirm, opens the same refund route as the
     * other refund listeners with cancelType 1.
     */
    static class RefundAgainConfirmListener implements TipsDialog.OnChooseListener {
        final  RefundAgainClickListener owner;
        final  TipsDialog tipsDialog;

        RefundAgainConfirmListener(RefundAgainClickListener owner,TipsDialog tipsDialog) {
            this.owner = owner;
            this.tipsDialog = tipsDialog;
        }

        @Override
        public void onCancel() {
            tipsDialog.dismiss();
        }

        @Override
        public void onConfirm() {
            tipsDialog.dismiss();
            Router.build("OrderCancel").with("orderId", owner.activity.mOrderId).with("cancelType", 1).with("orderType", 0).go(owner.activity.mContext);
        }
    }
}
