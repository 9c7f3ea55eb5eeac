/*
 * Hosts the two tabs of liked content, the moments list and the Q&A list, as fragments inside
 * R.id.container and switches between them when a tab header is tapped. onCreate binds the views,
 * then calls initFragments, which reuses any fragments the FragmentManager already holds or
 * creates new ones, and puts the moments tab on screen. A tab tap goes through onViewClicked to
 * refreshUi, which recolours both headers, toggles both underline views and calls switchFragment.
 * mCurrentFragment is the shared state: switchFragment reads it to choose between add, show and
 * hide, so every fragment change must keep it in step.
 */
package com.minodex.farmer.activity.mine.love;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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

/**
 * 我喜欢的
 * <p>
 * 口语：我喜欢
 */
@Route("MyLove")
public class MyLoveActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_my_circle)
    AppCompatTextView mTvMyCircle;
    @BindView(R.id.line_my_circle)
    View mLineMyCircle;
    @BindView(R.id.ll_my_circle)
    LinearLayoutCompat mLlMyCircle;
    @BindView(R.id.tv_ask)
    AppCompatTextView mTvAsk;
    @BindView(R.id.line_ask)
    View mLineAsk;
    @BindView(R.id.ll_ask)
    LinearLayoutCompat mLlAsk;

    /**
     * Each tab fragment is created at most once per activity instance, in initFragments.
     * switchFragment is then given these same references, so its identity check against
     * mCurrentFragment works.
     */
    private MyLoveCircleFragment mMyLoveCircleFragment;
    private MyLoveAskFragment mMyLoveAskFragment;
    /**
     * 当前显示的fragment
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_love);
        ButterKnife.bind(this);
        // Runs on every creation, including recreation, when the FragmentManager may already hold
        // both fragments.
        initFragments();
    }


    @OnClick({R.id.iv_back, R.id.ll_ask, R.id.ll_my_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_my_circle:
                // The indexes are 0 for moments and 2 for Q&A, matching the cases in refreshUi;
                // any other value would do nothing.
                refreshUi(0);
                break;
            case R.id.ll_ask:
                refreshUi(2);
                break;
        }
    }

    /**
     * view 的状态切换
     *
     * @param index 0：朋友圈；2：问答
     */
    private void refreshUi(int index) {
        // Each case sets both headers and both lines, so the result does not depend on which tab
        // was showing before.
        switch (index) {
            case 0:
                mTvMyCircle.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvAsk.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mLineMyCircle.setVisibility(View.VISIBLE);
                mLineAsk.setVisibility(View.INVISIBLE);
                switchFragment(mMyLoveCircleFragment);
                break;
            case 2:
                mTvMyCircle.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAsk.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mLineMyCircle.setVisibility(View.INVISIBLE);
                mLineAsk.setVisibility(View.VISIBLE);
                switchFragment(mMyLoveAskFragment);
                break;
        }
    }

    /**
     * 初始化碎片
     */
    private void initFragments() {
        // After recreation the FragmentManager restores the fragments it held; picking them up
        // here avoids adding a second copy of each to the container.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyLoveCircleFragment) {
                mMyLoveCircleFragment = (MyLoveCircleFragment) fragment;
            } else if (fragment instanceof MyLoveAskFragment) {
                mMyLoveAskFragment = (MyLoveAskFragment) fragment;
            }
        }
        if (mMyLoveCircleFragment == null) {
            mMyLoveCircleFragment = new MyLoveCircleFragment();
        }
        if (mMyLoveAskFragment == null) {
            mMyLoveAskFragment = new MyLoveAskFragment();
        }
        // Restored case: the fragments are already in the container. So the moments tab is shown
        // and the Q&A tab hidden directly, and mCurrentFragment is set by hand, because
        // switchFragment would see null and add the fragment again.
        if (mMyLoveCircleFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(mMyLoveCircleFragment);
            if (mMyLoveAskFragment.isAdded()) {
                transaction.hide(mMyLoveAskFragment);
            }
            transaction.commit();
            mCurrentFragment = mMyLoveCircleFragment;
        } else {
            // Fresh start: mCurrentFragment is still null, so switchFragment only adds the moments
            // fragment.
            switchFragment(mMyLoveCircleFragment);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, because this screen only switches fragments, and each fragment
        // creates its own.
        return null;
    }

    /**
     * 切换碎片
     */
    public void switchFragment(Fragment targetFragment) {
        // The old reference is kept because mCurrentFragment is overwritten before the transaction
        // hides that fragment.
        Fragment oldFragment = mCurrentFragment;
        FragmentTransaction magager = getSupportFragmentManager().beginTransaction();
        // First call, when nothing is shown yet: the target is just added, as when initFragments
        // starts fresh with the moments fragment.
        if (mCurrentFragment == null) {
            magager.add(R.id.container, targetFragment).commit();
            mCurrentFragment = targetFragment;
        } else {
            // Tapping the tab already shown leaves the transaction uncommitted and changes
            // nothing.
            if (mCurrentFragment != targetFragment) {
                mCurrentFragment = targetFragment;
                // A fragment not yet added, such as the Q&A tab on its first tap, is added while
                // the old one is hidden. Later taps find it added and use show and hide, so
                // neither fragment's view is rebuilt when switching.
                if (!targetFragment.isAdded()) {
                    // 旧fragment已添加时，先隐藏该fragment
                    if (oldFragment.isAdded()) {
                        magager.hide(oldFragment).add(R.id.container, targetFragment).commit();
                    } else {
                        magager.add(R.id.container, targetFragment).commit();
                    }
                } else {
                    magager.hide(oldFragment).show(targetFragment).commit();
                }
            }
        }
    }

}
