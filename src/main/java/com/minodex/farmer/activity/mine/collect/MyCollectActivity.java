/*
 * Shows the user's collections as two tabs, a circle list and a questions list, each in its own
 * fragment inside R.id.container. onCreate binds the views and calls initFragments, which clears
 * fragments restored into the container, creates both fragments and shows the circle one. Tab taps
 * go through onViewClicked to refreshUi, which recolors the titles, moves the underline and calls
 * switchFragment. switchFragment tracks the shown fragment in mCurrentFragment and adds each
 * fragment once, after which it only hides and shows it.
 */
package com.minodex.farmer.activity.mine.collect;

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
 * 我的收藏：农友圈、问答两个标签
 */
@Route("MyCollect")
public class MyCollectActivity extends BaseActivity {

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
     * Both fragments are created in initFragments and kept for the activity's life, so
     * switchFragment can compare them by identity.
     */
    private MyCollectCircleFragment mMyCollectCircleFragment;
    private MyCollectAskFragment mMyCollectAskFragment;
    /**
     * 当前显示的fragment
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        // Shows the circle fragment without calling refreshUi, so the tab colors at start are
        // whatever the layout sets.
        initFragments();
    }

    @OnClick({R.id.iv_back, R.id.ll_ask, R.id.ll_my_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_my_circle:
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
     * @param index 0：农友圈；2：问答
     */
    private void refreshUi(int index) {
        // Only 0 and 2 are handled; any other index changes nothing.
        switch (index) {
            case 0:
                mTvMyCircle.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvAsk.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mLineMyCircle.setVisibility(View.VISIBLE);
                mLineAsk.setVisibility(View.INVISIBLE);
                switchFragment(mMyCollectCircleFragment);
                break;
            case 2:
                mTvMyCircle.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAsk.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mLineMyCircle.setVisibility(View.INVISIBLE);
                mLineAsk.setVisibility(View.VISIBLE);
                switchFragment(mMyCollectAskFragment);
                break;
        }
    }

    /**
     * 初始化碎片
     */
    private void initFragments() {
        // 重建时先移除容器中恢复的旧碎片
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Without this removal, restored fragments would stay under the fresh ones added below,
        // and mCurrentFragment, which starts null, would not track them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.container) {
                transaction.remove(fragment);
            }
        }
        // Committed before the first switchFragment, so its add transaction is queued after this
        // removal.
        transaction.commit();
        mMyCollectCircleFragment = new MyCollectCircleFragment();
        mMyCollectAskFragment = new MyCollectAskFragment();
        switchFragment(mMyCollectCircleFragment);
    }

    /**
     * This screen makes no requests of its own, so it builds no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 切换碎片
     */
    public void switchFragment(Fragment targetFragment) {
        // oldFragment keeps the fragment shown before this call, because mCurrentFragment is
        // reassigned before the hide.
        Fragment oldFragment = mCurrentFragment;
        FragmentTransaction magager = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment == null) {
            // First call: nothing is shown yet, so the target is only added.
            magager.add(R.id.container, targetFragment).commit();
            mCurrentFragment = targetFragment;
        } else {
            // Tapping the tab that is already shown does nothing.
            if (mCurrentFragment != targetFragment) {
                mCurrentFragment = targetFragment;
                // Added once, then only hidden or shown, so each tab keeps its list.
                if (!targetFragment.isAdded()) {
                    // The old fragment is hidden only while it is still added; otherwise only the
                    // add is needed.
                    if (oldFragment.isAdded()) {
                        magager.hide(oldFragment).add(R.id.container, targetFragment).commit();
                    } else {
                        magager.add(R.id.container, targetFragment).commit();
                    }
                } else {
                    // Target already added: only visibility swaps, so going back to a tab shows it
                    // as it was left.
                    magager.hide(oldFragment).show(targetFragment).commit();
                }
            }
        }
    }

}
