/*
 * Shows a web page under a titled bar. The URL and title come from the launching intent's "url"
 * and "title" extras. A FarmerWebView built in code is added to the ll_pay container so that it
 * fills it. The back icon finishes the activity, and there is no presenter.
 */
package com.minodex.farmer.activity.mine.setting;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;
import com.minodex.farmer.widget.FarmerWebView;

@Route("Protocol")
public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    private FarmerWebView mWebView;
    private LinearLayout mLinearLayoutPay;

    private String mUrl;
    private String mTitle;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);

        mLinearLayoutPay = (LinearLayout) findViewById(R.id.ll_pay);
        // The web view is built with the activity as its context. It is sized MATCH_PARENT in both
        // directions, so it takes the whole container.
        mWebView = new FarmerWebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLinearLayoutPay.addView(mWebView, params);

        // The caller must put both extras on the intent, since getStringExtra returns null for a
        // missing key.
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");

        mTvTitle.setText(mTitle);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Takes no View parameter because only the back icon is wired to this handler.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mLinearLayoutPay.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
