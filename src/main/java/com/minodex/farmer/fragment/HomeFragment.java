/*
 * Drives the home screen: an advertisement banner with pull-to-refresh, a location label, a
 * message badge, and task tiles with per-type dots. Views are injected in onCreateView.
 * onViewCreated then requests the banner ads and the user's stats through the presenter, and the
 * results come back through the HomeView callbacks onFindAdvsSuccess, getMystatsSuccess, showError
 * and showFailure. While the fragment is registered with EventBus, which starts in onStart, events
 * refresh the location text, the task dots and the message badge. Clicks either open other screens
 * by route name through Router or show a single-button notice dialog.
 */
package com.minodex.farmer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Advs;
import com.minodex.farmer.api.bean.Statis;
import com.minodex.farmer.dialog.TipsDialog;
import com.minodex.farmer.event.LocationEvent;
import com.minodex.farmer.event.MessageEvent;
import com.minodex.farmer.event.ServiceNoticeEvent;
import com.minodex.farmer.glide.GlideImageLoader;
import com.minodex.farmer.presenter.HomePresenter;
import com.minodex.farmer.view.HomeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
  @BindView(R.id.banner_ad)
  Banner mBannerAd;
    @BindView(R.id.iv_location)
    AppCompatImageView mIvLocation;
    @BindView(R.id.tv_location)
    AppCompatTextView mTvLocation;
    @BindView(R.id.iv_location_drop_down)
    AppCompatImageView mIvLocationDropDown;
    @BindView(R.id.iv_message)
    AppCompatImageView mIvMessage;
    @BindView(R.id.ll_fertilization)
    LinearLayoutCompat mLlFertilization;
    @BindView(R.id.ll_insecticide)
    LinearLayoutCompat mLlInsecticide;
    @BindView(R.id.ll_seed)
    LinearLayoutCompat mLlSeed;
    @BindView(R.id.dot_shifei)
    View mDotShifei;
    @BindView(R.id.dot_dayao)
    View mDotDayao;
    @BindView(R.id.dot_bozhong)
    View mDotBozhong;
    @BindView(R.id.view_dot_red)
    View mViewDotRed;
    @BindView(R.id.srl_banner)
    SwipeRefreshLayout mSrlBanner;
    @BindView(R.id.dot_cut)
    View mDotCut;
    @BindView(R.id.ll_cut)
    LinearLayoutCompat mLlCut;
    @BindView(R.id.dot_farmer)
    View mDotFarmer;
    @BindView(R.id.ll_farmer)
    LinearLayoutCompat mLlFarmer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout parameters are not resolved against a
        // container; the fragment manager attaches the returned view later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null, false);
        // Binding has to happen here, before onViewCreated reads mTvLocation, the dots and
        // mSrlBanner.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad request returns later, and the banner is filled in onFindAdvsSuccess.
        mPresenter.findAdvHome();
        // A chosen city takes priority. Otherwise province, city and district are joined with no
        // separator, but only when the district is non-empty. If both are empty, the label keeps
        // its layout text.
        if (TextUtils.isEmpty(getUserCity())){
            if (!TextUtils.isEmpty(getDistrict())){
                mTvLocation.setText(getProvince()+getCity()+getDistrict());
            }
        }else {
            mTvLocation.setText(getUserCity());
        }
        // Each dot mirrors a boolean read from the base class. The same three checks repeat in the
        // ServiceNoticeEvent handler, so a change here belongs there too.
        if (getShifei()){
            mDotShifei.setVisibility(View.VISIBLE);
        }else {
            mDotShifei.setVisibility(View.GONE);
        }
        if (getDayao()){
            mDotDayao.setVisibility(View.VISIBLE);
        }else {
            mDotDayao.setVisibility(View.GONE);
        }
        if (getBozhong()){
            mDotBozhong.setVisibility(View.VISIBLE);
        }else {
            mDotBozhong.setVisibility(View.GONE);
        }
        resumeStatis();
        // A pull gesture re-requests only the ads, not the stats. The spinner is stopped by the
        // success, error and failure callbacks.
        mSrlBanner.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.findAdvHome();
            }
        });
    }

    public void resumeStatis(){
        // Skips the stats request while mContext is null, so the presenter is never called without
        // a context.
        if (mContext!=null){
            mPresenter.getMystats(getFarmingId());
        }
    }

  /**
   * Nine IDs share this handler, and the three location views all lead to the city chooser.
   */
  @OnClick({ R.id.iv_location_drop_down, R.id.iv_message, R.id.ll_fertilization, R.id.ll_insecticide, R.id.ll_seed,R.id.ll_cut,R.id.ll_farmer, R.id.iv_location, R.id.tv_location })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_location_drop_down:
            case R.id.iv_location:
            case R.id.tv_location:
                Router.build("ChooseCity").go(this);
                break;
            case R.id.iv_message:
                Router.build("MessageSort").go(this);
                break;
            case R.id.ll_fertilization:
                // The four tiles pass noticeType 0, 1, 2 and 3 in the order fertilization,
                // insecticide, seed, cut.
                Router.build("HomeOperation").with("noticeType", 0).go(this);
                break;
            case R.id.ll_insecticide:
                Router.build("HomeOperation").with("noticeType", 1).go(this);
                break;
            case R.id.ll_seed:
                Router.build("HomeOperation").with("noticeType", 2).go(this);
                break;
            case R.id.ll_cut:
                Router.build("HomeOperation").with("noticeType", 3).go(this);
                break;
            case R.id.ll_farmer:
                // The farmer tile opens only a confirm-only dialog with the title and cancel
                // button hidden, and both callbacks just dismiss it.
                TipsDialog tipsDialog = new TipsDialog(mContext);
                tipsDialog.setConfirm("确定");
                tipsDialog.setMessage("系统功能开发中");
                tipsDialog.setCancelVisible(View.GONE);
                tipsDialog.setTitleVisible(View.GONE);
                tipsDialog.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {tipsDialog.dismiss();}
                    @Override
                    public void onConfirm() {tipsDialog.dismiss();}
                });
                tipsDialog.show();
            break;
        default:
            break;

    }
  }

  @Override
  protected HomePresenter createPresenter() {
    return new HomePresenter(this);
  }

    @Override
    public void onFindAdvsSuccess(Advs advs) {
        // The spinner is stopped first, so it ends whether or not the list has entries.
        mSrlBanner.setRefreshing(false);
        final List<Advs.Adv> advList = advs.getAdvs();
        List<String> imagePath = new ArrayList<>();
        // Covers are added in list order, so a banner position indexes the same entry in advList,
        // which the click listener captures.
        for (Advs.Adv a:advList) {
            imagePath.add(a.getAdvCover());
        }
        mBannerAd.setImageLoader(new GlideImageLoader());
        mBannerAd.setImages(imagePath);
        mBannerAd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Link type 1 opens the link with an ACTION_VIEW intent, 2 opens GoodsDetails with
                // the ad's productId, and 3 shows the notice dialog. Any other value does nothing.
                int advSkipLinkType = advList.get(position).getAdvSkipLinkType();
                if (advSkipLinkType == 1){//外部路由
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(advList.get(position).getAdvSkipLink()));
                        startActivity(intent);
                    } catch (Exception e) {
                        System.err.println(e.getMessage());
                    }
                }else if (advSkipLinkType == 2){//商城商品路由
                    Router.build("GoodsDetails").with("productId", advList.get(position).getProductId()).go(mContext);
                }else if(advSkipLinkType == 3){
                    TipsDialog tipsDialog = new TipsDialog(mContext);
                    tipsDialog.setConfirm("确定");
                    tipsDialog.setMessage("系统功能开发中");
                    tipsDialog.setCancelVisible(View.GONE);
                    tipsDialog.setTitleVisible(View.GONE);
                    tipsDialog.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
                    tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                        @Override
                        public void onCancel() {tipsDialog.dismiss();}
                        @Override
                        public void onConfirm() {tipsDialog.dismiss();}
                    });
                    tipsDialog.show();
                }
            }
        });

        // start() runs after the loader, images and listener are set, so the banner renders with
        // all of them.
        mBannerAd.start();
    }

    @Override
    public void getMystatsSuccess(Statis mystats) {
        // A positive push count shows the badge. Otherwise the stored "all" flag is removed and a
        // MessageEvent is posted, and this fragment's own MessageEvent handler then reads the flag
        // with default false and hides the badge again.
        if (mystats.getStats().getPushTotalCount()>0){
            mViewDotRed.setVisibility(View.VISIBLE);
        }else {
            SharePreferencesUtils.remove(mContext,"_Message","all");
            MessageEvent messageEvent = new MessageEvent();
            EventBus.getDefault().post(messageEvent);
            mViewDotRed.setVisibility(View.GONE);
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the dots can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServiceNoticeEvent noticeEvent) {
        if (getShifei()){
            mDotShifei.setVisibility(View.VISIBLE);
        }else {
            mDotShifei.setVisibility(View.GONE);
        }
        if (getDayao()){
            mDotDayao.setVisibility(View.VISIBLE);
        }else {
            mDotDayao.setVisibility(View.GONE);
        }
        if (getBozhong()){
            mDotBozhong.setVisibility(View.VISIBLE);
        }else {
            mDotBozhong.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent noticeEvent) {
        if (TextUtils.isEmpty(getUserCity())){
            if (!TextUtils.isEmpty(getDistrict())){
                mTvLocation.setText(getProvince()+getCity()+getDistrict());
            }
        }else {
            mTvLocation.setText(getUserCity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent noticeEvent) {
        // The flag defaults to false when absent, so once getMystatsSuccess has removed it, the
        // badge is hidden.
        if ((boolean)SharePreferencesUtils.get(mContext,"_Message","all",false)){
            mViewDotRed.setVisibility(View.VISIBLE);
        }else {
            mViewDotRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribers begin receiving events from onStart, and unregistration waits until
        // onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showError(Throwable e) {
        // Besides the base handling, the spinner is stopped so a failed refresh does not leave it
        // spinning. showFailure does the same.
        super.showError(e);
        mSrlBanner.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlBanner.setRefreshing(false);
    }
}
