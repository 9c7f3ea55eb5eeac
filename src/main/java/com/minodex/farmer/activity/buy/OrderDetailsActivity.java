/*
 * Shows one purchase order and offers the actions its current status allows. The order id comes
 * from the intent extra orderId. onResume asks the presenter for the details each time the screen
 * comes back, and showOrderDetailsSuccess then redraws the banner, price, delivery block and
 * bottom buttons, attaching new listener objects. Paying goes through ChoosePayActivity and
 * returns in onActivityResult, which requests an Alipay or WeChat order. The matching success
 * callback stores the payment fields in the _PAY preferences and starts the SDK. Alipay results
 * come back from a worker thread through AliPayHandler, which opens a success or failure screen.
 */
package com.minodex.farmer.activity.buy;

import android.annotation.SuppressLint;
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
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.api.bean.AliOrder;
import com.minodex.farmer.api.bean.OrderDetails;
import com.minodex.farmer.api.bean.PayResult;
import com.minodex.farmer.api.bean.WxOrder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Registered with the router as OrderDetails; callers must put the int extra orderId, otherwise
 * every presenter call below receives -1.
 */
@Route(value = "OrderDetails")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {
    /**
     * View fields are bound by ButterKnife.bind in onCreate and stay null before that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.ll_left)
    LinearLayoutCompat mLlLeft;
    @BindView(R.id.tv_left)
    AppCompatTextView mTvLeft;
    @BindView(R.id.btn_right)
    AppCompatButton mBtnRight;
    @BindView(R.id.ll_right)
    LinearLayoutCompat mLlRight;
    /**
     * Bottom bar holding the left action (mLlLeft with mTvLeft) and the right action (mLlRight
     * with mBtnRight); each status case decides which of them show.
     */
    @BindView(R.id.ll_nav_bottom)
    LinearLayout mLlNavBottom;
    /**
     * Shown only for status 3 and 4, where it carries the distributor name and phone from the
     * order.
     */
    @BindView(R.id.ll_send_info)
    LinearLayout mLlSendInfo;
    @BindView(R.id.tv_send_people)
    AppCompatTextView mTvSendPeople;
    @BindView(R.id.tv_send_people_name)
    AppCompatTextView mTvSendPeopleName;
    @BindView(R.id.tv_send_phone)
    AppCompatTextView mTvSendPhone;
    @BindView(R.id.tv_send_people_phone)
    AppCompatTextView mTvSendPeoplePhone;
    @BindView(R.id.ll_share)
    LinearLayoutCompat mLlShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.line_title)
    View mLineTitle;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_address_received)
    TextView mTvAddressReceived;
    @BindView(R.id.tv_name_received)
    TextView mTvNameReceived;
    @BindView(R.id.tv_phone_received)
    TextView mTvPhoneReceived;
    @BindView(R.id.tv_send_info)
    TextView mTvSendInfo;
    /**
     * Holds the amount to pay and is visible only for unpaid orders, status 0.
     */
    @BindView(R.id.rl_real_money)
    RelativeLayout mRlRealMoney;
    @BindView(R.id.rl_send_people)
    RelativeLayout mRlSendPeople;
    @BindView(R.id.rl_send_phone)
    RelativeLayout mRlSendPhone;

    /**
     * Request code for ChoosePayActivity, which PayClickListener starts.
     */
    static final int REQUEST_PREPAY = 1001;

    /**
     * Passed both to createWXAPI and to registerApp, so the two calls always use the same id.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Preferences file for the last payment: key type holds 0 after a WeChat order and 1 after an
     * Alipay order, next to that order's fields.
     */
    private static final String SP_PAY = "_PAY";

    /**
     * Stays -1 until onCreate reads the extra, and stays -1 if the extra is absent.
     */
    int mOrderId = -1;

    /**
     * Shared by WeChat payment and the share dialog; set only in regToWx.
     */
    private IWXAPI mIWXAPI;

    /**
     * Built while the activity object is constructed on the main thread, so its no-argument
     * Handler uses the main looper and handleMessage runs there even when the payment worker
     * sends.
     */
    private AliPayHandler mAliPayHandler = new AliPayHandler();

    /**
     * Must run before wxOrderSuccess or a share click, since both dereference mIWXAPI.
     */
    private void regToWx() {
        mIWXAPI = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        mIWXAPI.registerApp(WX_APP_ID);
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Must follow setContentView so the bound ids exist; it also wires onViewClicked.
        ButterKnife.bind(this);

        mOrderId = getIntent().getIntExtra("orderId", -1);

        regToWx();
    }

    /**
     * Handles only back and share; the bottom bar buttons get their listeners per status in
     * showOrderDetailsSuccess.
     */
    @OnClick({R.id.iv_back, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_share:
                ShareUtil.showShareDialog(mContext, mIWXAPI);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the pay request is handled, so backing out of the chooser does
        // nothing. In the reply, type 0 starts Alipay and 1 starts WeChat; any other value,
        // including the -1 default, starts nothing.
        if (requestCode == REQUEST_PREPAY && resultCode == RESULT_OK) {
            int type = data.getIntExtra("type", -1);
            switch (type) {
                case 0:
                    // 支付宝
                    mPresenter.aliOrder(mOrderId);
                    break;
                case 1:
                    // 微信支付
                    mPresenter.wxOrder(mOrderId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void wxOrderSuccess(WxOrder wxOrder) {
        // Copies every field of the server's info block unchanged into the PayReq that goes to the
        // WeChat SDK.
        final WxOrder.InfoBean info = wxOrder.getInfo();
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

        // 保存支付数据
        SharePreferencesUtils.put(mContext, SP_PAY, "type", 0);
        // All PayReq fields are written to _PAY, one put per key, before sendReq runs, so they are
        // stored whatever the SDK does next.
        SharePreferencesUtils.put(mContext, SP_PAY, "appId", request.appId);
        SharePreferencesUtils.put(mContext, SP_PAY, "partnerId", request.partnerId);
        SharePreferencesUtils.put(mContext, SP_PAY, "prepayId", request.prepayId);
        SharePreferencesUtils.put(mContext, SP_PAY, "nonceStr", request.nonceStr);
        SharePreferencesUtils.put(mContext, SP_PAY, "timeStamp", request.timeStamp);
        SharePreferencesUtils.put(mContext, SP_PAY, "packageValue", request.packageValue);
        SharePreferencesUtils.put(mContext, SP_PAY, "sign", request.sign);

        // 微信支付
        mIWXAPI.sendReq(request);
    }

    /**
     * Gets one message per Alipay attempt, whose obj is the result map returned by payV2.
     */
    class AliPayHandler extends Handler {
        /**
         * Only a result status equal to this string counts as success. TextUtils.equals turns a
         * missing status into a failure instead of throwing.
         */
        String ALI_PAY_SUCCESS = "9000";

        @Override
        public void handleMessage(Message msg) {
            // msg.obj is an Object, so this cast is unchecked; only aliOrderSuccess sends here,
            // and it always stores the Map from payV2.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            if (TextUtils.equals(payResult.getResultStatus(), ALI_PAY_SUCCESS)) {
                // On success the details are reloaded so the unpaid layout is replaced, and then
                // the success screen opens. Any other status leaves the order view as it was and
                // opens the failure screen.
                mPresenter.showOrderDetails(mOrderId);
                Router.build("PaySuccess").go(mContext);
            } else {
                Router.build("PayFailure").go(mContext);
            }

            System.out.println(payResult.toString());
        }
    }

    @Override
    public void aliOrderSuccess(final AliOrder aliOrder) {
        // Stores type 1 and the signed order string in _PAY before the payment starts.
        SharePreferencesUtils.put(mContext, SP_PAY, "type", 1);
        SharePreferencesUtils.put(mContext, SP_PAY, "info", aliOrder.getInfo());

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and sends its result
        // map back through mAliPayHandler instead of touching views.
        Runnable aliPayRunnable = () -> {
            PayTask payTask = new PayTask(mActivity);
            Map<String, String> result = payTask.payV2(aliOrder.getInfo(), true);
            Message msg = new Message();
            msg.obj = result;
            mAliPayHandler.sendMessage(msg);
        };
        new Thread(aliPayRunnable).start();
    }


    /**
     * Runs after onCreate and on every return to this screen, for example from the cancel, refund,
     * comment or payment result screens, so the displayed status is reloaded each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.showOrderDetails(mOrderId);
    }

    /**
     * A null order leaves the screen untouched. Each status case sets only the views it names, and
     * any view it leaves alone keeps the state from the previous render. This method runs again on
     * every resume, after confirming receipt and after Alipay success.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetailsSuccess(final OrderDetails orderDetails) {
        final OrderDetails.OrderBean order = orderDetails.getOrder();
        if (order != null) {
            mTvOrder.setText("订单号：" + order.getOrderNo());
            mTvCode.setText("团队编号：" + order.getTeamCode());
            mTvName.setText("团队名称：" + order.getTeamName());
            mTvNum.setText("数量：" + order.getProductTotal());

            final OrderDetails.OrderBean.ProductBean product = order.getProduct();
            // Without a product, the title, type and cover keep their previous values.
            if (product != null) {
                mTvTitle.setText(product.getTitle());
                mTvType.setText("商品类型：" + product.getCategoryName());

                // The same drawable is the placeholder while loading, the error image on a failed
                // load and the fallback when the cover URL is null.
                Glide.with(mContext)
                        .load(product.getCoverUrl())
                        .fallback(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .placeholder(R.drawable.default_error)
                        .into(mIvCover);
            }
            // The four address parts are joined with no separator, province first and street
            // address last.
            mTvAddressReceived.setText(order.getReceiveProvince() + order.getReceiveCity() + order.getReceiveArea() + order.getReceiveAddr());
            mTvNameReceived.setText(order.getReceiveName());
            mTvPhoneReceived.setText(order.getReceivePhone());

            // Codes 8, 9 and 10 are refund cancelled, refund completed and completed, as their
            // banner text shows; status 5 and any unlisted code fall to default and change no
            // view.
            switch (order.getStatus()) {
                // 未支付
                case 0:
                    // Unpaid orders hide the banner and show the amount due; the left button asks
                    // to cancel and the right one opens the pay chooser.
                    mTvStatus.setVisibility(View.GONE);
                    mRlRealMoney.setVisibility(View.VISIBLE);
                    mTvMoney.setText("¥" + order.getRealMoney());
                    mLlSendInfo.setVisibility(View.GONE);
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mTvLeft.setText("取消订单");
                    // Each render installs new listener objects, each holding this activity, in
                    // place of the previous ones.
                    mLlLeft.setOnClickListener(new CancelOrderClickListener(this));
                    mBtnRight.setText("去付款");
                    mBtnRight.setOnClickListener(new PayClickListener(this));
                    break;
                // 已取消
                case 1:
                    mTvStatus.setText("已取消");
                    mTvStatus.setVisibility(View.VISIBLE);
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.GONE);
                    mLlNavBottom.setVisibility(View.GONE);
                    break;
                // 待发货
                case 2:
                    mTvStatus.setText("待发货");
                    mTvStatus.setVisibility(View.VISIBLE);
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.GONE);
                    // 只显示右部按钮
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mLlLeft.setVisibility(View.GONE);
                    mLlRight.setVisibility(View.VISIBLE);
                    mBtnRight.setText("提醒发货");
                    // A reminder only produces a toast in remindSendSuccess; the status shown here
                    // changes only on the next reload.
                    mBtnRight.setOnClickListener(new RemindSendClickListener(this));
                    break;
                // 已发货
                case 3:
                    mTvStatus.setText("已发货");
                    mTvStatus.setVisibility(View.VISIBLE);
                    mRlRealMoney.setVisibility(View.GONE);
                    // Shipped and received orders both fill the distributor name and phone from
                    // the order.
                    mLlSendInfo.setVisibility(View.VISIBLE);
                    mTvSendPeopleName.setText(order.getDistributorName());
                    mTvSendPeoplePhone.setText(order.getDistributorPhone());
                    // 只显示右部按钮
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mLlLeft.setVisibility(View.GONE);
                    mLlRight.setVisibility(View.VISIBLE);
                    mBtnRight.setText("确认收货");
                    // Confirming ends in confirmOrderSuccess, which reloads the details so this
                    // layout gives way to status 4.
                    mBtnRight.setOnClickListener(new ConfirmReceiptClickListener(this));
                    break;
                // 已收货
                case 4:
                    mTvStatus.setText("已收货");
                    mTvStatus.setVisibility(View.VISIBLE);
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.VISIBLE);
                    mTvSendPeopleName.setText(order.getDistributorName());
                    mTvSendPeoplePhone.setText(order.getDistributorPhone());
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mLlLeft.setVisibility(View.VISIBLE);
                    mTvLeft.setText("申请退款");
                    mLlLeft.setOnClickListener(new RefundClickListener(this));
                    // 是否评论
                    if (order.getFarmingIsAppraise() == 0) {
                        // 没评论
                        mLlRight.setVisibility(View.VISIBLE);
                        mBtnRight.setText("去评价");
                        mBtnRight.setOnClickListener(new CommentClickListener(this));
                    } else {
                        // Once the order is appraised, only the refund action remains in the bar.
                        mLlRight.setVisibility(View.GONE);
                    }
                    break;
                // 退款审核中
                case 6:
                    mTvStatus.setText("退款申请中");
                    mTvStatus.setVisibility(View.VISIBLE);
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.GONE);
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mTvLeft.setText("联系商家");
                    mTvStatus.setVisibility(View.VISIBLE);
                    // 只显示左部按钮
                    mLlLeft.setVisibility(View.VISIBLE);
                    mLlRight.setVisibility(View.GONE);
                    // The listener keeps this order object, so the number it uses comes from this
                    // render until the next one replaces the listener.
                    mLlLeft.setOnClickListener(new CallMerchantOnRefundApplyingClickListener(this, order));
                    break;
                // 退款处理中
                case 7:
                    mTvStatus.setText("退款处理中");
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.GONE);
                    mTvStatus.setVisibility(View.VISIBLE);
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mTvLeft.setText("联系商家");
                    // 只显示左部按钮
                    mLlLeft.setVisibility(View.VISIBLE);
                    mLlRight.setVisibility(View.GONE);
                    mLlLeft.setOnClickListener(new CallMerchantOnRefundProcessingClickListener(this, order));
                    break;
                // A cancelled refund shows both actions: contact the merchant on the left, or
                // start the refund confirmation again on the right.
                case 8:
                    mTvStatus.setText("退款已取消");
                    mTvStatus.setVisibility(View.VISIBLE);
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.GONE);
                    mLlNavBottom.setVisibility(View.VISIBLE);
                    mTvLeft.setText("联系商家");
                    // 显示左部按钮和右部按钮
                    mLlLeft.setVisibility(View.VISIBLE);
                    mLlLeft.setOnClickListener(new CallMerchantOnRefundCancelledClickListener(this, order));
                    mLlRight.setVisibility(View.VISIBLE);
                    mBtnRight.setText("申请退款");
                    mBtnRight.setOnClickListener(new ApplyRefundClickListener(this));
                    break;
                // Statuses 9 and 10 are final: banner only, with the whole bottom bar hidden.
                case 9:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mLlNavBottom.setVisibility(View.GONE);
                    mTvStatus.setText("退款已完成");
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.GONE);
                    break;
                case 10:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mLlNavBottom.setVisibility(View.GONE);
                    mTvStatus.setText("已完成");
                    mRlRealMoney.setVisibility(View.GONE);
                    mLlSendInfo.setVisibility(View.GONE);
                    break;
                // 无操作
                default:
                    break;
            }
        }
    }

    @Override
    public void remindSendSuccess() {
        // Only a toast; the order is not reloaded here.
        showToast("提醒成功");
    }

    @Override
    public void confirmOrderSuccess() {
        showToast("确认收货成功");
        // Reloads so the screen switches to the received layout.
        mPresenter.showOrderDetails(mOrderId);
    }
}
