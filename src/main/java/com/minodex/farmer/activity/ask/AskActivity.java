/*
 * Screen for composing a question: it inflates its layout, binds the title bar, text field and
 * picture list through ButterKnife, and pairs itself with an AskPresenter as its AskView. The back
 * arrow closes the screen, and the publish label is routed to the same click handler.
 */
package com.minodex.farmer.activity.ask;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;

@Route(value = "Ask")
public class AskActivity extends BaseActivity<AskPresenter> implements AskView{

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_publish)
    AppCompatTextView mTvPublish;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that call just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected AskPresenter createPresenter() {
        // The activity passes itself so the presenter can call back through the AskView methods.
        return new AskPresenter(this);
    }

    @Override
    public void askSuccess() {

    }

    @OnClick({R.id.iv_back, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                break;
        }
    }
}
