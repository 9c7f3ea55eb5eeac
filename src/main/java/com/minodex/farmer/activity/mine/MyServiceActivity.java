/*
 * Shows the farmer's service team: name, team code, address and phone. onCreate first fills the
 * fields with values the base activity already holds, then requests fresh data from the presenter.
 * Pull-to-refresh repeats the same request. getMySerivceInfoSuccess stops the refresh spinner,
 * stores the four values in the "_User" preferences and rewrites the fields.
 */
package com.minodex.farmer.activity.mine;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.ServiceInfo;

@Route("MyService")
public class MyServiceActivity extends BaseActivity<MyServicePresenter> implements MyServiceView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_nickname_value)
    AppCompatTextView mTvNicknameValue;
    @BindView(R.id.tv_team_code_value)
    AppCompatTextView mTvTeamCodeValue;
    @BindView(R.id.tv_phone_value)
    AppCompatTextView mTvPhoneValue;
    @BindView(R.id.tv_address_value)
    AppCompatTextView mTvAddressValue;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.srl_service)
    SwipeRefreshLayout mSrlService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service);
        ButterKnife.bind(this);

        // These values come from BaseActivity before any request returns, so the fields are
        // already filled while loading.
        mTvNicknameValue.setText(getErpServiceName());

        mTvTeamCodeValue.setText(getTeamCode());

        mTvAddressValue.setText(getTeamAddress());

        mTvPhoneValue.setText(getTeamPhone());

        mPresenter.getMySerivceInfo(getFarmingId());

        // Each pull starts the same request, and the spinner is cleared only in the success
        // callback.
        mSrlService.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMySerivceInfo(getFarmingId());
            }
        });
    }

    @Override
    protected MyServicePresenter createPresenter() {
        return new MyServicePresenter(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取我的服务信息
     *
     * @param serviceInfo
     */
    @Override
    public void getMySerivceInfoSuccess(ServiceInfo serviceInfo) {
        // Ends the pull-to-refresh indicator that a swipe started.
        mSrlService.setRefreshing(false);

        // serviceInfo.getServiceInfo() must not be null, because it is read eight times in this
        // method.
        SharePreferencesUtils.put(mContext, "_User", "team_code", serviceInfo.getServiceInfo().getTeamCode());
        SharePreferencesUtils.put(mContext, "_User", "address", serviceInfo.getServiceInfo().getAddress());
        SharePreferencesUtils.put(mContext, "_User", "phone", serviceInfo.getServiceInfo().getTeamPersonPhone());
        SharePreferencesUtils.put(mContext, "_User", "erp_service_name", serviceInfo.getServiceInfo().getServiceName());

        // The fields get the same four values that were just stored, so the screen and the
        // preferences agree.
        mTvNicknameValue.setText(serviceInfo.getServiceInfo().getServiceName());

        mTvTeamCodeValue.setText(serviceInfo.getServiceInfo().getTeamCode());

        mTvAddressValue.setText(serviceInfo.getServiceInfo().getAddress());

        mTvPhoneValue.setText(serviceInfo.getServiceInfo().getTeamPersonPhone());
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlService.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlService.setRefreshing(false);
    }
}
