/*
 * Receives WeChat's answer after a payment: onCreate passes the launching intent to the SDK, which
 * calls back onResp. Pay answers route by error code, and every response, pay or not, ends by
 * closing this screen.
 */
package com.minodex.farmer.wxapi;

import android.os.Bundle;

import com.chenenyu.router.Router;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：WeChat hands the pay result back through this activity; a paid answer opens
 * PaySuccess, any other PayFailure, as the Alipay answer does.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent calls onReq or onResp on this activity, so the routing below starts from
        // here.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK, including a user cancel, counts as a failure.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                Router.build("PaySuccess").go(mContext);
            } else {
                Router.build("PayFailure").go(mContext);
            }
        }
        finish();
    }
}
