/*
 * Shows one field's details. onCreate reads the field id from the launching intent and asks
 * FieldDetailsPresenter to fetch that field. The presenter then calls showFieldDetails, which
 * fills the value texts and the title. The id stays in mFinelandId so the work record link can
 * pass the same id on to the WorkRecord route.
 */
package com.minodex.farmer.activity.mine.field;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Fineland;

/**
 * 田地详情
 */
@Route("FieldDetails")
public class FieldDetailsActivity extends BaseActivity<FieldDetailsPresenter> implements FieldDetailsView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_area_value)
    TextView mTvAreaValue;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_location_value)
    TextView mTvLocationValue;
    @BindView(R.id.tv_crop)
    TextView mTvCrop;
    @BindView(R.id.tv_crop_value)
    TextView mTvCropValue;
    @BindView(R.id.tv_pesticide)
    TextView mTvPesticide;
    @BindView(R.id.tv_pesticide_value)
    TextView mTvPesticideValue;
    @BindView(R.id.tv_manure)
    TextView mTvManure;
    @BindView(R.id.tv_manure_value)
    TextView mTvManureValue;
    @BindView(R.id.tv_proposal)
    TextView mTvProposal;
    @BindView(R.id.tv_proposal_value)
    TextView mTvProposalValue;
    @BindView(R.id.tv_yield)
    TextView mTvYield;
    @BindView(R.id.tv_yield_value)
    TextView mTvYieldValue;
    @BindView(R.id.tv_expend)
    TextView mTvExpend;
    @BindView(R.id.tv_expend_value)
    TextView mTvExpendValue;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_value)
    TextView mTvPriceValue;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_work_record)
    AppCompatTextView mTvWorkRecord;

    /**
     * Is -1 when the intent carries no finelandId extra, and that -1 is then sent both to the
     * presenter and to WorkRecord.
     */
    private int mFinelandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_details);
        // Binding must come after setContentView, because the views are searched for in the
        // window's decor view.
        ButterKnife.bind(this);

        mFinelandId = getIntent().getIntExtra("finelandId", -1);
        // Sends the request right away. The views are already bound, so the callback can fill them
        // whenever it arrives.
        mPresenter.showFieldDetails(mFinelandId);
    }

    @Override
    protected FieldDetailsPresenter createPresenter() {
        return new FieldDetailsPresenter(this);
    }

    @Override
    public void showFieldDetails(Fineland fineland) {

        // Every displayed value comes from the nested FinelandsBean returned by getFineland, not
        // from the outer object.
        Fineland.FinelandsBean finelandBean = fineland.getFineland();

        showToast("显示详情成功");

        // Concatenating with an empty string turns a non-string value into its text, so a numeric
        // square of 12.5 shows as 12.5.
        mTvAreaValue.setText("" + finelandBean.getSquare());
        mTvCropValue.setText(finelandBean.getCrops());
        mTvTitle.setText(finelandBean.getName());

        mTvExpendValue.setText("" + finelandBean.getExpend());
        // The four location parts are joined with no separator, so province, city, area and
        // address show as one continuous string.
        mTvLocationValue.setText(finelandBean.getProvince() + finelandBean.getCity()
                + finelandBean.getArea() + finelandBean.getAddr());
        mTvManureValue.setText("" + finelandBean.getManure());
        mTvPesticideValue.setText("" + finelandBean.getPesticide());
        mTvPriceValue.setText("" + finelandBean.getPrice());
        mTvProposalValue.setText(finelandBean.getProposal());
        mTvYieldValue.setText("" + finelandBean.getYield());
    }

    /**
     * Both clickable views land here and the view id picks the branch. Any other id falls through
     * with no action.
     */
    @OnClick({R.id.iv_back, R.id.tv_work_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_work_record:
                // Passes the id this screen loaded, under the same finelandId key, so the next
                // screen refers to the same field.
                Router.build("WorkRecord")
                        .with("finelandId",mFinelandId)
                        .go(mContext);
                break;
        }
    }
}
