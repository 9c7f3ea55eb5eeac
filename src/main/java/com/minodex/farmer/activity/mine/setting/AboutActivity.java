/*
 * Shows the about screen. After binding, it titles the page from the company-name string resource.
 * It also creates an IWXAPI instance that the share row hands to ShareUtil. One click handler
 * covers the back icon, the phone row and the share row. The phone row dials the service number
 * through CellPhoneUtils.
 */
package com.minodex.farmer.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route("About")
public class AboutActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_about_logo)
    ImageView mIvAboutLogo;
    @BindView(R.id.tv_about_name)
    TextView mTvAboutName;
    @BindView(R.id.tv_company_mobile)
    TextView mTvCompanyMobile;
    @BindView(R.id.rl_company_mobile)
    RelativeLayout mRlCompanyMobile;
    @BindView(R.id.rl_share)
    RelativeLayout mRlShare;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    private IWXAPI mIWXAPI;

    /**
     * Returning null means this screen runs without a presenter; nothing here reads mPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView because the lookups need the inflated views. mTvTitle
        // is used on the very next step.
        ButterKnife.bind(this);

        mTvTitle.setText("关于" + getString(R.string.company_name));
        // Created once and kept in a field, so every share tap passes ShareUtil the same instance.
        // The final false is the signature-check flag.
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    }

    @OnClick({R.id.iv_back, R.id.rl_company_mobile, R.id.rl_share})
    public void onViewClicked(View view) {
        // Ids other than these three match no case and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_company_mobile:
                CellPhoneUtils.callPhone(mContext, getString(R.string.service_num));
                break;
            case R.id.rl_share:
                ShareUtil.showShareDialog(mContext, mIWXAPI);
                break;
        }
    }
}
