/*
 * Lists the coupons the user can claim and lets them claim one. onCreate loads the list through
 * CouponsCenterPresenter. The adapter's get callback sends a receive request for the tapped
 * coupon's id. After a successful claim, the screen shows a toast, reloads its own list and posts
 * a ReceivedTicketEvent so screens subscribed to it, such as ChooseCouponsActivity, reload theirs.
 */
package com.minodex.farmer.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.CouponsAdapter;
import com.minodex.farmer.api.bean.Coupons;
import com.minodex.farmer.event.ReceivedTicketEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(value = "CouponsCenter")
public class CouponsCenterActivity extends BaseActivity<CouponsCenterPresenter> implements CouponsCenterView, CouponsAdapter.OnMyCouponsListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_coupons_center)
    RecyclerView mRvCouponsCenter;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;

    /**
     * Each load replaces this list. It starts empty rather than null.
     */
    private List<Coupons.CouponsBean> mCouponGrantsBeans = new ArrayList<>();
    private CouponsAdapter mCouponsCenterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_center);
        ButterKnife.bind(this);

        // The result arrives asynchronously in findCouponSuccess.
        mPresenter.findCoupon(getFarmingId());
    }

    @Override
    protected CouponsCenterPresenter createPresenter() {
        return new CouponsCenterPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void findCouponSuccess(Coupons coupons) {
        mCouponGrantsBeans = coupons.getCoupons();
        if (mCouponGrantsBeans.size() > 0) {
            mRvCouponsCenter.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mLlNetwork.setVisibility(View.GONE);

            mCouponsCenterAdapter = new CouponsAdapter();
            mCouponsCenterAdapter.setShowType(1);
            mCouponsCenterAdapter.setCouponsBeans(mCouponGrantsBeans);
            mRvCouponsCenter.setHasFixedSize(true);
            mRvCouponsCenter.setLayoutManager(new LinearLayoutManager(mContext));
            mCouponsCenterAdapter.setOnMyCouponsListener(this);
            mRvCouponsCenter.setAdapter(mCouponsCenterAdapter);
        }else {
            mRvCouponsCenter.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCouponsGet(Coupons.CouponsBean couponsBean) {
        mPresenter.receiveCoupon(getFarmingId(), couponsBean.getCouponId());
    }

    @Override
    public void onCouponsUse(Coupons.CouponsBean couponsBean) {

    }

    @Override
    public void onCouponsShare(Coupons.CouponsBean couponsBean) {

    }

    @Override
    public void receiveCouponSuccess() {
        showToast("领取成功");
        mPresenter.findCoupon(getFarmingId());
        EventBus.getDefault().post(new ReceivedTicketEvent());
    }
}
