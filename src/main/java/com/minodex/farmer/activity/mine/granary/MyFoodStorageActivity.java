/*
 * Lists the user's grain storages page by page, with pull-to-refresh, load-more, deletion and a
 * link to add one. refreshList asks the presenter for mPage. findGrainSuccess appends each page
 * and keeps mAddBean last. reload starts over from page 1 after a refresh, a delete or a
 * PublishFoodStorageEvent. Adapter callbacks send deletes to the presenter and the add row to the
 * PublishFoodStorage route. The event subscription is registered in onStart and removed in
 * onDestroy.
 */
package com.minodex.farmer.activity.mine.granary;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.MyFoodStorageAdapter;
import com.minodex.farmer.api.bean.Grains;
import com.minodex.farmer.event.PublishFoodStorageEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的粮仓: the stored grain, page by page, with a trailing placeholder row (id -1) that holds
 * the add button.
 */
@Route("MyFoodStorage")
public class MyFoodStorageActivity extends BaseActivity<MyFoodStoragePresenter> implements MyFoodStorageView, MyFoodStorageAdapter.OnFoodStorageListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_food_storage)
    LoadMoreRecyclerView mRvFoodStorage;
    @BindView(R.id.srl_food_storage)
    SwipeRefreshLayout mSrlFoodStorage;

    private int mPage = 1;
    private int mPageNum = 20;
    private MyFoodStorageAdapter mFoodStorageAdapter;
    /**
     * Backs the adapter directly; after each successful load it holds the fetched rows followed by
     * mAddBean.
     */
    private List<Grains.WarehousesBean> mWarehousesBeans = new ArrayList<>();
    /**
     * 添加粮仓的占位行, always kept as the last row.
     */
    private Grains.WarehousesBean mAddBean = new Grains.WarehousesBean();

    @Override
    protected MyFoodStoragePresenter createPresenter() {
        return new MyFoodStoragePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_food_storage);
        ButterKnife.bind(this);
        // The id -1 marks the placeholder, and it must be set before the first load adds it to the
        // list.
        mAddBean.setId(-1);
        initList();
    }

    private void initList() {
        mFoodStorageAdapter = new MyFoodStorageAdapter(mWarehousesBeans, mContext, R.layout.item_food_storage);
        mFoodStorageAdapter.setOnFoodStorageListener(this);
        mRvFoodStorage.setHasFixedSize(true);
        mRvFoodStorage.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFoodStorage.setAdapter(mFoodStorageAdapter);
        mRvFoodStorage.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // Raised before the request, so the next call fetches the following page, for
                // example moving from page 1 to page 2.
                mPage++;
                refreshList();
            }
        });
        mSrlFoodStorage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        refreshList();
    }

    private void reload() {
        mPage = 1;
        // Clearing also drops mAddBean; the next findGrainSuccess adds it back at the end.
        mWarehousesBeans.clear();
        // Puts the adapter back into STATE_PREPARE so paging starts over.
        mFoodStorageAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
    }

    private void refreshList() {
        mPresenter.findGrain(getFarmingId(), mPage, mPageNum);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void findGrainSuccess(Grains grains) {
        List<Grains.WarehousesBean> warehouses = grains.getWarehouses();
        // The placeholder moves behind the rows of each new page
        mWarehousesBeans.remove(mAddBean);
        mWarehousesBeans.addAll(warehouses);
        mWarehousesBeans.add(mAddBean);
        mFoodStorageAdapter.notifyDataSetChanged();
        // With mPageNum 20, a page of 20 rows keeps load-more on and a page of 12 turns it off.
        mRvFoodStorage.loadComplete(warehouses.size() == mPageNum);
        // Only page 1 comes from reload or the first load, so only then is the spinner stopped.
        if (mPage == 1) {
            mSrlFoodStorage.setRefreshing(false);
        }
    }

    @Override
    public void delGrainSuccess() {
        showToast("删除成功");
        // Reloads from page 1 rather than removing one row, so paging and the placeholder are
        // rebuilt from the server's list.
        reload();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Stops the spinner so a failed request does not leave it running.
        mSrlFoodStorage.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlFoodStorage.setRefreshing(false);
    }

    @Override
    public void onFoodStorageDelete(Grains.WarehousesBean warehousesBean) {
        // Sends only the storage id with the farming id; the list changes once delGrainSuccess
        // reloads it.
        mPresenter.delGrain(getFarmingId(), warehousesBean.getId());
    }

    @Override
    public void onFoodStorageDetails(Grains.WarehousesBean warehousesBean) {
        // No grain details screen exists; the row already shows everything the bean holds.
    }

    @Override
    public void onAddFoodStorage() {
        Router.build("PublishFoodStorage").go(mContext);
    }

    /**
     * Reloads the list after a storage is added on PublishFoodStorage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishFoodStorageEvent event) {
        reload();
    }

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
}
