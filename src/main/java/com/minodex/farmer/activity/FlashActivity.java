/*
 * Splash screen that holds the app back until the user accepts the agreement once. If the _Device
 * file already has agree_protocol set to true it continues at once; otherwise a non-cancelable
 * ProtocolDialog saves the flag on agree or closes the screen on refusal. Continuing starts
 * location updates, then after one second opens Login or Main depending on the stored login.
 */
package com.minodex.farmer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.FarmerApp;
import com.minodex.farmer.R;
import com.minodex.farmer.dialog.ProtocolDialog;

/**
 * 启动页：首次启动先征得用户同意协议，然后已登录进入首页，否则进入登录页
 */
@Route("Flash")
public class FlashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        // The Boolean default makes get call getBoolean, so the Object result unboxes to boolean;
        // on first launch the key is absent and false is returned.
        if ((boolean) SharePreferencesUtils.get(mContext, "_Device", "agree_protocol", false)) {
            goNext();
            return;
        }
        final ProtocolDialog protocolDialog = new ProtocolDialog(mContext);
        protocolDialog.setCancel("不同意");
        protocolDialog.setConfirm("同意");
        // Not cancelable, so neither the back key nor a touch outside closes the dialog without a
        // choice.
        protocolDialog.setCancelable(false);
        protocolDialog.setOnChooseListener(new ProtocolDialog.OnChooseListener() {
            @Override
            public void onConfirm() {
                SharePreferencesUtils.put(mContext, "_Device", "agree_protocol", true);
                protocolDialog.dismiss();
                goNext();
            }

            @Override
            public void onCancel() {
                protocolDialog.dismiss();
                finish();
            }
        });
        protocolDialog.show();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void goNext() {
        FarmerApp.getInstance().startLocation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Main opens only when there is a non-empty token and getFarmingId is not -1;
                // either one missing sends the user to Login.
                if (TextUtils.isEmpty(getToken()) || getFarmingId() == -1) {
                    Router.build("Login").go(mContext);
                } else {
                    Router.build("Main").go(mContext);
                }
                finish();
            }
        }, 1000);
    }
}
