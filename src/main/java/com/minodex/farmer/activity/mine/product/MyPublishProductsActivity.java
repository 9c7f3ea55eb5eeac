/*
 * Lists the user's published products in two tabs, one for listed (on) and one for delisted (off)
 * items, sharing one frame container. Both fragments are created or restored in onCreate and reused.
 * switchFragment adds each fragment the first time it is needed and afterwards only hides and
 * shows them, so each tab keeps its state. The tab buttons call switchFragment and then swap the
 * selected and unselected backgrounds and text colours; the on tab is shown first.
 */
package com.minodex.farmer.activity.mine.product;

import android.annotation.SuppressLint;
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
import com.minodex.farmer.fragment.product.OffProductFragment;
import com.minodex.farmer.fragment.product.OnProductFragment;

@Route("MyPublishProducts")
public class MyPublishProductsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_on)
    AppCompatTextView mTvOn;
    @BindView(R.id.tv_off)
    AppCompatTextView mTvOff;
    @BindView(R.id.fl_product)
    FrameLayout mFlProduct;
    /**
     * Created or restored in onCreate and passed to switchFragment by reference; the identity comparison
     * there relies on these never being replaced.
     */
    private OnProductFragment mOnProductFragment;
    private OffProductFragment mOffProductFragment;
    /**
     * Fragment currently visible in fl_product. It is null until the first switchFragment call,
     * which is how that call knows to add rather than hide.
     */
    private Fragment mCurrentFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish_prodcuts);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OffProductFragment) {
                    mOffProductFragment = (OffProductFragment) fragment;
                    transaction.hide(fragment);
                } else if (fragment instanceof OnProductFragment) {
                    mOnProductFragment = (OnProductFragment) fragment;
                    transaction.show(fragment);
                    mCurrentFragment = fragment;
                }
            }
            transaction.commit();
        }
        if (mOffProductFragment == null) {
            mOffProductFragment = new OffProductFragment();
        }
        if (mOnProductFragment == null) {
            mOnProductFragment = new OnProductFragment();
        }
        switchFragment(mOnProductFragment);

    }


    /**
     * 切换碎片
     *
     * @param targetFragment
     */
    @SuppressLint("CommitTransaction")
    public void switchFragment(Fragment targetFragment) {
        // mContent keeps the previously visible fragment, because mCurrentFragment is overwritten
        // below before the transaction hides it.
        Fragment mContent = null;
        mContent = mCurrentFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //没有添加到activity中,第一次加载
        if (null == mCurrentFragment) {
            transaction.add(R.id.fl_product, targetFragment).commit();
            mCurrentFragment = targetFragment;
            return;
        }
        // Choosing the tab that is already visible changes nothing. Example: with on shown,
        // tapping off adds off and hides on; tapping on again finds on already added, so on is
        // shown and off hidden.
        if (mCurrentFragment != targetFragment) {
            mCurrentFragment = targetFragment;
            if (!targetFragment.isAdded()) {
                // The previous fragment is hidden only if it is attached; otherwise the target is
                // just added.
                if (mContent.isAdded()) {
                    //隐藏当前页面View
                    transaction.hide(mContent).add(R.id.fl_product, targetFragment).commit();
                } else {
                    transaction.add(R.id.fl_product, targetFragment).commit();
                }

            } else {
                //隐藏当前页面View
                transaction.hide(mContent).show(targetFragment).commit();
            }

        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_on, R.id.tv_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_on:
                // Content is switched first, then both tabs are restyled so exactly one looks
                // selected; the off case mirrors this.
                switchFragment(mOnProductFragment);
                mTvOn.setBackgroundResource(R.drawable.shape_sort_buy_selected);
                mTvOff.setBackgroundResource(R.drawable.shape_sort_buy_unselected);
                mTvOn.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mTvOff.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
            case R.id.tv_off:
                switchFragment(mOffProductFragment);
                mTvOff.setBackgroundResource(R.drawable.shape_sort_buy_selected);
                mTvOn.setBackgroundResource(R.drawable.shape_sort_buy_unselected);
                mTvOff.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mTvOn.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
            default:
                break;
        }
    }
}
