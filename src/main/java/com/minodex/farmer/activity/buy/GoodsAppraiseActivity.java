/*
 * Lists the appraisals for one product, named by the productId extra, in pages with
 * pull-to-refresh and load-more. initList binds GoodsCommentAdapter to mAppraisesBeans and fetches
 * page 1. That list is shared with the success callback. refreshList sends the product id, the
 * current page and the page size to GoodsAppraisePresenter. findProductAppraiseSuccess appends
 * each page, switches between the list and the empty view, and tells the recycler whether another
 * page may follow.
 */
package com.minodex.farmer.activity.buy;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.GoodsCommentAdapter;
import com.minodex.farmer.api.bean.Appraises;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

@Route("GoodsAppraise")
public class GoodsAppraiseActivity extends BaseActivity<GoodsAppraisePresenter> implements GoodsAppraiseView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_message_comment)
    LoadMoreRecyclerView mRvMessageComment;
    @BindView(R.id.srl_comment)
    SwipeRefreshLayout mSrlComment;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;
    private GoodsCommentAdapter mGoodsCommentAdapter;
    /**
     * Read from the "productId" extra; if the extra is missing it stays -1 and is sent as-is.
     */
    private int mProductId = -1;
    /**
     * Shared with the adapter, so appends and clears here change its rows after
     * notifyDataSetChanged.
     */
    private List<Appraises.AppraisesBean> mAppraisesBeans = new ArrayList<>();
    private int mOpPosition = -1;
    /**
     * Page numbers start at 1; load-more raises this and refresh resets it.
     */
    private int mPage = 1;
    private int mPageNum = 20;
    private String mKeyWord = "";
    private int mType = -1;
    private int mOrderType = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_appraise);
        ButterKnife.bind(this);

        // Must be read before initList, whose first fetch sends mProductId.
        mProductId = getIntent().getIntExtra("productId", -1);


        initList();

    }

    @Override
    protected GoodsAppraisePresenter createPresenter() {
        return new GoodsAppraisePresenter(this);
    }

    @Override
    public void findProductAppraiseSuccess(Appraises appraises) {
        List<Appraises.AppraisesBean> appraisesBeans = appraises.getAppraises();
        System.out.println("查找结果第" + mPage + "页，查找到了" + appraisesBeans.size() + "条");

        mAppraisesBeans.addAll(appraisesBeans);


        System.out.println("当前结果第" + mPage + "页，目前总共" + mAppraisesBeans.size() + "条");

        // Uses the running total: an empty later page keeps earlier rows shown, and only an empty
        // first result shows the empty view.
        if (mAppraisesBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlComment.setVisibility(View.VISIBLE);
            mGoodsCommentAdapter.notifyDataSetChanged();


            // With mPageNum 20, 20 returned rows pass true, meaning another page may exist, and 7
            // pass false.
            boolean isLoad = appraisesBeans.size() == mPageNum;

            if (null != mRvMessageComment)
                mRvMessageComment.loadComplete(isLoad);

            // Only page-1 responses clear the refresh spinner.
            if (mPage == 1)
                mSrlComment.setRefreshing(false);

        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlComment.setVisibility(View.GONE);
            mSrlComment.setRefreshing(false);
        }
    }

    private void initList() {
        mGoodsCommentAdapter = new GoodsCommentAdapter(mAppraisesBeans, mContext, R.layout.item_goods_comment);

        mRvMessageComment.setHasFixedSize(true);
        mRvMessageComment.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMessageComment.setAdapter(mGoodsCommentAdapter);
        mRvMessageComment.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page is advanced first, so page 2 is requested after page 1 and appended to
                // the existing rows.
                mPage = mPage + 1;
                refreshList();
            }
        });

        mSrlComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and clears the shared list, so the refreshed first page
                // replaces old rows instead of following them; the adapter goes back to
                // STATE_PREPARE before the fetch.
                mPage = 1;

                mAppraisesBeans.clear();
                mGoodsCommentAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();


            }
        });

        refreshList();

    }

    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
        mPresenter.findProductAppraise(mProductId, mPage, mPageNum);
    }


    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_again:
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlComment.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlComment.setRefreshing(false);
    }
}
