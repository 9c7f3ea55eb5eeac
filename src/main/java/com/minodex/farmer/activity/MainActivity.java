/*
 * Hosts four tab fragments in one container and switches between them by hiding the current one
 * and adding or showing the chosen one, so each tab keeps its state. Tab clicks and the
 * ToBuyTabEvent and ToHomeTabEvent EventBus messages all go through switchTab, which also recolors
 * the tab labels. The activity registers with EventBus in onCreate, unregisters in onDestroy, and
 * in onStart rebuilds the Mine tab's view when that tab is current.
 */
package com.minodex.farmer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.minodex.farmer.event.ToBuyTabEvent;
import com.minodex.farmer.event.ToHomeTabEvent;
import com.minodex.farmer.fragment.BuyFragment;
import com.minodex.farmer.fragment.FoundFragment;
import com.minodex.farmer.fragment.HomeFragment;
import com.minodex.farmer.fragment.MineFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：首页、买卖、发现、我的四个标签
 */
@Route("Main")
public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.tv_home)
    AppCompatTextView mTvHome;
    @BindView(R.id.ll_buy)
    LinearLayout mLlBuy;
    @BindView(R.id.tv_buy)
    AppCompatTextView mTvBuy;
    @BindView(R.id.ll_found)
    LinearLayout mLlFound;
    @BindView(R.id.tv_found)
    AppCompatTextView mTvFound;
    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;
    @BindView(R.id.tv_mine)
    AppCompatTextView mTvMine;

    /**
     * The fragment now on screen; it is null only until the first switchTab in onCreate, and
     * switchTab compares against it by reference to skip a reselect.
     */
    private Fragment mCurrentFragment;
    private HomeFragment mHomeFragment;
    private BuyFragment mBuyFragment;
    private FoundFragment mFoundFragment;
    private MineFragment mMineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        registerEventBus();
        // After recreation the fragment manager brings back the old tab fragments; they are
        // removed here because new instances are created below, and keeping both would stack
        // duplicates in fl_main.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_main) {
                    restored.remove(f);
                }
            }
            // commitNow runs the removal at once, so it finishes before switchTab adds the new
            // Home fragment.
            restored.commitNow();
        }
        mHomeFragment = new HomeFragment();
        mBuyFragment = new BuyFragment();
        mFoundFragment = new FoundFragment();
        mMineFragment = new MineFragment();
        // Home is the only fragment added at start; each other tab is added to the container the
        // first time it is selected.
        switchTab(mTvHome, mHomeFragment);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 从设置等页面返回“我的”时重建其视图，显示新的昵称、头像和统计
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onCreate already made Home current before the first onStart, so this only runs when the
        // activity comes back to the foreground with Mine selected.
        if (mCurrentFragment == mMineFragment) {
            // 分两次提交：同一事务里的detach/attach不会重建视图
            getSupportFragmentManager().beginTransaction().detach(mMineFragment).commitNow();
            getSupportFragmentManager().beginTransaction().attach(mMineFragment).commitNow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * 切换标签：隐藏当前页，首次添加或重新显示目标页；回到首页和我的时刷新统计
     */
    private void switchTab(AppCompatTextView tab, Fragment fragment) {
        // Labels are recolored before the reselect check, so tapping the current tab still sets
        // the colors.
        for (AppCompatTextView textView : new AppCompatTextView[]{mTvHome, mTvBuy, mTvFound, mTvMine}) {
            textView.setTextColor(ContextCompat.getColor(mContext,
                    textView == tab ? R.color.colorSelected : R.color.colorUnselected));
        }
        // Reselecting the visible tab commits nothing and does not refresh its statistics.
        if (mCurrentFragment == fragment) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        // resumeStatis is called only when Home or Mine is shown again, not when it is first
        // added.
        if (fragment.isAdded()) {
            ft.show(fragment);
            if (fragment == mHomeFragment) {
                mHomeFragment.resumeStatis();
            } else if (fragment == mMineFragment) {
                mMineFragment.resumeStatis();
            }
        } else {
            ft.add(R.id.fl_main, fragment);
        }
        // commit runs later on the main thread, but mCurrentFragment is updated now, so the next
        // switch already hides the fragment chosen here.
        ft.commit();
        mCurrentFragment = fragment;
    }

    @OnClick({R.id.ll_home, R.id.ll_buy, R.id.ll_found, R.id.ll_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                switchTab(mTvHome, mHomeFragment);
                break;
            case R.id.ll_buy:
                switchTab(mTvBuy, mBuyFragment);
                break;
            case R.id.ll_found:
                switchTab(mTvFound, mFoundFragment);
                break;
            case R.id.ll_mine:
                switchTab(mTvMine, mMineFragment);
                break;
        }
    }

    /**
     * Delivered on the main thread because switchTab changes views and commits fragment
     * transactions; any screen can post ToBuyTabEvent to bring up the buy tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToBuyTabEvent event) {
        switchTab(mTvBuy, mBuyFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToHomeTabEvent event) {
        switchTab(mTvHome, mHomeFragment);
    }
}
