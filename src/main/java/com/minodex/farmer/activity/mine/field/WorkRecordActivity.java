/*
 * Shows the work records of one field, whose id arrives as the finelandId intent extra. onCreate
 * reads the id, prepares the adapter and list, and then asks WorkRecordPresenter for the records.
 * findFinelandBuildSuccess shows either the list or the empty layout. Tapping a record opens
 * ServiceOrderDetails for that record's service order id.
 */
package com.minodex.farmer.activity.mine.field;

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
import com.minodex.farmer.adapter.WorkRecordAdapter;
import com.minodex.farmer.api.bean.Builds;

import java.util.ArrayList;
import java.util.List;

@Route("WorkRecord")
public class WorkRecordActivity extends BaseActivity<WorkRecordPresenter> implements WorkRecordView, WorkRecordAdapter.OnWorkRecordListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_work_record)
    RecyclerView mRvWorkRecord;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;

    /**
     * Stays -1 when the extra is absent, and that value is still sent in the request.
     */
    private int mFinelandId = -1;
    private WorkRecordAdapter mWorkRecordAdapter;
    private List<Builds.BuildsBean> mBuildsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_record);
        ButterKnife.bind(this);

        mFinelandId = getIntent().getIntExtra("finelandId", -1);
        initList();
    }

    @Override
    protected WorkRecordPresenter createPresenter() {
        return new WorkRecordPresenter(this);
    }

    /**
     * The adapter is created here but is attached to the list only once a non-empty result
     * arrives.
     */
    private void initList() {
        mWorkRecordAdapter = new WorkRecordAdapter();
        mWorkRecordAdapter.setOnWorkRecordListener(this);

        mRvWorkRecord.setHasFixedSize(true);
        mRvWorkRecord.setLayoutManager(new LinearLayoutManager(mContext));

        refreshList();
    }

    private void refreshList() {
        mPresenter.findFinelandBuild(mFinelandId);
    }

    @Override
    public void findFinelandBuildSuccess(Builds builds) {
        List<Builds.BuildsBean> buildsBeans = builds.getBuilds();
        // Either the list or the empty layout is visible, never both, and the network layout is
        // hidden in both branches.
        if (buildsBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mRvWorkRecord.setVisibility(View.VISIBLE);
            mLlNetwork.setVisibility(View.GONE);

            // The data is set before the adapter is attached, so the first layout pass already
            // sees the records.
            mBuildsBeans = buildsBeans;
            mWorkRecordAdapter.setBuildsBeans(buildsBeans);
            mRvWorkRecord.setAdapter(mWorkRecordAdapter);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvWorkRecord.setVisibility(View.GONE);
            mLlNetwork.setVisibility(View.GONE);
        }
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
    public void onWorkRecordDetails(Builds.BuildsBean buildsBean) {
        // The record's service order id is passed on as orderId.
        Router.build("ServiceOrderDetails")
                .with("orderId", buildsBean.getServiceOrderId())
                .go(mContext);
    }
}
