/*
 * Lets the user pick a payment method and hands the choice back to the activity that started this
 * one for a result. onCreate inflates the layout and binds the click handlers. A tap on either
 * payment row puts an int "type" extra in a result Intent, sets RESULT_OK and closes. Back closes
 * without setting a result, so the caller gets Android's default canceled result.
 */
package com.minodex.farmer.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;

@Route("ChoosePay")
public class ChoosePayActivity extends BaseActivity {
    /**
     * No presenter is created because this screen only returns a choice and makes no requests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay);
        // Binding must follow setContentView, since the click targets are looked up in the
        // inflated window.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.rl_ali, R.id.rl_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_ali:
                // Row rl_ali maps to type 0 and rl_wx to type 1; the caller tells the methods
                // apart only by these numbers.
                Intent intent1 = new Intent();
                intent1.putExtra("type", 0);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.rl_wx:
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                // Calling finish right after setResult delivers this Intent to the caller's
                // onActivityResult.
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }
}
