/*
 * Screen under the route name PayFailure that lets the user retry a payment. onCreate binds the
 * views and registers a WeChat API instance. The retry button either fills a PayReq and sends it
 * to WeChat before closing, or runs Alipay's payV2 on a new thread and posts the result map to
 * AliPayHandler. The handler closes this screen and routes to PaySuccess when the status equals
 * its success code, and to a new PayFailure screen otherwise. getPayType, getAppId and the other
 * getters supply every payment value.
 */
package com.minodex.farmer.activity.buy;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

@Route("PayFailure")
public class PayFailureActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.btn_pay_again)
    AppCompatButton mBtnPayAgain;
    /**
     * Created in regToWx during onCreate, so no click can reach api.sendReq before it exists.
     */
    private IWXAPI api;
    /**
     * Built while the activity is constructed on the main thread, so the no-argument Handler
     * inside uses the main looper and handleMessage runs there.
     */
    private AliPayHandler mAliPayHandler = new AliPayHandler(this);

    /**
     * 注册微信
     */
    private void regToWx() {
        //第一步:创建微信API
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // 第二步:注册到微信
        api.registerApp("YOUR_WX_APP_ID");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failure);
        // ButterKnife.bind must follow setContentView because the binder searches the window's
        // decor view.
        ButterKnife.bind(this);
        regToWx();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.btn_pay_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_pay_again:
                // 0 takes the WeChat path and 1 the Alipay path; any other value does nothing, and
                // the screen stays open.
                switch (getPayType()) {
                    case 0:

                        // A new request is built on every click from the getters' current values.
                        PayReq request = new PayReq();
                        //第三步:设置参数
                        request.appId = getAppId();
                        request.partnerId =  getMch_id();
                        request.prepayId = getPrepay_id();
                        request.nonceStr = getNonceStr();
                        request.timeStamp = getTimeStamp();
                        request.packageValue = getPackageX();
                        request.sign = getSign();
                        //第四步:调用发送方法,调起微信支付
                        api.sendReq(request);
                        // The screen closes right after the request is sent, without waiting for
                        // WeChat's answer.
                        finish();
                        break;
                    case 1:
                        // payV2 blocks until the Alipay flow ends, so it runs off the main thread;
                        // the true argument asks Alipay to show its loading indicator.
                        Runnable payRunnable = () -> {
                            PayTask alipay = new PayTask(mActivity);
                            Map<String, String> result = alipay.payV2(getInfo(), true);
                            // The result goes back through the handler because the follow-up
                            // navigation uses the activity and has to happen on the main thread.
                            Message msg = new Message();
                            msg.obj = result;
                            mAliPayHandler.sendMessage(msg);
                        };

                        // 在子线程中调用支付宝支付
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static, so it holds no hidden reference to the activity; it reaches the activity only
     * through the weak reference.
     */
    static class AliPayHandler extends Handler {

        /**
         * Compared with TextUtils.equals, which returns false for a null status instead of
         * throwing.
         */
        String ALI_PAY_SUCCESS = "9000";
        WeakReference<Activity> mContextWeakReference = null;

        public AliPayHandler(Activity context) {
            mContextWeakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The cast is unchecked because msg.obj is an Object; in this class only the Alipay
            // runnable sends messages to this handler.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();

            // Any other status, including null, takes the failure branch and opens another
            // PayFailure screen.
            if (TextUtils.equals(resultInfo, ALI_PAY_SUCCESS)) {
                // finish only marks the activity to close, so the same object still works as the
                // context for Router on the next line.
                mContextWeakReference.get().finish();
                Router.build("PaySuccess").go(mContextWeakReference.get());
            } else {
                mContextWeakReference.get().finish();
                Router.build("PayFailure").go(mContextWeakReference.get());
            }
            // Prints the whole result to standard output.
            System.out.println(payResult.toString());
        }

    }

}
