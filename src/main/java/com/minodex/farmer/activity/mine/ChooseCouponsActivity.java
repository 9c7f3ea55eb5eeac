/*
 * Lets the user pick a coupon for an order. It reads a coupon type and an order amount from the
 * launching intent and asks ChooseCouponsPresenter for the coupons that fit them. The result is
 * shown as a list, an empty panel or a network panel. Tapping use on a coupon returns it to the
 * caller as the activity result and closes the screen. A ReceivedTicketEvent, which
 * CouponsCenterActivity posts after a claim, reruns the same query with the stored type and amount
 * so the list catches up.
 */
package com.minodex.farmer.activity.mine;

import android.content.Intent;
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

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.CouponsAdapter;
import com.minodex.farmer.api.bean.Coupons;
import com.minodex.farmer.event.ReceivedTicketEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "ChooseCoupons")
public class ChooseCouponsActivity extends BaseActivity<ChooseCouponsPresenter> implements ChooseCouponsView, CouponsAdapter.OnMyCouponsListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.rv_coupons)
    RecyclerView mRvCoupons;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;

    /**
     * Each successful query replaces this whole list. It starts as an empty list so it is not null
     * before the first result.
     */
    private List<Coupons.CouponsBean> mCouponGrantsBeans = new ArrayList<>();
    private CouponsAdapter mCouponsCenterAdapter;
    /**
     * Coupon type sent with every query. It stays -1 when the caller sends no "couponsType" extra.
     */
    private int mCouponsType = -1;
    /**
     * Order amount used to choose the coupons that fit. It is 0 when the "orderMoney" extra is
     * absent.
     */
    private double mOrderMoney = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_coupons);
        ButterKnife.bind(this);

        // Both values are kept in fields because onMessageEvent reruns the query later, when the
        // intent is no longer read.
        mCouponsType = getIntent().getIntExtra("couponsType", -1);
        mOrderMoney = getIntent().getDoubleExtra("orderMoney", 0);

        // The result comes back asynchronously, in findMyFitCouponSuccess or in showFailure or
        // showError.
        mPresenter.findMyFitCoupon(getFarmingId(), mCouponsType, mOrderMoney);
    }


    @Override
    protected ChooseCouponsPresenter createPresenter() {
        return new ChooseCouponsPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_again, R.id.coupons_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.coupons_center:
                // Opens the coupons center on top of this screen. A claim made there posts the
                // event that reloads this list.
                Router.build("CouponsCenter").go(mContext);
                break;
            case R.id.btn_again:
                mPresenter.findMyFitCoupon(getFarmingId(), mCouponsType, mOrderMoney);
                break;
            default:
        }
    }

    @Override
    public void findMyFitCouponSuccess(Coupons coupons) {
        mCouponGrantsBeans = coupons.getCoupons();
        if (mCouponGrantsBeans.size() > 0) {
            mRvCoupons.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mLlNetwork.setVisibility(View.GONE);

            mCouponsCenterAdapter = new CouponsAdapter();
            mCouponsCenterAdapter.setShowType(2);
            mCouponsCenterAdapter.setCouponsBeans(mCouponGrantsBeans);
            mRvCoupons.setHasFixedSize(true);
            mRvCoupons.setLayoutManager(new LinearLayoutManager(mContext));
            mCouponsCenterAdapter.setOnMyCouponsListener(this);
            mRvCoupons.setAdapter(mCouponsCenterAdapter);
        } else {
            mRvCoupons.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlNetwork.setVisibility(View.GONE);
        }
    }


    /**
     * A server failure and a thrown error both end the same way: only the network panel is visible
     * and any earlier list is hidden.
     */
    @Override
    public void showFailure(int code, String msg) {
        mRvCoupons.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.GONE);
        mLlNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        mRvCoupons.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.GONE);
        mLlNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCouponsGet(Coupons.CouponsBean couponsBean) {

    }

    @Override
    public void onCouponsUse(Coupons.CouponsBean couponsBean) {
        // The tapped coupon goes back under the "coupon" extra with RESULT_OK. A caller that
        // started this screen for a result receives it there.
        Intent intent = new Intent();
        intent.putExtra("coupon", couponsBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCouponsShare(Coupons.CouponsBean couponsBean) {

    }

    /**
     * Registration is undone only in onDestroy, so it stays active while the coupons center covers
     * this screen and can still receive its event.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Runs on the main thread because its result updates views. It reuses the stored type and
     * amount, so the reloaded list matches the first one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedTicketEvent receivedTicketEvent) {
        mPresenter.findMyFitCoupon(getFarmingId(), mCouponsType, mOrderMoney);
    }
}
