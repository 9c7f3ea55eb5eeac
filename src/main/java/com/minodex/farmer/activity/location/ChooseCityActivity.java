/*
 * Shows a searchable, letter-indexed list of open areas and lets the user pick one as their city.
 * onCreate fills the location line from stored values and asks the presenter for areas.
 * chooseCitySuccess turns each area into a CityBean in mCityBeans, builds the adapters and calls
 * refresh. Typing filters mCityBeans through fuzzyQuery, and refresh then redraws the list, its
 * sticky section headers and the side index. Picking a city shows it, saves it and posts a
 * LocationEvent, which onMessageEvent handles by recomputing the location line.
 */
package com.minodex.farmer.activity.location;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.CityAdapter;
import com.minodex.farmer.api.bean.OpenArea;
import com.minodex.farmer.bean.CityBean;
import com.minodex.farmer.event.LocationEvent;
import com.minodex.farmer.widget.header.HeaderRecyclerAndFooterWrapperAdapter;
import com.minodex.farmer.widget.header.ViewHolder;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("ChooseCity")
public class ChooseCityActivity extends BaseActivity<ChooseCityPresenter> implements ChooseCityView, CityAdapter.OnCityListener {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.iv_search)
    AppCompatImageView mIvSearch;
    @BindView(R.id.edt_city)
    AppCompatEditText mEdtCity;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_location)
    AppCompatTextView mTvLocation;
    @BindView(R.id.iv_location_gps)
    AppCompatTextView mIvLocationGps;
    @BindView(R.id.tv_location_again)
    AppCompatTextView mTvLocationAgain;
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;
    @BindView(R.id.index_city)
    IndexBar mIndexCity;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;

    /**
     * Raw areas from the last successful load; they are only read to build mCityBeans.
     */
    private List<OpenArea.AreasBean> mAreasBeans = new ArrayList<>();
    /**
     * Full, unfiltered city list that every search filters from; clearing the search box shows it
     * again.
     */
    private List<CityBean> mCityBeans = new ArrayList<>();
    private LinearLayoutManager mManager;
    private CityAdapter mCityAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * Sticky-header decoration for the list currently shown; it is replaced on every refresh so
     * only one stays attached.
     */
    private SuspensionDecoration mDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);

        ButterKnife.bind(this);

        // A saved user city wins. Otherwise province, city and district are joined with no
        // separator (e.g. "A" + "B" + "C" gives "ABC"), but only when a district exists. If
        // neither is set, the text stays as the layout defines it.
        if (TextUtils.isEmpty(getUserCity())) {
            if (!TextUtils.isEmpty(getDistrict())) {
                mTvLocation.setText(getProvince() + getCity() + getDistrict());
            }
        } else {
            mTvLocation.setText(getUserCity());
        }

        mPresenter.chooseCity();

        mEdtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit; an empty box restores the full list instead of running a
                // search.
                if (TextUtils.isEmpty(s.toString())) {
                    refresh(mCityBeans);
                } else {
                    List<CityBean> result = fuzzyQuery(s.toString(), mCityBeans);
                    refresh(result);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Runs on the main thread for each LocationEvent while registered, including the one
     * onCityChoose posts. It repeats the onCreate rules so the line follows the newest saved city
     * or located address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        if (TextUtils.isEmpty(getUserCity())) {
            if (!TextUtils.isEmpty(getDistrict())) {
                mTvLocation.setText(getProvince() + getCity() + getDistrict());
            }
        } else {
            mTvLocation.setText(getUserCity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription starts here, so events posted before onStart are not received by this
        // screen.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    protected ChooseCityPresenter createPresenter() {
        return new ChooseCityPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_location, R.id.iv_location_gps, R.id.tv_location_again, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                break;
            case R.id.tv_location:
                break;
            case R.id.iv_location_gps:
                break;
            // Only the back, re-locate and retry taps do anything; re-locate shows a loader for
            // one second and reports completion without starting a location request.
            case R.id.tv_location_again:
                showLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showToast("已完成");
                    }
                }, 1000);
                break;
            case R.id.btn_again:
                mPresenter.chooseCity();
                break;
        }
    }

    @Override
    public void showFailure(int code, String msg) {
        // Both failure paths hide the list and the empty view and show the network panel, whose
        // retry case in onViewClicked reloads through chooseCity.
        mRvCity.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.GONE);
        mLlNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable e) {
        mRvCity.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.GONE);
        mLlNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void chooseCitySuccess(OpenArea info) {
        mAreasBeans = info.getAreas();

        // An empty area list shows the empty view without building adapters, so mCityAdapter and
        // mHeaderAdapter stay null until a load returns at least one area.
        if (mAreasBeans.size() > 0) {
            mRvCity.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mLlNetwork.setVisibility(View.GONE);

            // Each area becomes a non-top CityBean carrying only its name, appended to mCityBeans.
            for (OpenArea.AreasBean areas : mAreasBeans) {
                CityBean bean = new CityBean();
                bean.setCity(areas.getName());
                bean.setTop(false);
                mCityBeans.add(bean);
            }

            mCityAdapter = new CityAdapter();
            mCityAdapter.setOnCityListener(this);
            mRvCity.setHasFixedSize(true);
            mManager = new LinearLayoutManager(this);
            mRvCity.setLayoutManager(mManager);
            // Wraps CityAdapter so header rows can sit above the cities; each header item is bound
            // as a String into tv_city.
            mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mCityAdapter) {
                @Override
                protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                    holder.setText(R.id.tv_city, (String) o);
                }
            };

            mRvCity.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            mRvCity.setAdapter(mHeaderAdapter);
            refresh(mCityBeans);
        } else {
            mRvCity.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlNetwork.setVisibility(View.GONE);
        }
    }

    private void refresh(List<CityBean> datas) {
        // Null or empty input shows the empty view and returns before mHeaderAdapter is touched.
        // Before the first load mCityBeans is empty, so a search typed then ends here instead of
        // reaching the null adapters.
        if (datas == null || datas.size() < 1) {
            mRvCity.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            return;
        }

        mRvCity.setVisibility(View.VISIBLE);
        mLlEmpty.setVisibility(View.GONE);

        // The old decoration must be removed first; adding a new one without removing it would
        // draw another set of sticky headers on each refresh.
        mRvCity.removeItemDecoration(mDecoration);

        // The header count offsets positions so the section titles line up with datas rather than
        // with the header rows.
        mDecoration = new SuspensionDecoration(this, datas)
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount());
        //如果add两个，那么按照先后顺序，依次渲染。
        mRvCity.addItemDecoration(mDecoration);
        //使用indexBar
        mIndexCity.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);

        mIndexCity.setmSourceDatas(datas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                .invalidate();

        // The data goes to the inner adapter, but the change is announced on the wrapper, because
        // the wrapper is the adapter the RecyclerView holds.
        mCityAdapter.setDatas(datas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(datas);
    }

    /**
     * Returns new CityBeans, in list order, whose names contain s as literal text, ignoring case.
     * Example: s = "AN" matches "Anshan" and "Xi'an" but not "Beijing"; a "." in s matches only a
     * dot. The returned beans copy just the name and a false top flag.
     */
    public static List<CityBean> fuzzyQuery(String s, List<CityBean> mCityBeans) {
        List<String> results = new ArrayList<>();
        for (CityBean city : mCityBeans) {
            results.add(city.getCity());
        }

        List<CityBean> mResults = new ArrayList<>();
        //创建模式对象，输入按字面文本匹配
        Pattern pattern = Pattern.compile(Pattern.quote(s), Pattern.CASE_INSENSITIVE);//CASE_INSENSITIVE忽略大小写
        for (int i = 0; i < results.size(); i++) {
            //创建文本匹配器对象(参数就是源数据)
            Matcher matcher = pattern.matcher((CharSequence) results.get(i));
            //find()在源数据中找到匹配时返回true
            boolean b = matcher.find();

            if (b) {
                CityBean bean = new CityBean();
                bean.setCity(results.get(i));
                bean.setTop(false);
                mResults.add(bean);
            }
        }
        return mResults;
    }

    @Override
    public void onCityChoose(CityBean bean) {
        mTvLocation.setText(bean.getCity());
        // Saved in the "_User" preferences under key "city". The posted LocationEvent then reaches
        // every registered subscriber, including this activity.
        SharePreferencesUtils.put(mContext, "_User", "city", bean.getCity());
        EventBus.getDefault().post(new LocationEvent());
    }
}
