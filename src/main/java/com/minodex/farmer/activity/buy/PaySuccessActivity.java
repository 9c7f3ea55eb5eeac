/*
 * Confirmation screen under the route PaySuccess that closes itself after a countdown. A Handler
 * on the main thread runs one Runnable once a second. Each run lowers mSec, updates the waiting
 * text while time remains and finishes the activity once mSec reaches zero. The back icon and the
 * finish text close the screen at once.
 */
package com.minodex.farmer.activity.buy;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;

@Route("PaySuccess")
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_wait_time)
    TextView mTvWaitTime;
    @BindView(R.id.tv_finish)
    AppCompatTextView mTvFinish;
    /**
     * Seconds left; only the countdown runnable changes it.
     */
    private int mSec = 5;
    /**
     * Runs the countdown; its pending callbacks are removed when the page is destroyed.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        // 每秒倒计时一次，结束后关闭页面
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSec--;
                if (mSec <= 0) {
                    // isDestroyed exists only from API 17, hence the version check in front of it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed())
                        finish();
                    if (!isFinishing())
                        finish();
                } else {
                    mTvWaitTime.setText(mSec + "s后支付成功将进入我的订单");
                    // The runnable reposts itself only in this branch; the zero branch does not
                    // repost, and that ends the countdown.
                    mHandler.postDelayed(this, 1000);

                }
            }
        }, 1000);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Both targets simply close the page.
     */
    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                finish();
                break;
            default:
                break;
        }
    }
}
