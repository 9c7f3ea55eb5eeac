/*
 * Shows a score and a date passed in by the caller. The "number" extra becomes the score text, and
 * the "date" extra, followed by a label, becomes the time text. The screen makes no requests, so
 * it has no presenter. Only back does anything when clicked.
 */
package com.minodex.farmer.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;

@Route("Honest")
public class HonestActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_honest_score)
    TextView mTvHonestScore;

    @BindView(R.id.tv_score_time)
    TextView mTvScoreTime;
    private String mDate;
    private int mNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honest);
        ButterKnife.bind(this);

        // A missing "date" extra gives null, which string concatenation prints as the text "null".
        mDate = getIntent().getStringExtra("date");
        // A missing "number" extra shows 0.
        mNumber = getIntent().getIntExtra("number", 0);

        mTvHonestScore.setText(String.valueOf(mNumber));
        mTvScoreTime.setText(mDate + "    评估");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_honest_score, R.id.tv_score_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_honest_score:
                break;
            case R.id.tv_score_time:
                break;
            default:
        }
    }
}
