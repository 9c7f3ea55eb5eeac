/*
 * Hosts two order lists, service orders and purchase orders, in one container and lets the user
 * switch between them with two tabs. Both fragments are created once in onCreate and kept for the
 * life of the activity. switchFragment hides the outgoing list and adds or shows the incoming one,
 * so a list keeps its state while hidden. The tab click handler calls switchFragment and then
 * restyles the two tabs so the chosen one stands out.
 */
package com.minodex.farmer.activity.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;
import com.minodex.farmer.fragment.order.BuyOrderFragment;
import com.minodex.farmer.fragment.order.ServiceOrderFragment;

/**
 * 我的订单
 */
@Route(value = "MyOrder")
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_service)
    AppCompatTextView mTvService;
    @BindView(R.id.tv_buy)
    AppCompatTextView mTvBuy;
    @BindView(R.id.fl_order)
    FrameLayout mFlOrder;

    /**
     * The fragment now visible in fl_order. It is null only until the first switchFragment call,
     * which is why that call adds the fragment instead of hiding anything.
     */
    private Fragment mCurrentFragment;
    private ServiceOrderFragment mServiceOrderFragment;
    private BuyOrderFragment mBuyOrderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // When the activity is recreated, the fragment manager restores the old order fragments
        // into the container. Removing them here stops them from stacking under the fresh
        // instances created below.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof ServiceOrderFragment || f instanceof BuyOrderFragment) {
                    restored.remove(f);
                }
            }
            restored.commit();
        }
        mServiceOrderFragment = new ServiceOrderFragment();
        mBuyOrderFragment = new BuyOrderFragment();
        // The service list is the one shown when the screen opens.
        switchFragment(mServiceOrderFragment);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because the activity itself holds no presenter.
        return null;
    }

    /**
     * Shows the given fragment in fl_order through a single transaction, hiding the previous
     * fragment rather than removing it. Passing the fragment that is already current does nothing.
     * Example: starting on the service list, a tap on buy finds the buy fragment not yet added, so
     * the service list is hidden and buy is added. A later tap on service finds it already added,
     * so buy is hidden and service is shown.
     */
    public void switchFragment(Fragment fragment) {
        Fragment from = mCurrentFragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment == null) {
            ft.add(R.id.fl_order, fragment).commit();
            mCurrentFragment = fragment;
        } else if (mCurrentFragment != fragment) {
            // The field is updated before the transaction is built, while from still holds the old
            // fragment so it can be hidden.
            mCurrentFragment = fragment;
            if (!fragment.isAdded()) {
                if (from.isAdded()) {
                    ft.hide(from).add(R.id.fl_order, fragment).commit();
                } else {
                    ft.add(R.id.fl_order, fragment).commit();
                }
            } else {
                ft.hide(from).show(fragment).commit();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_buy, R.id.tv_service})
    public void onViewClicked(View view) {
        // A tap on the tab that is already selected reaches switchFragment with the current
        // fragment, which does nothing, and the same styling is simply applied again.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_service:
                switchFragment(mServiceOrderFragment);
                // The selected tab gets the filled background and white text, and the other tab
                // gets the plain background and the title color. The two cases mirror each other.
                mTvService.setBackgroundResource(R.drawable.shape_sort_buy_selected);
                mTvBuy.setBackgroundResource(R.drawable.shape_sort_buy_unselected);
                mTvService.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mTvBuy.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
            case R.id.tv_buy:
                switchFragment(mBuyOrderFragment);
                mTvBuy.setBackgroundResource(R.drawable.shape_sort_buy_selected);
                mTvService.setBackgroundResource(R.drawable.shape_sort_buy_unselected);
                mTvBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mTvService.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
            default:
                break;
        }
    }
}
